/*
 * Shows one C++ exercise picked by the launching intent's extras: a section number, an exercise
 * code such as "#3es-2" and an index within the section. These fill the toolbar title, difficulty
 * subtitle, section heading and exercise text from string resources. The extras also build the key
 * exeSave, which links the completion toggle to a boolean in the "check_esercizi" preferences and
 * is handed to FunzioniGlobali just before a rewarded video is shown. A rewarded video is loaded
 * at start and reloaded after each close, and the reward callback forwards the shown fields to the
 * solution screen. A speed-dial menu also offers sharing the exercise as text and opening a help
 * screen.
 */
package com.alratix.impararec;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alratix.impararec.utils.CreateAlertDialog;
import com.alratix.impararec.utils.FunzioniGlobali;
import com.alratix.impararec.utils.ManagerLightDarkMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.material.appbar.MaterialToolbar;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import me.anwarshahriar.calligrapher.Calligrapher;

/**
 * The activity is its own rewarded-video listener, so the unlock flow started by show() continues
 * in the ad callbacks further down.
 */
public class Esercizio extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Section number from the "NumeroSezione" extra; it picks the heading in setTitoloSezione and
     * is sent on to the solution screen.
     */
    int numSez;
    /**
     * numEse is the exercise code, for example "#2es-4": its suffix picks the toolbar title and
     * its full value picks difficulty and text. exeSave stays empty until onCreate builds it, and
     * applink is appended to the shared text.
     */
    String numEse, exeSave = "", applink = "https://play.google.com/store/apps/details?id=com.alratix.impararec";
    MaterialToolbar materialToolbarEsercizio;
    TextView titoloSezione, tracciaEsercizio, codeEsercizio, linkAppPro;
    EditText editTextScriviEsercizio;
    ToggleButton checkedEse;
    SpeedDialView speedDialViewExercise;
    /**
     * Index inside the section, used only to build exeSave; numEse carries the same position as
     * text but is never parsed for the key.
     */
    int singleNumEse;
    CreateAlertDialog createAlertDialog;
    /**
     * One ad instance per activity, which must be told about pause, resume and destroy along with
     * the activity.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView, or the inflated views
        // would not take the dark or light exercise style.
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(),
                R.style.ExerciseDarkTheme, R.style.ExerciseTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esercizio);

        materialToolbarEsercizio = findViewById(R.id.materialToolbarEsercizio);
        // The navigation icon behaves like the system back key.
        materialToolbarEsercizio.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Runs after setContentView so the font reaches the views already inflated from the
        // layout.
        new Calligrapher(this).setFont(this, "RobotoRegular.ttf", true);

        // The Mobile Ads SDK is initialized with the app ID before an ad instance is requested
        // from it.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //Video con ricompensa che sblocca la soluzione dell'esercizio
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is registered before loadAd so even an early load failure reaches
        // onRewardedVideoAdFailedToLoad.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        // Loading starts at once so a video can be ready when the user picks the unlock action;
        // until it is loaded that action does nothing.
        loadRewardedVideoAd();

        checkedEse = findViewById(R.id.checkedEse);
        titoloSezione = findViewById(R.id.titoloSezione);
        tracciaEsercizio = findViewById(R.id.esercizioTraccia);
        codeEsercizio = findViewById(R.id.codeEsercizio);
        editTextScriviEsercizio = findViewById(R.id.esercizioTesto);
        linkAppPro = findViewById(R.id.linkAppPro);

        speedDialViewExercise = findViewById(R.id.speedDialExercise);

        //Menu in-app
        speedDialViewExercise.inflate(R.menu.fab_menu_exercise);

        // getExtras() is dereferenced directly, so the launching intent must carry extras; getInt
        // gives 0 for a missing key, which matches no case in setTitoloSezione and leaves the
        // heading as laid out.
        numSez = getIntent().getExtras().getInt("NumeroSezione");
        // numEse must not be null: setTitle calls endsWith on it and setEsercizi switches on it,
        // and a switch on a null String throws.
        numEse = getIntent().getExtras().getString("NumeroEsercizio");
        singleNumEse = getIntent().getExtras().getInt("singleNumEse");
        // Logs the layout's starting text of codeEsercizio, before it is replaced below with the
        // code built from numEse.
        Log.i("codiceSol1", codeEsercizio.getText().toString());
        Log.i("NumeroEsercizio", numEse);

        // Section 3 with index 2 gives "sez3ese2"; the same key is the preferences entry for the
        // toggle and the value passed to FunzioniGlobali before a video.
        exeSave = "sez" + numSez + "ese" + singleNumEse;

        // A String argument resolves to the private setTitle(String) overload below, which sets
        // the toolbar title, and not to the activity's own setTitle(CharSequence).
        setTitle(numEse);

        setTitoloSezione(numSez);

        // Fills the subtitle and exercise text; invioDatiSoluzione and condividiEsercizio later
        // read the subtitle back, so they rely on this having matched a known code.
        setEsercizi(numEse);

        // For "#2es-4" the shown code becomes "#2es-4-C++"; this text goes to the help screen, the
        // solution screen and the shared message.
        String codeEsercizioText = numEse + "-C++";
        codeEsercizio.setText(codeEsercizioText);

        createAlertDialog = new CreateAlertDialog(this);

        // Tapping the pro link opens the feature dialog built by CreateAlertDialog;
        // createAlertDialog is assigned above, before the click can happen.
        linkAppPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAlertDialog.CreateAlertDialogFeaturePro();
            }
        });

        materialToolbarEsercizio.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the home item is handled; any other item id falls through and the click
                // does nothing here.
                switch (item.getItemId()) {
                    case R.id.action_home:
                        Intent backHome = new Intent(getApplicationContext(), Home.class);
                        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing Home instance and closes
                        // the activities above it, this one included, instead of stacking a new
                        // Home on top.
                        backHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(backHome);
                        break;
                }
                return false;
            }
        });

        speedDialViewExercise.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
            @Override
            public boolean onActionSelected(SpeedDialActionItem speedDialActionItem) {
                switch (speedDialActionItem.getId()) {
                    case R.id.action_sblocca:
                        // With no video loaded yet the tap is silently ignored; when one is ready,
                        // the key is stored through FunzioniGlobali before show() so it is in
                        // place while the video plays.
                        if (mRewardedVideoAd.isLoaded()) {
                            FunzioniGlobali.setExeSave(getApplicationContext(), exeSave);
                            mRewardedVideoAd.show();
                        }
                        break;
                    case R.id.action_share:
                        condividiEsercizio();
                        break;
                    case R.id.action_help:
                        Intent vaiAlla = new Intent(getApplicationContext(), MessaggioEsercizio.class);
                        // The help screen receives only the code string, for example "#2es-4-C++",
                        // not the exercise text.
                        vaiAlla.putExtra("CodiceSoluzioneMessaggio", codeEsercizio.getText().toString());
                        startActivity(vaiAlla);
                        break;
                }
                return false;
            }
        });

        // Private preferences file holding one boolean per exeSave key, true when the user marked
        // that exercise as done.
        final SharedPreferences save = getSharedPreferences("check_esercizi", MODE_PRIVATE);
        // This editor is created once and reused by every later check; apply() commits it without
        // blocking the UI thread.
        final SharedPreferences.Editor editor = save.edit();

        // Runs before the listener is attached, so restoring the saved state here does not trigger
        // a write back.
        setExeSave(checkedEse, exeSave);

        checkedEse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the finished drawable and stores true under exeSave; unchecked
                // shows the other drawable and stores false, so the flag always follows the
                // toggle.
                if (isChecked) {
                    checkedEse.setBackgroundDrawable(getDrawable(R.drawable.action_finish_white));
                    editor.putBoolean(exeSave, true);
                    editor.apply();
                    Log.i("check_esercizi", exeSave + ": true");
                } else {
                    checkedEse.setBackgroundDrawable(getDrawable(R.drawable.action_no_finish_white));
                    save.edit().putBoolean(exeSave, false).apply();
                    Log.i("check_esercizi", exeSave + ": false");
                }
            }
        });
    }

    /**
     * The ad is resumed with the activity, and the toggle is re-read so a flag changed while this
     * screen was paused is shown; if the stored value differs from the toggle, setChecked fires
     * the listener, which writes that same value back.
     */
    @Override
    public void onResume() {
        mRewardedVideoAd.resume(this);
        super.onResume();
        setExeSave(checkedEse, exeSave);
    }

    @Override
    public void onPause() {
        // Pausing the ad together with the activity stops its work while the screen is not in
        // front.
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the ad instance before the activity goes away; no callback is expected after
        // this.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    /**
     * Loading is asynchronous: the result arrives later through onRewardedVideoAdLoaded or
     * onRewardedVideoAdFailedToLoad, and isLoaded stays false until then.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }

    /**
     * Nothing to do when a video is ready, since the unlock action checks isLoaded at the moment
     * of the tap.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    /**
     * Opening needs no handling; the key for this exercise was already passed to FunzioniGlobali
     * before show().
     */
    @Override
    public void onRewardedVideoAdOpened() {

    }

    /**
     * Playback start needs no handling; only the reward and the close change what this screen
     * does.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * A rewarded video is shown only once, so each close requests a new one, whether or not the
     * reward was earned.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    /**
     * The reward's type and amount are ignored: any reward shows the toast and opens the solution
     * for the current section and code.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        Toast.makeText(this,
                getResources().getString(R.string.videoSbloccato), Toast.LENGTH_SHORT).show();
        invioDatiSoluzione(numSez, numEse);
    }

    /**
     * Leaving the app from the ad needs no handling here; onPause and onResume still pass the
     * lifecycle to the ad.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * The error code is ignored and nothing retries here: the next load happens only after a video
     * closes or when the activity is created again.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, getResources().getString(R.string.videoErrore), Toast.LENGTH_SHORT).show();
    }

    /**
     * Completion needs no handling, because the solution is opened from onRewarded instead.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    //Funzione per sbloccare la soluzione
    public void invioDatiSoluzione(int num, String nome) {
        // Sends what the screen shows rather than recomputing it, so the solution screen gets the
        // same title, difficulty, section heading, code and exercise text; the subtitle is read,
        // so setEsercizi must have matched the code.
        Intent vaiASoluzione = new Intent(getApplicationContext(), SoluzioneEsercizio.class);
        vaiASoluzione.putExtra("NumeroSezione", num);
        vaiASoluzione.putExtra("NumeroEsercizio", nome);
        vaiASoluzione.putExtra("TitoloEsercizio", materialToolbarEsercizio.getTitle().toString());
        vaiASoluzione.putExtra("LivelloDif", materialToolbarEsercizio.getSubtitle().toString());
        vaiASoluzione.putExtra("TitoloSezione", titoloSezione.getText().toString());
        vaiASoluzione.putExtra("CodeEsercizio", codeEsercizio.getText().toString());
        vaiASoluzione.putExtra("TracciaEsercizio", tracciaEsercizio.getText().toString());
        startActivity(vaiASoluzione);
    }

    /**
     * Picks the title from the last two characters: "#7es-3" ends with "-3" and gets
     * numEsercizio3, and any code not ending in "-1" to "-5" gets numProgramma1.
     */
    private void setTitle(String numES) {
        if (numES.endsWith("-1")) {
            materialToolbarEsercizio.setTitle(getResources().getString(R.string.numEsercizio1));
        } else if (numES.endsWith("-2")) {
            materialToolbarEsercizio.setTitle(getResources().getString(R.string.numEsercizio2));
        } else if (numES.endsWith("-3")) {
            materialToolbarEsercizio.setTitle(getResources().getString(R.string.numEsercizio3));
        } else if (numES.endsWith("-4")) {
            materialToolbarEsercizio.setTitle(getResources().getString(R.string.numEsercizio4));
        } else if (numES.endsWith("-5")) {
            materialToolbarEsercizio.setTitle(getResources().getString(R.string.numEsercizio5));
        } else {
            materialToolbarEsercizio.setTitle(getResources().getString(R.string.numProgramma1));
        }
    }

    //Funzione che mi permette di inserire il titolo delle sezioni corrette degli esercizi
    private void setTitoloSezione(int num) {
        // Only sections 1 to 12 set a heading; any other value, including the 0 from a missing
        // extra, leaves the text from the layout.
        switch (num) {
            case 1:
                titoloSezione.setText(getResources().getString(R.string.folderMinEse1));
                break;
            case 2:
                titoloSezione.setText(getResources().getString(R.string.folderMinEse2));
                break;
            case 3:
                titoloSezione.setText(getResources().getString(R.string.folderMinEse3));
                break;
            case 4:
                titoloSezione.setText(getResources().getString(R.string.folderMinEse4));
                break;
            case 5:
                titoloSezione.setText(getResources().getString(R.string.folderMinEse5));
                break;
            case 6:
                titoloSezione.setText(getResources().getString(R.string.folderMinEse6));
                break;
            case 7:
                titoloSezione.setText(getResources().getString(R.string.folderMinEse7));
                break;
            case 8:
                titoloSezione.setText(getResources().getString(R.string.folderMinEse8));
                break;
            case 9:
                titoloSezione.setText(getResources().getString(R.string.folderMinEse9));
                break;
            case 10:
                titoloSezione.setText(getResources().getString(R.string.folderMinEse10));
                break;
            case 11:
                titoloSezione.setText(getResources().getString(R.string.folderMinEse11));
                break;
            case 12:
                titoloSezione.setText(getResources().getString(R.string.folderMinEse12));
                break;
            default:
                break;
        }
    }

    //Funzione che mi permette di inserire la giusta descrizione dell'esercizio
    private void setEsercizi(String numES) {
        // Matches the exact code string, case included. Sections 1 to 9, 11 and 12 have five
        // exercises and section 10 has three, so the texts run from testoEsercizio1 to
        // testoEsercizio58 in order. A code with no case leaves subtitle and text unchanged.
        switch (numES) {
            case "#1es-1":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio1));
                break;
            case "#1es-2":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio2));
                break;
            case "#1es-3":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio3));
                break;
            case "#1es-4":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio4));
                break;
            case "#1es-5":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio5));
                break;
            case "#2es-1":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio6));
                break;
            case "#2es-2":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio7));
                break;
            case "#2es-3":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio8));
                break;
            case "#2es-4":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio9));
                break;
            case "#2es-5":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio10));
                break;
            case "#3es-1":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio11));
                break;
            case "#3es-2":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio12));
                break;
            case "#3es-3":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio13));
                break;
            case "#3es-4":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio14));
                break;
            case "#3es-5":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio15));
                break;
            case "#4es-1":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio16));
                break;
            case "#4es-2":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio17));
                break;
            case "#4es-3":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio18));
                break;
            case "#4es-4":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio19));
                break;
            case "#4es-5":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio20));
                break;
            case "#5es-1":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio21));
                break;
            case "#5es-2":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio22));
                break;
            case "#5es-3":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio23));
                break;
            case "#5es-4":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio24));
                break;
            case "#5es-5":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio25));
                break;
            case "#6es-1":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio26));
                break;
            case "#6es-2":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio27));
                break;
            case "#6es-3":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio28));
                break;
            case "#6es-4":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio29));
                break;
            case "#6es-5":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio30));
                break;
            case "#7es-1":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio31));
                break;
            case "#7es-2":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio32));
                break;
            case "#7es-3":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio33));
                break;
            case "#7es-4":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio34));
                break;
            case "#7es-5":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio35));
                break;
            case "#8es-1":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio36));
                break;
            case "#8es-2":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio37));
                break;
            case "#8es-3":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio38));
                break;
            case "#8es-4":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio39));
                break;
            case "#8es-5":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio40));
                break;
            case "#9es-1":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio41));
                break;
            case "#9es-2":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio42));
                break;
            case "#9es-3":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio43));
                break;
            case "#9es-4":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio44));
                break;
            case "#9es-5":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio45));
                break;
            case "#10es-1":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio46));
                break;
            case "#10es-2":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio47));
                break;
            case "#10es-3":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio48));
                break;
            case "#11es-1":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio49));
                break;
            case "#11es-2":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio50));
                break;
            case "#11es-3":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio51));
                break;
            case "#11es-4":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio52));
                break;
            case "#11es-5":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio53));
                break;
            case "#12es-1":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio54));
                break;
            case "#12es-2":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta1));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio55));
                break;
            case "#12es-3":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta2));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio56));
                break;
            case "#12es-4":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio57));
                break;
            case "#12es-5":
                materialToolbarEsercizio.setSubtitle(getResources().getString(R.string.difficolta3));
                tracciaEsercizio.setText(getResources().getString(R.string.testoEsercizio58));
                break;
        }
    }

    //Funzione che mi permette di condividere l'esercizio
    void condividiEsercizio() {
        // Builds one plain-text message: title and difficulty, section heading, the code with its
        // label, then the exercise text and the user's own answer from the edit field, each
        // between dashed separators, and last the share line with applink.
        Intent condividi = new Intent(Intent.ACTION_SEND);
        condividi.setType("text/plain");
        condividi.putExtra(Intent.EXTRA_TEXT, materialToolbarEsercizio.getTitle().toString() + " - " +
                materialToolbarEsercizio.getSubtitle().toString() + "\n" +
                titoloSezione.getText().toString() + "\n" +
                getResources().getString(R.string.codiceProgramma) + " " +
                codeEsercizio.getText().toString() + "\n----------" + "\n" +
                tracciaEsercizio.getText().toString() +"\n----------\n"+
                editTextScriviEsercizio.getText().toString() + "\n----------\n" +
                getResources().getString(R.string.testoCondividiEsercizio) + " " + applink);
        // The chooser lets the user pick the target app on each share instead of using a saved
        // default.
        startActivity(Intent.createChooser(condividi,
                getResources().getString(R.string.condividiVia)));
    }

    /**
     * Reads the saved flag through FunzioniGlobali.getExeSave and checks the toggle to match, then
     * picks the drawable from the toggle's new state, the same pair the check listener uses.
     */
    private void setExeSave(ToggleButton exc, String nomeExc) {
        exc.setChecked(FunzioniGlobali.getExeSave(this, nomeExc));
        if (exc.isChecked()) {
            exc.setBackgroundDrawable(getDrawable(R.drawable.action_finish_white));
        } else {
            exc.setBackgroundDrawable(getDrawable(R.drawable.action_no_finish_white));
        }
    }
}
