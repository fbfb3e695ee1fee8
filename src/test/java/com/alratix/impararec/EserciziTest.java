/*
 * Robolectric tests of the exercises flow: opening section 3 exercise 2 from its list, unlocking
 * the solution through the speed dial, the language of the solution text, the download and help
 * actions, and the done toggle. Exercise and solution texts are compared with asset files, which
 * pins the file each locale loads: English by default, Italian with the it qualifier, and the
 * loading message for French. The helpers openExercise and unlock chain so that each test starts
 * from the same exercise.
 */
package com.alratix.impararec;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alratix.impararec.utils.FunzioniGlobali;
import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EserciziTest {

    /** Section 3, exercise 2, as the user opens it from SezioneEsercizi and ListaEsercizi. */
    private static Esercizio openExercise() {
        SezioneEsercizi sections = Robolectric.buildActivity(SezioneEsercizi.class).setup().get();
        // cardSezEsercizi3 and then cardEsercizio2 lead to the exercise with code #3es-2-C++, as
        // the checks below show.
        Ui.click(sections, R.id.cardSezEsercizi3);
        ListaEsercizi list = Ui.follow(ListaEsercizi.class);
        Ui.click(list, R.id.cardEsercizio2);
        return Ui.follow(Esercizio.class);
    }

    private static SoluzioneEsercizio unlock() {
        Esercizio exercise = openExercise();
        // Unlocking shows the videoSbloccato toast and starts the solution screen, which is then
        // followed.
        Ui.speedDial(exercise, R.id.speedDialExercise, R.id.action_sblocca);
        assertEquals(Ui.string(R.string.videoSbloccato), ShadowToast.getTextOfLatestToast());
        return Ui.follow(SoluzioneEsercizio.class);
    }

    @Test
    public void unlockedExerciseShowsItsSolution() throws Exception {
        Esercizio exercise = openExercise();
        MaterialToolbar toolbar = exercise.findViewById(R.id.materialToolbarEsercizio);
        assertEquals(Ui.string(R.string.numEsercizio2), toolbar.getTitle());
        assertEquals(Ui.string(R.string.difficolta1), toolbar.getSubtitle());
        assertEquals(Ui.string(R.string.folderMinEse3), Ui.text(exercise, R.id.titoloSezione));
        assertEquals(Ui.string(R.string.testoEsercizio12), Ui.text(exercise, R.id.esercizioTraccia));
        // The code joins section, exercise number and language, and the solution and help screens
        // show the same string.
        assertEquals("#3es-2-C++", Ui.text(exercise, R.id.codeEsercizio));

        SoluzioneEsercizio solution = unlock();
        // The default locale loads the English file 3es-2-eng.txt from the section 3 folder.
        assertEquals(Ui.asset("SezioneSoluzioniInglese/Sezione3SoluzioniTxtENG/3es-2-eng.txt"), Ui.text(solution, R.id.Soluzione));
        assertEquals("#3es-2-C++", Ui.text(solution, R.id.code));
    }

    @Test
    @Config(qualifiers = "it")
    public void solutionIsInItalianOnAnItalianDevice() throws Exception {
        assertEquals(Ui.asset("SezioneSoluzioniItaliano/Sezione3SoluzioniTxt/3es-2.txt"), Ui.text(unlock(), R.id.Soluzione));
    }

    @Test
    @Config(qualifiers = "fr")
    public void solutionInAnotherLanguageShowsTheLoadingMessage() {
        // French is neither of the two asset languages, and the solution view shows the loading
        // message instead of a text.
        assertEquals(Ui.string(R.string.logCaricamentoProgramma), Ui.text(unlock(), R.id.Soluzione));
    }

    @Test
    public void downloadShowsTheGeneralDialogAndSharesNothing() {
        SoluzioneEsercizio solution = unlock();
        // Download only shows the general dialog; nothing is started, so nothing is shared.
        Ui.speedDial(solution, R.id.speedDialExerciseSolution, R.id.action_download);
        assertEquals(Ui.string(R.string.titoloAlertDialogPro), Ui.dialogText(R.id.titolo));
        assertNull(Ui.started());
    }

    @Test
    public void doneToggleShowsTheNotchAndTheCountOnReturn() {
        ActivityController<SezioneEsercizi> sections = Robolectric.buildActivity(SezioneEsercizi.class).setup();
        // Building the list with esercizi1 set to 10 opens section 10 directly, and its card 4 is
        // GONE.
        ActivityController<ListaEsercizi> list = Robolectric.buildActivity(ListaEsercizi.class, new Intent().putExtra("esercizi1", 10)).setup();
        assertEquals(View.GONE, list.get().findViewById(R.id.cardEsercizio4).getVisibility());
        Ui.click(list.get(), R.id.cardEsercizio3);
        Esercizio exercise = Ui.follow(Esercizio.class);
        // Card 3 stores its flag as sez10ese2, so cards count from 1 on screen and from 0 in the
        // keys.
        Ui.click(exercise, R.id.checkedEse);
        assertTrue(FunzioniGlobali.getExeSave(RuntimeEnvironment.getApplication(), "sez10ese2"));

        // Pause and resume refresh the notch and the section count without recreating either
        // screen.
        list.pause().resume();
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.notchCardEsercizio3).getVisibility());
        sections.pause().resume();
        assertEquals("1", Ui.text(sections.get(), R.id.numExercisesCompletedSez10));
    }

    @Test
    public void helpSendsAnEmailOrSaysThereIsNoMailApp() {
        Esercizio exercise = openExercise();
        Ui.speedDial(exercise, R.id.speedDialExercise, R.id.action_help);
        MessaggioEsercizio message = Ui.follow(MessaggioEsercizio.class);
        assertEquals("#3es-2-C++", Ui.text(message, R.id.numeroEsercizio));
        ((EditText) message.findViewById(R.id.nome)).setText("Anna");
        ((EditText) message.findViewById(R.id.problema)).setText("Non compila");

        // With a mail app present, the started intent wraps the email in EXTRA_INTENT.
        Ui.click(message, R.id.invia);
        Intent email = Ui.started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals(Ui.string(R.string.oggetto1) + " - " + Ui.string(R.string.app_name), email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body joins the name, the exercise label and code, and the problem label and text,
        // separated by blank lines.
        assertEquals("Anna\n\n" + Ui.string(R.string.esercizio) + "#3es-2-C++\n\n" + Ui.string(R.string.problema) + "Non compila",
                email.getStringExtra(Intent.EXTRA_TEXT));

        // checkActivities(true) makes Robolectric resolve started intents against installed
        // activities; with no mail app, the second send shows the accountMail toast instead of
        // starting anything.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Ui.click(message, R.id.invia);
        assertEquals(Ui.string(R.string.accountMail), ShadowToast.getTextOfLatestToast());
    }
}
