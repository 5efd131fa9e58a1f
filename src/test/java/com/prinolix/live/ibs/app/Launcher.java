package com.prinolix.live.ibs.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolix.live.ibs.app.ui.login.DMCLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part of running the app. Robolectric creates ApplicationApp and the
 * manifest's launcher activity; each activity the app then starts is created in turn, and every
 * screen is printed as it comes (activity name and visible texts). With -Dibs.api.url (and
 * -Dibs.ongkir.url) it talks to a running stand-in server, otherwise it starts one of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        BackendServer own = null;
        if (System.getProperty("ibs.api.url") == null) {
            own = BackendServer.start(0);
            System.setProperty("ibs.ongkir.url", own.url());
            System.setProperty("ibs.api.url", own.url());
        }
        try {
            List<String> screens = new ArrayList<>();
            Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            while (next != null && screens.size() < 10) {
                Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                screens.add(activity.getClass().getSimpleName());
                next = follow(activity);
            }
            assertEquals("SplashNewActivity", screens.get(0));
            assertEquals(DMCLoginActivity.class.getSimpleName(), screens.get(screens.size() - 1));
        } finally {
            if (own != null) {
                own.stop();
                System.clearProperty("ibs.api.url");
                System.clearProperty("ibs.ongkir.url");
            }
        }
    }

    /** Runs the screen until it starts another activity (printing it as it changes), or ten seconds pass. */
    private static Intent follow(Activity activity) throws InterruptedException {
        String shown = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            String texts = texts(activity.getWindow().getDecorView(), new StringBuilder()).toString();
            if (!texts.equals(shown)) {
                shown = texts;
                System.out.println("[" + activity.getClass().getName() + "]" + texts);
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(" | ").append(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
        return out;
    }
}
