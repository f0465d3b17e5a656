/*
 * Holds one price row: a concepte label, a viatges count, an array of Float prices, a titol_id and
 * a single float preu1Zona. It is Serializable with a fixed serialVersionUID, so changing its
 * fields can stop older streams from reading back.
 */
package com.brilazo.fgc.persistence.database.models;

import java.io.Serializable;

public class FilaPreu implements Serializable {
	private static final long serialVersionUID = 6L;
	String concepte;
	int viatges;
	Float[] preus;
	int titol_id;
	float preu1Zona;
	
	public float getPreu1Zona() {
		return preu1Zona;
	}

	public void setPreu1Zona(float preu) {
		this.preu1Zona = preu;
	}

	/**
	 * titol_id starts at -1 and preu1Zona at 0; concepte and preus stay null until set.
	 */
	public FilaPreu(){
		titol_id = -1;
		preu1Zona = 0.0f;
	}

	public String getConcepte() {
		return concepte;
	}

	public void setConcepte(String concepte) {
		this.concepte = concepte;
	}

	public int getViatges() {
		return viatges;
	}

	public void setViatges(int viatges) {
		this.viatges = viatges;
	}

	public Float[] getPreus() {
		return preus;
	}

	public void setPreus(Float[] preus) {
		this.preus = preus;
	}

	public int getTitol_id() {
		return titol_id;
	}

	public void setTitol_id(int titol_id) {
		this.titol_id = titol_id;
	}
}
