/*
 * Checks SyncMasterJob.shouldReRunOnThrowable without an Android runtime, building each
 * RetrofitError by hand instead of making requests. A network error or a NotSerializableException
 * makes the job give up. An HTTP error with a JSON body, an unexpected error, an HTTP error with
 * an empty body and a plain exception each make it retry, with a delay based on maxRunCount.
 */
package com.prinolix.live.ibs.app.icehauler.refrigerator;

import com.birbit.android.jobqueue.RetryConstraint;

import org.junit.Test;

import java.io.IOException;
import java.io.NotSerializableException;
import java.util.Collections;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedByteArray;

import com.google.gson.Gson;
import com.prinolix.live.ibs.app.network.RestError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** SyncMasterJob's retry decisions (plain JUnit). */
public class BackgroundRulesTest {

    @Test
    public void noConnectionOrAnUnserializableJobCancelsAServerRefusalOrOtherFaultBacksOff() {
        SyncMasterJob job = new SyncMasterJob();
        String url = "http://127.0.0.1/api/master";

        // Each call passes run 1 of at most 20 unless noted, so only the throwable changes the
        // decision.
        assertFalse(job.shouldReRunOnThrowable(RetrofitError.networkError(url, new IOException("refused")), 1, 20)
                .shouldRetry());
        assertFalse(job.shouldReRunOnThrowable(new NotSerializableException("AccountPreferences"), 1, 20)
                .shouldRetry());

        // The backoff starts at maxRunCount milliseconds and doubles per run.
        byte[] body = "{\"status\":\"error\",\"message\":\"Server sibuk.\"}".getBytes();
        Response response = new Response(url, 500, "Server Error", Collections.<Header>emptyList(),
                new TypedByteArray("application/json", body));
        // httpError keeps the converter and the RestError type, so the body can later be read as a
        // RestError with a status and a message.
        RetrofitError refused = RetrofitError.httpError(url, response, new GsonConverter(new Gson()), RestError.class);
        // Run 3 with maxRunCount 20 gives 80 ms: 20, then 40, then 80.
        RetryConstraint again = job.shouldReRunOnThrowable(refused, 3, 20);
        assertTrue(again.shouldRetry());
        assertEquals(Long.valueOf(80), again.getNewDelayInMs());
        // A fault with no reply or an empty body backs off too.
        assertTrue(job.shouldReRunOnThrowable(RetrofitError.unexpectedError(url, new IllegalStateException("x")), 1, 20)
                .shouldRetry());
        Response empty = new Response(url, 502, "Bad Gateway", Collections.<Header>emptyList(),
                new TypedByteArray("application/json", new byte[0]));
        // The empty body leaves nothing to convert, and the decision is still to retry.
        assertTrue(job.shouldReRunOnThrowable(RetrofitError.httpError(url, empty, new GsonConverter(new Gson()), RestError.class), 1, 20)
                .shouldRetry());
        RetryConstraint other = job.shouldReRunOnThrowable(new IllegalStateException("sync"), 1, 20);
        assertTrue(other.shouldRetry());
        // A first run of a non-Retrofit fault gets the base delay, equal to maxRunCount: 20 ms.
        assertEquals(Long.valueOf(20), other.getNewDelayInMs());
    }
}
