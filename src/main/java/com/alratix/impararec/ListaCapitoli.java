/*
 * Shows the chapter list for one course section, picked by the int extra "NumeroSezioneCapitoli",
 * as up to twelve cards. onCreate sets the theme, loads a banner, binds all views and reads the
 * section number into numSez. It then shows the per-chapter notches through setNotch and fills the
 * toolbar and card titles through SetCardCapitoli. Tapping a card opens GestoreCapitoli with that
 * section and a zero-based chapter index. numSez is the state that onCreate, onResume, setNotch,
 * SetCardCapitoli and every click listener share, and onResume runs setNotch again so the notches
 * are re-read whenever the screen comes back to the front.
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

public class ListaCapitoli extends AppCompatActivity {

    /**
     * The twelve chapter cards. The card named with number k opens chapterNumber k-1 and has its
     * notch driven by the saved key "cap(k-1)". SetCardCapitoli hides the ones a section does not
     * use.
     */
    MaterialCardView capitolo1, capitolo2, capitolo3, capitolo4, capitolo5, capitolo6,
            capitolo7, capitolo8, capitolo9, capitolo10, capitolo11, capitolo12;

    /**
     * Notch cards, one per chapter card. Only setNotch changes them, switching each between
     * VISIBLE and INVISIBLE from the saved chapter flags.
     */
    MaterialCardView notchCardCapitolo1, notchCardCapitolo2, notchCardCapitolo3,
            notchCardCapitolo4,  notchCardCapitolo5, notchCardCapitolo6,
            notchCardCapitolo7,  notchCardCapitolo8, notchCardCapitolo9,
            notchCardCapitolo10, notchCardCapitolo11, notchCardCapitolo12;

    /**
     * Chapter title labels, filled by SetCardCapitoli from string resources of the current
     * section.
     */
    TextView titoloCapitolo1, titoloCapitolo2, titoloCapitolo3, titoloCapitolo4,
            titoloCapitolo5, titoloCapitolo6, titoloCapitolo7, titoloCapitolo8,
            titoloCapitolo9, titoloCapitolo10, titoloCapitolo11, titoloCapitolo12;

    MaterialToolbar materialToolbarListaCapitoli;

    /**
     * Section number taken from the launching intent. It is used unchanged in the "sez" save-key
     * prefix and in the sectionNumber extra, and SetCardCapitoli only recognises 1 to 8. If the
     * intent has extras but no such key, getInt gives 0.
     */
    int numSez;

    @Override
    protected void onResume() {
        // After the first onCreate this runs right away too, so setNotch runs twice when the
        // screen first appears. Later calls re-read getCapSave each time another screen closes and
        // this one resumes.
        super.onResume();
        setNotch(numSez);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate and setContentView so the chosen dark or light Material style
        // is in force when the layout inflates. The dark style is the first style argument and the
        // light one the second.
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(),
                R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_capitoli);

        // The banner view and a default AdRequest are built here and handed to
        // FunzioniGlobali.setBannerCtrlConnection together with this activity, which does the
        // loading.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        FunzioniGlobali.setBannerCtrlConnection (this, adView, adRequest);

        //region Costanti
        materialToolbarListaCapitoli = findViewById(R.id.materialToolbarListaCapitoli);
        // The toolbar's navigation icon behaves exactly like the system back action.
        materialToolbarListaCapitoli.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Applies RobotoRegular.ttf through Calligrapher, called after setContentView so the
        // inflated layout is already present.
        new Calligrapher(ListaCapitoli.this).setFont(ListaCapitoli.this, "RobotoRegular.ttf", true);

        // getExtras() returns null when the intent carries no extras at all, so the chained getInt
        // throws here and the catch block sends the user to Home.
        try {
            numSez = getIntent().getExtras().getInt("NumeroSezioneCapitoli");
        } catch (NullPointerException e) {
            // FLAG_ACTIVITY_CLEAR_TOP lets an existing Home in the task come to the top instead of
            // stacking another. onCreate does not return here, so it continues with numSez at 0.
            // SetCardCapitoli then matches no case, leaving the toolbar and titles as the layout
            // defines them.
            startActivity(new Intent(getApplicationContext(), Home.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

        //cardview capitoli
        capitolo1 = findViewById(R.id.cardCapitolo1);
        capitolo2 = findViewById(R.id.cardCapitolo2);
        capitolo3 = findViewById(R.id.cardCapitolo3);
        capitolo4 = findViewById(R.id.cardCapitolo4);
        capitolo5 = findViewById(R.id.cardCapitolo5);
        capitolo6 = findViewById(R.id.cardCapitolo6);
        capitolo7 = findViewById(R.id.cardCapitolo7);
        capitolo8 = findViewById(R.id.cardCapitolo8);
        capitolo9 = findViewById(R.id.cardCapitolo9);
        capitolo10 = findViewById(R.id.cardCapitolo10);
        capitolo11 = findViewById(R.id.cardCapitolo11);
        capitolo12 = findViewById(R.id.cardCapitolo12);

        // costanti per text
        titoloCapitolo1 = findViewById(R.id.titoloCapitolo1);
        titoloCapitolo2 = findViewById(R.id.titoloCapitolo2);
        titoloCapitolo3 = findViewById(R.id.titoloCapitolo3);
        titoloCapitolo4 = findViewById(R.id.titoloCapitolo4);
        titoloCapitolo5 = findViewById(R.id.titoloCapitolo5);
        titoloCapitolo6 = findViewById(R.id.titoloCapitolo6);
        titoloCapitolo7 = findViewById(R.id.titoloCapitolo7);
        titoloCapitolo8 = findViewById(R.id.titoloCapitolo8);
        titoloCapitolo9 = findViewById(R.id.titoloCapitolo9);
        titoloCapitolo10 = findViewById(R.id.titoloCapitolo10);
        titoloCapitolo11 = findViewById(R.id.titoloCapitolo11);
        titoloCapitolo12 = findViewById(R.id.titoloCapitolo12);

        //costanti notches
        notchCardCapitolo1 = findViewById(R.id.notchCardCapitolo1);
        notchCardCapitolo2 = findViewById(R.id.notchCardCapitolo2);
        notchCardCapitolo3 = findViewById(R.id.notchCardCapitolo3);
        notchCardCapitolo4 = findViewById(R.id.notchCardCapitolo4);
        notchCardCapitolo5 = findViewById(R.id.notchCardCapitolo5);
        notchCardCapitolo6 = findViewById(R.id.notchCardCapitolo6);
        notchCardCapitolo7 = findViewById(R.id.notchCardCapitolo7);
        notchCardCapitolo8 = findViewById(R.id.notchCardCapitolo8);
        notchCardCapitolo9 = findViewById(R.id.notchCardCapitolo9);
        notchCardCapitolo10 = findViewById(R.id.notchCardCapitolo10);
        notchCardCapitolo11 = findViewById(R.id.notchCardCapitolo11);
        notchCardCapitolo12 = findViewById(R.id.notchCardCapitolo12);

        // Must come after the twelve notch views are bound above, since setNotch dereferences
        // every one of them.
        setNotch(numSez);

        //endregion

        SetCardCapitoli();

        // Each listener reads the numSez field at click time and sends it unchanged as
        // sectionNumber. chapterNumber is zero-based, so card 1 sends 0. Cards hidden with GONE by
        // SetCardCapitoli cannot be tapped, so the index sent stays within the section's chapter
        // count.
        capitolo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(ListaCapitoli.this.getApplicationContext(), GestoreCapitoli.class)
                .putExtra("sectionNumber", numSez)
                .putExtra("chapterNumber", 0));
            }
        });

        // Card 2 sends chapterNumber 1, the same index that setNotch checks as "cap1" for notch 2.
        capitolo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  startActivity(new Intent(ListaCapitoli.this.getApplicationContext(), GestoreCapitoli.class)
                .putExtra("sectionNumber", numSez)
                .putExtra("chapterNumber", 1));
            }
        });

        capitolo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 startActivity(new Intent(ListaCapitoli.this.getApplicationContext(), GestoreCapitoli.class)
                .putExtra("sectionNumber", numSez)
                .putExtra("chapterNumber", 2));
            }
        });

        capitolo4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  startActivity(new Intent(ListaCapitoli.this.getApplicationContext(), GestoreCapitoli.class)
                .putExtra("sectionNumber", numSez)
                .putExtra("chapterNumber", 3));
            }
        });

        capitolo5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ListaCapitoli.this.getApplicationContext(), GestoreCapitoli.class)
                .putExtra("sectionNumber", numSez)
                .putExtra("chapterNumber", 4));
            }
        });

        capitolo6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(ListaCapitoli.this.getApplicationContext(), GestoreCapitoli.class)
                .putExtra("sectionNumber", numSez)
                .putExtra("chapterNumber", 5));
            }
        });

        capitolo7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(ListaCapitoli.this.getApplicationContext(), GestoreCapitoli.class)
                .putExtra("sectionNumber", numSez)
                .putExtra("chapterNumber", 6));
            }
        });

        capitolo8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ListaCapitoli.this.getApplicationContext(), GestoreCapitoli.class)
                .putExtra("sectionNumber", numSez)
                .putExtra("chapterNumber", 7));
            }
        });

        capitolo9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 startActivity(new Intent(ListaCapitoli.this.getApplicationContext(), GestoreCapitoli.class)
                .putExtra("sectionNumber", numSez)
                .putExtra("chapterNumber", 8));
            }
        });

        // Card 10 sends chapterNumber 9. Sections 1, 4 and 8 hide this card, so only sections 3,
        // 5, 6 and 7 can reach it.
        capitolo10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 startActivity(new Intent(ListaCapitoli.this.getApplicationContext(), GestoreCapitoli.class)
                .putExtra("sectionNumber", numSez)
                .putExtra("chapterNumber", 9));
            }
        });

        capitolo11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(ListaCapitoli.this.getApplicationContext(), GestoreCapitoli.class)
                .putExtra("sectionNumber", numSez)
                .putExtra("chapterNumber", 10));
            }
        });

        // Last card, chapterNumber 11. Only sections 3, 5 and 6 leave it visible, and it matches
        // the "cap11" key checked for notch 12.
        capitolo12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ListaCapitoli.this.getApplicationContext(), GestoreCapitoli.class)
                .putExtra("sectionNumber", numSez)
                .putExtra("chapterNumber", 11));
            }
        });
    }

    /**
     * Builds one save key per chapter as "sez" + section + "cap" + zero-based index and asks
     * FunzioniGlobali.getCapSave about each. true shows that card's notch and false hides it. For
     * section 3 the keys run "sez3cap0" through "sez3cap11". INVISIBLE keeps the notch's space in
     * the layout, unlike GONE, so toggling it does not shift the card content. All twelve keys are
     * checked whatever the section's chapter count.
     */
    private void setNotch(int numeroSezione){

        // The section number goes into the key as is, with no offset. Section 1 therefore reads
        // keys starting "sez1", even though its string resources are named Sez0.
        String stringa = "sez" + numeroSezione;

        // The view and key numbering are offset by one: notchCardCapitolo1 reads key "cap0", which
        // matches chapterNumber 0 sent by card 1.
        if (FunzioniGlobali.getCapSave(ListaCapitoli.this, stringa + "cap0"))  notchCardCapitolo1.setVisibility(View.VISIBLE);
        else notchCardCapitolo1.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getCapSave(ListaCapitoli.this, stringa + "cap1"))  notchCardCapitolo2.setVisibility(View.VISIBLE);
        else notchCardCapitolo2.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getCapSave(ListaCapitoli.this, stringa + "cap2"))  notchCardCapitolo3.setVisibility(View.VISIBLE);
        else notchCardCapitolo3.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getCapSave(ListaCapitoli.this, stringa + "cap3"))  notchCardCapitolo4.setVisibility(View.VISIBLE);
        else notchCardCapitolo4.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getCapSave(ListaCapitoli.this, stringa + "cap4"))  notchCardCapitolo5.setVisibility(View.VISIBLE);
        else notchCardCapitolo5.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getCapSave(ListaCapitoli.this, stringa + "cap5"))  notchCardCapitolo6.setVisibility(View.VISIBLE);
        else notchCardCapitolo6.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getCapSave(ListaCapitoli.this, stringa + "cap6"))  notchCardCapitolo7.setVisibility(View.VISIBLE);
        else notchCardCapitolo7.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getCapSave(ListaCapitoli.this, stringa + "cap7"))  notchCardCapitolo8.setVisibility(View.VISIBLE);
        else notchCardCapitolo8.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getCapSave(ListaCapitoli.this, stringa + "cap8"))  notchCardCapitolo9.setVisibility(View.VISIBLE);
        else notchCardCapitolo9.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getCapSave(ListaCapitoli.this, stringa + "cap9"))  notchCardCapitolo10.setVisibility(View.VISIBLE);
        else notchCardCapitolo10.setVisibility(View.INVISIBLE);

        // Notch 11 reads "cap10", the key for the chapter that card 11 opens with chapterNumber
        // 10.
        if (FunzioniGlobali.getCapSave(ListaCapitoli.this, stringa + "cap10"))  notchCardCapitolo11.setVisibility(View.VISIBLE);
        else notchCardCapitolo11.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getCapSave(ListaCapitoli.this, stringa + "cap11"))  notchCardCapitolo12.setVisibility(View.VISIBLE);
        else notchCardCapitolo12.setVisibility(View.INVISIBLE);
    }

    /**
     * Fills the screen for the current numSez. Each case sets the toolbar title from numSezioneN,
     * the subtitle and chapter titles from resources named ttlSez(N-1), and sets the cards past
     * the section's last chapter to GONE so they leave no gap. Chapter counts per section are 4,
     * 7, 12, 9, 12, 12, 10 and 4. There is no default branch, so any other value leaves every card
     * visible with its layout title. Hidden cards are never set back to VISIBLE, which holds
     * because this runs only once, from onCreate.
     */
    void SetCardCapitoli(){
        switch (numSez){
            // Section 1: resource names are shifted by one from the case value, so numSezione1
            // goes with ttlSez0 strings. The same shift holds in every case below.
            case 1:
                //Sezione 1
                materialToolbarListaCapitoli.setTitle(getResources().getString(R.string.numSezione1));
                materialToolbarListaCapitoli.setSubtitle(getResources().getString(R.string.ttlSez0CapitoliMin));

                //capitoli
                titoloCapitolo1.setText(getResources().getString(R.string.ttlSez0Capitolo1));
                titoloCapitolo2.setText(getResources().getString(R.string.ttlSez0Capitolo2));
                titoloCapitolo3.setText(getResources().getString(R.string.ttlSez0Capitolo3));
                titoloCapitolo4.setText(getResources().getString(R.string.ttlSez0Capitolo4));

                // card inutilizzate
                capitolo5.setVisibility(View.GONE);
                capitolo6.setVisibility(View.GONE);
                capitolo7.setVisibility(View.GONE);
                capitolo8.setVisibility(View.GONE);
                capitolo9.setVisibility(View.GONE);
                capitolo10.setVisibility(View.GONE);
                capitolo11.setVisibility(View.GONE);
                capitolo12.setVisibility(View.GONE);
                // Section 1 shows cards 1 to 4. Cards 5 to 12 are hidden, and with them their
                // click paths to chapterNumber 4 and up.
                break;
            // Section 2 fills seven titles and hides cards 8 to 12, so chapterNumber values 0 to 6
            // can be reached.
            case 2:

                //Sezione 2
                materialToolbarListaCapitoli.setTitle(getResources().getString(R.string.numSezione2));
                materialToolbarListaCapitoli.setSubtitle(getResources().getString(R.string.ttlSez1CapitoliMin));

                //capitoli
                titoloCapitolo1.setText(getResources().getString(R.string.ttlSez1Capitolo1));
                titoloCapitolo2.setText(getResources().getString(R.string.ttlSez1Capitolo2));
                titoloCapitolo3.setText(getResources().getString(R.string.ttlSez1Capitolo3));
                titoloCapitolo4.setText(getResources().getString(R.string.ttlSez1Capitolo4));
                titoloCapitolo5.setText(getResources().getString(R.string.ttlSez1Capitolo5));
                titoloCapitolo6.setText(getResources().getString(R.string.ttlSez1Capitolo6));
                titoloCapitolo7.setText(getResources().getString(R.string.ttlSez1Capitolo7));

                // card inutilizzate
                capitolo8.setVisibility(View.GONE);
                capitolo9.setVisibility(View.GONE);
                capitolo10.setVisibility(View.GONE);
                capitolo11.setVisibility(View.GONE);
                capitolo12.setVisibility(View.GONE);
                break;
            // Section 3 uses all twelve cards, so nothing is hidden and every listener can fire.
            case 3:
                //Sezione 3
                materialToolbarListaCapitoli.setTitle(getResources().getString(R.string.numSezione3));
                materialToolbarListaCapitoli.setSubtitle(getResources().getString(R.string.ttlSez2CapitoliMin));

                //capitoli
                titoloCapitolo1.setText(getResources().getString(R.string.ttlSez2Capitolo1));
                titoloCapitolo2.setText(getResources().getString(R.string.ttlSez2Capitolo2));
                titoloCapitolo3.setText(getResources().getString(R.string.ttlSez2Capitolo3));
                titoloCapitolo4.setText(getResources().getString(R.string.ttlSez2Capitolo4));
                titoloCapitolo5.setText(getResources().getString(R.string.ttlSez2Capitolo5));
                titoloCapitolo6.setText(getResources().getString(R.string.ttlSez2Capitolo6));
                titoloCapitolo7.setText(getResources().getString(R.string.ttlSez2Capitolo7));
                titoloCapitolo8.setText(getResources().getString(R.string.ttlSez2Capitolo8));
                titoloCapitolo9.setText(getResources().getString(R.string.ttlSez2Capitolo9));
                titoloCapitolo10.setText(getResources().getString(R.string.ttlSez2Capitolo10));
                titoloCapitolo11.setText(getResources().getString(R.string.ttlSez2Capitolo11));
                titoloCapitolo12.setText(getResources().getString(R.string.ttlSez2Capitolo12));
                break;
            // Section 4 has nine chapters. Cards 10 to 12 are hidden, leaving chapterNumber 0 to
            // 8.
            case 4:
                //Sezione 4
                materialToolbarListaCapitoli.setTitle(getResources().getString(R.string.numSezione4));
                materialToolbarListaCapitoli.setSubtitle(getResources().getString(R.string.ttlSez3CapitoliMin));

                //capitoli
                titoloCapitolo1.setText(getResources().getString(R.string.ttlSez3Capitolo1));
                titoloCapitolo2.setText(getResources().getString(R.string.ttlSez3Capitolo2));
                titoloCapitolo3.setText(getResources().getString(R.string.ttlSez3Capitolo3));
                titoloCapitolo4.setText(getResources().getString(R.string.ttlSez3Capitolo4));
                titoloCapitolo5.setText(getResources().getString(R.string.ttlSez3Capitolo5));
                titoloCapitolo6.setText(getResources().getString(R.string.ttlSez3Capitolo6));
                titoloCapitolo7.setText(getResources().getString(R.string.ttlSez3Capitolo7));
                titoloCapitolo8.setText(getResources().getString(R.string.ttlSez3Capitolo8));
                titoloCapitolo9.setText(getResources().getString(R.string.ttlSez3Capitolo9));

                // card inutilizzate
                capitolo10.setVisibility(View.GONE);
                capitolo11.setVisibility(View.GONE);
                capitolo12.setVisibility(View.GONE);
                break;
            // Section 5 fills all twelve titles and hides none.
            case 5:
                //Sezione 5
                materialToolbarListaCapitoli.setTitle(getResources().getString(R.string.numSezione5));
                materialToolbarListaCapitoli.setSubtitle(getResources().getString(R.string.ttlSez4CapitoliMin));

                //capitoli
                titoloCapitolo1.setText(getResources().getString(R.string.ttlSez4Capitolo1));
                titoloCapitolo2.setText(getResources().getString(R.string.ttlSez4Capitolo2));
                titoloCapitolo3.setText(getResources().getString(R.string.ttlSez4Capitolo3));
                titoloCapitolo4.setText(getResources().getString(R.string.ttlSez4Capitolo4));
                titoloCapitolo5.setText(getResources().getString(R.string.ttlSez4Capitolo5));
                titoloCapitolo6.setText(getResources().getString(R.string.ttlSez4Capitolo6));
                titoloCapitolo7.setText(getResources().getString(R.string.ttlSez4Capitolo7));
                titoloCapitolo8.setText(getResources().getString(R.string.ttlSez4Capitolo8));
                titoloCapitolo9.setText(getResources().getString(R.string.ttlSez4Capitolo9));
                titoloCapitolo10.setText(getResources().getString(R.string.ttlSez4Capitolo10));
                titoloCapitolo11.setText(getResources().getString(R.string.ttlSez4Capitolo11));
                titoloCapitolo12.setText(getResources().getString(R.string.ttlSez4Capitolo12));
                break;
            // Section 6 also uses the full set of twelve cards.
            case 6:
                //Sezione 6
                materialToolbarListaCapitoli.setTitle(getResources().getString(R.string.numSezione6));
                materialToolbarListaCapitoli.setSubtitle(getResources().getString(R.string.ttlSez5CapitoliMin));

                //capitoli
                titoloCapitolo1.setText(getResources().getString(R.string.ttlSez5Capitolo1));
                titoloCapitolo2.setText(getResources().getString(R.string.ttlSez5Capitolo2));
                titoloCapitolo3.setText(getResources().getString(R.string.ttlSez5Capitolo3));
                titoloCapitolo4.setText(getResources().getString(R.string.ttlSez5Capitolo4));
                titoloCapitolo5.setText(getResources().getString(R.string.ttlSez5Capitolo5));
                titoloCapitolo6.setText(getResources().getString(R.string.ttlSez5Capitolo6));
                titoloCapitolo7.setText(getResources().getString(R.string.ttlSez5Capitolo7));
                titoloCapitolo8.setText(getResources().getString(R.string.ttlSez5Capitolo8));
                titoloCapitolo9.setText(getResources().getString(R.string.ttlSez5Capitolo9));
                titoloCapitolo10.setText(getResources().getString(R.string.ttlSez5Capitolo10));
                titoloCapitolo11.setText(getResources().getString(R.string.ttlSez5Capitolo11));
                titoloCapitolo12.setText(getResources().getString(R.string.ttlSez5Capitolo12));
                break;
            // Section 7 has ten chapters. Cards 11 and 12 go GONE, so chapterNumber tops out at 9.
            case 7:
                //Sezione 7
                materialToolbarListaCapitoli.setTitle(getResources().getString(R.string.numSezione7));
                materialToolbarListaCapitoli.setSubtitle(getResources().getString(R.string.ttlSez6CapitoliMin));

                //capitoli
                titoloCapitolo1.setText(getResources().getString(R.string.ttlSez6Capitolo1));
                titoloCapitolo2.setText(getResources().getString(R.string.ttlSez6Capitolo2));
                titoloCapitolo3.setText(getResources().getString(R.string.ttlSez6Capitolo3));
                titoloCapitolo4.setText(getResources().getString(R.string.ttlSez6Capitolo4));
                titoloCapitolo5.setText(getResources().getString(R.string.ttlSez6Capitolo5));
                titoloCapitolo6.setText(getResources().getString(R.string.ttlSez6Capitolo6));
                titoloCapitolo7.setText(getResources().getString(R.string.ttlSez6Capitolo7));
                titoloCapitolo8.setText(getResources().getString(R.string.ttlSez6Capitolo8));
                titoloCapitolo9.setText(getResources().getString(R.string.ttlSez6Capitolo9));
                titoloCapitolo10.setText(getResources().getString(R.string.ttlSez6Capitolo10));

                // card inutilizzate
                capitolo11.setVisibility(View.GONE);
                capitolo12.setVisibility(View.GONE);
                break;
            // Section 8 repeats section 1's shape: four chapters, with cards 5 to 12 hidden.
            case 8:
                //Sezione 8
                materialToolbarListaCapitoli.setTitle(getResources().getString(R.string.numSezione8));
                materialToolbarListaCapitoli.setSubtitle(getResources().getString(R.string.ttlSez7CapitoliMin));

                //capitoli
                titoloCapitolo1.setText(getResources().getString(R.string.ttlSez7Capitolo1));
                titoloCapitolo2.setText(getResources().getString(R.string.ttlSez7Capitolo2));
                titoloCapitolo3.setText(getResources().getString(R.string.ttlSez7Capitolo3));
                titoloCapitolo4.setText(getResources().getString(R.string.ttlSez7Capitolo4));

                // card inutilizzate
                capitolo5.setVisibility(View.GONE);
                capitolo6.setVisibility(View.GONE);
                capitolo7.setVisibility(View.GONE);
                capitolo8.setVisibility(View.GONE);
                capitolo9.setVisibility(View.GONE);
                capitolo10.setVisibility(View.GONE);
                capitolo11.setVisibility(View.GONE);
                capitolo12.setVisibility(View.GONE);
                break;
        }
    }
}
