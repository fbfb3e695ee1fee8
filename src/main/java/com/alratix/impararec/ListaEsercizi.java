/*
 * Shows the list of up to five exercises for one section, whose number arrives as the int extra
 * "esercizi1" in the launching intent. onCreate wires the views, sets the toolbar title, subtitle
 * and difficulty labels for sections 1 to 12, and hooks each card to CambiaPagina. setNotch reads
 * one saved flag per exercise through FunzioniGlobali.getExeSave and shows or hides the matching
 * notch card. It runs in onCreate and again in each onResume, so flags changed while the Esercizio
 * screen was open show up on return. Each card click first stores its zero-based index in
 * singleNumEse, then CambiaPagina packs that index with the section and a text code into the
 * intent.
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

public class ListaEsercizi extends AppCompatActivity {
    //Variabili
    int numSez, singleNumEse;
    /**
     * Text code of the clicked exercise, built as "#" + section + "es-" + one-based card number;
     * for example, section 3 with card 2 gives "#3es-2".
     */
    String numEse;
    //Text
    TextView DiffEse1, DiffEse2, DiffEse3, DiffEse4, DiffEse5;

    //Toolbar
    MaterialToolbar materialToolbarListaEsercizi;

    //Card
    MaterialCardView Esercizio1, Esercizio2, Esercizio3, Esercizio4, Esercizio5, notchCardEsercizio1, notchCardEsercizio2, notchCardEsercizio3, notchCardEsercizio4, notchCardEsercizio5;

    /**
     * Runs after onCreate on first launch and again whenever the user comes back to this screen,
     * so the notches follow flags saved while it was hidden. numSez is already set here because
     * onCreate always runs first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setNotch(numSez);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView so the chosen dark or light style is in
        // effect when the layout is inflated; views built before a theme change would keep the old
        // style.
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(),
                R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_esercizi);
        //Start Banner
        AdView adView = findViewById(R.id.adView);
        // Banner setup is handed to FunzioniGlobali together with a fresh ad request; this screen
        // keeps no reference to either.
        FunzioniGlobali.setBannerCtrlConnection(this, adView, new AdRequest.Builder().build());
        //Fine Banner

        //materialToolbarListaEsercizi
        materialToolbarListaEsercizi = findViewById(R.id.materialToolbarListaEsercizi);
        // The toolbar's navigation icon goes through onBackPressed, the same path as the system
        // back key.
        materialToolbarListaEsercizi.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //Start calligra
        Calligrapher calligrapher = new Calligrapher(this);
        // Runs after setContentView so the layout's views already exist when Calligrapher sets the
        // font on them.
        calligrapher.setFont(this, "RobotoRegular.ttf", true);
        //Fine Calligra

        //Inizializzazione Card
        Esercizio1 = findViewById(R.id.cardEsercizio1);
        Esercizio2 = findViewById(R.id.cardEsercizio2);
        Esercizio3 = findViewById(R.id.cardEsercizio3);
        Esercizio4 = findViewById(R.id.cardEsercizio4);
        Esercizio5 = findViewById(R.id.cardEsercizio5);
        //Fine inizializzazione Card

        //Inizializzazione difficolta
        DiffEse1 = findViewById(R.id.difEse1);
        DiffEse2 = findViewById(R.id.difEse2);
        DiffEse3 = findViewById(R.id.difEse3);
        DiffEse4 = findViewById(R.id.difEse4);
        DiffEse5 = findViewById(R.id.difEse5);
        //Fine inizializzazione difficolta

        //Inizializzazione notch
        notchCardEsercizio1 = findViewById(R.id.notchCardEsercizio1);
        notchCardEsercizio2 = findViewById(R.id.notchCardEsercizio2);
        notchCardEsercizio3 = findViewById(R.id.notchCardEsercizio3);
        notchCardEsercizio4 = findViewById(R.id.notchCardEsercizio4);
        notchCardEsercizio5 = findViewById(R.id.notchCardEsercizio5);
        //Fine notch

        //Gestione Esercizi
        Intent esercizi = getIntent();
        // getInt returns 0 when the key is absent, and 0 matches none of the section branches
        // below, so the layout's default title and labels stay in place. getExtras itself must
        // return a bundle, so the launcher has to put at least one extra.
        numSez = esercizi.getExtras().getInt("esercizi1");
        //Funzione GetSave
        setNotch(numSez);
        // Each listener sets singleNumEse before calling CambiaPagina, because CambiaPagina reads
        // the field rather than taking the index as a parameter. Card n stores n - 1, matching the
        // "ese" suffix that setNotch uses, while numEse carries n itself.
        Esercizio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Cambio pagina
                singleNumEse = 0;
                numEse = "#" + numSez + "es-1";
                CambiaPagina(numSez, numEse);
            }
        });
        Esercizio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Cambio pagina
                singleNumEse = 1;
                numEse = "#" + numSez + "es-2";
                CambiaPagina(numSez, numEse);
            }
        });
        Esercizio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Cambio pagina
                singleNumEse = 2;
                numEse = "#" + numSez + "es-3";
                CambiaPagina(numSez, numEse);
            }
        });
        Esercizio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Cambio pagina
                singleNumEse = 3;
                numEse = "#" + numSez + "es-4";
                CambiaPagina(numSez, numEse);
            }
        });
        Esercizio5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Cambio pagina
                singleNumEse = 4;
                numEse = "#" + numSez + "es-5";
                CambiaPagina(numSez, numEse);
            }
        });

        //titolo toolbar,difficolta ed esercizi
        //Definizione numeroSezione, titolo toolbar, difficolta e nuemro di esercizi
        if (numSez == 1) {
            materialToolbarListaEsercizi.setTitle(getResources().getString(R.string.numSezione1));
            materialToolbarListaEsercizi.setSubtitle(getResources().getString(R.string.folderMinEse1));
            DiffEse1.setText(getResources().getString(R.string.difficolta1));
            DiffEse2.setText(getResources().getString(R.string.difficolta1));
            DiffEse3.setText(getResources().getString(R.string.difficolta2));
            DiffEse4.setText(getResources().getString(R.string.difficolta3));
            DiffEse5.setText(getResources().getString(R.string.difficolta1));

        }
        if (numSez == 2) {
            materialToolbarListaEsercizi.setTitle(getResources().getString(R.string.numSezione2));
            materialToolbarListaEsercizi.setSubtitle(getResources().getString(R.string.folderMinEse2));
            DiffEse1.setText(getResources().getString(R.string.difficolta1));
            DiffEse2.setText(getResources().getString(R.string.difficolta1));
            DiffEse3.setText(getResources().getString(R.string.difficolta2));
            DiffEse4.setText(getResources().getString(R.string.difficolta3));
            DiffEse5.setText(getResources().getString(R.string.difficolta3));

        }
        if (numSez == 3) {
            materialToolbarListaEsercizi.setTitle(getResources().getString(R.string.numSezione3));
            materialToolbarListaEsercizi.setSubtitle(getResources().getString(R.string.folderMinEse3));
            DiffEse1.setText(getResources().getString(R.string.difficolta1));
            DiffEse2.setText(getResources().getString(R.string.difficolta1));
            DiffEse3.setText(getResources().getString(R.string.difficolta2));
            DiffEse4.setText(getResources().getString(R.string.difficolta3));
            DiffEse5.setText(getResources().getString(R.string.difficolta3));
        }
        if (numSez == 4) {
            materialToolbarListaEsercizi.setTitle(getResources().getString(R.string.numSezione4));
            materialToolbarListaEsercizi.setSubtitle(getResources().getString(R.string.folderMinEse4));
            DiffEse1.setText(getResources().getString(R.string.difficolta1));
            DiffEse2.setText(getResources().getString(R.string.difficolta1));
            DiffEse3.setText(getResources().getString(R.string.difficolta3));
            DiffEse4.setText(getResources().getString(R.string.difficolta2));
            DiffEse5.setText(getResources().getString(R.string.difficolta3));

        }
        if (numSez == 5) {
            materialToolbarListaEsercizi.setTitle(getResources().getString(R.string.numSezione5));
            materialToolbarListaEsercizi.setSubtitle(getResources().getString(R.string.folderMinEse5));
            DiffEse1.setText(getResources().getString(R.string.difficolta1));
            DiffEse2.setText(getResources().getString(R.string.difficolta1));
            DiffEse3.setText(getResources().getString(R.string.difficolta2));
            DiffEse4.setText(getResources().getString(R.string.difficolta3));
            DiffEse5.setText(getResources().getString(R.string.difficolta3));

        }
        if (numSez == 6) {
            materialToolbarListaEsercizi.setTitle(getResources().getString(R.string.numSezione6));
            materialToolbarListaEsercizi.setSubtitle(getResources().getString(R.string.folderMinEse6));
            DiffEse1.setText(getResources().getString(R.string.difficolta1));
            DiffEse2.setText(getResources().getString(R.string.difficolta2));
            DiffEse3.setText(getResources().getString(R.string.difficolta2));
            DiffEse4.setText(getResources().getString(R.string.difficolta3));
            DiffEse5.setText(getResources().getString(R.string.difficolta3));

        }
        if (numSez == 7) {
            materialToolbarListaEsercizi.setTitle(getResources().getString(R.string.numSezione7));
            materialToolbarListaEsercizi.setSubtitle(getResources().getString(R.string.folderMinEse7));
            DiffEse1.setText(getResources().getString(R.string.difficolta1));
            DiffEse2.setText(getResources().getString(R.string.difficolta1));
            DiffEse3.setText(getResources().getString(R.string.difficolta2));
            DiffEse4.setText(getResources().getString(R.string.difficolta3));
            DiffEse5.setText(getResources().getString(R.string.difficolta3));

        }
        if (numSez == 8) {
            materialToolbarListaEsercizi.setTitle(getResources().getString(R.string.numSezione8));
            materialToolbarListaEsercizi.setSubtitle(getResources().getString(R.string.folderMinEse8));
            DiffEse1.setText(getResources().getString(R.string.difficolta1));
            DiffEse2.setText(getResources().getString(R.string.difficolta2));
            DiffEse3.setText(getResources().getString(R.string.difficolta2));
            DiffEse4.setText(getResources().getString(R.string.difficolta3));
            DiffEse5.setText(getResources().getString(R.string.difficolta3));

        }
        if (numSez == 9) {
            materialToolbarListaEsercizi.setTitle(getResources().getString(R.string.numSezione9));
            materialToolbarListaEsercizi.setSubtitle(getResources().getString(R.string.folderMinEse9));
            DiffEse1.setText(getResources().getString(R.string.difficolta1));
            DiffEse2.setText(getResources().getString(R.string.difficolta2));
            DiffEse3.setText(getResources().getString(R.string.difficolta3));
            DiffEse4.setText(getResources().getString(R.string.difficolta3));
            DiffEse5.setText(getResources().getString(R.string.difficolta3));

        }

        // Section 10 has only three exercises. Labels 4 and 5 keep their layout text, and their
        // cards are removed below.
        if (numSez == 10) {
            materialToolbarListaEsercizi.setTitle(getResources().getString(R.string.numSezione10));
            materialToolbarListaEsercizi.setSubtitle(getResources().getString(R.string.folderMinEse10));
            DiffEse1.setText(getResources().getString(R.string.difficolta1));
            DiffEse2.setText(getResources().getString(R.string.difficolta2));
            DiffEse3.setText(getResources().getString(R.string.difficolta2));

            //Gestione minore di 5 esercizi
            Esercizio4.setVisibility(View.GONE);
            Esercizio5.setVisibility(View.GONE);
        }
        if (numSez == 11) {
            materialToolbarListaEsercizi.setTitle(getResources().getString(R.string.numSezione11));
            materialToolbarListaEsercizi.setSubtitle(getResources().getString(R.string.folderMinEse11));
            DiffEse1.setText(getResources().getString(R.string.difficolta1));
            DiffEse2.setText(getResources().getString(R.string.difficolta1));
            DiffEse3.setText(getResources().getString(R.string.difficolta2));
            DiffEse4.setText(getResources().getString(R.string.difficolta2));
            DiffEse5.setText(getResources().getString(R.string.difficolta3));
        }
        if (numSez == 12) {
            materialToolbarListaEsercizi.setTitle(getResources().getString(R.string.numSezione12));
            materialToolbarListaEsercizi.setSubtitle(getResources().getString(R.string.folderMinEse12));
            DiffEse1.setText(getResources().getString(R.string.difficolta1));
            DiffEse2.setText(getResources().getString(R.string.difficolta1));
            DiffEse3.setText(getResources().getString(R.string.difficolta2));
            DiffEse4.setText(getResources().getString(R.string.difficolta3));
            DiffEse5.setText(getResources().getString(R.string.difficolta3));
        }
    }//Fine oncreate

    /**
     * Builds the keys "sez" + section + "ese" + index 0 to 4; for section 3 they are "sez3ese0"
     * through "sez3ese4". A true result shows the notch on the card at that index. A false result
     * hides it with INVISIBLE, so the card keeps its size whether or not the notch shows. Both
     * branches set visibility explicitly, so a notch shown earlier is hidden again if its flag
     * turns false between resumes.
     */
    private void setNotch(int numeroSezione) {
        String numero = "sez" + numeroSezione;

        if (FunzioniGlobali.getExeSave(this, numero + "ese0"))
            notchCardEsercizio1.setVisibility(View.VISIBLE);
        else notchCardEsercizio1.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getExeSave(this, numero + "ese1"))
            notchCardEsercizio2.setVisibility(View.VISIBLE);
        else notchCardEsercizio2.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getExeSave(this, numero + "ese2"))
            notchCardEsercizio3.setVisibility(View.VISIBLE);
        else notchCardEsercizio3.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getExeSave(this, numero + "ese3"))
            notchCardEsercizio4.setVisibility(View.VISIBLE);
        else notchCardEsercizio4.setVisibility(View.INVISIBLE);

        if (FunzioniGlobali.getExeSave(this, numero + "ese4"))
            notchCardEsercizio5.setVisibility(View.VISIBLE);
        else notchCardEsercizio5.setVisibility(View.INVISIBLE);
    }

    //Funzioni

    //Funzione cambio pagina esercizio
    void CambiaPagina(int sezione, String esercizio) {
        // The intent is built from the application context, but startActivity below is called on
        // this activity, so no new-task flag is needed.
        Intent apriEsercizio = new Intent(getApplicationContext(), Esercizio.class);
        //Passo i valori numero sezione e numero esercizio
        apriEsercizio.putExtra("NumeroSezione", sezione);
        apriEsercizio.putExtra("NumeroEsercizio", esercizio);
        apriEsercizio.putExtra("singleNumEse", singleNumEse);
        startActivity(apriEsercizio);
    }

}
