/*
 * Static helpers shared by screens. They return the device language code, show a banner ad only
 * while mobile or Wi-Fi is connected, and keep boolean completion flags in two private
 * SharedPreferences files keyed by caller-given strings. This class only ever writes true and
 * never clears a flag.
 */
package com.alratix.impararec.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class FunzioniGlobali {

    /**
     * Returns only the language part of the default locale, for example "it" for an Italian
     * locale, without the country.
     */
    public static String getLocalLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The request is loaded only when connected; otherwise the view is hidden with GONE so it
     * takes no layout space.
     */
    public static void setBannerCtrlConnection(Activity activity, AdView adView, AdRequest retrequest) {
        // check connection
        try {
            // If this or any later step throws, the empty catch leaves the ad view as it was and
            // loads nothing.
            ConnectivityManager connMgr = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
            // a missing network type (e.g. no mobile radio) counts as not connected
            NetworkInfo mobileNetwork = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetwork = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobileNetwork != null && mobileNetwork.getState() == NetworkInfo.State.CONNECTED)
                    || (wifiNetwork != null && wifiNetwork.getState() == NetworkInfo.State.CONNECTED)) {
                adView.loadAd(retrequest); adView.setVisibility(View.VISIBLE);
            }
            else adView.setVisibility(View.GONE);
        } catch (Exception ignored) { }
    }




    /**
     * This class only reads check_capitoli and has no method that writes it.
     */
    public static boolean getCapSave(Context context, String value) {
        // returns the saved check value, false if none is saved
        SharedPreferences settings = context.getSharedPreferences("check_capitoli", Context.MODE_PRIVATE);
        return settings.getBoolean(value, false);
    }

    public static boolean getExeSave(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences("check_esercizi", Context.MODE_PRIVATE);
        return settings.getBoolean(value, false);
    }

    public static void setExeSave(Context context, String value) {
        // save of check
        SharedPreferences values = context.getSharedPreferences("check_esercizi", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = values.edit();
        // Only true is ever written, so a flag once set stays set; apply updates memory at once
        // and writes to disk in the background.
        editor.putBoolean(value, true);
        editor.apply();
    }



}
