package com.prinolix.live.ibs.app.ui.settings;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.ui.MainActivity;
import com.prinolix.live.ibs.app.ui.file.FIleActivity;
import com.prinolix.live.ibs.app.ui.login.DMCLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.prinolix.live.ibs.app.ui.HomeScreensTest.withFlag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the home screens rest on: the premium gate of the VIP row, the drawer's guest and
 * user states and a photo reply that comes after the drawer is gone (SettingsFragment in
 * MainActivity).
 */
public class HomeRulesTest extends AppTest {
    private static final String PREMIUM_TOAST = "this feature for user premium";

    /** The splash screen stores the config before any home screen starts. */
    @Before
    public void splashStoredConfig() throws Exception {
        storeConfig();
    }

    @Test
    public void premiumGate_toastForNoneBlankOrBasicFlag_filesForAnyOther() throws Exception {
        UserData budi = logIn("budi@example.com", "budi12345");
        preferences().setUser(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // No stored user: the row does nothing.
        click(main, R.id.vip_menu);
        assertNull(nextStarted());
        assertEquals(0, ShadowToast.shownToastCount());

        // No flag, and "basic" in any case: the toast, no screen.
        for (String flag : new String[]{null, "Basic"}) {
            preferences().setUser(withFlag(budi, flag));
            click(main, R.id.vip_menu);
            assertEquals(flag, PREMIUM_TOAST, ShadowToast.getTextOfLatestToast());
            assertNull(flag, nextStarted());
            ShadowToast.reset();
        }

        // Any other flag: the files screen.
        preferences().setUser(withFlag(budi, SettingsFragment.USER_COSTUMER_PREMIUM));
        click(main, R.id.vip_menu);
        assertEquals(FIleActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void drawer_guestHeaderUntilAUserIsStored_andAgainAfterLogout() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView name = main.findViewById(R.id.profile_user_name);

        // Guest: the fixed name, no feedback row; the rows that need an account do nothing.
        assertEquals("Nana", name.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.feedback_button).getVisibility());
        click(main, R.id.profile_view);
        click(main, R.id.chat_admin);
        assertNull(nextStarted());
        // The guest's sign-in row shows and opens the login screen.
        assertEquals(View.VISIBLE, main.findViewById(R.id.guest_info_container).getVisibility());
        click(main, R.id.sign_in_button);
        assertEquals(DMCLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A user stored (as the login screens do) redraws the open drawer with the account.
        logIn("siti@example.com", "siti12345");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Siti Aminah", name.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.guest_info_container).getVisibility());

        // Logout clears the stored user: the guest header again, and the login screen.
        click(main, R.id.logout_button);
        assertEquals("Nana", name.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.guest_info_container).getVisibility());
        assertEquals(DMCLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void photoUpload_theReplyIsStoredAfterTheDrawerIsGone() throws Exception {
        String before = logIn("siti@example.com", "siti12345").photo;
        savePicture("me.png", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        click(home.get(), R.id.profile_view);
        pickFirstPicture(nextStarted());

        // The person leaves the home screen before the server answers.
        home.pause().stop().destroy();
        await(() -> !preferences().getUser().photo.equals(before));
        assertTrue(preferences().getUser().photo.startsWith(server.url() + "/uploads/"));
    }
}
