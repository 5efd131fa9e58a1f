/*
 * Reports whether any network is usable. It returns true if the active network, the Wi-Fi network
 * or the mobile network is connected or connecting, checking them in that order and stopping at
 * the first match. It returns false when all three are null or down.
 */
package com.prinolix.live.ibs.app.ui.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetwork {
    private static NetworkInfo info;
    private static ConnectivityManager cm;
    private static NetworkInfo wifi;
    private static NetworkInfo mobile;

    public static boolean isNetworkAvailable(Context context){
            cm=(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            info=cm.getActiveNetworkInfo();
            wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        return ((info != null && info.isConnectedOrConnecting())
                || (wifi != null && wifi.isConnectedOrConnecting())
                || (mobile != null && mobile.isConnectedOrConnecting()));
    }

}
