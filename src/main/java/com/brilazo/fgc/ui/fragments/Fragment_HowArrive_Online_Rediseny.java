/*
 * Lets the user pick an origin and a destination FGC stop, a time mode and search preferences,
 * then asks the activity's Google API controller for trips and lists them. onCreateView reads the
 * starting stops, search type, services flag, date type and time from the arguments bundle, fills
 * the views and wires the buttons. If both stops are set or forceSearch is true it searches at
 * once; otherwise it opens the stop selector. Stops picked from the autocomplete box, the recents
 * lists or the nearest-location button all pass through selectStop, which writes originStop or
 * destinationStop according to selectOrigen. A tapped trip opens a route fragment over the
 * content, and loadMoreTravels appends trips leaving after the last one listed.
 */
package com.brilazo.fgc.ui.fragments;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentHowarriveBinding;
import com.brilazo.fgc.googleapis.CompletTravelMix;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.persistence.database.models.FavsAndRecentItem;
import com.brilazo.fgc.persistence.database.models.RecentTrajecteItem;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCPrice;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCSteps;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.ui.adapters.DateAdapter;
import com.brilazo.fgc.ui.adapters.FavsAndRecentsAdapter;
import com.brilazo.fgc.ui.adapters.SearchResultsFGCAdapter;
import com.brilazo.fgc.ui.adapters.TrajectesAndStopsRecentsAdapter;
import com.brilazo.fgc.ui.extended.DatePickerFragment;
import com.brilazo.fgc.ui.extended.HourPickerFragment;
import com.brilazo.fgc.ui.interfaces.CompletTravelMixListener;
import com.brilazo.fgc.ui.interfaces.DatePickerListener;
import com.brilazo.fgc.ui.interfaces.FavsAndRecentListener;
import com.brilazo.fgc.ui.interfaces.SearchResultsMixTravelListener;
import com.brilazo.fgc.ui.interfaces.TrajectesAndStopsRecentsListener;
import com.brilazo.fgc.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Fragment_HowArrive_Online_Rediseny extends VoidFragment {

    private FragmentHowarriveBinding binding;
    MainActivity main;

    StopJSONFGC originStop;
    StopJSONFGC destinationStop;
    /**
     * 0 limits the search to the FGC network: the services row is shown and openTravel asks the
     * route screen to draw only FGC sections. 1 selects all transports and hides the services row.
     */
    int searchType = 0;
    boolean enableServicesStation = false;
    /**
     * Index of the date spinner's three options. 0 makes search() reset dateSortida to the current
     * time, any value above 0 shows the date and hour fields, and search() passes dateType != 2 as
     * the fourth argument of getFGCTrip.
     */
    int dateType = 0;
    /**
     * Shared by the date and hour pickers, the spinner and search(); the pickers change only some
     * fields and keep the rest.
     */
    Calendar dateSortida;

    List<StopJSONFGC> stopList;
    /**
     * Stop names at the same indexes as stopList, used as autocomplete suggestions; it stays empty
     * until initDatabaseElements runs.
     */
    String[] stopLinesList = new String[0];
    List<FavsAndRecentItem> recentItems;
    /**
     * Mixed list: the recent stops first, then the recent origin-destination pairs, as expected by
     * TrajectesAndStopsRecentsAdapter.
     */
    List<Object> recentTrajectesAndStopsItems;

    SearchResultsFGCAdapter searchResultsAdapter;
    /**
     * Holds the current results; loadMoreTravels reads its last element, which is only reachable
     * after showResults has filled it with a non-empty list and shown btnMore.
     */
    List<CompletTravelMix> listTravels = new ArrayList<>();

    public Fragment_HowArrive_Online_Rediseny() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHowarriveBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();

        main = (MainActivity) getActivity();
        main.getTabbarController().setVisibilityTabbar(false);
        main.trackPage("Principal/HorarisIItineraris");

        // getArguments() is used without a null check, so the fragment must be created with a
        // bundle. A missing dateSortida key gives 0 milliseconds.
        Bundle bundle = getArguments();
        originStop = (StopJSONFGC) bundle.getSerializable("originStop");
        destinationStop = (StopJSONFGC) bundle.getSerializable("destinationStop");
        searchType = bundle.getInt("searchType");
        enableServicesStation = bundle.getBoolean("enableServicesStation");
        dateType = bundle.getInt("dateType");
        dateSortida = Calendar.getInstance();
        dateSortida.setTimeInMillis(bundle.getLong("dateSortida"));

        // The database lists must be loaded first, because showHowArriveView at the end of this
        // method builds its autocomplete adapter from stopLinesList.
        initDatabaseElements();
        initSpinnerDate();
        updateValues();
        updateDates();
        updatePreferences();

        binding.listSearches.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerFavsAndRecentsHow.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.btnBackHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back first closes the stop selector if it is open. Otherwise it removes this
                // fragment and resumes the Home fragment registered under the tag HOME, if it
                // exists.
                if (binding.popupselectorigindestinatiomHow.getVisibility() == View.VISIBLE) {
                    showHidePopupSelectOriginAndDestiny(false);
                } else {
                    main.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                            .remove(Fragment_HowArrive_Online_Rediseny.this).commit();
                    Fragment_Home_Rediseny fragmentHome = (Fragment_Home_Rediseny) main.getSupportFragmentManager().findFragmentByTag("HOME");
                    if (fragmentHome != null) {
                        fragmentHome.resume();
                    }
                }
            }
        });

        binding.textOriginHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHowArriveView(false);
            }
        });
        binding.textDestinationHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHowArriveView(true);
            }
        });
        binding.btnSwipeHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the two stops through a temporary variable and refreshes only the labels;
                // no new search is started.
                StopJSONFGC changeAux = destinationStop;
                destinationStop = originStop;
                originStop = changeAux;
                updateValues();
            }
        });
        binding.iconDeleteHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.editDirectionsHow.setText("");
            }
        });
        binding.btnMyubicationHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMyLocationPlace();
            }
        });

        binding.datehow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
        binding.hourhow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHourPicker();
            }
        });

        // PREFERENCES POPUP
        binding.preferenciesHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHidePreferencies(true);
            }
        });
        binding.btnBackPrefshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHidePreferencies(false);
            }
        });
        binding.btnXarxaFgcHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchType = 0;
                updatePreferences();
            }
        });
        binding.btnAllTransportsHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchType = 1;
                updatePreferences();
            }
        });
        binding.switchServicesStationHow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                enableServicesStation = isChecked;
            }
        });

        binding.btnCercarHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In mode 0 the search always uses the moment of the tap. The seconds are then
                // forced to 59 in every mode, so a time of 10:15:03 becomes 10:15:59.
                if (dateType == 0) {
                    dateSortida.setTime(new Date());
                }
                dateSortida.set(Calendar.SECOND, 59);
                search();
            }
        });

        binding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadMoreTravels();
            }
        });

        binding.btnGeotrenHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.fragment_overcontent, Fragment_Geotren_NotTabbar.newInstance()).commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);
                // With TalkBack on, the main content is set to GONE so that the screen reader only
                // reaches the overlay; resume() makes it visible again.
                if (main.getAppUtils().isTalkBackEnabled()) {
                    main.findViewById(R.id.fragment_content).setVisibility(View.GONE);
                }
            }
        });

        if (bundle.getBoolean("forceSearch") || (originStop != null && destinationStop != null)) {
            search();
        } else {
            showHowArriveView(originStop != null);
        }

        return root;
    }

    // called by the route screen on its way back
    public void resume() {
        // Undoes the GONE that openTravel sets when TalkBack is on, and hides the tab bar again.
        main.findViewById(R.id.fragment_content).setVisibility(View.VISIBLE);
        main.getTabbarController().setVisibilityTabbar(false);
        main.trackPage("Principal/HorarisIItineraris");
        setAccessibilityFocus(binding.listSearches, 100);
    }

    // called by Fragment_Geotren_NotTabbar on its way back
    public void returnFromGeotren() {
        main.trackPage("Principal/HorarisIItineraris");
        setAccessibilityFocus(binding.btnGeotrenHow, 100);
    }


    //  CERCADOR
    private void search() {
        // The search stops with an error popup when either stop is missing or when both stops
        // share the same FGC code.
        if (originStop == null || destinationStop == null) {
            main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.comarribar_onvolsanar_error_estsense), getString(R.string.aceptar), false, true);
            return;
        }
        if (originStop.getCodeFGC().equals(destinationStop.getCodeFGC())) {
            main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.comarribar_onvolsanar_error_estdif), getString(R.string.aceptar), false, true);
            return;
        }
        // Recents and the search counter are only updated once both checks above have passed,
        // before the request is sent.
        saveRecents();
        // cerques fetes: ValorateController les compta per demanar la valoració
        SharedPreferencesManager.putInt(main, "Cerques", SharedPreferencesManager.getInt(main, "Cerques", 0) + 1);

        main.getControllerPopups().showProgress(true);
        main.getGoogleApiController().getFGCTrip(originStop, destinationStop, dateType != 2, true, false, dateSortida, new CompletTravelMixListener() {
            @Override
            public void onCompleteTravelResult(List<CompletTravelMix> completTravel, boolean isLast) {
                main.getControllerPopups().showProgress(false);
                // A null or empty answer hides the results, the banner and the more button and
                // shows the no-results panel; the earlier adapter is kept but hidden.
                if (completTravel != null && completTravel.size() > 0) {
                    showResults(completTravel);
                } else {
                    binding.reltrajectesrecomanats.setVisibility(View.GONE);
                    binding.bannerR5R6.setVisibility(View.GONE);
                    binding.btnMore.setVisibility(View.GONE);
                    binding.relNoresults.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showResults(List<CompletTravelMix> completTravel) {
        // Copies the answer into a new list, which the new adapter receives as its data.
        listTravels = new ArrayList<>(completTravel);
        searchResultsAdapter = new SearchResultsFGCAdapter(main, listTravels, new SearchResultsMixTravelListener() {
            @Override
            public void onTravelSelected(CompletTravelMix completTravelMix) {
                openTravel(completTravelMix);
            }
        });
        binding.listSearches.setAdapter(searchResultsAdapter);

        // The zone count comes from the first price of the first trip only. A count of 1 uses the
        // singular string, for example "· 1 " followed by it; 3 gives "· 3 " with the plural
        // string.
        List<FGCPrice> prices = completTravel.get(0).getFgcPrices();
        if (prices != null && prices.size() > 0) {
            if (prices.get(0).getZones() == 1) {
                binding.zonesText.setText("· " + prices.get(0).getZones() + " " + main.getString(R.string.comarribar_onvolsanar_zones_zona_text));
            } else {
                binding.zonesText.setText("· " + prices.get(0).getZones() + " " + main.getString(R.string.comarribar_onvolsanar_zones_zones_text));
            }
            binding.zonesText.setVisibility(View.VISIBLE);
        } else {
            binding.zonesText.setVisibility(View.INVISIBLE);
        }

        // The banner is shown if any step of any trip has a route code starting with R5 or R6,
        // which also matches longer codes beginning with those characters. Steps with no route are
        // skipped.
        boolean routeR5R6 = false;
        for (CompletTravelMix travel : completTravel) {
            for (FGCSteps step : travel.getFgcTravel().getSteps()) {
                if (step.getRoute() != null && (step.getRoute().startsWith("R5") || step.getRoute().startsWith("R6"))) {
                    routeR5R6 = true;
                }
            }
        }
        binding.bannerR5R6.setVisibility(routeR5R6 ? View.VISIBLE : View.GONE);

        binding.relNoresults.setVisibility(View.GONE);
        binding.reltrajectesrecomanats.setVisibility(View.VISIBLE);
        binding.btnMore.setVisibility(View.VISIBLE);
    }

    // the trips leaving after the last one listed
    private void loadMoreTravels() {
        // The next page starts from the departure of the first step of the last trip listed,
        // parsed from its date and departure joined by a space in the day-month-year
        // hour:minute:second pattern. If parsing fails the method returns without a request.
        FGCSteps firstStep = listTravels.get(listTravels.size() - 1).getFgcTravel().getSteps().get(0);
        Calendar calendarLast = Calendar.getInstance();
        try {
            calendarLast.setTime(new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(firstStep.getDate() + " " + firstStep.getDeparture()));
        } catch (ParseException e) {
            return;
        }
        main.getControllerPopups().showProgress(true);
        // Unlike search(), the fourth argument is always true here, whatever dateType is.
        main.getGoogleApiController().getFGCTrip(originStop, destinationStop, true, true, false, calendarLast, new CompletTravelMixListener() {
            @Override
            public void onCompleteTravelResult(List<CompletTravelMix> completTravel, boolean isLast) {
                main.getControllerPopups().showProgress(false);
                // New trips are added one by one to the existing adapter; an empty or null answer
                // hides btnMore because no later trips came back.
                if (completTravel != null && completTravel.size() > 0) {
                    for (CompletTravelMix travel : completTravel) {
                        searchResultsAdapter.addElement(travel);
                    }
                } else {
                    binding.btnMore.setVisibility(View.GONE);
                }
            }
        });
    }

    private void openTravel(CompletTravelMix completTravelMix) {
        // The chosen trip gets the current stops before it is handed to the route screen, which is
        // added over the content so this list stays underneath.
        completTravelMix.setOriginStop(originStop);
        completTravelMix.setDestinationStop(destinationStop);

        Fragment_HowArrive_Online_RuteFGC_Coordinator fragmentRute = new Fragment_HowArrive_Online_RuteFGC_Coordinator();
        fragmentRute.setTravel(completTravelMix);
        fragmentRute.setEnableServicesStation(enableServicesStation);
        fragmentRute.setDrawFGCOnlyTram(searchType == 0);
        main.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment_overcontent, fragmentRute).commit();
        main.findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);
        if (main.getAppUtils().isTalkBackEnabled()) {
            main.findViewById(R.id.fragment_content).setVisibility(View.GONE);
        }
    }

    // the searched pair goes to the recents Home shows
    private void saveRecents() {
        RecentTrajecteItem recentTrajecte = new RecentTrajecteItem();
        // The recent pair is keyed as origin code, underscore, destination code; the destination
        // is also saved as a recent stop, with its name as the address.
        recentTrajecte.setAdress(originStop.getCodeFGC() + "_" + destinationStop.getCodeFGC());
        recentTrajecte.setOrigin(originStop);
        recentTrajecte.setStop(destinationStop);
        main.getRealmManager().saveRecentTrajecte(recentTrajecte);

        FavsAndRecentItem recentStop = new FavsAndRecentItem();
        recentStop.setIsStop(true);
        recentStop.setRecent(true);
        recentStop.setStop(destinationStop);
        recentStop.setAdress(destinationStop.getName());
        main.getRealmManager().saveFavsAndRecent(recentStop);
    }


    private void initDatabaseElements() {
        stopList = main.getRealmManager().getAllStops();
        // Index i of stopLinesList is the name of stopList.get(i); the array is rebuilt with the
        // list's size.
        stopLinesList = new String[stopList.size()];
        for (int i = 0; i < stopList.size(); i++) {
            stopLinesList[i] = stopList.get(i).getName();
        }
        recentItems = main.getRealmManager().getRecents();
        recentTrajectesAndStopsItems = new ArrayList<>();
        recentTrajectesAndStopsItems.addAll(recentItems);
        recentTrajectesAndStopsItems.addAll(main.getRealmManager().getRecentsTrajectes());
    }

    private void updateValues() {
        // A null stop or an empty name clears the label instead of keeping the previous text.
        if (originStop != null && !TextUtils.isEmpty(originStop.getName())) {
            binding.textOriginHow.setText(originStop.getName());
        } else {
            binding.textOriginHow.setText("");
        }
        if (destinationStop != null && !TextUtils.isEmpty(destinationStop.getName())) {
            binding.textDestinationHow.setText(destinationStop.getName());
        } else {
            binding.textDestinationHow.setText("");
        }
    }

    private void updatePreferences() {
        if (searchType == 0) {
            binding.relservices.setVisibility(View.VISIBLE);
            binding.switchXarxaFGCHow.setImageResource(R.drawable.checkbox_on);
            binding.switchAllTransportsHow.setImageResource(R.drawable.checkbox_off);
        } else {
            binding.relservices.setVisibility(View.GONE);
            binding.switchXarxaFGCHow.setImageResource(R.drawable.checkbox_off);
            binding.switchAllTransportsHow.setImageResource(R.drawable.checkbox_on);
        }
        binding.switchServicesStationHow.setChecked(enableServicesStation);
    }

    boolean selectOrigen = true;
    private void showHowArriveView(boolean showDestinationMode) {
        // selectOrigen decides which stop selectStop writes and which label gets focus when the
        // selector closes.
        selectOrigen = !showDestinationMode;
        binding.editDirectionsHow.setText("");
        // The nearest-stop button is only offered when choosing the origin, so getMyLocationPlace
        // always ends up setting originStop.
        binding.btnMyubicationHow.setVisibility(showDestinationMode ? View.GONE : View.VISIBLE);
        binding.textHintHow.setText(main.getString(showDestinationMode ? R.string.comarribar_onvolsanar_hint_destination : R.string.comarribar_onvolsanar_hint_origin));
        binding.iconLocation.setImageResource(showDestinationMode ? R.drawable.rediseny_howarrve_icon_location_desti : R.drawable.rediseny_howarrve_icon_location_origin);

        ArrayAdapter<String> searchStopAdapter = new ArrayAdapter<>(main, R.layout.fragment_alerts_spinner_item_rediseny, stopLinesList);
        // Suggestions appear from the first typed character.
        binding.editDirectionsHow.setThreshold(1);
        binding.editDirectionsHow.setAdapter(searchStopAdapter);
        binding.editDirectionsHow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The stop is looked up by the text now in the box, not by the clicked position,
                // so the first stop whose name matches exactly wins; no match leaves the popup
                // open.
                StopJSONFGC stopItemFound = findEstacioByName(binding.editDirectionsHow.getText().toString());
                if (stopItemFound != null) {
                    selectStop(stopItemFound);
                }
            }
        });

        if (showDestinationMode) {
            // Destination mode also lists recent pairs. Picking a pair sets originStop directly
            // and then passes its destination to selectStop, which writes destinationStop because
            // selectOrigen is false here.
            binding.recyclerFavsAndRecentsHow.setAdapter(new TrajectesAndStopsRecentsAdapter(main, recentTrajectesAndStopsItems, true, new TrajectesAndStopsRecentsListener() {
                @Override
                public void onFavAndRecentItem(FavsAndRecentItem item) {
                    selectStop(item.getStop());
                }

                @Override
                public void onTrajecteRecentItem(RecentTrajecteItem item) {
                    originStop = item.getOrigin();
                    selectStop(item.getStop());
                }
            }));
        } else {
            binding.recyclerFavsAndRecentsHow.setAdapter(new FavsAndRecentsAdapter(main, recentItems, true, new FavsAndRecentListener() {
                @Override
                public void onFavAndRecentItem(FavsAndRecentItem item) {
                    selectStop(item.getStop());
                }
            }));
        }
        // The popup is opened after the adapters are set, so its content is ready when it slides
        // in.
        showHidePopupSelectOriginAndDestiny(true);
    }

    /**
     * Used by every selection path; after storing the stop it refreshes both labels and slides the
     * popup out.
     */
    private void selectStop(StopJSONFGC stop) {
        if (selectOrigen) {
            originStop = stop;
        } else {
            destinationStop = stop;
        }
        updateValues();
        showHidePopupSelectOriginAndDestiny(false);
    }

    /**
     * Linear search returning the first stop whose name is equal, or null when none matches.
     */
    private StopJSONFGC findEstacioByName(String stopName) {
        for (StopJSONFGC estacio : stopList) {
            if (estacio.getName().equals(stopName)) {
                return estacio;
            }
        }
        return null;
    }

    private void getMyLocationPlace() {
        // Either fine or coarse permission is enough; the error is shown only when both are
        // missing.
        if (ActivityCompat.checkSelfPermission(main, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(main, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.general_error_nopermission_ubication), getString(R.string.aceptar), false, true);
            return;
        }
        final Location locationUser = main.getGoogleApiController().getLocationUser();
        // A null location or an empty stop list shows an error, so the get(0) below always has a
        // stop.
        if (locationUser == null || stopList.isEmpty()) {
            main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.comarribar_error_location), getString(R.string.aceptar), false, true);
            return;
        }
        // A sorted copy keeps stopList's order intact. The comparator works out both distances to
        // the user on every comparison, and the closest stop comes first.
        List<StopJSONFGC> stopNearLocationList = new ArrayList<>(stopList);
        Collections.sort(stopNearLocationList, new Comparator<StopJSONFGC>() {
            @Override
            public int compare(StopJSONFGC o1, StopJSONFGC o2) {
                float[] distanceA = new float[1];
                float[] distanceB = new float[1];
                Location.distanceBetween(o1.getLat(), o1.getLng(), locationUser.getLatitude(), locationUser.getLongitude(), distanceA);
                Location.distanceBetween(o2.getLat(), o2.getLng(), locationUser.getLatitude(), locationUser.getLongitude(), distanceB);
                return Float.compare(distanceA[0], distanceB[0]);
            }
        });
        selectStop(stopNearLocationList.get(0));
    }

    boolean isAnimatingPopups = false;
    private void showHidePopupSelectOriginAndDestiny(final boolean show) {
        // Focus is cleared and, when hiding, the keyboard closed before the slide, so neither
        // stays on the hidden box.
        binding.editDirectionsHow.clearFocus();
        if (!show) {
            closeKeyboard();
        }
        // A call made while the 300 ms slide is running is dropped completely, including any later
        // request to show or hide.
        if (!isAnimatingPopups) {
            isAnimatingPopups = true;
            // The popup slides by its own current width, from off-screen on the right to 0 when
            // showing and the other way when hiding.
            float width = binding.popupselectorigindestinatiomHow.getWidth();
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.popupselectorigindestinatiomHow, "translationX", show ? width : 0, show ? 0 : width).setDuration(300);
            objectAnimator.setInterpolator(show ? new DecelerateInterpolator() : new AccelerateInterpolator());

            AnimatorSet set = new AnimatorSet();
            set.play(objectAnimator);
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // The view becomes visible when a show starts and INVISIBLE only after a hide
                    // ends, so it stays visible during the slide out.
                    if (show) {
                        binding.popupselectorigindestinatiomHow.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    isAnimatingPopups = false;
                    if (show) {
                        setAccessibilityFocus(binding.popupselectorigindestinatiomHow, 100);
                    } else {
                        binding.popupselectorigindestinatiomHow.setVisibility(View.INVISIBLE);
                        // After a hide, focus returns to the origin or destination label that was
                        // being edited.
                        setAccessibilityFocus(selectOrigen ? binding.textOriginHow : binding.textDestinationHow, 0);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            set.start();
        }
    }

    boolean isAnimatingPrefs = false;
    private void showHidePreferencies(final boolean show) {
        // Same guard and slide as the stop popup, but across the full screen width, with focus
        // going to the network option when opened and back to the preferences button when closed.
        if (!isAnimatingPrefs) {
            isAnimatingPrefs = true;
            float width = (float) AppUtils.getScreenSize(main).x;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.relpreferenciesHow, "translationX", show ? width : 0, show ? 0 : width).setDuration(300);
            objectAnimator.setInterpolator(show ? new DecelerateInterpolator() : new AccelerateInterpolator());

            AnimatorSet set = new AnimatorSet();
            set.play(objectAnimator);
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    if (show) {
                        binding.relpreferenciesHow.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    isAnimatingPrefs = false;
                    if (show) {
                        setAccessibilityFocus(binding.btnXarxaFgcHow, 0);
                    } else {
                        binding.relpreferenciesHow.setVisibility(View.INVISIBLE);
                        setAccessibilityFocus(binding.preferenciesHow, 0);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            set.start();
        }
    }

    private void initSpinnerDate() {
        String[] opcionsData = new String[]{
                main.getString(R.string.comarribar_onvolsanar_date_spiner_now),
                main.getString(R.string.comarribar_onvolsanar_date_spiner_out),
                main.getString(R.string.comarribar_onvolsanar_date_spiner_in)
        };
        binding.spinnerdatehow.setAdapter(new DateAdapter(main, opcionsData));
        // The selection and the dates row are set from the bundle value before the listener
        // exists.
        binding.spinnerdatehow.setSelection(dateType);
        binding.lineardates.setVisibility(dateType > 0 ? View.VISIBLE : View.GONE);
        binding.spinnerdatehow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // the first call only reports the type Home gave
                if (dateType != i) {
                    // A real change of type resets the time to now and refreshes the date and hour
                    // labels.
                    dateType = i;
                    dateSortida.setTime(new Date());
                    updateDates();
                }
                binding.lineardates.setVisibility(dateType > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void showDatePicker() {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setListener(new DatePickerListener() {
            @Override
            public void onDateSelected(Calendar calendar) {
                // Only day, month and year are copied, so the chosen hour and minute are kept.
                dateSortida.set(Calendar.DATE, calendar.get(Calendar.DATE));
                dateSortida.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                dateSortida.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                updateDates();
            }
        });
        datePickerFragment.show(main.getSupportFragmentManager(), "datePicker");
    }

    private void showHourPicker() {
        HourPickerFragment hourPickerFragment = new HourPickerFragment();
        hourPickerFragment.setListener(new DatePickerListener() {
            @Override
            public void onDateSelected(Calendar calendar) {
                // Only hour and minute are copied; the date is kept, and search() later sets the
                // seconds.
                dateSortida.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
                dateSortida.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                updateDates();
            }
        });
        hourPickerFragment.show(main.getSupportFragmentManager(), "datePicker");
    }

    private void updateDates() {
        // Shows the date as day/month/year and the time in 24-hour form without a leading zero on
        // the hour.
        binding.datehow.setText(new SimpleDateFormat("dd/MM/yyyy").format(dateSortida.getTime()));
        binding.hourhow.setText(new SimpleDateFormat("H:mm").format(dateSortida.getTime()));
    }

    private void closeKeyboard() {
        try {
            // Any error while hiding the keyboard is discarded.
            InputMethodManager imm = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.editDirectionsHow.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    private void setAccessibilityFocus(final View view, int delay) {
        // TalkBack is checked only when posting here; the task itself does not check again and has
        // no exception handling.
        if (main.getAppUtils().isTalkBackEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!view.hasFocus()) {
                        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        view.requestFocus();
                    }
                }
            }, delay);
        }
    }
}
