package com.brilazo.fgc.ws.models;

/**
 * Name and Code start as empty strings and line as 0, so the getters return null only if a setter
 * stored null.
 */
public class StopApiFgc {
    String Name = "";
    String Code = "";
    int line = 0;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }
}
