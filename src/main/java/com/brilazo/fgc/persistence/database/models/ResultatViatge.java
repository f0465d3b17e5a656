/*
 * Groups a Route with a list of Tram arrays in arrayViatges and a separate list of Tram entries in
 * arrayTramsFallits. No constructor sets them, so all three stay null until their setters run. It
 * is Serializable with a fixed serialVersionUID.
 */
package com.brilazo.fgc.persistence.database.models;

import java.io.Serializable;
import java.util.List;

public class ResultatViatge implements Serializable {
	private static final long serialVersionUID = 2500L;
	
	Route ruta;	
	List<Tram[]> arrayViatges;	
	List<Tram> arrayTramsFallits;	

	public List<Tram[]> getArrayViatges() {
		return arrayViatges;
	}

	public void setArrayViatges(List<Tram[]> arrayViatges) {
		this.arrayViatges = arrayViatges;
	}

	public List<Tram> getArrayTramsFallits() {
		return arrayTramsFallits;
	}

	public void setArrayTramsFallits(List<Tram> arrayTramsFallits) {
		this.arrayTramsFallits = arrayTramsFallits;
	}

	public Route getRuta() {
		return ruta;
	}

	public void setRuta(Route ruta) {
		this.ruta = ruta;
	}

}
