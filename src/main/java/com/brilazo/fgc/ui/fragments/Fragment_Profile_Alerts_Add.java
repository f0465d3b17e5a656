/*
 * Lets the user create or edit an alert: a line, an origin and a destination station, a name, time
 * slots, weekdays, a notification channel and optional sublines. The finished alert is sent to a
 * web service. onCreateView reads an optional AlertaUser argument and loads stops and lines
 * through main's realm manager. It then builds the line spinner and the two station autocomplete
 * fields, fills them from the alert in loadAlerta, and wires each popup. Time-slot and day choices
 * live in two seven-entry 0/1 int arrays that the popups, the validation and the request builder
 * all share. Saving and deleting first fetch a token and then call the service; error code "5000"
 * refreshes the user token and repeats the same call.
 */
package com.brilazo.fgc.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentProfileAlertsAddBinding;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.persistence.database.models.SubLinia;
import com.brilazo.fgc.persistence.database.models.apifgc.AlertaUser;
import com.brilazo.fgc.persistence.database.models.jsonfgc.LiniaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.RutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.ui.adapters.AlertasSublinesAdapter;
import com.brilazo.fgc.ui.interfaces.AlertesSublineListener;
import com.brilazo.fgc.ui.interfaces.PopupButtonsListener;
import com.brilazo.fgc.utils.LocalHelper;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.AlertaEliminarSend;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.LoginUserResponse;
import com.brilazo.fgc.ws.models.SaveAlertaModelSend;
import com.brilazo.fgc.ws.models.TokenResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Response;

/**
 * The alert being edited lives in alertaUser. When no alert is passed in, loadAlerta creates an
 * empty one, so the popup handlers and the request builder can read and write it without null
 * checks.
 */
public class Fragment_Profile_Alerts_Add extends VoidFragment {

    /**
     * Inflated in onCreateView; every view access in this class goes through it, so none of the
     * methods below may run before onCreateView.
     */
    private FragmentProfileAlertsAddBinding binding;

    /**
     * Channel choice while the communication popup is open. Only that popup's save button copies
     * these into push and email. Cancel and close just hide the popup and keep these values and
     * the checkbox images as they are.
     */
    int pushTemporal = 0, emailTemporal = 0;
    /**
     * Confirmed channel, read by createAlertModelSend. At most one of the two is 1:
     * loadComunicacio sets at most one, and each channel button clears the other temporary before
     * the save button copies both.
     */
    int push = 0, email = 0;

    /**
     * Every stop from the realm manager. Used to look up stations by name or code, and to fill the
     * station suggestions when no line is chosen.
     */
    List<StopJSONFGC> stopsAllList;
    /**
     * Stops on the selected line's routes, sorted by name; rebuilt by
     * filterOrigenIDestiByLineSelected.
     */
    List<StopJSONFGC> stopsOrigenDestiList;
    /**
     * Order matters: spinner position p maps to linesList.get(p - 1), because position 0 of the
     * spinner holds the hint text.
     */
    List<LiniaJSONFGC> linesList;
    /**
     * Suggestion list for both station fields. Entry 0 is always the hint string, followed by stop
     * names.
     */
    List<String> stopsOrigenDesti = new ArrayList<>();
    /**
     * Spinner entries: hint at position 0, then each line name in linesList order. The list is
     * cleared and refilled in place because the adapter holds this same list.
     */
    List<String> lineas = new ArrayList<>();
    ArrayAdapter<String> spinnerLineaArrayAdapter;
    /**
     * Seven time slots, indices 0..6 in the order of the buttons btn68, btn810, btn1014, btn1416,
     * btn1618, btn1822, btn2224. A value of 1 means selected. The array is taken from
     * alertaUser.getFranjas() in loadAlerta and each time the slot popup opens.
     */
    int[] franjaStatus = new int[7];
    /**
     * Seven days, index 0 for the dilluns button through index 6 for diumenge.
     * createAlertModelSend maps them in that order onto setDia_Lunes through setDia_Domingo.
     */
    int[] diasStatus = new int[7];
    /**
     * autoSelectLinea is raised just before a programmatic spinner selection. The spinner
     * listener's next call for a non-hint position then only lowers it, instead of clearing the
     * chosen stations and sublines.
     */
    boolean autoSelectLinea = false, editMode = false;
    /**
     * Rebuilt each time the subline popup opens. Taps flip each item's selected flag in place, and
     * the popup's save button reads the flags from here.
     */
    List<SubLinia> listAllSubliniesAdapter = new ArrayList<>();
    AlertasSublinesAdapter alertasSublinesAdapter;

    AlertaUser alertaUser;
    /**
     * originStop, destinationStop and lineaSelected stay null until chosen. checkDadesCorrectes
     * refuses to save while any of them is null, because createAlertModelSend dereferences all
     * three.
     */
    StopJSONFGC originStop;
    StopJSONFGC destinationStop;
    LiniaJSONFGC lineaSelected;
    /**
     * Host activity, cast in onCreateView. Serves as the context and gives access to popups, the
     * realm manager and the tab bar.
     */
    MainActivity main;

    /**
     * Stores the alert under "ALERTA". Passing null still puts the key, but getSerializable then
     * returns null, so the screen opens in create mode.
     */
    public static Fragment_Profile_Alerts_Add newInstance(AlertaUser alerta){
        Fragment_Profile_Alerts_Add fragment = new Fragment_Profile_Alerts_Add();
        Bundle args = new Bundle();
        args.putSerializable("ALERTA", alerta);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Call order matters. initDatabaseElements must fill linesList and stopsOrigenDesti before the
     * spinners read them. initSpinnerOrigen and initSpinnerDesti reset originStop and
     * destinationStop, so loadAlerta must come after them or it would lose the loaded stations.
     * loadComunicacio reads alertaUser, which loadAlerta creates in create mode.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to container; the framework
        // attaches the returned root view.
        binding = FragmentProfileAlertsAddBinding.inflate(getLayoutInflater());
        RelativeLayout view = binding.getRoot();

        if (getArguments() != null && getArguments().containsKey("ALERTA")) {
            alertaUser = (AlertaUser) getArguments().getSerializable("ALERTA");
        }
        main = (MainActivity) getActivity();
        // The tab bar is hidden while this form is on screen.
        main.getTabbarController().setVisibilityTabbar(false);
        initDatabaseElements();
        initSpinnerLineas();
        initSpinnerOrigen();
        initSpinnerDesti();
        setListeners();
        loadAlerta();
        loadComunicacio();
        initPopupFranja();
        initPopupDia();
        initPopupComunicacio();
        initPopupSublinies();
        return view;
    }

