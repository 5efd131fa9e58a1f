/*
 * Runs Google sign-in through GoogleLoginActivity and passes the result to a listener. The host
 * activity calls start or disconnect. It must then forward its onActivityResult here, and only
 * results carrying the request code given at construction are handled.
 */
package com.prinolix.live.ibs.app.thirdparty;

import android.app.Activity;
import android.content.Intent;

public class GoogleLoginDelegate {
  private final int requestCode;
  private final Activity activity;
  private CompleteListener listener;

  public GoogleLoginDelegate(int requestCode, Activity activity, CompleteListener listener) {
    this.requestCode = requestCode;
    this.activity = activity;
    this.listener = listener;
  }

  public void start() {
    Intent intent = new Intent(activity, GoogleLoginActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Returns false for any other request code so the host can handle that result itself.
   */
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    boolean isHandled = true;
    if (requestCode == this.requestCode) {
      handleGoogleSignInResult(resultCode, data);
    } else {
      isHandled = false;
    }
    return isHandled;
  }

  private void handleGoogleSignInResult(int resultCode, Intent data) {
    // Any result code other than RESULT_OK, a cancel for example, gives the listener four nulls.
    boolean completed = resultCode == Activity.RESULT_OK;
    if (completed) {
      listener.onGoogleComplete(data.getStringExtra("extra_access_token"), data.getStringExtra("nama"), data.getStringExtra("photo"),
        data.getStringExtra("email"));
    } else {
      listener.onGoogleComplete(null, null, null, null);
    }
  }

  /**
   * Uses the same request code as start, so the result of a disconnect also reaches the listener
   * through handleGoogleSignInResult.
   */
  public void disconnect() {
    Intent intent = new Intent(activity, GoogleLoginActivity.class);
    intent.putExtra("extra_disconnect", true);
    activity.startActivityForResult(intent, requestCode);
  }

  public interface CompleteListener {
    public void onGoogleComplete(String token, String username, String photo, String emailAddress);
  }
}
