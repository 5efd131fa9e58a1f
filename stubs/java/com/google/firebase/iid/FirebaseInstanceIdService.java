/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceIdService (Firebase is not to
 * be had here). Starting the service with an Intent runs onTokenRefresh, as Firebase does when
 * the install's token is made or changed.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class FirebaseInstanceIdService extends Service {
    private ExecutorService executor;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseInstanceId.setContext(this);
        executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "FirebaseInstanceIdService");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    /**
     * Like the real service, onTokenRefresh runs on a background thread; the service stops itself
     * once the last start has been handled.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        FirebaseInstanceId.setContext(this);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    onTokenRefresh();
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
     * Called on a background thread when the token is made or changed; read it with
     * FirebaseInstanceId.getInstance().getToken().
     */
    public void onTokenRefresh() {
    }
}
