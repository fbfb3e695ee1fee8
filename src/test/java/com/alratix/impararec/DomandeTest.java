/*
 * Robolectric tests of the dialogs opened from the questions, appendix and quiz folder screens.
 * Question card 27 fills a dialog with its number, question and answer; an appendix card shows a
 * dialog whose OK button opens a store page; and a link on the quiz folder screen shows a second
 * dialog. Dialog contents are read by view id from the most recent dialog.
 */
package com.alratix.impararec;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DomandeTest {

    @Test
    public void questionCardShowsItsNumberQuestionAndAnswer() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Ui.click(home, R.id.cardDomande);
        SezioneDomande questions = Ui.follow(SezioneDomande.class);
        // Card 27 must fill all three views with the strings of the same number, so a mismatch
        // between card and resource numbering fails here.
        Ui.click(questions, R.id.domanda27);
        assertEquals(Ui.string(R.string.numDomanda27), Ui.dialogText(R.id.numeroDomanda));
        assertEquals(Ui.string(R.string.ttlDomanda27), Ui.dialogText(R.id.domandaTitolo));
        assertEquals(Ui.string(R.string.risposta27), Ui.dialogText(R.id.domandaContenuto));
    }

    @Test
    public void appendixCardShowsTheGeneralDialogWhoseButtonOpensTheStore() {
        SezioneAppendice appendix = Robolectric.buildActivity(SezioneAppendice.class).setup().get();
        Ui.click(appendix, R.id.appendice13);
        assertEquals(Ui.string(R.string.titoloAlertDialogPro), Ui.dialogText(R.id.titolo));
        assertEquals(Ui.string(R.string.contenutoAlertAlertDialogPro), Ui.dialogText(R.id.testo));
        // The button is taken from the latest dialog, so this relies on no other dialog opening
        // after the appendix card.
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        Intent store = Ui.started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.alratix.impararecpppro", store.getDataString());
    }

    @Test
    public void proLinksShowTheSecondProDialog() {
        // This screen uses the same dialog ids, titolo and testo, but fills them with the second
        // pair of strings.
        Ui.click(Robolectric.buildActivity(SezioneQuiz1.class).setup().get(), R.id.linkAppPro);
        assertEquals(Ui.string(R.string.titoloAlertDialogPro2), Ui.dialogText(R.id.titolo));
        assertEquals(Ui.string(R.string.contenutoAlertAlertDialogPro2), Ui.dialogText(R.id.testo));
    }
}
