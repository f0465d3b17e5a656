/*
 * Feeds favourites and recent destinations into one RecyclerView. Each row shows exactly one of
 * three sub-layouts: a station favourite, a typed favourite (house, work, school, grandmother,
 * others) or a recent entry. The sub-layout is chosen by isFav() and isStop(), and recents also
 * depend on the connectivity flag given to the constructor. updateData replaces the data and
 * addElement extends it; both trigger a full rebind. Row taps are sent to FavsAndRecentListener.
 */
package com.brilazo.fgc.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilazo.fgc.R;
import com.brilazo.fgc.persistence.database.models.FavsAndRecentItem;
import com.brilazo.fgc.ui.interfaces.FavsAndRecentListener;

import java.util.List;

public class FavsAndRecentsAdapter extends RecyclerView.Adapter<FavsAndRecentsAdapter.CustomViewHolder> {

    private List<FavsAndRecentItem> contentList;
    private Context mContext;
    FavsAndRecentListener listener;

    /**
     * Set in the constructor and never changed within this class. It decides how recents are drawn
     * on every bind.
     */
    boolean withConnection;

    public FavsAndRecentsAdapter(Context context, List<FavsAndRecentItem> contentList, boolean isConnected, FavsAndRecentListener callback) {
        this.contentList = contentList;
        this.mContext = context;
        this.withConnection = isConnected;
        this.listener = callback;

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_howarrive_favs_and_recents_item, null);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    /**
     * clear() empties the old list object in place before the reference is swapped, so any other
     * code still holding that old list sees it emptied. notifyDataSetChanged then rebinds every
     * row from the new list.
     */
    public void updateData(List<FavsAndRecentItem> contentList) {
        this.contentList.clear();
        this.contentList = contentList;
        this.notifyDataSetChanged();
    }

    /**
     * Appends to whichever list object the adapter currently holds, which may be the caller's own
     * list. It rebinds all rows rather than notifying a single insertion.
     */
    public void addElement(FavsAndRecentItem item) {
        this.contentList.add(item);
        this.notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {

        final FavsAndRecentItem item = contentList.get(i);
        // Every branch sets the visibility of all three sub-layouts, so exactly one is visible and
        // a recycled holder never shows two.
        if (item.isFav()) {
            if (item.isStop()) {
                customViewHolder.rel_btn_estation.setVisibility(View.VISIBLE);
                customViewHolder.rel_normal_fav.setVisibility(View.GONE);
                customViewHolder.rel_btn_recents.setVisibility(View.GONE);
                // With a null stop, the station name text is not touched on this bind.
                if (item.getStop() != null)
                    customViewHolder.estation_name.setText(item.getStop().getName());

            } else {
                customViewHolder.rel_btn_estation.setVisibility(View.GONE);
                customViewHolder.rel_normal_fav.setVisibility(View.VISIBLE);
                customViewHolder.rel_btn_recents.setVisibility(View.GONE);
                // favType values 0 to 4 map to the house, work, school, grandmother and others
                // labels with matching icons; 4 uses the station icon. Any other value sets
                // neither text nor icon on this bind.
                switch (item.getFavType()) {
                    case 0:
                        customViewHolder.fav_name.setText(mContext.getString(R.string.comarribar_onvolsanar_fav_house));
                        customViewHolder.fav_icon.setImageResource(R.drawable.howarrve_icon_fav_home);
                        break;
                    case 1:
                        customViewHolder.fav_name.setText(mContext.getString(R.string.comarribar_onvolsanar_fav_work));
                        customViewHolder.fav_icon.setImageResource(R.drawable.howarrve_icon_fav_work);
                        break;
                    case 2:
                        customViewHolder.fav_name.setText(mContext.getString(R.string.comarribar_onvolsanar_fav_school));
                        customViewHolder.fav_icon.setImageResource(R.drawable.howarrve_icon_fav_school);
                        break;
                    case 3:
                        customViewHolder.fav_name.setText(mContext.getString(R.string.comarribar_onvolsanar_fav_grandmother));
                        customViewHolder.fav_icon.setImageResource(R.drawable.howarrve_icon_fav_grandmother);
                        break;
                    case 4:
                        customViewHolder.fav_name.setText(mContext.getString(R.string.comarribar_onvolsanar_fav_others));
                        customViewHolder.fav_icon.setImageResource(R.drawable.howarrve_icon_fav_estation_fgc);
                        break;
                }

            }
        } else {
            customViewHolder.rel_btn_estation.setVisibility(View.GONE);
            customViewHolder.rel_normal_fav.setVisibility(View.GONE);
            customViewHolder.rel_btn_recents.setVisibility(View.VISIBLE);
            // With a connection, a stop recent shows the stop name and the recent-station icon. A
            // non-stop recent shows getAdress() and does not set the icon here. Without a
            // connection, every recent is drawn as a stop: the address is never shown, and an item
            // with no stop gets no text.
            if (withConnection) {
                if (item.isStop()) {
                    // recent_city is hidden in every branch, so only recent_address carries text.
                    customViewHolder.recent_city.setVisibility(View.GONE);
                    customViewHolder.recent_address.setVisibility(View.VISIBLE);
                    if (item.getStop() != null)
                        customViewHolder.recent_address.setText(item.getStop().getName());
                    customViewHolder.recent_icon.setImageResource(R.drawable.rediseny_howarrve_icon_fav_recent_station);
                } else {
                    customViewHolder.recent_city.setVisibility(View.GONE);
                    customViewHolder.recent_address.setVisibility(View.VISIBLE);
                    customViewHolder.recent_address.setText(item.getAdress());
                }

            } else {
                customViewHolder.recent_city.setVisibility(View.GONE);
                customViewHolder.recent_address.setVisibility(View.VISIBLE);
                if (item.getStop() != null)
                    customViewHolder.recent_address.setText(item.getStop().getName());
                customViewHolder.recent_icon.setImageResource(R.drawable.rediseny_howarrve_icon_fav_recent_station);
            }
        }

        // The listener captures this row's item. With a null listener, taps do nothing.
        customViewHolder.relfavsrecentsitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null)
                    listener.onFavAndRecentItem(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return (null != contentList ? contentList.size() : 0);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        protected RelativeLayout relfavsrecentsitem;

        protected RelativeLayout rel_normal_fav;
        protected RelativeLayout rel_btn_estation;
        protected RelativeLayout rel_btn_recents;
        protected ImageView fav_icon;
        protected TextView fav_name;
        protected TextView estation_name;
        protected ImageView recent_icon;
        protected TextView recent_address;
        protected TextView recent_city;

        public CustomViewHolder(View view) {
            super(view);

            this.relfavsrecentsitem = (RelativeLayout) view.findViewById(R.id.relfavsrecentsitem);
            this.rel_normal_fav = (RelativeLayout) view.findViewById(R.id.rel_normal_fav);
            this.rel_btn_estation = (RelativeLayout) view.findViewById(R.id.rel_btn_estation);
            this.rel_btn_recents = (RelativeLayout) view.findViewById(R.id.rel_btn_recents);
            this.fav_icon = (ImageView) view.findViewById(R.id.fav_icon);
            this.fav_name = (TextView) view.findViewById(R.id.fav_name);
            this.estation_name = (TextView) view.findViewById(R.id.estation_name);
            this.recent_icon = (ImageView) view.findViewById(R.id.recent_icon);
            this.recent_address = (TextView) view.findViewById(R.id.recent_address);
            this.recent_city = (TextView) view.findViewById(R.id.recent_city);


        }
    }
}
