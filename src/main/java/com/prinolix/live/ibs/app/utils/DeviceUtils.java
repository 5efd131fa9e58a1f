/*
 * Reports the device model and Android release as text and converts dp to pixels. getDeviceOS
 * joins the release name from getDeviceOSName with the release string.
 */
package com.prinolix.live.ibs.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

public final class DeviceUtils {

    private static final String OS_LOLLIPOP = "Lollipop";
    private static final String OS_KITKAT = "Kitkat";
    private static final String OS_JELLY_BEAN = "Jelly Bean";
    private static final String OS_ICS = "ICS";
    private static final String OS_MARSHMALLOW = "Marshmallow";
    private static final String OPEN_COLON = " (";
    private static final String CLOSE_COLON = ")";

    private DeviceUtils() {
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + OPEN_COLON + Build.MODEL + CLOSE_COLON;
    }

    public static String getDeviceOS() {
        return getDeviceOSName() + " " + Build.VERSION.RELEASE;
    }

    public static String getDeviceOSName() {
        String os = "";
        // Any API level not listed, older than ICS or newer than Lollipop, falls to the default
        // and is reported as "Marshmallow".
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
                os = OS_ICS;
                break;
            case Build.VERSION_CODES.JELLY_BEAN:
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                os = OS_JELLY_BEAN;
                break;
            case Build.VERSION_CODES.KITKAT:
            case Build.VERSION_CODES.KITKAT_WATCH:
                os = OS_KITKAT;
                break;
            case Build.VERSION_CODES.LOLLIPOP:
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                os = OS_LOLLIPOP;
                break;
            default:
                os = OS_MARSHMALLOW;
                break;
        }
        return os;
    }

    public static String getDeviceOSVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi over the 160 dpi baseline, and the cast then truncates. Example:
        // 1.5 dp at 240 dpi gives 2.25, returned as 2.
        float px = dp * (metrics.densityDpi / 160f);
        return (int) px;
    }
}
