package com.brilazo.fgc.persistence.models;

import com.brilazo.fgc.ws.models.User;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserRealm extends RealmObject {

    @PrimaryKey
    int UsuarioId;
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
    int PermiteComunicaciones;
    int AceptaEmail;
    int AceptaSMS;
    int AceptaAPP;
    int AceptaCesion;
    int Activo;
    String TokenTempId;
    String TokenRefresh;
    String TokenExpiresAt;
    String UrlFoto;

    /**
     * The id is set explicitly to 0. loadInfo does not change it.
     */
    public UserRealm() {
        this.UsuarioId = 0;
    }

    /**
     * Copies every field except the primary key UsuarioId, so an object filled this way keeps
     * whatever id it already had.
     */
    public void loadInfo(User item) {
        this.OrigenHId = item.getOrigenHId();
        this.Email = item.getEmail();
        this.Nombre = item.getNombre();
        this.Apellido1 = item.getApellido1();
        this.Apellido2 = item.getApellido2();
        this.Sexo = item.getSexo();
        this.Idioma = item.getIdioma();
        this.LegalId = item.getLegalId();
        this.FechaNacimiento = item.getFechaNacimiento();
        this.CodigoPostal = item.getCodigoPostal();
        this.Movil = item.getMovil();
        this.PermiteComunicaciones = item.getPermiteComunicaciones();
        this.AceptaEmail = item.getAceptaEmail();
        this.AceptaSMS = item.getAceptaSMS();
        this.AceptaAPP = item.getAceptaAPP();
        this.AceptaCesion = item.getAceptaCesion();
        this.Activo = item.getActivo();
        this.TokenTempId = item.getTokenTempId();
        this.TokenRefresh = item.getTokenRefresh();
        this.TokenExpiresAt = item.getTokenExpiresAt();
        this.UrlFoto = item.getUrlFoto();
    }

    /**
     * This is a long positional list with many adjacent Strings. Its order has to match the User
     * constructor exactly, because swapping two String arguments, such as Movil and Idioma, still
     * compiles and silently mixes up the values.
     */
    public User getItem() {
        User item = new User(this.UsuarioId, this.OrigenHId, this.Email, this.Nombre, this.Apellido1,
                this.Apellido2, this.Sexo, this.Movil, this.Idioma, this.FechaNacimiento,
                this.LegalId, this.CodigoPostal, this.PermiteComunicaciones, this.AceptaEmail,
                this.AceptaSMS, this.AceptaAPP, this.AceptaCesion, this.Activo,
                this.TokenTempId, this.TokenRefresh, this.TokenExpiresAt, this.UrlFoto);
        return item;
    }
}
