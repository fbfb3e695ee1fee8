/*
 * Shows one folder of sample programs as a list of up to eleven tappable cards and opens the
 * chosen program in the Programma activity. onCreate reads a folder number from the launching
 * intent, binds the toolbar, the eleven cards and their eleven title views, then calls seventeen
 * folder methods in turn. Each method compares numeroSezione with its own number from 1 to 17, so
 * at most one of them acts: it sets the toolbar text, labels the first cards, gives each a click
 * listener that stores an id such as "#3pr-2" in idProgramma, and hides the unused cards.
 * CambiaPagina then forwards that id and the folder number to Programma.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * The fields below are filled once in onCreate and then shared by every folder method and by the
 * click listeners, which run later on the UI thread while this activity instance is alive.
 */
public class ListaProgrammi extends AppCompatActivity {
    /**
     * Id of the card tapped last. Each click listener writes it and then calls CambiaPagina, which
     * reads it, so within a listener the assignment has to come before the call or the previous
     * tap's id would be sent.
     */
    String idProgramma = "";
    /**
     * Folder number read in onCreate from the intent extra "programma1". If the intent has no
     * extras at all, getExtras returns null and onCreate throws. If the extras lack that key,
     * getInt yields 0, which matches none of the seventeen checks, so the cards keep their layout
     * text and get no listeners. The same number later becomes NumeroTitolo for Programma.
     */
    int numeroSezione;
    /**
     * Toolbar whose navigation icon acts as back and whose title and subtitle are replaced by
     * whichever folder method matches numeroSezione.
     */
    MaterialToolbar materialToolbarListaProgrammi;
    /**
     * Title views inside the cards, paired by number with the cards on the next line. A folder
     * method labels only as many of them as it has programs; the others are never given text here
     * and sit in cards that are hidden.
     */
    TextView TitoloProgramma1, TitoloProgramma2, TitoloProgramma3, TitoloProgramma4, TitoloProgramma5, TitoloProgramma6, TitoloProgramma7, TitoloProgramma8, TitoloProgramma9, TitoloProgramma10, TitoloProgramma11;
    /**
     * The eleven cards declared by the layout. A folder with fewer than eleven programs sets the
     * surplus ones to GONE, and only cards of the matching folder receive a click listener.
     */
    MaterialCardView Programma1, Programma2, Programma3, Programma4, Programma5, Programma6, Programma7, Programma8, Programma9, Programma10, Programma11;

