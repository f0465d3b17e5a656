/*
 * Holds one saved entry with flags for stop, favourite and recent, plus an address, a Date, a
 * LatLng and a StopJSONFGC. It is Serializable. Custom writeObject and readObject carry the LatLng
 * by hand, as a presence flag and two doubles after the default fields, so the default serializer
 * never sees that field.
 */
package com.brilazo.fgc.persistence.database.models;

import com.google.android.gms.maps.model.LatLng;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

public class FavsAndRecentItem implements Serializable{

	boolean isStop;
	int favType;
	boolean isFav;
	boolean isRecent;
	String adress;
	Date horaCerca;
	LatLng location;
	StopJSONFGC stop;

	/**
	 * All three flags start false, adress starts empty and favType starts at 0. The horaCerca,
	 * location and stop fields stay null until set.
	 */
	public FavsAndRecentItem() {
		isStop = false;
		isFav = false;
		isRecent = false;
		adress = "";
		favType = 0;
	}

	public Date getHoraCerca() {
		return horaCerca;
	}

	public void setHoraCerca(Date horaCerca) {
		this.horaCerca = horaCerca;
	}

	public boolean isStop() {
		return isStop;
	}

	public void setIsStop(boolean isStop) {
		this.isStop = isStop;
	}

	public boolean isFav() {
		return isFav;
	}

	public void setFav(boolean isFav) {
		this.isFav = isFav;
	}

	public boolean isRecent() {
		return isRecent;
	}

	public void setRecent(boolean isRecent) {
		this.isRecent = isRecent;
	}

	public String getAdress() {
		return adress;
	}

	public void setAdress(String adress) {
		this.adress = adress;
	}

	public LatLng getLocation() {
		return location;
	}

	public void setLocation(LatLng location) {
		this.location = location;
	}

	public StopJSONFGC getStop() {
		return stop;
	}

	public void setStop(StopJSONFGC stop) {
		this.stop = stop;
	}

	public int getFavType() {
		return favType;
	}

	public void setFavType(int favType) {
		this.favType = favType;
	}

	/**
	 * Nulls location around defaultWriteObject so the default pass skips it, and restores it in
	 * finally even if the write throws. Then it writes a boolean presence flag and, only when
	 * true, latitude followed by longitude.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		LatLng loc = location;
		location = null;
		try {
			out.defaultWriteObject();
		} finally {
			location = loc;
		}
		out.writeBoolean(loc != null);
		if (loc != null) {
			out.writeDouble(loc.latitude);
			out.writeDouble(loc.longitude);
		}
	}

	/**
	 * Reads in the same order writeObject wrote. An EOFException while reading the trailing flag
	 * or coordinates, as with a stream holding only the default fields, leaves location null
	 * instead of failing the whole read.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		try {
			if (in.readBoolean()) {
				location = new LatLng(in.readDouble(), in.readDouble());
			}
		} catch (EOFException e) {
			location = null;
		}
	}
}
