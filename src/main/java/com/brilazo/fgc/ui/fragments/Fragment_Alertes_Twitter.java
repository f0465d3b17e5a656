/*
 * Shows the page at TWITTER_URL in a JavaScript-enabled WebView with a progress indicator and back
 * and forward buttons. WebViewClientButtons keeps every navigation inside the WebView and updates
 * the buttons after each load. A service-notices button fetches today's global notices, sorts them
 * newest first, and opens Fragment_Notices over the content. When TalkBack is on, a one-time
 * layout listener moves accessibility focus to the header.
 */
package com.brilazo.fgc.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentAlertesTwitterBinding;
import com.brilazo.fgc.persistence.database.models.WebAvis;
import com.brilazo.fgc.persistence.database.models.apifgc.GeneralWebAvis;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class Fragment_Alertes_Twitter extends VoidFragment {

    private static final String TWITTER_URL = "https://twitter.com/fgc";
    private FragmentAlertesTwitterBinding binding;
    MainActivity main;
    boolean isVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a container; the fragment attaches the returned root itself.
        binding = FragmentAlertesTwitterBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        // The host must be a MainActivity, otherwise this cast fails, and every later use of main
        // relies on it.
        main = (MainActivity) getActivity();
        main.getTabbarController().setVisibilityTabbar(true);
        main.trackPage("Principal/Avisos");

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The progress view stays visible until loading reports 100, then is hidden
                // without giving up its layout space.
                if (progress >= 100)
                    binding.progresDialog.setVisibility(View.INVISIBLE);
                else
                    binding.progresDialog.setVisibility(View.VISIBLE);
            }
        });
        // Without this client, link taps would leave the WebView, and the history the arrow
        // buttons depend on would not build up.
        binding.webview.setWebViewClient(new WebViewClientButtons());
        binding.webview.loadUrl(TWITTER_URL);

        // Both arrows start hidden because a new WebView has no history. onPageFinished reveals
        // them as history appears.
        binding.webAtras.setVisibility(View.INVISIBLE);
        binding.webAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoBack())
                    binding.webview.goBack();
            }
        });
        binding.webAdelante.setVisibility(View.INVISIBLE);
        binding.webAdelante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoForward())
                    binding.webview.goForward();
            }
        });

        binding.btnAvisServei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotices();
            }
        });

        if (main.getAppUtils().isTalkBackEnabled()) {
            // The listener is registered only when TalkBack is on at creation time.
            binding.relalertestwitter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The isVisible flag together with removing the listener makes the focus
                    // request run once, on the first layout pass, and not on later ones.
                    if (!isVisible) {
                        isVisible = true;
                        binding.relalertestwitter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setAccessibilityFocus(binding.heatherTit, 100);
                    }
                }
            });
        }

        return view;
    }

    // avisos de servei del dia sobre la pestanya, com els de la Home
    private void openNotices() {
        // Today's date from the device clock in the default time zone, in yyyyMMdd form.
        String todayDateString = new SimpleDateFormat("yyyyMMdd").format(new Date());
        WSController.getFGCAPIGlobalNotices(todayDateString, new WSResponseInterface.fgcApiGetNotices() {
            @Override
            public void onResponse(GeneralWebAvis generalAvisos) {
                // A notices fragment is created and shown even when the response or its global
                // list is null; it then gets no list.
                Fragment_Notices fragment_notices = new Fragment_Notices();
                if (generalAvisos != null && generalAvisos.getGlobal() != null) {
                    Collections.sort(generalAvisos.getGlobal(), new Comparator<WebAvis>() {
                        @Override
                        public int compare(WebAvis webAvis, WebAvis t1) {
                            // Comparing t1 against webAvis reverses the natural string order of
                            // the from values, so the list is sorted in place newest first. This
                            // works because year-first timestamps compare in date order as
                            // strings.
                            return t1.getFrom().compareTo(webAvis.getFrom());
                        }
                    });
                    fragment_notices.setListAvisos(generalAvisos.getGlobal());
                }
                // commitAllowingStateLoss lets the commit go through even if the callback arrives
                // after the activity has saved its state.
                main.getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_overcontent, fragment_notices)
                        .commitAllowingStateLoss();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);
            }

            // On error nothing is shown and the overlay stays as it was.
            @Override
            public void onError() {

            }
        });
    }

    /**
     * After tiempo milliseconds it moves accessibility focus to view. TalkBack is checked both
     * when scheduling and when running, a view that already has focus is left alone, and any
     * exception is caught and ignored.
     */
    private void setAccessibilityFocus(View view, int tiempo) {
        if (main.getAppUtils().isTalkBackEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.v("Invidents", " relTotal.requestFocus()");
                        if (main.getAppUtils().isTalkBackEnabled() && !view.hasFocus()) {
                            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            view.requestFocus();
                        }
                    } catch (Exception e) {
                    }
                }
            }, tiempo);
        }
    }

    private class WebViewClientButtons extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every requested URL in this same WebView and returns true, so the navigation
            // is handled here and adds to its history.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The arrow states are refreshed after every page load, since only then does the
            // history include the new page.
            if (binding.webview.canGoForward())
                binding.webAdelante.setVisibility(View.VISIBLE);
            else
                binding.webAdelante.setVisibility(View.INVISIBLE);
            if (binding.webview.canGoBack())
                binding.webAtras.setVisibility(View.VISIBLE);
            else
                binding.webAtras.setVisibility(View.INVISIBLE);
            super.onPageFinished(view, url);
        }
    }
}
