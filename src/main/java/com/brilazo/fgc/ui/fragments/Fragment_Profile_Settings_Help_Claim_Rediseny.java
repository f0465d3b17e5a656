/*
 * Shows the claims web page in a WebView, picking its Catalan, Spanish or English address from the
 * app language. onCreateView wires all of it. A progress spinner follows the page load, and
 * back/forward arrows follow the WebView history. The inner WebViewClientButtons sends media links
 * to outside apps, reloads links that lack the webview query through AppUtils, and refreshes the
 * arrows after each page. The header back button removes this fragment, and with TalkBack on it
 * restores the main content and tells the fragment tagged "HELP" to return. With TalkBack on,
 * focus also moves to that button once, after the first layout.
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentWebviewGeneralRedisenyBinding;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.LocalHelper;

public class Fragment_Profile_Settings_Help_Claim_Rediseny extends VoidFragment {
    /**
     * Host activity, assigned in onCreateView; every listener, the web client and
     * setAccessibilityFocus read it, so none of them may run before that assignment.
     */
    MainActivity main;
    /**
     * Language code that selects the page URL; it keeps "ca" when the app language matches none of
     * the three checks below.
     */
    String idioma="ca";
    //para talkback
    boolean isVisible=false;


    /**
     * Created in onCreateView; the anonymous listeners and WebViewClientButtons reach every view
     * through this field.
     */
    private FragmentWebviewGeneralRedisenyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = FragmentWebviewGeneralRedisenyBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();

        main = ((MainActivity) getActivity());
        // With TalkBack on, the tab bar is hidden while this screen is open; nothing in this class
        // shows it again.
        boolean talkback = main.getAppUtils().isTalkBackEnabled();


        if(talkback){
            main.getTabbarController().setVisibilityTabbar(false);
        }

        main.trackPage("LoginRegistre/Home/Configuracio/Ajuda/Reclamacio");

        binding.heatherTit.setText(main.getString(R.string.help_claim_tit));

        (binding.webview.getSettings()).setJavaScriptEnabled(true);

        // Called repeatedly as the load advances, so the spinner stays visible until progress
        // reaches 100: for example, 40 shows it and 100 hides it.
        binding.webview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {

                if (progress >= 100) {
                    binding.progresDialog.setVisibility(View.INVISIBLE);

                } else {
                    binding.progresDialog.setVisibility(View.VISIBLE);
                }

            }
        });

        // Without this client, link handling and the arrow refresh in WebViewClientButtons would
        // not run.
        binding.webview.setWebViewClient(new WebViewClientButtons());

        // Matching is by substring, in the order ca, es, en: "es" or "es_ES" give es, while "fr"
        // matches nothing and leaves "ca". The switch therefore always hits a case, and a page
        // always loads.
        if(LocalHelper.getLanguage(main).contains("ca")){
            idioma="ca";
        }else if(LocalHelper.getLanguage(main).contains("es")){
            idioma="es";
        }else if(LocalHelper.getLanguage(main).contains("en")){
            idioma="en";
        }
        switch (idioma) {
            case "ca":
                binding.webview.loadUrl("https://www.fgc.cat/atencio-al-client/reclamacions/?webview=true&cookies=ko");

                break;
            case "es":
                binding.webview.loadUrl("https://www.fgc.cat/es/atencion-al-cliente/reclamaciones/?webview=true&cookies=ko");
                break;
            case "en":
                binding.webview.loadUrl("https://www.fgc.cat/en/customer-service/claims/?webview=true&cookies=ko");

                break;
        }
        // Hidden at first because a fresh WebView has no history; onPageFinished shows the arrows
        // once there is somewhere to go.
        binding.webAtras.setVisibility(View.INVISIBLE);
        binding.webAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack();
                }
            }
        });
        binding.webAdelante.setVisibility(View.INVISIBLE);
        binding.webAdelante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.webview.canGoForward()) {
                    binding.webview.goForward();
                }
            }
        });

        // Removes this fragment with a fade and hides the overlay container that holds it. With
        // TalkBack on, the main content is shown again and the HELP fragment gets returnToHelp(2);
        // if no fragment has that tag, the call is skipped.
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = main.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
                fragmentTransaction2.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

                fragmentTransaction2.remove(Fragment_Profile_Settings_Help_Claim_Rediseny.this);
                fragmentTransaction2.commit();

                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);
                if(main.getAppUtils().isTalkBackEnabled()){
                    main.findViewById(R.id.fragment_content).setVisibility(View.VISIBLE);
                    Fragment_Profile_Settings_Help_Rediseny fragment_profile_settings_help_rediseny = (Fragment_Profile_Settings_Help_Rediseny) main.getSupportFragmentManager().findFragmentByTag("HELP");
                    if(fragment_profile_settings_help_rediseny!=null){
                        fragment_profile_settings_help_rediseny.returnToHelp(2);
                    }

                }
            }
        });

        // TALKBACK
        if(main.getAppUtils().isTalkBackEnabled()){
            // Spoken label so TalkBack users hear where this button leads.
            binding.btnBack.setContentDescription(main.getString(R.string.new_accesabilitat_perfil_idioma_tornar_ajuda));
            // Global layout fires on every pass. The isVisible flag and the listener's removal
            // make the focus move happen only once, after relnotices is first laid out.
            binding.relnotices.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    if(!isVisible){
                        isVisible=true;
                        binding.relnotices.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setAccessibilityFocus(binding.btnBack,0);
                    }
                }
            });
        }


        return  root;
    }

    /**
     * Handles link clicks inside the page and keeps the arrow buttons in step with the WebView
     * history.
     */
    private class WebViewClientButtons extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading (WebView view, String url)
        {
            // Links ending in these four extensions go to an external viewer through ACTION_VIEW.
            // True is returned even when starting the activity throws, so the WebView never loads
            // them itself.
            if(url.endsWith(".pdf")||url.endsWith(".jpg")||url.endsWith(".png")||url.endsWith(".mp4")){
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }catch (Exception e){

                }
                return true;
            }else if(!url.contains("webview=true&cookies=ko")){
                view.loadUrl(AppUtils.withWebviewParameters(url));
                return true;
            }

            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {


            // Runs after every page, including back and forward moves, so each arrow is visible
            // only while that direction has history.
            if (binding.webview.canGoForward()) {
                binding.webAdelante.setVisibility(View.VISIBLE);
            }else {
                binding.webAdelante.setVisibility(View.INVISIBLE);
            }
            if (binding.webview.canGoBack()) {
                binding.webAtras.setVisibility(View.VISIBLE);
            }else {
                binding.webAtras.setVisibility(View.INVISIBLE);
            }
            super.onPageFinished(view, url);
        }
    }

    //para talkback
    private void setAccessibilityFocus(View view, int delay) {
        // Posting through a Handler, even with delay 0, makes the request run after the current
        // layout callback returns. The TalkBack and hasFocus checks are repeated at run time
        // because either can change before then.
        if(main.getAppUtils().isTalkBackEnabled()) {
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
            }, delay);
        }
    }

}
