/*
 * Shows one program read from a bundled asset text file, chosen by a section number and an id
 * passed as intent extras. onCreate applies the theme, reads the device language, then derives
 * everything else from the two extras. The section number gives the toolbar subtitle and the asset
 * folder, the id's suffix gives the toolbar title, the full id gives the program name and the code
 * label, and the id without '#' names the file. getProgrammma reads that file through
 * returnFileTxt from the Italian or English asset tree, puts the text on screen and keeps it in
 * codice. condividiProgramma later reads codice, the toolbar and the views back to build a
 * plain-text share message, so it relies on onCreate having filled them; the speed dial's download
 * action and the debug card both call the same general alert dialog helper.
 */
package com.alratix.impararec;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alratix.impararec.utils.CreateAlertDialog;
import com.alratix.impararec.utils.FunzioniGlobali;
import com.alratix.impararec.utils.ManagerLightDarkMode;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Each instance shows a single program chosen in onCreate; getProgrammma is called only from
 * onCreate, so the displayed text and codice stay fixed for the life of the instance.
 */
public class Programma extends AppCompatActivity {
    /**
     * Section number from the NumeroTitolo extra; the switches handle 1 to 17, and any other
     * value, including the 0 a Bundle returns for a missing int, sets no subtitle, no program name
     * and reads no asset.
     */
    int numTitolo = 0;
    MaterialToolbar materialToolbar;
    /**
     * programmaExtra is the full id such as "#3pr-5" and idProgramma the same without '#'.
     * programmaTxt holds the last text returnFileTxt read and is returned again when a later read
     * fails. ctrlLingua is "it", "en" or stays empty for any other language. codice keeps the
     * loaded text for sharing.
     */
    String programmaExtra, programmaTxt = "", ctrlLingua = "", codice = "", idProgramma = "";
    CreateAlertDialog createAlertDialog;
    /**
     * Titolo shows the program name, Programma the asset text or a loading message, Code the id
     * label; condividiProgramma reads Titolo and Code back when it builds the share message.
     */
    TextView Titolo, Programma, Code;
    /**
     * Card whose click calls the same general alert dialog helper as the download action of the
     * speed dial.
     */
    MaterialCardView Debug;
    /**
     * Speed dial whose actions come from fab_menu_program; its listener is attached at the end of
     * onCreate.
     */
    SpeedDialView speedDialViewProgram;

