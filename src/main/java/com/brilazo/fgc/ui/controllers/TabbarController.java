/*
 * Drives a five-tab bottom bar that swaps the main content area. firstInit looks up the icon,
 * button and label views inside the given bar layout. init wires the click listeners and may
 * highlight a starting tab. Each click or forceTabbar call highlights one position from 1 to 5 and
 * replaces the fragment in the fragment_content container with a new instance for that position.
 * The context must be a MainActivity, since it is cast to one and its support fragment manager
 * does every swap, and firstInit must run before any other method because the rest read the views
 * it stores.
 */
package com.brilazo.fgc.ui.controllers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.ui.fragments.Fragment_Alertes_Twitter;
import com.brilazo.fgc.ui.fragments.Fragment_Alerts_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Geotren;
import com.brilazo.fgc.ui.fragments.Fragment_Home_Rediseny;
import com.brilazo.fgc.ui.fragments.Fragment_Profile_Menu;

public class TabbarController {
	
	/**
	 * Host activity set by firstInit; it supplies the fragment manager for tab swaps and the
	 * context for colour lookups.
	 */
	MainActivity context;
	/**
	 * Whole bar container, shown or hidden as one by setVisibilityTabbar.
	 */
	LinearLayout tabbar;
	
	/**
	 * Icon views, one per tab, whose drawable is switched between the selected and unselected
	 * variants.
	 */
	ImageView tabbarBtnhomeImage;
	ImageView tabbarBtngeotrenImage;
	ImageView tabbarAvisosTwitterImage;
	ImageView tabbarBtnalertsImage;
	ImageView tabbarBtnprofileImage;

	/**
	 * Clickable areas of the five tabs; initButtons sets their listeners, and forceTabbar sets
	 * them again.
	 */
	RelativeLayout btnHome;
	RelativeLayout btnGeotren;
	RelativeLayout btnAvisosTwitter;
	RelativeLayout btnAlerts;
	RelativeLayout btnProfile;

	/**
	 * Label views whose text colour marks the selected tab.
	 */
	TextView tabbarTextHome;
	TextView tabbarTextGeotren;
	TextView tabbarTextAvisosTwitter;
	TextView tabbarTextAlerts;
	TextView tabbarTextProfile;
	
	
	
	/**
	 * The cast throws ClassCastException if the context is not a MainActivity. Any id not found
	 * inside the bar leaves its field null, which then fails on the first call made through that
	 * field.
	 */
	public void firstInit(Context context, LinearLayout tabbar){
		this.context = (MainActivity)context;
		this.tabbar = tabbar;

		tabbarBtnhomeImage = tabbar.findViewById(R.id.tabbar_btnhome_image);
		tabbarBtngeotrenImage = tabbar.findViewById(R.id.tabbar_btngeotren_image);
		tabbarAvisosTwitterImage = tabbar.findViewById(R.id.tabbar_avisos_twitter_image);
		tabbarBtnalertsImage = tabbar.findViewById(R.id.tabbar_btnalerts_image);
		tabbarBtnprofileImage = tabbar.findViewById(R.id.tabbar_btnprofile_image);

		btnHome = tabbar.findViewById(R.id.btn_home);
		btnGeotren = tabbar.findViewById(R.id.btn_geotren);
		btnAvisosTwitter = tabbar.findViewById(R.id.btn_avisos_twitter);
		btnAlerts = tabbar.findViewById(R.id.btn_alerts);
		btnProfile = tabbar.findViewById(R.id.btn_profile);

		tabbarTextHome = tabbar.findViewById(R.id.text_home);
		tabbarTextGeotren = tabbar.findViewById(R.id.text_geotren);
		tabbarTextAvisosTwitter = tabbar.findViewById(R.id.text_avisos_twitter);
		tabbarTextAlerts = tabbar.findViewById(R.id.text_incivisme);
		tabbarTextProfile = tabbar.findViewById(R.id.text_menu);

	}
	
	
	/**
	 * Position -1 wires the buttons but leaves icons and labels as laid out; any other value goes
	 * to selectTabbarItem, where values outside 1 to 5 also change nothing.
	 */
	public void init(int position){
		initButtons();
		if(position != -1){
			selectTabbarItem(position);
		}
	}

