/*
 * Pairs an integer tipo with a float resultat, both starting at zero and changed only through
 * their setters.
 */
package com.brilazo.fgc.persistence.database.models;

public class EcocalculadoraSliderItem {
	int tipo;
	float resultat;
	
	public EcocalculadoraSliderItem(){
		tipo = 0;
		resultat = 0.0f;
	}
	
	public int getTipo() {
		return tipo;
	}
	public void setTipo(int tipo) {
		this.tipo = tipo;
	}
	public float getResultat() {
		return resultat;
	}
	public void setResultat(float resultat) {
		this.resultat = resultat;
	}
}
