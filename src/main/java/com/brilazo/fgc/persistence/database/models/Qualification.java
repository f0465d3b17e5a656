/*
 * Stores a set of answers as a flat mutable bean: a list of QualificationTransportType entries, a
 * cp string, tipusBitllet, two counters, three day flags, five motiu flags, eight activity flags
 * and two free-text strings. Apart from the constructor's defaults, each member is a plain getter
 * or setter with no checks. Any limit on the counters, or any link between a flag and its text, is
 * left to callers.
 */
package com.brilazo.fgc.persistence.database.models;

import java.util.List;

public class Qualification {
	/**
	 * No default is set here, so listTypes is null until setListTypes runs. getListTypes hands
	 * back this same list, so changes made through it change this object.
	 */
	List<QualificationTransportType> listTypes;
	/**
	 * Also starts null. It is held apart from qttChildsMenors, and nothing ties its length to that
	 * count.
	 */
	String[] yearsMenors;
	String cp;
	String tipusBitllet;
	int qttChildsMajors;
	int qttChildsMenors;
	boolean isCadaDia;
	boolean isEntreSetmana;
	boolean isCapsDeSetmana;
	boolean motiuFeina;
	boolean motiuEstudis;
	boolean motiuGestions;
	boolean motiuOci;
	boolean motiuAltres;
	String motiuTextAltres;
	boolean isActivitatOci;
	boolean isActivitatCiclesme;
	boolean isActivitatEsportAire;
	boolean isActivitatEsportNeu;
	boolean isActivitatNatura;
	boolean isActivitatTurisme;
	boolean isActivitatTurismePobles;
	boolean isActivitatAltres;
	String activitatTextAltres;

	/**
	 * Defaults cp and both free-text fields to empty strings and both counters to 0. isCadaDia
	 * starts true and each other flag starts false, so a new instance reads as the first day
	 * option chosen with nothing else ticked. The listTypes, yearsMenors and tipusBitllet fields
	 * are left null.
	 */
	public Qualification()
	{
		super();
		cp = "";
		qttChildsMajors = 0;
		qttChildsMenors = 0;
		// isCadaDia is the only flag that starts true. The three day flags are independent
		// booleans, so setting isEntreSetmana or isCapsDeSetmana does not clear it.
		isCadaDia = true;
		isEntreSetmana = false;
		isCapsDeSetmana = false;
		motiuFeina = false;
		motiuEstudis = false;
		motiuGestions = false;
		motiuOci = false;
		// motiuAltres and motiuTextAltres are separate fields: turning the flag off keeps whatever
		// text was stored, and the text may be non-empty while the flag is false.
		motiuAltres = false;
		motiuTextAltres = "";
		isActivitatOci = false;
		isActivitatCiclesme = false;
		isActivitatEsportAire = false;
		isActivitatEsportNeu = false;
		isActivitatNatura = false;
		isActivitatTurisme = false;
		isActivitatTurismePobles = false;
		// Same pairing as for motiu: isActivitatAltres and activitatTextAltres are set
		// independently, and neither setter touches the other.
		isActivitatAltres = false;
		activitatTextAltres = "";
	}

	public String getCp() {
		return cp;
	}

	public void setCp(String cp) {
		this.cp = cp;
	}

	public int getQttChildsMajors() {
		return qttChildsMajors;
	}

	public void setQttChildsMajors(int qttChildsMajors) {
		this.qttChildsMajors = qttChildsMajors;
	}

	public int getQttChildsMenors() {
		return qttChildsMenors;
	}

	public void setQttChildsMenors(int qttChildsMenors) {
		this.qttChildsMenors = qttChildsMenors;
	}

	public String[] getYearsMenors() {
		return yearsMenors;
	}

	/**
	 * Stores the array reference as given, so later writes to the caller's array show through
	 * getYearsMenors.
	 */
	public void setYearsMenors(String[] yearsMenors) {
		this.yearsMenors = yearsMenors;
	}

	public List<QualificationTransportType> getListTypes() {
		return listTypes;
	}

