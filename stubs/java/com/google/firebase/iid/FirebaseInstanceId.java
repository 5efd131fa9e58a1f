/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (Firebase is not to be had
 * here). The token is made once per install and kept in the app's own preferences.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String PREFERENCES_NAME = "standin_firebase_instance_id";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;
    private static Context appContext;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * The real one reads the app's context from its start-up provider; the stand-in gets it from
     * FirebaseInstanceIdService when that is created or started.
     */
    static synchronized void setContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The install's token, made on the first call and then kept. Like the real one it returns null
     * while no token can be had (here: before FirebaseInstanceIdService has been created).
     */
    public String getToken() {
        Context context;
        synchronized (FirebaseInstanceId.class) {
            context = appContext;
        }
        if (context == null) {
            return null;
        }
        synchronized (FirebaseInstanceId.class) {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            String token = preferences.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString(KEY_TOKEN, token).commit();
            }
            return token;
        }
    }
}
