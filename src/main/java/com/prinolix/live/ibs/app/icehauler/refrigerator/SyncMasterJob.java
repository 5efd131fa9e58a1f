/*
 * A job the queue runs at priority 1, only with network and kept across restarts, whose
 * preferences field is injected by the shared JobManager. Its retry policy sorts failures:
 * network-kind Retrofit errors and NotSerializableException cancel the job, while other Retrofit
 * errors and every other throwable get exponential backoff.
 */
package com.prinolix.live.ibs.app.icehauler.refrigerator;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.network.RestError;

import java.io.NotSerializableException;

import javax.inject.Inject;

import retrofit.RetrofitError;

import timber.log.Timber;

public final class SyncMasterJob extends Job {

  private static final int PRIORITY = 1;
  /**
   * requireNetwork holds the job until a connection is available, and persist lets the queue store
   * it so it survives a process restart.
   */
  private static final Params PARAMS = new Params(PRIORITY).requireNetwork().persist();

  /**
   * Filled by JobManagerSingleton's injector via the app Injector, not by the constructor, so it
   * stays null until the queue injects the job.
   */
  @Inject AccountPreferences accountPreferences;


  public SyncMasterJob() {
    super(PARAMS);
  }

  @Override public void onAdded() {

  }

  @Override public void onRun() throws Throwable {

  }

  @Override protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    Timber.i("Fetch master job cancelled.");
  }

  @Override
  protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
    // A throwable without a message is logged as "null".
    Timber.w("Retry fetching master, caused by: %s.", throwable.getMessage());

    final RetryConstraint retryConstraint;
    // Network failures cancel the job. Any other RetrofitError backs off exponentially, based on
    // runCount and capped by maxRunCount.
    if (throwable instanceof RetrofitError) {

      RetrofitError error = (RetrofitError) throwable;

      if (error.getKind() == RetrofitError.Kind.NETWORK) {
        Timber.e("Time out");
        retryConstraint = RetryConstraint.CANCEL;
      } else {
        // The error body is read as RestError only to log its message; there may be none.
        RestError restError = (RestError) error.getBodyAs(RestError.class);
        if (restError != null) {
          Timber.e(restError.message);
        }
        retryConstraint = RetryConstraint.createExponentialBackoff(runCount, maxRunCount);
      }

    } else if (throwable instanceof NotSerializableException) {
      // Serialization failures cancel at once instead of backing off.
      Timber.e("Serialize Error");
      retryConstraint = RetryConstraint.CANCEL;
    } else {
      // Same backoff as a non-network RetrofitError, for example a runtime exception thrown from
      // onRun.
      retryConstraint = RetryConstraint.createExponentialBackoff(runCount, maxRunCount);
    }

    return retryConstraint;
  }

}
