/*
 * Shows alert types as tappable rows and reports the tapped AlertaType through the nested
 * Callback. Each row's label is picked from one of three language fields, based on the language
 * LocalHelper reports at bind time. The icon is chosen from a fixed mapping of type ids.
 */
package com.brilazo.fgc.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilazo.fgc.R;
import com.brilazo.fgc.persistence.database.models.apifgc.AlertaType;
import com.brilazo.fgc.utils.LocalHelper;

import java.util.List;

public class AlertasTypeAdapter extends RecyclerView.Adapter<AlertasTypeAdapter.CustomViewHolder> {

    private List<AlertaType> contentList;
    private Context mContext;

    private Callback callback;

    /**
     * Implemented by the hosting screen. onAlertTypeClick receives the AlertaType bound to the
     * tapped row.
     */
    public interface Callback {
        void onAlertTypeClick(AlertaType object);
    }


    public AlertasTypeAdapter(Context context, List<AlertaType> contentList,Callback callback) {
        this.contentList = contentList;
        this.mContext = context;
        this.callback=callback;

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_alerts_type_item, null);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {

        final AlertaType item = contentList.get(i);

        // The checks use contains and run in the order Catalan, Spanish, English, so the first
        // match wins. For example, "es-ES" fails the "ca" test, matches "es" and shows
        // getLabel_es(). If none of the three matches, no text is set on this bind.
        if (LocalHelper.getLanguage(mContext).contains("ca")) {
            customViewHolder.txtName.setText(item.getLabel_ca());
        } else if (LocalHelper.getLanguage(mContext).contains("es")) {
            customViewHolder.txtName.setText(item.getLabel_es());
        } else if (LocalHelper.getLanguage(mContext).contains("en")) {
            customViewHolder.txtName.setText(item.getLabel_en());
        }


        // Ids 1 to 4 select the home, work, school and grandmother icons. Every other id,
        // including 0 or negative values, falls to the default station icon, so an image is always
        // set.
        switch (item.getTipoAlertaId()){
            case 1:
                customViewHolder.imgAlertType.setImageResource(R.drawable.howarrve_icon_fav_home);
                break;
            case 2:
                customViewHolder.imgAlertType.setImageResource(R.drawable.howarrve_icon_fav_work);
                break;
            case 3:
                customViewHolder.imgAlertType.setImageResource(R.drawable.howarrve_icon_fav_school);
                break;
            case 4:
                customViewHolder.imgAlertType.setImageResource(R.drawable.howarrve_icon_fav_grandmother);
                break;
            default:
                customViewHolder.imgAlertType.setImageResource(R.drawable.howarrve_icon_fav_estation_fgc);


        }

        // The listener captures the item bound at this position. With a null callback, taps do
        // nothing.
        customViewHolder.linearAlertType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null)
                    callback.onAlertTypeClick(item);

            }
        });

    }

    @Override
    public int getItemCount() {
        return (null != contentList ? contentList.size() : 0);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        protected TextView txtName;
        protected LinearLayout linearAlertType;
        protected ImageView imgAlertType;


        public CustomViewHolder(View view) {
            super(view);
            this.txtName = (TextView) view.findViewById(R.id.txtName);
            this.linearAlertType = (LinearLayout) view.findViewById(R.id.linearAlertType);
            this.imgAlertType = (ImageView) view.findViewById(R.id.imgAlertType);


        }
    }
}
