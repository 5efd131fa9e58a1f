package com.prinolix.live.ibs.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.api.request.sport.LogInBody;
import com.prinolix.live.ibs.app.data.api.response.sport.AuthenticateResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.ConfigResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vAuthenticationService;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.utils.GsonUtils;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;

import net.yazeed44.imagepicker.ui.PickerActivity;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import standin.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the stand-in server, started on loopback for each test class
 * (so each class starts from the seed) and reached through the Endpoint settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty("ibs.api.url", server.url());
        System.setProperty("ibs.ongkir.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("ibs.api.url");
        System.clearProperty("ibs.ongkir.url");
    }

    /**
     * Runs the main looper (where Retrofit and Picasso deliver) until the condition holds. The clock
     * moves with it: Picasso batches its results on a delayed message of its own looper.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("condition not met in time", condition.call());
    }

    protected static AccountPreferences preferences() {
        return new AccountPreferences(RuntimeEnvironment.getApplication(), new GsonUtils());
    }

    /**
     * ButterKnife drops a click until a message it posted re-enables clicks; a test that ended before
     * the looper ran it would leave the next test's clicks ignored.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Picasso's singleton outlives a test with the work it had in flight, and the clock is set back
     * between tests: a result batched for a time the next test's clock has not reached, or a download
     * the next test's same picture joins, would hold that test's pictures back. Each test gets its own
     * (the last one's threads are left idle).
     */
    @Before
    public void freshPicasso() throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** What a test does while a server is out of reach. */
    protected interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with the setting (ibs.api.url or ibs.ongkir.url) at a closed port, then points it back at the server. */
    protected static void outOfReach(String setting, Steps steps) throws Exception {
        System.setProperty(setting, "http://127.0.0.1:1");
        try {
            steps.run();
        } finally {
            System.setProperty(setting, server.url());
        }
    }

    /** Runs what the test left queued on the main looper. */
    @After
    public void runQueued() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A service interface of the app, called straight at the server. */
    protected static <T> T service(Class<T> type) {
        return new RestAdapter.Builder().setEndpoint(server.url()).build().create(type);
    }

    /** The app's own service interface, called straight at the server. */
    protected static vSportService api() {
        return service(vSportService.class);
    }

    /** Runs one call of an app service and waits for its reply; a failed call fails the test. */
    protected static <T> T fetch(Class<T> type, Consumer<Callback<T>> call) throws Exception {
        final AtomicReference<T> result = new AtomicReference<>();
        call.accept(new Callback<T>() {
            @Override
            public void success(T t, Response response) {
                result.set(t);
            }

            @Override
            public void failure(RetrofitError error) {
                throw error;
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    /** Stores the server's config as the splash screen does before any home screen opens. */
    protected static void storeConfig() throws Exception {
        preferences().setConfig(fetch(ConfigResponse.class, cb -> api().getConfig(cb)).value);
    }

    /** Logs in through the server as the user the app would store, and stores it. */
    protected static UserData logIn(String email, String password) throws Exception {
        vAuthenticationService auth = service(vAuthenticationService.class);
        UserData user = fetch(AuthenticateResponse.class, cb -> auth.logIn(new LogInBody(email, password), cb)).value;
        preferences().setUser(user);
        return user;
    }

    /** Clicks and lets the main looper run, so the next ButterKnife click is not debounced away. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Robolectric draws no frames: the drawer's slide is moved on as each frame would. */
    protected static void settleDrawer(DrawerLayout drawer, boolean open) throws Exception {
        await(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    /** Saves the bitmap as a PNG in the pictures folder, where the image picker lists it. */
    protected static void savePicture(String name, Bitmap bitmap) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(pictures.isDirectory() || pictures.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Opens the image picker the intent starts and picks its first picture. */
    protected static void pickFirstPicture(Intent picker) {
        PickerActivity pick = Robolectric.buildActivity(PickerActivity.class, picker).setup().get();
        ListView pictures = find(pick.getWindow().getDecorView(), ListView.class);
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
    }

    /** The message of the latest dialog shown (the app's alerts), or null. */
    protected static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether any visible TextView of the activity shows the text. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    protected static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The list of the screen's UltimateRecyclerView. */
    protected static RecyclerView list(View root) {
        return ((UltimateRecyclerView) root.findViewById(R.id.ultimate_recycler_view)).mRecyclerView;
    }

    protected static RecyclerView list(Activity activity) {
        return list(activity.getWindow().getDecorView());
    }

    /** The laid-out row of the list that shows the text, or null. */
    protected static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The first view of the type in the tree, or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
