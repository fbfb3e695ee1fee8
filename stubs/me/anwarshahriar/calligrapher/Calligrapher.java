/*
 * Replacement for the Calligrapher library, which is not served here: written from the app's
 * calls. It loads a font from the assets and sets it on the text views of an activity.
 */
package me.anwarshahriar.calligrapher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class Calligrapher {

    private final Context context;

    public Calligrapher(Context context) {
        this.context = context;
    }

    /**
     * Sets the font at assetPath on every TextView of the activity's content; the toolbars' titles
     * get it too when includeActionBar is true.
     */
    public void setFont(Activity activity, String assetPath, boolean includeActionBar) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        setFont(activity.findViewById(android.R.id.content), typeface, includeActionBar);
    }

    private void setFont(View view, Typeface typeface, boolean includeActionBar) {
        if (view instanceof Toolbar && !includeActionBar) return;
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setFont(group.getChildAt(i), typeface, includeActionBar);
            }
        }
    }
}
