/*
 * Wraps a RutaJSONFGC with a selected flag that starts false.
 */
package com.brilazo.fgc.persistence.database.models;

import com.brilazo.fgc.persistence.database.models.jsonfgc.RutaJSONFGC;

public class SubLinia {

	RutaJSONFGC ruta;
	boolean selected;
	
	public SubLinia() {
		selected = false;
	}
	
	public RutaJSONFGC getRuta() {
		return ruta;
	}
	public void setRuta(RutaJSONFGC ruta) {
		this.ruta = ruta;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	/**
	 * Compares ruta's name to nomRuta ignoring case, so "abc" matches "ABC". It needs ruta set
	 * first, since a null ruta throws NullPointerException.
	 */
	public boolean hasRuta(String nomRuta){
		if (ruta.getName().equalsIgnoreCase(nomRuta))
			return true;
		else return false;
	}
}
