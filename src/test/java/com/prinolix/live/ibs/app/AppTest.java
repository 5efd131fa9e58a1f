package com.prinolix.live.ibs.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.api.request.sport.LogInBody;
import com.prinolix.live.ibs.app.data.api.response.sport.AuthenticateResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vAuthenticationService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.utils.GsonUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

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

    /** Logs in through the server as the user the app would store, and stores it. */
    protected static UserData logIn(String email, String password) throws Exception {
        final AtomicReference<AuthenticateResponse> result = new AtomicReference<>();
        vAuthenticationService auth = new RestAdapter.Builder().setEndpoint(server.url()).build()
            .create(vAuthenticationService.class);
        auth.logIn(new LogInBody(email, password), new Callback<AuthenticateResponse>() {
            @Override
            public void success(AuthenticateResponse response, Response r) {
                result.set(response);
            }

            @Override
            public void failure(RetrofitError error) {
                throw error;
            }
        });
        await(() -> result.get() != null);
        preferences().setUser(result.get().value);
        return result.get().value;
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
}
