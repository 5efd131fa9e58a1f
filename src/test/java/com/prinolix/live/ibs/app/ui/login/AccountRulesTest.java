/*
 * Robolectric tests of the rules behind the account screens, each run on the AppTest base. Every
 * test builds a login, splash or register activity with setup(), fills its VacancyFormInputView
 * fields, clicks, and then reads a field error, an alert, a toast or the stored preferences. Slow
 * outcomes are polled with await. Field errors are read from the TextInputLayout inside each field
 * through error. fill gives both register screens the same valid base, so only the field under
 * test is wrong. The server-down test runs its first half inside outOfReach, and the splash's
 * retry can only succeed once that block returns.
 */
package com.prinolix.live.ibs.app.ui.login;

import android.Manifest;
import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.ConfigEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.signup.DMCRegisterActivity;
import com.prinolix.live.ibs.app.ui.signup.VacancyRegisterActivity;
import com.prinolix.live.ibs.app.ui.splash.SplashNewActivity;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.prinolix.live.ibs.app.ui.login.AccountScreensTest.input;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules the account screens rest on: form checks, the stored account, and error reporting. */
public class AccountRulesTest extends AppTest {

    /** Each check stops the login before any call; a 6-letter password passes and the server's message shows. */
    @Test
    public void loginChecksStopBadInputAndShowServerMessage() throws Exception {
        // setup() takes the activity through create, start and resume, so its views are bound
        // before the fields are filled.
        DMCLoginActivity login = Robolectric.buildActivity(DMCLoginActivity.class).setup().get();
        // Each row holds an email, a password and the expected message. The rows follow the order
        // of the checks, and each row is valid up to the one field it breaks. For example, row two
        // has an email with no at sign and a valid password, so only the format error can appear.
        String[][] cases = {
            {"", "budi12345", "Email kosong."},
            {"budi.example.com", "budi12345", "Format email salah."},
            {"budi@example.com", "", "Password kosong."},
            {"budi@example.com", "budi1", "Password minimal 6."},
        };
        for (String[] c : cases) {
            login.userEmail.setInputText(c[0]);
            login.userPassword.setInputText(c[1]);
            click(login.loginButton);
            // The message may sit on either field, so the email field's error is read first and
            // the password field's only when the email has none. The last two rows depend on the
            // login clearing the email error once the email passes.
            String shown = error(login.userEmail) != null ? error(login.userEmail) : error(login.userPassword);
            assertEquals(c[2], shown);
            // A hidden loading view shows that the check stopped the login before any request
            // began.
            assertFalse(c[2], login.loadingView.isShown());
        }
        // Six letters is the minimum, so this password passes every check while the last row's
        // valid email is still in place. The server rejects the pair, and its own message comes
        // back in the alert.
        login.userPassword.setInputText("budi12");
        click(login.loginButton);
        await(() -> "Email atau password salah.".equals(alertText()));
        // A login the server rejects stores no user.
        assertNull(preferences().getUser());
    }

