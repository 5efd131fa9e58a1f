/*
 * Runs the email, password and Google sign-in screen. onCreate goes straight to the main screen
 * when a user is already stored in AccountPreferences; otherwise it sets up the toolbar and a
 * GoogleLoginDelegate. The role field switches the form between login and lost-password mode, and
 * the login button calls the validation for the current mode. Once the input passes, that
 * validation calls vAuthenticationService with a Retrofit callback. A successful login, by
 * password or Google, stores the returned user, queues a device-token update job and replaces the
 * task with NewMainActivity.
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
import com.prinolix.live.ibs.app.ui.NewMainActivity;
import com.prinolix.live.ibs.app.ui.signup.VacancyRegisterActivity;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class VacancyLoginActivity extends BaseActivityWithToolbar implements HasBasicToolbar,GoogleLoginDelegate.CompleteListener{
    /**
     * Request code handed to GoogleLoginDelegate, so the delegate can recognise its own result
     * when onActivityResult passes results to it.
     */
    private static final int REQUEST_GOOGLE = 2000;
    /**
     * Set by Injector in onCreate, after the views are bound; null before that.
     */
    @Inject vAuthenticationService authService;

    @Bind(R.id.toolbar) ToolbarBasicView toolbar;

    @Bind(R.id.email_input) VacancyFormInputView userEmail;
    @Bind(R.id.password_input) VacancyFormInputView userPassword;

    @Bind(R.id.lost_password_button) TextView lostPasswordButton;
    @Bind(R.id.login_button) TextView loginButton;

    @Bind(R.id.loading_view) LoadingView loadingView;

    @Inject AccountPreferences accountPreferences;

    public static final String PAGE_TITLE = "Login";
    public static final String MODE_LOGIN = "mode_login";
    public static final String MODE_LOST_PASSWORD = "mode_lost_password";

    /**
     * Created only when no user is stored; it stays null when onCreate navigates away at once.
     */
    public GoogleLoginDelegate googleLoginDelegate;

    /**
     * Current form mode. It only ever holds MODE_LOGIN or MODE_LOST_PASSWORD: it starts in login
     * mode, is flipped by onLostPasswordClick and is read by onLoginClick.
     */
    String role = MODE_LOGIN;
    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vacancy_activity_login);

        ButterKnife.bind(this);
        // Binding and injection must both come before the getUser check, which needs
        // accountPreferences, and before any click handler touches views or services.
        Injector.obtain(this).inject(this);

        // A stored user means the session already exists, so the form is never shown and the
        // toolbar and Google delegate are not set up.
        if (accountPreferences.getUser() != null) {
            navigateToMainActivity();
        } else {

            googleLoginDelegate = new GoogleLoginDelegate(REQUEST_GOOGLE,this,this);

            setupToolbar(toolbar);
            toolbar.setHasToolbarCallback(this);
            toolbar.setTitleLabel(getPageTitle());

        }
    }



    public void setViewModeLogin(){
        lostPasswordButton.setText(getString(R.string.forgotten_label));
        loginButton.setText(getString(R.string.login_button_label));
        userPassword.setVisibility(View.VISIBLE);
    }

    public void setViewModeLostPassword(){
        lostPasswordButton.setText("Cancel");
        loginButton.setText(getString(R.string.reset_password_button));
        // GONE also removes the password field's layout space, since a reset request needs only
        // the email.
        userPassword.setVisibility(View.GONE);
    }

    @OnClick(R.id.sign_up_button)
    public void onRegisterinClick(){
        Intent i = new Intent(this,VacancyRegisterActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.lost_password_button)
    public void onLostPasswordClick(){
        // Each tap flips the mode: login becomes lost-password and lost-password becomes login.
        // The labels and visibility change before role is updated, so the view and role stay in
        // step.
        if(!role.equals(MODE_LOST_PASSWORD)) {
            setViewModeLostPassword();
            role = MODE_LOST_PASSWORD;
        }else {
            setViewModeLogin();
            role = MODE_LOGIN;
        }

    }


    @OnClick(R.id.login_button)
    public void onLoginClick(){
        // Any role other than MODE_LOGIN means lost-password mode, because role holds only those
        // two values.
        if(role.equals(MODE_LOGIN)) {
            validateLogin();
        }else {
           validateLostPassword();
        }
    }

    public void validateLostPassword(){
        // Checks run in order and stop at the first failure: blank email, then malformed email.
        // Only a valid email sends the reset request, and the failing field gets focus.
        if (StringUtils.isBlank(userEmail.getInputText())) {
            userEmail.showError("Email kosong.");
            userEmail.setFocusOnView();
        } else if (!StringUtils.isValidEmailAddress(userEmail.getInputText())) {
            userEmail.showError("Format email salah.");
            userEmail.setFocusOnView();
        }
        else{
            // The loading view is shown before the request and hidden in both the success and
            // failure callbacks.
            loadingView.show();
            authService.lostPassword(new LostBody(userEmail.getInputText()),
                    new Callback<SuccessResponses>() {
                        @Override
                        public void success(SuccessResponses successResponses, Response response) {
                            loadingView.hide();

                            showAlert("Reset Password berhasil. Silahkan cek email anda.");
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            loadingView.hide();

                            // Error display is left to the inherited handleError.
                            handleError(error);
                        }
                    });
        }
    }

    /**
     * Checks run in order and stop at the first failure: blank email, malformed email, blank
     * password, then password length. For example, "secret" (6 characters) passes, while "abc12"
     * (5 characters) gets the minimum-length error.
     */
    public void validateLogin(){
        if (StringUtils.isBlank(userEmail.getInputText())) {
            userEmail.showError("Email kosong.");
            userEmail.setFocusOnView();
        } else if (!StringUtils.isValidEmailAddress(userEmail.getInputText())) {
            userEmail.showError("Format email salah.");
            userEmail.setFocusOnView();
        } else if (StringUtils.isBlank(userPassword.getInputText())) {
            userPassword.showError("Password kosong.");
            userPassword.setFocusOnView();
        } else if (userPassword.getInputText().length() < 6){
            userPassword.showError("Password minimal 6.");
            userPassword.setFocusOnView();
        }
        else{
            loadingView.show();
            authService.logIn(new LogInBody(userEmail.getInputText(), userPassword.getInputText()),
                    new Callback<AuthenticateResponse>() {
                        @Override
                        public void success(AuthenticateResponse authenticateResponse, Response response) {
                            loadingView.hide();
                            // The user must be stored first, because registerFcmRegIdToOurServer
                            // reads it back from accountPreferences and skips the job when it is
                            // null.
                            accountPreferences.setUser(authenticateResponse.value);
                            registerFcmRegIdToOurServer();
                            navigateToMainActivity();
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
     * Queues UpdateDeviceTokenJob in the background only when the stored FCM token is non-blank
     * and a user is saved; in every other case nothing is queued.
     */
    private void registerFcmRegIdToOurServer() {
        String token = new FcmStorer(this).getRegistrationId();

        // Without a token there is nothing to send to the server
        if (!StringUtils.isBlank(token)) {
            UserData ud = accountPreferences.getUser();

            // Guards against calls made before setUser; both login callbacks call this only after
            // storing the user.
            if (ud == null) {
                Timber.i("User has not logged yet, register later");
            } else {
                JobManagerSingleton.getInstance(this)
                        .addJobInBackground(new UpdateDeviceTokenJob());
            }
        }
    }

    public void navigateToMainActivity(){
        Intent i = new Intent(this, NewMainActivity.class);
        // CLEAR_TASK together with NEW_TASK clears the existing task, so Back does not return to
        // the login screen; finish also ends this activity in the path from onCreate.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.sign_up_google_button)
    public void loginGooglePlus(){
        // Starts Google sign-in. The outcome comes back through onActivityResult and then
        // onGoogleComplete.
        googleLoginDelegate.start();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // The delegate reports whether it consumed the result; only results it did not handle
        // reach the superclass.
        if (!googleLoginDelegate.onActivityResult(requestCode, resultCode,data) ) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //Google plus

    @Override
    public void onGoogleComplete(String token, String nama, String photo, String email) {

        // A blank token counts as a failed Google sign-in. Only a non-blank token leads to the
        // server call, which sends nama, email and photo but not the token itself.
        if(!StringUtils.isBlank(token)) {
            Toast.makeText(this,"Login Success",Toast.LENGTH_LONG).show();
            loadingView.show();
            authService.loginGoogle(new LoginGoogleBody(nama,email,photo),
                    new Callback<AuthenticateResponse>() {
                        @Override
                        public void success(AuthenticateResponse authenticateResponse, Response response) {
                            loadingView.hide();
                            // Same order as the password login: store the user, queue the token
                            // job, then leave for the main screen.
                            accountPreferences.setUser(authenticateResponse.value);
                            registerFcmRegIdToOurServer();
                            navigateToMainActivity();


                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failure only hides the loading view; unlike the password flows, this
                            // callback does not call handleError.
                            loadingView.hide();
                        }
                    });
        }else {
            Toast.makeText(this,"Login Not Success",Toast.LENGTH_LONG).show();
        }

    }
}
