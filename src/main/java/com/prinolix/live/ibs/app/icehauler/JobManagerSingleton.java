/*
 * Lazily builds one JobManager for the whole process and hands the same instance to every caller.
 * Its dependency injector fills the injected fields of UpdateDeviceTokenJob and SyncMasterJob
 * through the app Injector before the queue uses those jobs, so neither job builds its own
 * dependencies.
 */
package com.prinolix.live.ibs.app.icehauler;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.di.DependencyInjector;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.fcm.UpdateDeviceTokenJob;
import com.prinolix.live.ibs.app.icehauler.refrigerator.SyncMasterJob;

public final class JobManagerSingleton {

  /**
   * Stays null until the first getInstance call; nothing resets it afterwards.
   */
  private static JobManager jobManager;

  private JobManagerSingleton() {
  }

  public static JobManager getInstance(final Context context) {
    if (jobManager == null) {
      // The anonymous injector keeps the context of the first call, and later calls return the
      // existing manager without using their own context.
      final Configuration jobManagerConfiguration =
          new Configuration.Builder(context.getApplicationContext())
              .injector(new DependencyInjector() {
                @Override
                public void inject(Job job) {
                  // The two checks are independent; a job of any other type passes through without
                  // injection.
                  if (job instanceof UpdateDeviceTokenJob) {
                    Injector.obtain(context).inject((UpdateDeviceTokenJob) job);
                  }
                  if (job instanceof SyncMasterJob) {
                    Injector.obtain(context).inject((SyncMasterJob) job);
                  }
                }
              })
              .build();
      jobManager = new JobManager(jobManagerConfiguration);
    }
    return jobManager;
  }
}
