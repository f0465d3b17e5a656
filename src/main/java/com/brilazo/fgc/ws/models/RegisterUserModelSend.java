/*
 * Request body for both registerUser and updateUser, which post it to the same usuario/store path.
 * Callers fill it through setters before the call. Token, Movil and FechaNacimiento can only be
 * written, since they have setters but no getters.
 */
package com.brilazo.fgc.ws.models;

public class RegisterUserModelSend {

    /**
     * LegalId is an int here, unlike the String LegalId of RegisterUserModel, and it stays 0 if
     * never set.
     */
    int LegalId;
    String Token, Nombre, Apellido1, Apellido2, Email, Password,
            FechaNacimiento, Sexo, Movil, Idioma, OrigenHId,
            PermiteComunicaciones, AceptaEmail, AceptaSMS, AceptaAPP, AceptaCesion;

    /**
     * Sexo starts as "H" and all five consent flags start as "1", so a caller that sets none of
     * them sends those values. Every other String stays null until set.
     */
    public RegisterUserModelSend() {
        this.Sexo = "H";
        this.PermiteComunicaciones = "1";
        this.AceptaEmail = "1";
        this.AceptaSMS = "1";
        this.AceptaAPP = "1";
        this.AceptaCesion = "1";
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getOrigenHId() {
        return OrigenHId;
    }

    public void setOrigenHId(String origenHId) {
        OrigenHId = origenHId;
    }

    public String getNombre() {
        return Nombre;
    }

    public void setNombre(String nombre) {
        Nombre = nombre;
    }

    public String getApellido1() {
        return Apellido1;
    }

    public void setApellido1(String apellido1) {
        Apellido1 = apellido1;
    }

    public String getApellido2() {
        return Apellido2;
    }

    public void setApellido2(String apellido2) {
        Apellido2 = apellido2;
    }

    public String getSexo() {
        return Sexo;
    }

    public void setSexo(String sexo) {
        Sexo = sexo;
    }

    public String getIdioma() {
        return Idioma;
    }

    public void setIdioma(String idioma) {
        Idioma = idioma;
    }

    /**
     * The password is kept here as given; RegisterUserModel has no such field, so it never comes
     * back in a reply.
     */
    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public int getLegalId() {
        return LegalId;
    }

    public void setLegalId(int legalId) {
        LegalId = legalId;
    }

    public String getPermiteComunicaciones() {
        return PermiteComunicaciones;
    }

    public void setPermiteComunicaciones(String permiteComunicaciones) {
        PermiteComunicaciones = permiteComunicaciones;
    }

    public String getAceptaEmail() {
        return AceptaEmail;
    }

    public void setAceptaEmail(String aceptaEmail) {
        AceptaEmail = aceptaEmail;
    }

    public String getAceptaSMS() {
        return AceptaSMS;
    }

    public void setAceptaSMS(String aceptaSMS) {
        AceptaSMS = aceptaSMS;
    }

    public String getAceptaAPP() {
        return AceptaAPP;
    }

    public void setAceptaAPP(String aceptaAPP) {
        AceptaAPP = aceptaAPP;
    }

    public String getAceptaCesion() {
        return AceptaCesion;
    }

    public void setAceptaCesion(String aceptaCesion) {
        AceptaCesion = aceptaCesion;
    }

    /**
     * Token has a setter only, so nothing in this class reads it back.
     */
    public void setToken(String token) {
        Token = token;
    }

    public void setMovil(String movil) {
        Movil = movil;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        FechaNacimiento = fechaNacimiento;
    }
}
