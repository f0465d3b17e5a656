/*
 * Persists a report in Realm as flat strings plus an int alert type. loadInfo copies the eleven
 * data fields from a Denuncia, and getItem builds a fresh Denuncia from the same eleven fields.
 * The string id primary key is set by neither loadInfo nor getItem, so whatever value it holds
 * comes from outside these methods.
 */
package com.brilazo.fgc.persistence.models;

import com.brilazo.fgc.persistence.database.models.Denuncia;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DenunciaRealm extends RealmObject {

    public static final String DENUNCIA_ID              = "id";

    @PrimaryKey
    String id;
    String linia;
    String estacio_inici;
    String estacio_fi;
    String usuari;
    String latitud;
    String longitud;
    int tipo_alerta;
    String fecha;
    String tipo_captaire;
    String detall_altres;
    String num_vago;

    /**
     * These defaults last only until loadInfo, which overwrites each of them with the Denuncia's
     * own values.
     */
    public DenunciaRealm(){
        latitud = "";
        longitud = "";
        tipo_captaire = "-";
        detall_altres = "";
        num_vago = "";
    }

    public void loadInfo(Denuncia denuncia){
        linia = denuncia.getLinia();
        estacio_inici = denuncia.getEstacio_inici();
        estacio_fi = denuncia.getEstacio_fi();
        usuari = denuncia.getUsuari();
        latitud = denuncia.getLatitud();
        longitud = denuncia.getLongitud();
        tipo_alerta = denuncia.getTipo_alerta();
        fecha = denuncia.getFecha();
        tipo_captaire = denuncia.getTipo_captaire();
        detall_altres = denuncia.getDetall_altres();
        num_vago = denuncia.getNum_vago();
    }

    /**
     * Each setter takes the stored field directly, so the returned Denuncia mirrors this record
     * field for field, apart from the id.
     */
    public Denuncia getItem(){
        Denuncia denuncia = new Denuncia();

        denuncia.setLinia(linia);
        denuncia.setEstacio_inici(estacio_inici);
        denuncia.setEstacio_fi(estacio_fi);
        denuncia.setUsuari(usuari);
        denuncia.setLatitud(latitud);
        denuncia.setLongitud(longitud);
        denuncia.setTipo_alerta(tipo_alerta);
        denuncia.setFecha(fecha);
        denuncia.setTipo_captaire(tipo_captaire);
        denuncia.setDetall_altres(detall_altres);
        denuncia.setNum_vago(num_vago);

        return denuncia;
    }

}
