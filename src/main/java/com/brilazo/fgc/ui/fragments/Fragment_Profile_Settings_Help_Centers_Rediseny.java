/*
 * Shows a web page in a WebView, choosing one of three pages by app language, with a progress
 * indicator while loading and back and forward arrows that appear only when the WebView history
 * allows them. The language is taken from LocalHelper.getLanguage by testing for "ca", "es" and
 * "en" in that order, keeping "ca" if none match. WebViewClientButtons sends links to pdf, jpg,
 * png and mp4 files to an external viewer and reloads links lacking the query marker through
 * AppUtils.withWebviewParameters. The back button removes this fragment and hides
 * fragment_overcontent; with TalkBack on it also shows fragment_content again and tells the
 * fragment tagged HELP to return.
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

public class Fragment_Profile_Settings_Help_Centers_Rediseny extends VoidFragment {


    private FragmentWebviewGeneralRedisenyBinding binding ;
    MainActivity main ;

    /**
     * Default used when the language contains none of the three codes.
     */
    String idioma = "ca";

    /**
     * Set on the first layout callback and never reset, so initial focus moves at most once per
     * instance.
     */
    boolean isVisible = false ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding   = FragmentWebviewGeneralRedisenyBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();

        main = (MainActivity) getActivity();

        // The tab bar is hidden only while TalkBack is on; otherwise its state is left as it was.
        if (main.getAppUtils().isTalkBackEnabled()){
            main.getTabbarController().setVisibilityTabbar(false);
        }

        main.trackPage("LoginRegistre/Home/Configuracio/Ajuda/SAC");

        binding.heatherTit.setText(main.getString(R.string.help_centers_tit));

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Anything below 100 shows the indicator, so it reappears on every new navigation
                // and hides when loading completes.
                if (newProgress >=100){

                    binding.progresDialog.setVisibility(View.INVISIBLE);
                }
                else{
                    binding.progresDialog.setVisibility(View.VISIBLE);
                }

            }

        });
        binding.webview.setWebViewClient(new Fragment_Profile_Settings_Help_Centers_Rediseny.WebViewClientButtons());

        // Uses contains, not equals, and tests "ca" first, so a value holding both "ca" and "es"
        // picks "ca".
        if (LocalHelper.getLanguage(main).contains("ca")){
            idioma = "ca";
        }else if (LocalHelper.getLanguage(main).contains("es")){
            idioma = "es";
        }else if (LocalHelper.getLanguage(main).contains("en")){
            idioma = "en";
        }

        // All three initial URLs already carry the same query marker that WebViewClientButtons
        // looks for.
        switch (idioma) {
            case "ca":
                binding.webview.loadUrl("https://www.fgc.cat/atencio-al-client/centres-presencials/?webview=true&cookies=ko");
                break;
            case "es":
                binding.webview.loadUrl("https://www.fgc.cat/es/atencion-al-cliente/centros-presenciales/?webview=true&cookies=ko");
                break;
            case "en":
                binding.webview.loadUrl("https://www.fgc.cat/en/customer-service/offices?webview=true&cookies=ko");
                break;

        }

        // Both arrows start hidden; onPageFinished shows them once history exists.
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
                if (binding.webview.canGoForward()){
                    binding.webview.goForward();
                }
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Removes only this fragment, then hides the overlay container that holds it; the
                // removal commit itself runs asynchronously.
                main.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .remove(Fragment_Profile_Settings_Help_Centers_Rediseny.this)
                        .commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);

                // If no fragment is tagged HELP, only fragment_content is made visible.
                if (main.getAppUtils().isTalkBackEnabled()) {
                    main.findViewById(R.id.fragment_content).setVisibility(View.VISIBLE);
                    Fragment_Profile_Settings_Help_Rediseny helpFragment = (Fragment_Profile_Settings_Help_Rediseny ) main.getSupportFragmentManager().findFragmentByTag("HELP");
                    if (helpFragment != null){
                        helpFragment.returnToHelp(3);

                    }
                }
            }
        });

        // The back button gets a description and the first layout callback moves TalkBack focus
        // onto it.
        if (main.getAppUtils().isTalkBackEnabled()){
            binding.btnBack.setContentDescription(main.getString(R.string.new_accesabilitat_perfil_idioma_tornar_ajuda));

            binding.relnotices.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!isVisible) {
                        isVisible = true;
//                        remove layoutListener because it will be call many times
                        binding.relnotices.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setAccessibilityFocus( binding.btnBack, 0);

                    }
                }
            });
        }

        return root ;
    }


    /**
     * Same deferred-focus helper: it posts to the calling thread's looper, checks TalkBack again
     * when run, and skips views that already have focus.
     */
    private void setAccessibilityFocus(final View view, int mils){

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
                    }catch (Exception e){}
                }
            }, mils);
        }
    }


    /**
     * Decides per navigation whether the WebView loads a URL itself, hands it to another app, or
     * reloads it rewritten; it also keeps the arrows in sync with history.
     */
    private class WebViewClientButtons extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Matching is by exact, case-sensitive suffix, so "file.PDF" or "file.pdf?x=1" falls
            // through to the next check. Returning true cancels the WebView load even if no app
            // could open the intent.
            if (url.endsWith(".pdf") || url.endsWith(".jpg")|| url.endsWith(".png")|| url.endsWith(".mp4")) {

                try {
                    Uri uri = Uri.parse(url);
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(browserIntent);
                }catch (Exception e){}

                return true;


            }else if(!url.contains("webview=true&cookies=ko")){
                view.loadUrl(AppUtils.withWebviewParameters(url));
                return true;
            }

            // False lets the WebView load the URL itself.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {


            // History is settled once a page finishes, so each arrow is shown only when that
            // direction is possible.
            if (binding.webview.canGoForward()){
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
