package com.prinolix.live.ibs.app.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.icehauler.JobManagerSingleton;

import javax.inject.Inject;

/**
 * Keeps the FCM token: each new token is saved with FcmStorer and, for a stored user, sent to the
 * server by UpdateDeviceTokenJob.
 */
public class FcmInstanceIDService extends FirebaseInstanceIdService {
    @Inject
    AccountPreferences accountPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to run here, before a token refresh reads accountPreferences.
        Injector.obtain(this).inject(this);
    }

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        new FcmStorer(this).saveRegistrationId(token);
        // Without a user the token stays stored only; the job reads it once a user is stored.
        if (accountPreferences.getUser() != null) {
            JobManagerSingleton.getInstance(this).addJobInBackground(new UpdateDeviceTokenJob());
        }
    }
}
