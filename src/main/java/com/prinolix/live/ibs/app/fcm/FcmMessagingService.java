/*
 * Receives Firebase Cloud Messaging messages and turns a data payload into a system notification
 * that opens MainActivity. onCreate injects accountPreferences through the app's Injector before
 * any message is handled. onMessageReceived posts a notification only when the data map has at
 * least one entry, using its "message" value as the text. A message that carries only a
 * notification part posts nothing here.
 */
package com.prinolix.live.ibs.app.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.MainActivity;

import javax.inject.Inject;

public class FcmMessagingService extends FirebaseMessagingService {
    @Inject
    AccountPreferences accountPreferences;

    private NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come after super.onCreate and before anything reads accountPreferences, which stays
        // null until this injection runs.
        Injector.obtain(this).inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //Calling method to generate notification
        if (remoteMessage.getData().size() >0) {
            // The value under "message" becomes the notification text; if that key is absent, the
            // body passed on is null.
            sendNotification(remoteMessage.getData().get("message"));
        }

        if(remoteMessage.getNotification() != null){

        }
    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // closed rather than a new copy being stacked on them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once, so tapping the notification
        // works a single time.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Auto-cancel removes the notification when it is tapped, and the sound is the device's
        // default notification sound.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_logo_video)
                .setContentTitle("SendBird")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Every notification uses id 0, so a new message replaces the one still showing instead of
        // adding a second entry.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    private void handlePushNotifResult(RemoteMessage remoteMessage) {
        String message = remoteMessage.getData().get("message");
    }

    private void sendBroadcastToActivity() {
        Intent intent = new Intent("com.prinolix.live.ibs.app.RECEIVE_ALERT");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private NotificationCompat.Builder getBuilder() {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        return new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_logo_video)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setContentTitle(getString(R.string.app_name));
    }

    private int getNotifId() {
        SharedPreferences sharedPref =
                accountPreferences.getSharedPreferences();

        int notifId = sharedPref.getInt(AccountPreferences.KEY_LAST_NOTIFICATION_ID, 0) + 1;
        sharedPref.edit()
                .putInt(AccountPreferences.KEY_LAST_NOTIFICATION_ID, notifId)
                .apply();

        return notifId;
    }
}
