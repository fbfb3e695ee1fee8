/*
 * Quiz entry screen: one folder card opens SezioneQuiz1 with no extras, and a text label shows the
 * dialog built by CreateAlertDialog.CreateAlertDialogFeaturePro. Setup runs once in onCreate. It
 * applies the theme before inflating the layout, then sets up the banner, the toolbar back action
 * and the font.
 */
package com.alratix.impararec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararec.utils.CreateAlertDialog;
import com.alratix.impararec.utils.FunzioniGlobali;
import com.alratix.impararec.utils.ManagerLightDarkMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import me.anwarshahriar.calligrapher.Calligrapher;

public class SezioneQuiz extends AppCompatActivity {
    MaterialCardView FolderQuiz1;
    /**
     * Created in onCreate and used only by the link label's listener.
     */
    CreateAlertDialog createAlertDialog;
    MaterialToolbar materialToolbarSezioneQuiz;
    TextView linkAppPro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Set activity theme (dark or light)
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sezione_quiz);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        FunzioniGlobali.setBannerCtrlConnection(this, mAdView, adRequest);

        //Material toolbar
        materialToolbarSezioneQuiz = findViewById(R.id.materialToolbarSezioneQuiz);

        //Back button action toolbar
        materialToolbarSezioneQuiz.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation icon acts like the system back button and closes this
                // screen.
                onBackPressed();
            }
        });
        //This code set custom font
        new Calligrapher(this).setFont(this, "RobotoRegular.ttf", true);

        // Built before the listeners are attached, so the link's click finds it already set.
        createAlertDialog = new CreateAlertDialog(this);

        FolderQuiz1 = findViewById(R.id.folderQuiz1);
        linkAppPro = findViewById(R.id.linkAppPro);

        FolderQuiz1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are passed, so SezioneQuiz1 starts with an empty intent apart from its
                // target class.
                Intent intent = new Intent(getApplicationContext(), SezioneQuiz1.class);
                startActivity(intent);
            }
        });
        linkAppPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAlertDialog.CreateAlertDialogFeaturePro();
            }
        });
    }
}
