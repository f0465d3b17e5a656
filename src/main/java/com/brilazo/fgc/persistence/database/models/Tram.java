/*
 * Describes one segment: a trip_id, a Route, a first and a second Parada, a double preu, and two
 * arrays for intermediate station numbers and names. It is Serializable with a fixed
 * serialVersionUID, and ResultatViatge holds these in lists and arrays.
 */
package com.brilazo.fgc.persistence.database.models;

import java.io.Serializable;

public class Tram implements Serializable {
	private static final long serialVersionUID = 29L;

	int trip_id;
	
	Route ruta;

	Parada primera_parada;

	Parada segona_parada;
	
	double preu;

	/**
	 * Both arrays are stored as given by their setters and are set independently. Index i of one
	 * lines up with index i of the other only if callers build them that way.
	 */
	private Integer[] estacionsIntermitges;
	private String[] estacionsIntermitgesNames;
	
	public Route getRuta() {
		return ruta;
	}

	public void setRuta(Route ruta) {
		this.ruta = ruta;
	}

	public void setPrimeraParada(Parada parada){
		primera_parada = parada;
	}
	
	public Parada getPrimeraParada(){
		return primera_parada;
	}

	public void setSegonaParada(Parada parada){
		segona_parada = parada;
	}
	
	public Parada getSegonaParada(){
		return segona_parada;
	}
	
	public int getTrip_id() {
		return trip_id;
	}

	public void setTrip_id(int trip_id) {
		this.trip_id = trip_id;
	}

	public double getPreu() {
		return preu;
	}

	public void setPreu(double preu) {
		this.preu = preu;
	}

	public void setEstacionsIntermitges(Integer[] estacionsIntermitges) {
		this.estacionsIntermitges = estacionsIntermitges;
	}

	public Integer[] getEstacionsIntermitges() {
		return estacionsIntermitges;
	}

	public String[] getEstacionsIntermitgesNames() {
		return estacionsIntermitgesNames;
	}

	public void setEstacionsIntermitgesNames(String[] estacionsIntermitgesNames) {
		this.estacionsIntermitgesNames = estacionsIntermitgesNames;
	}
}
