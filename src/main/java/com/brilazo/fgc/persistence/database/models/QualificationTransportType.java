/*
 * Holds one option inside Qualification's listTypes: a name, a selected flag, an others flag with
 * its own text, and two day-range flags. Every field starts empty or false and changes only
 * through setters, with no link between others and textOthers.
 */
package com.brilazo.fgc.persistence.database.models;

public class QualificationTransportType {

	String name;
	boolean selected;
	boolean others;
	String textOthers;
	boolean entreSetmana;
	boolean capsDeSetmana;
	
	/**
	 * Each field gets a non-null default, so getName and getTextOthers return empty strings until
	 * a setter replaces them.
	 */
	public QualificationTransportType() {
		name = "";
		selected = false;
		others = false;
		textOthers = "";
		entreSetmana = false;
		capsDeSetmana = false;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isOthers() {
		return others;
	}

	public void setOthers(boolean others) {
		this.others = others;
	}

	public String getTextOthers() {
		return textOthers;
	}
	
	public void setTextOthers(String textOthers) {
		this.textOthers = textOthers;
	}

	public boolean isEntreSetmana() {
		return entreSetmana;
	}

	public void setEntreSetmana(boolean entreSetmana) {
		this.entreSetmana = entreSetmana;
	}

	public boolean isCapsDeSetmana() {
		return capsDeSetmana;
	}

	public void setCapsDeSetmana(boolean capsDeSetmana) {
		this.capsDeSetmana = capsDeSetmana;
	}
}
