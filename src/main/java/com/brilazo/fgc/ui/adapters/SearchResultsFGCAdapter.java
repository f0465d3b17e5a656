/*
 * Shows journey search results in a RecyclerView, where each CompletTravelMix is either a route
 * from the Google directions models, a single FGC trip, or two FGC trips chained together.
 * onBindViewHolder clears and rebuilds a row's strip of line and mode icons, its departure and
 * arrival times, an optional real-time delay line, a countdown to departure and an accessibility
 * description. addNewIconImage and addNewIconFGCRoute append the icons, and they share the
 * addFirstItem flag so that an arrow goes between icons but not before the first one. Taps on the
 * row, the hour text, the duration text and each icon all pass that row's item to the listener.
 */
package com.brilazo.fgc.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.googleapis.CompletTravelMix;
import com.brilazo.fgc.googleapis.models.GoogleLegs;
import com.brilazo.fgc.googleapis.models.GoogleStep;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCSteps;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTrips;
import com.brilazo.fgc.ui.extended.AutoResizeTextView;
import com.brilazo.fgc.ui.interfaces.SearchResultsMixTravelListener;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.TimerUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapter over a list of mixed journey results; the list reference passed in is kept as is, so the
 * caller and the adapter see the same list object.
 */
public class SearchResultsFGCAdapter extends RecyclerView.Adapter<SearchResultsFGCAdapter.CustomViewHolder> {
    private List<CompletTravelMix> listTravels;
    private Context mContext;
    MainActivity main;
    SearchResultsMixTravelListener listener;
    LayoutInflater layoutInflater;
    /**
     * Shared by the two icon helpers during a single bind: false means no icon has been added to
     * the row being bound yet. It lives on the adapter rather than the holder, so it only holds
     * meaning between the reset in onBindViewHolder and the end of that call.
     */
    boolean addFirstItem = false;

