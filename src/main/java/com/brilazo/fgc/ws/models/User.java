/*
 * Holds one user's profile, consent flags and token data, with a getter and setter for each field
 * except TokenRefresh, TokenExpiresAt and UrlFoto, which have only getters. The no-arg constructor
 * leaves every string null and every int at 0. The 22-argument constructor assigns each field in
 * declaration order. Getters return fields unchanged, except the two surname getters, which turn
 * null into an empty string.
 */
package com.brilazo.fgc.ws.models;

public class User {

    /**
     * UsuarioId and the six int flags below have explicit 0 initializers, and LegalId gets 0
     * implicitly, so a fresh User reports 0 for all eight ints.
     */
    int UsuarioId = 0;
    String OrigenHId;
    String Email;
    String Nombre;
    String Apellido1;
    String Apellido2;
    String Sexo;
    String Movil;
    String Idioma;
    String FechaNacimiento;
    int LegalId;
    String CodigoPostal;
    /**
     * Flags are ints rather than booleans, and no setter checks their range, so any int a caller
     * passes is stored.
     */
    int PermiteComunicaciones = 0;
    int AceptaEmail = 0;
    int AceptaSMS = 0;
    int AceptaAPP = 0;
    int AceptaCesion = 0;
    int Activo = 0;
    /**
     * TokenRefresh, TokenExpiresAt and UrlFoto have no setters, so only the full constructor or
     * direct field access within the package can fill them.
     */
    String TokenTempId;
    String TokenRefresh;
    /**
     * The expiry is kept as a string; nothing in this class parses or compares it.
     */
    String TokenExpiresAt;
    String UrlFoto;

    public User() {
    }


    /**
     * Arguments map one to one onto fields in declaration order. A null string argument is stored
     * as null, and only the two surname getters hide that.
     */
    public User(int usuarioId, String origenHId, String email, String nombre, String apellido1, String apellido2, String sexo, String movil, String idioma, String fechaNacimiento, int legalId, String codigoPostal,
                int permiteComunicaciones, int aceptaEmail, int aceptaSMS, int aceptaAPP, int aceptaCesion, int activo,
                String tokenTempId, String tokenRefresh, String tokenExpiresAt, String urlFoto) {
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
        TokenRefresh = tokenRefresh;
        TokenExpiresAt = tokenExpiresAt;
        UrlFoto = urlFoto;
    }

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

    /**
     * Returns "" instead of null, so callers can concatenate the first surname or call string
     * methods on it without a null check; getApellido2 does the same for the second surname.
     */
    public String getApellido1() {
        return (Apellido1!=null) ? Apellido1:"";
    }

    public void setApellido1(String apellido1) {
        Apellido1 = apellido1;
    }

    public String getApellido2() {
        return (Apellido2!=null) ? Apellido2:"";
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

    public int getLegalId() {
        return LegalId;
    }

    public void setLegalId(int legalId) {
        LegalId = legalId;
    }

    public String getCodigoPostal() {
        return CodigoPostal;
    }

    public void setCodigoPostal(String codigoPostal) {
        CodigoPostal = codigoPostal;
    }

    public int getPermiteComunicaciones() {
        return PermiteComunicaciones;
    }

    public void setPermiteComunicaciones(int permiteComunicaciones) {
        PermiteComunicaciones = permiteComunicaciones;
    }

    public int getAceptaEmail() {
        return AceptaEmail;
    }

    public void setAceptaEmail(int aceptaEmail) {
        AceptaEmail = aceptaEmail;
    }

    public int getAceptaSMS() {
        return AceptaSMS;
    }

    public void setAceptaSMS(int aceptaSMS) {
        AceptaSMS = aceptaSMS;
    }

    public int getAceptaAPP() {
        return AceptaAPP;
    }

    public void setAceptaAPP(int aceptaAPP) {
        AceptaAPP = aceptaAPP;
    }

    public int getAceptaCesion() {
        return AceptaCesion;
    }

    public void setAceptaCesion(int aceptaCesion) {
        AceptaCesion = aceptaCesion;
    }

    public int getActivo() {
        return Activo;
    }

    public void setActivo(int activo) {
        Activo = activo;
    }

    public String getTokenTempId() {
        return TokenTempId;
    }

    public void setTokenTempId(String tokenTempId) {
        TokenTempId = tokenTempId;
    }

    public String getTokenRefresh() {
        return TokenRefresh;
    }

    public String getTokenExpiresAt() {
        return TokenExpiresAt;
    }

    public String getUrlFoto() {
        return UrlFoto;
    }
}
