/*
 * Shows seventeen program folders as cards and opens the program list for the card that is tapped.
 * Each card's listener writes its number, 1 to 17, into selectedFolder and then calls
 * CambiaPagina, which sends that number to ListaProgrammi as an int extra under "programma1". The
 * screen keeps no other state and has no onResume, so it sets itself up once in onCreate: theme,
 * layout, banner, toolbar back action, font, then card binding and listeners.
 */
package com.alratix.impararec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararec.utils.FunzioniGlobali;
import com.alratix.impararec.utils.ManagerLightDarkMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import me.anwarshahriar.calligrapher.Calligrapher;

public class SezioneProgrammi extends AppCompatActivity {
    /**
     * Card N is bound to sezioneProgrammi N, and its listener sets selectedFolder to N.
     */
    MaterialCardView Cartella1, Cartella2, Cartella3, Cartella4, Cartella5, Cartella6, Cartella7, Cartella8, Cartella9, Cartella10,
            Cartella11, Cartella12, Cartella13, Cartella14, Cartella15, Cartella16, Cartella17;
    MaterialToolbar materialToolbarProgrammi;
    /**
     * Folder of the last tap. It is 0 until a card is tapped and is read only when CambiaPagina
     * builds the intent.
     */
    int selectedFolder = 0;

    /**
     * The theme is set before super.onCreate and setContentView so the inflated layout uses the
     * light or dark style picked by ManagerLightDarkMode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Set activity theme (dark or light)
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sezione_programmi);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        FunzioniGlobali.setBannerCtrlConnection(this, mAdView, adRequest);

        //Material toolbar
        materialToolbarProgrammi = findViewById(R.id.materialToolbarProgrammi);

        //Back button action toolbar
        materialToolbarProgrammi.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation icon acts as the back button and closes this screen.
                onBackPressed();
            }
        });
        //This code set custom font
        new Calligrapher(this).setFont(this, "RobotoRegular.ttf", true);

        // Every card must be bound here before its listener is attached below, or
        // setOnClickListener would be called on a null field.
        Cartella1 = findViewById(R.id.sezioneProgrammi1);
        Cartella2 = findViewById(R.id.sezioneProgrammi2);
        Cartella3 = findViewById(R.id.sezioneProgrammi3);
        Cartella4 = findViewById(R.id.sezioneProgrammi4);
        Cartella5 = findViewById(R.id.sezioneProgrammi5);
        Cartella6 = findViewById(R.id.sezioneProgrammi6);
        Cartella7 = findViewById(R.id.sezioneProgrammi7);
        Cartella8 = findViewById(R.id.sezioneProgrammi8);
        Cartella9 = findViewById(R.id.sezioneProgrammi9);
        Cartella10 = findViewById(R.id.sezioneProgrammi10);
        Cartella11 = findViewById(R.id.sezioneProgrammi11);
        Cartella12 = findViewById(R.id.sezioneProgrammi12);
        Cartella13 = findViewById(R.id.sezioneProgrammi13);
        Cartella14 = findViewById(R.id.sezioneProgrammi14);
        Cartella15 = findViewById(R.id.sezioneProgrammi15);
        Cartella16 = findViewById(R.id.sezioneProgrammi16);
        Cartella17 = findViewById(R.id.sezioneProgrammi17);

        // The order of the listeners does not matter. Each tap overwrites selectedFolder just
        // before CambiaPagina reads it, so the folder sent is always that of the card just tapped.
        Cartella1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 1;
                CambiaPagina();
            }
        });
        Cartella2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 2;
                CambiaPagina();
            }
        });
        Cartella3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 3;
                CambiaPagina();
            }
        });
        Cartella4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 4;
                CambiaPagina();
            }
        });
        Cartella5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 5;
                CambiaPagina();
            }
        });
        Cartella6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 6;
                CambiaPagina();
            }
        });
        Cartella7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 7;
                CambiaPagina();
            }
        });
        Cartella8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 8;
                CambiaPagina();
            }
        });
        Cartella9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 9;
                CambiaPagina();
            }
        });
        Cartella10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 10;
                CambiaPagina();
            }
        });
        Cartella11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 11;
                CambiaPagina();
            }
        });
        Cartella12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 12;
                CambiaPagina();
            }
        });
        Cartella13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 13;
                CambiaPagina();
            }
        });
        Cartella14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 14;
                CambiaPagina();
            }
        });
        Cartella15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 15;
                CambiaPagina();
            }
        });
        Cartella16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 16;
                CambiaPagina();
            }
        });
        Cartella17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFolder = 17;
                CambiaPagina();
            }
        });
    }

    /**
     * Launches ListaProgrammi from this activity. The application context is used only to name the
     * target class, and the selected folder travels in the intent.
     */
    public void CambiaPagina() //Change activity
    {
        Intent intent = new Intent(getApplicationContext(), ListaProgrammi.class);
        // The key is "programma1", and its value is 1 to 17 after a tap. A 0 would arrive only if
        // this method were called before any card set the field.
        intent.putExtra("programma1", selectedFolder); //Passo il numero del pulsante che mi servirà per accedere ad un altro pulsante
        startActivity(intent);
    }
}
