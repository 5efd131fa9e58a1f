/*
 * Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud
 * Messaging is not to be had here). Starting the service with an Intent delivers a message: the
 * Intent's extras become the RemoteMessage (see there) and onMessageReceived runs.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class FirebaseMessagingService extends Service {
    private ExecutorService executor;

    @Override
    public void onCreate() {
        super.onCreate();
        executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "FirebaseMessagingService");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    /**
     * Like the real service, messages are handled one at a time on a background thread, not on
     * the main thread; the service stops itself once the last started message has been handled.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (intent != null) {
                        onMessageReceived(new RemoteMessage(intent.getExtras()));
                    }
                } finally {
                    // Stops only when startId is the latest start, as Service.stopSelf(int) does.
                    stopSelf(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * Called on a background thread for each message.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
