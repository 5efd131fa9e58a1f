package com.prinolix.live.ibs.app.icehauler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver that starts the IceHauler service when a broadcast arrives.
 */
public final class IceHaulerSignalReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // Every broadcast starts the IceHauler service with the same intent, whatever the broadcast's
    // action or extras.
    context.startService(IceHauler.createIntent(context));
  }

}
