/*
 * Shows one section of chapters as swipeable pages, lets the reader mark each chapter as finished,
 * and maps clicked view ids to web addresses or to ListaProgrammi. onCreate reads the section
 * number and starting chapter index from the saved state or from the launching intent. It then
 * picks that section's layout array and subtitle and hands the array to MpagerAdapter for the
 * ViewPager. After that, page changes flow through onPageSelected into createDots and loadPage,
 * which keep pos, the preference key capSave, the arrow icons and the finished toggle in step.
 * Finished flags are booleans in the "check_capitoli" preferences, under keys such as "sez3cap4".
 */
package com.alratix.impararec;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alratix.impararec.utils.FunzioniGlobali;
import com.alratix.impararec.utils.ManagerLightDarkMode;
import com.alratix.impararec.utils.MpagerAdapter;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * onClick serves the two arrow buttons registered in onCreate, plus any other view whose click
 * listener is this activity; every id it does not list is ignored.
 */
public class GestoreCapitoli extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shows one page per entry of genericLayouts; loadNextSlide and loadBackSlide step from its
     * current item, not from pos.
     */
    private ViewPager mPager;
    private MpagerAdapter mpagerAdapter;

    /**
     * Rebuilt on every createDots call, with one ImageView per chapter of the current section.
     */
    private ImageView[] dots;
    private LinearLayout Dots_Layout;

    /**
     * Their icons change at the ends of the section in loadPage, to match onClick, which sends the
     * reader to Home instead of moving the pager there.
     */
    private AppCompatImageButton BtnNext, BtnBack;

    /**
     * Finished toggle for the chapter on screen; setCapSave reloads its state from capSave each
     * time the page changes.
     */
    ToggleButton checkedCap;

    /**
     * numSez is the one-based section, 1 to 8, and pos is the zero-based chapter index within it.
     * pos must follow the pager, because onClick, loadPage and the preference key all read it.
     */
    private int numSez, pos;

    /**
     * Preference key for the chapter on screen, built as "sez" + numSez + "cap" + pos. For section
     * 3 at index 4 it is "sez3cap4", the page inflated from sezione2_capitolo5.
     */
    String capSave;

    //------inizio layout Sezione0
    private int[] layoutsSez1 = {R.layout.sezione0_capitolo1, R.layout.sezione0_capitolo2, R.layout.sezione0_capitolo3, R.layout.sezione0_capitolo4};
    //------fine layout Sezione0

    //------inizio layout Sezione1
    private int[] layoutsSez2 = {R.layout.sezione1_capitolo1, R.layout.sezione1_capitolo2, R.layout.sezione1_capitolo3, R.layout.sezione1_capitolo4, R.layout.sezione1_capitolo5, R.layout.sezione1_capitolo6, R.layout.sezione1_capitolo7};
    //------fine layout Sezione1

    //------inizio layout Sezione2
    private int[] layoutsSez3 = {R.layout.sezione2_capitolo1, R.layout.sezione2_capitolo2, R.layout.sezione2_capitolo3, R.layout.sezione2_capitolo4, R.layout.sezione2_capitolo5, R.layout.sezione2_capitolo6, R.layout.sezione2_capitolo7, R.layout.sezione2_capitolo8, R.layout.sezione2_capitolo9, R.layout.sezione2_capitolo10, R.layout.sezione2_capitolo11, R.layout.sezione2_capitolo12};
    //------fine layout Sezione2

    //------inizio layout Sezione3
    private int[] layoutsSez4 = {R.layout.sezione3_capitolo1, R.layout.sezione3_capitolo2, R.layout.sezione3_capitolo3, R.layout.sezione3_capitolo4, R.layout.sezione3_capitolo5, R.layout.sezione3_capitolo6, R.layout.sezione3_capitolo7, R.layout.sezione3_capitolo8, R.layout.sezione3_capitolo9};
    //------fine layout Sezione3

    //------inizio layout Sezione4
    private int[] layoutsSez5 = {R.layout.sezione4_capitolo1, R.layout.sezione4_capitolo2, R.layout.sezione4_capitolo3, R.layout.sezione4_capitolo4, R.layout.sezione4_capitolo5, R.layout.sezione4_capitolo6, R.layout.sezione4_capitolo7, R.layout.sezione4_capitolo8, R.layout.sezione4_capitolo9, R.layout.sezione4_capitolo10, R.layout.sezione4_capitolo11, R.layout.sezione4_capitolo12};
    //------fine layout Sezione4

    //------inizio layout Sezione5
    private int[] layoutsSez6 = {R.layout.sezione5_capitolo1, R.layout.sezione5_capitolo2, R.layout.sezione5_capitolo3, R.layout.sezione5_capitolo4, R.layout.sezione5_capitolo5, R.layout.sezione5_capitolo6, R.layout.sezione5_capitolo7, R.layout.sezione5_capitolo8, R.layout.sezione5_capitolo9, R.layout.sezione5_capitolo10, R.layout.sezione5_capitolo11, R.layout.sezione5_capitolo12};
    //------fine layout Sezione5

    //------inizio layout Sezione6
    private int[] layoutsSez7 = {R.layout.sezione6_capitolo1, R.layout.sezione6_capitolo2, R.layout.sezione6_capitolo3, R.layout.sezione6_capitolo4, R.layout.sezione6_capitolo5, R.layout.sezione6_capitolo6, R.layout.sezione6_capitolo7, R.layout.sezione6_capitolo8, R.layout.sezione6_capitolo9, R.layout.sezione6_capitolo10};
    //------fine layout Sezione6

    //------inizio layout Sezione7
    private int[] layoutsSez8 = {R.layout.sezione7_capitolo1, R.layout.sezione7_capitolo2, R.layout.sezione7_capitolo3, R.layout.sezione7_capitolo4};
    //------fine layout Sezione7

    private int[] genericLayouts;

    /**
     * Its subtitle names the section and its title the chapter, and its menu can also mark the
     * chapter finished.
     */
    MaterialToolbar materialToolbarCapitolo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate and setContentView, so any theme it applies is in place
        // before the layout is inflated.
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.ChapterDarkTheme, R.style.ChapterTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gestore_capitoli);

        materialToolbarCapitolo = findViewById(R.id.materialToolbarCapitolo);
        materialToolbarCapitolo.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation icon behaves like the system Back action.
                onBackPressed();
            }
        });

        mPager = findViewById(R.id.viewPager);
        Dots_Layout = findViewById(R.id.dotsLayout);
        BtnNext = findViewById(R.id.btnNext);
        BtnBack = findViewById(R.id.btnBack);
        checkedCap = findViewById(R.id.checkedCap);

        BtnNext.setOnClickListener(this);
        BtnBack.setOnClickListener(this);

        // A fresh launch takes its values from the intent. A recreated activity takes them from
        // the bundle written by onSaveInstanceState, so the reader stays on the same chapter.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                // Without extras the screen opens on section 1 at its first chapter.
                numSez = 1;
                pos = 0;
            } else {

                // Bundle.getInt returns 0 for a missing key. Extras that lack sectionNumber
                // therefore give section 0, which no case of the section switch matches.
                numSez = extras.getInt("sectionNumber");
                pos = extras.getInt("chapterNumber");

            }
        } else {

            // The values were stored with putInt; getSerializable returns them as Integer objects,
            // and the cast unboxes them.
            numSez = (int) savedInstanceState.getSerializable("sectionNumber");
            pos = (int) savedInstanceState.getSerializable("chapterNumber");

        }

        // Built here so that the toolbar menu, setCapSave and the toggle listener all have a key
        // before any page event fires.
        capSave = "sez" + numSez + "cap" + pos;

        Log.i("Numero", "Numero sezione: " + numSez);
        Log.i("Numero", "Numero capitolo: " + pos);

        materialToolbarCapitolo.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // This menu item only ever sets the flag to true and swaps its own icon. It builds
                // its key from numSez and pos as they are at click time, and it leaves the
                // checkedCap toggle as it is.
                if (item.getItemId() == R.id.action_no_finish) {

                    item.setIcon(R.drawable.action_finish_white);
                    SharedPreferences prefs = getSharedPreferences("check_capitoli", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("sez" + numSez + "cap" + pos, true);
                    editor.apply();

                }
                // Returning false reports the click as not consumed.
                return false;
            }
        });

        // Sections 1 to 8 map to layoutsSez1 to layoutsSez8, whose resources are named sezione0 to
        // sezione7. Any other value leaves genericLayouts null and sets no subtitle.
        switch (numSez) {
            case 1:
                genericLayouts = layoutsSez1;
                materialToolbarCapitolo.setSubtitle(getResources().getString(R.string.ttlSez0CapitoliMin));
                break;
            case 2:
                genericLayouts = layoutsSez2;
                materialToolbarCapitolo.setSubtitle(getResources().getString(R.string.ttlSez1CapitoliMin));
                break;
            case 3:
                genericLayouts = layoutsSez3;
                materialToolbarCapitolo.setSubtitle(getResources().getString(R.string.ttlSez2CapitoliMin));
                break;
            case 4:
                genericLayouts = layoutsSez4;
                materialToolbarCapitolo.setSubtitle(getResources().getString(R.string.ttlSez3CapitoliMin));
                break;
            case 5:
                genericLayouts = layoutsSez5;
                materialToolbarCapitolo.setSubtitle(getResources().getString(R.string.ttlSez4CapitoliMin));
                break;
            case 6:
                genericLayouts = layoutsSez6;
                materialToolbarCapitolo.setSubtitle(getResources().getString(R.string.ttlSez5CapitoliMin));
                break;
            case 7:
                genericLayouts = layoutsSez7;
                materialToolbarCapitolo.setSubtitle(getResources().getString(R.string.ttlSez6CapitoliMin));
                break;
            case 8:
                genericLayouts = layoutsSez8;
                materialToolbarCapitolo.setSubtitle(getResources().getString(R.string.ttlSez7CapitoliMin));
                break;
        }

        // Sets the title for the starting chapter, because no scroll event has fired yet.
        setTitleMaterialToolbarCapitolo(pos);

        // The adapter receives the whole chapter array of the chosen section, so the pager's page
        // count equals genericLayouts.length.
        mpagerAdapter = new MpagerAdapter(genericLayouts, this);
        mPager.setAdapter(mpagerAdapter);

        createDots(pos);

        // The page listener is added only after this call, so the starting position fires no
        // onPageSelected. That is why createDots and loadPage are called directly for it.
        mPager.setCurrentItem(pos);
        loadPage(pos);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly while a page is dragged, so the title follows the page index
                // the pager reports during the drag, not only the settled page.
                setTitleMaterialToolbarCapitolo(position);
            }

            @Override
            public void onPageSelected(int position) {
                // The dots and the per-page state are refreshed only once a page is settled as
                // selected.
                createDots(position);
                loadPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });

        // The toggle listener below captures these two objects and uses them for every later
        // change.
        SharedPreferences prefs = getSharedPreferences("check_capitoli", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Loads the stored state before the listener is registered, so this first sync does not
        // run the write-back code below.
        setCapSave(checkedCap, capSave);

        checkedCap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A checked state stores true under the current capSave and shows the finished
                // icon. An unchecked state stores false and shows the unfinished icon.
                if (b) {
                    checkedCap.setBackgroundDrawable(getDrawable(R.drawable.action_finish_white));
                    editor.putBoolean(capSave, true);
                    editor.apply();
                    Log.i("check_capitoli", capSave + ": true");
                } else {
                    checkedCap.setBackgroundDrawable(getDrawable(R.drawable.action_no_finish_white));
                    prefs.edit().putBoolean(capSave, false).apply();
                    Log.i("check_capitoli", capSave + ": false");
                }
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when Android recreates this screen.
        outState.putInt("sectionNumber", numSez);
        outState.putInt("chapterNumber", pos);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. The two arrow cases either move the pager or return
        // to Home; the remaining cases open external content.
        switch (view.getId()) {

            //------inizio Pulsanti personalizzati
            case R.id.btnNext:
                Log.i("pulsante_next", "pos: " + pos);
                // On the last chapter the next button leaves for Home. For example, section 1 has
                // 4 layouts, so pos 3 goes to Home, while pos 2 moves to index 3.
                if (pos == genericLayouts.length - 1) {
                    // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing Home in the
                    // task instead of stacking a new Home on top.
                    startActivity(new Intent(getApplicationContext(), Home.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else
                    loadNextSlide();
                break;

            case R.id.btnBack:
                Log.i("pulsante_back", "pos: " + pos);
                // On the first chapter the back button, which then shows the home icon, returns to
                // Home instead of paging.
                if (pos == 0) {
                    startActivity(new Intent(getApplicationContext(), Home.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                else
                    loadBackSlide();
                break;

            //------inizio Pulsanti Sezione0_Capitolo1
            case R.id.link_sezione0_capitolo1:
                // Link and video cases open their address through startActivityLink. Ids that
                // share an address are grouped as fall-through cases.
                startActivityLink("http://www.codeblocks.org/downloads");
                break;

            case R.id.video_sezione0_capitolo1:
                startActivityLink("https://youtu.be/9PS12mZYOWM");
                break;
            //------fine Pulsanti Sezione0_Capitolo1

            //------inizio Pulsanti Sezione0_Capitolo2
            case R.id.link_sezione0_capitolo2_1:
                startActivityLink("https://docs.microsoft.com/it-it/visualstudio/releases/2019/system-requirements");
                break;

            case R.id.link_sezione0_capitolo2_2:
            case R.id.link_sezione0_capitolo3_1:
                startActivityLink("https://visualstudio.microsoft.com/it/?rr=https%3A%2F%2Fwww.google.com%2F");
                break;
            //------fine Pulsanti Sezione0_Capitolo2

            //------inizio Pulsanti Sezione0_Capitolo3
            case R.id.link_sezione0_capitolo3_2:
                startActivityLink("https://docs.microsoft.com/it-it/visualstudio/install/install-visual-studio?view=vs-2019");
                break;

            case R.id.video_sezione0_capitolo3:
                startActivityLink("https://youtu.be/9PS12mZYOWM");
                break;
            //------fine Pulsanti Sezione0_Capitolo3

            //------inizio Pulsanti Sezione0_Capitolo4
            case R.id.link_sezione0_capitolo4:
                startActivityLink("https://docs.microsoft.com/it-it/visualstudio/debugger/debugger-feature-tour?view=vs-2019");
                break;

            case R.id.video_sezione0_capitolo4:
                startActivityLink("https://youtu.be/sCnpdFpx1eA");
                break;
            //------fine Pulsanti Sezione0_Capitolo4

            //------inizio Pulsanti Sezione2_Capitolo6/8
            case R.id.programmi_sezione2_capitolo6:
            case R.id.programmi_sezione2_capitolo8:
                // Program cases open ListaProgrammi with an int extra "programma1" and finish this
                // activity, so Back from that list does not return to this chapter. Several
                // chapter ids share one value through the fall-through cases below.
                startActivity(new Intent(getApplicationContext(), ListaProgrammi.class).putExtra("programma1", 8));
                finish();
                break;
            //------fine Pulsanti Sezione2_Capitolo6/8

            //------inizio Pulsanti Sezione2_Capitolo7
            case R.id.programmi_sezione2_capitolo7:
                startActivity(new Intent(getApplicationContext(), ListaProgrammi.class).putExtra("programma1", 5));
                finish();
                break;
            //------fine Pulsanti Sezione2_Capitolo7

            //------inizio Pulsanti Sezione2_Capitolo9
            case R.id.programmi_sezione2_capitolo9:
                startActivity(new Intent(getApplicationContext(), ListaProgrammi.class).putExtra("programma1", 9));
                finish();
                break;
            //------fine Pulsanti Sezione2_Capitolo9

            //------inizio Pulsanti Sezione2_Capitolo10
            case R.id.programmi_sezione2_capitolo10:
                startActivity(new Intent(getApplicationContext(), ListaProgrammi.class).putExtra("programma1", 14));
                finish();
                break;
            //------fine Pulsanti Sezione2_Capitolo10

            //------inizio Pulsanti Sezione2_Capitolo11/12
            case R.id.programmi_sezione2_capitolo11:
            case R.id.programmi_sezione2_capitolo12:
                startActivity(new Intent(getApplicationContext(), ListaProgrammi.class).putExtra("programma1", 6));
                finish();
                break;
            //------fine Pulsanti Sezione2_Capitolo11/12

            //------inizio Pulsanti Sezione3_Capitolo5
            case R.id.programmi_sezione3_capitolo5:
                startActivity(new Intent(getApplicationContext(), ListaProgrammi.class).putExtra("programma1", 2));
                finish();
                break;
            //------fine Pulsanti Sezione3_Capitolo5

            //------inizio Pulsanti Sezione3_Capitolo6
            case R.id.programmi_sezione3_capitolo6:
                startActivity(new Intent(getApplicationContext(), ListaProgrammi.class).putExtra("programma1", 4));
                finish();
                break;
            //------fine Pulsanti Sezione3_Capitolo6

            //------inizio Pulsanti Sezione3_Capitolo7/8
            case R.id.programmi_sezione3_capitolo7:
            case R.id.programmi_sezione3_capitolo8:
                startActivity(new Intent(getApplicationContext(), ListaProgrammi.class).putExtra("programma1", 3));
                finish();
                break;
            //------fine Pulsanti Sezione3_Capitolo7/8

            //------inizio Pulsanti Sezione4_Capitolo5/6/7/8/9/10/11/12
            case R.id.programmi_sezione4_capitolo5:
            case R.id.programmi_sezione4_capitolo6:
            case R.id.programmi_sezione4_capitolo7:
            case R.id.programmi_sezione4_capitolo8:
            case R.id.programmi_sezione4_capitolo9:
            case R.id.programmi_sezione4_capitolo10:
            case R.id.programmi_sezione4_capitolo11:
            case R.id.programmi_sezione4_capitolo12:
                startActivity(new Intent(getApplicationContext(), ListaProgrammi.class).putExtra("programma1", 15));
                finish();
                break;
            //------fine Pulsanti Sezione4_Capitolo5/6/7/8/9/10/11/12

            //------inizio Pulsanti Sezione5_Capitolo1/2/3/4/8/9/10/11/12
            case R.id.programmi_sezione5_capitolo1:
            case R.id.programmi_sezione5_capitolo2:
            case R.id.programmi_sezione5_capitolo3:
            case R.id.programmi_sezione5_capitolo4:
            case R.id.programmi_sezione5_capitolo8:
            case R.id.programmi_sezione5_capitolo9:
            case R.id.programmi_sezione5_capitolo10:
            case R.id.programmi_sezione5_capitolo11:
            case R.id.programmi_sezione5_capitolo12:
                startActivity(new Intent(getApplicationContext(), ListaProgrammi.class).putExtra("programma1", 16));
                finish();
                break;
            //------fine Pulsanti Sezione5_Capitolo1/2/3/4/8/9/10/11/12

            //------inizio Pulsanti Sezione6_Capitolo1/2/3/4/5/6/7/8/9/10
            case R.id.programmi_sezione6_capitolo1:
            case R.id.programmi_sezione6_capitolo2:
            case R.id.programmi_sezione6_capitolo3:
            case R.id.programmi_sezione6_capitolo4:
            case R.id.programmi_sezione6_capitolo5:
            case R.id.programmi_sezione6_capitolo6:
            case R.id.programmi_sezione6_capitolo7:
            case R.id.programmi_sezione6_capitolo8:
            case R.id.programmi_sezione6_capitolo9:
            case R.id.programmi_sezione6_capitolo10:
                startActivity(new Intent(getApplicationContext(), ListaProgrammi.class).putExtra("programma1", 11));
                finish();
                break;
            //------fine Pulsanti Sezione6_Capitolo1/2/3/4/5/6/7/8/9/10

        }
    }

    /**
     * Recreates every dot instead of updating the old ones. For a section of 7 chapters and
     * position 2, it adds 7 ImageViews, and only the third uses active_dots.
     */
    private void createDots(int current_position) {

        if (Dots_Layout != null)
            Dots_Layout.removeAllViews();

        dots = new ImageView[genericLayouts.length];

        for (int i = 0; i < genericLayouts.length; i++) {

            dots[i] = new ImageView(this);
            if (i == current_position)
                dots[i].setImageDrawable(ContextCompat.getDrawable(this,R.drawable.active_dots));
            else
                dots[i].setImageDrawable(ContextCompat.getDrawable(this,R.drawable.default_dots));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the spacing between dots is 4 pixels on each side, not
            // density-independent units.
            params.setMargins(4, 0, 4, 0);

            Dots_Layout.addView(dots[i], params);
        }
    }

    /**
     * Steps from the pager's current item and stays in range by checking against the layout count.
     * Moving the pager also fires onPageSelected, whose loadPage sets pos again and refreshes the
     * icons and the toggle.
     */
    private void loadNextSlide() {

        int next_slide = mPager.getCurrentItem() + 1;

        if (next_slide < genericLayouts.length){
            mPager.setCurrentItem(next_slide);
            pos = next_slide;
        }

    }

    /**
     * onClick calls this only when pos is not 0, so the target index is at least 0 there. The
     * pager then fires onPageSelected, as with the next slide.
     */
    private void loadBackSlide() {

        int back_slide = mPager.getCurrentItem() - 1;

        if (back_slide < genericLayouts.length){
            mPager.setCurrentItem(back_slide);
            pos = back_slide;
        }

    }

    /**
     * Sets the back icon to home on the first page and the next icon to home on the last page. It
     * then records p as pos and rebuilds capSave, so the toggle reflects the new chapter.
     */
    private void loadPage(int p) {

        if (p == 0)
            BtnBack.setImageDrawable(getResources().getDrawable(R.drawable.action_home));
        else
            BtnBack.setImageDrawable(getResources().getDrawable(R.drawable.action_back));

        if (p == genericLayouts.length - 1)
            BtnNext.setImageDrawable(getResources().getDrawable(R.drawable.action_home));
        else
            BtnNext.setImageDrawable(getResources().getDrawable(R.drawable.action_next));

        pos = p;

        // Must be rebuilt before setCapSave, because both the stored-state lookup and the toggle
        // listener read this field.
        capSave = "sez" + numSez + "cap" + pos;

        setCapSave(checkedCap, capSave);

    }

    /**
     * Sends an ACTION_VIEW intent with the parsed address, leaving the choice of the app that
     * opens it to the system.
     */
    private void startActivityLink(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(link)));
    }

    /**
     * Maps zero-based indexes 0 to 11 to numCapitolo1 to numCapitolo12. Twelve entries cover the
     * longest arrays, the ones for sections 3, 5 and 6. Any other index leaves the title
     * unchanged.
     */
    private void setTitleMaterialToolbarCapitolo(int pos) {
        switch (pos) {
            case 0:
                materialToolbarCapitolo.setTitle(getResources().getString(R.string.numCapitolo1));
                break;
            case 1:
                materialToolbarCapitolo.setTitle(getResources().getString(R.string.numCapitolo2));
                break;
            case 2:
                materialToolbarCapitolo.setTitle(getResources().getString(R.string.numCapitolo3));
                break;
            case 3:
                materialToolbarCapitolo.setTitle(getResources().getString(R.string.numCapitolo4));
                break;
            case 4:
                materialToolbarCapitolo.setTitle(getResources().getString(R.string.numCapitolo5));
                break;
            case 5:
                materialToolbarCapitolo.setTitle(getResources().getString(R.string.numCapitolo6));
                break;
            case 6:
                materialToolbarCapitolo.setTitle(getResources().getString(R.string.numCapitolo7));
                break;
            case 7:
                materialToolbarCapitolo.setTitle(getResources().getString(R.string.numCapitolo8));
                break;
            case 8:
                materialToolbarCapitolo.setTitle(getResources().getString(R.string.numCapitolo9));
                break;
            case 9:
                materialToolbarCapitolo.setTitle(getResources().getString(R.string.numCapitolo10));
                break;
            case 10:
                materialToolbarCapitolo.setTitle(getResources().getString(R.string.numCapitolo11));
                break;
            case 11:
                materialToolbarCapitolo.setTitle(getResources().getString(R.string.numCapitolo12));
                break;
        }
    }

    /**
     * Reads the stored flag for the key through FunzioniGlobali.getCapSave and sets the matching
     * background. Once the listener exists, a change in checked state here also fires
     * onCheckedChanged, which writes the same value back under the same key.
     */
    private void setCapSave(ToggleButton chk, String capSave) {

        chk.setChecked(FunzioniGlobali.getCapSave(this, capSave));

        if (chk.isChecked())
            chk.setBackgroundDrawable(getDrawable(R.drawable.action_finish_white));
        else
            chk.setBackgroundDrawable(getDrawable(R.drawable.action_no_finish_white));

    }

}
