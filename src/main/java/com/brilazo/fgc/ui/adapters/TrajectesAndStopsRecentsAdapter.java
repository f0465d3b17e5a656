/*
 * Shows a mixed list of saved places and recent journeys in a RecyclerView, using two row layouts.
 * getItemViewType checks each list element's class. onCreateViewHolder then inflates the matching
 * layout into a holder that caches its views, and onBindViewHolder casts the element back and
 * fills that holder. The list, context, connection flag and listener are all fixed at construction
 * and read during binding. A tap on a row is passed to the listener along with the bound element,
 * when a listener was given.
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
import com.brilazo.fgc.persistence.database.models.RecentTrajecteItem;
import com.brilazo.fgc.ui.interfaces.TrajectesAndStopsRecentsListener;

import java.util.List;

public class TrajectesAndStopsRecentsAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder, so the two values must stay distinct.
     */
    private static final int STOP=0;
    private static final int TRAJECTE=1;
    /**
     * Holds FavsAndRecentItem and RecentTrajecteItem elements. Any element that is not a
     * FavsAndRecentItem is treated as a journey and cast to RecentTrajecteItem when bound, so any
     * other type fails with ClassCastException. The caller's list reference is stored as given.
     */
    private List<Object> contentList;
    private Context mContext;
    /**
     * Only read for recent, non-favourite places. When true, a non-station recent shows its
     * address; when false, every recent shows its stop name and the station icon.
     */
    boolean withConnection;
    /**
     * May be null; both click handlers check it before calling.
     */
    TrajectesAndStopsRecentsListener listener;

    public TrajectesAndStopsRecentsAdapter(Context c, List<Object> list, boolean withConnection, TrajectesAndStopsRecentsListener listener) {
        this.contentList=list;
        this.mContext=c;
        this.withConnection=withConnection;
        this.listener=listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // The viewType here is a value returned by getItemViewType, so only 0 and 1 are expected;
        // the default branch falls back to the place layout.
        switch (viewType) {
            case TRAJECTE: {
                return new TrajecteItemHolder(mInflater.inflate(R.layout.fragment_howarrive_trajecte_recents_item, parent, false));
            }

            case STOP:{
                return new StopItemHolder(mInflater.inflate(R.layout.fragment_howarrive_favs_and_recents_item, parent, false));
            }

            default: {
                return new StopItemHolder(mInflater.inflate(R.layout.fragment_howarrive_favs_and_recents_item, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Switches on the holder's type rather than re-checking the element. This matches because
        // RecyclerView hands each position a holder created for that position's getItemViewType
        // value.
        switch (holder.getItemViewType()){
            case TRAJECTE:

                final TrajecteItemHolder trajecteItemHolder= (TrajecteItemHolder) holder;

                final RecentTrajecteItem trajecte = (RecentTrajecteItem) contentList.get(position);

                // Origin and stop are null-checked at two levels; when either the place or its
                // name is missing, the text view is not touched.
                if (trajecte.getOrigin()!=null){
                    if (trajecte.getOrigin().getName()!=null){
                        trajecteItemHolder.origin.setText(trajecte.getOrigin().getName());
                    }
                }

                if (trajecte.getStop()!=null){
                    if (trajecte.getStop().getName()!=null){
                        trajecteItemHolder.stop.setText(trajecte.getStop().getName());
                    }
                }

                // The listener is set again on every bind and captures this element, so a recycled
                // row reports the journey it now shows.
                trajecteItemHolder.relTrajecte.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener!=null){
                            listener.onTrajecteRecentItem(trajecte);
                        }
                    }
                });

                break;

            case STOP:

                final StopItemHolder stopItemHolder= (StopItemHolder) holder;
                final FavsAndRecentItem item = (FavsAndRecentItem) contentList.get(position);


                // Three panels share one row layout. Each branch below shows exactly one of
                // rel_btn_estation, rel_normal_fav and rel_btn_recents and hides the other two,
                // because a recycled holder may still show the panel of an earlier item.
                if (item.isFav()){

                    if (item.isStop()){

                        stopItemHolder.rel_btn_estation.setVisibility(View.VISIBLE);
                        stopItemHolder.rel_normal_fav.setVisibility(View.GONE);
                        stopItemHolder.rel_btn_recents.setVisibility(View.GONE);

                        if (item.getStop()!=null){
                            if (item.getStop().getName()!=null){
                                stopItemHolder.estation_name.setText(item.getStop().getName());
                            }

                        }


                    }else{

                        stopItemHolder.rel_btn_estation.setVisibility(View.GONE);
                        stopItemHolder.rel_normal_fav.setVisibility(View.VISIBLE);
                        stopItemHolder.rel_btn_recents.setVisibility(View.GONE);

                        // Maps favourite types 0 to 4 to a fixed label and icon; for example, type
                        // 1 shows the work label and the work icon. Any other value sets neither.
                        switch (item.getFavType()){
                            case 0:
                                stopItemHolder.fav_name.setText(mContext.getString(R.string.comarribar_onvolsanar_fav_house));
                                stopItemHolder.fav_icon.setImageResource(R.drawable.howarrve_icon_fav_home);
                                break;
                            case 1:
                                stopItemHolder.fav_name.setText(mContext.getString(R.string.comarribar_onvolsanar_fav_work));
                                stopItemHolder.fav_icon.setImageResource(R.drawable.howarrve_icon_fav_work);
                                break;
                            case 2:
                                stopItemHolder.fav_name.setText(mContext.getString(R.string.comarribar_onvolsanar_fav_school));
                                stopItemHolder.fav_icon.setImageResource(R.drawable.howarrve_icon_fav_school);
                                break;
                            case 3:
                                stopItemHolder.fav_name.setText(mContext.getString(R.string.comarribar_onvolsanar_fav_grandmother));
                                stopItemHolder.fav_icon.setImageResource(R.drawable.howarrve_icon_fav_grandmother);
                                break;
                            case 4:
                                stopItemHolder.fav_name.setText(mContext.getString(R.string.comarribar_onvolsanar_fav_others));
                                stopItemHolder.fav_icon.setImageResource(R.drawable.howarrve_icon_fav_estation_fgc);
                                break;
                        }
                    }

                }else{

                    stopItemHolder.rel_btn_estation.setVisibility(View.GONE);
                    stopItemHolder.rel_normal_fav.setVisibility(View.GONE);
                    stopItemHolder.rel_btn_recents.setVisibility(View.VISIBLE);

                    // For recents, only a connected, non-station item shows its stored address; a
                    // station recent, or any recent without a connection, shows the stop name
                    // instead.
                    if (withConnection){
                        if (item.isStop()){
                            stopItemHolder.recent_city.setVisibility(View.GONE);
                            stopItemHolder.recent_address.setVisibility(View.VISIBLE);
                            if (item.getStop()!=null){
                                if (item.getStop().getName()!=null){
                                    stopItemHolder.recent_address.setText(item.getStop().getName());
                                }

                            }

                            stopItemHolder.recent_icon.setImageResource(R.drawable.rediseny_howarrve_icon_fav_recent_station);
                        }else{
                            stopItemHolder.recent_city.setVisibility(View.GONE);
                            stopItemHolder.recent_address.setVisibility(View.VISIBLE);
                            stopItemHolder.recent_address.setText(item.getAdress());
                        }

                    }else{
                        stopItemHolder.recent_city.setVisibility(View.GONE);
                        stopItemHolder.recent_address.setVisibility(View.VISIBLE);
                        if (item.getStop()!=null){
                            if (item.getStop().getName()!=null){
                                stopItemHolder.recent_address.setText(item.getStop().getName());
                            }

                        }
                        stopItemHolder.recent_icon.setImageResource(R.drawable.rediseny_howarrve_icon_fav_recent_station);
                    }
                }

                // Set on the outer row container, so a tap anywhere on the row reports this
                // element, whichever panel is visible.
                stopItemHolder.relfavsrecentsitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener!=null){
                            listener.onFavAndRecentItem(item);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows and getItem is not
        // reached.
        if (contentList!=null){
            return contentList.size();
        }else{
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for a list [FavsAndRecentItem, RecentTrajecteItem], positions 0 and 1 give STOP
        // (0) and TRAJECTE (1). Any class other than FavsAndRecentItem gives TRAJECTE.
        if (getItem(position) instanceof FavsAndRecentItem) {
            return STOP;
        }
        return TRAJECTE;
    }

    /**
     * Returns the raw element; a position outside 0 to getItemCount()-1 throws from List.get.
     */
    public Object getItem(int position){
        return contentList.get(position);
    }

    /**
     * Row for a recent journey. It looks up its clickable container and its origin and stop labels
     * once, so binding does not repeat findViewById.
     */
    class TrajecteItemHolder extends RecyclerView.ViewHolder {
        protected TextView origin,stop;
        protected RelativeLayout relTrajecte;

        public TrajecteItemHolder(View itemView) {
            super(itemView);



            relTrajecte=(RelativeLayout) itemView.findViewById(R.id.relTrajecte);
            origin= (TextView) itemView.findViewById(R.id.origin);
            stop=(TextView) itemView.findViewById(R.id.stop);


        }
    }

    /**
     * Row shared by favourites and recents. It caches all three panels and their labels and icons
     * because onBindViewHolder switches between them on the same holder.
     */
    class StopItemHolder extends RecyclerView.ViewHolder {
        protected ImageView fav_icon,recent_icon;
        protected RelativeLayout relfavsrecentsitem,rel_normal_fav,rel_btn_estation,rel_btn_recents;
        protected TextView fav_name,estation_name,recent_address,recent_city;
        public StopItemHolder(View itemView) {
            super(itemView);


            relfavsrecentsitem=(RelativeLayout) itemView.findViewById(R.id.relfavsrecentsitem);
            rel_normal_fav=(RelativeLayout) itemView.findViewById(R.id.rel_normal_fav);
            rel_btn_estation=(RelativeLayout) itemView.findViewById(R.id.rel_btn_estation);
            rel_btn_recents=(RelativeLayout) itemView.findViewById(R.id.rel_btn_recents);

            fav_icon= (ImageView) itemView.findViewById(R.id.fav_icon);
            fav_name= (TextView) itemView.findViewById(R.id.fav_name);
            estation_name= (TextView) itemView.findViewById(R.id.estation_name);
            recent_icon= (ImageView) itemView.findViewById(R.id.recent_icon);
            recent_address= (TextView) itemView.findViewById(R.id.recent_address);
            recent_city= (TextView) itemView.findViewById(R.id.recent_city);

        }
    }

}
