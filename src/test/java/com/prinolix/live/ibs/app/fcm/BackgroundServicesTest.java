/*
 * Drives four background paths under Robolectric. A push message goes through FcmMessagingService
 * to a notification. A token refresh goes through FcmInstanceIDService into FcmStorer and, after a
 * login on DMCLoginActivity, is sent by UpdateDeviceTokenJob. WebviewActivity loads a URL, and a
 * broadcast to IceHaulerSignalReceiver starts IceHauler, after which SyncMasterJob runs. Job
 * outcomes come from a callback on the JobManagerSingleton manager that records every run into a
 * thread-safe list that the tests await. Because the singleton keeps its manager in a static
 * field, each test swaps in a new one before it runs and destroys it afterwards, so callbacks and
 * queued jobs do not carry over between tests.
 */
package com.prinolix.live.ibs.app.fcm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.callback.JobManagerCallback;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.google.firebase.iid.FirebaseInstanceId;
import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.request.RegisterDeviceRequest;
import com.prinolix.live.ibs.app.data.api.service.DeviceService;
import com.prinolix.live.ibs.app.icehauler.IceHauler;
import com.prinolix.live.ibs.app.icehauler.IceHaulerSignalReceiver;
import com.prinolix.live.ibs.app.icehauler.JobManagerSingleton;
import com.prinolix.live.ibs.app.ui.MainActivity;
import com.prinolix.live.ibs.app.ui.login.DMCLoginActivity;
import com.prinolix.live.ibs.app.ui.settings.WebviewActivity;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The push message, the device token, the web page screen and the IceHauler signal's master sync. */
public class BackgroundServicesTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** "JobClass:resultCode" for each run the job manager reports. */
    private final List<String> runs = new CopyOnWriteArrayList<>();

    /** JobManagerSingleton keeps one manager per process: give each test its own, on its own app. */
    @Before
    public void freshJobManager() throws Exception {
        resetJobManager();
        // The callback is added after the reset, so it attaches to the new manager that
        // getInstance builds here; only onJobRun is overridden.
        JobManagerSingleton.getInstance(app).addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onJobRun(Job job, int resultCode) {
                runs.add(job.getClass().getSimpleName() + ":" + resultCode);
            }
        });
    }

    @After
    public void stopJobManager() throws Exception {
        // Lets pending main-thread work run before the manager is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        resetJobManager();
    }

    @Test
    public void aDataMessagePostsANotificationThatOpensMainActivity() throws Exception {
        Intent message = new Intent(app, FcmMessagingService.class)
                .putExtra("from", "1234567890").putExtra("message", "Siaran langsung dimulai");
        // startCommand hands the service the intent as if a message had arrived; the notification
        // text comes from the "message" extra.
        Robolectric.buildService(FcmMessagingService.class, message).create().startCommand(0, 1);

        final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls until exactly one notification is posted; a second one would keep this check
        // false.
        await(() -> shadowOf(manager).size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Siaran langsung dimulai", shadowOf(notification).getContentText());
        // The content intent must be an activity PendingIntent whose saved intent names
        // MainActivity, so tapping the notification opens that screen.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void aRefreshedTokenIsStoredAndSentWithTheUserAfterLogIn() throws Exception {
        Robolectric.buildService(FcmInstanceIDService.class).create().startCommand(0, 1);
        final FcmStorer storer = new FcmStorer(app);
        // Waits until the stored token is no longer the empty string the storer reports before any
        // save.
        await(() -> !storer.getRegistrationId().isEmpty());
        String token = storer.getRegistrationId();
        assertEquals(FirebaseInstanceId.getInstance().getToken(), token);

        DMCLoginActivity login = Robolectric.buildActivity(DMCLoginActivity.class).setup().get();
        ((VacancyFormInputView) login.findViewById(R.id.email_input)).setInputText("budi@example.com");
        ((VacancyFormInputView) login.findViewById(R.id.password_input)).setInputText("budi12345");
        // The click leads to UpdateDeviceTokenJob running. The wait ends only on a RESULT_SUCCEED
        // entry, so a failed or retried run keeps it waiting.
        login.findViewById(R.id.login_button).performClick();
        await(() -> runs.contains("UpdateDeviceTokenJob:" + JobManagerCallback.RESULT_SUCCEED));

        // The server keeps the token for budi (id 2): sending it again only updates that device.
        DeviceService devices = service(DeviceService.class);
        assertEquals("Device diperbarui.", devices.registerDevice(new RegisterDeviceRequest("android", token, 2)).message);
    }

    @Test
    public void theWebPageScreenLoadsItsUrlUnderItsTitle() {
        // The screen takes its page address from the "url" extra and its heading from "title".
        Intent intent = new Intent(app, WebviewActivity.class)
                .putExtra("url", server.url() + "/radio/1").putExtra("title", "Syarat dan Ketentuan");
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertTrue(shows(activity, "Syarat dan Ketentuan"));
        // The WebView is expected as the first child of webview_container, so the screen must
        // place it there.
        WebView webView = (WebView) ((android.view.ViewGroup) activity.findViewById(R.id.webview_container)).getChildAt(0);
        assertEquals(server.url() + "/radio/1", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theSignalStartsIceHaulerWhichRunsSyncMasterJob() throws Exception {
        // Naming the receiver class makes the broadcast explicit; idling the main looper delivers
        // it.
        app.sendBroadcast(new Intent(app, IceHaulerSignalReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the started service instead of running it, so the test builds
        // IceHauler itself from the recorded intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(IceHauler.class.getName(), started.getComponent().getClassName());

        ServiceController<IceHauler> hauler = Robolectric.buildService(IceHauler.class, started).create().startCommand(0, 1);
        // IceHauler stops itself during its start command, yet SyncMasterJob still runs afterwards
        // on the job manager.
        assertTrue(shadowOf(hauler.get()).isStoppedBySelf());
        await(() -> runs.contains("SyncMasterJob:" + JobManagerCallback.RESULT_SUCCEED));
    }

    /**
     * Reaches the private static jobManager field by reflection and destroys any manager it holds.
     * Clearing the field makes the next getInstance build a new one.
     */
    private static void resetJobManager() throws Exception {
        Field field = JobManagerSingleton.class.getDeclaredField("jobManager");
        field.setAccessible(true);
        final JobManager old = (JobManager) field.get(null);
        if (old != null) {
            // It may not be stopped from the main thread.
            Thread stopper = new Thread(old::destroy);
            stopper.start();
            // The join waits at most ten seconds; the field is cleared even if destroy has not
            // finished by then.
            stopper.join(10_000);
            field.set(null, null);
        }
    }
}
