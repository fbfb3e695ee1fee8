/*
 * Robolectric tests for Home: each card opens its section, the theme item stores a theme that
 * later screens use, the message dialog buttons behave, the banner follows shadowed network
 * states, and a section screen shows its text in the app font. Screens are built fresh with setup,
 * so a change to the stored theme or the network shows only in screens built after it within the
 * same test.
 */
package com.alratix.impararec;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Home home() {
        // setup takes Home through create, start and resume and returns the live activity.
        return Robolectric.buildActivity(Home.class).setup().get();
    }

    @Test
    public void eachCardOpensItsSection() {
        Home home = home();
        // The two lists pair by index: the card at i must start the section class at i, which
        // follow checks.
        int[] cards = {R.id.cardCapitoli, R.id.cardEsercizi, R.id.cardProgrammi, R.id.cardQuiz, R.id.cardDomande, R.id.cardAppendice};
        List<Class<? extends Activity>> sections = Arrays.asList(SezioneCapitoli.class, SezioneEsercizi.class, SezioneProgrammi.class,
                SezioneQuiz.class, SezioneDomande.class, SezioneAppendice.class);
        for (int i = 0; i < cards.length; i++) {
            Ui.click(home, cards[i]);
            Ui.follow(sections.get(i));
        }
    }

    /**
     * A nonzero isLightTheme value means light, so this tells which theme the activity was created
     * with.
     */
    private static boolean isLightTheme(Context screen) {
        TypedValue value = new TypedValue();
        screen.getTheme().resolveAttribute(R.attr.isLightTheme, value, true);
        return value.data != 0;
    }

    @Test
    public void themeSwitchIsStoredAndTheNextScreenOpensDark() {
        Home home = home();
        // With nothing stored, the first screen opens light.
        assertTrue(isLightTheme(home));

        // The item stores dark and recreates Home; screens built afterwards, Home included, open
        // dark.
        Ui.menu(home, R.id.materialToolbarHome, R.id.action_theme);
        assertFalse(isLightTheme(Robolectric.buildActivity(SezioneCapitoli.class).setup().get()));
        assertFalse(isLightTheme(Robolectric.buildActivity(Home.class).setup().get()));

        // A second tap returns to light, so the preference is toggled rather than set to a fixed
        // value.
        Ui.menu(home, R.id.materialToolbarHome, R.id.action_theme);
        assertTrue(isLightTheme(Robolectric.buildActivity(SezioneCapitoli.class).setup().get()));
    }

    @Test
    public void messageDialogOpensTheStoreOnOkAndClosesOnTheOtherButton() {
        Home home = home();
        Ui.menu(home, R.id.materialToolbarHome, R.id.action_message);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button starts ACTION_VIEW on a market address for the store page.
        Ui.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = Ui.started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.alratix.impararecsharp", store.getDataString());

        Ui.menu(home, R.id.materialToolbarHome, R.id.action_message);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only closes the dialog; nothing is started.
        Ui.tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertNull(Ui.started());
    }

    /**
     * Installs a shadow NetworkInfo of the given type: CONNECTED maps to the CONNECTED detailed
     * state and any other state to DISCONNECTED; 0 is the subtype and true marks it available.
     */
    private static void network(int type, NetworkInfo.State state) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, state));
    }

    @Test
    public void bannerShowsOnAConnectedNetworkAndHidesWithNone() {
        // Mobile off and wifi on: one connected network is enough for the banner to be VISIBLE.
        network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        assertEquals(View.VISIBLE, home().findViewById(R.id.adView).getVisibility());

        // With both networks disconnected, the banner is GONE.
        network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        assertEquals(View.GONE, home().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void screensShowTheirTextInTheAppFont() {
        SezioneAppendice appendix = Robolectric.buildActivity(SezioneAppendice.class).setup().get();
        // The second child inside the first card is a TextView; its typeface differs from that of
        // a new TextView, which shows the app font was applied.
        ViewGroup card = (ViewGroup) ((ViewGroup) appendix.findViewById(R.id.appendice1)).getChildAt(0);
        TextView plain = new TextView(appendix);
        assertNotEquals(plain.getTypeface(), ((TextView) card.getChildAt(1)).getTypeface());
    }
}
