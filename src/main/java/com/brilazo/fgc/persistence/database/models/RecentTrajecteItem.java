/*
 * Holds an address string, a Date and two StopJSONFGC references named stop and origin, each
 * mutable through its setter. Unlike FavsAndRecentItem, it does not implement Serializable.
 */
package com.brilazo.fgc.persistence.database.models;

import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;

import java.util.Date;

public class RecentTrajecteItem {

	String adress;
	Date horaCerca;
	private StopJSONFGC stop;
	private StopJSONFGC origin;

	/**
	 * Only adress gets a default, the empty string; horaCerca, stop and origin start null.
	 */
	public RecentTrajecteItem() {

		adress = "";
	}

	public StopJSONFGC getStop() {
		return stop;
	}

	public void setStop(StopJSONFGC stop) {
		this.stop = stop;
	}

	public StopJSONFGC getOrigin() {
		return origin;
	}

	public void setOrigin(StopJSONFGC origin) {
		this.origin = origin;
	}

	public Date getHoraCerca() {
		return horaCerca;
	}

	public void setHoraCerca(Date horaCerca) {
		this.horaCerca = horaCerca;
	}

	public String getAdress() {
		return adress;
	}

	public void setAdress(String adress) {
		this.adress = adress;
	}
	
}
