/*
 * Lists two quiz folders. Tapping either one calls quizQuestion8 with 1 or 2, which opens
 * QuizQuestions8 with that quiz number and a fixed section number of 1. A text label shows the
 * dialog from CreateAlertDialog.CreateAlertDialogFeaturePro. Everything is set up once in
 * onCreate, with the theme applied first so the layout inflates with it.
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

public class SezioneQuiz1 extends AppCompatActivity {
    MaterialCardView FolderQuiz1, FolderQuiz2;
    CreateAlertDialog createAlertDialog;
    MaterialToolbar materialToolbarSezioneQuiz1;
    TextView linkAppPro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Set activity theme (dark or light)
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sezione_quiz1);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        FunzioniGlobali.setBannerCtrlConnection(this, mAdView, adRequest);

        //Material toolbar
        materialToolbarSezioneQuiz1 = findViewById(R.id.materialToolbarSezioneQuiz1);

        //Back button action toolbar
        materialToolbarSezioneQuiz1.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation icon acts like the system back button and closes this
                // screen.
                onBackPressed();
            }
        });
        //This code set custom font
        new Calligrapher(this).setFont(this, "RobotoRegular.ttf", true);

        FolderQuiz1 = findViewById(R.id.folderQuiz1);
        FolderQuiz2 = findViewById(R.id.folderQuiz2);
        linkAppPro = findViewById(R.id.linkAppPro);

        // Each folder card passes its own fixed quiz number, 1 here and 2 below, straight to
        // quizQuestion8, so no field holds the choice between taps.
        FolderQuiz1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quizQuestion8(1);
            }
        });
        FolderQuiz2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quizQuestion8(2);
            }
        });

        // Assigned after the folder listeners but before the link listener. The field is read only
        // when the label is clicked, which happens after onCreate returns, so it is set by then.
        createAlertDialog = new CreateAlertDialog(this);

        linkAppPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAlertDialog.CreateAlertDialogFeaturePro();
            }
        });
    }

    /**
     * Opens QuizQuestions8 with two int extras: "numQuiz8", the quiz picked (1 for the first card,
     * 2 for the second), and "NumeroSezione", which this screen always sets to 1.
     */
    public void quizQuestion8(int NumberQuiz8) {
        Intent intent = new Intent(getApplicationContext(), QuizQuestions8.class);
        intent.putExtra("numQuiz8", NumberQuiz8);
        intent.putExtra("NumeroSezione", 1);
        startActivity(intent);
    }
}
