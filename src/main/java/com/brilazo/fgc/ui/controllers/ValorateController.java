/*
 * Decides when to show the app-rating popup, keeping all of its state in SharedPreferences through
 * SharedPreferencesManager. init stores the MainActivity host. checkPopupValorateApp resets the
 * rating keys for a stored "version" below 134 when "Valoracion" is under 5, then writes 134 and
 * runs the date check. The date check and the launch-count check both run only while ValorarNever
 * is false; they pass through a FirstDay stage and then later stages guarded by the Valorar2dias
 * and Valorar22dias flags. Either check can call showPopupValorate1 on the host's popup
 * controller.
 */
package com.brilazo.fgc.ui.controllers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.persistence.SharedPreferencesManager;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ValorateController {
	
	/**
	 * Host activity cast in init; its popup controller shows the rating popup.
	 */
	MainActivity context;
	ViewGroup reltotalapp;

	LayoutInflater layoutInflater;

	
	public void init(Context context, ViewGroup reltotalapp){
		this.context = (MainActivity)context;
		this.reltotalapp = reltotalapp;
		this.layoutInflater  =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * The version is read before 134 is written, so the reset happens only on a call that finds a
	 * stored value below 134. For example, version 0 with Valoracion 3 resets the keys, while
	 * version 0 with Valoracion 5 keeps them. The date check runs on every call.
	 */
	public void checkPopupValorateApp(){
		if(SharedPreferencesManager.getInt(context, "version", 0) < 134){
			if(SharedPreferencesManager.getInt(context, "Valoracion", 0) < 5){
				initValues();
			}
		}

		SharedPreferencesManager.putInt(context, "version", 134);
		checkPopupValorateAppDates();
	}
	
	/**
	 * Restores the starting state: FirstDay is true, the stage flags are false, and the dates,
	 * counters and score are zero. The next date check therefore begins again by stamping the
	 * current time as ValorarFirstDay.
	 */
	private void initValues(){
		SharedPreferencesManager.putBoolean(context, "FirstDay", true);
		SharedPreferencesManager.putBoolean(context, "ValorarNever", false);
		SharedPreferencesManager.putInt(context, "qttLaunch", 0);
		SharedPreferencesManager.putLong(context, "ValorarFirstDay", 0);
		SharedPreferencesManager.putBoolean(context, "Valorar2dias", false);
		SharedPreferencesManager.putBoolean(context, "Valorar22dias", false);
		SharedPreferencesManager.putLong(context, "ValorarFirstDay", 0);
		SharedPreferencesManager.putLong(context, "Valorar2diasDate", 0);
		SharedPreferencesManager.putLong(context, "Valorar22diasDate", 0);
		SharedPreferencesManager.putBoolean(context, "ValorarEnviada", false);
		SharedPreferencesManager.putBoolean(context, "ValorarEnviada", false);
		SharedPreferencesManager.putInt(context, "Valoracion", 0);
		SharedPreferencesManager.putInt(context, "Cerques", 0);
	}
	
	/**
	 * Counts launches in qttLaunch and shows the popup once enough have passed for the current
	 * stage: 2 in the FirstDay stage, 2 with Valorar2dias set and 5 with Valorar22dias set,
	 * resetting the count after each show. For example, in the FirstDay stage with qttLaunch at 1,
	 * this launch makes 2, so FirstDay is cleared, the popup shows and the count returns to 0.
	 */
	private void checkPopupValorateAppLaunch(){
	    // Comprobar valoración no la ha puntuado nunca.
		if(!SharedPreferencesManager.getBoolean(context, "ValorarNever", false)){
	        int numLaunches = SharedPreferencesManager.getInt(context, "qttLaunch", 0);
	        numLaunches++;
	        SharedPreferencesManager.putInt(context, "qttLaunch", numLaunches);
	        
	        // FirstDay.
	        if(SharedPreferencesManager.getBoolean(context, "FirstDay", true)){
				if(!(numLaunches < 2)){
					SharedPreferencesManager.putBoolean(context, "FirstDay", false);
					context.getControllerPopups().showPopupValorate1();
					SharedPreferencesManager.putInt(context, "qttLaunch", 0);
				}
			}else{
				// Segunda parte.
				if(!SharedPreferencesManager.getBoolean(context, "ValorarNever", false)){
					// 2 dias.
					if(SharedPreferencesManager.getBoolean(context, "Valorar2dias", false)){
						if(!(numLaunches < 2)){
							context.getControllerPopups().showPopupValorate1();
							SharedPreferencesManager.putInt(context, "qttLaunch", 0);
						}
					}else{
						// 22 dias.
						if(SharedPreferencesManager.getBoolean(context, "Valorar22dias", false)){
							if(!(numLaunches < 5)){
								context.getControllerPopups().showPopupValorate1();
								SharedPreferencesManager.putInt(context, "qttLaunch", 0);
							}
						}else{
							// With neither stage flag set after FirstDay, the popup shows on every
							// call and the count is not reset.
							context.getControllerPopups().showPopupValorate1();
						}
					}
				}else{
					if(!SharedPreferencesManager.getBoolean(context, "ValorarEnviada", false)){
						if(SharedPreferencesManager.getInt(context, "Valoracion", 0) > 0){
							sendInfoValorate(SharedPreferencesManager.getInt(context, "Valoracion", 0));
						}
					}
				}
			}
	    }
	}
	
	private void checkPopupValorateAppDates(){
		// Comprobar valoración no la ha puntuado nunca.
		if(!SharedPreferencesManager.getBoolean(context, "ValorarNever", false)){
			
	        // FirstDay.
	        if(SharedPreferencesManager.getBoolean(context, "FirstDay", true)){
				// A zero date means no first check has been made yet, so only the current time is
				// stored and nothing is shown.
				if(SharedPreferencesManager.getLong(context, "ValorarFirstDay", 0) == 0){
					SharedPreferencesManager.putLong(context, "ValorarFirstDay", new Date().getTime());
				}else{
					// Ha pasado un día respecto al primer check.
					Calendar now = new GregorianCalendar();
					now.setTime(new Date());

					Calendar dateFirstDay = new GregorianCalendar();
					dateFirstDay.setTime(new Date(SharedPreferencesManager.getLong(context, "ValorarFirstDay", 0)));
					
					// A different calendar day, compared by year and day of year in the default
					// time zone, is enough rather than a full 24 hours; Cerques must also be at
					// least 2, otherwise FirstDay stays set and the test repeats on the next call.
					if(now.get(Calendar.YEAR) != dateFirstDay.get(Calendar.YEAR) || now.get(Calendar.DAY_OF_YEAR) != dateFirstDay.get(Calendar.DAY_OF_YEAR)){
						if(SharedPreferencesManager.getInt(context, "Cerques", 0) >= 2){
							SharedPreferencesManager.putBoolean(context, "FirstDay", false);
							context.getControllerPopups().showPopupValorate1();
						}

					}
				}
				
			}else{
				// Segunda parte.
				if(!SharedPreferencesManager.getBoolean(context, "FirstDay", false)){
					if(!SharedPreferencesManager.getBoolean(context, "ValorarNever", false)){
						// 22 dias.
						if(SharedPreferencesManager.getBoolean(context, "Valorar22dias", false)){
							Calendar now = new GregorianCalendar();
							now.setTime(new Date());

							Calendar dateLastTime = new GregorianCalendar();
							// For example, a stored day 100 and today day 115 of the same year
							// give 15, which is enough to show the popup.
							dateLastTime.setTime(new Date(SharedPreferencesManager.getLong(context, "Valorar22diasDate", 0)));
							
							// Another year, or at least 15 days since the stored date.
							if(now.get(Calendar.YEAR) != dateLastTime.get(Calendar.YEAR) || (now.get(Calendar.DAY_OF_YEAR) - dateLastTime.get(Calendar.DAY_OF_YEAR)) >= 15){
					        	context.getControllerPopups().showPopupValorate1();
					        }
							
						}
					}else{
						if(!SharedPreferencesManager.getBoolean(context, "ValorarEnviada", false)){
							if(SharedPreferencesManager.getInt(context, "Valoracion", 0) > 0){
								sendInfoValorate(SharedPreferencesManager.getInt(context, "Valoracion", 0));
							}
						}
					}
				}
			}
	    }
	}

	/**
	 * Marks the rating as sent by setting ValorarEnviada, which both stage checks read before
	 * calling this method.
	 */
	public void sendInfoValorate(int puntuacion){
		SharedPreferencesManager.putBoolean(context, "ValorarEnviada", true);
	}

}