	/**
	 * Each listener highlights its tab first, then commits a replace transaction; any exception in
	 * either step is caught and dropped, so a failed transaction can leave the new highlight in
	 * place with no error raised.
	 */
	private void initButtons() {
		btnHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try{
					selectTabbarItem(1);
					// Home is the only tab fragment added with a tag, HOME, which lets it be found
					// with findFragmentByTag.
					context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Home_Rediseny(), "HOME").commit();
				}catch (Exception e){ }
			}
		});
		btnGeotren.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try{
					selectTabbarItem(2);
					// replace removes whatever fragment is in fragment_content, and a fresh
					// instance is created on every click, even when the same tab is clicked again.
					context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Geotren()).commit();
				}catch (Exception e){ }
			}
		});
		btnAvisosTwitter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try{
					selectTabbarItem(3);
					context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Alertes_Twitter()).commit();
				}catch (Exception e){ }
			}
		});
		btnAlerts.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try{
					selectTabbarItem(4);
					context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Alerts_Rediseny()).commit();
				}catch (Exception e){ }
			}
		});
		btnProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try{
					selectTabbarItem(5);
					context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Profile_Menu()).commit();
				}catch (Exception e){ }
			}
		});
	}

	/**
	 * Every case sets all five icons and all five labels, so the result does not depend on the
	 * previous selection. For example, position 3 gives the selected drawable only to the third
	 * icon and the colorGreenLines colour only to its label, while the other four get unselected
	 * drawables and colorGrey2. Values other than 1 to 5 match no case and leave the bar as it
	 * was. Fragments are not touched here.
	 */
	public void selectTabbarItem(int position){
		switch (position) {
			case 1:
				tabbarBtnhomeImage.setImageResource(R.drawable.tabbar_btnhome_selected);
				tabbarBtngeotrenImage.setImageResource(R.drawable.tabbar_btngeotren_unselected);
				tabbarAvisosTwitterImage.setImageResource(R.drawable.tabbar_btntwitter_unselected);
				tabbarBtnalertsImage.setImageResource(R.drawable.tabbar_btnalerts_unselected);
				tabbarBtnprofileImage.setImageResource(R.drawable.tabbar_btnmenu_unselected);

				// Colours are resolved through ContextCompat on each call, using the activity
				// stored by firstInit.
				tabbarTextHome.setTextColor(ContextCompat.getColor(context,R.color.colorGreenLines));
				tabbarTextGeotren.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextAvisosTwitter.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextAlerts.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextProfile.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				break;
			case 2:
				tabbarBtnhomeImage.setImageResource(R.drawable.tabbar_btnhome_unselected);
				tabbarBtngeotrenImage.setImageResource(R.drawable.tabbar_btngeotren_selected);
				tabbarAvisosTwitterImage.setImageResource(R.drawable.tabbar_btntwitter_unselected);
				tabbarBtnalertsImage.setImageResource(R.drawable.tabbar_btnalerts_unselected);
				tabbarBtnprofileImage.setImageResource(R.drawable.tabbar_btnmenu_unselected);

				tabbarTextHome.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextGeotren.setTextColor(ContextCompat.getColor(context,R.color.colorGreenLines));
				tabbarTextAvisosTwitter.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextAlerts.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextProfile.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				break;
			case 3:
				tabbarBtnhomeImage.setImageResource(R.drawable.tabbar_btnhome_unselected);
				tabbarBtngeotrenImage.setImageResource(R.drawable.tabbar_btngeotren_unselected);
				tabbarAvisosTwitterImage.setImageResource(R.drawable.tabbar_btntwitter_selected);
				tabbarBtnalertsImage.setImageResource(R.drawable.tabbar_btnalerts_unselected);
				tabbarBtnprofileImage.setImageResource(R.drawable.tabbar_btnmenu_unselected);

				tabbarTextHome.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextGeotren.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextAvisosTwitter.setTextColor(ContextCompat.getColor(context,R.color.colorGreenLines));
				tabbarTextAlerts.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextProfile.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				break;
			case 4:
				tabbarBtnhomeImage.setImageResource(R.drawable.tabbar_btnhome_unselected);
				tabbarBtngeotrenImage.setImageResource(R.drawable.tabbar_btngeotren_unselected);
				tabbarAvisosTwitterImage.setImageResource(R.drawable.tabbar_btntwitter_unselected);
				tabbarBtnalertsImage.setImageResource(R.drawable.tabbar_btnalerts_selected);
				tabbarBtnprofileImage.setImageResource(R.drawable.tabbar_btnmenu_unselected);

				tabbarTextHome.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextGeotren.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextAvisosTwitter.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextAlerts.setTextColor(ContextCompat.getColor(context,R.color.colorGreenLines));
				tabbarTextProfile.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				break;
			case 5:
				tabbarBtnhomeImage.setImageResource(R.drawable.tabbar_btnhome_unselected);
				tabbarBtngeotrenImage.setImageResource(R.drawable.tabbar_btngeotren_unselected);
				tabbarAvisosTwitterImage.setImageResource(R.drawable.tabbar_btntwitter_unselected);
				tabbarBtnalertsImage.setImageResource(R.drawable.tabbar_btnalerts_unselected);
				tabbarBtnprofileImage.setImageResource(R.drawable.tabbar_btnmenu_selected);

				tabbarTextHome.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextGeotren.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextAvisosTwitter.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextAlerts.setTextColor(ContextCompat.getColor(context,R.color.colorGrey2));
				tabbarTextProfile.setTextColor(ContextCompat.getColor(context,R.color.colorGreenLines));
				break;
		}
	}
	
	/**
	 * Performs the same highlight and fragment swap as a click, but from code; an unknown position
	 * changes neither the highlight nor the content.
	 */
	public void forceTabbar(int position){
		selectTabbarItem(position);
		switch(position){
			case 1:
				try {context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Home_Rediseny(), "HOME").commit();
				} catch (Exception e) {}
				break;
			case 2:
				try {context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Geotren()).commit();
				} catch (Exception e) {}
				break;
			case 3:
				try {context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Alertes_Twitter()).commit();
				} catch (Exception e) {}
				break;
			case 4:
				try {context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Alerts_Rediseny()).commit();
				} catch (Exception e) {}
				break;
			case 5:
				try {context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Profile_Menu()).commit();
				} catch (Exception e) {}
				break;
		}

		// These listeners replace the ones set by initButtons and keep the same targets, but they
		// call commit without catching exceptions.
		btnHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectTabbarItem(1);
				context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Home_Rediseny(), "HOME").commit();
			}
		});
		btnGeotren.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectTabbarItem(2);
				context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Geotren()).commit();
			}
		});
		btnAvisosTwitter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectTabbarItem(3);
				context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Alertes_Twitter()).commit();
			}
		});
		btnAlerts.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectTabbarItem(4);
				context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Alerts_Rediseny()).commit();
			}
		});
		btnProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectTabbarItem(5);
				context.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new Fragment_Profile_Menu()).commit();
			}
		});
	}
	
	/**
	 * GONE takes the bar out of the layout so it uses no space; true makes it visible again.
	 */
	public void setVisibilityTabbar(boolean value){
		if(value){
			tabbar.setVisibility(View.VISIBLE);
		}else{
			tabbar.setVisibility(View.GONE);
		}
	}
}
