/*
 * Fixed once built: the constructor sets title, description and two integer codes, and only
 * getters expose them.
 */
package com.brilazo.fgc.persistence.database.models;

public class Alert {
	String title;
	String description;
	int alertType;
	int sectionType;
	
	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public int getAlertType() {
		return alertType;
	}

	/**
	 * Returns true only for the sentinel alertType -1; any other value, including 0, counts as
	 * selected.
	 */
	public boolean typeNotSelected() {
		if (this.alertType == -1)
			return true;
		else return false;
	}

	public int getSectionType() {
		return sectionType;
	}	
	
	public Alert(String title, String description, int alertType, int sectionType) {		
		this.title = title;
		this.description = description;
		this.alertType = alertType;
		this.sectionType = sectionType;		
	}          
}
