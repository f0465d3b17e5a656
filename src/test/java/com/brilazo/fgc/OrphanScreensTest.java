/*
 * Puts fragments straight into fragment_overcontent and walks through them: the seven-page survey
 * from its first screen to its end, and the lines' web page for each of three line indices. open
 * adds the fragment, makes the container visible by hand and idles a second. over looks views up
 * in the overlay fragment and page in the survey's child fragment, so both work only after open
 * has run.
 */
package com.brilazo.fgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilazo.fgc.ui.fragments.Fragment_Notices_Lines;
import com.brilazo.fgc.ui.fragments.Fragment_Qualifications_Finish;
import com.brilazo.fgc.ui.fragments.Fragment_Qualifications_First;
import com.brilazo.fgc.ui.fragments.Fragment_Qualifications_Page1;
import com.brilazo.fgc.ui.fragments.Fragment_Qualifications_Page7;
import com.brilazo.fgc.ui.fragments.Fragment_Qualifications_Questions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The survey and the lines' pages, which nothing in the app opens: opened here as an overlay, the way the app opens one. */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensTest {

    MainActivity main;

    @Before
    public void launch() {
        AppHost.tutorialSeen();
        main = AppHost.launch(AppHost.launcher());
    }

    private void open(Fragment fragment) {
        // The fragment is added, not swapped in, and the container is made visible here before the
        // second of idle.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_overcontent, fragment).commit();
        main.findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);
        AppHost.idle(Duration.ofSeconds(1));
    }

    private Fragment overcontent() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_overcontent);
    }

    /**
     * T is taken from the caller's variable type, so a view of another type fails with
     * ClassCastException at the assignment.
     */
    private <T extends View> T over(int id) {
        return overcontent().getView().findViewById(id);
    }

    /** The survey's page on show, after tapping what it asks. */
    private View page(int tap) {
        // Survey pages are child fragments in fragment_qualifications inside the overlay; a tap of
        // 0 only looks the page up, any other id is clicked first.
        View page = overcontent().getChildFragmentManager().findFragmentById(R.id.fragment_qualifications).getView();
        if (tap != 0) {
            page.findViewById(tap).performClick();
        }
        return page;
    }

    private void next() {
        over(R.id.btn_next).performClick();
        AppHost.idle(Duration.ofSeconds(1));
    }

    @Test
    public void surveyStepsThroughItsSevenPagesToTheEnd() {
        open(new Fragment_Qualifications_First());
        // The tab bar is hidden while the survey shows.
        assertEquals(View.GONE, main.findViewById(R.id.tabbar).getVisibility());
        over(R.id.btn_continuar).performClick();
        AppHost.idle(Duration.ofSeconds(1));
        assertTrue(overcontent() instanceof Fragment_Qualifications_Questions);
        TextView title = over(R.id.heather_tit);
        assertEquals(main.getString(R.string.qualifications_page1_heather_tit), title.getText().toString());

        // A next with an empty postcode stays on page 1 and shows its error popup.
        next();
        assertEquals(main.getString(R.string.qualifications_page1_error), ((TextView) main.findViewById(R.id.textpopup)).getText().toString());
        assertTrue(overcontent().getChildFragmentManager().findFragmentById(R.id.fragment_qualifications) instanceof Fragment_Qualifications_Page1);
        ((EditText) page(0).findViewById(R.id.edit_cp)).setText("08172");
        next();
        assertEquals(main.getString(R.string.qualifications_page2_heather_tit), title.getText().toString());
        // Page 2 moves on with no input; pages 3 and 4 take the first child of their option lists,
        // page 5 spinner position 1 and page 6 one button.
        next();
        ((ViewGroup) page(0).findViewById(R.id.inflate_types)).getChildAt(0).performClick();
        next();
        ((ViewGroup) page(0).findViewById(R.id.inflate_types_entresetmana)).getChildAt(0).performClick();
        next();
        ((Spinner) page(0).findViewById(R.id.spinnerbitllet)).setSelection(1);
        AppHost.idle(Duration.ofMillis(100));
        next();
        page(R.id.btn_feina);
        next();
        // Page 7 takes one more button, and the next after it replaces the questions with the
        // finish screen.
        assertTrue(overcontent().getChildFragmentManager().findFragmentById(R.id.fragment_qualifications) instanceof Fragment_Qualifications_Page7);
        page(R.id.btn_oci);
        next();

        assertTrue(overcontent() instanceof Fragment_Qualifications_Finish);
        // The later button closes the survey, hiding the overlay and showing the tab bar again.
        over(R.id.btn_mestard).performClick();
        AppHost.idle(Duration.ofSeconds(1));
        assertEquals(View.GONE, main.findViewById(R.id.fragment_overcontent).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabbar).getVisibility());
    }

    @Test
    public void linePagesLoadEachLinesPage() {
        String[] pages = {"https://www.fgc.cat/xarxa-fgc/l-barcelona-valles/?webview=true&cookies=ko",
                "https://www.fgc.cat/xarxa-fgc/l-llobregat-anoia/?webview=true&cookies=ko",
                "http://lleidalapobla.fgc.cat/ca/linies-i-horaris/?cookies=ko"};
        for (int line = 0; line < pages.length; line++) {
            Fragment_Notices_Lines lines = new Fragment_Notices_Lines();
            // The line is set before the fragment is added.
            lines.setLineSelected(line);
            open(lines);
            assertEquals(main.getString(R.string.lines_stations_tit), ((TextView) over(R.id.heather_tit)).getText().toString());
            assertEquals(pages[line], shadowOf((WebView) over(R.id.webview)).getLastLoadedUrl());
            // Back hides the overlay before the next line is opened.
            over(R.id.btn_back).performClick();
            AppHost.idle(Duration.ofSeconds(1));
            assertEquals(View.GONE, main.findViewById(R.id.fragment_overcontent).getVisibility());
        }
    }
}
