/*
 * Shows the online ticket page in an embedded WebView, choosing the Catalan, Spanish or English
 * address from the app language, with a loading spinner and back and forward arrows that appear
 * only when the WebView history allows them. Links to .pdf, .jpg, .png and .mp4 files are tracked
 * as downloads and handed to an external viewer; other links stay in the WebView and are rewritten
 * by AppUtils.withWebviewParameters when they lack the webview marker query.
 */
package com.brilazo.fgc.ui.fragments;

import android.annotation.SuppressLint;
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

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentTicketsRedisenyBinding;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.LocalHelper;

/**
 * Silences the lint warning about the setJavaScriptEnabled(true) call below.
 */
@SuppressLint("SetJavaScriptEnabled")


public class Fragment_Tickets extends VoidFragment {
	
	public static final String FRAGMENT_NAME = "Fragment_Tickets";

	/**
	 * Stays "ca" when the app language matches none of the checks below, so the Catalan page
	 * loads.
	 */
	String idioma = "ca";
	MainActivity main;
	private FragmentTicketsRedisenyBinding binding;

	public static Fragment_Tickets newInstance() {
		Fragment_Tickets fragment = new Fragment_Tickets();
		return fragment;
	}

	public Fragment_Tickets() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		binding = FragmentTicketsRedisenyBinding.inflate(getLayoutInflater());
		View view = binding.getRoot();
		main = (MainActivity) getActivity();
		main.trackPage("Principal/Bitllets");

		WebSettings webSettings = binding.webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// The spinner is visible while loading and hidden once progress reaches 100.
		binding.webview.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				if(progress >= 100) {
					binding.progresDialog.setVisibility(View.INVISIBLE);
				} else {
					binding.progresDialog.setVisibility(View.VISIBLE);
				}
			}
		});

		/**
		 * Per a poder obrir les pàgines del navegador dins de la WebView
		 */
		binding.webview.setWebViewClient(new WebViewClientButtons());


		// Checked in the order ca, es, en with contains, so the first match wins; for example
		// "es_ES" selects es.
		if (LocalHelper.getLanguage(main).contains("ca")) {
			idioma = "ca";
		} else if (LocalHelper.getLanguage(main).contains("es")) {
			idioma = "es";
		} else if (LocalHelper.getLanguage(main).contains("en")) {
			idioma = "en";
		}

		switch (idioma) {
			case "ca":
				binding.webview
						.loadUrl("https://www.fgc.cat/bitllets/?webview=true&cookies=ko");
				break;
			case "es":
				binding.webview
						.loadUrl("https://www.fgc.cat/es/billetes/?webview=true&cookies=ko");
				break;
			case "en":
				binding.webview
						.loadUrl("https://www.fgc.cat/en/tickets/?webview=true&cookies=ko");
				break;
		}

		// Both arrows start hidden and are shown by onPageFinished once the history allows them.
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

		// Leaves the screen for the profile menu in the content container rather than stepping
		// back in the WebView history.
		binding.btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				main.getSupportFragmentManager()
						.beginTransaction()
						.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
						.replace(R.id.fragment_content, new Fragment_Profile_Menu())
						.commit();
			}
		});

		return view;
	}

	private class WebViewClientButtons extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (url.endsWith(".pdf") || url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".mp4")) {

				try {
					String localizadorArchivo = Uri.parse(url).getLastPathSegment();
					main.trackEvent(0, "Descarrega/Bitllets/" + localizadorArchivo);
				} catch (Exception ig) {
				}

				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (Exception e) {

				}
			} else {
				// A URL already carrying the marker query returns false so the WebView loads it
				// itself; any other is loaded after rewriting, and the original navigation is
				// cancelled by returning true.
				if (!url.contains("webview=true&cookies=ko")) {
					view.loadUrl(AppUtils.withWebviewParameters(url));
				} else {
					return false;
				}
			}
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			try {
				// The URL is appended with no separator, so it becomes "Principal/Bitllets"
				// followed directly by the full address.
				main.trackPage("Principal/Bitllets" + url);
			} catch (Exception ig) {

			}

			// Arrow visibility is refreshed after every finished page so it follows the WebView
			// history.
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
