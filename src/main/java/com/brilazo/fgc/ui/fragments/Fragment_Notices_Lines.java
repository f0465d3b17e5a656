/*
 * Shows a web page describing one of three railway lines inside an embedded WebView, in the app's
 * current language. The host calls setLineSelected before the view is built; onCreateView then
 * picks a language code, wires the clients and loads one of nine fixed pages (three lines × three
 * languages). WebViewClientButtons decides how each followed link is handled and, after every page
 * load, shows or hides the back/forward arrows to match the WebView history. The header back
 * button removes the fragment and hides the overlay container that hosts it.
 */
package com.brilazo.fgc.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentWebviewGeneralRedisenyBinding;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.LocalHelper;

public class Fragment_Notices_Lines extends VoidFragment {

    public static final String FRAGMENT_NAME = "Fragment_Tickets";


    MainActivity main;
    private FragmentWebviewGeneralRedisenyBinding binding;

    /**
     * Read only once, inside onCreateView, so setLineSelected must be called before the view is
     * created. Values 0, 1 and 2 choose a line; any other value matches no case and leaves the
     * WebView blank.
     */
    int lineSelected = 0;
    /**
     * Default "ca"; if the device language contains none of the three codes, the value is left
     * unchanged.
     */
    String idioma = "ca";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setLineSelected(int line){
        lineSelected = line;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebviewGeneralRedisenyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        main = (MainActivity) getActivity();
        binding.heatherTit.setText(main.getString(R.string.lines_stations_tit));

        final WebSettings webSettings = binding.webview.getSettings();
        // JavaScript stays on for every page this WebView shows, including pages reached by
        // following links.
        webSettings.setJavaScriptEnabled(true);

        binding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress indicator stays visible for any value below 100 and is hidden once
                // loading reports completion.
                if (newProgress >= 100) {
                    binding.progresDialog.setVisibility(View.INVISIBLE);
                } else {
                    binding.progresDialog.setVisibility(View.VISIBLE);
                }
            }

        });



        // Checks run in order on substring matches, so the first code found wins; a tag such as
        // "es_ES" gives "es", while "fr" keeps the current value.
        if (LocalHelper.getLanguage(main).contains("ca")) {
            idioma = "ca";
        } else if (LocalHelper.getLanguage(main).contains("es")) {
            idioma = "es";
        } else if (LocalHelper.getLanguage(main).contains("en")) {
            idioma = "en";
        }

        // Set before any loadUrl so that links followed on the loaded page go through the custom
        // routing.
        binding.webview.setWebViewClient(new WebViewClientButtons());

        // The outer switch picks the line and the inner switch picks the localized page; the two
        // always-set values mean exactly one loadUrl runs for a valid line index.
        switch (lineSelected){
            case 0:
                switch (idioma){
                    case "ca":
                        binding.webview.loadUrl("https://www.fgc.cat/xarxa-fgc/l-barcelona-valles/?webview=true&cookies=ko");
                        break;
                    case "es":
                        binding.webview.loadUrl("https://www.fgc.cat/es/red-fgc/l-barcelona-valles/?webview=true&cookies=ko");
                        break;
                    case "en":
                        binding.webview.loadUrl("https://www.fgc.cat/en/fgc-network/l-barcelona-valles/?webview=true&cookies=ko");
                        break;
                }
                break;
            case 1:
                switch (idioma){
                    case "ca":
                        binding.webview.loadUrl("https://www.fgc.cat/xarxa-fgc/l-llobregat-anoia/?webview=true&cookies=ko");
                        break;
                    case "es":
                        binding.webview.loadUrl("https://www.fgc.cat/es/red-fgc/l-llobregat-anoia/?webview=true&cookies=ko");
                        break;
                    case "en":
                        binding.webview.loadUrl("https://www.fgc.cat/en/fgc-network/l-llobregat-anoia/?webview=true&cookies=ko");
                        break;
                }
                break;
            case 2:
                switch (idioma){
                    case "ca":
                        binding.webview.loadUrl("http://lleidalapobla.fgc.cat/ca/linies-i-horaris/?cookies=ko");
                        break;
                    case "es":
                        binding.webview.loadUrl("http://lleidalapobla.fgc.cat/es/linies-i-horaris/?cookies=ko");
                        break;
                    case "en":
                        binding.webview.loadUrl("http://lleidalapobla.fgc.cat/en/linies-i-horaris/?cookies=ko");
                        break;
                }
                break;
        }

        // Both arrows start hidden because history is empty; onPageFinished shows them once there
        // is somewhere to go back or forward to.
        binding.webAtras.setVisibility(View.INVISIBLE);
        binding.webAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack();
                }
            }
        });
        binding.webAdelante.setVisibility(View.INVISIBLE);
        binding.webAdelante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.webview.canGoForward()) {

                    binding.webview.goForward();
                }

            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only this fragment, then hides the activity's overlay container so the
                // content underneath shows again.
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).remove(Fragment_Notices_Lines.this).commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);
            }
        });

        return view;
    }



    /**
     * Handles link routing and keeps the navigation arrows in step with the WebView history after
     * each load.
     */
    private class WebViewClientButtons extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Media files open outside the app; other pages stay in the WebView with the webview parameters
            if (url.endsWith(".pdf") || url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".mp4") ) {
                // If no installed app can open the file, the exception is swallowed, and returning
                // true still keeps the WebView from loading it.
                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }catch (Exception e){

                }
                return true;

            } else if(url.contains("webview=true&cookies=ko"))
                return false;
            else {
                // Cancels the original navigation and loads the URL returned by
                // AppUtils.withWebviewParameters instead; if that URL still lacks the marker text,
                // it passes through this method again.
                view.loadUrl(AppUtils.withWebviewParameters(url));
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every completed load, including back and forward moves, so each arrow is
            // visible exactly when the matching history step exists.
            if (binding.webview.canGoForward()) {
                binding.webAdelante.setVisibility(View.VISIBLE);
            } else {
                binding.webAdelante.setVisibility(View.INVISIBLE);
            }
            if (binding.webview.canGoBack()) {
                binding.webAtras.setVisibility(View.VISIBLE);
            } else {
                binding.webAtras.setVisibility(View.INVISIBLE);
            }
            super.onPageFinished(view, url);
        }
    }

}