    @Override
    protected void onCreate(Bundle instanceState) {
        // Called before super.onCreate and setContentView, with a dark style and a light style, so
        // any theme it sets is already in place when the layout is inflated; Android applies a
        // theme only to views created after it is set.
        ManagerLightDarkMode.setThemeActivity(ListaProgrammi.this, getApplicationContext(), R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);
        super.onCreate(instanceState);
        // Every findViewById below needs this layout to be set first; called earlier they would
        // return null and the folder methods would fail on the first field they touch.
        setContentView(R.layout.activity_lista_programmi);

        // Passes this activity, the adView found in the layout, and a freshly built default
        // AdRequest to a shared helper, which decides what to do with the banner.
        FunzioniGlobali.setBannerCtrlConnection(ListaProgrammi.this, findViewById(R.id.adView), new AdRequest.Builder().build());

        // Toolbar
        materialToolbarListaProgrammi = findViewById(R.id.materialToolbarListaProgrammi);
        // The navigation icon of the toolbar is routed to the same path as the system back action.
        materialToolbarListaProgrammi.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no override in this class, the default back handling finishes this activity
                // and returns to the screen that launched it.
                onBackPressed();
            }
        });
        // Sezione scelta
        numeroSezione = getIntent().getExtras().getInt("programma1");
        // Definizione pulsanti
        Programma1 = findViewById(R.id.sezioneProgrammi1);
        // Every folder method dereferences these fields without checking them, so each
        // sezioneProgrammi id used here must exist in activity_lista_programmi.
        Programma2 = findViewById(R.id.sezioneProgrammi2);
        Programma3 = findViewById(R.id.sezioneProgrammi3);
        Programma4 = findViewById(R.id.sezioneProgrammi4);
        Programma5 = findViewById(R.id.sezioneProgrammi5);
        Programma6 = findViewById(R.id.sezioneProgrammi6);
        Programma7 = findViewById(R.id.sezioneProgrammi7);
        Programma8 = findViewById(R.id.sezioneProgrammi8);
        Programma9 = findViewById(R.id.sezioneProgrammi9);
        Programma10 = findViewById(R.id.sezioneProgrammi10);
        Programma11 = findViewById(R.id.sezioneProgrammi11);
        // Definizione titoli dei pulsanti
        TitoloProgramma1 = findViewById(R.id.programma1);
        // Title view n sits inside card n; the ids differ only by prefix, programma versus
        // sezioneProgrammi, so keep the numbers aligned when editing the layout.
        TitoloProgramma2 = findViewById(R.id.programma2);
        TitoloProgramma3 = findViewById(R.id.programma3);
        TitoloProgramma4 = findViewById(R.id.programma4);
        TitoloProgramma5 = findViewById(R.id.programma5);
        TitoloProgramma6 = findViewById(R.id.programma6);
        TitoloProgramma7 = findViewById(R.id.programma7);
        TitoloProgramma8 = findViewById(R.id.programma8);
        TitoloProgramma9 = findViewById(R.id.programma9);
        TitoloProgramma10 = findViewById(R.id.programma10);
        TitoloProgramma11 = findViewById(R.id.programma11);

        // Caricamento funzioni modificatori
        Operazioni();
        // Like Operazioni on the line above, this and the following calls must stay after the
        // lookups, since each one reads the fields they fill. Their order does not matter: the
        // folder numbers 1 to 17 are distinct and each method does nothing unless numeroSezione
        // equals its own. Example: an intent carrying 7 leaves every call idle except Puntatori.
        StrutturaIf();
        Cicli();
        LoSwitch();
        Vettori();
        Funzioni();
        Puntatori();
        LeStringhe();
        Matrici();
        Strutture();
        Flussi();
        FunzioneRandom();
        Ricorsione();
        Enumerazioni();
        Oggetti();
        StruttureDati();
        // Last of the checks. A value below 1 or above 17 passes through all seventeen methods
        // unmatched, leaving the default toolbar text, unlabelled cards and no click listeners.
        Utility();
    }

    /**
     * Folder 1 with nine programs: cards 1 to 9 get titles and listeners, cards 10 and 11 are
     * hidden. Every folder method below follows this same shape and differs only in its number,
     * its string resources, its id prefix and how many cards it uses.
     */
    void Operazioni() {
        // Folder operazioni
        if (numeroSezione == 1) {
            // Title and subtitle are passed as resource ids; numSezioneN and folderMinProN carry
            // the same N as the value of numeroSezione that selects this branch.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione1);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro1);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro1Prog1));
            // Titles are fetched through getResources().getString, so they follow the device
            // locale like any string resource; names follow folderPro, folder number, Prog, card
            // number.
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro1Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro1Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro1Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro1Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro1Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro1Prog7));
            TitoloProgramma8.setText(getResources().getString(R.string.folderPro1Prog8));
            TitoloProgramma9.setText(getResources().getString(R.string.folderPro1Prog9));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Worked example: tapping card 1 of folder 1 stores "#1pr-1"; CambiaPagina
                    // then sends it as programma2 together with NumeroTitolo 1.
                    idProgramma = "#1pr-1";
                    // Runs at tap time, long after onCreate has returned, and reads idProgramma
                    // and numeroSezione from the fields rather than from anything captured by the
                    // listener.
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card number in the literal is written by hand and matches the card's
                    // position, here 2; moving a card in the layout does not change the id it
                    // sends.
                    idProgramma = "#1pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#1pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#1pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#1pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#1pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#1pr-7";
                    CambiaPagina();
                }
            });
            Programma8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#1pr-8";
                    CambiaPagina();
                }
            });
            Programma9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Last listener of this folder; "#1pr-9" is the highest id folder 1 can
                    // produce.
                    idProgramma = "#1pr-9";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma10.setVisibility(View.GONE);
            // Together with card 10 on the line above, card 11 is set to GONE rather than
            // INVISIBLE, so neither keeps its space and the list ends right after card 9.
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 2 with five programs: cards 1 to 5 are labelled and clickable, cards 6 to 11 are
     * hidden.
     */
    void StrutturaIf() {
        // Folder struttura if
        if (numeroSezione == 2) {
            // Reached only when the intent carried 2; for any other value this method leaves the
            // toolbar and cards untouched.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione2);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro2);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro2Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro2Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro2Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro2Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro2Prog5));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The leading digit of the id comes from the literal, not from numeroSezione,
                    // although both equal 2 inside this branch; card 1 here yields "#2pr-1".
                    idProgramma = "#2pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#2pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#2pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#2pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card 5 is the last active one, so ids from this folder range from "#2pr-1"
                    // to "#2pr-5".
                    idProgramma = "#2pr-5";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma6.setVisibility(View.GONE);
            // Six cards, 6 through 11, are removed from the layout in total, leaving only the five
            // labelled ones on screen.
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
            Programma10.setVisibility(View.GONE);
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 3 has nine programs, the same card use as folder 1: cards 1 to 9 active, cards 10 and
     * 11 hidden.
     */
    void Cicli() {
        // Folder cicli
        if (numeroSezione == 3) {
            // Title and subtitle come from numSezione3 and folderMinPro3.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione3);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro3);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro3Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro3Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro3Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro3Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro3Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro3Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro3Prog7));
            TitoloProgramma8.setText(getResources().getString(R.string.folderPro3Prog8));
            TitoloProgramma9.setText(getResources().getString(R.string.folderPro3Prog9));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids produced in this folder run from "#3pr-1" to "#3pr-9"; the 3 prefix
                    // keeps them distinct from the same card positions in folders 1 and 6.
                    idProgramma = "#3pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#3pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#3pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#3pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#3pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#3pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#3pr-7";
                    CambiaPagina();
                }
            });
            Programma8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#3pr-8";
                    CambiaPagina();
                }
            });
            Programma9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#3pr-9";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma10.setVisibility(View.GONE);
            // With nine programs only cards 10 and 11 need hiding.
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 4 with three programs: cards 1 to 3 are used, the eight cards 4 to 11 are hidden.
     */
    void LoSwitch() {
        // Folder switch
        if (numeroSezione == 4) {
            materialToolbarListaProgrammi.setTitle(R.string.numSezione4);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro4);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro4Prog1));
            // Only three titles are set; the views in cards 4 to 11 keep their layout text, which
            // cannot be seen because those cards are GONE.
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro4Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro4Prog3));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: card 1 here stores "#4pr-1"; the largest id this folder can send is
                    // "#4pr-3" from card 3.
                    idProgramma = "#4pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#4pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#4pr-3";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma4.setVisibility(View.GONE);
            // Counting card 4 on the line above, eight cards are hidden here, so the list shows
            // only cards 1 to 3.
            Programma5.setVisibility(View.GONE);
            Programma6.setVisibility(View.GONE);
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
            Programma10.setVisibility(View.GONE);
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 5 with five programs: same card use as folder 2, with ids prefixed "#5pr-".
     */
    void Vettori() {
        // Folder vettori
        if (numeroSezione == 5) {
            // Title and subtitle come from numSezione5 and folderMinPro5.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione5);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro5);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro5Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro5Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro5Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro5Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro5Prog5));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card 1 of folder 5 stores "#5pr-1", which Programma receives as programma2
                    // together with NumeroTitolo 5.
                    idProgramma = "#5pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#5pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#5pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#5pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#5pr-5";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma6.setVisibility(View.GONE);
            // Cards 6 to 11 are hidden, six in all, matching the five titles set above.
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
            Programma10.setVisibility(View.GONE);
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 6 with nine programs, like folders 1 and 3: cards 10 and 11 are hidden.
     */
    void Funzioni() {
        // Folder funzioni
        if (numeroSezione == 6) {
            // Title and subtitle come from numSezione6 and folderMinPro6.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione6);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro6);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro6Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro6Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro6Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro6Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro6Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro6Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro6Prog7));
            TitoloProgramma8.setText(getResources().getString(R.string.folderPro6Prog8));
            TitoloProgramma9.setText(getResources().getString(R.string.folderPro6Prog9));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids here run from "#6pr-1" to "#6pr-9", one per labelled card.
                    idProgramma = "#6pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#6pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#6pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#6pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#6pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#6pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#6pr-7";
                    CambiaPagina();
                }
            });
            Programma8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#6pr-8";
                    CambiaPagina();
                }
            });
            Programma9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#6pr-9";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma10.setVisibility(View.GONE);
            // Cards 10 and 11 are the only ones hidden for this folder.
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 7 with two programs, the smallest count shared only with folder 14: cards 1 and 2 are
     * used, the nine cards 3 to 11 are hidden.
     */
    void Puntatori() {
        // Folder puntatori
        if (numeroSezione == 7) {
            // Title and subtitle come from numSezione7 and folderMinPro7.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione7);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro7);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro7Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro7Prog2));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Worked example: tapping card 1 stores "#7pr-1", and Programma is started
                    // with programma2 "#7pr-1" and NumeroTitolo 7.
                    idProgramma = "#7pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card 2 is the last active card, so "#7pr-2" is the highest id folder 7 can
                    // send.
                    idProgramma = "#7pr-2";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma3.setVisibility(View.GONE);
            // With card 3 on the line above, every card from 3 through 11 is hidden, nine in all.
            Programma4.setVisibility(View.GONE);
            Programma5.setVisibility(View.GONE);
            Programma6.setVisibility(View.GONE);
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
            Programma10.setVisibility(View.GONE);
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 8 fills all eleven cards, so unlike most folders it hides nothing.
     */
    void LeStringhe() {
        // Folder stringhe
        if (numeroSezione == 8) {
            // Title and subtitle come from numSezione8 and folderMinPro8.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione8);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro8);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro8Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro8Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro8Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro8Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro8Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro8Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro8Prog7));
            TitoloProgramma8.setText(getResources().getString(R.string.folderPro8Prog8));
            TitoloProgramma9.setText(getResources().getString(R.string.folderPro8Prog9));
            // Title view 10 is set only in folders 8, 15 and 17, and title view 11 only in folders
            // 8 and 17; in every other folder those cards are hidden.
            TitoloProgramma10.setText(getResources().getString(R.string.folderPro8Prog10));
            TitoloProgramma11.setText(getResources().getString(R.string.folderPro8Prog11));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card 1 here stores "#8pr-1"; the prefix 8 keeps it apart from card 1 of
                    // every other folder.
                    idProgramma = "#8pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#8pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#8pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#8pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#8pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#8pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#8pr-7";
                    CambiaPagina();
                }
            });
            Programma8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#8pr-8";
                    CambiaPagina();
                }
            });
            Programma9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#8pr-9";
                    CambiaPagina();
                }
            });
            Programma10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A two-digit card number simply lengthens the string: card 10 gives
                    // "#8pr-10", so ids do not have a fixed length.
                    idProgramma = "#8pr-10";
                    CambiaPagina();
                }
            });
            Programma11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card 11 gives "#8pr-11". No visibility call follows, so all eleven cards
                    // stay on screen for this folder.
                    idProgramma = "#8pr-11";
                    CambiaPagina();
                }
            });
        }
    }

    /**
     * Folder 9 with three programs, the same card use as folders 4 and 13: cards 4 to 11 are
     * hidden.
     */
    void Matrici() {
        // Folder matrici
        if (numeroSezione == 9) {
            // Title and subtitle come from numSezione9 and folderMinPro9.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione9);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro9);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro9Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro9Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro9Prog3));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids from this folder are "#9pr-1" to "#9pr-3", the last single-digit folder
                    // prefix.
                    idProgramma = "#9pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#9pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#9pr-3";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma4.setVisibility(View.GONE);
            // Together with card 4 above, eight cards are hidden, leaving three visible.
            Programma5.setVisibility(View.GONE);
            Programma6.setVisibility(View.GONE);
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
            Programma10.setVisibility(View.GONE);
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 10 with seven programs: cards 8 to 11 are hidden. From this folder on the folder
     * number, and so the id prefix, has two digits.
     */
    void Strutture() {
        // Folder lista programmi strutture
        if (numeroSezione == 10) {
            // Title and subtitle come from numSezione10 and folderMinPro10.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione10);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro10);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro10Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro10Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro10Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro10Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro10Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro10Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro10Prog7));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a two-digit folder the id grows too: card 1 here yields "#10pr-1" and
                    // card 7 yields "#10pr-7".
                    idProgramma = "#10pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#10pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#10pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#10pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#10pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#10pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#10pr-7";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma8.setVisibility(View.GONE);
            // Counting card 8 above, four cards, 8 to 11, are hidden.
            Programma9.setVisibility(View.GONE);
            Programma10.setVisibility(View.GONE);
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 11 with seven programs, the same card use as folder 10.
     */
    void Flussi() {
        // Folder flussi
        if (numeroSezione == 11) {
            // Title and subtitle come from numSezione11 and folderMinPro11.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione11);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro11);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro11Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro11Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro11Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro11Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro11Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro11Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro11Prog7));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card 1 stores "#11pr-1"; Programma gets it with NumeroTitolo 11.
                    idProgramma = "#11pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#11pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#11pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#11pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#11pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#11pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#11pr-7";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma8.setVisibility(View.GONE);
            // Cards 8 to 11 are hidden, matching the seven titles set above.
            Programma9.setVisibility(View.GONE);
            Programma10.setVisibility(View.GONE);
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 12 with six programs: cards 1 to 6 are used, cards 7 to 11 are hidden.
     */
    void FunzioneRandom() {
        // Folder numeri random
        if (numeroSezione == 12) {
            // Title and subtitle come from numSezione12 and folderMinPro12.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione12);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro12);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro12Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro12Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro12Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro12Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro12Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro12Prog6));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids from this folder run from "#12pr-1" to "#12pr-6".
                    idProgramma = "#12pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#12pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#12pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#12pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#12pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#12pr-6";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma7.setVisibility(View.GONE);
            // With card 7 above, five cards are hidden here, 7 through 11.
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
            Programma10.setVisibility(View.GONE);
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 13 with three programs: cards 4 to 11 are hidden.
     */
    void Ricorsione() {
        // Folder ricorsione
        if (numeroSezione == 13) {
            // Title and subtitle come from numSezione13 and folderMinPro13.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione13);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro13);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro13Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro13Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro13Prog3));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card 1 stores "#13pr-1"; the last id this folder can send is "#13pr-3".
                    idProgramma = "#13pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#13pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#13pr-3";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma4.setVisibility(View.GONE);
            // Together with card 4 above, eight cards are hidden.
            Programma5.setVisibility(View.GONE);
            Programma6.setVisibility(View.GONE);
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
            Programma10.setVisibility(View.GONE);
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 14 with two programs, the same card use as folder 7: cards 3 to 11 are hidden.
     */
    void Enumerazioni() {
        // Folder enumerazioni
        if (numeroSezione == 14) {
            // Title and subtitle come from numSezione14 and folderMinPro14.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione14);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro14);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro14Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro14Prog2));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids from this folder are only "#14pr-1" and "#14pr-2".
                    idProgramma = "#14pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#14pr-2";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma3.setVisibility(View.GONE);
            // With card 3 above, nine cards are hidden, so just two remain on screen.
            Programma4.setVisibility(View.GONE);
            Programma5.setVisibility(View.GONE);
            Programma6.setVisibility(View.GONE);
            Programma7.setVisibility(View.GONE);
            Programma8.setVisibility(View.GONE);
            Programma9.setVisibility(View.GONE);
            Programma10.setVisibility(View.GONE);
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 15 with ten programs: cards 1 to 10 are used and card 11 alone is hidden.
     */
    void Oggetti() {
        // Folder oggetti
        if (numeroSezione == 15) {
            // Title and subtitle come from numSezione15 and folderMinPro15.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione15);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro15);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro15Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro15Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro15Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro15Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro15Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro15Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro15Prog7));
            TitoloProgramma8.setText(getResources().getString(R.string.folderPro15Prog8));
            TitoloProgramma9.setText(getResources().getString(R.string.folderPro15Prog9));
            // Card 10's title is set here, one of the three folders that use that card.
            TitoloProgramma10.setText(getResources().getString(R.string.folderPro15Prog10));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card 1 stores "#15pr-1"; ids from this folder run up to "#15pr-10".
                    idProgramma = "#15pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#15pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#15pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#15pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#15pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#15pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#15pr-7";
                    CambiaPagina();
                }
            });
            Programma8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#15pr-8";
                    CambiaPagina();
                }
            });
            Programma9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#15pr-9";
                    CambiaPagina();
                }
            });
            // Card 10 is the last active card; right after this listener, card 11 is the only one
            // set to GONE.
            Programma10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#15pr-10";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 16 with eight programs: cards 9, 10 and 11 are hidden.
     */
    void StruttureDati() {
        // Folder struttura dati
        if (numeroSezione == 16) {
            // Title and subtitle come from numSezione16 and folderMinPro16.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione16);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro16);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro16Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro16Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro16Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro16Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro16Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro16Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro16Prog7));
            TitoloProgramma8.setText(getResources().getString(R.string.folderPro16Prog8));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids from this folder run from "#16pr-1" to "#16pr-8".
                    idProgramma = "#16pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#16pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#16pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#16pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#16pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#16pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#16pr-7";
                    CambiaPagina();
                }
            });
            Programma8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#16pr-8";
                    CambiaPagina();
                }
            });
            // Rimozione pulsanti in eccesso
            Programma9.setVisibility(View.GONE);
            // Together with card 9 above, three cards are hidden.
            Programma10.setVisibility(View.GONE);
            Programma11.setVisibility(View.GONE);
        }
    }

    /**
     * Folder 17, the highest number checked, uses all eleven cards like folder 8 and hides none.
     */
    void Utility() {
        // Folder utility
        if (numeroSezione == 17) {
            // Title and subtitle come from numSezione17 and folderMinPro17.
            materialToolbarListaProgrammi.setTitle(R.string.numSezione17);
            materialToolbarListaProgrammi.setSubtitle(R.string.folderMinPro17);
            // Titoli del folder
            TitoloProgramma1.setText(getResources().getString(R.string.folderPro17Prog1));
            TitoloProgramma2.setText(getResources().getString(R.string.folderPro17Prog2));
            TitoloProgramma3.setText(getResources().getString(R.string.folderPro17Prog3));
            TitoloProgramma4.setText(getResources().getString(R.string.folderPro17Prog4));
            TitoloProgramma5.setText(getResources().getString(R.string.folderPro17Prog5));
            TitoloProgramma6.setText(getResources().getString(R.string.folderPro17Prog6));
            TitoloProgramma7.setText(getResources().getString(R.string.folderPro17Prog7));
            TitoloProgramma8.setText(getResources().getString(R.string.folderPro17Prog8));
            TitoloProgramma9.setText(getResources().getString(R.string.folderPro17Prog9));
            TitoloProgramma10.setText(getResources().getString(R.string.folderPro17Prog10));
            // Both title views 10 and 11 are labelled, which only this folder and folder 8 do.
            TitoloProgramma11.setText(getResources().getString(R.string.folderPro17Prog11));
            // Azioni pulsanti
            Programma1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card 1 stores "#17pr-1", which Programma receives with NumeroTitolo 17.
                    idProgramma = "#17pr-1";
                    CambiaPagina();
                }
            });
            Programma2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#17pr-2";
                    CambiaPagina();
                }
            });
            Programma3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#17pr-3";
                    CambiaPagina();
                }
            });
            Programma4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#17pr-4";
                    CambiaPagina();
                }
            });
            Programma5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#17pr-5";
                    CambiaPagina();
                }
            });
            Programma6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#17pr-6";
                    CambiaPagina();
                }
            });
            Programma7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#17pr-7";
                    CambiaPagina();
                }
            });
            Programma8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#17pr-8";
                    CambiaPagina();
                }
            });
            Programma9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#17pr-9";
                    CambiaPagina();
                }
            });
            Programma10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idProgramma = "#17pr-10";
                    CambiaPagina();
                }
            });
            Programma11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card 11 gives "#17pr-11", the longest id this screen produces, with a
                    // two-digit folder and a two-digit card.
                    idProgramma = "#17pr-11";
                    CambiaPagina();
                }
            });
        }
    }

    /**
     * Opens Programma for the card just tapped, sending the id stored by its listener and the
     * current folder number. Because idProgramma is a field rather than a parameter, it must be
     * assigned before this call; each listener does so on the line above its call.
     */
    void CambiaPagina() {
        // An explicit intent aimed at Programma; the application context only identifies the
        // package, while the launch itself goes through this activity's startActivity.
        Intent intent = new Intent(getApplicationContext(), Programma.class);
        // Programma reads the card id under the key programma2, which differs from the key
        // programma1 this screen read its folder number from.
        intent.putExtra("programma2", idProgramma);
        // numeroSezione is passed on unchanged, so Programma receives the same folder number this
        // list was opened with.
        intent.putExtra("NumeroTitolo", numeroSezione);
        // This activity is not finished, so backing out of Programma returns to this same list
        // with its cards and listeners intact.
        startActivity(intent);
    }
}
