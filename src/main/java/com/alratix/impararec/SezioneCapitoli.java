/*
 * Lists eight sections as cards. Each card shows how many of up to twelve chapter flags are saved
 * as completed, and it opens ListaCapitoli for that section when tapped. setChapterCompleted reads
 * one flag per chapter through FunzioniGlobali.getCapSave and writes the count into the matching
 * TextView. It runs at the end of setup in onCreate and again in every onResume, so counts change
 * after the user returns from a chapter list. The view fields must be bound in onCreate before
 * either call, which the activity lifecycle ensures since onCreate precedes onResume.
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

public class SezioneCapitoli extends AppCompatActivity {

    /**
     * Card SezioneK opens section K+1; the field names start at 0 while the section numbers passed
     * on start at 1.
     */
    MaterialCardView Sezione0, Sezione1, Sezione2, Sezione3, Sezione4, Sezione5, Sezione6, Sezione7;

    /**
     * numChapCompletedN shows the count for section N, that is, for the keys sez{N}cap0 to
     * sez{N}cap11.
     */
    TextView numChapCompleted1, numChapCompleted2, numChapCompleted3, numChapCompleted4,numChapCompleted5, numChapCompleted6, numChapCompleted7, numChapCompleted8;

    MaterialToolbar materialToolbar;

    /**
     * Refreshes the counts on every return to this screen; on first launch this repeats the count
     * already done in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setChapterCompleted();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate, for the same reason views need their theme before they are
        // created.
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(),
                R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp
        );

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sezione_capitoli);

        AdView mAdView;
        AdRequest adRequest;

        mAdView = findViewById(R.id.adView);

        adRequest = new AdRequest.Builder().build();
        FunzioniGlobali.setBannerCtrlConnection(this, mAdView, adRequest);

        materialToolbar = findViewById(R.id.materialToolbarCapitolo);
        materialToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Calligrapher calligrapher = new Calligrapher(this);
        calligrapher.setFont(this, "RobotoRegular.ttf", true);

        Sezione0 = findViewById(R.id.sezioneCapitoli0);
        Sezione1 = findViewById(R.id.sezioneCapitoli1);
        Sezione2 = findViewById(R.id.sezioneCapitoli2);
        Sezione3 = findViewById(R.id.sezioneCapitoli3);
        Sezione4 = findViewById(R.id.sezioneCapitoli4);
        Sezione5 = findViewById(R.id.sezioneCapitoli5);
        Sezione6 = findViewById(R.id.sezioneCapitoli6);
        Sezione7 = findViewById(R.id.sezioneCapitoli7);

        numChapCompleted1 = findViewById(R.id.numChapterCompletedSez1);
        numChapCompleted2 = findViewById(R.id.numChapterCompletedSez2);
        numChapCompleted3 = findViewById(R.id.numChapterCompletedSez3);
        numChapCompleted4 = findViewById(R.id.numChapterCompletedSez4);
        numChapCompleted5 = findViewById(R.id.numChapterCompletedSez5);
        numChapCompleted6 = findViewById(R.id.numChapterCompletedSez6);
        numChapCompleted7 = findViewById(R.id.numChapterCompletedSez7);
        numChapCompleted8 = findViewById(R.id.numChapterCompletedSez8);

        // Must follow the findViewById calls above, otherwise the TextView fields would still be
        // null.
        setChapterCompleted();

        // Sezione0 sends 1: the extra NumeroSezioneCapitoli runs 1 to 8, the same numbering as i
        // in setChapterCompleted and the sez{i} key prefix.
        Sezione0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context only names the target class; the launch itself goes
                // through this activity's startActivity.
                Intent intent = new Intent(getApplicationContext(), ListaCapitoli.class);
                intent.putExtra("NumeroSezioneCapitoli",1);
                startActivity(intent);
            }
        });
        Sezione1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ListaCapitoli.class);
                intent.putExtra("NumeroSezioneCapitoli",2);
                startActivity(intent);
            }
        });
        Sezione2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ListaCapitoli.class);
                intent.putExtra("NumeroSezioneCapitoli",3);
                startActivity(intent);
            }
        });
        Sezione3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ListaCapitoli.class);
                intent.putExtra("NumeroSezioneCapitoli",4);
                startActivity(intent);
            }
        });
        Sezione4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ListaCapitoli.class);
                intent.putExtra("NumeroSezioneCapitoli",5);
                startActivity(intent);
            }
        });
        Sezione5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ListaCapitoli.class);
                intent.putExtra("NumeroSezioneCapitoli",6);
                startActivity(intent);
            }
        });
        Sezione6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ListaCapitoli.class);
                intent.putExtra("NumeroSezioneCapitoli",7);
                startActivity(intent);
            }
        });
        Sezione7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ListaCapitoli.class);
                intent.putExtra("NumeroSezioneCapitoli",8);
                startActivity(intent);
            }
        });
    }

    /**
     * For each section i from 1 to 8, counts the saved flags under keys "sez{i}cap{a}" for a =
     * 0..11. For example, section 3 checks sez3cap0 through sez3cap11, so a count ranges from 0 to
     * 12.
     */
    private void setChapterCompleted(){
        // Declared once and reset at the start of each section, so counts never carry over from
        // one section to the next.
        int counter;
        for (int i = 1; i <= 8; i++) {
            counter = 0;
            // All 12 chapter slots per section are checked, as many as ListaCapitoli shows.
            for (int a = 0; a < 12; a++) {
                if(FunzioniGlobali.getCapSave(this,  "sez" + i + "cap" + a))
                    counter++;
            }
            // Routes the count to the TextView for section i; i stays within 1 to 8, so no default
            // branch is reached.
            switch (i){
                case 1:
                    numChapCompleted1.setText(String.format("%d", counter));
                    break;
                case 2:
                    numChapCompleted2.setText(String.format("%d", counter));
                    break;
                case 3:
                    numChapCompleted3.setText(String.format("%d", counter));
                    break;
                // For example, with sez4cap0, sez4cap2 and sez4cap7 saved as completed, this case
                // sets numChapCompleted4 to "3".
                case 4:
                    numChapCompleted4.setText(String.format("%d", counter));
                    break;
                case 5:
                    numChapCompleted5.setText(String.format("%d", counter));
                    break;
                case 6:
                    numChapCompleted6.setText(String.format("%d", counter));
                    break;
                case 7:
                    numChapCompleted7.setText(String.format("%d", counter));
                    break;
                case 8:
                    numChapCompleted8.setText(String.format("%d", counter));
            }
        }
    }
}