    public SearchResultsFGCAdapter(Context context, List<CompletTravelMix> feedItemList, SearchResultsMixTravelListener listener) {
        listTravels = feedItemList;
        mContext = context;
        // The context must be a MainActivity or this cast throws ClassCastException; main is used
        // later only to ask whether TalkBack is on.
        main = (MainActivity) mContext;
        this.listener = listener;
        // Inflater for the small icon views added by the helpers; row layouts themselves are
        // inflated from the parent's context in onCreateViewHolder.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // No parent is passed to inflate, so the row is not attached here; RecyclerView attaches
        // the returned view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_how_arrive_searches_online_item, null);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    /**
     * Swaps in a new list reference, not a copy, and redraws every row; later addElement and
     * updateReceiptsList calls will modify this list.
     */
    public void updateData(List<CompletTravelMix> list) {
        listTravels = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list, so the list given to the adapter must be mutable;
     * notifyDataSetChanged rebinds all rows rather than just the new one.
     */
    public void addElement(CompletTravelMix travel) {
        listTravels.add(travel);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, int i) {
        // Declared final because the click listeners created below capture it and report this
        // exact item.
        final CompletTravelMix travelMix = listTravels.get(i);
        // Resets the icon flag so the first icon of this row gets no leading arrow, whatever the
        // previously bound row left behind.
        addFirstItem = false;

        // Accessibility text read for the whole result row
        String contentDescription = "";


        // Three kinds of result: Google journeys, single FGC trips (isTravelNormal), and otherwise
        // a combined journey made of getFgcTravel followed by getFgcTravel2. Each branch clears
        // the icon strip first because holders are recycled and would otherwise keep the icons of
        // an earlier row.
        if (travelMix.isGoogleTravel()) {
            customViewHolder.liniearinflateicons.removeAllViews();
            GoogleStep googleStep;
            // One icon per step across all legs; this branch adds nothing to the accessibility
            // description.
            for (GoogleLegs legs : travelMix.getCompletTravelGoogle().getLegs()) {
                for (int j = 0; j < legs.getSteps().size(); j++) {
                    googleStep = legs.getSteps().get(j);
                    addNewIconImage(customViewHolder, googleStep, travelMix);
                }
            }
        } else if (travelMix.isTravelNormal()) {
            customViewHolder.liniearinflateicons.removeAllViews();
            FGCTrips trip = travelMix.getFgcTravel();
            // A null trip or step list just leaves the icon strip empty and the description blank.
            if ((trip != null) && (trip.getSteps() != null)) {

                if (trip.getSteps().size() > 0) {
                    for (FGCSteps step : trip.getSteps()) {

                        addNewIconFGCRoute(customViewHolder, step.getRoute(), travelMix);
                        // The first route gets the localized line label in front and later ones
                        // are just appended. Routes S1 then R5 give " <label> S1 R5". The text
                        // includes every step's route, even when addNewIconFGCRoute drew no icon
                        // for it.
                        if (TextUtils.isEmpty(contentDescription)) {
                            contentDescription = contentDescription.concat(" " + mContext.getString(R.string.new_accesabilitat_mapa_linia) + " " + step.getRoute());
                        } else {
                            contentDescription = contentDescription.concat(" " + step.getRoute());
                        }

                    }
                }
            }
        } else {
            customViewHolder.liniearinflateicons.removeAllViews();
            FGCTrips trip = travelMix.getFgcTravel();
            if ((trip != null) && (trip.getSteps() != null)) {
                if (trip.getSteps().size() > 0) {
                    for (FGCSteps step : trip.getSteps()) {
                        addNewIconFGCRoute(customViewHolder, step.getRoute(), travelMix);
                        if (TextUtils.isEmpty(contentDescription)) {
                            contentDescription = contentDescription.concat(" " + mContext.getString(R.string.new_accesabilitat_mapa_linia) + " " + step.getRoute());
                        } else {
                            contentDescription = contentDescription.concat(" " + step.getRoute());
                        }

                    }
                }
            }
            // The second trip's icons continue the same strip; addFirstItem is normally already
            // true by now, so its first icon is preceded by an arrow.
            FGCTrips trip2 = travelMix.getFgcTravel2();
            if ((trip2 != null) && (trip2.getSteps() != null)) {

                if (trip2.getSteps().size() > 0) {
                    for (FGCSteps step : trip2.getSteps()) {
                        addNewIconFGCRoute(customViewHolder, step.getRoute(), travelMix);
                        if (TextUtils.isEmpty(contentDescription)) {
                            contentDescription = contentDescription.concat(" " +  mContext.getString(R.string.new_accesabilitat_mapa_linia) + " " + step.getRoute());
                        } else {
                            contentDescription = contentDescription.concat(" " + step.getRoute());
                        }

                    }

                }
            }
        }
        // Google journeys carry Date objects directly, so no parsing is needed; the total duration
        // comes from AppUtils.getTime and the delay line and countdown are hidden.
        if (travelMix.isGoogleTravel()) {
            customViewHolder.trajecttime.setText(AppUtils.getTime(travelMix.getDateSortida(), travelMix.getDateArribada()));
            customViewHolder.trajecttime.setVisibility(View.VISIBLE);
            // "H:mm" gives times such as 9:05 and 17:40, shown as "9:05 - 17:40" with spaces
            // around the dash.
            SimpleDateFormat simpleDate = new SimpleDateFormat("H:mm", Locale.getDefault());
            String sortida = simpleDate.format(travelMix.getDateSortida());
            simpleDate = new SimpleDateFormat("H:mm", Locale.getDefault());
            String arribada = simpleDate.format(travelMix.getDateArribada());
            String sortida_arribada = sortida + " - " + arribada;
            customViewHolder.hour.setText(sortida_arribada);
            customViewHolder.hour_retard.setVisibility(View.GONE);
            customViewHolder.linearTimer.setVisibility(View.GONE);
        } else {
            // FGC rows never show the duration text.
            customViewHolder.trajecttime.setVisibility(View.GONE);

            if (travelMix.isTravelNormal()) {

                // Departure comes from the first step and arrival from the last step, each glued
                // to that step's date with a space. This part requires a non-null trip with at
                // least one step, and the strings must match "dd-MM-yyyy H:mm:ss".
                String dateHour = (travelMix.getFgcTravel().getSteps().get(0)).getDate() + " " + (travelMix.getFgcTravel().getSteps().get(0)).getDeparture();
                String dateHour2 = (travelMix.getFgcTravel().getSteps().get(travelMix.getFgcTravel().getSteps().size() - 1)).getDate() + " " + (travelMix.getFgcTravel().getSteps().get(travelMix.getFgcTravel().getSteps().size() - 1)).getArrival();
                String dateHourRT = null;
                // The real-time departure is used only when the first step has a non-empty
                // departure_rt; it takes the first step's date.
                if (((travelMix.getFgcTravel().getSteps().get(0)).getDeparture_rt() != null) && (!TextUtils.isEmpty((travelMix.getFgcTravel().getSteps().get(0)).getDeparture_rt())))
                    dateHourRT = (travelMix.getFgcTravel().getSteps().get(0)).getDate() + " " + (travelMix.getFgcTravel().getSteps().get(0)).getDeparture_rt();


                try {
                    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault());
                    // A ParseException jumps straight to the catch, which only logs, so none of
                    // the time, delay or countdown views below get set for this row.
                    Date d1 = format.parse(dateHour);
                    SimpleDateFormat format2 = new SimpleDateFormat("H:mm", Locale.getDefault());
                    String horaSortida = format2.format(d1);

                    format = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault());
                    Date d2 = format.parse(dateHour2);
                    format2 = new SimpleDateFormat("H:mm", Locale.getDefault());
                    String horaArribada = format2.format(d2);

                    // Unlike the Google branch there are no spaces around the dash, e.g.
                    // "9:05-9:40"; the departure and arrival times are also added to the
                    // accessibility text on new lines.
                    String sortida_arribada = horaSortida + "-" + horaArribada;
                    customViewHolder.hour.setText(sortida_arribada);
                    contentDescription = contentDescription.concat("\n" +  mContext.getString(R.string.new_accesabilitat_cerca_hora_sortida) + horaSortida);
                    contentDescription = contentDescription.concat("\n" +  mContext.getString(R.string.new_accesabilitat_cerca_hora_arribada) + horaArribada);

                    // The delay line is shown only when the real-time departure is strictly later
                    // than the scheduled one. Scheduled 9:05:00 with real-time 9:12:00 shows the
                    // delay label followed by "9:12"; an equal or earlier time hides it.
                    if (dateHourRT != null && !TextUtils.isEmpty(dateHourRT)) {
                        d2 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(dateHourRT);
                        if (d1.getTime() < d2.getTime()) {
                            format2 = new SimpleDateFormat("H:mm", Locale.getDefault());
                            String horaSortidaRT = format2.format(d2);
                            String textRetard = mContext.getString(R.string.comarribar_onvolsanar_retard_sortida) + " " + horaSortidaRT;
                            customViewHolder.hour_retard.setText(textRetard);
                            customViewHolder.hour_retard.setVisibility(View.VISIBLE);
                        } else {
                            customViewHolder.hour_retard.setVisibility(View.GONE);
                        }
                    } else {
                        customViewHolder.hour_retard.setVisibility(View.GONE);
                    }
                    customViewHolder.linearTimer.setVisibility(View.VISIBLE);

                    // Compared with the current time once, at bind time: a future departure shows
                    // the remaining time from TimerUtils, otherwise the already-departed text is
                    // shown and also added to the accessibility description.
                    if (d1.getTime() > (new Date()).getTime()) {
                        String time = TimerUtils.getTiempoHastaSalida(mContext, d1);
                        customViewHolder.txtTimer.setText(time);
                    } else {
                        contentDescription = contentDescription.concat("\n" +  mContext.getString(R.string.new_accesabilitat_cerca_jasortit));
                        customViewHolder.txtTimer.setText(mContext.getString(R.string.comarribar_onvolsanar_sortit));
                    }
                } catch (ParseException e) {
                    Log.v("Travel", "asignRoutesFGCToComplexTravel exception= " + e.getMessage());

                    e.printStackTrace();
                }

            } else {

                // For combined journeys departure comes from the first trip's first step and
                // arrival from the second trip's last step, so both trips must be present with at
                // least one step each. The delay check still looks only at the first trip's first
                // step.
                String dateHour = (travelMix.getFgcTravel().getSteps().get(0)).getDate() + " " + (travelMix.getFgcTravel().getSteps().get(0)).getDeparture();
                String dateHour2 = (travelMix.getFgcTravel2().getSteps().get(travelMix.getFgcTravel2().getSteps().size() - 1)).getDate() + " " + (travelMix.getFgcTravel2().getSteps().get(travelMix.getFgcTravel2().getSteps().size() - 1)).getArrival();
                String dateHourRT = null;
                if (((travelMix.getFgcTravel().getSteps().get(0)).getDeparture_rt() != null) && (!TextUtils.isEmpty((travelMix.getFgcTravel().getSteps().get(0)).getDeparture_rt())))
                    dateHourRT = (travelMix.getFgcTravel().getSteps().get(0)).getDate() + " " + (travelMix.getFgcTravel().getSteps().get(0)).getDeparture_rt();
                try {
                    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault());
                    Date d1 = format.parse(dateHour);
                    SimpleDateFormat format2 = new SimpleDateFormat("H:mm", Locale.getDefault());
                    String horaSortida = format2.format(d1);

                    format = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault());
                    Date d2 = format.parse(dateHour2);
                    format2 = new SimpleDateFormat("H:mm", Locale.getDefault());
                    String horaArribada = format2.format(d2);

                    String sortida_arribada = horaSortida + "-" + horaArribada;
                    customViewHolder.hour.setText(sortida_arribada);
                    contentDescription = contentDescription.concat("\n" +  mContext.getString(R.string.new_accesabilitat_cerca_hora_sortida) + horaSortida);
                    contentDescription = contentDescription.concat("\n" +  mContext.getString(R.string.new_accesabilitat_cerca_hora_arribada) + horaArribada);

                    if (dateHourRT != null && !TextUtils.isEmpty(dateHourRT)) {
                        d2 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(dateHourRT);
                        if (d1.getTime() < d2.getTime()) {
                            format2 = new SimpleDateFormat("H:mm", Locale.getDefault());
                            String horaSortidaRT = format2.format(d2);
                            customViewHolder.hour_retard.setText(mContext.getString(R.string.comarribar_onvolsanar_retard_sortida) + " " + horaSortidaRT);
                            customViewHolder.hour_retard.setVisibility(View.VISIBLE);
                        } else {
                            customViewHolder.hour_retard.setVisibility(View.GONE);
                        }
                    } else {
                        customViewHolder.hour_retard.setVisibility(View.GONE);
                    }
                    customViewHolder.linearTimer.setVisibility(View.VISIBLE);
                    if (d1.getTime() > (new Date()).getTime()) {
                        String time = TimerUtils.getTiempoHastaSalida(mContext, d1);
                        customViewHolder.txtTimer.setText(time);
                    } else {
                        contentDescription = contentDescription.concat("\n" +  mContext.getString(R.string.new_accesabilitat_cerca_jasortit));
                        customViewHolder.txtTimer.setText(mContext.getString(R.string.comarribar_onvolsanar_sortit));
                    }
                } catch (ParseException e) {
                    Log.v("Travel", "asignRoutesFGCToComplexTravel exception= " + e.getMessage());

                    e.printStackTrace();
                }
            }
        }

        // Runs after all branches, so with TalkBack on it overrides the VISIBLE set above;
        // INVISIBLE keeps the countdown's space in the layout while hiding it.
        if (main.getAppUtils().isTalkBackEnabled())
            customViewHolder.linearTimer.setVisibility(View.INVISIBLE);
        // The whole row is read as one description; icons and times have none of their own here.
        customViewHolder.searchresult.setContentDescription(contentDescription);


        // The row, the hour text and the duration text share the same action, so a tap on any of
        // them selects this journey.
        customViewHolder.searchresult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onTravelSelected(travelMix);
            }
        });

        customViewHolder.hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onTravelSelected(travelMix);
            }
        });

        customViewHolder.trajecttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onTravelSelected(travelMix);
            }
        });


    }


    /**
     * Picks an icon for one Google step and appends it, preceded by an arrow unless it is the
     * first icon of the row. getTravel_mode must be non-null here, because equalsIgnoreCase is
     * called on it before any null check.
     */
    private void addNewIconImage(CustomViewHolder customViewHolder, GoogleStep googleStep, final CompletTravelMix travelMix) {

        if (!googleStep.getTravel_mode().equalsIgnoreCase("TRANSIT")) {

            // Verbose log of every non-transit mode, e.g. walking steps.
            Log.v("TravelMode", "TravelMode= " + googleStep.getTravel_mode());
            // A non-transit step always adds an icon, looked up from its travel mode.
            if (!addFirstItem) {
                addFirstItem = true;
                ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, customViewHolder.liniearinflateicons, false);
                imageView.setImageResource(AppUtils.getIconRouteResource(googleStep.getTravel_mode()));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onTravelSelected(travelMix);
                    }
                });
                customViewHolder.liniearinflateicons.addView(imageView);
            } else {
                ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, customViewHolder.liniearinflateicons, false);
                imageView.setImageResource(R.drawable.general_arrow_right);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onTravelSelected(travelMix);
                    }
                });
                customViewHolder.liniearinflateicons.addView(imageView);


                imageView = (ImageView) layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, customViewHolder.liniearinflateicons, false);
                imageView.setImageResource(AppUtils.getIconRouteResource(googleStep.getTravel_mode()));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onTravelSelected(travelMix);
                    }
                });
                customViewHolder.liniearinflateicons.addView(imageView);
            }


        } else if (((googleStep.getTravel_mode() != null) || (((googleStep.getTransit_details() != null) && (googleStep.getTransit_details().getLine() != null) && (googleStep.getTransit_details().getLine().getVehicle() != null)) && (googleStep.getTransit_details().getLine().getVehicle().getType() != null)))) {

            // -1 marks "no icon found yet" and is also what the AppUtils lookups return when they
            // have no match, which lets the fallbacks below chain.
            int imageResource = -1;
            if ((googleStep.getTransit_details() != null) && (googleStep.getTransit_details().getLine() != null) && (googleStep.getTransit_details().getLine().getShort_name() != null) && (googleStep.getTransit_details().getLine().getVehicle() != null)
                    && (googleStep.getTransit_details().getLine().getVehicle().getType() != null)) {

                // Only rail-like vehicle types (HEAVY_RAIL, TRAIN, SUBWAY) get a line-specific
                // icon from the line's short name; a type such as BUS skips to the generic
                // vehicle-type icon below.
                if ((googleStep.getTransit_details().getLine().getVehicle().getType().equalsIgnoreCase("HEAVY_RAIL")) || (googleStep.getTransit_details().getLine().getVehicle().getType().equalsIgnoreCase("TRAIN")) || (googleStep.getTransit_details().getLine().getVehicle().getType().equalsIgnoreCase("SUBWAY")))
                    imageResource = AppUtils.getImageId(googleStep.getTransit_details().getLine().getShort_name());

            }

            // Second choice: the generic icon for the vehicle type, tried only when no line icon
            // was found.
            if ((imageResource == -1) && (googleStep.getTransit_details() != null) && (googleStep.getTransit_details().getLine() != null) && (googleStep.getTransit_details().getLine().getVehicle() != null)
                    && (googleStep.getTransit_details().getLine().getVehicle().getType() != null))
                imageResource = AppUtils.getIconRouteResource(googleStep.getTransit_details().getLine().getVehicle().getType());
            // Last choice: the icon for the step's travel mode.
            if ((imageResource == -1) && (googleStep.getTravel_mode() != null))
                imageResource = AppUtils.getIconRouteResource(googleStep.getTravel_mode());
            // When no lookup matched, the step is skipped entirely and addFirstItem is left
            // unchanged, so the next icon is still treated as the first one.
            if (imageResource == -1)
                return;

            // The first icon is added alone; each later one is preceded by an arrow, and every
            // added view carries the same select-this-journey listener.
            if (!addFirstItem) {
                addFirstItem = true;
                ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, customViewHolder.liniearinflateicons, false);
                imageView.setImageResource(imageResource);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onTravelSelected(travelMix);
                    }
                });
                customViewHolder.liniearinflateicons.addView(imageView);
            } else {
                ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, customViewHolder.liniearinflateicons, false);
                imageView.setImageResource(R.drawable.general_arrow_right);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onTravelSelected(travelMix);
                    }
                });
                customViewHolder.liniearinflateicons.addView(imageView);

                imageView = (ImageView) layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, customViewHolder.liniearinflateicons, false);
                imageView.setImageResource(imageResource);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onTravelSelected(travelMix);
                    }
                });
                customViewHolder.liniearinflateicons.addView(imageView);
            }
        }
    }


    /**
     * Appends the icon for one FGC line name. A null or empty route, or one that
     * AppUtils.getImageId does not know (-1), returns before addFirstItem is touched, so no stray
     * arrow is left. Routes S1, an unknown one, then R5 give S1, arrow, R5.
     */
    private void addNewIconFGCRoute(CustomViewHolder customViewHolder, String route, final CompletTravelMix travelMix) {
        if ((route == null) || (TextUtils.isEmpty(route)))
            return;

        if (!addFirstItem) {
            // The lookup happens before the flag is set, so an unknown first route does not use up
            // the "first icon" slot.
            int imageResource = AppUtils.getImageId(route);
            if (imageResource == -1)
                return;
            addFirstItem = true;
            ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, customViewHolder.liniearinflateicons, false);
            imageView.setImageResource(imageResource);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onTravelSelected(travelMix);
                }
            });
            customViewHolder.liniearinflateicons.addView(imageView);
        } else {

            // The lookup is repeated here for the same reason: the arrow is only added once the
            // route is known to have an icon.
            int imageResource = AppUtils.getImageId(route);
            if (imageResource == -1)
                return;
            ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, customViewHolder.liniearinflateicons, false);
            imageView.setImageResource(R.drawable.general_arrow_right);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onTravelSelected(travelMix);
                }
            });
            customViewHolder.liniearinflateicons.addView(imageView);

            imageView = (ImageView) layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, customViewHolder.liniearinflateicons, false);
            imageView.setImageResource(imageResource);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onTravelSelected(travelMix);
                }
            });
            customViewHolder.liniearinflateicons.addView(imageView);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return (null != listTravels ? listTravels.size() : 0);
    }


    /**
     * Looks up the row's child views once per holder so each bind only sets text, visibility and
     * listeners.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        protected RelativeLayout searchresult;
        protected LinearLayout liniearinflateicons;
        protected TextView hour;
        /**
         * Delay line; shown only when a real-time departure later than the scheduled one exists,
         * hidden in all other cases.
         */
        protected AutoResizeTextView hour_retard;
        protected TextView trajecttime;
        /**
         * Container of the countdown text; hidden for Google rows and made invisible when TalkBack
         * is on.
         */
        private LinearLayout linearTimer;
        private TextView txtTimer;

        public CustomViewHolder(View view) {
            super(view);
            searchresult = (RelativeLayout) view.findViewById(R.id.searchresult);
            liniearinflateicons = (LinearLayout) view.findViewById(R.id.liniearinflateicons);
            hour = (TextView) view.findViewById(R.id.hour);
            hour_retard = (AutoResizeTextView) view.findViewById(R.id.hour_retard);
            trajecttime = (TextView) view.findViewById(R.id.trajecttime);
            linearTimer = (LinearLayout) view.findViewById(R.id.linearTimer);
            txtTimer = (TextView) view.findViewById(R.id.txtTimer);
        }
    }

    /**
     * Replaces the contents of the existing list in place, so listTravels must be non-null and
     * mutable, and the list first handed to the adapter changes too. If newlist is that same list
     * object, clear empties it before addAll, leaving the adapter with no rows.
     */
    public void updateReceiptsList(List<CompletTravelMix> newlist) {
        listTravels.clear();
        listTravels.addAll(newlist);
        this.notifyDataSetChanged();
    }
}
