package com.prinolix.live.ibs.app.ui;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.prinolix.live.ibs.app.network.RestError;
import com.prinolix.live.ibs.app.utils.StringUtils;

import retrofit.RetrofitError;

/**
 * Base of the app's screens: one way to show a message and one way to report a failed call.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows the message in a dialog with a single OK button that only closes it.
     */
    public void showAlert(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows the server's own message when the error body carries one (RestError), "Server Error"
     * for any other reply, and a connection message when no reply came at all.
     */
    public void handleError(RetrofitError error) {
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            showAlert("Internet Connection Error");
            return;
        }
        String message = null;
        if (error.getResponse() != null && error.getResponse().getBody() != null) {
            try {
                RestError restError = (RestError) error.getBodyAs(RestError.class);
                if (restError != null) {
                    message = restError.message;
                }
            } catch (RuntimeException e) {
                // The body is not the JSON error shape, so there is no message to show.
            }
        }
        showAlert(StringUtils.isBlank(message) ? "Server Error" : message);
    }
}