	public void setListTypes(List<QualificationTransportType> listTypes) {
		this.listTypes = listTypes;
	}
	
	public String getTipusBitllet() {
		return tipusBitllet;
	}

	public void setTipusBitllet(String tipusBitllet) {
		this.tipusBitllet = tipusBitllet;
	}

	public boolean isCadaDia() {
		return isCadaDia;
	}

	public void setCadaDia(boolean isCadaDia) {
		this.isCadaDia = isCadaDia;
	}

	public boolean isEntreSetmana() {
		return isEntreSetmana;
	}

	public void setEntreSetmana(boolean isEntreSetmana) {
		this.isEntreSetmana = isEntreSetmana;
	}

	public boolean isCapsDeSetmana() {
		return isCapsDeSetmana;
	}

	public void setCapsDeSetmana(boolean isCapsDeSetmana) {
		this.isCapsDeSetmana = isCapsDeSetmana;
	}

	public boolean isMotiuFeina() {
		return motiuFeina;
	}

	public void setMotiuFeina(boolean motiuFeina) {
		this.motiuFeina = motiuFeina;
	}

	public boolean isMotiuEstudis() {
		return motiuEstudis;
	}

	public void setMotiuEstudis(boolean motiuEstudis) {
		this.motiuEstudis = motiuEstudis;
	}

	public boolean isMotiuGestions() {
		return motiuGestions;
	}

	public void setMotiuGestions(boolean motiuGestions) {
		this.motiuGestions = motiuGestions;
	}

	public boolean isMotiuOci() {
		return motiuOci;
	}

	public void setMotiuOci(boolean motiuOci) {
		this.motiuOci = motiuOci;
	}

	public boolean isMotiuAltres() {
		return motiuAltres;
	}

	public void setMotiuAltres(boolean motiuAltres) {
		this.motiuAltres = motiuAltres;
	}

	public String getMotiuTextAltres() {
		return motiuTextAltres;
	}

	public void setMotiuTextAltres(String motiuTextAltres) {
		this.motiuTextAltres = motiuTextAltres;
	}

	public boolean isActivitatOci() {
		return isActivitatOci;
	}

	public void setActivitatOci(boolean isActivitatOci) {
		this.isActivitatOci = isActivitatOci;
	}

	public boolean isActivitatCiclesme() {
		return isActivitatCiclesme;
	}

	public void setActivitatCiclesme(boolean isActivitatCiclesme) {
		this.isActivitatCiclesme = isActivitatCiclesme;
	}

	public boolean isActivitatEsportAire() {
		return isActivitatEsportAire;
	}

	public void setActivitatEsportAire(boolean isActivitatEsportAire) {
		this.isActivitatEsportAire = isActivitatEsportAire;
	}

	public boolean isActivitatEsportNeu() {
		return isActivitatEsportNeu;
	}

	public void setActivitatEsportNeu(boolean isActivitatEsportNeu) {
		this.isActivitatEsportNeu = isActivitatEsportNeu;
	}

	public boolean isActivitatNatura() {
		return isActivitatNatura;
	}

	public void setActivitatNatura(boolean isActivitatNatura) {
		this.isActivitatNatura = isActivitatNatura;
	}

	public boolean isActivitatTurisme() {
		return isActivitatTurisme;
	}

	public void setActivitatTurisme(boolean isActivitatTurisme) {
		this.isActivitatTurisme = isActivitatTurisme;
	}

	public boolean isActivitatTurismePobles() {
		return isActivitatTurismePobles;
	}

	public void setActivitatTurismePobles(boolean isActivitatTurismePobles) {
		this.isActivitatTurismePobles = isActivitatTurismePobles;
	}

	public boolean isActivitatAltres() {
		return isActivitatAltres;
	}

	public void setActivitatAltres(boolean isActivitatAltres) {
		this.isActivitatAltres = isActivitatAltres;
	}

	public String getActivitatTextAltres() {
		return activitatTextAltres;
	}

	public void setActivitatTextAltres(String activitatTextAltres) {
		this.activitatTextAltres = activitatTextAltres;
	}

}
