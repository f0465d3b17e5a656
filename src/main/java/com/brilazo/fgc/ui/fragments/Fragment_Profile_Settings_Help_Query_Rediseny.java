/*
 * Shows a help-query web page inside a WebView, with a progress indicator and back/forward arrows.
 * The page is picked from the app language. The help menu fragment adds this fragment over its own
 * content, and this fragment's back button removes it again. Under TalkBack, the back button also
 * restores the content behind and asks the fragment tagged "HELP" to refocus its first entry.
 * Links to documents or media open in an external viewer. Other links that lack the webview query
 * string are reloaded with it added.
 */
package com.brilazo.fgc.ui.fragments;

import android.content.Intent;
import android.net.Uri;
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
import android.widget.RelativeLayout;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentWebviewGeneralRedisenyBinding;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.LocalHelper;

public class Fragment_Profile_Settings_Help_Query_Rediseny extends VoidFragment {

    /**
     * Set in onCreateView; every listener below reads it, so none of them may run before the view
     * is created.
     */
    private FragmentWebviewGeneralRedisenyBinding binding;

    MainActivity main;
    /**
     * The default "ca" means a language matching none of the three codes still loads the Catalan
     * page.
     */
    String idioma = "ca";
    /**
     * One-shot guard so the layout listener moves accessibility focus only on the first layout
     * pass.
     */
    boolean isVisible =false;

    public Fragment_Profile_Settings_Help_Query_Rediseny() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentWebviewGeneralRedisenyBinding.inflate(getLayoutInflater());
        RelativeLayout view = binding.getRoot();
        main = (MainActivity) getActivity();

        // Under TalkBack the tab bar is hidden while this page is open; returnToHelp in the help
        // fragment shows it again.
        if(main.getAppUtils().isTalkBackEnabled()) {
            main.getTabbarController().setVisibilityTabbar(false);
        }

        main.trackPage("LoginRegistre/Home/Configuracio/Ajuda/Consulta");
        //Views
        binding.heatherTit.setText(main.getString(R.string.help_query_tit));

