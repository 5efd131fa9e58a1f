/*
 * Runs as a queued job that sends the stored FCM token and the logged-in user's id to
 * DeviceService, then decides on failure whether to retry. Its two fields are set through
 * UpdateDeviceTokenJob_MembersInjector and must be filled before onRun reads them. If no user is
 * stored, the job ends quietly without sending. Network-kind and serialisation failures cancel the
 * job, and other failures retry with exponential backoff.
 */
package com.prinolix.live.ibs.app.fcm;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.api.request.RegisterDeviceRequest;
import com.prinolix.live.ibs.app.data.api.service.DeviceService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.network.RestError;

import java.io.NotSerializableException;

import javax.inject.Inject;

import retrofit.RetrofitError;

import timber.log.Timber;

/**
 * Background job for updating the FCM device token.
 */
public final class UpdateDeviceTokenJob extends Job {
  private static final String DEVICE_TYPE = "android";
  private static final int PRIORITY = 1;
  /**
   * Priority 1, runs only while a network is available, and persist keeps the queued job across
   * app restarts.
   */
  private static final Params PARAMS = new Params(PRIORITY).requireNetwork().persist();

  @Inject AccountPreferences accountPreferences;
  @Inject DeviceService deviceService;

  /**
   * Constructor.
   */
  public UpdateDeviceTokenJob() {
    super(PARAMS);
  }
  @Override
  public void onAdded() {

  }
  @Override
  public void onRun() throws Throwable {
    // Do nothing, if user has not logged yet.
    Timber.i("Start updating device token.");
    // Returns an empty string when no token has been saved, and that empty string is sent as is.
    String token = new FcmStorer(getApplicationContext()).getRegistrationId();
    UserData userData = accountPreferences.getUser();
    if (userData == null) {
      Timber.i("User has not logged yet, register later");
      // Returning normally counts as success, so the job finishes here and is not run again once
      // the user logs in.
      return;
    }
    deviceService.registerDevice(new RegisterDeviceRequest(DEVICE_TYPE, token, userData.id_user));
  }

  @Override
  protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    Timber.i("Update device token job cancelled.");
  }

  @Override
  protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
    RetryConstraint retryConstraint;
    Timber.w("Retry fetching master, caused by: %s.", throwable.getMessage());
    if(throwable instanceof RetrofitError) {
      RetrofitError errorSvr = (RetrofitError) throwable;
      switch (errorSvr.getKind()){
        case NETWORK:
          Timber.e("Time out");
          retryConstraint = RetryConstraint.CANCEL;
          break;
        default:
          // Any other kind, such as an HTTP error, tries to read the response body as RestError
          // and logs its message when one is parsed.
          RestError error = (RestError) errorSvr.getBodyAs(RestError.class);
          if (error != null) {
            Timber.e(error.message);
          }
          // The backoff starts at 4 ms and doubles with each run, so run 1 waits 4 ms and run 3
          // waits 16 ms.
          retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 4);
      }
    }else if(throwable instanceof NotSerializableException){
      Timber.e("Serialize Error");
      retryConstraint = RetryConstraint.CANCEL;
    }else {
      retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 4);
    }
    return retryConstraint;
  }

}
