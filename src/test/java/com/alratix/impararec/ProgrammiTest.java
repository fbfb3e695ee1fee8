/*
 * Robolectric tests of the programs flow: folder 15 program 10 opened from the folder and list
 * screens, its title, code and text in each locale, hidden cards for a smaller folder, the shared
 * text, and the dialogs from the debug card and download. Program text is compared with asset
 * files, English by default and Italian with the it qualifier, while French shows the loading
 * message. openProgram gives each test the same program.
 */
package com.alratix.impararec;

import android.content.Intent;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ProgrammiTest {

    /** Folder 15, program 10, as the user opens it from SezioneProgrammi and ListaProgrammi. */
    private static Programma openProgram() {
        SezioneProgrammi folders = Robolectric.buildActivity(SezioneProgrammi.class).setup().get();
        Ui.click(folders, R.id.sezioneProgrammi15);
        ListaProgrammi list = Ui.follow(ListaProgrammi.class);
        // The list labels program 10 in the view programma10, while the clickable card is
        // sezioneProgrammi10.
        assertEquals(Ui.string(R.string.folderPro15Prog10), Ui.text(list, R.id.programma10));
        Ui.click(list, R.id.sezioneProgrammi10);
        return Ui.follow(Programma.class);
    }

    @Test
    public void programShowsItsTitleNumberFolderAndText() throws Exception {
        Programma program = openProgram();
        MaterialToolbar toolbar = program.findViewById(R.id.materialToolbarProgramma);
        assertEquals(Ui.string(R.string.numProgramma10), toolbar.getTitle());
        assertEquals(Ui.string(R.string.folderMinPro15), toolbar.getSubtitle());
        assertEquals(Ui.string(R.string.folderPro15Prog10), Ui.text(program, R.id.titolo));
        // The code joins folder and program number as #15pr-10-C++.
        assertEquals("#15pr-10-C++", Ui.text(program, R.id.code));
        assertEquals(Ui.asset("SezioneProgrammiInglese/Sezione15ProgrammiTxtENG/15pr-10-eng.txt"), Ui.text(program, R.id.programma));
    }

    @Test
    @Config(qualifiers = "it")
    public void programIsInItalianOnAnItalianDevice() throws Exception {
        // The Italian file name ends in -C++.txt, while the English one ends in -eng.txt.
        assertEquals(Ui.asset("SezioneProgrammiItaliano/Sezione15ProgrammiTxt/15pr-10-C++.txt"), Ui.text(openProgram(), R.id.programma));
    }

    @Test
    @Config(qualifiers = "fr")
    public void programInAnotherLanguageShowsTheLoadingMessage() {
        assertEquals(Ui.string(R.string.logCaricamentoProgramma), Ui.text(openProgram(), R.id.programma));
    }

    @Test
    public void folderWithFewerProgramsHidesTheUnusedCards() {
        // With programma1 set to 7, card 2 stays VISIBLE while cards 3 and 11 are GONE.
        ListaProgrammi list = Robolectric.buildActivity(ListaProgrammi.class, new Intent().putExtra("programma1", 7)).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.sezioneProgrammi2).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.sezioneProgrammi3).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.sezioneProgrammi11).getVisibility());
    }

    @Test
    public void shareSendsTitleFolderTextAndCode() throws Exception {
        Programma program = openProgram();
        Ui.speedDial(program, R.id.speedDialProgram, R.id.action_share);
        // Share starts a wrapping intent, and the text is read from the intent inside its
        // EXTRA_INTENT.
        String shared = ((Intent) Ui.started().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Order: number and title, folder, blank line, program text, blank line, code label and
        // code, blank line, then the share line with the store address.
        assertEquals(Ui.string(R.string.numProgramma10) + " - " + Ui.string(R.string.folderPro15Prog10) + "\n"
                + Ui.string(R.string.folderMinPro15) + "\n\n"
                + Ui.asset("SezioneProgrammiInglese/Sezione15ProgrammiTxtENG/15pr-10-eng.txt") + "\n\n"
                + Ui.string(R.string.codiceProgramma) + " #15pr-10-C++\n\n"
                + Ui.string(R.string.testoCondividiProgramma) + " https://play.google.com/store/apps/details?id=com.alratix.impararec", shared);
    }

    @Test
    public void debugCardAndDownloadShowTheGeneralDialog() {
        Programma program = openProgram();
        Ui.click(program, R.id.debug);
        assertEquals(Ui.string(R.string.titoloAlertDialogPro), Ui.dialogText(R.id.titolo));
        // Dismissed so that the next latest-dialog check reads the dialog opened by download.
        ShadowDialog.getLatestDialog().dismiss();
        Ui.speedDial(program, R.id.speedDialProgram, R.id.action_download);
        assertEquals(Ui.string(R.string.titoloAlertDialogPro), Ui.dialogText(R.id.titolo));
        assertNull(Ui.started());
    }
}
