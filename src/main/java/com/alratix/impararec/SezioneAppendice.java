/*
 * Shows the appendix screen. It applies the light or dark theme through ManagerLightDarkMode,
 * loads the layout, starts a banner ad, wires the toolbar back arrow and sets the app font. It
 * then makes each of ten appendix cards open the same general dialog. All setup happens in
 * onCreate, and the only state kept is the view references and the dialog helper.
 */
package com.alratix.impararec;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararec.utils.CreateAlertDialog;
import com.alratix.impararec.utils.FunzioniGlobali;
import com.alratix.impararec.utils.ManagerLightDarkMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import me.anwarshahriar.calligrapher.Calligrapher;

public class SezioneAppendice extends AppCompatActivity  {

    /**
     * Only these ten cards get a listener; the names follow the layout's appendice ids, which skip
     * several numbers.
     */
    MaterialCardView Appendice1, Appendice2,Appendice4, Appendice11, Appendice12, Appendice13, Appendice14, Appendice16,
            Appendice17, Appendice18;

    MaterialToolbar materialToolbarAppendice;

    /**
     * One helper per activity instance, reused by every card listener.
     */
    CreateAlertDialog createAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because an activity's theme has to be set before its views
        // are created.
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(),
                R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp
        );
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sezione_appendice);

        AdView mAdView;
        AdRequest adRequest;

        // The banner view and the built request are both handed to FunzioniGlobali, which performs
        // the actual loading.
        mAdView = findViewById(R.id.adView);

        adRequest = new AdRequest.Builder().build();
        FunzioniGlobali.setBannerCtrlConnection(this, mAdView, adRequest);

        materialToolbarAppendice = findViewById(R.id.materialToolbarAppendice);
        materialToolbarAppendice.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the toolbar navigation icon behave like the system back button.
                onBackPressed();
            }
        });

        // Comes after setContentView so the font can reach the views already inflated from the
        // layout.
        Calligrapher calligrapher = new Calligrapher(this);
        calligrapher.setFont(this, "RobotoRegular.ttf", true);

        // Built once, here, so each card listener calls into the same helper instead of making its
        // own.
        createAlertDialog = new CreateAlertDialog(this);

        Appendice1 = findViewById(R.id.appendice1);
        Appendice2 = findViewById(R.id.appendice2);
        Appendice4 = findViewById(R.id.appendice4);
        Appendice11 = findViewById(R.id.appendice11);
        Appendice12 = findViewById(R.id.appendice12);
        Appendice13 = findViewById(R.id.appendice13);
        Appendice14 = findViewById(R.id.appendice14);
        Appendice16 = findViewById(R.id.appendice16);
        Appendice17 = findViewById(R.id.appendice17);
        Appendice18 = findViewById(R.id.appendice18);

        // No card-specific value is passed, so tapping any of the ten cards produces the same
        // call.
        Appendice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAlertDialog.CreateAlertDialogGeneral();
            }
        });

        Appendice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAlertDialog.CreateAlertDialogGeneral();
            }
        });

        Appendice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAlertDialog.CreateAlertDialogGeneral();
            }
        });

        Appendice11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAlertDialog.CreateAlertDialogGeneral();
            }
        });

        Appendice12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAlertDialog.CreateAlertDialogGeneral();
            }
        });

        Appendice13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAlertDialog.CreateAlertDialogGeneral();
            }
        });

        Appendice14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAlertDialog.CreateAlertDialogGeneral();
            }
        });

        Appendice16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAlertDialog.CreateAlertDialogGeneral();
            }
        });

        Appendice17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAlertDialog.CreateAlertDialogGeneral();
            }
        });

        Appendice18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAlertDialog.CreateAlertDialogGeneral();
            }
        });
    }
}
