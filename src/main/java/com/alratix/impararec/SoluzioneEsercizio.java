/*
 * Shows the worked solution of one exercise. onCreate applies the theme, records the device
 * language in ctrlLingua, fills the toolbar and text views from the launching intent's extras, and
 * then calls getSoluzione. getSoluzione turns the section number, the exercise id and the language
 * into an asset path, loads that text through returnFileTxt, displays it and keeps it in codice.
 * condividiSoluzione later combines codice with the toolbar and text views into a plain-text share
 * message, so it depends on getSoluzione having run first. The Debug card and the download action
 * of the speed dial open the same general dialog.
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

public class SoluzioneEsercizio extends AppCompatActivity {

    //Toolbar
    MaterialToolbar materialToolbarSoluzioneEsercizio;

    //Alert dialog
    CreateAlertDialog createAlertDialog;

    //ElementiGrafici
    TextView titoloSezione, code, soluzione;
    /**
     * Card whose tap opens the general alert dialog.
     */
    MaterialCardView Debug;
    /**
     * Speed dial whose actions are inflated from a menu resource and dispatched by id in onCreate.
     */
    SpeedDialView speedDialViewExerciseSolution;

    //Codice lettura sezione - cartelle FileTxt
    String programmaTxt = "";

    //Variabili exercise and quiz
    int numSez;
    /**
     * Exercise number exactly as received from the intent; it may contain '#' characters, which
     * are stripped into idEsercizio before the asset lookup.
     */
    String numEse = "";
    /**
     * Stays empty when the locale is neither "it" nor "en"; getSoluzione then matches neither
     * language branch and appends no folder or file name to the path.
     */
    String ctrlLingua = ""; //it=italiano en=inglese
    String tracciaEsercizio = "";
    /**
     * Loaded solution text, written at the end of getSoluzione and placed in the shared message by
     * condividiSoluzione; it is empty when no file text was loaded.
     */
    String codice = "";
    String idEsercizio = "";

    //Funzione di condivisione
    final String applink = "https://play.google.com/store/apps/details?id=com.alratix.impararec";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set theme
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.ExerciseDarkTheme, R.style.ExerciseTheme);
        // super.onCreate and setContentView come after the theme call, so the layout inflated here
        // picks up the style chosen there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soluzione_esercizio);

        //Controllo lingua
        if (FunzioniGlobali.getLocalLanguage().equals("it")){
        ctrlLingua = "it";
        }
        else if(FunzioniGlobali.getLocalLanguage().equals("en")){
        ctrlLingua = "en";
        }

        // Toolbar
        materialToolbarSoluzioneEsercizio = findViewById(R.id.materialToolbarSoluzioneEsercizio);
        materialToolbarSoluzioneEsercizio.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        materialToolbarSoluzioneEsercizio.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_home) {
                    // With FLAG_ACTIVITY_CLEAR_TOP, if Home is already in the task, the activities
                    // above it are closed, this one included, so Home ends up on top without a
                    // second copy stacked over them.
                    startActivity(new Intent(getApplicationContext(), Home.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                return false;
            }
        });

        //Dialog
        createAlertDialog = new CreateAlertDialog(this);

        titoloSezione = findViewById(R.id.titoloSezione);
        soluzione = findViewById(R.id.Soluzione);
        code = findViewById(R.id.code);

        Debug = findViewById(R.id.debug);
        speedDialViewExerciseSolution = findViewById(R.id.speedDialExerciseSolution);
        // The speed dial actions come from this menu resource, and their ids are the ones matched
        // in the listener below.
        speedDialViewExerciseSolution.inflate(R.menu.fab_menu_exercise_solution);

        //Ottenimento dati dall'intent e settaggio degli stessi negli elementi grafici e nei data
        numSez = getIntent().getExtras().getInt("NumeroSezione");
        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        // NumeroSezione selects the switch case in getSoluzione, and an absent int key reads as 0,
        // which matches no case.
        numEse = getIntent().getExtras().getString("NumeroEsercizio");

        materialToolbarSoluzioneEsercizio.setTitle(getIntent().getExtras().getString("TitoloEsercizio"));
        materialToolbarSoluzioneEsercizio.setSubtitle(getIntent().getExtras().getString("LivelloDif"));
        titoloSezione.setText(getIntent().getExtras().getString("TitoloSezione"));
        // CodeEsercizio is shown here and read back from this view when the solution is shared.
        code.setText(getIntent().getExtras().getString("CodeEsercizio"));
        tracciaEsercizio = getIntent().getExtras().getString("TracciaEsercizio");
        // replace removes every '#', so "#12" becomes "12", the base name of the solution file.
        idEsercizio = numEse.replace("#", "");

        // Runs after ctrlLingua is set and after soluzione is found, because getSoluzione reads
        // the first and writes into the second.
        getSoluzione(numSez, idEsercizio);

        //Alert dialog debug
        Debug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAlertDialog.CreateAlertDialogGeneral();
            }
        });

        // Set Fab
        speedDialViewExerciseSolution.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
            @Override
            public boolean onActionSelected(SpeedDialActionItem actionItem) {
                // Ids not listed here are ignored.
                switch (actionItem.getId()) {
                    case R.id.action_download:
                        createAlertDialog.CreateAlertDialogGeneral();
                        break;

                    case R.id.action_share:
                        condividiSoluzione();
                        break;
                }
                return false;
            }
        });
    }

    //Metodo di settaggio della soluzione
    void getSoluzione(int nSez, String nEse) {

        // Stays empty when nSez lies outside 1 to 12, since no case matches, and the placeholder
        // message is then shown.
        String testoSoluzione = "";
        String firstPath = "";
        // Language prefix of the path; for "en" it is "SezioneSoluzioniInglese/".
        if (ctrlLingua.equals("it")) {
            firstPath = "SezioneSoluzioniItaliano" + "/";
        } else if (ctrlLingua.equals("en")) {
            firstPath = "SezioneSoluzioniInglese" + "/";
        }

        Log.i("getSoluzione", "Lingua locale: " + ctrlLingua);
        Log.i("getSoluzione", "Il firstPath: " + firstPath);
        Log.i("getSoluzione", "Numero sezione: " + nSez);
        Log.i("getSoluzione", "Numero esercizio: " + nEse);

        // Each case from 1 to 12 follows one pattern. For nSez 3 and nEse "12" the path becomes
        // "SezioneSoluzioniItaliano/Sezione3SoluzioniTxt/12.txt" in Italian and
        // "SezioneSoluzioniInglese/Sezione3SoluzioniTxtENG/12-eng.txt" in English. A new section
        // needs its own case and matching folders in both languages among the assets.
        switch (nSez) {
            case 1:
                if (ctrlLingua.equals("it")) {
                    firstPath += "Sezione1SoluzioniTxt/" + nEse + ".txt";
                } else if (ctrlLingua.equals("en")) {
                    firstPath += "Sezione1SoluzioniTxtENG/" + nEse + "-eng" + ".txt";
                }
                testoSoluzione = returnFileTxt(firstPath);
                break;
            case 2:
                if (ctrlLingua.equals("it")) {
                    firstPath += "Sezione2SoluzioniTxt/" + nEse + ".txt";
                } else if (ctrlLingua.equals("en")) {
                    firstPath += "Sezione2SoluzioniTxtENG/" + nEse + "-eng" + ".txt";
                }
                testoSoluzione = returnFileTxt(firstPath);
                break;
            case 3:
                if (ctrlLingua.equals("it")) {
                    firstPath += "Sezione3SoluzioniTxt/" + nEse + ".txt";
                } else if (ctrlLingua.equals("en")) {
                    firstPath += "Sezione3SoluzioniTxtENG/" + nEse + "-eng" + ".txt";
                }
                testoSoluzione = returnFileTxt(firstPath);
                break;
            case 4:
                if (ctrlLingua.equals("it")) {
                    firstPath += "Sezione4SoluzioniTxt/" + nEse + ".txt";
                } else if (ctrlLingua.equals("en")) {
                    firstPath += "Sezione4SoluzioniTxtENG/" + nEse + "-eng" + ".txt";
                }
                testoSoluzione = returnFileTxt(firstPath);

                break;
            case 5:
                if (ctrlLingua.equals("it")) {
                    firstPath += "Sezione5SoluzioniTxt/" + nEse + ".txt";
                } else if (ctrlLingua.equals("en")) {
                    firstPath += "Sezione5SoluzioniTxtENG/" + nEse + "-eng" + ".txt";
                }
                testoSoluzione = returnFileTxt(firstPath);

                break;
            case 6:
                if (ctrlLingua.equals("it")) {
                    firstPath += "Sezione6SoluzioniTxt/" + nEse + ".txt";
                } else if (ctrlLingua.equals("en")) {
                    firstPath += "Sezione6SoluzioniTxtENG/" + nEse + "-eng" + ".txt";
                }
                testoSoluzione = returnFileTxt(firstPath);

                break;
            case 7:
                if (ctrlLingua.equals("it")) {
                    firstPath += "Sezione7SoluzioniTxt/" + nEse + ".txt";
                } else if (ctrlLingua.equals("en")) {
                    firstPath += "Sezione7SoluzioniTxtENG/" + nEse + "-eng" + ".txt";
                }
                testoSoluzione = returnFileTxt(firstPath);

                break;
            case 8:
                if (ctrlLingua.equals("it")) {
                    firstPath += "Sezione8SoluzioniTxt/" + nEse + ".txt";
                } else if (ctrlLingua.equals("en")) {
                    firstPath += "Sezione8SoluzioniTxtENG/" + nEse + "-eng" + ".txt";
                }
                testoSoluzione = returnFileTxt(firstPath);

                break;
            case 9:
                if (ctrlLingua.equals("it")) {
                    firstPath += "Sezione9SoluzioniTxt/" + nEse + ".txt";
                } else if (ctrlLingua.equals("en")) {
                    firstPath += "Sezione9SoluzioniTxtENG/" + nEse + "-eng" + ".txt";
                }
                testoSoluzione = returnFileTxt(firstPath);

                break;
            case 10:
                if (ctrlLingua.equals("it")) {
                    firstPath += "Sezione10SoluzioniTxt/" + nEse + ".txt";
                } else if (ctrlLingua.equals("en")) {
                    firstPath += "Sezione10SoluzioniTxtENG/" + nEse + "-eng" + ".txt";
                }
                testoSoluzione = returnFileTxt(firstPath);

                break;
            case 11:
                if (ctrlLingua.equals("it")) {
                    firstPath += "Sezione11SoluzioniTxt/" + nEse + ".txt";
                } else if (ctrlLingua.equals("en")) {
                    firstPath += "Sezione11SoluzioniTxtENG/" + nEse + "-eng" + ".txt";
                }
                testoSoluzione = returnFileTxt(firstPath);

                break;
            case 12:
                if (ctrlLingua.equals("it")) {
                    firstPath += "Sezione12SoluzioniTxt/" + nEse + ".txt";
                } else if (ctrlLingua.equals("en")) {
                    firstPath += "Sezione12SoluzioniTxtENG/" + nEse + "-eng" + ".txt";
                }
                testoSoluzione = returnFileTxt(firstPath);
                break;
        }
        // Logs the final path, including when no case matched and only the prefix is present.
        Log.i("getSoluzione", "Path completo: " + firstPath);
        // Empty text means nothing was loaded, either because no case matched or because the asset
        // could not be read, so a string resource is shown in its place.
        if (testoSoluzione.isEmpty()) {
            soluzione.setText(R.string.logCaricamentoProgramma);
        } else {
            soluzione.setText(testoSoluzione);
        }
        // codice receives the raw text even when it is empty, so sharing still works but the
        // message then has no solution body.
        codice = testoSoluzione;
    }

    //Metodo di condivisione fab_soluzione
    void condividiSoluzione() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        // Message layout: "title - subtitle", then the section title, then the codiceProgramma
        // label with the exercise code, a blank line, the solution text, a blank line, and finally
        // the share invitation followed by applink. The title and subtitle must be non-null
        // because toString is called on both.
        String msg = materialToolbarSoluzioneEsercizio.getTitle().toString() + " - " + materialToolbarSoluzioneEsercizio.getSubtitle().toString() + "\n" + titoloSezione.getText().toString() + "\n" + getResources().getString(R.string.codiceProgramma) + " " + code.getText().toString() + "\n\n" + codice + "\n\n" + getResources().getString(R.string.condividiSoluzioneEsercizio) + applink;
        i.putExtra(Intent.EXTRA_TEXT, msg);
        // createChooser shows the app picker on every share, titled with the condividiVia string.
        startActivity(Intent.createChooser(i, getResources().getString(R.string.condividiVia)));
    }

    //Metodi per ottenere il codice dalle cartelle FileTxt
    String returnFileTxt(String path) {
        // Reads the whole asset at path into programmaTxt and returns it. On IOException the stack
        // trace is printed and the previous value of programmaTxt is returned. getSoluzione calls
        // this once per onCreate, so that previous value is the initial empty string.
        try {
            InputStream is = getAssets().open(path);

            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
            // Android.
            programmaTxt = new String(buffer);

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return programmaTxt;
    }
}
