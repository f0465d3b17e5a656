/*
 * Shows either the privacy policy or the terms page in a WebView, chosen by the TYPE argument and
 * the app language. It sets the header title, loads the matching page, and keeps back and forward
 * arrows visible only while the WebView's history allows moving that way. WebViewClientButtons
 * sends media links to other apps and reloads in-page links that lack the webview marker with
 * extra parameters. The back button replaces fragment_content with the profile edit screen.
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

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentWebviewLegalRedisenyBinding;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.LocalHelper;

public class Fragment_Legal_Conditions_Logged_Rediseny extends VoidFragment {
    public static final int TYPE_PRIVACIDAD = 0;
    public static final int TYPE_TERMINOS = 1;
    MainActivity main;
    private FragmentWebviewLegalRedisenyBinding binding;
    /**
     * Used when there are no arguments or no TYPE key. Any value other than TYPE_PRIVACIDAD sets
     * no title but loads the terms page.
     */
    private int type = TYPE_PRIVACIDAD;

    public static Fragment_Legal_Conditions_Logged_Rediseny newInstance(int type) {
        Fragment_Legal_Conditions_Logged_Rediseny fragment = new Fragment_Legal_Conditions_Logged_Rediseny();
        Bundle args = new Bundle();
        // The int is autoboxed and stored as a Serializable, then unboxed by the cast in
        // onCreateView.
        args.putSerializable("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebviewLegalRedisenyBinding.inflate(getLayoutInflater());
        View main_view = binding.getRoot();

        if (getArguments() != null) {
            if (getArguments().containsKey("TYPE"))
                type = (int) getArguments().getSerializable("TYPE");
        }

        main = (MainActivity) getActivity();

        // Only the two known types set a header title; any other value leaves the layout's default
        // text.
        switch (type) {
            case TYPE_PRIVACIDAD:
                binding.heatherTit.setText(getString(R.string.register_text_privacidad_tit));
                break;
            case TYPE_TERMINOS:
                binding.heatherTit.setText(getString(R.string.register_text_terminos_tit));
                break;
        }

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                if (progress >= 100)
                    binding.progresDialog.setVisibility(View.INVISIBLE);
                else
                    binding.progresDialog.setVisibility(View.VISIBLE);
            }
        });

        binding.webview.setWebViewClient(new WebViewClientButtons());
        // Languages are checked in the order ca, es, en, by substring. For example, a language of
        // es loads the Spanish page, and any language containing none of these falls back to the
        // Catalan pages.
        if (LocalHelper.getLanguage(main).contains("ca")) {
            if (type == TYPE_PRIVACIDAD)
                binding.webview.loadUrl("https://www.railway.example/politica-de-privacitat/?webview=true&cookies=ko");
            else
                binding.webview.loadUrl("https://www.railway.example/termes-i-condicions-persones-usuaries/?webview=true&cookies=ko");
        } else if (LocalHelper.getLanguage(main).contains("es")) {
            if (type == TYPE_PRIVACIDAD)
                binding.webview.loadUrl("https://www.railway.example/es/politica-de-privacidad/?webview=true&cookies=ko");
            else
                binding.webview.loadUrl("https://www.railway.example/es/terminos-y-condiciones-personas-usuarias/?webview=true&cookies=ko");
        } else if (LocalHelper.getLanguage(main).contains("en")) {
            if (type == TYPE_PRIVACIDAD)
                binding.webview.loadUrl("https://www.railway.example/en/privacy-policy/?webview=true&cookies=ko");
            else
                binding.webview.loadUrl("https://www.railway.example/en/persones-usuaries-terms-and-conditions/?webview=true&cookies=ko");
        } else {
            if (type == TYPE_PRIVACIDAD)
                binding.webview.loadUrl("https://www.railway.example/politica-de-privacitat/?webview=true&cookies=ko");
            else
                binding.webview.loadUrl("https://www.railway.example/termes-i-condicions-persones-usuaries/?webview=true&cookies=ko");
        }


        // The arrows start hidden; onPageFinished shows them once there is history in that
        // direction.
        binding.webAtras.setVisibility(View.INVISIBLE);
        binding.webAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.webview.canGoBack())
                    binding.webview.goBack();
            }
        });
        binding.webAdelante.setVisibility(View.INVISIBLE);
        binding.webAdelante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.webview.canGoForward())
                    binding.webview.goForward();
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves this screen by putting a new profile edit fragment into fragment_content,
                // not by popping a back stack.
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.fragment_content, new Fragment_Profile_Edit_Rediseny()).commit();
            }
        });

        return main_view;
    }

    private class WebViewClientButtons extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links ending in .pdf, .jpg, .png or .mp4 are handed to another app through
            // ACTION_VIEW. If no app can open them, the exception is ignored and the navigation is
            // still consumed.
            if (url.endsWith(".pdf") || url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".mp4")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                }
                return true;
            } else {
                // URLs that lack the webview=true&cookies=ko marker are reloaded through
                // AppUtils.withWebviewParameters, and the original load is cancelled. When the
                // reloaded URL contains the marker, the next call falls through to false.
                if (!url.contains("webview=true&cookies=ko")) {
                    view.loadUrl(AppUtils.withWebviewParameters(url));
                    return true;
                }
            }

            // false lets the WebView load the URL itself.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Arrow visibility is refreshed after each finished page to match canGoForward and
            // canGoBack.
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
