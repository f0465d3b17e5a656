/*
 * Lists Alert items as rows with a title and a description, and forwards row taps through the
 * nested Callback. Each bind sets both texts and forces the description block visible, so every
 * row shows its description. The adapter holds the caller's list by reference and never calls a
 * notify method itself.
 */
package com.brilazo.fgc.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilazo.fgc.R;
import com.brilazo.fgc.persistence.database.models.Alert;

import java.util.List;

public class AlertsAdapter extends RecyclerView.Adapter<AlertsAdapter.CustomViewHolder> {

    private List<Alert> contentList;
    private Context mContext;
    LayoutInflater layoutInflater;

    Callback callback;

    /**
     * Implemented by the hosting screen. onAlertClick receives the Alert bound to the tapped row.
     */
    public interface Callback {
        void onAlertClick(Alert alerta);
    }


    public AlertsAdapter(Context context, List<Alert> contentList,Callback callback) {
        this.contentList = contentList;
        this.mContext = context;
        this.callback=callback;
        layoutInflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_alerts_item_rediseny, null);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;

    }


    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {

        final Alert item = contentList.get(i);

        customViewHolder.alert_title.setText( item.getTitle());

        // Visibility is set on every bind instead of relying on the layout default, so a recycled
        // holder always shows the description block whatever state it had before.
        customViewHolder.reldescription.setVisibility(View.VISIBLE);

        customViewHolder.altert_description.setText(item.getDescription());
        // The listener captures this row's item. With a null callback, taps do nothing.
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
        // A null list is reported as zero rows, so the adapter can be attached before any data is
        // set.
        return (null != contentList ? contentList.size() : 0);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        protected TextView alert_title;
        protected TextView altert_description;
        protected LinearLayout relalert;
        protected RelativeLayout reltitle;
        protected LinearLayout reldescription;


        public CustomViewHolder(View view) {
            super(view);
            this.alert_title = (TextView) view.findViewById(R.id.alert_title);
            this.altert_description = (TextView) view.findViewById(R.id.altert_description);
            this.relalert = (LinearLayout) view.findViewById(R.id.relalert);
            this.reltitle = (RelativeLayout) view.findViewById(R.id.reltitle);
            this.reldescription = (LinearLayout) view.findViewById(R.id.reldescription);


        }
    }
}
