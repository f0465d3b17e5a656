/*
 * Shows the operator's lines and timetables site in a WebView, in Catalan, Spanish or English by
 * the app language, with back and forward arrows and a back button to the profile menu.
 * onCreateView tracks the page, sets the language, loads the start page and wires the buttons. The
 * inner WebViewClientButtons tracks every finished page and media download through main and keeps
 * links inside the WebView except for media files.
 */
package com.brilazo.fgc.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentLinesAndStationsBinding;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.LocalHelper;

public class Fragment_LinesAndStations_Rediseny extends VoidFragment {


    private FragmentLinesAndStationsBinding binding;

    MainActivity main;

    /**
     * Defaults to "ca", so a language matching none of the checks below loads the Catalan page.
     */
    String idioma = "ca";

    public Fragment_LinesAndStations_Rediseny() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentLinesAndStationsBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();

        main = (MainActivity) getActivity();
        // Tracked once per view creation; each page that finishes loading is tracked again in
        // onPageFinished.
        main.trackPage("Principal/LiniesIEstacions");

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress >= 100) {
                    binding.progresDialog.setVisibility(View.INVISIBLE);
                } else {
                    binding.progresDialog.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.webview.setWebViewClient(new WebViewClientButtons());

        // contains is checked in the order ca, es, en; the first match wins and sets the path used
        // by the switch below.
        if (LocalHelper.getLanguage(main).contains("ca")){
            idioma = "ca";
        }else if (LocalHelper.getLanguage(main).contains("es")){
            idioma = "es";
        }else if (LocalHelper.getLanguage(main).contains("en")){
            idioma = "en";
        }

        switch (idioma){
            case "ca":
                binding.webview.loadUrl("https://www.transit-operator.example/linies-i-horaris/?webview=true&cookies=ko");
                break;
            case "es":
                binding.webview.loadUrl("https://www.transit-operator.example/es/lineas-y-horarios/?webview=true&cookies=ko");
                break;
            case "en":
                binding.webview.loadUrl("https://www.transit-operator.example/en/lines-and-schedule/?webview=true&cookies=ko");
                break;
        }

        // Hidden until onPageFinished finds history in that direction.
        binding.webAtras.setVisibility(View.INVISIBLE);
        binding.webAtras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack();
                }
            }
        });
        binding.webAdelante.setVisibility(View.INVISIBLE);
        binding.webAdelante.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (binding.webview.canGoForward()) {
                    binding.webview.goForward();
                }
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the content container with a new profile menu rather than popping a
                // back stack, so this fragment is not kept.
                main.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                        .replace(R.id.fragment_content, new Fragment_Profile_Menu())
                        .commit();
            }
        });

        return root;
    }

    private class WebViewClientButtons extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the URL suffix is checked, so media links with a query string stay in the
            // WebView.
            if ((url.endsWith(".pdf") || url.endsWith(".jpg") || url.endsWith(".png")|| url.endsWith(".mp4"))) {
                // Media files are tracked and opened in an external app
                try {
                    // The last path segment names the file in the event, e.g. ".../horaris/l6.pdf"
                    // is tracked as "Descarrega/LiniesIEstacions/l6.pdf"; tracking failures do not
                    // stop the external viewer from opening.
                    String filename = Uri.parse(url).getLastPathSegment();
                    main.trackEvent(0, "Descarrega/LiniesIEstacions/" + filename);
                }catch (Exception ignore){}
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                }catch (Exception ignore){}
                // Media links are always reported as handled, even when no app could open them.
                return true;
            }else {
                // URLs with the marker load normally; others are rewritten by
                // AppUtils.withWebviewParameters and that result is loaded instead.
                if (url.contains("webview=true&cookies=ko")) {
                    return false;
                } else {
                    view.loadUrl(AppUtils.withWebviewParameters(url));
                    return true;
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                // The full URL is appended directly after "Principal/LiniesIEstacions" with no
                // separator, and errors from tracking are ignored.
                main.trackPage("Principal/LiniesIEstacions" + url);
            }catch (Exception ignore){}

            // Arrow visibility is recomputed from the WebView history after every page, including
            // after back and forward.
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
