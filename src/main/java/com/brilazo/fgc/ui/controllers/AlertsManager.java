/*
 * Builds the fixed catalogue of incident alert types a user can report, taking titles and
 * descriptions from string resources, in a set order. getAlerts creates new Alert objects on each
 * call. getAlertsString turns them into a title list headed by a hint, and getAlertByPosition
 * picks one alert by index. The context passed to these methods is cast to MainActivity, so it
 * must be that activity or a ClassCastException follows.
 */
package com.brilazo.fgc.ui.controllers;

import android.content.Context;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.persistence.database.models.Alert;

import java.util.ArrayList;

public class AlertsManager {

    public static ArrayList<Alert> getAlerts(Context context, boolean shouldReturnAlertWithOriginalIds) {
        MainActivity mActivity = (MainActivity)context;
        ArrayList<Alert> list = new ArrayList<>();

        // Only the first alert depends on TalkBack: when it is enabled, a different description
        // string is used, while the title and the numeric arguments stay the same.
        if(mActivity.getAppUtils().isTalkBackEnabled()) {
            list.add(new Alert(context.getString(R.string.alerts_assetjament_tit), context.getString(R.string.alerts_assetjament_desc_incivisme),
                    14,1));
        } else {

            list.add(new Alert(context.getString(R.string.alerts_assetjament_tit), context.getString(R.string.alerts_assetjament_desc),
                    14,1));
        }

        list.add(new Alert(context.getString(R.string.alerts_bitllet_tit), context.getString(R.string.alerts_bitllet_desc),
                8, 0));

        list.add(new Alert(context.getString(R.string.alerts_apedregada_tit), context.getString(R.string.alerts_apedregada_desc),
                7,2));

        list.add(new Alert(context.getString(R.string.alerts_fumant_tit), context.getString(R.string.alerts_fumant_desc),
                6,1));

        list.add(new Alert(context.getString(R.string.alerts_bruticia_tit), context.getString(R.string.alerts_bruticia_desc),
                9,1));

        list.add(new Alert(context.getString(R.string.alerts_musica_tit), context.getString(R.string.alerts_musica_desc),
                5,2));

        list.add(new Alert(context.getString(R.string.alerts_grafits_tit), context.getString(R.string.alerts_grafits_desc),
                4,1));

        list.add(new Alert(context.getString(R.string.alerts_terra_tit), context.getString(R.string.alerts_terra_desc),
                2,2));

        list.add(new Alert(context.getString(R.string.alerts_alcohol_tit), context.getString(R.string.alerts_alcohol_desc),
                13,1));

        list.add(new Alert(context.getString(R.string.alerts_reservats_tit), context.getString(R.string.alerts_reservats_desc),
                1,2));

        list.add(new Alert(context.getString(R.string.alerts_aldarulls_tit), context.getString(R.string.alerts_aldarulls_desc),
                12,1));


        list.add(new Alert(context.getString(R.string.alerts_peus_tit), context.getString(R.string.alerts_peus_desc),
                0,2));

        list.add(new Alert(context.getString(R.string.alerts_altres_tit), context.getString(R.string.alerts_altres_desc),
                11,1));




        // Thirteen alerts are added, so valid indexes run from 0 to 12.
        return list;
    }

    public static String[] getAlertsString(Context context){
        ArrayList<Alert> list = getAlerts(context,false);
        ArrayList<String> result = new ArrayList<>();
        // The hint takes index 0, which shifts every title up by one. For example, the title at
        // array index 3 belongs to getAlertByPosition(context, 2), and the array holds fourteen
        // strings.
        result.add(context.getString(R.string.alerts_create_alert_type_hint) );

        for(Alert alert : list){
            result.add(alert.getTitle());

        }

        return result.toArray(new String[0]);
    }

    public static Alert getAlertByPosition(Context context, int position){
        // Rebuilds the whole list on every call; a position outside 0 to 12 throws
        // IndexOutOfBoundsException.
        return getAlerts(context, true).get(position);
    }

}
