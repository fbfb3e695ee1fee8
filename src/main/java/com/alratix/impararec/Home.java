/*
 * Builds the app's main screen. It applies the stored light or dark theme before the activity is
 * created, then loads the banner through a helper that also checks the network, sets the app font,
 * and wires the toolbar menu and the six section cards. Each card starts its own section activity
 * with an explicit Intent. The theme item flips the stored preference and recreates this screen so
 * it is drawn again in the other theme. The message item reuses the dialog helper built once in
 * onCreate.
 */
package com.alratix.impararec;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alratix.impararec.utils.CreateAlertDialog;
import com.alratix.impararec.utils.FunzioniGlobali;
import com.alratix.impararec.utils.ManagerLightDarkMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import me.anwarshahriar.calligrapher.Calligrapher;

/**
 * The hub: one card for each section, the banner, and the toolbar actions that switch between the
 * light and the dark theme and show the message dialog.
 */
public class Home extends AppCompatActivity {

    /**
     * Looked up only after setContentView in onCreate, and null before it has run.
     */
    MaterialCardView Capitoli, Esercizi, Programmi, Quiz, Domande, Appendice;
    MaterialToolbar materialToolbarHome;
    CreateAlertDialog createAlertDialog;

    /**
     * The theme must be set before super.onCreate and setContentView, because views inflated
     * afterwards take their colours from the theme already in place; setting it later would leave
     * this screen in the previous theme until it is recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Set activity theme (dark or light)
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The banner view and its request go to the helper together; HomeTest shows the view ends
        // VISIBLE on a connected network and GONE with none.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        FunzioniGlobali.setBannerCtrlConnection(this, mAdView, adRequest);

        //This code set custom font
        new Calligrapher(this).setFont(this, "RobotoRegular.ttf", true);

        // Created once, so every tap on the message item builds its dialog through the same
        // helper.
        createAlertDialog = new CreateAlertDialog(this);

        //Material toolbar
        materialToolbarHome = findViewById(R.id.materialToolbarHome);
        materialToolbarHome.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Ids other than the two handled here fall through the switch and do nothing.
                switch (item.getItemId()) {
                    case R.id.action_theme:
                        // Stores the other theme, in which this and every next screen open.
                        ManagerLightDarkMode.setLightDarkMode(getApplicationContext(),
                                !ManagerLightDarkMode.getLightDarkMode(getApplicationContext()));
                        // recreate runs onCreate again, which reads the value just stored and
                        // applies the other theme to this screen.
                        recreate();
                        break;
                    case R.id.action_message:
                        createAlertDialog.CreateAlertDialogMessage();
                        break;
                }
                return false;
            }
        });

        // These lookups must follow setContentView, otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        Capitoli = findViewById(R.id.cardCapitoli);
        Esercizi = findViewById(R.id.cardEsercizi);
        Programmi = findViewById(R.id.cardProgrammi);
        Quiz = findViewById(R.id.cardQuiz);
        Domande = findViewById(R.id.cardDomande);
        Appendice = findViewById(R.id.cardAppendice);

        Capitoli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application context only supplies the package for the explicit Intent; the
                // launch itself goes through this activity's startActivity, so the section opens
                // on top of Home.
                startActivity(new Intent(getApplicationContext(), SezioneCapitoli.class));
            }
        });
        Esercizi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), SezioneEsercizi.class));
            }
        });
        Programmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), SezioneProgrammi.class));
            }
        });
        Quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), SezioneQuiz.class));
            }
        });
        Domande.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), SezioneDomande.class));
            }
        });
        Appendice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), SezioneAppendice.class));
            }
        });
    }
}