    /**
     * The two empty communication listeners set here are replaced by initPopupComunicacio, which
     * runs later. A view keeps only its last click listener.
     */
    private void setListeners() {
        binding.btnCancelarComunicacio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
            }
        });

        binding.btnGuardarComunicacio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
            }
        });

        // Validation runs first; only a complete form triggers the token request and then the save
        // call.
        binding.btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkDadesCorrectes()) {
                    prepareSaveAlerta();
                }
            }
        });

        binding.btnEliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs confirmation: the two-button popup is shown, and only its accept
                // button starts prepareDeleteAlert. Cancel, close and the special action do
                // nothing.
                main.getControllerPopups().callAlertTwoButton(main.getString(R.string.alerts_user_delete_tit), main.getString(R.string.alerts_user_delete_msg),
                        main.getString(R.string.alerts_user_delete), main.getString(R.string.alerts_user_cancel), false, true);
                main.getControllerPopups().setListener(new PopupButtonsListener() {
                    @Override
                    public void onButtonAcceptClick() {
                        prepareDeleteAlert();
                    }

                    @Override
                    public void onButtonCancelClick() {

                    }

                    @Override
                    public void onButtonCloseClick() {

                    }

                    @Override
                    public void onButtonSpecialActionClick() {

                    }
                });
            }
        });

        // Returns to the alert list by replacing this fragment in fragment_content. The
        // transaction is not added to the back stack.
        binding.btnBack.setOnClickListener(v -> {
            main.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .replace(R.id.fragment_content, new Fragment_Profile_Alerts())
                    .commit();
        });
    }

    /**
     * Checks in a fixed order: line, origin, destination, name, at least one time slot, at least
     * one day. It stops at the first failure and shows only that message. For example, with a line
     * chosen but no origin, only the no_origen toast appears. The channel is not checked, because
     * createAlertModelSend falls back to the app channel.
     */
    private boolean checkDadesCorrectes(){
        if(lineaSelected == null) {
            Toast.makeText(main, getString(R.string.alerts_error_no_linea), Toast.LENGTH_LONG).show();
            return false;
        }

        if(originStop == null) {
            Toast.makeText(main, getString(R.string.alerts_error_no_origen), Toast.LENGTH_LONG).show();
            return false;
        }

        if(destinationStop == null) {
            Toast.makeText(main, getString(R.string.alerts_error_no_desti), Toast.LENGTH_LONG).show();
            return false;
        }

        // TextUtils.isEmpty tests only for length 0, so a name made only of spaces passes.
        if(TextUtils.isEmpty(binding.editTrajecte.getText().toString())){
            Toast.makeText(main, getString(R.string.alerts_error_no_nom), Toast.LENGTH_LONG).show();
            return false;
        }

        boolean franjaSelected = false;
        // Any entry equal to 1 counts, so one selected slot out of seven is enough.
        for (int i = 0; i < franjaStatus.length; i++) {
            if(franjaStatus[i] == 1){
                franjaSelected = true;
            }
        }

        if (!franjaSelected) {
            Toast.makeText(main, getString(R.string.alerts_error_no_franja), Toast.LENGTH_LONG).show();
            return false;
        }

        boolean diaSelected = false;
        for (int i = 0; i < diasStatus.length; i++) {
            if(diasStatus[i] == 1){
                diaSelected = true;
            }
        }

        if(!diaSelected){
            Toast.makeText(main, getString(R.string.alerts_error_no_dia), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * In edit mode, fills the form from the alert. The line matches when its string id equals the
     * alert's linea turned into a string, for example linea 5 gives "5". Stations match by equal
     * getCodeFGC. In create mode a blank AlertaUser is made. In both modes the two status arrays
     * are then taken from the alert and painted.
     */
    private void loadAlerta() {
        if (alertaUser != null) {
            editMode = true;
            binding.btnEliminar.setVisibility(View.VISIBLE);
            binding.franja.setText(alertaUser.getFranjaString(main));
            binding.dia.setText(alertaUser.getDiaString(main));

            // Raised before setSelection so the spinner listener consumes the flag instead of
            // clearing the stations and sublines that this method sets next.
            autoSelectLinea = true;
            // The loop has no break, so if several lines shared the id the last one would be kept.
            for (LiniaJSONFGC line: linesList) {
                if(line.getId().equals(""+ alertaUser.getLinea())){
                    lineaSelected = line;
                    binding.spinnerLinea.setSelection(lineas.indexOf(line.getName()));
                }
            }

            // One pass over all stops fills both fields; a stop whose code equals both the start
            // and end codes fills both.
            for (StopJSONFGC stop: stopsAllList) {
                if(stop.getCodeFGC().equals(alertaUser.getParadaInicial())){
                    originStop = stop;
                    binding.estacioOrigen.setText(stop.getName());
                }

                if(stop.getCodeFGC().equals(alertaUser.getParadaFinal())){
                    destinationStop = stop;
                    binding.estacioDesti.setText(stop.getName());
                }
            }

            binding.heatherTit.setText(getString(R.string.profile_alerts_edit_title));

            if (!TextUtils.isEmpty(alertaUser.getTipoAlertaLabel())) {
                binding.editTrajecte.setText(alertaUser.getTipoAlertaLabel());
            }

            loadAlertSublinesData();
        } else {
            // A new AlertaUser gives the arrays read below. loadFranjaStatus and loadDiasStatus
            // index 0..6, so both arrays need at least seven entries.
            alertaUser = new AlertaUser();
        }

        franjaStatus = alertaUser.getFranjas();
        diasStatus = alertaUser.getDias();

        loadFranjaStatus();
        loadDiasStatus();
    }

    /**
     * Shows the stored ";"-separated subline names as a comma list; for example "S1;S5" is
     * displayed as "S1, S5". A null or empty value shows the default subline text instead.
     */
    private void loadAlertSublinesData(){
        if (alertaUser.getSublinea() != null && !TextUtils.isEmpty(alertaUser.getSublinea())) {
            String[] sublines = alertaUser.getSublinea().split(";");
            String contingutPopup = "";
            for (int i = 0; i < sublines.length; i++) {
                if (TextUtils.isEmpty(contingutPopup)) {
                    contingutPopup = sublines[i];
                } else {
                    contingutPopup = contingutPopup.concat(", " + sublines[i]);
                }
            }

            binding.sublinies.setText(contingutPopup);
        } else {
            binding.sublinies.setText(main.getText(R.string.profile_alerts_add_accestipe1));
        }
    }

    /**
     * Called only when lineaSelected is set. It rebuilds the list from the routes of the line with
     * the same id (ignoring case) and skips any route named "ES". Each entry is preselected when
     * its name is in the alert's stored sublinea. A new adapter is made on every opening, and the
     * popup is scrolled to the top before it is shown.
     */
    private void initAdapterSublinies(){
        if (linesList != null && linesList.size() > 0) {
            // Clearing first keeps entries from an earlier opening, or from another line, out of
            // the list.
            listAllSubliniesAdapter.clear();
            for (LiniaJSONFGC line : linesList) {
                if (line.getId().equalsIgnoreCase(lineaSelected.getId())) {
                    for (RutaJSONFGC ruta : line.getTrains()) {
                        if(ruta.getName().equalsIgnoreCase("ES"))
                            continue;

                        SubLinia subLinia = new SubLinia();
                        subLinia.setRuta(ruta);
                        subLinia.setSelected(checkSubliniaSelected(ruta.getName()));

                        listAllSubliniesAdapter.add(subLinia);
                    }
                }
            }
        }

        alertasSublinesAdapter = new AlertasSublinesAdapter(main, listAllSubliniesAdapter, new AlertesSublineListener() {
            @Override
            public void onSublineClick(SubLinia linia) {
                // A tap flips the flag on the shared SubLinia object, so the save button sees it
                // without any copy.
                if (linia.isSelected()) {
                    linia.setSelected(false);
                } else {
                    linia.setSelected(true);
                }
                alertasSublinesAdapter.notifyDataSetChanged();
            }
        });
        binding.listSublinies.setAdapter(alertasSublinesAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.listSublinies.setLayoutManager(linearLayoutManager);
        binding.popupsublines.scrollTo(0, 0);
        binding.popupsublines.setVisibility(View.VISIBLE);
    }

    /**
     * Case-insensitive membership test on the stored list; for example stored "s1;S2" and subline
     * "S1" gives true. A null or empty store gives false.
     */
    private boolean checkSubliniaSelected(String subline) {
        if (alertaUser.getSublinea() != null && !TextUtils.isEmpty(alertaUser.getSublinea())) {
            String[] sublinies = alertaUser.getSublinea().split(";");

            for (int i = 0; i < sublinies.length; i++) {
                if (sublinies[i].equalsIgnoreCase(subline)) {
                    return true;
                }
            }
        }

        return false;
    }

    //metodes popups
    private void initPopupFranja() {
        binding.relfranjes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                franjaStatus = alertaUser.getFranjas();
                loadFranjaStatus();
                binding.popupfranjes.setVisibility(View.VISIBLE);
            }
        });

        binding.btnClosePopupFranjes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.popupfranjes.setVisibility(View.GONE);
            }
        });

        binding.btnCancelarFranja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.popupfranjes.setVisibility(View.GONE);
            }
        });

        binding.btnGuardarFranja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertaUser.setFranjas(franjaStatus);
                loadFranjaStatus();
                binding.popupfranjes.setVisibility(View.GONE);
            }

        });

        // Each listener carries its own row and checkbox; changeSelectedStatusFranja works out the
        // array index from the checkbox id.
        binding.btn68.setOnClickListener(new OnClickFranja(binding.linebtn68, binding.checkBtn68));
        binding.btn810.setOnClickListener(new OnClickFranja(binding.linebtn810, binding.checkBtn810));
        binding.btn1014.setOnClickListener(new OnClickFranja(binding.linebtn1014, binding.checkBtn1014));
        binding.btn1416.setOnClickListener(new OnClickFranja(binding.linebtn1416, binding.checkBtn1416));
        binding.btn1618.setOnClickListener(new OnClickFranja(binding.linebtn1618, binding.checkBtn1618));
        binding.btn1822.setOnClickListener(new OnClickFranja(binding.linebtn1822, binding.checkBtn1822));
        binding.btn2224.setOnClickListener(new OnClickFranja(binding.linebtn2224, binding.checkBtn2224));
    }

    /**
     * Maps the checkbox id to an index 0..6 and flips that entry between 0 and 1, then paints the
     * row from the new value. For example, check_btn14_16 gives index 3: a 1 becomes 0, the
     * unchecked icon is set and the row gets the background color. An id outside the switch
     * changes nothing and repaints from index 0.
     */
    private void changeSelectedStatusFranja(View line, ImageView checkbox) {
        int statusPosition = 0;
        switch (checkbox.getId()) {
            case R.id.check_btn6_8:
                statusPosition = 0;
                if (franjaStatus[statusPosition] == 1) {
                    franjaStatus[statusPosition] = 0;
                } else {
                    franjaStatus[statusPosition] = 1;
                }
                break;

            case R.id.check_btn8_10:
                statusPosition = 1;
                if (franjaStatus[statusPosition] == 1) {
                    franjaStatus[statusPosition] = 0;
                } else {
                    franjaStatus[statusPosition] = 1;
                }
                break;

            case R.id.check_btn10_14:
                statusPosition = 2;
                if (franjaStatus[statusPosition] == 1) {
                    franjaStatus[statusPosition] = 0;
                } else {
                    franjaStatus[statusPosition] = 1;
                }
                break;

            case R.id.check_btn14_16:
                statusPosition = 3;
                if (franjaStatus[statusPosition] == 1) {
                    franjaStatus[statusPosition] = 0;
                } else {
                    franjaStatus[statusPosition] = 1;
                }
                break;

            case R.id.check_btn16_18:
                statusPosition = 4;
                if (franjaStatus[statusPosition] == 1) {
                    franjaStatus[statusPosition] = 0;
                } else {
                    franjaStatus[statusPosition] = 1;
                }
                break;

            case R.id.check_btn18_22:
                statusPosition = 5;
                if (franjaStatus[statusPosition] == 1) {
                    franjaStatus[statusPosition] = 0;
                } else {
                    franjaStatus[statusPosition] = 1;
                }
                break;

            case R.id.check_btn22_24:
                statusPosition = 6;
                if (franjaStatus[statusPosition] == 1) {
                    franjaStatus[statusPosition] = 0;
                } else {
                    franjaStatus[statusPosition] = 1;
                }
                break;
        }

        if (franjaStatus[statusPosition] == 0) {
            checkbox.setImageResource(R.drawable.checkbox_unchecked);
            line.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        } else {
            checkbox.setImageResource(R.drawable.checkbox_checked);
            line.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        }
    }

    /**
     * Sets both the confirmed and temporary channels from the alert. The app channel wins when
     * both app and NL are 1. Only the chosen row is painted; with neither channel set, the label
     * asks the user to choose.
     */
    private void loadComunicacio() {
        if (alertaUser.getAlertaCanal_APP() == 1) {
            push = 1;
            pushTemporal = 1;
            email = 0;
            emailTemporal = 0;

            binding.comu.setText(getString(R.string.profile_alerts_comunicacio_push));
            binding.linebtnPush.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
            binding.imvPush.setImageResource(R.drawable.checkbox_on);
        } else if (alertaUser.getAlertaCanal_NL() == 1) {
            push = 0;
            pushTemporal = 0;
            email = 1;
            emailTemporal = 1;

            binding.comu.setText(getString(R.string.profile_alerts_comunicacio_email));
            binding.linebtnEmail.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
            binding.imvEmail.setImageResource(R.drawable.checkbox_on);
        } else {
            push = 0;
            pushTemporal = 0;
            email = 0;
            emailTemporal = 0;

            binding.comu.setText(getString(R.string.profile_alerts_add_comutipe_select));
        }
    }

    /**
     * Push and email behave like a pair of radio buttons that can both be off. Picking one clears
     * the other, and tapping the picked one again clears it too. Nothing is stored until the save
     * button copies the temporaries.
     */
    private void initPopupComunicacio() {
        binding.relcomu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.popupcomunicacio.setVisibility(View.VISIBLE);
            }
        });

        binding.btnpush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emailTemporal = 0;
                binding.imvEmail.setImageResource(R.drawable.checkbox_off);
                binding.linebtnEmail.setBackgroundColor(getResources().getColor(R.color.colorBackground));
                if (pushTemporal == 0) {
                    binding.linebtnPush.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
                    binding.imvPush.setImageResource(R.drawable.checkbox_on);
                    pushTemporal = 1;
                } else {
                    binding.linebtnPush.setBackgroundColor(getResources().getColor(R.color.colorBackground));
                    binding.imvPush.setImageResource(R.drawable.checkbox_off);
                    pushTemporal = 0;
                }
            }
        });

        binding.btnemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushTemporal = 0;
                binding.imvPush.setImageResource(R.drawable.checkbox_off);
                binding.linebtnPush.setBackgroundColor(getResources().getColor(R.color.colorBackground));

                if (emailTemporal == 0) {
                    binding.linebtnEmail.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
                    binding.imvEmail.setImageResource(R.drawable.checkbox_on);
                    emailTemporal = 1;
                } else {
                    binding.linebtnEmail.setBackgroundColor(getResources().getColor(R.color.colorBackground));
                    binding.imvEmail.setImageResource(R.drawable.checkbox_off);
                    emailTemporal = 0;
                }
            }
        });

        binding.btnGuardarComunicacio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label checks email before push, matching the rule that at most one of them
                // is 1.
                email = emailTemporal;
                push = pushTemporal;
                if(email== 1){
                    binding.comu.setText(getString(R.string.profile_alerts_comunicacio_email));
                }else {
                    if(push== 1){
                        binding.comu.setText(getString(R.string.profile_alerts_comunicacio_push));
                    }else {
                        binding.comu.setText(getString(R.string.profile_alerts_add_comutipe_select));
                    }
                }
                binding.popupcomunicacio.setVisibility(View.GONE);
            }
        });

        binding.btnCancelarComunicacio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.popupcomunicacio.setVisibility(View.GONE);
            }
        });

        binding.btnClosePopupComunicacio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.popupcomunicacio.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same scheme as the slot popup. Opening takes diasStatus from the alert and redraws, save
     * writes it back with setDias and redraws, and cancel or close only hide the popup.
     */
    private void initPopupDia() {
        binding.reldia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diasStatus = alertaUser.getDias();
                loadDiasStatus();
                binding.popupdies.setVisibility(View.VISIBLE);
            }
        });

        binding.btnClosePopupDies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.popupdies.setVisibility(View.GONE);
            }
        });

        binding.btnCancelarDia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.popupdies.setVisibility(View.GONE);
            }
        });

        binding.btnGuardarDia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertaUser.setDias(diasStatus);
                loadDiasStatus();
                binding.popupdies.setVisibility(View.GONE);
            }
        });

        binding.btndilluns.setOnClickListener(new OnClickDia(binding.linebtnDilluns, binding.checkBtndilluns));
        binding.btndimarts.setOnClickListener(new OnClickDia(binding.linebtnDimarts, binding.checkBtndimarts));
        binding.btndimecres.setOnClickListener(new OnClickDia(binding.linebtnDimecres, binding.checkBtndimecres));
        binding.btndijous.setOnClickListener(new OnClickDia(binding.linebtnDijous, binding.checkBtndijous));
        binding.btndivendres.setOnClickListener(new OnClickDia(binding.linebtnDivendres, binding.checkBtndivendres));
        binding.btndisabte.setOnClickListener(new OnClickDia(binding.linebtnDisabte, binding.checkBtndisabte));
        binding.btndiumenge.setOnClickListener(new OnClickDia(binding.linebtnDiumenge, binding.checkBtndiumenge));
    }

    /**
     * The subline popup needs a chosen line, because the routes come from it. Without one, an
     * error popup is shown instead.
     */
    private void initPopupSublinies() {
        binding.relsublinies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lineaSelected != null) {
                    initAdapterSublinies();
                } else {
                    main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.alerts_error_no_linea),
                            getString(R.string.aceptar), false, true);
                }
            }
        });

        binding.btnClosePopupSublinies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.popupsublines.setVisibility(View.GONE);
            }
        });

        binding.btnCancelarSublinias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.popupsublines.setVisibility(View.GONE);
            }
        });

        // Joins the names of the selected routes with ";" in list order. For example, with S1
        // selected, S2 not selected and S5 selected, the result is "S1;S5". With none selected an
        // empty string is stored, and loadAlertSublinesData then shows the default text.
        binding.btnGuardarSublinias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.popupsublines.setVisibility(View.GONE);

                int num_sublinias_selected = 0;
                for (SubLinia subLinia: listAllSubliniesAdapter) {
                    if (subLinia.isSelected()) {
                        num_sublinias_selected ++;
                    }
                }

                if (num_sublinias_selected > 0) {
                    String values = "";
                    for (int i = 0; i < listAllSubliniesAdapter.size(); i++) {
                        if (listAllSubliniesAdapter.get(i).isSelected()) {
                            if (TextUtils.isEmpty(values)) {
                                values = listAllSubliniesAdapter.get(i).getRuta().getName();
                            } else {
                                values = values.concat(";" + listAllSubliniesAdapter.get(i).getRuta().getName());
                            }
                        }
                    }
                    alertaUser.setSublinea(values);
                    loadAlertSublinesData();
                } else {
                    alertaUser.setSublinea("");
                    loadAlertSublinesData();
                }
            }
        });
    }

    /**
     * Same as changeSelectedStatusFranja for days. The ids dilluns through diumenge map to indices
     * 0..6, the order createAlertModelSend uses for Lunes through Domingo.
     */
    private void changeSelectedStatusDia(View line, ImageView checkbox) {
        int statusPosition = 0;
        switch (checkbox.getId()) {

            case R.id.check_btndilluns:
                statusPosition = 0;
                if (diasStatus[statusPosition] == 1) {
                    diasStatus[statusPosition] = 0;
                } else {
                    diasStatus[statusPosition] = 1;
                }
                break;

            case R.id.check_btndimarts:
                statusPosition = 1;
                if (diasStatus[statusPosition] == 1) {
                    diasStatus[statusPosition] = 0;
                } else {
                    diasStatus[statusPosition] = 1;
                }
                break;

            case R.id.check_btndimecres:
                statusPosition = 2;
                if (diasStatus[statusPosition] == 1) {
                    diasStatus[statusPosition] = 0;
                } else {
                    diasStatus[statusPosition] = 1;
                }
                break;

            case R.id.check_btndijous:
                statusPosition = 3;
                if (diasStatus[statusPosition] == 1) {
                    diasStatus[statusPosition] = 0;
                } else {
                    diasStatus[statusPosition] = 1;
                }
                break;

            case R.id.check_btndivendres:
                statusPosition = 4;
                if (diasStatus[statusPosition] == 1) {
                    diasStatus[statusPosition] = 0;
                } else {
                    diasStatus[statusPosition] = 1;
                }
                break;

            case R.id.check_btndisabte:
                statusPosition = 5;
                if (diasStatus[statusPosition] == 1) {
                    diasStatus[statusPosition] = 0;
                } else {
                    diasStatus[statusPosition] = 1;
                }
                break;

            case R.id.check_btndiumenge:
                statusPosition = 6;
                if (diasStatus[statusPosition] == 1) {
                    diasStatus[statusPosition] = 0;
                } else {
                    diasStatus[statusPosition] = 1;
                }
                break;
        }

        if (diasStatus[statusPosition] == 0) {
            checkbox.setImageResource(R.drawable.checkbox_unchecked);
            line.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        } else {
            checkbox.setImageResource(R.drawable.checkbox_checked);
            line.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        }
    }

    /**
     * Paints each slot row from alertaUser.getFranjas(), not from franjaStatus, so it shows what
     * the alert holds. It then refreshes the summary label from the alert.
     */
    private void loadFranjaStatus() {
        if (alertaUser.getFranjas()[0] == 1) {
            binding.checkBtn68.setImageResource(R.drawable.checkbox_checked);
            binding.linebtn68.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtn68.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtn68.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        if (alertaUser.getFranjas()[1] == 1) {
            binding.checkBtn810.setImageResource(R.drawable.checkbox_checked);
            binding.linebtn810.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtn810.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtn810.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        if (alertaUser.getFranjas()[2] == 1) {
            binding.checkBtn1014.setImageResource(R.drawable.checkbox_checked);
            binding.linebtn1014.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtn1014.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtn1014.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        if (alertaUser.getFranjas()[3] == 1) {
            binding.checkBtn1416.setImageResource(R.drawable.checkbox_checked);
            binding.linebtn1416.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtn1416.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtn1416.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        if (alertaUser.getFranjas()[4] == 1) {
            binding.checkBtn1618.setImageResource(R.drawable.checkbox_checked);
            binding.linebtn1618.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtn1618.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtn1618.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        if (alertaUser.getFranjas()[5] == 1) {
            binding.checkBtn1822.setImageResource(R.drawable.checkbox_checked);
            binding.linebtn1822.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtn1822.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtn1822.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        if (alertaUser.getFranjas()[6] == 1) {
            binding.checkBtn2224.setImageResource(R.drawable.checkbox_checked);
            binding.linebtn2224.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtn2224.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtn2224.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        binding.franja.setText(alertaUser.getFranjaString(main));
    }

    /**
     * Same as loadFranjaStatus for the seven day rows and the day summary label, reading
     * alertaUser.getDias().
     */
    private void loadDiasStatus() {
        if (alertaUser.getDias()[0] == 1) {
            binding.checkBtndilluns.setImageResource(R.drawable.checkbox_checked);
            binding.linebtnDilluns.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtndilluns.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtnDilluns.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        if (alertaUser.getDias()[1] == 1) {
            binding.checkBtndimarts.setImageResource(R.drawable.checkbox_checked);
            binding.linebtnDimarts.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtndimarts.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtnDimarts.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        if (alertaUser.getDias()[2] == 1) {
            binding.checkBtndimecres.setImageResource(R.drawable.checkbox_checked);
            binding.linebtnDimecres.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtndimecres.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtnDimecres.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        if (alertaUser.getDias()[3] == 1) {
            binding.checkBtndijous.setImageResource(R.drawable.checkbox_checked);
            binding.linebtnDijous.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtndijous.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtnDijous.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        if (alertaUser.getDias()[4] == 1) {
            binding.checkBtndivendres.setImageResource(R.drawable.checkbox_checked);
            binding.linebtnDivendres.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtndivendres.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtnDivendres.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        if (alertaUser.getDias()[5] == 1) {
            binding.checkBtndisabte.setImageResource(R.drawable.checkbox_checked);
            binding.linebtnDisabte.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtndisabte.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtnDisabte.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        if (alertaUser.getDias()[6] == 1) {
            binding.checkBtndiumenge.setImageResource(R.drawable.checkbox_checked);
            binding.linebtnDiumenge.setBackgroundColor(getResources().getColor(R.color.colorGreenLines));
        } else {
            binding.checkBtndiumenge.setImageResource(R.drawable.checkbox_unchecked);
            binding.linebtnDiumenge.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        }

        binding.dia.setText(alertaUser.getDiaString(main));
    }

    //metodes spinners
    private void initDatabaseElements() {
        stopsAllList = main.getRealmManager().getAllStops();
        linesList = main.getRealmManager().getGeneralLines();

        stopsOrigenDesti = new ArrayList<>();
        stopsOrigenDesti.add(getString(R.string.alerts_create_estacio_hint));

        for (StopJSONFGC stop : stopsAllList) {
            stopsOrigenDesti.add(stop.getName());
        }
    }

    /**
     * With a line chosen, collects the station codes of all its routes, keeping only the first
     * occurrence of each. For example, routes [X,Y,Z] and [Y,W] give X,Y,Z,W. Each code is then
     * resolved to a stop and the stops are sorted by name. The two station fields are rebuilt,
     * which also clears the chosen stops. Without a line, only the list is refilled with every
     * stop; the field adapters and chosen stops are left as they are.
     */
    private void filterOrigenIDestiByLineSelected() {
        if (lineaSelected != null) {
            stopsOrigenDesti = new ArrayList<>();
            stopsOrigenDesti.add(getString(R.string.alerts_create_estacio_hint));

            List<String> stations = new ArrayList<>();
            for (RutaJSONFGC ruta: lineaSelected.getTrains()) {
                String[] rutaParadas = ruta.getStations();
                for (String parada: rutaParadas) {
                    if (!stations.contains(parada)) {
                        stations.add(parada);
                    }
                }
            }

            stopsOrigenDestiList = new ArrayList<>();
            for (String station: stations) {
                // The sort below calls getName on each entry, so every code on the line's routes
                // is expected to resolve to a stop.
                stopsOrigenDestiList.add(main.getRealmManager().getStopByCodeFGC(station));
            }

            Collections.sort(stopsOrigenDestiList, new Comparator<StopJSONFGC>() {
                @Override
                public int compare(StopJSONFGC stop1, StopJSONFGC stop2) {
                    return stop1.getName().compareTo(stop2.getName());
                }
            });

            for (StopJSONFGC stop: stopsOrigenDestiList) {
                stopsOrigenDesti.add(stop.getName());
            }

            initSpinnerOrigen();
            initSpinnerDesti();
        } else {
            stopsOrigenDesti = new ArrayList<>();
            stopsOrigenDesti.add(getString(R.string.alerts_create_estacio_hint));

            for (StopJSONFGC stop : stopsAllList) {
                stopsOrigenDesti.add(stop.getName());
            }
        }
    }

    /**
     * Exact, case-sensitive match on the display name; the first stop with that name wins. Returns
     * null for text that is not a stop name, such as the hint entry.
     */
    private StopJSONFGC findEstacioByName(String name) {
        for (StopJSONFGC stop: stopsAllList) {
            if (stop.getName().equals(name)) {
                return stop;
            }
        }

        return null;
    }

    /**
     * Finds a line that serves the given stop by comparing route station codes, ignoring case. The
     * break leaves only the innermost loop, so scanning goes on and the last matching line in
     * linesList wins. For example, a stop on L1 and L3 selects L3. The spinner is set with
     * autoSelectLinea raised, so the chosen stop is kept, and the station list is not filtered
     * here.
     */
    private void forceLineSelected(StopJSONFGC stop) {
        for (LiniaJSONFGC linia: linesList) {
            for (RutaJSONFGC ruta: linia.getTrains()) {
                String[] stations = ruta.getStations();
                for (String station: stations) {
                    if (station.equalsIgnoreCase(stop.getCodeFGC())) {
                        lineaSelected = linia;
                        break;
                    }
                }
            }
        }

        if (lineaSelected != null) {
            autoSelectLinea = true;
            binding.spinnerLinea.setSelection(lineas.indexOf(lineaSelected.getName()));
        }
    }

    /**
     * Clears the chosen origin and builds a fresh adapter over the current stopsOrigenDesti.
     * Suggestions appear after one typed character.
     */
    private void initSpinnerOrigen() {
        originStop = null;
        binding.estacioOrigen.setText("");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(main, R.layout.fragment_alerts_spinner_item_rediseny, stopsOrigenDesti);
        binding.estacioOrigen.setThreshold(1);
        binding.estacioOrigen.setAdapter(arrayAdapter);
        binding.estacioOrigen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closeKeyboard();
                // The stop is found from the field's text after the pick, not from position,
                // because positions in a filtered dropdown do not match positions in the list. A
                // pick that matches no stop leaves originStop as it was.
                StopJSONFGC stop = findEstacioByName(binding.estacioOrigen.getText().toString());
                if (stop != null) {
                    originStop = stop;
                    // A line is inferred from the stop only when none is chosen yet; an existing
                    // line choice is never overridden here.
                    if (lineaSelected == null) {
                        forceLineSelected(originStop);
                    }
                }
            }

        });

        binding.estacioOrigen.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Typed text is never accepted as a station. The Done key closes the dropdown and
                // asks the user to pick from the list, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.estacioOrigen.dismissDropDown();
                    closeKeyboard();
                    main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.comarribar_onvolsanar_stop_selectfromlist),
                            getString(R.string.aceptar), false, true);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Mirror of initSpinnerOrigen for the destination field and destinationStop, with the same
     * name lookup and line inference.
     */
    private void initSpinnerDesti() {
        destinationStop = null;
        binding.estacioDesti.setText("");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(main, R.layout.fragment_alerts_spinner_item_rediseny, stopsOrigenDesti);
        binding.estacioDesti.setThreshold(1);
        binding.estacioDesti.setAdapter(arrayAdapter);
        binding.estacioDesti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closeKeyboard();
                StopJSONFGC stop = findEstacioByName(binding.estacioDesti.getText().toString());
                if (stop != null) {
                    destinationStop = stop;
                    if (lineaSelected == null) {
                        forceLineSelected(destinationStop);
                    }
                }
            }
        });

        binding.estacioDesti.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.estacioDesti.dismissDropDown();
                    closeKeyboard();
                    main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.comarribar_onvolsanar_stop_selectfromlist),
                            getString(R.string.aceptar), false, true);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Refills lineas in place so the adapter, which holds this same list, shows the change after
     * notifyDataSetChanged. On the first call the adapter does not exist yet. When a line is
     * already chosen, it is selected again by name with the auto flag raised.
     */
    private void loadContentSpinnderLineas(){
        lineas.clear();
        lineas.add(getString(R.string.alerts_create_linea_hint));
        for (LiniaJSONFGC linia : linesList) {
            lineas.add(linia.getName());
        }

        if (spinnerLineaArrayAdapter != null) {
            spinnerLineaArrayAdapter.notifyDataSetChanged();
        }

        if (lineaSelected != null) {
            autoSelectLinea = true;
            binding.spinnerLinea.setSelection(lineas.indexOf(lineaSelected.getName()));
        }
    }

    /**
     * The selection listener handles four cases. Position 0 clears the line, restores every stop,
     * clears the sublines and lowers the flag. A non-zero position with the flag raised only
     * lowers the flag. The first real pick sets the line, filters the stations and clears the
     * sublines. A pick of a different id also clears both station texts and stops. Picking the
     * same id again changes nothing.
     */
    private void initSpinnerLineas() {
        loadContentSpinnderLineas();
        spinnerLineaArrayAdapter = new ArrayAdapter<>(main, R.layout.fragment_alerts_spinner_item_selected_rediseny, lineas);
        spinnerLineaArrayAdapter.setDropDownViewResource(R.layout.fragment_alerts_spinner_item_rediseny);
        binding.spinnerLinea.setAdapter(spinnerLineaArrayAdapter);
        binding.spinnerLinea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                closeKeyboard();
                if (position == 0) {
                    lineaSelected = null;
                    filterOrigenIDestiByLineSelected();

                    alertaUser.setSublinea(null);
                    binding.sublinies.setText(main.getText(R.string.profile_alerts_add_accestipe1));

                    autoSelectLinea = false;
                } else {
                    if (!autoSelectLinea) {
                        if (lineaSelected == null) {
                            // The offset skips the hint entry; for example, position 3 selects
                            // linesList.get(2).
                            lineaSelected = linesList.get(position-1);
                            filterOrigenIDestiByLineSelected();

                            alertaUser.setSublinea(null);
                            binding.sublinies.setText(main.getText(R.string.profile_alerts_add_accestipe1));
                        } else {
                            LiniaJSONFGC linea = linesList.get(position-1);
                            if (!lineaSelected.getId().equalsIgnoreCase(linea.getId())) {
                                lineaSelected = linea;
                                binding.estacioOrigen.setText("");
                                binding.estacioDesti.setText("");

                                originStop = null;
                                destinationStop = null;

                                filterOrigenIDestiByLineSelected();

                                alertaUser.setSublinea(null);
                                binding.sublinies.setText(main.getText(R.string.profile_alerts_add_accestipe1));
                            }
                        }
                    } else {
                        autoSelectLinea = false;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                closeKeyboard();
            }
        });
    }

    /**
     * Hides the soft keyboard for the windows of all three text fields. Any exception is ignored,
     * so closing the keyboard never interrupts the caller.
     */
    public void closeKeyboard(){
        try {
            InputMethodManager imm = (InputMethodManager) main.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.estacioOrigen.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.estacioDesti.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.editTrajecte.getWindowToken(), 0);
        } catch (Exception ex) {}
    }

    /**
     * Binds one slot row and its checkbox to a button. It is an inner class, so its click updates
     * this fragment's franjaStatus through changeSelectedStatusFranja.
     */
    public class OnClickFranja implements View.OnClickListener {
        private View viewLine;
        private ImageView cbClick;

        public OnClickFranja(View viewLine, ImageView cbClick) {
            this.viewLine = viewLine;
            this.cbClick = cbClick;
        }

        @Override
        public void onClick(View v) {
            changeSelectedStatusFranja(viewLine, cbClick);
        }
    }

    /**
     * Binds one day row and its checkbox to a button; its click updates diasStatus through
     * changeSelectedStatusDia.
     */
    public class OnClickDia implements View.OnClickListener {
        private View viewLine;
        private ImageView cbClick;

        public OnClickDia(View viewLine, ImageView cbClick) {
            this.viewLine = viewLine;
            this.cbClick = cbClick;
        }

        @Override
        public void onClick(View v) {
            changeSelectedStatusDia(viewLine, cbClick);
        }
    }

    /**
     * Shows the save spinner and requests a token. On success it stores the access token and its
     * expiry under "TOKEN" and "TOKEN_EXPIRED", then calls saveAlerta. On failure it restores the
     * button and shows the generic error.
     */
    private void prepareSaveAlerta() {
        showLoadingButton();
        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            @Override
            public void onResponse(TokenResponse response) {
                // The request body built later carries the value stored under "USER_TOKEN", not
                // the one stored here.
                SharedPreferencesManager.putString(main, "TOKEN", response.getAccess_token());
                SharedPreferencesManager.putString(main, "TOKEN_EXPIRED", response.getExpires_at());
                saveAlerta();
            }

            @Override
            public void onError() {
                hideLoadingButton();

                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.general_error_api),
                        main.getString(R.string.aceptar), false, true);
            }
        });
    }

    /**
     * Same token step as prepareSaveAlerta, but it drives the delete spinner and ends in
     * deleteAlert.
     */
    private void prepareDeleteAlert() {
        showLoadingButtonDelete();
        WSController.getToken(new WSResponseInterface.fgcGetToken() {
            @Override
            public void onResponse(TokenResponse response) {
                SharedPreferencesManager.putString(main, "TOKEN", response.getAccess_token());
                SharedPreferencesManager.putString(main, "TOKEN_EXPIRED", response.getExpires_at());
                deleteAlert();
            }

            @Override
            public void onError() {
                hideLoadingButtonDelete();

                main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.general_error_api),
                        main.getString(R.string.aceptar), false, true);
            }
        });
    }

    /**
     * Sends the user token and the alert id. On success it returns to the alert list, using
     * commitAllowingStateLoss because the reply can arrive after the activity has saved its state.
     * Error "5000" refreshes the user token and retries the delete while the spinner stays up. Any
     * other error only restores the button, with no message.
     */
    private void deleteAlert() {
        AlertaEliminarSend alertaEliminarSend = new AlertaEliminarSend();
        alertaEliminarSend.setToken(SharedPreferencesManager.getString(main, "USER_TOKEN", ""));
        alertaEliminarSend.setAlertaUsuarioId(alertaUser.getAlertaUsuarioId());

        WSController.deleteAlerta(main, alertaEliminarSend, new WSResponseInterface.fgcGeneralInterface() {
            @Override
            public <T> void onResponse(Response<T> response) {
                hideLoadingButtonDelete();
                main.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .replace(R.id.fragment_content, new Fragment_Profile_Alerts())
                        .commitAllowingStateLoss();
            }

            @Override
            public void onError(GlobalErrorFGC errorFGC) {
                if (errorFGC != null && errorFGC.getErrorCode() != null) {
                    if (errorFGC.getErrorCode().equals("5000")) {
                        refreshUserToken(true);
                    } else {
                        hideLoadingButtonDelete();
                    }
                } else {
                    hideLoadingButtonDelete();
                }
            }
        });
    }

    /**
     * Expects checkDadesCorrectes to have passed, since the line and both stops are dereferenced
     * here. Only selected slots and days are set to "1"; the others are left at the model's
     * defaults. For example, franjaStatus {0,1,0,0,0,0,1} sets Franja_08_10 and Franja_22_00. The
     * channel falls back to the app when neither push nor email is chosen, and SMS is always "0".
     */
    private SaveAlertaModelSend createAlertModelSend() {
        SaveAlertaModelSend saveAlertaModelSend = new SaveAlertaModelSend();
        saveAlertaModelSend.setToken(SharedPreferencesManager.getString(main, "USER_TOKEN", ""));

        for (int i = 0; i < franjaStatus.length; i++) {
            if (i == 0 && franjaStatus[i] == 1) {
                saveAlertaModelSend.setFranja_06_08("1");
            }

            if (i == 1 && franjaStatus[i] == 1) {
                saveAlertaModelSend.setFranja_08_10("1");
            }

            if (i == 2 && franjaStatus[i] == 1) {
                saveAlertaModelSend.setFranja_10_14("1");
            }

            if (i == 3 && franjaStatus[i] == 1) {
                saveAlertaModelSend.setFranja_14_16("1");
            }

            if (i == 4 && franjaStatus[i] == 1) {
                saveAlertaModelSend.setFranja_16_18("1");
            }

            if (i == 5 && franjaStatus[i] == 1) {
                saveAlertaModelSend.setFranja_18_22("1");
            }

            if (i == 6 && franjaStatus[i] == 1) {
                saveAlertaModelSend.setFranja_22_00("1");
            }
        }

        for (int i = 0; i < diasStatus.length; i++) {
            if (i == 0 && diasStatus[i] == 1) {
                saveAlertaModelSend.setDia_Lunes("1");
            }

            if (i == 1 && diasStatus[i] == 1) {
                saveAlertaModelSend.setDia_Martes("1");
            }

            if (i == 2 && diasStatus[i] == 1) {
                saveAlertaModelSend.setDia_Miercoles("1");
            }

            if (i == 3 && diasStatus[i] == 1) {
                saveAlertaModelSend.setDia_Jueves("1");
            }

            if (i == 4 && diasStatus[i] == 1) {
                saveAlertaModelSend.setDia_Viernes("1");
            }

            if (i == 5 && diasStatus[i] == 1) {
                saveAlertaModelSend.setDia_Sabado("1");
            }

            if (i == 6 && diasStatus[i] == 1) {
                saveAlertaModelSend.setDia_Domingo("1");
            }
        }

        saveAlertaModelSend.setLinea(lineaSelected.getId());
        saveAlertaModelSend.setParadaInicial(originStop.getCodeFGC());
        saveAlertaModelSend.setParadaFinal(destinationStop.getCodeFGC());

        // The id is sent only when it is non-zero, which excludes an alert created blank in
        // loadAlerta.
        if (alertaUser.getAlertaUsuarioId() != 0) {
            saveAlertaModelSend.setAlertaUsuarioId(alertaUser.getAlertaUsuarioId()+"");
        }
        saveAlertaModelSend.setTipoAlertaUsuarioHId("OTHER");

        saveAlertaModelSend.setTipoAlertaLabel(binding.editTrajecte.getText().toString());

        if (push == 1) {
            saveAlertaModelSend.setAlertaCanal_APP("1");
            saveAlertaModelSend.setAlertaCanal_SMS("0");
            saveAlertaModelSend.setAlertaCanal_NL("0");
        } else if (email == 1) {
            saveAlertaModelSend.setAlertaCanal_APP("0");
            saveAlertaModelSend.setAlertaCanal_SMS("0");
            saveAlertaModelSend.setAlertaCanal_NL("1");
        } else {
            saveAlertaModelSend.setAlertaCanal_APP("1");
            saveAlertaModelSend.setAlertaCanal_SMS("0");
            saveAlertaModelSend.setAlertaCanal_NL("0");
        }

        // A null sublinea, as set when the line changes, is sent as an empty string.
        saveAlertaModelSend.setSublinea(alertaUser.getSublinea() != null ? alertaUser.getSublinea() : "");
        return saveAlertaModelSend;
    }

    /**
     * Builds the body on every call, so a retry after a token refresh picks up the new
     * "USER_TOKEN". On success it returns to the alert list.
     */
    private void saveAlerta() {
        SaveAlertaModelSend saveAlertaModelSend = createAlertModelSend();

        WSController.addOrUpdateAlerta(main, saveAlertaModelSend, new WSResponseInterface.fgcGeneralInterface() {
            @Override
            public <T> void onResponse(Response<T> response) {
                hideLoadingButton();
                main.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .replace(R.id.fragment_content, new Fragment_Profile_Alerts())
                        .commitAllowingStateLoss();
            }

            @Override
            public void onError(GlobalErrorFGC errorFGC) {
                // Error "5000" refreshes the token and retries. Otherwise, if the error carries
                // texts in all three languages, one of them is shown; if not, the generic API
                // error is shown.
                if (errorFGC != null && errorFGC.getErrorCode() != null) {
                    if (errorFGC.getErrorCode().equals("5000")) {
                        refreshUserToken(false);
                    } else if (errorFGC.getErrorCode() != null && errorFGC.getStatus() != null
                            && errorFGC.getStatus().getCa() != null && errorFGC.getStatus().getEs() != null && errorFGC.getStatus().getEn() != null
                    ) {
                        // The checks use contains and run in order ca, es, en. For example,
                        // "es-ES" shows the Spanish text, and any other language falls back to
                        // Catalan.
                        if (LocalHelper.getLanguage(main).contains("ca")) {
                            main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), errorFGC.getStatus().getCa(),
                                    main.getString(R.string.aceptar), false, true);
                        } else if (LocalHelper.getLanguage(main).contains("es")) {
                            main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), errorFGC.getStatus().getEs(),
                                    main.getString(R.string.aceptar), false, true);
                        } else if (LocalHelper.getLanguage(main).contains("en")) {
                            main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), errorFGC.getStatus().getEn(),
                                    main.getString(R.string.aceptar), false, true);
                        } else {
                            main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit), errorFGC.getStatus().getCa(),
                                    main.getString(R.string.aceptar), false, true);
                        }
                    } else {
                        main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.general_error_api),
                                main.getString(R.string.aceptar), false, true);
                    }
                } else {
                    main.getControllerPopups().callAlertOneButton(main.getString(R.string.general_error_tit),main.getString(R.string.general_error_api),
                            main.getString(R.string.aceptar), false, true);
                }

                // Runs after every error branch, including "5000", so the button is restored while
                // the token refresh and retry are still running.
                hideLoadingButton();
            }
        });
    }

    /**
     * Takes the refresh token from the realm user, so a logged-in user record is required. On
     * success it stores the new temporary and refresh tokens, then repeats the delete when
     * flagDelete is true and the save otherwise. On failure it clears the user data and switches
     * the tab bar to tab 5.
     */
    private void refreshUserToken(boolean flagDelete) {
        String refreshTokenSaved = main.getRealmManager().getUser().getTokenRefresh();
        WSController.refreshUserToken(main, refreshTokenSaved, new WSResponseInterface.fgcLoginUser() {
            @Override
            public void onResponse(LoginUserResponse response) {
                SharedPreferencesManager.putString(main, "USER_TOKEN", response.getData().getTokenTempId());
                SharedPreferencesManager.putString(main, "USER_REFRESH_TOKEN", response.getData().getTokenRefresh());
                if (!flagDelete) {
                    saveAlerta();
                } else {
                    deleteAlert();
                }
            }

            @Override
            public void onError(GlobalErrorFGC errorFGC) {
                //Auth Guest
                main.getRealmManager().clearUserInformation();
                main.getTabbarController().forceTabbar(5);
            }
        });
    }

    /**
     * Blocks the content and swaps the save button for its spinner; hideLoadingButton undoes both.
     * Each show should be followed by one hide on every path.
     */
    private void showLoadingButton() {
        main.getControllerPopups().blockContent(true);
        binding.btnGuardarAlerta.setVisibility(View.GONE);
        binding.loadingButton.setVisibility(View.VISIBLE);
    }

    private void hideLoadingButton() {
        main.getControllerPopups().blockContent(false);
        binding.btnGuardarAlerta.setVisibility(View.VISIBLE);
        binding.loadingButton.setVisibility(View.GONE);
    }

    /**
     * Delete counterpart of showLoadingButton, swapping the delete button for its own spinner;
     * hideLoadingButtonDelete undoes it.
     */
    private void showLoadingButtonDelete() {
        main.getControllerPopups().blockContent(true);
        binding.btnEliminarAlerta.setVisibility(View.GONE);
        binding.loadingButtonEliminar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingButtonDelete() {
        main.getControllerPopups().blockContent(false);
        binding.btnEliminarAlerta.setVisibility(View.VISIBLE);
        binding.loadingButtonEliminar.setVisibility(View.GONE);
    }
}
