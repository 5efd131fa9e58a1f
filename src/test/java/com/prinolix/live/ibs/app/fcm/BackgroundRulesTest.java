/*
 * Checks two background rules. FcmStorer keeps the device token apart from the account data, so
 * clearing the account preferences leaves the token readable by a new storer.
 * UpdateDeviceTokenJob's shouldReRunOnThrowable gives up on a connection failure or a
 * NotSerializableException, and retries an HTTP refusal or any other fault with a growing delay.
 * The failures come from real DeviceService calls: one to port 1 on the loopback address, which
 * gets no HTTP reply, and one to the inherited server with a user id it refuses.
 */
package com.prinolix.live.ibs.app.fcm;

import com.birbit.android.jobqueue.RetryConstraint;
import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.data.api.request.RegisterDeviceRequest;
import com.prinolix.live.ibs.app.data.api.service.DeviceService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.NotSerializableException;

import retrofit.RestAdapter;
import retrofit.RetrofitError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The token store and UpdateDeviceTokenJob's retry decisions. */
public class BackgroundRulesTest extends AppTest {

    @Test
    public void theTokenIsEmptyUntilSavedAndOutlivesClearingTheAccount() throws Exception {
        FcmStorer storer = new FcmStorer(RuntimeEnvironment.getApplication());
        // A storer that has never saved a token reports an empty string, not null.
        assertEquals("", storer.getRegistrationId());
        logIn("siti@example.com", "siti12345");
        storer.saveRegistrationId("token-1");
        // Clearing the preferences drops the logged-in user; the fresh FcmStorer below shows the
        // token lives in storage that this clear leaves alone, not in a field of the first storer.
        preferences().clear();
        assertNull(preferences().getUser());
        assertEquals("token-1", new FcmStorer(RuntimeEnvironment.getApplication()).getRegistrationId());
    }

    @Test
    public void noConnectionOrAnUnserializableJobCancelsAServerRefusalOrOtherFaultBacksOff() {
        UpdateDeviceTokenJob job = new UpdateDeviceTokenJob();

        // Run 1 of at most 20: the call got no HTTP reply, and the job cancels instead of
        // retrying.
        RetryConstraint offline = job.shouldReRunOnThrowable(failedRegistration("http://127.0.0.1:1", 2), 1, 20);
        assertFalse(offline.shouldRetry());
        assertFalse(job.shouldReRunOnThrowable(new NotSerializableException("AccountPreferences"), 1, 20).shouldRetry());

        // The server refuses an unknown user with its error body: retried after 4 ms, doubling per run.
        RetrofitError refused = failedRegistration(server.url(), 999);
        assertEquals(RetrofitError.Kind.HTTP, refused.getKind());
        // Run 3 gives 16 ms, the 4 ms first delay doubled twice (4, 8, 16).
        RetryConstraint again = job.shouldReRunOnThrowable(refused, 3, 20);
        assertTrue(again.shouldRetry());
        assertEquals(Long.valueOf(16), again.getNewDelayInMs());
        RetryConstraint other = job.shouldReRunOnThrowable(new IllegalStateException("no token"), 1, 20);
        assertTrue(other.shouldRetry());
        assertEquals(Long.valueOf(4), other.getNewDelayInMs());
    }

    /**
     * Makes one real registration call and returns the RetrofitError it throws. A call that
     * succeeds fails the test, so callers only ever get an error whose kind shows how the request
     * failed.
     */
    private static RetrofitError failedRegistration(String url, int userId) {
        DeviceService devices = new RestAdapter.Builder().setEndpoint(url).build().create(DeviceService.class);
        try {
            devices.registerDevice(new RegisterDeviceRequest("android", "token-1", userId));
        } catch (RetrofitError e) {
            return e;
        }
        throw new AssertionError("registration did not fail");
    }
}
