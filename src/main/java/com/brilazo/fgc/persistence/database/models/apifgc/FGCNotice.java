/*
 * Holds one notice: a numeric id, From and To values, a severity, a type and its text in three
 * variants, all behind plain getters and setters with no checks.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

public class FGCNotice {
   private float NoticeId;
   /**
    * From and To are stored as strings and never parsed or compared here.
    */
   private String From;
   private String To;
   /**
    * TextCa, TextEs and TextEn are separate fields with no fallback between them; each getter
    * returns null if its own text was never set.
    */
   private String TextCa;
   private String Severity;
   private String Type;
   private String TextEs;
   private String TextEn;


    /**
     * Getters
     */


    public float getNoticeId() {
        return NoticeId;
    }

    public String getFrom() {
        return From;
    }

    public String getTo() {
        return To;
    }

    public String getTextCa() {
        return TextCa;
    }

    public String getSeverity() {
        return Severity;
    }

    public String getType() {
        return Type;
    }

    public String getTextEs() {
        return TextEs;
    }

    public String getTextEn() {
        return TextEn;
    }


    /**
     * Setters
     */

    public void setNoticeId(float noticeId) {
        NoticeId = noticeId;
    }

    public void setFrom(String from) {
        From = from;
    }

    public void setTo(String to) {
        To = to;
    }

    public void setTextCa(String textCa) {
        TextCa = textCa;
    }

    public void setSeverity(String severity) {
        Severity = severity;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setTextEs(String textEs) {
        TextEs = textEs;
    }

    public void setTextEn(String textEn) {
        TextEn = textEn;
    }
}