    //appLink------------------------------------------------------------------------------
    final String applink = "https://play.google.com/store/apps/details?id=com.alratix.impararec";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Gestisco darkmode e lightmode
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.ProgramDarkTheme, R.style.ProgramTheme);

        // The theme is applied just above, before this call and setContentView, so the layout is
        // inflated with the dark or light style already chosen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programma);


        //Metto una variabile per controllare la lingua: "it" oppure "en"
        if (FunzioniGlobali.getLocalLanguage().equals("it")) {
            // Only Italian and English are recognized; for any other language ctrlLingua stays
            // empty and neither language branch in getProgrammma builds a path.
            ctrlLingua = "it";
        } else if (FunzioniGlobali.getLocalLanguage().equals("en")) {
            ctrlLingua = "en";
        }

        // One dialog helper per activity, shared by the debug card and the download action.
        createAlertDialog = new CreateAlertDialog(this);

        //Prendo i dati passati con l'intent
        numTitolo = getIntent().getExtras().getInt("NumeroTitolo");
        // programma2 carries the full id; replace drops every '#', so "#3pr-5" becomes "3pr-5",
        // the stem of the asset file name. The title chain, the name switch and the code label
        // below keep using the full id with '#'.
        programmaExtra = getIntent().getExtras().getString("programma2");
        idProgramma =  programmaExtra.replace("#", "");

        //Materialtoolbar
        materialToolbar = findViewById(R.id.materialToolbarProgramma);
        // The toolbar's back arrow behaves like the system back action.
        materialToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //Questo mi serve per andare alla home
        materialToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_home:
                        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing Home
                        // in the task, this one included, instead of stacking another Home on top.
                        startActivity(new Intent(getApplicationContext(), Home.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                }
                return false;
            }
        });

        //I vari textivew di titolo, e programma
        Titolo = findViewById(R.id.titolo);
        Programma = findViewById(R.id.programma);
        Debug = findViewById(R.id.debug);
        Code = findViewById(R.id.code);
        //Inizializzo speeddial
        speedDialViewProgram = findViewById(R.id.speedDialProgram);
        // The inflated items give the speed dial its actions, whose ids action_download and
        // action_share the listener at the end of onCreate switches on.
        speedDialViewProgram.inflate(R.menu.fab_menu_program);


        //Card debug
        Debug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same helper call as the download action, so both entry points show the same
                // dialog.
                createAlertDialog.CreateAlertDialogGeneral();
            }
        });

        //Faccio un switch in base al titolo selezionato
        switch (numTitolo) {
            // l'1 rappresenta il titolo che è stato selezionato
            case 1:
                // Section N gets folderMinProN as subtitle, e.g. numTitolo 5 picks folderMinPro5.
                // A number outside 1 to 17 leaves the subtitle unset, while condividiProgramma
                // reads the subtitle back with toString when sharing.
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro1));
                break;
            case 2:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro2));
                break;
            case 3:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro3));
                break;
            case 4:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro4));
                break;
            case 5:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro5));
                break;
            case 6:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro6));
                break;
            case 7:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro7));
                break;
            case 8:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro8));
                break;
            case 9:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro9));
                break;
            case 10:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro10));
                break;
            case 11:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro11));
                break;
            case 12:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro12));
                break;
            case 13:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro13));
                break;
            case 14:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro14));
                break;
            case 15:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro15));
                break;
            case 16:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro16));
                break;
            case 17:
                materialToolbar.setSubtitle(getResources().getString(R.string.folderMinPro17));
                break;
        }
        // Sistemo il titolo che dovrebbe esserci sopra
        if (programmaExtra.endsWith("-1")) {
            // The title comes from the number after the last '-', tested with endsWith in order.
            // "-1" does not match ids ending in "-10" or "-11", because their last two characters
            // are "10" and "11", not "-1". For example "#15pr-10" fails the first nine checks and
            // gets numProgramma10.
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma1));
        } else if (programmaExtra.endsWith("-2")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma2));
        } else if (programmaExtra.endsWith("-3")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma3));
        } else if (programmaExtra.endsWith("-4")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma4));
        } else if (programmaExtra.endsWith("-5")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma5));
        } else if (programmaExtra.endsWith("-6")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma6));
        } else if (programmaExtra.endsWith("-7")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma7));
        } else if (programmaExtra.endsWith("-8")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma8));
        } else if (programmaExtra.endsWith("-9")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma9));
        } else if (programmaExtra.endsWith("-10")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma10));
        } else if (programmaExtra.endsWith("-11")) {
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma11));
        } else {
            // Any other suffix, such as "-12", falls back to the first program title.
            materialToolbar.setTitle(getResources().getString(R.string.numProgramma1));
        }


        //textview che mostra il nome del programma
        String etichetta = programmaExtra + "-C++";
        // The label is the full id plus "-C++", e.g. "#3pr-5-C++"; condividiProgramma prefixes it
        // with the codiceProgramma text in the share message.
        Code.setText(etichetta);
        // Must run after the language check, which picks the asset tree, and after Programma is
        // found, since it writes to that view; it reads neither the toolbar title nor Titolo.
        getProgrammma(numTitolo, idProgramma);

        // Sets the program name: the full id picks folderProNProgM within section N. For example,
        // "#3pr-5" in section 3 picks folderPro3Prog5. The section number in the id must match
        // numTitolo. "#4pr-1" with numTitolo 3 matches no case, so Titolo keeps its layout text.
        switch (numTitolo) {
            case 1:
                // Programs handled per section: 1:9, 2:5, 3:9, 4:3, 5:5, 6:9, 7:2, 8:11, 9:3,
                // 10:7, 11:7, 12:6, 13:3, 14:2, 15:10, 16:8, 17:11. A new program needs a case in
                // the inner switch of its section, a title check above if its number is past
                // 11, and an asset file in each language folder.
                switch (programmaExtra) {
                    case "#1pr-1":
                        Titolo.setText(R.string.folderPro1Prog1);
                        break;
                    case "#1pr-2":
                        Titolo.setText(R.string.folderPro1Prog2);
                        break;
                    case "#1pr-3":
                        Titolo.setText(R.string.folderPro1Prog3);
                        break;
                    case "#1pr-4":
                        Titolo.setText(R.string.folderPro1Prog4);
                        break;
                    case "#1pr-5":
                        Titolo.setText(R.string.folderPro1Prog5);
                        break;
                    case "#1pr-6":
                        Titolo.setText(R.string.folderPro1Prog6);
                        break;
                    case "#1pr-7":
                        Titolo.setText(R.string.folderPro1Prog7);
                        break;
                    case "#1pr-8":
                        Titolo.setText(R.string.folderPro1Prog8);
                        break;
                    case "#1pr-9":
                        Titolo.setText(R.string.folderPro1Prog9);
                        break;
                }
                break;
            case 2:
                // Same pattern as section 1: the string switch compares the whole id, so only the
                // exact forms listed here set a name.
                switch (programmaExtra) {
                    case "#2pr-1":
                        Titolo.setText(R.string.folderPro2Prog1);
                        break;
                    case "#2pr-2":
                        Titolo.setText(R.string.folderPro2Prog2);
                        break;
                    case "#2pr-3":
                        Titolo.setText(R.string.folderPro2Prog3);
                        break;
                    case "#2pr-4":
                        Titolo.setText(R.string.folderPro2Prog4);
                        break;
                    case "#2pr-5":
                        Titolo.setText(R.string.folderPro2Prog5);
                        break;
                }
                break;
            case 3:
                switch (programmaExtra) {
                    case "#3pr-1":
                        Titolo.setText(R.string.folderPro3Prog1);
                        break;
                    case "#3pr-2":
                        Titolo.setText(R.string.folderPro3Prog2);
                        break;
                    case "#3pr-3":
                        Titolo.setText(R.string.folderPro3Prog3);
                        break;
                    case "#3pr-4":
                        Titolo.setText(R.string.folderPro3Prog4);
                        break;
                    case "#3pr-5":
                        Titolo.setText(R.string.folderPro3Prog5);
                        break;
                    case "#3pr-6":
                        Titolo.setText(R.string.folderPro3Prog6);
                        break;
                    case "#3pr-7":
                        Titolo.setText(R.string.folderPro3Prog7);
                        break;
                    case "#3pr-8":
                        Titolo.setText(R.string.folderPro3Prog8);
                        break;
                    case "#3pr-9":
                        Titolo.setText(R.string.folderPro3Prog9);
                        break;
                }
                break;
            case 4:
                switch (programmaExtra) {
                    case "#4pr-1":
                        Titolo.setText(R.string.folderPro4Prog1);
                        break;
                    case "#4pr-2":
                        Titolo.setText(R.string.folderPro4Prog2);
                        break;
                    case "#4pr-3":
                        Titolo.setText(R.string.folderPro4Prog3);
                        break;
                }
                break;
            case 5:
                switch (programmaExtra) {
                    case "#5pr-1":
                        Titolo.setText(R.string.folderPro5Prog1);
                        break;
                    case "#5pr-2":
                        Titolo.setText(R.string.folderPro5Prog2);
                        break;
                    case "#5pr-3":
                        Titolo.setText(R.string.folderPro5Prog3);
                        break;
                    case "#5pr-4":
                        Titolo.setText(R.string.folderPro5Prog4);
                        break;
                    case "#5pr-5":
                        Titolo.setText(R.string.folderPro5Prog5);
                        break;
                }
                break;
            case 6:
                switch (programmaExtra) {
                    case "#6pr-1":
                        Titolo.setText(R.string.folderPro6Prog1);
                        break;
                    case "#6pr-2":
                        Titolo.setText(R.string.folderPro6Prog2);
                        break;
                    case "#6pr-3":
                        Titolo.setText(R.string.folderPro6Prog3);
                        break;
                    case "#6pr-4":
                        Titolo.setText(R.string.folderPro6Prog4);
                        break;
                    case "#6pr-5":
                        Titolo.setText(R.string.folderPro6Prog5);
                        break;
                    case "#6pr-6":
                        Titolo.setText(R.string.folderPro6Prog6);
                        break;
                    case "#6pr-7":
                        Titolo.setText(R.string.folderPro6Prog7);
                        break;
                    case "#6pr-8":
                        Titolo.setText(R.string.folderPro6Prog8);
                        break;
                    case "#6pr-9":
                        Titolo.setText(R.string.folderPro6Prog9);
                        break;
                }
                break;
            case 7:
                switch (programmaExtra) {
                    case "#7pr-1":
                        Titolo.setText(R.string.folderPro7Prog1);
                        break;
                    case "#7pr-2":
                        Titolo.setText(R.string.folderPro7Prog2);
                        break;
                }
                break;
            case 8:
                switch (programmaExtra) {
                    case "#8pr-1":
                        Titolo.setText(R.string.folderPro8Prog1);
                        break;
                    case "#8pr-2":
                        Titolo.setText(R.string.folderPro8Prog2);
                        break;
                    case "#8pr-3":
                        Titolo.setText(R.string.folderPro8Prog3);
                        break;
                    case "#8pr-4":
                        Titolo.setText(R.string.folderPro8Prog4);
                        break;
                    case "#8pr-5":
                        Titolo.setText(R.string.folderPro8Prog5);
                        break;
                    case "#8pr-6":
                        Titolo.setText(R.string.folderPro8Prog6);
                        break;
                    case "#8pr-7":
                        Titolo.setText(R.string.folderPro8Prog7);
                        break;
                    case "#8pr-8":
                        Titolo.setText(R.string.folderPro8Prog8);
                        break;
                    case "#8pr-9":
                        Titolo.setText(R.string.folderPro8Prog9);
                        break;
                    // Two-digit program numbers appear here and in sections 15 and 17; "-10" and
                    // "-11" are the largest suffixes the title chain above handles.
                    case "#8pr-10":
                        Titolo.setText(R.string.folderPro8Prog10);
                        break;
                    case "#8pr-11":
                        Titolo.setText(R.string.folderPro8Prog11);
                        break;
                }
                break;
            case 9:
                switch (programmaExtra) {
                    case "#9pr-1":
                        Titolo.setText(R.string.folderPro9Prog1);
                        break;
                    case "#9pr-2":
                        Titolo.setText(R.string.folderPro9Prog2);
                        break;
                    case "#9pr-3":
                        Titolo.setText(R.string.folderPro9Prog3);
                        break;
                }
                break;
            case 10:
                switch (programmaExtra) {
                    // The whole section number is part of the id, so "#10pr-3" and "#1pr-3" are
                    // distinct cases in different outer branches.
                    case "#10pr-1":
                        Titolo.setText(R.string.folderPro10Prog1);
                        break;
                    case "#10pr-2":
                        Titolo.setText(R.string.folderPro10Prog2);
                        break;
                    case "#10pr-3":
                        Titolo.setText(R.string.folderPro10Prog3);
                        break;
                    case "#10pr-4":
                        Titolo.setText(R.string.folderPro10Prog4);
                        break;
                    case "#10pr-5":
                        Titolo.setText(R.string.folderPro10Prog5);
                        break;
                    case "#10pr-6":
                        Titolo.setText(R.string.folderPro10Prog6);
                        break;
                    case "#10pr-7":
                        Titolo.setText(R.string.folderPro10Prog7);
                        break;
                }
                break;
            case 11:
                switch (programmaExtra) {
                    case "#11pr-1":
                        Titolo.setText(R.string.folderPro11Prog1);
                        break;
                    case "#11pr-2":
                        Titolo.setText(R.string.folderPro11Prog2);
                        break;
                    case "#11pr-3":
                        Titolo.setText(R.string.folderPro11Prog3);
                        break;
                    case "#11pr-4":
                        Titolo.setText(R.string.folderPro11Prog4);
                        break;
                    case "#11pr-5":
                        Titolo.setText(R.string.folderPro11Prog5);
                        break;
                    case "#11pr-6":
                        Titolo.setText(R.string.folderPro11Prog6);
                        break;
                    case "#11pr-7":
                        Titolo.setText(R.string.folderPro11Prog7);
                        break;
                }
                break;
            case 12:
                switch (programmaExtra) {
                    case "#12pr-1":
                        Titolo.setText(R.string.folderPro12Prog1);
                        break;
                    case "#12pr-2":
                        Titolo.setText(R.string.folderPro12Prog2);
                        break;
                    case "#12pr-3":
                        Titolo.setText(R.string.folderPro12Prog3);
                        break;
                    case "#12pr-4":
                        Titolo.setText(R.string.folderPro12Prog4);
                        break;
                    case "#12pr-5":
                        Titolo.setText(R.string.folderPro12Prog5);
                        break;
                    case "#12pr-6":
                        Titolo.setText(R.string.folderPro12Prog6);
                        break;
                }
                break;
            case 13:
                switch (programmaExtra) {
                    case "#13pr-1":
                        Titolo.setText(R.string.folderPro13Prog1);
                        break;
                    case "#13pr-2":
                        Titolo.setText(R.string.folderPro13Prog2);
                        break;
                    case "#13pr-3":
                        Titolo.setText(R.string.folderPro13Prog3);
                        break;
                }
                break;
            case 14:
                switch (programmaExtra) {
                    case "#14pr-1":
                        // Only this case writes a log entry, with the full id, before setting the
                        // name.
                        Log.i("variabile_p3", programmaExtra);
                        Titolo.setText(R.string.folderPro14Prog1);
                        break;
                    case "#14pr-2":
                        Titolo.setText(R.string.folderPro14Prog2);
                        break;
                }

                break;
            case 15:
                switch (programmaExtra) {
                    case "#15pr-1":
                        Titolo.setText(R.string.folderPro15Prog1);
                        break;
                    case "#15pr-2":
                        Titolo.setText(R.string.folderPro15Prog2);
                        break;
                    case "#15pr-3":
                        Titolo.setText(R.string.folderPro15Prog3);
                        break;
                    case "#15pr-4":
                        Titolo.setText(R.string.folderPro15Prog4);
                        break;
                    case "#15pr-5":
                        Titolo.setText(R.string.folderPro15Prog5);
                        break;
                    case "#15pr-6":
                        Titolo.setText(R.string.folderPro15Prog6);
                        break;
                    case "#15pr-7":
                        Titolo.setText(R.string.folderPro15Prog7);
                        break;
                    case "#15pr-8":
                        Titolo.setText(R.string.folderPro15Prog8);
                        break;
                    case "#15pr-9":
                        Titolo.setText(R.string.folderPro15Prog9);
                        break;
                    case "#15pr-10":
                        Titolo.setText(R.string.folderPro15Prog10);
                        break;
                }
                break;
            case 16:
                switch (programmaExtra) {
                    case "#16pr-1":
                        Titolo.setText(R.string.folderPro16Prog1);
                        break;
                    case "#16pr-2":
                        Titolo.setText(R.string.folderPro16Prog2);
                        break;
                    case "#16pr-3":
                        Titolo.setText(R.string.folderPro16Prog3);
                        break;
                    case "#16pr-4":
                        Titolo.setText(R.string.folderPro16Prog4);
                        break;
                    case "#16pr-5":
                        Titolo.setText(R.string.folderPro16Prog5);
                        break;
                    case "#16pr-6":
                        Titolo.setText(R.string.folderPro16Prog6);
                        break;
                    case "#16pr-7":
                        Titolo.setText(R.string.folderPro16Prog7);
                        break;
                    case "#16pr-8":
                        Titolo.setText(R.string.folderPro16Prog8);
                        break;
                }
                break;
            case 17:
                switch (programmaExtra) {
                    case "#17pr-1":
                        Titolo.setText(R.string.folderPro17Prog1);
                        break;
                    case "#17pr-2":
                        Titolo.setText(R.string.folderPro17Prog2);
                        break;
                    case "#17pr-3":
                        Titolo.setText(R.string.folderPro17Prog3);
                        break;
                    case "#17pr-4":
                        Titolo.setText(R.string.folderPro17Prog4);
                        break;
                    case "#17pr-5":
                        Titolo.setText(R.string.folderPro17Prog5);
                        break;
                    case "#17pr-6":
                        Titolo.setText(R.string.folderPro17Prog6);
                        break;
                    case "#17pr-7":
                        Titolo.setText(R.string.folderPro17Prog7);
                        break;
                    case "#17pr-8":
                        Titolo.setText(R.string.folderPro17Prog8);
                        break;
                    case "#17pr-9":
                        Titolo.setText(R.string.folderPro17Prog9);
                        break;
                    case "#17pr-10":
                        Titolo.setText(R.string.folderPro17Prog10);
                        break;
                    case "#17pr-11":
                        Titolo.setText(R.string.folderPro17Prog11);
                        break;
                }
                break;
        }

        //speeddial per il download o lo share
        speedDialViewProgram.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
            @Override
            public boolean onActionSelected(SpeedDialActionItem speedDialActionItem) {
                // Download calls the general dialog helper, share builds and sends the message;
                // every branch, including an unknown id, returns false.
                switch (speedDialActionItem.getId()) {
                    case R.id.action_download:
                        createAlertDialog.CreateAlertDialogGeneral();
                        return false;
                    case R.id.action_share:
                        condividiProgramma();
                        return false;
                }
                return false;
            }
        });
    }

    /**
     * Builds the message in this order: toolbar title, " - " and program name; subtitle; a blank
     * line and codice; a blank line and the codiceProgramma string with the Code label; a blank
     * line and the share sentence with the store link. For "#3pr-5" the label part ends in
     * "#3pr-5-C++". It reads values set in onCreate and is reached only through the speed dial
     * listener attached there.
     */
    void condividiProgramma() {
        Intent myIntent = new Intent(Intent.ACTION_SEND);
        myIntent.setType("text/plain");
        String titoloCondivisione = materialToolbar.getTitle().toString() + " - " + Titolo.getText().toString();
        String codiceCondivisione = getResources().getString(R.string.codiceProgramma) + " " + Code.getText().toString();
        String condivisioneProgramma = getResources().getString(R.string.testoCondividiProgramma);

        // codice is the raw asset text, not the loading message, so after a failed read the code
        // section of the message is empty while the headers and labels remain.
        String shareBody = titoloCondivisione + "\n" +
                materialToolbar.getSubtitle().toString() + "\n" +
                "\n" + codice +
                "\n\n" + codiceCondivisione +
                "\n\n" + condivisioneProgramma + " " + applink;
        myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // createChooser shows the system app picker each time with the condividiVia title, rather
        // than handing the text straight to a default app.
        startActivity(Intent.createChooser(myIntent, getResources().getString(R.string.condividiVia)));

    }

    //Metodo che serve per prendere il programma e convertire i file txt
    void getProgrammma(int numeroTitolo, String nomeProgramma) {

        // Builds an asset path from the language, the section number and the id stem, reads it
        // with returnFileTxt, shows the result and stores it in codice. With ctrlLingua "it",
        // section 3 and "3pr-5" the path is
        // SezioneProgrammiItaliano/Sezione3ProgrammiTxt/3pr-5-C++.txt; with "en" it is
        // SezioneProgrammiInglese/Sezione3ProgrammiTxtENG/3pr-5-eng.txt. The three locals start
        // empty, so a section with no case leaves testoProgramma empty.
        String path = "";
        String firstPath = "";
        String testoProgramma = "";


        // Root folder of the language tree inside the assets; it is joined with the section folder
        // in the switch below.
        if (ctrlLingua.equals("it")) {
            firstPath = "SezioneProgrammiItaliano/";
        } else if (ctrlLingua.equals("en")) {
            firstPath = "SezioneProgrammiInglese/";
        }

        // Logs the language, the root folder and the id stem used for the lookup, all under the
        // same tag.
        Log.i("LogProgramma.Java", "Lingua locale: " +ctrlLingua);
        Log.i("LogProgramma.Java", "Il firstPath: " +firstPath);
        Log.i("LogProgramma.Java", "Il path: " +nomeProgramma);


        // The folder follows numeroTitolo, not the number inside the id, so "4pr-1" with section 3
        // is looked up under Sezione3. Each case repeats one pattern, and a new section needs its
        // own case plus a folder in both language trees.
        switch (numeroTitolo) {
            case 1:
                if (ctrlLingua.equals("it")) {
                    // The trees differ in two places: the English folder adds "ENG" and its files
                    // end in "-eng.txt", while Italian files end in "-C++.txt".
                    path = firstPath + "Sezione1ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione1ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }

                // The read happens only inside a matched case; sections outside 1 to 17 skip it.
                testoProgramma = returnFileTxt(path);
                break;
            case 2:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione2ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione2ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }

                testoProgramma = returnFileTxt(path);
                break;
            case 3:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione3ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione3ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }

                testoProgramma = returnFileTxt(path);
                break;
            case 4:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione4ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione4ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }

                testoProgramma = returnFileTxt(path);
                break;

            case 5:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione5ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione5ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }

                testoProgramma = returnFileTxt(path);
                break;
            case 6:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione6ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione6ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }

                testoProgramma = returnFileTxt(path);
                break;
            case 7:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione7ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione7ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }

                testoProgramma = returnFileTxt(path);
                break;
            case 8:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione8ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione8ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }

                testoProgramma = returnFileTxt(path);
                break;
            case 9:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione9ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione9ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }

                testoProgramma = returnFileTxt(path);
                break;
            case 10:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione10ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    // From section 10 on, the folder name holds the two-digit number, e.g.
                    // Sezione10ProgrammiTxtENG.
                    path = firstPath + "Sezione10ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }
                testoProgramma = returnFileTxt(path);
                break;
            case 11:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione11ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione11ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }
                testoProgramma = returnFileTxt(path);
                break;
            case 12:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione12ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione12ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }
                testoProgramma = returnFileTxt(path);
                break;
            case 13:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione13ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione13ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }
                testoProgramma = returnFileTxt(path);
                break;
            case 14:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione14ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione14ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }
                testoProgramma = returnFileTxt(path);
                break;
            case 15:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione15ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione15ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }
                testoProgramma = returnFileTxt(path);
                break;
            case 16:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione16ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione16ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }
                testoProgramma = returnFileTxt(path);
                break;
            case 17:
                if (ctrlLingua.equals("it")) {
                    path = firstPath + "Sezione17ProgrammiTxt/" + nomeProgramma + "-C++.txt";
                } else if (ctrlLingua.equals("en")) {
                    path = firstPath + "Sezione17ProgrammiTxtENG/" + nomeProgramma + "-eng.txt";
                }
                testoProgramma = returnFileTxt(path);
                break;
        }

        // An empty result, whether from no matching section or a failed read, shows
        // logCaricamentoProgramma instead of a blank view.
        if (testoProgramma.isEmpty()) {
            Programma.setText(R.string.logCaricamentoProgramma);
        } else {
            Programma.setText(testoProgramma);
        }
        // Stored even when empty; condividiProgramma shares this raw text, never the loading
        // message.
        codice = testoProgramma;
    }


    //Se la lettura fallisce restituisce l'ultimo testo letto
    String returnFileTxt(String path) {
        // Reads the whole asset in one pass into a byte array and decodes it with the platform
        // default charset, UTF-8 on Android. On IOException the stack trace is printed,
        // programmaTxt keeps its previous value and that value is returned. onCreate reaches this
        // at most once per instance and programmaTxt starts empty, so a failed read there returns
        // empty text and the loading message appears.
        try {
            InputStream inputStream = getAssets().open(path);
            // The buffer size comes from available(), taken right after opening the asset.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // Updating the field, rather than a local, is what lets a later failed read return
            // this text.
            programmaTxt = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns the field in both the success and the failure path.
        return programmaTxt;
    }

}
