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
import com.brilazo.fgc.databinding.FragmentAlertesTwitterBinding;

public class Fragment_Alertes_Twitter extends VoidFragment {

    private static final String TWITTER_URL = "https://twitter.com/fgc";
    private FragmentAlertesTwitterBinding binding;
    MainActivity main;
    boolean isVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlertesTwitterBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        main = (MainActivity) getActivity();
        main.getTabbarController().setVisibilityTabbar(true);
        main.trackPage("Principal/Avisos");

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress >= 100)
                    binding.progresDialog.setVisibility(View.INVISIBLE);
                else
                    binding.progresDialog.setVisibility(View.VISIBLE);
            }
        });
        binding.webview.setWebViewClient(new WebViewClientButtons());
        binding.webview.loadUrl(TWITTER_URL);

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

        if (main.getAppUtils().isTalkBackEnabled()) {
            binding.relalertestwitter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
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
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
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
