/*
 * Shows twelve exercise sections as cards, each with a label giving how many of that section's
 * exercises are marked done, and opens the exercise list for the card that is tapped. The counts
 * come from setExerciseCompleted, which asks FunzioniGlobali.getExeSave about keys built as "sez"
 * + section + "ese" + index. It runs at the end of onCreate and again in every onResume, so a
 * count changed on a later screen shows on return. Each card's listener writes its number into
 * selectedSection and then calls CambiaPagina, which passes that number to ListaEsercizi, so the
 * field must be set before that call.
 */
package com.alratix.impararec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararec.utils.FunzioniGlobali;
import com.alratix.impararec.utils.ManagerLightDarkMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import me.anwarshahriar.calligrapher.Calligrapher;

public class SezioneEsercizi extends AppCompatActivity {

    /**
     * Section of the last tapped card, 1 to 12. It stays 0 until a card is tapped and is read only
     * by CambiaPagina.
     */
    int selectedSection = 0;
    /**
     * Card N in this list is bound to cardSezEsercizi N, and its listener sets selectedSection to
     * N.
     */
    MaterialCardView eserciziOperazioni, eserciziIf, eserciziCicli, eserciziSwitch, eserciziVettori, eserciziFunzioni,
            eserciziStringhe, eserciziMatrici, eserciziStrutture, eserciziFile, eserciziRandom, eserciziOggetti;
    /**
     * Label N shows the completed count for section N. setExerciseCompleted writes into these
     * labels, so they must be bound before it runs.
     */
    TextView numExeCompleted1, numExeCompleted2, numExeCompleted3, numExeCompleted4, numExeCompleted5, numExeCompleted6,
            numExeCompleted7, numExeCompleted8, numExeCompleted9, numExeCompleted10, numExeCompleted11, numExeCompleted12;
    MaterialToolbar materialToolbarEsercizi;