        //web

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebChromeClient(new WebChromeClient() {
            //Barra de progrés
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // progress runs 0 to 100, so the indicator stays visible until the page reports
                // completion.
                if(progress>=100) {
                    binding.progresDialog.setVisibility(View.INVISIBLE);
                }else{
                    binding.progresDialog.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.webview.setWebViewClient(new WebViewClientButtons());
        // Checks run in the order ca, es, en and the first substring match wins; for example "es"
        // loads the Spanish page, while "fr" matches nothing and keeps "ca".
        if(LocalHelper.getLanguage(main).contains("ca"))
        {
            idioma = "ca";
        }else if (LocalHelper.getLanguage(main).contains("es"))
        {
            idioma = "es";
        }else if (LocalHelper.getLanguage(main).contains("en"))
        {
            idioma = "en";
        }
        switch(idioma) {
            case "ca":
                binding.webview.loadUrl("https://www.fgc.cat/atencio-al-client/consultes/?webview=true&cookies=ko");
                break;
            case "es":
                binding.webview.loadUrl("https://www.fgc.cat/es/atencion-al-cliente/consultas/?webview=true&cookies=ko");
                break;
            case "en":
                binding.webview.loadUrl("https://www.fgc.cat/en/customer-service/enquiries/?webview=true&cookies=ko");
                break;
        }

        // Both arrows start hidden; onPageFinished shows each one only once the WebView history
        // allows that direction.
        binding.webAtras.setVisibility(View.INVISIBLE);
        binding.webAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.webview.canGoBack()) {
                    binding.webview.goBack();
                }
            }
        });

        binding.webAdelante.setVisibility(View.INVISIBLE);
        binding.webAdelante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.webview.canGoForward()){
                    binding.webview.goForward();
                }
            }
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes itself instead of popping a back stack, because the help fragment adds
                // it to the overlay container with add() and no back-stack entry.
                main.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .remove(Fragment_Profile_Settings_Help_Query_Rediseny.this)
                        .commit();
                // Hides the overlay container that the help fragment made visible when it opened
                // this page.
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);

                if(main.getAppUtils().isTalkBackEnabled()) {
                    main.findViewById(R.id.fragment_content).setVisibility(View.VISIBLE);

                    // The lookup only succeeds if the help fragment was registered under the tag
                    // "HELP". When it is null nothing is refocused, and the tab bar hidden at
                    // creation stays hidden.
                    Fragment_Profile_Settings_Help_Rediseny fragment = (Fragment_Profile_Settings_Help_Rediseny) main.getSupportFragmentManager().findFragmentByTag("HELP");

                    if (fragment != null) {
                        // Section 1 is the query entry, so focus returns to the item that opened
                        // this page and the tab bar is shown again.
                        fragment.returnToHelp(1);
                    }

                }
            }
        });

        if(main.getAppUtils().isTalkBackEnabled()) {

            binding.btnBack.setContentDescription(main.getString(R.string.new_accesabilitat_perfil_idioma_tornar_ajuda));

            // Focus is moved only after the first layout, so the back button is on screen.
            // Removing the listener and setting isVisible both keep it from running twice.
            binding.relnotices.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if(!isVisible) {
                                isVisible = true;

                                binding.relnotices.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                setAccessibilityFocus(binding.btnBack,0);
                            }
                        }
                    });
        }

        return view;
    }

    /**
     * Posts the focus request on a Handler bound to the calling thread's looper, so even a delay
     * of 0 runs after the current UI work. TalkBack is checked before posting and again when the
     * runnable runs, because it may be switched off during the delay. A view that already has
     * focus is left alone, and any exception is silently dropped.
     */
    private void setAccessibilityFocus(final View view, int milisegons) {

        if (!main.getAppUtils().isTalkBackEnabled()) return;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    Log.v("Invidents", " relTotal.requestFocus()");
                    if (main.getAppUtils().isTalkBackEnabled() && !view.hasFocus()) {
                        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        view.requestFocus();
                    }
                } catch (Exception ex) {
                }
            }
        }, milisegons);

    }

    /**
     * Routes link taps: file-type URLs go to an external app, and other pages are kept inside the
     * WebView with the webview query string. It also keeps the arrow buttons in step with history
     * after each load.
     */
    private class WebViewClientButtons extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The suffix test is case-sensitive and includes any query string; for example
            // ".../a.pdf" opens externally, but ".../a.PDF" or ".../a.pdf?x=1" loads in the
            // WebView.
            if(url.endsWith(".pdf") || url.endsWith(".jpg")||url.endsWith(".png")||url.endsWith(".mp4")) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                }catch(Exception e) {
                }
                // Returns true even when no app can open the file, so the WebView never tries to
                // render these types itself.
                return true;
            }
            // Pages are always loaded with the webview query parameters
            String content = "webview=true&cookies=ko";

            // A URL without the exact substring is rewritten and loaded anew. Returning true
            // cancels the original request, while a URL already carrying the substring is let
            // through by returning false.
            if(!url.contains(content)) {
                url = AppUtils.withWebviewParameters(url);
                view.loadUrl(url);
                return true;
            }else{
                return false;
            }
        }
        @Override
        public void onPageFinished(WebView view, String url) {


            // Runs after every finished load, including back and forward steps, so each arrow's
            // visibility matches the current history.
            if (binding.webview.canGoForward()) {
                binding.webAdelante.setVisibility(View.VISIBLE);
            }else{
                binding.webAdelante.setVisibility(View.INVISIBLE);
            }

            if (binding.webview.canGoBack()) {
                binding.webAtras.setVisibility(View.VISIBLE);
            }else{
                binding.webAtras.setVisibility(View.INVISIBLE);
            }
            super.onPageFinished(view, url);
        }

    }

}
