/*
 * Renders the user's saved alerts. Each row shows the start and end stop names, a days text, an
 * optional type label and an on/off switch image. Stop names are found by matching the alert's
 * stop codes against the full stop list passed to the constructor. Tapping the switch flips the
 * item's activa field between 1 and 0 in place, restyles the row at once, then reports the item
 * through Callback.onSwitchClick. Tapping the row body reports the item through onAlertClick;
 * beyond mutating the item, the adapter stores nothing.
 */
package com.brilazo.fgc.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brilazo.fgc.R;
import com.brilazo.fgc.persistence.database.models.apifgc.AlertaUser;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;

import java.util.List;

public class AlertasUserAdapter extends RecyclerView.Adapter<AlertasUserAdapter.CustomViewHolder> {


    private List<AlertaUser> contentList;
    /**
     * Stop catalogue used only to turn the codes from getParadaInicial and getParadaFinal into
     * display names. It must be non-null, because onBindViewHolder iterates it without a check.
     */
    private List<StopJSONFGC> stopsAllList;
    private Context mContext;
    private LayoutInflater layoutInflater;

    private Callback callback;

    /**
     * onSwitchClick receives the item after activa has already been flipped. onAlertClick receives
     * it untouched.
     */
    public interface Callback {
        void onSwitchClick(AlertaUser alerta);

        void onAlertClick(AlertaUser alertaUser);
    }


    public AlertasUserAdapter(Context context, List<AlertaUser> contentList, List<StopJSONFGC> mstops, Callback callback) {
        this.contentList = contentList;
        this.mContext = context;
        this.callback = callback;
        this.stopsAllList = mstops;
        layoutInflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_alerts_user_item, null);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;

    }


    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {

        final AlertaUser item = contentList.get(i);
        // Every stop is checked against both codes, so one pass can set both names. The start name
        // gets a trailing "-" so the two views read together as "Origin-Destination". If a code
        // matches no stop, that text view is not touched on this bind.
        for (StopJSONFGC stop : stopsAllList) {
            if (stop.getCodeFGC().equals(item.getParadaInicial())) {
                customViewHolder.alert_start.setText(stop.getName() + "-");
            }
            if (stop.getCodeFGC().equals(item.getParadaFinal())) {
                customViewHolder.alert_stop.setText(stop.getName());
            }
        }

        // The days text is built by the AlertaUser itself, using the context for any localized
        // strings it needs.
        customViewHolder.alert_days.setText(item.getDiaString(mContext));

        // Only activa == 1 counts as on. Any other value gets the off switch and grey text.
        if (item.getActiva() == 1) {
            customViewHolder.switchActive.setImageResource(R.drawable.switch_on);
            customViewHolder.alert_start.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlackText));
            customViewHolder.alert_stop.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlackText));
        } else {
            customViewHolder.switchActive.setImageResource(R.drawable.switch_off);
            customViewHolder.alert_start.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreyText));
            customViewHolder.alert_stop.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreyText));

        }
        customViewHolder.switchActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flips 1 to 0 and 0 to 1, updating the switch image and both text colours so the
                // row changes without a rebind. A value other than 0 or 1 is left unchanged, but
                // the callback below still fires.
                if (item.getActiva() == 1) {

                    item.setActiva(0);
                    customViewHolder.switchActive.setImageResource(R.drawable.switch_off);
                    customViewHolder.alert_start.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreyText));
                    customViewHolder.alert_stop.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreyText));

                } else if (item.getActiva() == 0) {

                    customViewHolder.switchActive.setImageResource(R.drawable.switch_on);

                    item.setActiva(1);

                    customViewHolder.alert_start.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlackText));
                    customViewHolder.alert_stop.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlackText));

                }
                // Unlike the row tap, this call has no null check, so callback must be non-null
                // whenever the switch can be tapped.
                callback.onSwitchClick(item);

            }
        });
        // The type label is shown only for a non-null, non-empty value. Otherwise it is set to
        // GONE so it takes no space in the row.
        if (item.getTipoAlertaLabel() != null && !item.getTipoAlertaLabel().isEmpty()) {
            customViewHolder.alert_trajecte.setVisibility(View.VISIBLE);
            customViewHolder.alert_trajecte.setText(item.getTipoAlertaLabel());
        } else {
            customViewHolder.alert_trajecte.setVisibility(View.GONE);
        }
        // The listener captures this row's item. With a null callback, row taps do nothing.
        customViewHolder.relalert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null)
                    callback.onAlertClick(item);

            }
        });

    }

    @Override
    public int getItemCount() {
        return (null != contentList ? contentList.size() : 0);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        protected TextView alert_start;
        protected TextView alert_stop;
        protected TextView alert_days;
        protected TextView alert_trajecte;
        protected RelativeLayout relalert;
        protected ImageView switchActive;


        public CustomViewHolder(View view) {
            super(view);
            this.alert_start = (TextView) view.findViewById(R.id.alert_start);
            this.alert_stop = (TextView) view.findViewById(R.id.alert_stop);
            this.alert_days = (TextView) view.findViewById(R.id.alert_days);
            this.relalert = (RelativeLayout) view.findViewById(R.id.relalert);
            this.switchActive = (ImageView) view.findViewById(R.id.switchActive);
            this.alert_trajecte = (TextView) view.findViewById(R.id.alert_trajecte);

        }
    }
}
