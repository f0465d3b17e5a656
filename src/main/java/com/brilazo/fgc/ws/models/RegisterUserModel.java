/*
 * Holds the user record found in the data field of RegisterUserResponse, with a getter and setter
 * for every field. It mirrors the body RegisterUserModelSend but has no Password or Token. It adds
 * UsuarioId, Activo, CodigoPostal and TokenTempId, and it keeps LegalId as a String rather than an
 * int.
 */
package com.brilazo.fgc.ws.models;

public class RegisterUserModel {

    /**
     * These two are the only int fields. Every other field, including the consent flags and
     * LegalId, is text, and each int is 0 until set.
     */
    int UsuarioId, Activo;
    /**
     * The consent flags from PermiteComunicaciones to AceptaCesion hold text, such as the "1" that
     * RegisterUserModelSend puts in its matching flags by default.
     */
    String  OrigenHId, Email, Nombre, Apellido1, Apellido2, Sexo, Movil,
            Idioma, FechaNacimiento, LegalId, CodigoPostal, PermiteComunicaciones, AceptaEmail,
            AceptaSMS, AceptaAPP, AceptaCesion, TokenTempId;

    /**
     * This is the only constructor, so the class has no no-arg constructor. usuarioId comes first,
     * and activo sits after the consent flags, just before tokenTempId. Seventeen of the nineteen
     * parameters are Strings, so swapping two of them still compiles; match each argument by name,
     * e.g. put legalId before codigoPostal.
     */
    public RegisterUserModel(int usuarioId, String origenHId, String email, String nombre, String apellido1, String apellido2, String sexo, String movil, String idioma, String fechaNacimiento, String legalId, String codigoPostal, String permiteComunicaciones, String aceptaEmail, String aceptaSMS, String aceptaAPP, String aceptaCesion, int activo, String tokenTempId) {
        UsuarioId = usuarioId;
        OrigenHId = origenHId;
        Email = email;
        Nombre = nombre;
        Apellido1 = apellido1;
        Apellido2 = apellido2;
        Sexo = sexo;
        Movil = movil;
        Idioma = idioma;
        FechaNacimiento = fechaNacimiento;
        LegalId = legalId;
        CodigoPostal = codigoPostal;
        PermiteComunicaciones = permiteComunicaciones;
        AceptaEmail = aceptaEmail;
        AceptaSMS = aceptaSMS;
        AceptaAPP = aceptaAPP;
        AceptaCesion = aceptaCesion;
        Activo = activo;
        TokenTempId = tokenTempId;
    }

    /**
     * An id that was never set reads as 0, not null, because the field is an int.
     */
    public int getUsuarioId() {
        return UsuarioId;
    }

    public void setUsuarioId(int usuarioId) {
        UsuarioId = usuarioId;
    }

    public String getOrigenHId() {
        return OrigenHId;
    }

    public void setOrigenHId(String origenHId) {
        OrigenHId = origenHId;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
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

    public String getMovil() {
        return Movil;
    }

    public void setMovil(String movil) {
        Movil = movil;
    }

    public String getIdioma() {
        return Idioma;
    }

    public void setIdioma(String idioma) {
        Idioma = idioma;
    }

    public String getFechaNacimiento() {
        return FechaNacimiento;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        FechaNacimiento = fechaNacimiento;
    }

    /**
     * LegalId is text here but an int in RegisterUserModelSend and LegalModel, so copying between
     * them needs a conversion, e.g. Integer.parseInt("3") one way and 3 + "" the other.
     */
    public String getLegalId() {
        return LegalId;
    }

    public void setLegalId(String legalId) {
        LegalId = legalId;
    }

    /**
     * CodigoPostal has no counterpart in RegisterUserModelSend, so a value read here cannot be
     * sent back through that body.
     */
    public String getCodigoPostal() {
        return CodigoPostal;
    }

    public void setCodigoPostal(String codigoPostal) {
        CodigoPostal = codigoPostal;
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
     * Activo is an int flag, and it also reads 0 when never set.
     */
    public int getActivo() {
        return Activo;
    }

    public void setActivo(int activo) {
        Activo = activo;
    }

    /**
     * TokenTempId exists only in this model and has no field in RegisterUserModelSend.
     */
    public String getTokenTempId() {
        return TokenTempId;
    }

    public void setTokenTempId(String tokenTempId) {
        TokenTempId = tokenTempId;
    }
}
