/*
 * Builds a screen of forty question cards; tapping a card opens a dialog for that question through
 * one shared CreateAlertDialog. onCreate runs in a fixed order. The theme call comes before
 * super.onCreate and setContentView. The banner, toolbar, font and dialog helper are set up once
 * the layout exists. Then each card is looked up by id and given a click listener. Every listener
 * carries its card's number three ways: as the integer index, in the title string resource and in
 * the answer string resource. The listeners read the shared helper field when a card is tapped,
 * not when the listener is registered.
 */
package com.alratix.impararec;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararec.utils.CreateAlertDialog;
import com.alratix.impararec.utils.FunzioniGlobali;
import com.alratix.impararec.utils.ManagerLightDarkMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import me.anwarshahriar.calligrapher.Calligrapher;

public class SezioneDomande extends AppCompatActivity {

    /**
     * Toolbar from activity_sezione_domande; the code only wires its navigation icon, with no menu
     * or title set here.
     */
    MaterialToolbar materialToolbarDomande;
    /**
     * One field per question card, numbered to match the domandaN ids and the index sent to the
     * dialog. All are null until onCreate assigns them, so nothing may touch them before that
     * point.
     */
    MaterialCardView Domanda1, Domanda2, Domanda3, Domanda4, Domanda5, Domanda6, Domanda7, Domanda8, Domanda9, Domanda10
            ,Domanda11, Domanda12, Domanda13, Domanda14, Domanda15, Domanda16, Domanda17, Domanda18, Domanda19, Domanda20
            ,Domanda21, Domanda22, Domanda23, Domanda24, Domanda25, Domanda26, Domanda27, Domanda28, Domanda29,Domanda30
            ,Domanda31, Domanda32, Domanda33, Domanda34, Domanda35, Domanda36, Domanda37, Domanda38, Domanda39, Domanda40;
    /**
     * Single dialog helper shared by all forty listeners. It is built with this activity in
     * onCreate, so each recreation of the screen gets a new one.
     */
    CreateAlertDialog createAlertDialog;
    /**
     * Runs again whenever the activity is recreated, for example on rotation, so the helper and
     * all forty listeners are rebuilt each time. savedInstanceState is only forwarded to super and
     * is not read here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Comes ahead of super.onCreate and setContentView so that any theme it applies, dark or
        // light style, is already in effect when the layout is inflated. Moving it below
        // setContentView would leave views created with the old theme.
        ManagerLightDarkMode.setThemeActivity(SezioneDomande.this,
                SezioneDomande.this.getApplicationContext(),
                R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);

        // Must stay after the theme call and before setContentView; Android throws when the
        // activity starts if this super call is skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout holding adView, the toolbar and the forty cards. Every findViewById
        // below returns null for an id that is not in this layout.
        setContentView(R.layout.activity_sezione_domande);

        // Needs the inflated adView, so it has to follow setContentView. A new AdRequest object is
        // built on every onCreate, so each recreation passes a fresh request.
        FunzioniGlobali.setBannerCtrlConnection(this,
                findViewById(R.id.adView),
                new AdRequest.Builder().build());


        materialToolbarDomande = findViewById(R.id.materialToolbarDomande);
        // A tap on the navigation icon is routed to onBackPressed, so it behaves like the system
        // back button, including any override of onBackPressed in this class.
        materialToolbarDomande.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the anonymous listener this call resolves to the enclosing activity's
                // onBackPressed, not to a method of the listener.
                onBackPressed();
            }
        });

        // Created after setContentView so the layout's views are already in place when the font is
        // applied. The name passed to setFont refers to a font file packaged with the app, and a
        // mismatch in that name is not caught at compile time.
        Calligrapher calligrapher = new Calligrapher(this);
        calligrapher.setFont(this,"RobotoRegular.ttf",true);


        // Assigned before any listener is registered, so no card tap can reach a null helper even
        // though the listeners only read the field when clicked.
        createAlertDialog = new CreateAlertDialog(SezioneDomande.this);

        // Each domandaN id must exist in activity_sezione_domande. A missing one leaves its field
        // null, and the matching setOnClickListener below then throws a NullPointerException that
        // aborts onCreate.
        Domanda1 = findViewById(R.id.domanda1);
        Domanda2 = findViewById(R.id.domanda2);
        Domanda3 = findViewById(R.id.domanda3);
        Domanda4 = findViewById(R.id.domanda4);
        Domanda5 = findViewById(R.id.domanda5);
        Domanda6 = findViewById(R.id.domanda6);
        Domanda7 = findViewById(R.id.domanda7);
        Domanda8 = findViewById(R.id.domanda8);
        Domanda9 = findViewById(R.id.domanda9);
        Domanda10 = findViewById(R.id.domanda10);
        Domanda11 = findViewById(R.id.domanda11);
        Domanda12 = findViewById(R.id.domanda12);
        Domanda13 = findViewById(R.id.domanda13);
        Domanda14 = findViewById(R.id.domanda14);
        Domanda15 = findViewById(R.id.domanda15);
        Domanda16 = findViewById(R.id.domanda16);
        Domanda17 = findViewById(R.id.domanda17);
        Domanda18 = findViewById(R.id.domanda18);
        Domanda19 = findViewById(R.id.domanda19);
        Domanda20 = findViewById(R.id.domanda20);
        Domanda21 = findViewById(R.id.domanda21);
        Domanda22 = findViewById(R.id.domanda22);
        Domanda23 = findViewById(R.id.domanda23);
        Domanda24 = findViewById(R.id.domanda24);
        Domanda25 = findViewById(R.id.domanda25);
        Domanda26 = findViewById(R.id.domanda26);
        Domanda27 = findViewById(R.id.domanda27);
        Domanda28 = findViewById(R.id.domanda28);
        Domanda29 = findViewById(R.id.domanda29);
        Domanda30 = findViewById(R.id.domanda30);
        Domanda31 = findViewById(R.id.domanda31);
        Domanda32 = findViewById(R.id.domanda32);
        Domanda33 = findViewById(R.id.domanda33);
        Domanda34 = findViewById(R.id.domanda34);
        Domanda35 = findViewById(R.id.domanda35);
        Domanda36 = findViewById(R.id.domanda36);
        Domanda37 = findViewById(R.id.domanda37);
        Domanda38 = findViewById(R.id.domanda38);
        Domanda39 = findViewById(R.id.domanda39);
        // Last lookup. Fields above, lookups here and listeners below each number forty, and the
        // three lists must change together when a card is added or removed.
        Domanda40 = findViewById(R.id.domanda40);

        // The same pattern repeats for all forty cards: card N passes N, ttlDomandaN and
        // rispostaN. For example, card 1 sends 1, ttlDomanda1 and risposta1. Nothing checks that
        // the three numbers agree, so a copy-paste slip would pair a title with the wrong answer
        // without any error.
        Domanda1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument is a plain int index. The other two are R.string ids, which
                // are ints generated by the build, so the helper receives ids and the index, never
                // the text itself.
                createAlertDialog.CreateAlertDialogDomande(1,R.string.ttlDomanda1,R.string.risposta1);
            }
        });
        Domanda2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(2,R.string.ttlDomanda2,R.string.risposta2);
            }
        });
        Domanda3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(3,R.string.ttlDomanda3,R.string.risposta3);
            }
        });
        Domanda4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(4,R.string.ttlDomanda4,R.string.risposta4);
            }
        });
        Domanda5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(5,R.string.ttlDomanda5,R.string.risposta5);
            }
        });
        Domanda6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(6,R.string.ttlDomanda6,R.string.risposta6);
            }
        });
        Domanda7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(7,R.string.ttlDomanda7,R.string.risposta7);
            }
        });
        Domanda8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(8,R.string.ttlDomanda8,R.string.risposta8);
            }
        });
        Domanda9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(9,R.string.ttlDomanda9,R.string.risposta9);
            }
        });
        // From card 10 onward the number has two digits. The index and both resource names still
        // use the same number, here 10, ttlDomanda10 and risposta10.
        Domanda10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(10,R.string.ttlDomanda10,R.string.risposta10);
            }
        });
        Domanda11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(11,R.string.ttlDomanda11,R.string.risposta11);
            }
        });
        Domanda12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(12,R.string.ttlDomanda12,R.string.risposta12);
            }
        });
        Domanda13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(13,R.string.ttlDomanda13,R.string.risposta13);
            }
        });
        Domanda14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(14,R.string.ttlDomanda14,R.string.risposta14);
            }
        });
        Domanda15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(15,R.string.ttlDomanda15,R.string.risposta15);
            }
        });
        Domanda16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(16,R.string.ttlDomanda16,R.string.risposta16);
            }
        });
        Domanda17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(17,R.string.ttlDomanda17,R.string.risposta17);
            }
        });
        Domanda18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(18,R.string.ttlDomanda18,R.string.risposta18);
            }
        });
        Domanda19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(19,R.string.ttlDomanda19,R.string.risposta19);
            }
        });
        // Each listener is its own anonymous class created inside onCreate, so it holds the
        // enclosing activity. The cards keep these forty small objects reachable for as long as
        // the views themselves exist.
        Domanda20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(20,R.string.ttlDomanda20,R.string.risposta20);
            }
        });
        Domanda21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(21,R.string.ttlDomanda21,R.string.risposta21);
            }
        });
        Domanda22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(22,R.string.ttlDomanda22,R.string.risposta22);
            }
        });
        Domanda23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(23,R.string.ttlDomanda23,R.string.risposta23);
            }
        });
        Domanda24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(24,R.string.ttlDomanda24,R.string.risposta24);
            }
        });
        Domanda25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(25,R.string.ttlDomanda25,R.string.risposta25);
            }
        });
        Domanda26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(26,R.string.ttlDomanda26,R.string.risposta26);
            }
        });
        Domanda27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(27,R.string.ttlDomanda27,R.string.risposta27);
            }
        });
        Domanda28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(28,R.string.ttlDomanda28,R.string.risposta28);
            }
        });
        Domanda29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(29,R.string.ttlDomanda29,R.string.risposta29);
            }
        });
        // Card 30 follows the same rule as every other card: index 30 with ttlDomanda30 and
        // risposta30.
        Domanda30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(30,R.string.ttlDomanda30,R.string.risposta30);
            }
        });
        Domanda31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(31,R.string.ttlDomanda31,R.string.risposta31);
            }
        });
        Domanda32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(32,R.string.ttlDomanda32,R.string.risposta32);
            }
        });
        Domanda33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(33,R.string.ttlDomanda33,R.string.risposta33);
            }
        });
        Domanda34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(34,R.string.ttlDomanda34,R.string.risposta34);
            }
        });
        Domanda35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(35,R.string.ttlDomanda35,R.string.risposta35);
            }
        });
        Domanda36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(36,R.string.ttlDomanda36,R.string.risposta36);
            }
        });
        Domanda37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(37,R.string.ttlDomanda37,R.string.risposta37);
            }
        });
        Domanda38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(38,R.string.ttlDomanda38,R.string.risposta38);
            }
        });
        Domanda39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(39,R.string.ttlDomanda39,R.string.risposta39);
            }
        });
        // Last card. 40 is the highest index sent, so ttlDomanda40 and risposta40 are the
        // highest-numbered string resources referenced here. Every referenced R.string entry must
        // exist or the build fails.
        Domanda40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogDomande(40,R.string.ttlDomanda40,R.string.risposta40);
            }
        });

    }
}
