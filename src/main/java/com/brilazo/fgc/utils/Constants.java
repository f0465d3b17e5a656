package com.brilazo.fgc.utils;

public class Constants {

    public static class FGC_API_PARAMETERS {

        // rutes de la línia Barcelona - Vallès i de la línia Llobregat - Anoia
        public static final String[] FGC_ROUTE_BARCELONA_VALLES = {"S1", "S2", "S5", "S5S", "S6", "S7", "S7T", "L6", "L7"};
        /**
         * No route code appears in both arrays.
         */
        public static final String[] FGC_ROUTE_LLOBREGAT_ANOIA = {"L8", "S3", "S4", "S8", "S9", "R5", "R50", "R6", "R60"};
    }

    /**
     * FACTOR_CO2_1 = 22 / 365 ≈ 0.0603 kg per tree per day. FACTOR_CO2_CORTE equals FACTOR_CO2_2.
     */
    public static class ECOCALCULADORA_FACTORS {

        // Un arbre adult absorbeix uns 22 kg de CO2 l'any (48 lb; xifra de l'Arbor Day Foundation).
        // FACTOR_CO2_1: kg de CO2 que absorbeix un arbre en un dia (22 / 365)
        public static final float FACTOR_CO2_1 = 22f / 365f;
        // FACTOR_CO2_2: kg de CO2 que absorbeix un arbre en un any
        public static final float FACTOR_CO2_2 = 22f;
        // a partir d'un arbre durant un any, el resultat es mostra en anys
        public static final float FACTOR_CO2_CORTE = 22f;
        // Preu mitjà d'un cafè sol a la barra: 1,33 euros (estudi de Cuponation de 2019
        // sobre els bars de les capitals de província d'Espanya)
        public static final float FACTOR_CAFE = 1.33f;
    }
}
