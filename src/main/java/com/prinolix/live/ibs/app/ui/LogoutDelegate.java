/*
 * Signs the user out by clearing the stored account and sending them to DMCLoginActivity.
 * logOutAccount picks a LogoutScenario, and each scenario ends in quitLogOut. The Facebook
 * scenario reaches it through an AsyncTask, while the others call it directly. The scenarios are
 * inner classes so they can call the outer quitLogOut, and initLogout records that a logout has
 * begun.
 */
package com.prinolix.live.ibs.app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.login.DMCLoginActivity;

import javax.inject.Inject;

public class LogoutDelegate {

    public static final String EMAIL_PROV    = "Email";
    public static final String FACEBOOK_PROV = "Facebook";
    public static final String GOOGLE_PROV   = "Google";
    public static final String TWITTER_PROV  = "Twitter";

    @Inject
    AccountPreferences accountPreferences;

    /**
     * logOutAccount and quitLogOut set this to true; nothing in this class sets it back to false.
     */
    private boolean  initLogout = false;
    private Activity activity;

    /**
     * Injection runs first, so accountPreferences is filled before any logout method reads it.
     */
    public LogoutDelegate(Activity activity) {
        Injector.obtain(activity).inject(this);
        this.activity = activity;
    }

    public boolean isInitLogout() {
        return this.initLogout;
    }

    public void logOutAccount() {
        // The flag is set even when no user is stored; in that case nothing else happens.
        initLogout = true;
        UserData info = accountPreferences.getUser();
        if (info != null) {
            // The provider is fixed to EMAIL_PROV here, so EmailLogoutScenario is the one that
            // runs.
            LogoutScenario logoutScenario = initLogoutScenario(EMAIL_PROV);
            logoutScenario.logout();
        }
    }

    private LogoutScenario initLogoutScenario(String provider) {
        LogoutScenario logoutScenario;
        // A switch on a null String throws NullPointerException. Google and Twitter both get
        // TwitterLogoutScenario, and any other name throws IllegalStateException.
        switch (provider) {
            case FACEBOOK_PROV:
                logoutScenario = new FacebookLogoutScenario();
                break;
            case GOOGLE_PROV:
            case TWITTER_PROV:
                logoutScenario = new TwitterLogoutScenario();
                break;
            case EMAIL_PROV:
                logoutScenario = new EmailLogoutScenario();
                break;
            default:
                throw new IllegalStateException("Invalid provider name");
        }
        return logoutScenario;
    }

    public void quitLogOut() {
        initLogout = true;
        accountPreferences.setUser(null);
        Intent intent = new Intent(activity, DMCLoginActivity.class);
        // NEW_TASK with CLEAR_TASK clears every activity in the task, so pressing Back on the
        // login screen does not lead to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public interface LogoutScenario {
        void logout();
    }

    public class FacebookLogoutScenario implements LogoutScenario {
        @Override
        public void logout() {
            new LogoutTask().execute();
        }

        /**
         * doInBackground does no work; onPostExecute then runs on the main thread, so quitLogOut
         * starts the login activity from the UI thread.
         */
        public class LogoutTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                quitLogOut();
            }
        }
    }

    public class TwitterLogoutScenario implements LogoutScenario {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void logout() {
            quitLogOut();
        }
    }

    public class EmailLogoutScenario implements LogoutScenario {
        @Override
        public void logout() {
            quitLogOut();
        }
    }
}
