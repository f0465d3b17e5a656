/*
 * Collects a set of string fields plus one integer code, filled one setter at a time, and is
 * Serializable so an instance can be written to an object stream. Each instance gets a random UUID
 * string id at construction, and no setter exists for it, so the id stays fixed for the object's
 * life.
 */
package com.brilazo.fgc.persistence.database.models;

import java.io.Serializable;
import java.util.UUID;

public class Denuncia implements Serializable{

	String id;
	String linia;
	String estacio_inici; 
	String estacio_fi; 
	String usuari; 
	String latitud; 
	String longitud; 
	int tipo_alerta; 
	String fecha; 
	String tipo_captaire; 
	String detall_altres;
	String num_vago;


	/**
	 * Defaults latitud, longitud, detall_altres and num_vago to empty strings and tipo_captaire to
	 * "-". The linia, the two estacio fields, usuari and fecha stay null, and tipo_alerta stays 0,
	 * unless set.
	 */
	public Denuncia() {
		latitud = "";
		longitud = "";
		tipo_captaire = "-";
		detall_altres = "";
		num_vago = "";

		id = UUID.randomUUID().toString();
	}

	public String getId() {
		return id;
	}



	public void setLinia(String l) {
		linia = l;
	}

	public void setEstacio_inici(String e) {
		estacio_inici = e;
	}

	public void setEstacio_fi(String e) {
		estacio_fi = e;
	}

	public void setUsuari(String u) {
		usuari = u;
	}

	public void setLatitud(String l) {
		latitud = l;
	}

	public void setLongitud(String l) {
		longitud = l;
	}

	public void setTipo_alerta(int t) {
		tipo_alerta = t;
	}

	public void setFecha(String f) {
		fecha = f;
	}

	public void setTipo_captaire(String t) {
		tipo_captaire = t;
	}

	public void setDetall_altres(String d) {
		detall_altres = d;
	}

	public void setNum_vago(String num) {
		num_vago = num;
	}

	public String getLinia() {
		return linia;
	}

	public String getEstacio_inici() {
		return estacio_inici;
	}

	public String getEstacio_fi() {
		return estacio_fi;
	}

	public String getUsuari() {
		return usuari;
	}

	public String getLatitud() {
		return latitud;
	}

	public String getLongitud() {
		return longitud;
	}

	public int getTipo_alerta() {
		return tipo_alerta;
	}

	public String getFecha() {
		return fecha;
	}

	public String getTipo_captaire() {
		return tipo_captaire;
	}

	public String getDetall_altres() {
		return detall_altres;
	}

	public String getNum_vago() {
		return num_vago;
	}
}
