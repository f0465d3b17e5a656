/*
 * Launches MainActivity with no server or tutorial setup and checks that the home fragment, tagged
 * HOME, fills the content container, the splash is gone and the tab bar is shown.
 */
package com.brilazo.fgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.brilazo.fgc.ui.fragments.Fragment_Home_Rediseny;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void launchShowsHomeWithTheTabBar() {
        MainActivity main = AppHost.launch(AppHost.launcher());

        // Right after launch the content container already holds the home screen.
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        assertTrue(home instanceof Fragment_Home_Rediseny);
        assertEquals("HOME", home.getTag());
        assertEquals(View.GONE, main.findViewById(R.id.relsplash).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabbar).getVisibility());
    }
}
