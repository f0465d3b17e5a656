/*
 * Starts the test server and launches MainActivity under Robolectric, then prints the server URL,
 * the fragment class and tag in each of the two containers, the selected tab and the visible text
 * of the whole screen; it asserts nothing and stops the server at the end.
 */
package com.brilazo.fgc;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cat.fgc.server.FGCServerStandIn;

/** The app's start here (README, "Start"): the servers' stand-in, then MainActivity launched in its host, Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        FGCServerStandIn server = AppHost.startServer();
        MainActivity main = AppHost.launch(AppHost.launcher());
        Fragment content = main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        Fragment over = main.getSupportFragmentManager().findFragmentById(R.id.fragment_overcontent);
        System.out.println("servers' stand-in: " + server.getUrl());
        // A null container prints a dash in place of the fragment's class and tag.
        System.out.println("fragment_content: " + (content == null ? "-" : content.getClass().getSimpleName() + " (" + content.getTag() + ")"));
        System.out.println("fragment_overcontent: " + (over == null ? "-" : over.getClass().getSimpleName()));
        System.out.println("selected tab: " + AppHost.selectedTab(main));
        System.out.println("screen:\n" + AppHost.visibleTexts(main.findViewById(R.id.reltotalapp)));
        server.stop();
    }
}
