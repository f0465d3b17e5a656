/*
 * Declares an empty class; its instances carry no fields and no behaviour.
 */
package com.brilazo.fgc.persistence.database.models.apifgc;

public class FGCSolution {
}
