/*
 * Robolectric tests that run each start and account screen end to end against the AppTest server.
 * A screen is built with setup(), then filled and clicked as a person would. await polls until a
 * stored preference, an alert, a toast or a started intent shows the outcome. Screens are chained
 * by taking the intent one screen started with nextStarted and building the next activity from it.
 * Several tests first store a user through logIn. The helper input is package-visible and is also
 * used by AccountRulesTest.
 */
package com.prinolix.live.ibs.app.ui.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.api.response.sport.PollingResponse;
import com.prinolix.live.ibs.app.thirdparty.GoogleLoginActivity;
import com.prinolix.live.ibs.app.ui.MainActivity;
import com.prinolix.live.ibs.app.ui.NewMainActivity;
import com.prinolix.live.ibs.app.ui.signup.DMCRegisterActivity;
import com.prinolix.live.ibs.app.ui.signup.VacancyRegisterActivity;
import com.prinolix.live.ibs.app.ui.splash.SplashNewActivity;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start and account screens, each started as a person starts it. */
public class AccountScreensTest extends AppTest {

    /** The launcher's splash. */
    @Test
    public void splashStoresConfigShowsBannersAndOpensLogin() throws Exception {
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        // Both the stored config and the splash text on screen are awaited, so the banners checked
        // next have already been bound from that config.
        await(() -> preferences().getConfig() != null && shows(splash, "IBS Live - TV, Radio dan Berita"));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.banner_2).getVisibility());
        // A banner tap opens its link for viewing. This started intent is taken first, so the
        // intent read after it is the splash's own next screen.
        splash.findViewById(R.id.banner_1).performClick();
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://shop.example/banner-1", link.getDataString());
        // The one-element array lets the lambda keep the intent it found. nextStarted is polled
        // because the splash opens the login later, from its timer.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(DMCLoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The timer thread finishes the splash just after starting the login screen.
        await(splash::isFinishing);
    }

    /** Email login, then a stored user skips the form. */
    @Test
    public void emailLoginStoresUserAndOpensMain() throws Exception {
        DMCLoginActivity login = Robolectric.buildActivity(DMCLoginActivity.class).setup().get();
        login.userEmail.setInputText("budi@example.com");
        login.userPassword.setInputText("budi12345");
        login.loginButton.performClick();
        // The login request completes asynchronously, so the test waits for the user to be stored
        // before reading it.
        await(() -> preferences().getUser() != null);
        assertEquals("Budi Santoso", preferences().getUser().nama);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A second login screen finds the stored user, starts main at once and finishes without
        // showing the form.
        DMCLoginActivity again = Robolectric.buildActivity(DMCLoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /** Forgot password on both login screens. */
    @Test
    public void lostPasswordOnBothLoginScreens() throws Exception {
        // Both login screens use the same view ids, so one loop drives both. After
        // lost_password_button, the same login_button sends a reset request for the email typed.
        for (Class<? extends Activity> screen : new Class[]{DMCLoginActivity.class, VacancyLoginActivity.class}) {
            Activity login = Robolectric.buildActivity(screen).setup().get();
            click(login.findViewById(R.id.lost_password_button));
            input(login, R.id.email_input).setInputText("siti@example.com");
            click(login.findViewById(R.id.login_button));
            await(() -> "Reset Password berhasil. Silahkan cek email anda.".equals(alertText()));
        }
        // An unknown email gets the server's not-registered message instead.
        Activity login = Robolectric.buildActivity(DMCLoginActivity.class).setup().get();
        click(login.findViewById(R.id.lost_password_button));
        input(login, R.id.email_input).setInputText("nobody@example.com");
        click(login.findViewById(R.id.login_button));
        await(() -> "Email tidak terdaftar.".equals(alertText()));
    }

    /** Google login through the sign-in stand-in, from both login screens. */
    @Test
    public void googleLoginStoresUserAndOpensMain() throws Exception {
        DMCLoginActivity login = Robolectric.buildActivity(DMCLoginActivity.class).setup().get();
        googleSignIn(login, "Dewi Lestari", "dewi@example.com");
        await(() -> preferences().getUser() != null);
        assertEquals("Dewi Lestari", preferences().getUser().nama);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Clearing the stored user lets the vacancy login show its form instead of moving straight
        // on.
        preferences().clear();
        VacancyLoginActivity vacancy = Robolectric.buildActivity(VacancyLoginActivity.class).setup().get();
        googleSignIn(vacancy, "Siti", "siti@example.com");
        await(() -> preferences().getUser() != null);
        assertEquals(3, preferences().getUser().id_user);
        // After the same Google sign-in, the vacancy screen opens NewMainActivity where the other
        // login opens MainActivity.
        assertEquals(NewMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Register with a picked photo from the login screen; the account then logs in. */
    @Test
    public void registerWithPhotoThenLogIn() throws Exception {
        DMCLoginActivity login = Robolectric.buildActivity(DMCLoginActivity.class).setup().get();
        login.findViewById(R.id.sign_up_button).performClick();
        // The register screen is built from the intent the sign-up button started, so it receives
        // whatever extras the login put there.
        DMCRegisterActivity register = Robolectric.buildActivity(DMCRegisterActivity.class, nextStarted()).setup().get();
        // A photo is picked first; without one, the register screen stops with the image alert.
        pickPhoto(register);
        input(register, R.id.email_input).setInputText("rina@example.com");
        input(register, R.id.password_input).setInputText("rina12345");
        input(register, R.id.nama_input).setInputText("Rina Wati");
        input(register, R.id.no_tlpn_input).setInputText("081299990000");
        register.findViewById(R.id.daftar_button).performClick();
        // The screen finishes once the server accepts the registration.
        await(register::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Anda berhasil terdaftar"));

        // Logging in with the new credentials proves the account exists. The uploads path in the
        // photo shows the picked image reached the server.
        UserData user = logIn("rina@example.com", "rina12345");
        assertEquals("Rina Wati", user.nama);
        assertTrue(user.photo, user.photo.contains("/uploads/"));
    }

    /** Register with the extra fields from the vacancy login screen. */
    @Test
    public void vacancyRegisterSendsExtraFields() throws Exception {
        VacancyLoginActivity login = Robolectric.buildActivity(VacancyLoginActivity.class).setup().get();
        login.findViewById(R.id.sign_up_button).performClick();
        VacancyRegisterActivity register = Robolectric.buildActivity(VacancyRegisterActivity.class, nextStarted()).setup().get();
        input(register, R.id.email_input).setInputText("andi@example.com");
        input(register, R.id.password_input).setInputText("andi12345");
        input(register, R.id.nama_input).setInputText("Andi");
        input(register, R.id.no_tlpn_input).setInputText("081277770000");
        input(register, R.id.cabang_input).setInputText("Bandung");
        input(register, R.id.tingkat_input).setInputText("D3");
        ((EditText) register.findViewById(R.id.tempat_lahir_input)).setText("Bogor");
        ((Spinner) register.findViewById(R.id.jenis_kelamin).findViewById(R.id.input_text)).setSelection(1);
        // The birth-date field opens a date dialog, whose picker is set and then confirmed.
        register.findViewById(R.id.tanggal_lahir).performClick();
        AlertDialog dates = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months start at 0, so month 2 is March, and the date is later read back as
        // 2000-03-05.
        find(dates.getWindow().getDecorView(), DatePicker.class).updateDate(2000, 2, 5);
        dates.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the messages left from the dialog, so the date is in the
        // form before it is sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        register.findViewById(R.id.daftar_button).performClick();
        await(register::isFinishing);
        assertEquals("Anda berhasil terdaftar.", ShadowToast.getTextOfLatestToast());

        UserData user = logIn("andi@example.com", "andi12345");
        assertEquals("Bandung", user.cabang);
        assertEquals("D3", user.tingkat);
        assertEquals("Bogor", user.tempat_lahir);
        assertEquals("2000-03-05", user.tanggal_lahir);
        // Position 1 of the jenis_kelamin spinner, chosen above, comes back as this value.
        assertEquals("Perempuan", user.jenis_kelamin);
    }

    /** Vacancy login opens the news home with its drawer and the server's poll. */
    @Test
    public void vacancyLoginOpensNewsHomeWithPoll() throws Exception {
        VacancyLoginActivity login = Robolectric.buildActivity(VacancyLoginActivity.class).setup().get();
        login.userEmail.setInputText("siti@example.com");
        login.userPassword.setInputText("siti12345");
        login.loginButton.performClick();
        await(() -> preferences().getUser() != null);
        Intent next = nextStarted();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());

        // The news home is built from the intent the login started.
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        await(() -> shows(home.findViewById(R.id.fragment_container), "Festival Budaya Digelar di Monas"));
        click(home.findViewById(R.id.menu_left));
        // settleDrawer brings the drawer to its opened state so the user name inside it can be
        // read.
        settleDrawer(home.findViewById(R.id.drawer_layout), true);
        assertTrue(shows(home.findViewById(R.id.nav_drawer_container), "Siti Aminah"));

        // The poll comes from the server after the screen is up and shows as a dialog fragment
        // tagged PollingDialog.
        await(() -> home.getFragmentManager().findFragmentByTag("PollingDialog") != null);
        DialogFragment poll = (DialogFragment) home.getFragmentManager().findFragmentByTag("PollingDialog");
        View dialog = poll.getDialog().getWindow().getDecorView();
        assertTrue(shows(dialog, "Acara apa yang paling Anda sukai?"));
        ViewGroup answers = dialog.findViewById(R.id.answer_container);
        // The answers are radio buttons built from the poll. The wanted one is found by its label
        // because its position is not fixed.
        for (int i = 0; i < answers.getChildCount(); i++) {
            if (((RadioButton) answers.getChildAt(i)).getText().toString().equals("Olahraga")) {
                ((RadioButton) answers.getChildAt(i)).setChecked(true);
            }
        }
        dialog.findViewById(R.id.submit_button).performClick();
        // The loading view hides when the answer request finishes.
        await(() -> !home.findViewById(R.id.loading_view).isShown());
        // The server now offers the next poll: the answer to the first was recorded.
        assertEquals(2, fetch(PollingResponse.class, cb -> api().getPolling(3, cb)).value.pertanyaan.id);
    }

    /** The poll arrives after the home screen was left; it is shown on the way back. */
    @Test
    public void pollArrivingAfterHomeWasLeftShowsOnReturn() throws Exception {
        logIn("budi@example.com", "budi12345");
        // The screen is paused, has its state saved and is stopped before the poll arrives. The
        // test then checks that the dialog is still added and showing once the screen starts and
        // resumes again.
        ActivityController<NewMainActivity> home = Robolectric.buildActivity(NewMainActivity.class)
            .create().start().resume().pause().saveInstanceState(new Bundle()).stop();
        await(() -> home.get().getFragmentManager().findFragmentByTag("PollingDialog") != null);
        home.start().resume();
        assertTrue(((DialogFragment) home.get().getFragmentManager().findFragmentByTag("PollingDialog")).getDialog().isShowing());
    }

    /** Logout from the settings drawer. */
    @Test
    public void logoutFromDrawerClearsUserAndOpensLogin() throws Exception {
        logIn("budi@example.com", "budi12345");
        // A config is stored next to the user before main is built, as it would be after the
        // splash and login.
        storeConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.logout_button));
        assertNull(preferences().getUser());
        Intent next;
        // Logout may start other intents before the login screen, so started intents are drained
        // until one names the login class. An intent without a component is passed over.
        do {
            next = nextStarted();
        } while (next != null && !DMCLoginActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        assertNotNull(next);
        // Built from logout's own intent, the login stays open because no user is stored any more.
        DMCLoginActivity login = Robolectric.buildActivity(DMCLoginActivity.class, next).setup().get();
        assertFalse(login.isFinishing());
    }

    /**
     * findViewById is generic, so the return type alone fixes the cast to VacancyFormInputView.
     */
    static VacancyFormInputView input(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Taps the Google button, signs in on the stand-in screen and hands its result back. */
    private static void googleSignIn(Activity login, String name, String email) {
        login.findViewById(R.id.sign_up_google_button).performClick();
        // The login starts sign-in for a result, and that same intent builds the sign-in screen.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        GoogleLoginActivity google = Robolectric.buildActivity(GoogleLoginActivity.class, signIn).setup().get();
        // The sign-in form is the first child of the content view. Children 1 and 2 take the name
        // and email, and child 4 is tapped to confirm, so this depends on that child order.
        ViewGroup form = (ViewGroup) ((ViewGroup) google.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText(name);
        ((EditText) form.getChildAt(2)).setText(email);
        form.getChildAt(4).performClick();
        // The result code and intent the sign-in screen set are delivered back to the login, as
        // onActivityResult would receive them.
        shadowOf(login).receiveResult(signIn, shadowOf(google).getResultCode(), shadowOf(google).getResultIntent());
    }

    /** Puts a picture in the pictures folder and picks it on the picker screen the profile tap opens. */
    static void pickPhoto(Activity screen) throws Exception {
        // The picture is written to the public pictures folder, where the picker lists it, and
        // mkdirs makes sure the folder exists first.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The image is downloaded from the test server, so a real PNG file is picked.
        // REPLACE_EXISTING lets a second call overwrite it.
        try (InputStream in = new URL(server.url() + "/images/user_budi.png").openStream()) {
            Files.copy(in, new File(dir, "me.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        screen.findViewById(R.id.profile).performClick();
        // pickFirstPicture handles the picker screen that the profile tap started.
        pickFirstPicture(nextStarted());
    }
}
