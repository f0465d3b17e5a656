/*
 * Binds a list of SubLinia items into selectable rows. Each row shows a route label and icon, a
 * checkbox image and a coloured bar, all driven by the item's selected flag. The adapter keeps no
 * selection state of its own: it reads isSelected() on every bind and sends taps to the
 * AlertesSublineListener. For a row's look to change, whoever owns the list must change the flag
 * and then ask the adapter to rebind.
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
import com.brilazo.fgc.persistence.database.models.SubLinia;
import com.brilazo.fgc.ui.interfaces.AlertesSublineListener;
import com.brilazo.fgc.utils.AppUtils;

import java.util.List;

public class AlertasSublinesAdapter extends RecyclerView.Adapter<AlertasSublinesAdapter.CustomViewHolder> {

    /**
     * The list is held by reference, not copied, so changes made elsewhere show up only after the
     * owner notifies the adapter. A null list counts as zero rows.
     */
    private List<SubLinia> contentList;
    private Context mContext;
    private AlertesSublineListener listener;


    public AlertasSublinesAdapter(Context context, List<SubLinia> contentList,AlertesSublineListener listener) {
        this.contentList = contentList;
        this.mContext = context;
        this.listener=listener;

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the XML root's layout_width and layout_height are not
        // resolved against the RecyclerView, so the row gets default layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_alerts_sublinies_item, null);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;

    }


    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {

        final SubLinia item = contentList.get(i);
        customViewHolder.sublinianame.setText( item.getRuta().getLabel());

        try {
            // The icon id comes from AppUtils.getImageId using the route name. Any exception from
            // that lookup or from setImageResource is caught and dropped, so the click handler and
            // selection styling below are still bound.
            customViewHolder.icon_sublinia.setImageResource(AppUtils.getImageId(item.getRuta().getName()));
        } catch (Exception e) {

        }

        // A fresh listener is set on each bind and captures this position's item, so a recycled
        // holder reports the item it now shows. A null listener turns taps into no-ops.
        customViewHolder.btn_sublinia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onSublineClick(item);

            }
        });

        // Both branches set the text colour, checkbox image and bar colour, so a recycled holder
        // never keeps the previous row's selection styling.
        if(item.isSelected()){
            customViewHolder.sublinianame.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlackText));
            customViewHolder.check_sublinia.setImageResource(R.drawable.checkbox_checked);
            customViewHolder.line_sublinia.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGreenLines));
        }else {
            customViewHolder.sublinianame.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreyText));
            customViewHolder.check_sublinia.setImageResource(R.drawable.checkbox_unchecked);
            customViewHolder.line_sublinia.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBackground));
        }

    }

    @Override
    public int getItemCount() {
        return (null != contentList ? contentList.size() : 0);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        protected TextView sublinianame;
        protected RelativeLayout btn_sublinia;
        protected ImageView icon_sublinia;
        protected ImageView check_sublinia;
        protected View line_sublinia;


        public CustomViewHolder(View view) {
            super(view);
            this.sublinianame = (TextView) view.findViewById(R.id.sublinianame);
            this.btn_sublinia = (RelativeLayout) view.findViewById(R.id.btn_sublinia);
            this.icon_sublinia = (ImageView) view.findViewById(R.id.icon_sublinia);
            this.check_sublinia = (ImageView) view.findViewById(R.id.check_sublinia);
            this.line_sublinia = view.findViewById(R.id.line_sublinia);

        }
    }
}