    /**
     * Recounts every time the user returns to this screen. It uses the labels assigned in
     * onCreate, which Android always runs before the first onResume, so on first start the counts
     * are computed twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setExerciseCompleted();

    }

    /**
     * The theme is applied before super.onCreate and setContentView so the layout inflated below
     * uses the chosen light or dark style.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Set activity theme (dark or light)
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sezione_esercizi);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        FunzioniGlobali.setBannerCtrlConnection(this, mAdView, adRequest);

        //Material toolbar
        materialToolbarEsercizi = findViewById(R.id.materialToolbarEsercizi);

        //Back button action toolbar
        materialToolbarEsercizi.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation icon acts like the system back button, finishing this
                // screen and returning to the previous one.
                onBackPressed();
            }
        });
        //This code set custom font
        new Calligrapher(this).setFont(this, "RobotoRegular.ttf", true);



        // Each card id ends in the section number, and that number is what the card's listener
        // below stores in selectedSection.
        eserciziOperazioni = findViewById(R.id.cardSezEsercizi1);
        eserciziIf = findViewById(R.id.cardSezEsercizi2);
        eserciziCicli = findViewById(R.id.cardSezEsercizi3);
        eserciziSwitch = findViewById(R.id.cardSezEsercizi4);
        eserciziVettori = findViewById(R.id.cardSezEsercizi5);
        eserciziFunzioni = findViewById(R.id.cardSezEsercizi6);
        eserciziStringhe = findViewById(R.id.cardSezEsercizi7);
        eserciziMatrici = findViewById(R.id.cardSezEsercizi8);
        eserciziStrutture = findViewById(R.id.cardSezEsercizi9);
        eserciziFile = findViewById(R.id.cardSezEsercizi10);
        eserciziRandom = findViewById(R.id.cardSezEsercizi11);
        eserciziOggetti = findViewById(R.id.cardSezEsercizi12);

        // These must be bound before the call below, which would otherwise write to null labels.
        numExeCompleted1 = findViewById(R.id.numExercisesCompletedSez1);
        numExeCompleted2 = findViewById(R.id.numExercisesCompletedSez2);
        numExeCompleted3 = findViewById(R.id.numExercisesCompletedSez3);
        numExeCompleted4 = findViewById(R.id.numExercisesCompletedSez4);
        numExeCompleted5 = findViewById(R.id.numExercisesCompletedSez5);
        numExeCompleted6 = findViewById(R.id.numExercisesCompletedSez6);
        numExeCompleted7 = findViewById(R.id.numExercisesCompletedSez7);
        numExeCompleted8 = findViewById(R.id.numExercisesCompletedSez8);
        numExeCompleted9 = findViewById(R.id.numExercisesCompletedSez9);
        numExeCompleted10 = findViewById(R.id.numExercisesCompletedSez10);
        numExeCompleted11 = findViewById(R.id.numExercisesCompletedSez11);
        numExeCompleted12 = findViewById(R.id.numExercisesCompletedSez12);

        // First fill of the counters. onResume refreshes them after this.
        setExerciseCompleted();

        // Every listener follows the same two steps: store its section number, then call
        // CambiaPagina, which reads that field when it builds the intent.
        eserciziOperazioni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSection = 1;
                CambiaPagina();
            }
        });

        eserciziIf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSection = 2;
                CambiaPagina();
            }
        });
        eserciziCicli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSection = 3;
                CambiaPagina();
            }
        });

        eserciziSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSection = 4;
                CambiaPagina();
            }
        });
        eserciziVettori.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSection = 5;
                CambiaPagina();
            }
        });
        eserciziFunzioni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSection = 6;
                CambiaPagina();
            }
        });
        eserciziStringhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSection = 7;
                CambiaPagina();
            }
        });
        eserciziMatrici.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSection = 8;
                CambiaPagina();
            }
        });
        eserciziStrutture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSection = 9;
                CambiaPagina();
            }
        });
        eserciziFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSection = 10;
                CambiaPagina();
            }
        });
        eserciziRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSection = 11;
                CambiaPagina();
            }
        });
        eserciziOggetti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedSection = 12;
                CambiaPagina();
            }
        });
    }

    /**
     * Builds each section's count by probing five saved flags, indexes 0 to 4, so a label shows a
     * value from 0 to 5. For example, if only sez3ese0 and sez3ese2 report true, section 3 counts
     * 2 and label 3 shows "2".
     */
    private void setExerciseCompleted() {
        //Example key = sez1ese1
        for (int sezione = 1; sezione <= 12; sezione++) {
            // Reset for each section so counts do not carry over from the previous one.
            int numEsecrciziCompleted = 0;
            for (int nexe = 0; nexe < 5; nexe++) {
                if (FunzioniGlobali.getExeSave(this, "sez" + sezione + "ese" + nexe)) {
                    numEsecrciziCompleted++;
                }
            }

            // Picks the label for the current section. The loop keeps sezione within 1 to 12,
            // which are exactly the cases covered, so every label is written on each pass.
            switch (sezione) {
                case 1:
                    numExeCompleted1.setText(String.format("%d", numEsecrciziCompleted));
                    break;
                case 2:
                    numExeCompleted2.setText(String.format("%d", numEsecrciziCompleted));
                    break;
                case 3:
                    numExeCompleted3.setText(String.format("%d", numEsecrciziCompleted));
                    break;
                case 4:
                    numExeCompleted4.setText(String.format("%d", numEsecrciziCompleted));
                    break;
                case 5:
                    numExeCompleted5.setText(String.format("%d", numEsecrciziCompleted));
                    break;
                case 6:
                    numExeCompleted6.setText(String.format("%d", numEsecrciziCompleted));
                    break;
                case 7:
                    numExeCompleted7.setText(String.format("%d", numEsecrciziCompleted));
                    break;
                case 8:
                    numExeCompleted8.setText(String.format("%d", numEsecrciziCompleted));
                    break;
                case 9:
                    numExeCompleted9.setText(String.format("%d", numEsecrciziCompleted));
                    break;
                case 10:
                    numExeCompleted10.setText(String.format("%d", numEsecrciziCompleted));
                    break;
                case 11:
                    numExeCompleted11.setText(String.format("%d", numEsecrciziCompleted));
                    break;
                case 12:
                    numExeCompleted12.setText(String.format("%d", numEsecrciziCompleted));
                    break;
            }
        }
    }

    /**
     * Opens ListaEsercizi with the current selectedSection. The application context only names the
     * target class, and startActivity is called on this activity.
     */
    void CambiaPagina() //Change activity
    {
        Intent intent = new Intent(getApplicationContext(), ListaEsercizi.class);
        // Sent as an int extra under "esercizi1", carrying 1 to 12 after a card tap.
        intent.putExtra("esercizi1", selectedSection); //Passo l'inf che mi servirà per aprire l'esercizio e la sezione in cui mi trovo
        startActivity(intent);
    }
}
