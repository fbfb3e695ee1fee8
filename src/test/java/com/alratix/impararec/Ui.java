/*
 * Drives screens in Robolectric tests as a user does. Each tap and menu action idles the main
 * looper afterwards, so work the app posted has run before the test reads the screen. started()
 * and follow() take the next start request from the shadow application, which removes it from the
 * queue, so calling started() before follow() leaves follow() nothing to find.
 */
package com.alratix.impararec;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/** What the tests do as a user does: tap, read the screen, follow the screen that opens. */
final class Ui {

    private Ui() {
    }

    static String text(Activity activity, int id) {
        // Casts to TextView, so the id must name a text view on the activity.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A text of the dialog shown last. */
    static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void tap(View view) {
        view.performClick();
        // Runs the handlers the click posted before control returns to the test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void menu(Activity activity, int toolbarId, int itemId) {
        ((MaterialToolbar) activity.findViewById(toolbarId)).getMenu().performIdentifierAction(itemId, 0);
        // Idles the looper for the same reason as tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void speedDial(Activity activity, int speedDialId, int actionId) {
        ((SpeedDialView) activity.findViewById(speedDialId)).open();
        // The dial is opened first, as a user must; the click goes to the action's inner FAB
        // rather than its labelled wrapper.
        tap(((FabWithLabelView) activity.findViewById(actionId)).getFab());
    }

    /** The activity that the app asked to start last, or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen that the app asked for, as Android does. */
    static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = started();
        // A missing start and a start of another class both fail, with the intent that was started
        // in the message.
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + intent);
        }
        // setup() takes the new activity through create, start and resume with the app's own
        // intent.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static String asset(String path) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            // The whole asset is read and decoded as UTF-8; the stream is closed even if reading
            // fails.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
