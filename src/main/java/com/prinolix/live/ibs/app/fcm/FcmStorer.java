package com.prinolix.live.ibs.app.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * This is a wrapper class to save/get FCM token to/from SharedPreferences.
 */
public final class FcmStorer {
  /**
   * Its own "fcm" file, so AccountPreferences.clear() does not remove the token.
   */
  private static final String SHARED_PREFERENCES_NAME = "fcm";

  public static final String KEY_REGISTRATION_ID = "registration_id";

  private final SharedPreferences sharedPreferences;

  public FcmStorer(Context context) {
    this.sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  /**
   * save FCM token to preferences
   * @param gcmRegistrationId FCM token
   */
  public void saveRegistrationId(@NonNull String gcmRegistrationId) {
    sharedPreferences.edit().putString(KEY_REGISTRATION_ID, gcmRegistrationId).apply();
  }

  /**
   * Gets stored FCM token from preferences.
   * @return FCM token
   */
  @NonNull
  public String getRegistrationId() {
    // Never null: an empty string means no token has been saved.
    return sharedPreferences.getString(KEY_REGISTRATION_ID, "");
  }
}
