/*
 * Robolectric tests for the chapters flow. They open chapter screens either by walking from the
 * section list or by building GestoreCapitoli directly with section and chapter extras, then check
 * the done toggle, the pager buttons and dots, the link buttons and the state kept across
 * recreation. Done flags are read straight from the check_capitoli preferences, so the tests check
 * what is stored and not only what is drawn. Counts and notches are refreshed by pausing and
 * resuming earlier controllers, which shows those screens recompute them on resume.
 */
package com.alratix.impararec;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CapitoliTest {

    /**
     * Defaults to false, so a key never written and a key stored as false read the same.
     */
    private static boolean saved(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("check_capitoli", 0).getBoolean(key, false);
    }

    /**
     * Page is a zero-based pager index, as the tests below show, and the pair maps straight to the
     * preference key: chapter(4, 1) stores its flag under sez4cap1.
     */
    private static GestoreCapitoli chapter(int section, int page) {
        return Robolectric.buildActivity(GestoreCapitoli.class, new Intent()
                .putExtra("sectionNumber", section).putExtra("chapterNumber", page)).setup().get();
    }

    /**
     * Returns the index of the first dot whose drawable was created from active_dots, or -1 if
     * none was; this relies on the Robolectric shadow recording the source resource of each
     * drawable.
     */
    private static int activeDot(GestoreCapitoli chapter) {
        LinearLayout dots = chapter.findViewById(R.id.dotsLayout);
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.drawable.active_dots) return i;
        }
        return -1;
    }

    @Test
    public void chapterMarkedDoneShowsItsNotchAndTheSectionCount() {
        ActivityController<SezioneCapitoli> sections = Robolectric.buildActivity(SezioneCapitoli.class).setup();
        Ui.click(sections.get(), R.id.sezioneCapitoli1);
        Intent opened = Ui.started();
        assertEquals(ListaCapitoli.class.getName(), opened.getComponent().getClassName());
        ActivityController<ListaCapitoli> list = Robolectric.buildActivity(ListaCapitoli.class, opened).setup();
        assertEquals(Ui.string(R.string.ttlSez1Capitolo3), Ui.text(list.get(), R.id.titoloCapitolo3));
        // Card 8 is GONE on this list, so hidden cards are removed from the layout rather than
        // left blank.
        assertEquals(View.GONE, list.get().findViewById(R.id.cardCapitolo8).getVisibility());
        // The notch starts INVISIBLE, not GONE, so it keeps its space and showing it later does
        // not move the card content.
        assertEquals(View.INVISIBLE, list.get().findViewById(R.id.notchCardCapitolo3).getVisibility());

        Ui.click(list.get(), R.id.cardCapitolo3);
        GestoreCapitoli chapter = Ui.follow(GestoreCapitoli.class);
        // The third card opens the pager at index 2, one less than the card number.
        assertEquals(2, ((ViewPager) chapter.findViewById(R.id.viewPager)).getCurrentItem());
        // Although the item is named action_no_finish, it stores the chapter as done; card 1 of
        // the sections screen and card 3 of the list give the key sez2cap2.
        Ui.menu(chapter, R.id.materialToolbarCapitolo, R.id.action_no_finish);
        assertTrue(saved("sez2cap2"));

        // Pausing and resuming mimics coming back to the screen; the notch changes without
        // recreating the activity, so the list recomputes it on resume, and the sections count
        // does the same below.
        list.pause().resume();
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.notchCardCapitolo3).getVisibility());
        sections.pause().resume();
        assertEquals("1", Ui.text(sections.get(), R.id.numChapterCompletedSez2));
    }

    @Test
    public void doneToggleStoresAndClearsTheChapterOnScreen() {
        GestoreCapitoli chapter = chapter(4, 1);
        ToggleButton done = chapter.findViewById(R.id.checkedCap);
        // Each tap flips the stored flag, so two taps leave the key false, the same as never set.
        Ui.tap(done);
        assertTrue(saved("sez4cap1"));
        Ui.tap(done);
        assertFalse(saved("sez4cap1"));
    }

    @Test
    public void sectionOfTwelveChaptersAllDoneCountsTwelve() {
        for (int chapter = 0; chapter < 12; chapter++) {
            // Writes sez3cap0 to sez3cap11 with commit, which finishes writing before the screen
            // is built and reads them.
            RuntimeEnvironment.getApplication().getSharedPreferences("check_capitoli", 0).edit().putBoolean("sez3cap" + chapter, true).commit();
        }
        SezioneCapitoli sections = Robolectric.buildActivity(SezioneCapitoli.class).setup().get();
        assertEquals("12", Ui.text(sections, R.id.numChapterCompletedSez3));
    }

    @Test
    public void backOnTheFirstPageAndNextOnTheLastGoHomeWhileInBetweenTheyTurnThePage() {
        GestoreCapitoli chapter = chapter(1, 0);
        // On page 0, Back leaves for Home instead of moving the pager.
        Ui.click(chapter, R.id.btnBack);
        assertEquals(Home.class.getName(), Ui.started().getComponent().getClassName());

        // Next moves to page 1 and the active dot follows; Back then returns to dot 0 without
        // starting any activity, so nothing is reported as started.
        Ui.click(chapter, R.id.btnNext);
        assertEquals(1, ((ViewPager) chapter.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(1, activeDot(chapter));
        Ui.click(chapter, R.id.btnBack);
        assertEquals(0, activeDot(chapter));
        assertEquals(null, Ui.started());

        // Page 3 is the last page of section 1, so Next there goes to Home instead of turning the
        // page.
        chapter = chapter(1, 3);
        Ui.click(chapter, R.id.btnNext);
        assertEquals(Home.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void programsButtonOpensItsFolderAndLinkButtonItsAddress() {
        GestoreCapitoli chapter = chapter(3, 6);
        // This chapter's button opens ListaProgrammi with programma1 set to 5 and finishes the
        // chapter screen.
        Ui.click(chapter, R.id.programmi_sezione2_capitolo7);
        Intent programs = Ui.started();
        assertEquals(ListaProgrammi.class.getName(), programs.getComponent().getClassName());
        assertEquals(5, programs.getIntExtra("programma1", 0));
        assertTrue(chapter.isFinishing());

        chapter = chapter(1, 0);
        // The link button starts an ACTION_VIEW intent whose data is a fixed web address.
        Ui.click(chapter, R.id.link_sezione0_capitolo1);
        Intent link = Ui.started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.codeblocks.org/downloads", link.getDataString());
    }

    @Test
    public void recreatedChapterComesBackOnTheSameSectionAndPage() {
        ActivityController<GestoreCapitoli> controller = Robolectric.buildActivity(GestoreCapitoli.class, new Intent()
                .putExtra("sectionNumber", 2).putExtra("chapterNumber", 0)).setup();
        // Moving to page 1 before recreate checks that the page survives; the toolbar title and
        // subtitle then confirm the section and chapter were restored too, with page 1 titled
        // numCapitolo2.
        Ui.click(controller.get(), R.id.btnNext);
        controller.recreate();
        GestoreCapitoli chapter = controller.get();
        assertEquals(1, ((ViewPager) chapter.findViewById(R.id.viewPager)).getCurrentItem());
        MaterialToolbar toolbar = chapter.findViewById(R.id.materialToolbarCapitolo);
        assertEquals(Ui.string(R.string.ttlSez1CapitoliMin), toolbar.getSubtitle());
        assertEquals(Ui.string(R.string.numCapitolo2), toolbar.getTitle());
    }
}
