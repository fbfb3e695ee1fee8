/*
 * Keeps one light/dark flag in the save_light_dark_mode preferences and applies the matching theme
 * to an activity. When nothing has been saved, the flag reads false and the dark theme is used.
 */
package com.alratix.impararec.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ManagerLightDarkMode {

    public static void setThemeActivity(Activity activity, Context context, int light, int dark) {
        // setTheme only takes effect if it runs before the activity inflates its views.
        if (getLightDarkMode(context)) activity.setTheme(light);
        else
            activity.setTheme(dark);
    }

    public static void setLightDarkMode(Context context, boolean value) {
        SharedPreferences values = context.getSharedPreferences("save_light_dark_mode", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = values.edit();
        editor.putBoolean("light_dark_mode", value);
        editor.apply();
    }

    public static boolean getLightDarkMode(Context context) {
        SharedPreferences settings = context.getSharedPreferences("save_light_dark_mode", Context.MODE_PRIVATE);
        return settings.getBoolean("light_dark_mode", false);
    }
}
