/*
 * Holds an integer NoticeId, a From string, three text fields TextCa, TextEs and TextEn, and
 * Severity and Type strings. Each field starts at 0 or the empty string, so the getters return
 * non-null values until a setter stores null.
 */
package com.brilazo.fgc.persistence.database.models;

public class WebAvis {

	int NoticeId=0;
    String From="";
    String TextCa="";
    String TextEs="";
    String TextEn="";
    String Severity="";
    String Type="";
    
	public int getNoticeId() {
		return NoticeId;
	}
	/**
	 * The parameter is the lower-case noticeId, so the plain assignment reaches the upper-case
	 * field without needing this; the other setters follow the same pattern.
	 */
	public void setNoticeId(int noticeId) {
		NoticeId = noticeId;
	}
	public String getFrom() {
		return From;
	}
	public void setFrom(String from) {
		From = from;
	}
	public String getTextCa() {
		return TextCa;
	}
	public void setTextCa(String textCa) {
		TextCa = textCa;
	}
	public String getTextEs() {
		return TextEs;
	}
	public void setTextEs(String textEs) {
		TextEs = textEs;
	}
	public String getTextEn() {
		return TextEn;
	}
	public void setTextEn(String textEn) {
		TextEn = textEn;
	}
	public String getSeverity() {
		return Severity;
	}
	public void setSeverity(String severity) {
		Severity = severity;
	}
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	
    
    

}
