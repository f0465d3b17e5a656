/*
 * Holds one point of a trip: a Date, an integer estacio, trip_id, a sequencia number, a
 * previous-day flag and two strings. It is Serializable with a fixed serialVersionUID, and Tram
 * keeps two of these as its first and second Parada.
 */
package com.brilazo.fgc.persistence.database.models;

import java.io.Serializable;
import java.util.Date;

public class Parada implements Serializable {

	private static final long serialVersionUID = 30L;
	Date hora;
	int estacio;
	int trip_id;
	int sequencia;
	boolean isPrevDay;
	String headLine;
	String name;
	
	/**
	 * Starts isPrevDay false and both headLine and name empty; hora stays null and the three ints
	 * stay 0 until set.
	 */
	public Parada() {
		isPrevDay = false;
		headLine = "";
		name = "";
	}

	public Date getHora() {
		return hora;
	}

	public void setHora(Date hora) {
		this.hora = hora;
	}

	public int getEstacio() {
		return estacio;
	}

	public void setEstacio(int estacio) {
		this.estacio = estacio;
	}

	public int getTrip_id() {
		return trip_id;
	}

	public void setTrip_id(int trip_id) {
		this.trip_id = trip_id;
	}

	public int getSequencia() {
		return sequencia;
	}

	public void setSequencia(int sequencia) {
		this.sequencia = sequencia;
	}

	public boolean isPrevDay() {
		return isPrevDay;
	}

	public void setPrevDay(boolean isPrevDay) {
		this.isPrevDay = isPrevDay;
	}

	public String getHeadLine() {
		return headLine;
	}

	public void setHeadLine(String headLine) {
		this.headLine = headLine;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
}