    /**
     * With no server: the splash's toast, and the login's connection alert; the splash asks again
     * and goes on to the login once the server answers.
     */
    @Test
    public void serverDownGivesConnectionMessagesAndTheSplashAsksAgain() throws Exception {
        // The AtomicReference lets the lambda hand the splash out, since locals captured by a
        // lambda must be effectively final.
        AtomicReference<SplashNewActivity> splash = new AtomicReference<>();
        // While this block runs, the api url property cannot be reached, so the config request and
        // the login request both fail.
        outOfReach("ibs.api.url", () -> {
            splash.set(Robolectric.buildActivity(SplashNewActivity.class).setup().get());
            await(() -> "Internet Connection Error".equals(ShadowToast.getTextOfLatestToast()));
            // The failed config request leaves no config stored.
            assertNull(preferences().getConfig());

            DMCLoginActivity login = Robolectric.buildActivity(DMCLoginActivity.class).setup().get();
            login.userEmail.setInputText("budi@example.com");
            login.userPassword.setInputText("budi12345");
            click(login.loginButton);
            await(() -> "Internet Connection Error".equals(alertText()));
        });
        // After the block the server answers again, and the same splash's repeated request stores
        // the config with no new splash built.
        await(() -> preferences().getConfig() != null);
        await(splash.get()::isFinishing);
        // The splash starts the login screen only after the config arrives.
        assertEquals(DMCLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Register screens: a missing field is marked, a missing photo or birth date gets the alert. */
    @Test
    public void registerChecksFieldsPhotoAndBirthDate() throws Exception {
        DMCRegisterActivity register = Robolectric.buildActivity(DMCRegisterActivity.class).setup().get();
        // fill supplies a valid email, password, name and phone, so the name set to a single space
        // next is the only bad field. A name of only blanks counts as empty.
        fill(register);
        input(register, R.id.nama_input).setInputText(" ");
        click(register.findViewById(R.id.daftar_button));
        assertEquals("Nama kosong.", error(input(register, R.id.nama_input)));
        input(register, R.id.nama_input).setInputText("Rudi");
        // With every field valid, the check reaches the photo, which was never picked.
        click(register.findViewById(R.id.daftar_button));
        assertEquals("Gambar Tidak Boleh Kosong.", alertText());

        // The vacancy screen's extra cabang, tingkat and tempat_lahir inputs are filled as well.
        // The birth date is the only field left unset, so its alert is the one shown.
        VacancyRegisterActivity vacancy = Robolectric.buildActivity(VacancyRegisterActivity.class).setup().get();
        fill(vacancy);
        input(vacancy, R.id.cabang_input).setInputText("Jakarta");
        input(vacancy, R.id.tingkat_input).setInputText("S1");
        ((EditText) vacancy.findViewById(R.id.tempat_lahir_input)).setText("Depok");
        click(vacancy.findViewById(R.id.daftar_button));
        assertEquals("Tgl lahir kosong", alertText());
    }

    /** With location already granted, the register screen still asks for storage. */
    @Test
    public void registerAsksForStorageWhenOnlyLocationIsGranted() {
        // Only fine location is granted before the activity is created, so the request made on
        // start must be for storage, read back as the first requested permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DMCRegisterActivity register = Robolectric.buildActivity(DMCRegisterActivity.class).setup().get();
        assertNotNull(shadowOf(register).getLastRequestedPermission());
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(register).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** The stored user and config read back whole; logout's setUser(null) and clear() empty them. */
    @Test
    public void accountPreferencesKeepUserAndConfig() throws Exception {
        // logIn goes through the real login, so the stored user is the one from the server's
        // reply. storeConfig then stores the config next to it.
        UserData stored = logIn("siti@example.com", "siti12345");
        storeConfig();
        AccountPreferences preferences = preferences();
        UserData user = preferences.getUser();
        // The fields are compared one by one to show that the user survives the round trip through
        // preferences with each value intact.
        assertEquals(stored.id_user, user.id_user);
        assertEquals("siti@example.com", user.Email);
        assertEquals("081200000003", user.nomer_telepon);
        assertEquals("Perempuan", user.jenis_kelamin);
        assertEquals("basic", user.flag);
        ConfigEntity config = preferences.getConfig();
        assertEquals("IBS Live - TV, Radio dan Berita", config.config.text_splash);
        // Index 1 is the second banner, so this also checks that the banner list keeps its order.
        assertEquals("https://shop.example/banner-2", config.baner.get(1).banner_url);
        assertEquals("https://shop.example/promo", config.menu.ads_url);

        // Setting the user to null removes only the user. The config stays until clear() empties
        // everything.
        preferences.setUser(null);
        assertNull(preferences().getUser());
        assertEquals("IBS Live - TV, Radio dan Berita", preferences().getConfig().config.text_splash);
        preferences.clear();
        assertNull(preferences().getConfig());
    }

    /**
     * Fills the four fields the two register screens share with valid values, so a test changes
     * only the one it checks.
     */
    private static void fill(Activity register) {
        input(register, R.id.email_input).setInputText("rudi@example.com");
        input(register, R.id.password_input).setInputText("rudi12345");
        input(register, R.id.nama_input).setInputText("Rudi");
        input(register, R.id.no_tlpn_input).setInputText("081211112222");
    }

    /** The error a form field shows, or null. */
    private static String error(VacancyFormInputView field) {
        // The error is held by the TextInputLayout with id input_layout inside the field. Its
        // CharSequence is turned into a String so it compares equal under assertEquals.
        CharSequence error = ((TextInputLayout) field.findViewById(R.id.input_layout)).getError();
        return error == null ? null : error.toString();
    }
}
