/*
 * Runs the login screen, where one form serves two modes: email-and-password login and a
 * password-reset request. In onCreate, a user already stored in preferences skips the screen
 * entirely. The lost-password button toggles the mode, and the shared action button dispatches on
 * it. Email login and Google sign-in both end the same way: they store the returned user, queue a
 * device-token update job, and replace the task with the main screen.
 */
package com.prinolix.live.ibs.app.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.api.request.sport.LogInBody;
import com.prinolix.live.ibs.app.data.api.request.sport.LoginGoogleBody;
import com.prinolix.live.ibs.app.data.api.request.sport.LostBody;
import com.prinolix.live.ibs.app.data.api.response.sport.AuthenticateResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.SuccessResponses;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vAuthenticationService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.fcm.FcmStorer;
import com.prinolix.live.ibs.app.fcm.UpdateDeviceTokenJob;
import com.prinolix.live.ibs.app.icehauler.JobManagerSingleton;
import com.prinolix.live.ibs.app.thirdparty.GoogleLoginDelegate;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.ui.MainActivity;
import com.prinolix.live.ibs.app.ui.signup.DMCRegisterActivity;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class DMCLoginActivity extends BaseActivityWithToolbar implements HasBasicToolbar, GoogleLoginDelegate.CompleteListener {
    public static final String PAGE_TITLE = "Login";
    /**
     * Request code handed to the sign-in delegate so it can recognise its own result in
     * onActivityResult.
     */
    private static final int REQUEST_GOOGLE = 2000;
    public static final String MODE_LOGIN = "mode_login";
    public static final String MODE_LOST_PASSWORD = "mode_lost_password";

    /**
     * Created only when no user was stored at start-up; in the other branch it stays null, but the
     * activity finishes right away.
     */
    public GoogleLoginDelegate googleLoginDelegate;

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.email_input)
    VacancyFormInputView userEmail;
    @Bind(R.id.password_input)
    VacancyFormInputView userPassword;
    @Bind(R.id.lost_password_button)
    TextView lostPasswordButton;
    @Bind(R.id.login_button)
    TextView loginButton;

    @Bind(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Current form mode, always one of the two mode constants. It starts in login mode and is
     * changed only by onLostPasswordClick.
     */
    String role = MODE_LOGIN;

    @Inject
    vAuthenticationService authService;

    @Inject
    AccountPreferences accountPreferences;

    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dmc_login);

        ButterKnife.bind(this);


        // Injection must precede the preferences check below.
        Injector.obtain(this).inject(this);

        // check authentication
        if (accountPreferences.getUser() != null) {
            // With a stored session the toolbar and the sign-in delegate are never set up, because
            // the activity navigates away and finishes.
            navigateToMainActivity();
        } else {
            googleLoginDelegate = new GoogleLoginDelegate(REQUEST_GOOGLE,this,this);
            setupToolbar(toolbar);
            toolbar.setHasToolbarCallback(this);
            toolbar.setTitleLabel(getPageTitle());
        }
    }

    public void setViewModeLogin() {
        lostPasswordButton.setText(getString(R.string.forgotten_label));
        loginButton.setText(getString(R.string.login_button_label));
        userPassword.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden password field also gives up its space in the
     * layout.
     */
    public void setViewModeLostPassword() {
        lostPasswordButton.setText("Cancel");
        loginButton.setText(getString(R.string.reset_password_button));
        userPassword.setVisibility(View.GONE);
    }

    @OnClick(R.id.sign_up_button)
    public void onRegisterinClick() {
        Intent intent = new Intent(DMCLoginActivity.this, DMCRegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.lost_password_button)
    public void onLostPasswordClick() {
        // A second tap on the same button, now labelled Cancel, switches back to login mode.
        if (!role.equals(MODE_LOST_PASSWORD)) {
            setViewModeLostPassword();
            role = MODE_LOST_PASSWORD;
        } else {
            setViewModeLogin();
            role = MODE_LOGIN;
        }
    }

    @OnClick(R.id.login_button)
    public void onLoginClick() {
        if (role.equals(MODE_LOGIN)) {
            validateLogin();
        } else {
            validateLostPassword();
        }
    }

    /**
     * Checks that the email is non-blank, then that it has a valid format; the first failure shows
     * an error on the field and focuses it. Only a valid email sends the reset request. The
     * loading view is shown until either callback hides it.
     */
    public void validateLostPassword() {
        if (StringUtils.isBlank(userEmail.getInputText())) {
            userEmail.showError("Email kosong.");
            userEmail.setFocusOnView();
        } else if (!StringUtils.isValidEmailAddress(userEmail.getInputText())) {
            userEmail.showError("Format email salah.");
            userEmail.setFocusOnView();
        } else {
            loadingView.show();
            authService.lostPassword(new LostBody(userEmail.getInputText()), new retrofit.Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    loadingView.hide();
                    showAlert("Reset Password berhasil. Silahkan cek email anda.");
                }

                @Override
                public void failure(RetrofitError error) {
                    loadingView.hide();
                    handleError(error);
                }
            });
        }
    }

    /**
     * The checks run in order and stop at the first failure: blank email, bad email format, blank
     * password, then a minimum length of 6. For example, a password of abc12 (length 5) is
     * rejected, while abc123 passes and the login request is sent.
     */
    public void validateLogin() {
        if (StringUtils.isBlank(userEmail.getInputText())) {
            userEmail.showError("Email kosong.");
            userEmail.setFocusOnView();
        } else if (!StringUtils.isValidEmailAddress(userEmail.getInputText())) {
            userEmail.showError("Format email salah.");
            userEmail.setFocusOnView();
        } else if (StringUtils.isBlank(userPassword.getInputText())) {
            userPassword.showError("Password kosong.");
            userPassword.setFocusOnView();
        } else if (userPassword.getInputText().length() < 6) {
            userPassword.showError("Password minimal 6.");
            userPassword.setFocusOnView();
        } else {
            loadingView.show();
            authService.logIn(
                    new LogInBody(userEmail.getInputText(), userPassword.getInputText()),
                    new retrofit.Callback<AuthenticateResponse>() {
                        @Override
                        public void success(AuthenticateResponse authenticateResponse, Response response) {
                            loadingView.hide();
                            // The user must be stored before registerFcmRegIdToOurServer, which
                            // reads it back and skips the job when no user is found.
                            accountPreferences.setUser(authenticateResponse.value);
                            registerFcmRegIdToOurServer();
                            navigateToMainActivity();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            loadingView.hide();
                            handleError(error);
                        }
                    }
            );
        }
    }

    /**
     * Queues the device-token update job in the background only when a registration id is stored
     * and a user is present; in the other cases nothing is sent and only a log line is written.
     */
    private void registerFcmRegIdToOurServer() {
        FcmStorer fcmStorer = new FcmStorer(this);
        String fcmRegistrationId = fcmStorer.getRegistrationId();

        if (!StringUtils.isBlank(fcmRegistrationId)) {
            UserData userData = accountPreferences.getUser();
            if (userData == null) {
                // User has not logged yet , register later
                Timber.i("User has not logged yet, register later");
            } else {

                JobManagerSingleton.getInstance(this).addJobInBackground(new UpdateDeviceTokenJob());
            }
        }
    }

    public void navigateToMainActivity() {
        Intent intent = new Intent(DMCLoginActivity.this, MainActivity.class);
        // Clearing the task, together with finish, removes the login screen from the back stack,
        // so Back from the main screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.sign_up_google_button)
    public void loginGooglePlus() {
        googleLoginDelegate.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The delegate gets the first chance at the result and returns true when it consumed it;
        // any other result falls through to the default handling.
        if (!googleLoginDelegate.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onGoogleComplete(String idToken, String mName, String mImage, String mEmail) {
        if (!StringUtils.isBlank(idToken)) {

            Toast.makeText(this, "Login Success", Toast.LENGTH_LONG).show();
            loadingView.show();
            authService.loginGoogle(
                    new LoginGoogleBody(mName, mEmail, mImage),
                    new retrofit.Callback<AuthenticateResponse>() {
                        @Override
                        public void success(AuthenticateResponse authenticateResponse, Response response) {
                            loadingView.hide();
                            accountPreferences.setUser(authenticateResponse.value);
                            registerFcmRegIdToOurServer();
                            navigateToMainActivity();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failure only hides the loading view and leaves the user on this
                            // screen.
                            loadingView.hide();
                        }
                    }
            );
        } else {
            Toast.makeText(this, "Login Not Success", Toast.LENGTH_LONG).show();
        }
    }
}
