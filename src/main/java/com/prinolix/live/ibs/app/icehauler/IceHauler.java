package com.prinolix.live.ibs.app.icehauler;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.prinolix.live.ibs.app.icehauler.refrigerator.SyncMasterJob;

/**
 * Service that queues a SyncMasterJob on each start and then stops itself.
 */
public final class IceHauler extends Service {

  public static Intent createIntent(Context context) {
    return new Intent(context, IceHauler.class);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The job manager runs the job on its own threads, so the service need not wait for it.
    JobManagerSingleton.getInstance(this).addJobInBackground(new SyncMasterJob());
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
