/*
 * Shows the same live map WebView and info popup as the tabbed map screen, but never touches the
 * tab bar. The back button removes this fragment and hides fragment_overcontent. When TalkBack is
 * on, it also shows fragment_content again and calls returnFromGeotren on the fragment tagged
 * HOWARRIVE, if there is one. Location requests are granted only to the map's own https host,
 * through isGeotrenOrigin. Under TalkBack, the popup and relfirst take turns being visible, and
 * focus moves through delayed setAccessibilityFocus calls; the first layout pass focuses the
 * WebView once.
 */
package com.brilazo.fgc.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentGeotrenNottabbarBinding;
import com.brilazo.fgc.utils.AppUtils;

public class Fragment_Geotren_NotTabbar extends VoidFragment {

    /**
     * Start address, and also the reference host for isGeotrenOrigin.
     */
    private static final String GEOTREN_URL = "https://map.railway.example/";
    private FragmentGeotrenNottabbarBinding binding;
    public static final String FRAGMENT_NAME = "Fragment_Tickets";
    MainActivity main;
    /**
     * Guards the one-time initial focus move in the layout listener.
     */
    boolean isVisible = false;

    /**
     * Creates a new instance of the Fragment_Geotren_NotTabbar
     */
    public static Fragment_Geotren_NotTabbar newInstance() {
        Fragment_Geotren_NotTabbar fragment = new Fragment_Geotren_NotTabbar();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentGeotrenNottabbarBinding.inflate(getLayoutInflater());
        final View view = binding.getRoot();

        // Every listener and setAccessibilityFocus read main, so it must be set before the view is
        // returned.
        main = (MainActivity) getActivity();

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).remove(Fragment_Geotren_NotTabbar.this).commit();
                // Hides the activity's fragment_overcontent view after the remove transaction is
                // committed.
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);

                if (main.getAppUtils().isTalkBackEnabled()) {
                    // Under TalkBack, fragment_content becomes visible again, and the fragment
                    // registered under the tag HOWARRIVE is told that the map closed. The cast
                    // assumes that tag holds a Fragment_HowArrive_Online_Rediseny; a missing tag
                    // gives null and is skipped.
                    main.findViewById(R.id.fragment_content).setVisibility(View.VISIBLE);

                    Fragment_HowArrive_Online_Rediseny FragHowArrive = (Fragment_HowArrive_Online_Rediseny) main.getSupportFragmentManager().findFragmentByTag("HOWARRIVE");
                    if (FragHowArrive != null)
                        FragHowArrive.returnFromGeotren();
                }
            }
        });

        // Scripts and geolocation must both be on for the page to ask for the location;
        // GeoWebChromeClient then answers the request.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setGeolocationEnabled(true);
        binding.webview.setWebChromeClient(new GeoWebChromeClient());

        binding.webview.setWebViewClient(new WebViewClientButtons());
        binding.webview.loadUrl(GEOTREN_URL);

        binding.btnInfopopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.relpopupgeotren.setVisibility(View.VISIBLE);

                // With TalkBack on, relfirst is hidden so the reader cannot wander behind the
                // popup, and focus goes to the popup title after 100 ms.
                if (main.getAppUtils().isTalkBackEnabled()) {
                    binding.relfirst.setVisibility(View.GONE);
                    setAccessibilityFocus(binding.titpopup, 100);
                }
            }
        });

        // Tapping the popup backdrop and tapping accept behave the same: the popup closes and,
        // under TalkBack, relfirst returns and focus goes back to the WebView.
        binding.relpopupgeotren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.relpopupgeotren.setVisibility(View.GONE);

                if (main.getAppUtils().isTalkBackEnabled()) {
                    setAccessibilityFocus(binding.webview, 100);
                    binding.relfirst.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.relpopupgeotren.setVisibility(View.GONE);

                if (main.getAppUtils().isTalkBackEnabled()) {
                    setAccessibilityFocus(binding.webview, 100);
                    binding.relfirst.setVisibility(View.VISIBLE);
                }
            }
        });

        // These accessibility changes are made only if TalkBack is on when the view is created;
        // turning it on later does not apply them.
        if (main.getAppUtils().isTalkBackEnabled()) {
            binding.contentpopup.setElevation(AppUtils.dpToPx(main, 25));

            // The content description joins a generic button word with the accept button's visible
            // text.
            binding.btnAccept.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnAcceptText.getText());

            binding.relgeotren.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        public void onGlobalLayout() {
                            if (!isVisible) {
                                isVisible = true;
                                // Removed on its first call so the WebView is not refocused on
                                // every later layout pass.
                                binding.relgeotren.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                // A delay of 0 still posts the focus move, so it runs after the
                                // current layout pass ends.
                                setAccessibilityFocus(binding.webview, 0);
                            }
                        }
                    });
        }

        return view;
    }

    /**
     * Runs a focus move after tiempo milliseconds on the calling thread's looper. It skips the
     * move if TalkBack is off at posting time or at run time, or if the view already has focus.
     */
    private void setAccessibilityFocus(View view, int tiempo) {
        if (main.getAppUtils().isTalkBackEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.v("Invidents", " relTotal.requestFocus()");
                        // Checked again at run time because TalkBack may have been switched off
                        // during the delay.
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

    private static boolean isGeotrenOrigin(String origin) {
        if (origin == null)
            return false;
        Uri originUri = Uri.parse(origin);
        Uri mapUri = Uri.parse(GEOTREN_URL);
        return "https".equalsIgnoreCase(originUri.getScheme())
                && originUri.getHost() != null
                && originUri.getHost().equalsIgnoreCase(mapUri.getHost());
    }

    public class GeoWebChromeClient extends WebChromeClient {
        /**
         * invoke(origin, allow, retain): allow comes from isGeotrenOrigin, and retain false makes
         * the WebView ask again on the next request.
         */
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants the map page access to the location without asking
            callback.invoke(origin, isGeotrenOrigin(origin), false);
        }

        /**
         * The spinner shows below 100 percent and turns INVISIBLE at 100, which keeps its layout
         * space.
         */
        public void onProgressChanged(WebView view, int progress) {
            if (progress >= 100)
                binding.progresDialog.setVisibility(View.INVISIBLE);
            else
                binding.progresDialog.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every requested URL is loaded in this same WebView, and returning true marks the navigation
     * as handled; onPageFinished adds nothing to the default.
     */
    private class WebViewClientButtons extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
