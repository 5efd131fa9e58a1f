/*
 * Persists the signed-in user and the app config as JSON strings in the private "settings"
 * preferences file, using the injected Gson for both directions. Each setter serialises its object
 * and writes it with apply, and each getter reads the string back and parses it, returning null
 * when nothing is stored under its key. The raw SharedPreferences, change listeners and a clear
 * that wipes every key all work on this same file.
 */
package com.prinolix.live.ibs.app.data.preferences;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.prinolix.live.ibs.app.data.api.entity.sport.ConfigEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.utils.GsonUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountPreferences {

  public static final String KEY_USER_INFO = "user_info";
  public static final String KEY_CONFIG_INFO = "config_info";
  /**
   * Public so that other classes can keep their own value in this same file through
   * getSharedPreferences.
   */
  public static final String KEY_LAST_NOTIFICATION_ID = "last_notification_id";

  private static final String SHARED_PREFERENCES_NAME = "settings";

  private SharedPreferences sharedPreferences;
  private GsonUtils gsonUtils;

  @Inject
  public AccountPreferences(Application application, GsonUtils gsonUtils) {
    this.sharedPreferences = application.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    this.gsonUtils = gsonUtils;
  }

  public SharedPreferences getSharedPreferences() {
    return sharedPreferences;
  }

  /**
   * Removes every key in the file, so afterwards getUser and getConfig both return null.
   */
  public void clear() {
    this.sharedPreferences.edit()
        .clear()
        .apply();
  }

  public void setUser(UserData info) {
    String json = gsonUtils.getGson().toJson(info);
    // apply updates the in-memory values at once and writes to disk in the background, so a
    // getUser right after this already sees the new user.
    this.sharedPreferences.edit()
        .putString(KEY_USER_INFO, json)
        .apply();
  }

  @Nullable
  public UserData getUser() {
    String json = this.sharedPreferences.getString(KEY_USER_INFO, null);
    if (json != null) {
      return gsonUtils.getGson().fromJson(json, UserData.class);
    } else {
      return null;
    }
  }

  public void setConfig(ConfigEntity info) {
    String json = gsonUtils.getGson().toJson(info);
    sharedPreferences.edit()
            .putString(KEY_CONFIG_INFO, json)
            .apply();
  }

  @Nullable
  public ConfigEntity getConfig() {
    String json = sharedPreferences.getString(KEY_CONFIG_INFO, null);
    if (json != null) {
      return gsonUtils.getGson().fromJson(json, ConfigEntity.class);
    } else {
      return null;
    }
  }

  public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    // SharedPreferences holds registered listeners only weakly, so the caller must keep its own
    // reference or callbacks can stop.
    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
  }

  public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
  }


}
