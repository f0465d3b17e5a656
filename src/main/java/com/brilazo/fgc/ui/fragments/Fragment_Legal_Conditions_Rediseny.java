/*
 * Shows the privacy policy or the terms and conditions in an embedded WebView, choosing the page
 * from the type passed to newInstance and from the app language. onCreateView hides the tab bar,
 * sets the title, loads the page and wires the history arrows, the close button and TalkBack
 * focus. The inner WebViewClientButtons and the listeners all work through the shared binding and
 * main fields, which onCreateView sets before any of them can run. Closing removes this fragment
 * and, with TalkBack on, returns control to the register fragment.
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
import com.brilazo.fgc.databinding.FragmentWebviewLegalRedisenyBinding;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.LocalHelper;

public class Fragment_Legal_Conditions_Rediseny extends VoidFragment {

    /**
     * Page selectors read back from the "TYPE" argument; any value other than TYPE_PRIVACIDAD
     * loads the terms page, but only these two values set a title.
     */
    public static final int TYPE_PRIVACIDAD = 0;
    public static final int TYPE_TERMINOS = 1;

    private FragmentWebviewLegalRedisenyBinding binding;
    MainActivity main;

    private int type = TYPE_PRIVACIDAD;

    /**
     * Set on the first global layout so accessibility focus is requested once, even if the
     * listener fires again before it is removed.
     */
    boolean isVisible = false;

    public Fragment_Legal_Conditions_Rediseny() {
    }

    /**
     * Stores the type as a Serializable Integer under "TYPE"; onCreateView unboxes it, and without
     * this argument the fragment keeps TYPE_PRIVACIDAD.
     */
    public static Fragment_Legal_Conditions_Rediseny newInstance(int type) {
        Fragment_Legal_Conditions_Rediseny fragment = new Fragment_Legal_Conditions_Rediseny();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentWebviewLegalRedisenyBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();

        if (getArguments() != null) {
            if (getArguments().containsKey("TYPE")) {
                type = (Integer) getArguments().getSerializable("TYPE");
            }
        }

        // main must be set before the listeners and the WebViewClient run, since they read it
        // without a null check.
        main = (MainActivity) getActivity();

        main.getTabbarController().setVisibilityTabbar(false);

        switch (type) {
            case TYPE_PRIVACIDAD: {
                binding.heatherTit.setText(getString(R.string.register_text_privacidad_tit));
                break;
            }
            case TYPE_TERMINOS: {
                binding.heatherTit.setText(getString(R.string.register_text_terminos_tit));
                break;
            }
        }

        binding.webview.getSettings().setJavaScriptEnabled(true);
        // The spinner stays visible until a load reports 100, so every new navigation shows it
        // again.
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
        binding.webview.setWebViewClient(new Fragment_Legal_Conditions_Rediseny.WebViewClientButtons());
        // The language is matched with contains, checked in the order ca, es, en; any other
        // language, such as "fr", falls to the same Catalan pages as "ca".
        if (LocalHelper.getLanguage(main).contains("ca")){
            if (type == TYPE_PRIVACIDAD) {
                binding.webview.loadUrl("https://www.transit-operator.example/politica-de-privacitat/?webview=true&cookies=ko");
            }else {
                binding.webview.loadUrl("https://www.transit-operator.example/termes-i-condicions-persones-usuaries/?webview=true&cookies=ko");
            }
        }else if (LocalHelper.getLanguage(main).contains("es")){
            if (type == TYPE_PRIVACIDAD) {
                binding.webview.loadUrl("https://www.transit-operator.example/es/politica-de-privacidad/?webview=true&cookies=ko");
            }else {
                binding.webview.loadUrl("https://www.transit-operator.example/es/terminos-y-condiciones-personas-usuarias/?webview=true&cookies=ko");
            }
        }else if (LocalHelper.getLanguage(main).contains("en")){
            if (type == TYPE_PRIVACIDAD) {
                binding.webview.loadUrl("https://www.transit-operator.example/en/privacy-policy/?webview=true&cookies=ko");
            }else {
                binding.webview.loadUrl("https://www.transit-operator.example/en/persones-usuaries-terms-and-conditions/?webview=true&cookies=ko");
            }
        }else{
            if (type == TYPE_PRIVACIDAD) {
                binding.webview.loadUrl("https://www.transit-operator.example/politica-de-privacitat/?webview=true&cookies=ko");
            }else {
                binding.webview.loadUrl("https://www.transit-operator.example/termes-i-condicions-persones-usuaries/?webview=true&cookies=ko");
            }
        }

        // The arrows start hidden and are only shown by onPageFinished once the WebView has
        // history in that direction.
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
                // Removes this fragment with a fade and hides its container; the next fragment is
                // not replaced, so the screen underneath becomes visible again.
                main.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
                        .remove(Fragment_Legal_Conditions_Rediseny.this)
                        .commit();
                main.findViewById(R.id.fragment_legal_conditions).setVisibility(View.GONE);

                // With TalkBack on, the overlay content is shown again and the fragment tagged
                // "REGISTER", if present, is told to take back focus on its legal text.
                if (main.getAppUtils().isTalkBackEnabled()) {
                    main.findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);
                    Fragment_Register_Rediseny register = (Fragment_Register_Rediseny) main.getSupportFragmentManager().findFragmentByTag("REGISTER");
                    if (register != null) {
                        register.returnToTextLegal();
                    }
                }
            }
        });

        // The focus request waits for the first layout of relnotices so that btnBack is attached
        // and measured when TalkBack is pointed at it.
        if (main.getAppUtils().isTalkBackEnabled()) {
            binding.relnotices.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!isVisible) {
                        isVisible = true;
                        binding.relnotices.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setAccessibilityFocus(binding.btnBack, 0);
                    }
                }
            });
        }

        return root;
    }

    /**
     * Keeps navigation inside the WebView except for media files, and keeps the history arrows in
     * step with the page history.
     */
    private class WebViewClientButtons extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matching is on the URL suffix only, so a link such as "doc.pdf?x=1" does not count
            // as media and loads inside the WebView.
            if ((url.endsWith(".pdf") || url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".mp4"))) {
                // Media files are opened in an external app
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // A failure to start the viewer, for example with no app able to open the
                    // file, is swallowed and the link still counts as handled.
                    startActivity(i);
                } catch (Exception e) {
                }

                return true;
            } else {
                // URLs already carrying the webview marker are loaded as they are; any other URL
                // is passed through AppUtils.withWebviewParameters and that result is loaded
                // instead.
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

            // Rechecked after each page so the arrows match the history after links, back and
            // forward alike.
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

    /**
     * Posts the focus request on a Handler of the calling thread after duration milliseconds;
     * TalkBack is checked again when it runs, and a view that already has focus is left alone.
     */
    private void setAccessibilityFocus(final View view, final int duration) {
        if (main.getAppUtils().isTalkBackEnabled()) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.v("Invidents", " relTotal.requestFocus()");
                        if (main.getAppUtils().isTalkBackEnabled() && !view.hasFocus()) {
                            // The view is marked important for accessibility before the focused
                            // event is sent, so TalkBack announces it; any exception here is
                            // ignored.
                            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            view.requestFocus();
                        }
                    } catch (Exception e) {
                    }
                }
            }, duration);
        }
    }

}
