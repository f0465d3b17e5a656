/*
 * Pairs a float preu, starting at 0, with a data_efecte Date that stays null until set.
 */
package com.brilazo.fgc.persistence.database.models;

import java.util.Date;

public class PreuLaPobla {
	float preu = 0;
	Date data_efecte;
	
	public Date getData_efecte() {
		return data_efecte;
	}
	public void setData_efecte(Date data_efecte) {
		this.data_efecte = data_efecte;
	}
	public float getPreu() {
		return preu;
	}
	public void setPreu(float preu) {
		this.preu = preu;
	}
}
