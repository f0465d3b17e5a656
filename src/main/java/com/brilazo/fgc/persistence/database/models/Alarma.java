/*
 * Holds an integer id, a Date and a name string as a mutable value, each read and written through
 * its own getter and setter with no checks.
 */
package com.brilazo.fgc.persistence.database.models;

import java.util.Date;

public class Alarma {
	
	int id;
	Date horaAlarma;
	String nameIdentificator;
	
	/**
	 * The no-argument form sets id to 0 and leaves horaAlarma and nameIdentificator null until
	 * their setters run.
	 */
	public Alarma() {
		this.id = 0;
	}
	
	public Alarma(int id, Date horaAlarma, String name) {
		
		this.id = id;
		this.horaAlarma = horaAlarma;
		this.nameIdentificator = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Date getHoraAlarma() {
		return horaAlarma;
	}

	public void setHoraAlarma(Date horaAlarma) {
		this.horaAlarma = horaAlarma;
	}

	public String getNameIdentificator() {
		return nameIdentificator;
	}

	public void setNameIdentificator(String nameIdentificator) {
		this.nameIdentificator = nameIdentificator;
	}
}
