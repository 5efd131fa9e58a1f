/*
 * Asks for a runtime permission only while it is not granted. When Android says a rationale should
 * be shown, a grey snackbar appears first, and its "Oke" action sends the request. Otherwise the
 * request is sent at once. Both paths go through openDialogPermission, so the result callback gets
 * the same four permissions and request code either way.
 */
package com.prinolix.live.ibs.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.prinolix.live.ibs.app.R;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static void requestPermission(final Activity activity, View view, final String PERMISSION_NAME, final int REQUEST_CODE_PERMISSION) {
        // The requested permission alone decides; the dialog asks for the others along with it.
        if (ContextCompat.checkSelfPermission(activity, PERMISSION_NAME)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSION_NAME)) {
                openSnackbar(activity, view, PERMISSION_NAME, REQUEST_CODE_PERMISSION);

            } else {
                openDialogPermission(activity, PERMISSION_NAME, REQUEST_CODE_PERMISSION);
            }
        }
    }

    public static void openDialogPermission(Activity context, final String PERMISSION_NAME, final int REQUEST_CODE_PERMISSION) {
        // The named permission always comes first, followed by accounts, coarse location and fine
        // location. The result arrays use this same order.
        final String[] PERMISSIONS = {
                PERMISSION_NAME,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        ActivityCompat.requestPermissions(context, PERMISSIONS, REQUEST_CODE_PERMISSION);
    }

    public static void openSnackbar(final Activity activity, View view, final String PERMISSION_NAME, final int REQUEST_CODE_PERMISSION) {
        // LENGTH_INDEFINITE keeps the bar on screen until its action is tapped or it is dismissed.
        Snackbar snackBar = Snackbar.make(view, "Enable Permission ?", Snackbar.LENGTH_INDEFINITE);
        View snackBarView = snackBar.getView();
        snackBarView.setBackgroundColor(Color.GRAY);
        // The snackbar's own text view is looked up by id, so its text can be drawn in white on
        // the grey background.
        TextView snackBarText = snackBarView.findViewById(R.id.snackbar_text);
        snackBarText.setTextColor(Color.WHITE);
        snackBar.setAction("Oke", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialogPermission(activity, PERMISSION_NAME, REQUEST_CODE_PERMISSION);
            }
        }).show();
    }
}
