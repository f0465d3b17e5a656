/*
 * Stores an alarm in Realm: loadInfo copies the time and name from an Alarma, and getItem builds a
 * new Alarma from the id, time and name held here.
 */
package com.brilazo.fgc.persistence.models;

import com.brilazo.fgc.persistence.database.models.Alarma;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class AlarmRealm extends RealmObject {

    public static final String ID           = "id";
    public static final String NAME         = "nameIdentificator";

    /**
     * loadInfo never assigns id, so an instance filled only by loadInfo keeps the 0 set in the
     * constructor.
     */
    @PrimaryKey
    int id;
    String nameIdentificator;
    Date horaAlarma;

    public AlarmRealm(){
        id = 0;
    }

    public void loadInfo(Alarma alarma){
        horaAlarma = alarma.getHoraAlarma();
        nameIdentificator = alarma.getNameIdentificator();
    }

    public Alarma getItem(){
        return new Alarma(id, horaAlarma, nameIdentificator);
    }

}
