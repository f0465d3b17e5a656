/*
 * Holds a selected line index, an origin and a destination Stop, and a list of ResultatViatge
 * results that grows through addResultatViatge. It is Serializable with a fixed serialVersionUID,
 * so each Stop and ResultatViatge reachable from it must also serialize for a write to succeed.
 */
package com.brilazo.fgc.persistence.database.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResultatCalculador implements Serializable {

	private static final long serialVersionUID = 250L;
	int liniaSeleccionada;
	Stop estacioOrigen;
	Stop estacioDesti;
	List<ResultatViatge> listViatges;
	
	/**
	 * liniaSeleccionada starts at -1. listViatges starts as an empty ArrayList, so
	 * addResultatViatge works without a prior setListViatges.
	 */
	public ResultatCalculador(){
		liniaSeleccionada = -1;
		listViatges = new ArrayList<ResultatViatge>();
	}

	public int getLiniaSeleccionada() {
		return liniaSeleccionada;
	}

	public void setLiniaSeleccionada(int liniaSeleccionada) {
		this.liniaSeleccionada = liniaSeleccionada;
	}

	public Stop getEstacioOrigen() {
		return estacioOrigen;
	}

	public void setEstacioOrigen(Stop estacioOrigen) {
		this.estacioOrigen = estacioOrigen;
	}

	public Stop getEstacioDesti() {
		return estacioDesti;
	}

	public void setEstacioDesti(Stop estacioDesti) {
		this.estacioDesti = estacioDesti;
	}
	
	public List<ResultatViatge> getListViatges() {
		return listViatges;
	}

	public void setListViatges(List<ResultatViatge> listViatges) {
		this.listViatges = listViatges;
	}
	
	/**
	 * Appends to whatever list is current. After setListViatges(null), this call throws
	 * NullPointerException.
	 */
	public void addResultatViatge(ResultatViatge rv){
		listViatges.add(rv);
	}
	
}
