/*
 * Shows a list of notices in a recycler view inside an overlay with the tab bar visible. A back
 * button removes the fragment and hides the overlay container, and another button opens a fixed
 * web page through an ACTION_VIEW intent. The adapter receives whatever list the listAvisos field
 * holds when the view is created, so the list must be supplied through setListAvisos before that.
 */
package com.brilazo.fgc.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentNoticesBinding;
import com.brilazo.fgc.persistence.database.models.WebAvis;
import com.brilazo.fgc.ui.adapters.NoticesAdapter;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Notices extends VoidFragment {

	MainActivity	     main;
	View	             view;

	List<WebAvis>        listAvisos = new ArrayList<>();
	NoticesAdapter       adapterNotices;

	/**
	 * Only lets the first-layout listener unregister itself once; no other work depends on it.
	 */
	boolean		         isVisible = false;
	private FragmentNoticesBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		binding = FragmentNoticesBinding.inflate(getLayoutInflater());
		View view = binding.getRoot();

		main = (MainActivity) getActivity();
		main.getTabbarController().setVisibilityTabbar(true);


		initAdapter();

		binding.relnotices.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if(!isVisible){
					isVisible = true;

					binding.relnotices.getViewTreeObserver().removeOnGlobalLayoutListener(this);

				}
			}
		});


		binding.btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Remover fragment
				main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).remove(Fragment_Notices.this).commit();
				main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);

			}
		});
		binding.btnTwitter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// startActivity throws when no installed app can handle the intent; the exception
				// is caught and ignored, so the tap then does nothing.
				try{
					Intent navigatorIntent = new Intent(Intent.ACTION_VIEW);
					navigatorIntent.setData(Uri.parse("https://twitter.com/fgc"));
					startActivity(navigatorIntent);

				}catch (Exception e){

				}

			}
		});
		return view;
	}
	/**
	 * Replaces only the field's reference; once initAdapter has run, the adapter keeps the list it
	 * was given.
	 */
	public void setListAvisos(List<WebAvis> listAvisosWS) {
		listAvisos = listAvisosWS;
	}
	private void initAdapter(){

		adapterNotices = new NoticesAdapter(main,listAvisos);

		binding.listNotices.setAdapter(adapterNotices);
		// A default LinearLayoutManager lays the notices out in a single vertical column.
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		binding.listNotices.setLayoutManager(layoutManager);

	}

}
