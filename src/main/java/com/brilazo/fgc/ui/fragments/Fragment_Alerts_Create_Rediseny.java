/*
 * Builds a form for reporting an incident, either at a station or on a train journey, and turns
 * the answers into a Denuncia that is sent to the web service when online or saved locally and
 * handed to a background send service when offline. The Alert passed in through setAlert decides
 * which sections are shown; without one, an alert-type spinner lets the user choose, and each
 * choice rebuilds the sections. The station, line, origin and destination spinners read stops and
 * lines from the activity's Realm manager, and the line, origin and destination spinners display
 * shared name lists that their listeners clear, refill and notify in place. Pressing send
 * validates the visible form, builds the Denuncia and sends or stores it. A successful send or
 * save ends in a popup whose buttons close the form, while a failed send offers a retry.
 */
package com.brilazo.fgc.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentAlertsCreateRedisenyBinding;
import com.brilazo.fgc.persistence.database.models.Alert;
import com.brilazo.fgc.persistence.database.models.Denuncia;
import com.brilazo.fgc.persistence.database.models.jsonfgc.LiniaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.RutaJSONFGC;
import com.brilazo.fgc.persistence.database.models.jsonfgc.StopJSONFGC;
import com.brilazo.fgc.ui.controllers.AlertsManager;
import com.brilazo.fgc.ui.extended.DatePickerFragment;
import com.brilazo.fgc.ui.extended.HourPickerFragment;
import com.brilazo.fgc.ui.interfaces.DatePickerListener;
import com.brilazo.fgc.ui.interfaces.OnGetImageFinish;
import com.brilazo.fgc.ui.interfaces.PopupButtonsListener;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Must be hosted by a MainActivity, because onCreateView casts getActivity() to it and every
 * helper goes through that reference. setAlert has to be called before the view is created, since
 * loadAlert removes the fragment straight away when alert is still null.
 */
public class Fragment_Alerts_Create_Rediseny extends VoidFragment {

    /*OBJECTS*/
    MainActivity main;
    /**
     * Current alert type; getAlertType and getSectionType drive which sections are shown and how
     * the report is built. It is replaced whenever the alert-type spinner picks a real entry.
     */
    Alert alert;
    /**
     * Incident date and time. The pickers change only some fields of it and updateDates writes it
     * to the two text views, which prepararDenuncia later parses; the Calendar itself is never
     * read when the report is built.
     */
    Calendar dateAlerta;

    /*DATABASE OBJECTS*/
    List<StopJSONFGC> stopsAllList;
    /**
     * Source for the origin and destination lists: every stop while no line is selected, otherwise
     * the selected line's stops sorted by name, as set by getStopsLineOrigenDesti.
     */
    List<StopJSONFGC> stopsOrigenDestiList;
    /**
     * Its order must match the line spinner after the placeholder entry, because the line listener
     * maps position i to linesList.get(i - 1).
     */
    List<LiniaJSONFGC> linesList;

    /*UI OBJECTS*/
    private FragmentAlertsCreateRedisenyBinding binding;

    //SPINNER ESTACIONS(ALERTESGENERALS)
    StopJSONFGC stopSelected;
    /**
     * True when the chosen destination's stop id is "75" or "76". In that mode the train number
     * field takes at most two characters and comprovarDadesLinia accepts only "01" or "02" instead
     * of the ddd.dd format.
     */
    boolean modoVallvidriera = false;

    //SPINNERS DE TRENS(ALERTESTRENS)
    List<String> stopsOrigen = new ArrayList<>();
    /**
     * stopsOrigen and stopsDesti are the lists the origin and destination adapters display,
     * because an ArrayAdapter built from a List shows that same list. So they are only cleared and
     * refilled, never reassigned, and the matching adapter is notified afterwards. Index 0 always
     * holds the placeholder entry, which listeners treat as no selection.
     */
    List<String> stopsDesti = new ArrayList<>();
    /**
     * Line names shown by the line spinner: the placeholder at index 0, then one name per entry of
     * linesList in the same order.
     */
    List<String> lineas = new ArrayList<>();
    /**
     * Stop chosen as origin, looked up by its display name; it is reset to null when the origin
     * spinner returns to the placeholder.
     */
    StopJSONFGC stopOrigen;
    StopJSONFGC stopDesti;
    /**
     * One-shot flag set by loadContentSpinnderLineas when it re-selects an already chosen line. It
     * tells the line listener to restore the previous origin and destination instead of resetting
     * both to the placeholder, and the listener clears it after one use.
     */
    boolean autoSelectLinea = false;

    //ADAPTERS
    ArrayAdapter<String> spinnerOrigenArrayAdapter;
    /**
     * The origin and destination adapters are null until their init methods run, which is why
     * every refill checks for null before calling notifyDataSetChanged.
     */
    ArrayAdapter<String> spinnerDestiArrayAdapter;
    ArrayAdapter<String> spinnerLineaArrayAdapter;

    //LINES
    LiniaJSONFGC lineaSelected;

    //NUMERO TREN FILTER
    int keyDel = 0;

    //LLOCALITZACIO SELECTED
    Integer llocSelected = null;

    //VIEW
    View view;

    //USUARI
    User user;

    /**
     * The call order matters: the stop and line lists must be loaded before any spinner reads
     * them, the spinners must exist before initSections, and loadAlert runs last because it may
     * remove this fragment when no alert was set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlertsCreateRedisenyBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRoot();

        main = (MainActivity) getActivity();

        // Fills stopsAllList and linesList, which initSpinnerEstacions and initSpinnerLineas read
        // immediately afterwards.
        initDatabaseElements();

        initSpinnerEstacions();

        // The line spinner is set up before origin and destination. With no line selected yet,
        // each of the next two init calls fills both stop lists with every stop.
        initSpinnerLineas();
        initSpinnerOrigen();
        initSpinnerDesti();

        // Reads the alert given to setAlert; with none, it shows the alert-type spinner instead of
        // the form sections.
        initSections();

        // Kept for showPopupSuccess, which adds the user's name to the success title when one is
        // available.
        user = main.getRealmManager().getUser();

        //BACK BUTTON
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the form by removing this fragment with a fade and hiding the overlay
                // container it sits in. The popups reuse this path through btnBack.performClick().
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).remove(Fragment_Alerts_Create_Rediseny.this).commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);
            }
        });

        //DATE PICKER
        binding.date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });

        //HOUR PICKER
        binding.hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHourPicker();
            }
        });

        //IMAGE EDIT
        binding.imageEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the activity's gallery/camera controller for a 200 by 200 image. The result
                // arrives through onActivityResult below, which forwards it to the same
                // controller, and that controller then calls this callback.
                main.getControllerGalleryCamera2().getImageFromFragment(main, Fragment_Alerts_Create_Rediseny.this, 200, 200, new OnGetImageFinish() {
                    @Override
                    public void onGetImageFinish(Bitmap _bitmap, String _error) {
                        // A non-empty error string is shown as a toast; otherwise the returned
                        // bitmap is displayed in imageAlert.
                        if (!TextUtils.isEmpty(_error)) {
                            Toast.makeText(main, _error, Toast.LENGTH_SHORT).show();
                        } else {
                            binding.imageAlert.setImageBitmap(_bitmap);
                        }
                    }
                });
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether the station section is visible decides which validator runs and whether
                // the Denuncia is built for a station (true) or for a journey on a line (false).
                // That visibility is set by initSections and by initAlertaLloc.
                if (binding.linearTipoEstacio.getVisibility() == View.VISIBLE) {
                    if (comprovarDadesEstacio()) {
                        Denuncia denunciaEstacio = prepararDenuncia(true);
                        // A null result means prepararDenuncia hit an exception and has already
                        // shown an error toast, so nothing is sent or stored.
                        if (denunciaEstacio == null) return;
                        // With a connection the report goes straight to the web service; without
                        // one it is stored through the Realm manager and the background send
                        // service is started.
                        if (AppUtils.hasInternetConnection(main)){
                            sendAlertFGC(denunciaEstacio);
                        } else {
                            saveAlertFGC(denunciaEstacio);
                        }
                    }
                } else {
                    if (comprovarDadesLinia()) {
                        Denuncia denunciaLinia = prepararDenuncia(false);
                        if (denunciaLinia == null) return;
                        if (AppUtils.hasInternetConnection(main)){
                            sendAlertFGC(denunciaLinia);
                        } else {
                            saveAlertFGC(denunciaLinia);
                        }
                    }
                }
            }
        });

        //LINEAR LLOC
        binding.linearLlocTren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // llocSelected 0 means the incident happened on a train and 1 means at a station,
                // and initAlertaLloc switches the sections to match. initAlertaLloc only leaves
                // the description visible for types 9 and 14, so type 11 shows it again here.
                llocSelected = 0;
                initAlertaLloc();
                if (alert.getAlertType() == 11) {
                    binding.linearDescription.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.linearLlocEstacio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llocSelected = 1;
                initAlertaLloc();
                if (alert.getAlertType() == 11) {
                    binding.linearDescription.setVisibility(View.VISIBLE);
                }
            }
        });

        //INFO TREN
        binding.imgInfoTren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows an information popup about the train number field with no action buttons.
                main.getControllerPopups().callAlertNoButton(getString(R.string.alerts_popup_tren_tit), getString(R.string.alerts_popup_tren_message), getString(R.string.alerts_popup_tren_second), false, true);
            }
        });

        //FORMAT EDITTEXT NUMERO TREN
        binding.editTrainNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text length and cursor are captured on every change, and the key listener
                // created just below reads these captured values. That is why a new key listener
                // replaces the old one on each change.
                int longitud = binding.editTrainNumber.getText().toString().length();
                final int cursor = binding.editTrainNumber.getSelectionStart();

                // If the cursor is not at the end of the text, it is moved there and the key is
                // consumed. A delete pressed at the end sets keyDel so the automatic dot is not
                // added back, and when the captured cursor was 3 the character before it is also
                // removed.
                binding.editTrainNumber.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (binding.editTrainNumber.getSelectionStart() != longitud) {
                            binding.editTrainNumber.setSelection(longitud);
                        } else {
                            if (i == KeyEvent.KEYCODE_DEL) {
                                keyDel = 1;
                                if (cursor == 3) {
                                    binding.editTrainNumber.getText().delete(cursor - 1, cursor);
                                }
                                return false;
                            } else {
                                return false;
                            }
                        }
                        return true;
                    }
                });

                // Inserts the separator automatically: once the third digit is typed and the
                // cursor is at 3, for example with "123", the text becomes "123." and the user
                // goes on to type "123.45". After a delete, keyDel skips this step once and is
                // then reset.
                if (keyDel == 0) {
                    if (binding.editTrainNumber.getSelectionStart() == 3) {
                        // setText runs this watcher again for the new text, and afterTextChanged
                        // then moves the cursor back to the end.
                        binding.editTrainNumber.setText(binding.editTrainNumber.getText() + ".");
                    }
                } else {
                    keyDel = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.editTrainNumber.setSelection(binding.editTrainNumber.getText().toString().length());
                // Six characters that do not match ddd.dd, such as a pasted "123456", empty the
                // field, while "123.45" is kept. In modoVallvidriera the length filter of 2 means
                // this check never applies.
                if (binding.editTrainNumber.getText().toString().length() == 6 && !Pattern.compile("^\\d{3}\\.\\d{2}$").matcher(binding.editTrainNumber.getText()).find()) {
                    binding.editTrainNumber.setText("");
                }
            }
        });
        loadAlert();
        return root;
    }

    /**
     * Offline path: the Denuncia is saved through the Realm manager, the progress indicator is
     * hidden, and the activity starts its service that sends saved reports. The user sees the same
     * success popup as after an online send.
     */
    private void saveAlertFGC(Denuncia denuncia) {
        main.getRealmManager().saveDenuncia(denuncia);
        main.getControllerPopups().showProgress(false);
        main.startServiceSendDenuncia();
        showPopupSuccess();
    }

    /**
     * With no alert the fragment closes itself exactly as the back button does. Otherwise it sets
     * the title, resets the date to now, and picks the header image and tracked page for the type.
     * Type -1 hides the header, and type values with no case here, such as 10 or 13, leave the
     * header as it is and track no page.
     */
    private void loadAlert() {
        if (alert == null) {
            main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).remove(Fragment_Alerts_Create_Rediseny.this).commit();
            main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);
            return;
        }
        binding.alertTitle.setText(alert.getTitle());
        initDate();

        switch (alert.getAlertType()) {
            case -1:
                main.trackPage("Principal/Alertes/General");
                binding.relHeader.setVisibility(View.GONE);
                break;
            case 0:
                binding.alertImage.setImageResource(R.drawable.alerts_peus);
                main.trackPage("Principal/Alertes/PeusAlsSeients");
                break;
            case 1:
                binding.alertImage.setImageResource(R.drawable.alerts_reservats);
                main.trackPage("Principal/Alertes/Reservats");
                break;
            case 2:
                binding.alertImage.setImageResource(R.drawable.alerts_terra);
                main.trackPage("Principal/Alertes/GentATerra");
                break;
            case 3:
                binding.alertImage.setImageResource(R.drawable.alerts_alcohol);
                main.trackPage("Principal/Alertes/ConsumAlcohol");
                break;
            case 4:
                binding.alertImage.setImageResource(R.drawable.alerts_grafits);
                main.trackPage("Principal/Alertes/Grafits");
                break;
            case 5:
                binding.alertImage.setImageResource(R.drawable.alerts_musica);
                main.trackPage("Principal/Alertes/MusicaAlta");
                break;
            case 6:
                binding.alertImage.setImageResource(R.drawable.alerts_fumant);
                main.trackPage("Principal/Alertes/GentFumant");
                break;
            case 7:
                binding.alertImage.setImageResource(R.drawable.alerts_apedregada);
                main.trackPage("Principal/Alertes/Apedregament");
                break;
            case 8:
                binding.alertImage.setImageResource(R.drawable.alerts_bitllet);
                main.trackPage("Principal/Alertes/SenseBitllet");
                break;
            case 9:
                binding.alertImage.setImageResource(R.drawable.alerts_bruticia);
                main.trackPage("Principal/Alertes/Bruticia");
                break;
            case 12:
                binding.alertImage.setImageResource(R.drawable.alerts_aldarulls);
                main.trackPage("Principal/Alertes/Aldarulls");
                break;
            case 14:
                binding.alertImage.setImageResource(R.drawable.alerts_assetjament);
                main.trackPage("Principal/Alertes/Assetjament");
                break;
            case 15:
                binding.alertImage.setImageResource(R.drawable.alerts_mascareta);
                main.trackPage("Principal/Alertes/Mascareta");
                break;
            case 16:
                binding.alertImage.setImageResource(R.drawable.alerts_silenci);
                main.trackPage("Principal/Alertes/TrenSilenci");
                break;
            case 11:
                try {
                    // Resource id 0 clears the image. If that throws, the image view is made
                    // invisible instead.
                    binding.alertImage.setImageResource(0);
                } catch (Exception e) {
                    binding.alertImage.setVisibility(View.INVISIBLE);
                }
                main.trackPage("Principal/Alertes/Altres");
                break;
        }
    }

    /**
     * Only the day, month and year are copied from the picked Calendar, so any hour chosen earlier
     * is kept. Exceptions while creating or showing the dialog are swallowed and the date stays
     * unchanged.
     */
    private void showDatePicker() {
        try {
            DatePickerFragment newFragment = new DatePickerFragment();
            newFragment.setListener(new DatePickerListener() {
                @Override
                public void onDateSelected(Calendar calendar) {
                    dateAlerta.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                    dateAlerta.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    dateAlerta.set(Calendar.YEAR, calendar.get(Calendar.YEAR));

                    updateDates();
                }
            });
            newFragment.show(main.getSupportFragmentManager(), "datePicker");
        } catch (Exception e) {
        }
    }

    /**
     * Only the hour and minute are copied, so the chosen day is kept. The dialog uses the same
     * "datePicker" tag as the date dialog.
     */
    private void showHourPicker() {
        try {
            HourPickerFragment newFragment = new HourPickerFragment();
            newFragment.setListener(new DatePickerListener() {
                @Override
                public void onDateSelected(Calendar calendar) {
                    dateAlerta.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
                    dateAlerta.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));

                    updateDates();
                }
            });
            newFragment.show(main.getSupportFragmentManager(), "datePicker");
        } catch (Exception e) {
        }
    }

    /**
     * Called from loadAlert, so each time the form loads it starts at the current date and time.
     */
    private void initDate() {
        dateAlerta = Calendar.getInstance();
        dateAlerta.setTime(new Date());
        updateDates();
    }

    private void updateDates() {
        // These two texts are what prepararDenuncia parses. The hour uses H:mm without a leading
        // zero, so nine o'clock seven is written as 9:07, and the parser's HH field still reads
        // it.
        binding.date.setText(new SimpleDateFormat("dd/MM/yyyy").format(dateAlerta.getTime()));
        binding.hour.setText(new SimpleDateFormat("H:mm").format(dateAlerta.getTime()));
    }

    /**
     * Hides every form section before initSections shows the ones for a newly chosen alert type.
     * The alert-type row is not hidden, so the user can choose again.
     */
    private void resetAlertSections() {
        // totes les seccions són invisibles
        binding.linearTipoEstacio.setVisibility(View.GONE);
        binding.linearLloc.setVisibility(View.GONE);
        binding.linearTipoTren.setVisibility(View.GONE);
        binding.linearDescription.setVisibility(View.GONE);
        binding.linearDates.setVisibility(View.GONE);
        binding.btnSend.setVisibility(View.GONE);
    }

    /**
     * Section type 0 shows only the station block, 1 shows the train block plus the train/station
     * place selector (matching the default place of train), and 2 shows only the train block. Once
     * a type is known, the dates and the send button are always shown; with no type, only the
     * alert-type spinner appears.
     */
    private void initSections() {
        if (alert != null) {
            // si s'ha preseleccionat un tipus d'alerta
            if (!alert.typeNotSelected()) {
                switch (alert.getSectionType()) {

                    case 0: // ESTACIO
                        binding.linearTipoEstacio.setVisibility(View.VISIBLE);
                        break;

                    case 1: // TREN I ESTACIO
                        binding.linearLloc.setVisibility(View.VISIBLE);
                        binding.linearTipoTren.setVisibility(View.VISIBLE);
                        break;

                    case 2: // TREN
                        binding.linearTipoTren.setVisibility(View.VISIBLE);
                        break;
                }

                // excepcions, on em de mostrar el camp descripcio
                if (alert.getAlertType() == 8 || alert.getAlertType() == 9 || alert.getAlertType() == 11 || alert.getAlertType() == 14) {
                    binding.linearDescription.setVisibility(View.VISIBLE);
                } else {
                    binding.linearDescription.setVisibility(View.GONE);
                }

                // la parte de la data sempre és visible
                binding.linearDates.setVisibility(View.VISIBLE);

                // el boto d'enviar sempre és visible
                binding.btnSend.setVisibility(View.VISIBLE);

                // si no s'ha seleccionat cap tipus d'alerta
            } else {
                binding.linearAlertType.setVisibility(View.VISIBLE);
                initSpinnerAlertType();
            }
        }
        // si no hi ha alerta, mostrem l'opció de seleccionar tipus d'alerta
        else {
            binding.linearAlertType.setVisibility(View.VISIBLE);
            initSpinnerAlertType();
        }
    }

    /********* DATABASE ELEMENTS *********/
    private void initDatabaseElements() {
        // Loaded once per view creation. The origin/destination lists reload all stops separately
        // while no line is selected.
        stopsAllList = main.getRealmManager().getAllStops();
        linesList = main.getRealmManager().getGeneralLines();
    }

    private StopJSONFGC findEstacioByName(String nom) {
        // Linear scan by exact, case-sensitive name that returns the first match, so with
        // duplicate names the earlier stop wins. It returns null when no stop has that name.
        for (StopJSONFGC stop : stopsAllList) {
            if (stop.getName().equals(nom)) {
                return stop;
            }
        }
        return null;
    }


    /********* INIT SPINNER (ESTACIONS)*********/
    private void initSpinnerEstacions() {
        // Names are sorted alphabetically and the placeholder is inserted at index 0, so a spinner
        // position maps directly to stops.get(position). Position 0 leaves stopSelected null,
        // which comprovarDadesEstacio rejects.
        final List<String> stops = new ArrayList<>();
        for (StopJSONFGC stop : stopsAllList) {
            stops.add(stop.getName());
        }
        Collections.sort(stops);
        stops.add(0, getString(R.string.alerts_create_estacio_hint));

        // This spinner gets a fixed array copy of the names and is never refilled, unlike the line
        // and origin/destination spinners.
        String[] stopsGeneral = stops.toArray(new String[0]);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(main, R.layout.fragment_alerts_spinner_item_selected_rediseny, stopsGeneral);
        adapter.setDropDownViewResource(R.layout.fragment_alerts_spinner_item_rediseny);
        binding.spinnerEstacions.setAdapter(adapter);

        binding.spinnerEstacions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    Log.v("Stop", "stops.get(position-1)= " + stops.get(i));
                    stopSelected = findEstacioByName(stops.get(i));

                    Log.v("Stop", "Stop selected= " + stopSelected.getName());
                } else {
                    stopSelected = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    /*************INIT SPINNER (LINEAS)*************/
    private void initSpinnerLineas() {
        // Fills lineas before the adapter is created. The adapter then shows that same list, so
        // later refills only need notifyDataSetChanged.
        loadContentSpinnderLineas();

        spinnerLineaArrayAdapter = new ArrayAdapter<String>(main, R.layout.fragment_alerts_spinner_item_selected_rediseny, lineas);
        spinnerLineaArrayAdapter.setDropDownViewResource(R.layout.fragment_alerts_spinner_item_rediseny);
        binding.spinnerLinea.setAdapter(spinnerLineaArrayAdapter);

        binding.spinnerLinea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                if (i != 0) {
                    // The offset of one skips the placeholder. For example, position 1 is the
                    // first line in linesList.
                    lineaSelected = linesList.get(i - 1);

                    // Narrows the stop list to this line's stops, and the origin and destination
                    // lists are then refilled with them.
                    getStopsLineOrigenDesti();
                    loadContentSpinnderOrigenDesti();

                    // A line chosen by the user resets both stop spinners to the placeholder. When
                    // autoSelectLinea is set, the earlier origin and destination are found again
                    // by name in the rebuilt lists and re-selected at their new positions.
                    if (!autoSelectLinea) {
                        binding.spinnerDesti.setSelection(0);
                        binding.spinnerOrigen.setSelection(0);
                    } else {
                        //SELECCIONAR AUTOMATICAMENT L'ORIGEN I DESTI EN CAS DE TENIR-LOS JA DEFINITS
                        for (String stationOrigen : stopsOrigen) {
                            if (stopOrigen != null && stopOrigen.getName().equals(stationOrigen)) {
                                binding.spinnerOrigen.setSelection(stopsOrigen.indexOf(stationOrigen));
                            }
                        }
                        for (String stationDesti : stopsDesti) {
                            if (stopDesti != null && stopDesti.getName().equals(stationDesti)) {
                                binding.spinnerDesti.setSelection(stopsDesti.indexOf(stationDesti));
                            }
                        }
                        autoSelectLinea = false;
                    }
                    binding.spinnerOrigen.setEnabled(true);
                    binding.spinnerDesti.setEnabled(true);

                } else {
                    // Going back to the placeholder clears the line and disables and resets both
                    // stop spinners, because their listeners read lineaSelected.getTrains() to
                    // rebuild each other's lists.
                    lineaSelected = null;
                    binding.spinnerOrigen.setEnabled(false);
                    binding.spinnerDesti.setEnabled(false);
                    binding.spinnerOrigen.setSelection(0);
                    binding.spinnerDesti.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }


    /*************INIT SPINNER (ORIGEN)*************/
    private void initSpinnerOrigen() {
        // Starts disabled; the line listener enables it once a line is chosen. Until then the list
        // holds every stop.
        binding.spinnerOrigen.setEnabled(false);
        loadContentSpinnderOrigenDesti();

        spinnerOrigenArrayAdapter = new ArrayAdapter<String>(main, R.layout.fragment_alerts_spinner_item_selected_rediseny, stopsOrigen);
        spinnerOrigenArrayAdapter.setDropDownViewResource(R.layout.fragment_alerts_spinner_item_rediseny);
        binding.spinnerOrigen.setAdapter(spinnerOrigenArrayAdapter);

        binding.spinnerOrigen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position != 0) {
                    // The stop object is fetched from the Realm manager by the display name at
                    // that position.
                    stopOrigen = main.getRealmManager().getStationsByName(stopsOrigen.get(position));
                    //RUTINA PER LA SELECCIÓ DE LINEES
                    stopsDesti.clear();
                    ArrayList<String> stopIDAdded = new ArrayList<>();
                    ArrayList<String> rutaStopsList;
                    for (RutaJSONFGC ruta : lineaSelected.getTrains()) {
                        rutaStopsList = new ArrayList<>(Arrays.asList(ruta.getStations()));
                        if (rutaStopsList.contains(stopOrigen.getCodeFGC())) {
                            for (String stopInRuta : rutaStopsList) {
                                if (!stopIDAdded.contains(main.getRealmManager().getStopByCodeFGC(stopInRuta).getName())) {
                                    stopIDAdded.add(main.getRealmManager().getStopByCodeFGC(stopInRuta).getName());
                                    stopsDesti.add(main.getRealmManager().getStopByCodeFGC(stopInRuta).getName());
                                }
                            }
                        }
                    }
                    //Filling the content
                    Collections.sort(stopsDesti);
                    stopsDesti.add(0, getString(R.string.alerts_create_to_hint));
                    if (spinnerDestiArrayAdapter != null) {
                        spinnerDestiArrayAdapter.notifyDataSetChanged();
                    }
                    // Re-selects the earlier destination at its new index in the rebuilt list.
                    if (stopDesti != null) binding.spinnerDesti.setSelection(stopsDesti.indexOf(stopDesti.getName()));

                } else {
                    // Back on the placeholder, the destination list becomes every stop of the
                    // selected line, removing duplicates by stop code rather than by name, sorted,
                    // with the placeholder first.
                    stopOrigen = null;
                    if (lineaSelected != null) {
                        //RUTINA PARA LA AUTO-SELECCION DE DESTINOS
                        Log.d("FGC_Spinner", lineaSelected.toString());
                        stopsDesti.clear();
                        ArrayList<String> stopIDAdded = new ArrayList<>();
                        for (RutaJSONFGC ruta : lineaSelected.getTrains()) {
                            for (String stopInRuta : ruta.getStations()) {
                                if (!stopIDAdded.contains(stopInRuta)) {
                                    stopIDAdded.add(stopInRuta);
                                    stopsDesti.add(main.getRealmManager().getStopByCodeFGC(stopInRuta).getName());
                                }
                            }
                        }
                        //Filling the content
                        Collections.sort(stopsDesti);
                        stopsDesti.add(0, getString(R.string.alerts_create_to_hint));
                        if (spinnerDestiArrayAdapter != null) {
                            spinnerDestiArrayAdapter.notifyDataSetChanged();
                        }
                        if (stopDesti != null) {
                            binding.spinnerDesti.setSelection(stopsDesti.indexOf(stopDesti.getName()));
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    /**
     * Mirrors the origin spinner: it starts disabled with every stop listed, and a choice here
     * narrows the origin list in the same way.
     */
    private void initSpinnerDesti() {
        binding.spinnerDesti.setEnabled(false);

        loadContentSpinnderOrigenDesti();

        spinnerDestiArrayAdapter = new ArrayAdapter<>(main, R.layout.fragment_alerts_spinner_item_selected_rediseny, stopsDesti);
        spinnerDestiArrayAdapter.setDropDownViewResource(R.layout.fragment_alerts_spinner_item_rediseny);
        binding.spinnerDesti.setAdapter(spinnerDestiArrayAdapter);

        binding.spinnerDesti.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position != 0) {
                    // checkModeVallvidriera runs on every destination choice and always clears the
                    // train number, so the user has to type it again after changing the
                    // destination.
                    stopDesti = main.getRealmManager().getStationsByName(stopsDesti.get(position));
                    checkModeVallvidriera();
                    //RUTINA PER LA SELECCIÓ DE LINEES
                    stopsOrigen.clear();
                    ArrayList<String> stopIDAdded = new ArrayList<>();
                    ArrayList<String> rutaStopsList;
                    for (RutaJSONFGC ruta : lineaSelected.getTrains()) {
                        rutaStopsList = new ArrayList<>(Arrays.asList(ruta.getStations()));
                        if (rutaStopsList.contains(stopDesti.getCodeFGC())) {
                            for (String stopInRuta : rutaStopsList) {
                                if (!stopIDAdded.contains(main.getRealmManager().getStopByCodeFGC(stopInRuta).getName())) {
                                    stopIDAdded.add(main.getRealmManager().getStopByCodeFGC(stopInRuta).getName());
                                    stopsOrigen.add(main.getRealmManager().getStopByCodeFGC(stopInRuta).getName());
                                }
                            }
                        }
                    }
                    //Filling the content
                    Collections.sort(stopsOrigen);
                    stopsOrigen.add(0, getString(R.string.alerts_create_from_hint));
                    if (spinnerOrigenArrayAdapter != null) {
                        spinnerOrigenArrayAdapter.notifyDataSetChanged();
                    }
                    if (stopOrigen != null) {
                        binding.spinnerOrigen.setSelection(stopsOrigen.indexOf(stopOrigen.getName()));
                    }

                } else {
                    // Back on the placeholder, the origin list is widened to every stop of the
                    // line, as long as a line is selected.
                    stopDesti = null;
                    if (lineaSelected != null) {
                        //RUTINA PARA LA AUTO-SELECCION DE ORIGENES
                        stopsOrigen.clear();
                        ArrayList<String> stopIDAdded = new ArrayList<>();
                        for (RutaJSONFGC ruta : lineaSelected.getTrains()) {
                            for (String stopInRuta : ruta.getStations()) {
                                if (!stopIDAdded.contains(stopInRuta)) {
                                    stopIDAdded.add(stopInRuta);
                                    stopsOrigen.add(main.getRealmManager().getStopByCodeFGC(stopInRuta).getName());
                                }
                            }
                        }
                        //Filling the content
                        Collections.sort(stopsOrigen);
                        stopsOrigen.add(0, getString(R.string.alerts_create_from_hint));
                        if (spinnerOrigenArrayAdapter != null) {
                            spinnerOrigenArrayAdapter.notifyDataSetChanged();
                        }
                        if (stopOrigen != null) {
                            binding.spinnerOrigen.setSelection(stopsOrigen.indexOf(stopOrigen.getName()));
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    /////////////////////////////////////////////////////////////////
    ///////////////////////// METHOD UTILS //////////////////////////

    private void loadContentSpinnderLineas() {
        // Rebuilds the line names with the placeholder at index 0. If a line was already chosen,
        // it sets autoSelectLinea before re-selecting it, so that the line listener restores
        // origin and destination instead of resetting them.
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
     * With no line, both lists are filled with every stop in the order the Realm manager returns
     * them. With a line, it uses the sorted list from getStopsLineOrigenDesti. Both lists get the
     * same stops, each with its own placeholder first.
     */
    private void loadContentSpinnderOrigenDesti() {
        //SI NO HAN SELECCIONAT NINGUNA LINIA, FICAM LA LLISTA INICIAL PER DEFECTE
        if (lineaSelected == null) {
            stopsOrigenDestiList = main.getRealmManager().getAllStops();
        }

        stopsOrigen.clear();
        stopsOrigen.add(getString(R.string.alerts_create_from_hint));
        for (StopJSONFGC estacio : stopsOrigenDestiList) {
            stopsOrigen.add(estacio.getName());
        }

        stopsDesti.clear();
        stopsDesti.add(getString(R.string.alerts_create_to_hint));
        for (StopJSONFGC estacio : stopsOrigenDestiList) {
            stopsDesti.add(estacio.getName());
        }

        //NOTIFICAMOS PARA QUE COMPRUEBE LOS SPINNER
        if (spinnerDestiArrayAdapter != null) {
            spinnerDestiArrayAdapter.notifyDataSetChanged();
        }
        if (spinnerOrigenArrayAdapter != null) {
            spinnerOrigenArrayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects each stop code once across all routes of the selected line, in first-seen order,
     * then resolves each code to its stop and sorts the stops by name before refilling both lists.
     */
    private void getStopsLineOrigenDesti() {
        ArrayList<String> stopIDAdded = new ArrayList<>();
        for (RutaJSONFGC ruta : lineaSelected.getTrains()) {
            for (String stopInRuta : ruta.getStations()) {
                if (!stopIDAdded.contains(stopInRuta)) stopIDAdded.add(stopInRuta);
            }
        }
        stopsOrigenDestiList = new ArrayList<>();
        for (String stopID : stopIDAdded) {
            stopsOrigenDestiList.add(main.getRealmManager().getStopByCodeFGC(stopID));
        }
        //ORDENAMOS POR NOMBRE
        Collections.sort(stopsOrigenDestiList, new Comparator<StopJSONFGC>() {
            @Override
            public int compare(StopJSONFGC lhs, StopJSONFGC rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });
        loadContentSpinnderOrigenDesti();
    }


    /**
     * Position 0 of the AlertsManager strings is treated as the placeholder, so position - 1 is
     * passed to getAlertByPosition. Choosing position 0 again changes nothing.
     */
    private void initSpinnerAlertType() {
        String[] alertes = AlertsManager.getAlertsString(main);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(main, R.layout.fragment_alerts_spinner_item_selected_rediseny, alertes);
        adapter.setDropDownViewResource(R.layout.fragment_alerts_spinner_item_rediseny);
        binding.spinnerAlertType.setAdapter(adapter);

        binding.spinnerAlertType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // The alert is replaced before initAlertaLloc runs, because that method reads
                    // alert.getAlertType().
                    alert = AlertsManager.getAlertByPosition(main, position - 1);

                    //INICIALITZAR LA SECCIO DE LLOC
                    llocSelected = 0;
                    initAlertaLloc();

                    // fem invisible les seccions que no corresponen
                    resetAlertSections();
                    initSections();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The destination's stop id decides the train number format: "75" or "76" allows at most two
     * characters, and any other id allows six for the ddd.dd form. The field is emptied in both
     * branches, so a number typed for one format is not carried over into the other.
     */
    private void checkModeVallvidriera() {
        if (stopDesti.getStop_id() != null && (stopDesti.getStop_id().equals("75") || stopDesti.getStop_id().equals("76"))) {
            binding.editTrainNumber.setText("");
            modoVallvidriera = true;
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(2);
            binding.editTrainNumber.setFilters(filterArray);
        } else {
            binding.editTrainNumber.setText("");
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(6);
            binding.editTrainNumber.setFilters(filterArray);
            modoVallvidriera = false;
        }
    }

    /**
     * Callers always set llocSelected to 0 or 1 just before calling, because a null Integer would
     * fail to unbox in the switch. The chosen place gets the selected background, the primary tint
     * and dark text, and the other place gets the unselected style.
     */
    private void initAlertaLloc() {
        switch (llocSelected) {
            case 0: // TREN
                binding.linearTipoTren.setVisibility(View.VISIBLE);
                binding.linearTipoEstacio.setVisibility(View.GONE);

                binding.linearLlocTren.setBackgroundResource(R.drawable.alerts_lloc_background);
                binding.linearLlocEstacio.setBackgroundResource(R.drawable.alerts_lloc_background_unselected);

                ImageViewCompat.setImageTintList(binding.imgLlocTren, ColorStateList.valueOf(ContextCompat.getColor(main, R.color.colorPrimary)));
                ImageViewCompat.setImageTintList(binding.imgLlocEstacio, ColorStateList.valueOf(ContextCompat.getColor(main, R.color.colorBlackLloc)));

                binding.textLlocTren.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                binding.textLlocEstacio.setTextColor(ContextCompat.getColor(main, R.color.colorBlackLloc));
                break;

            case 1: //ESTACIO
                binding.linearTipoTren.setVisibility(View.GONE);
                binding.linearTipoEstacio.setVisibility(View.VISIBLE);

                binding.linearLlocTren.setBackgroundResource(R.drawable.alerts_lloc_background_unselected);
                binding.linearLlocEstacio.setBackgroundResource(R.drawable.alerts_lloc_background);

                ImageViewCompat.setImageTintList(binding.imgLlocTren, ColorStateList.valueOf(ContextCompat.getColor(main, R.color.colorBlackLloc)));
                ImageViewCompat.setImageTintList(binding.imgLlocEstacio, ColorStateList.valueOf(ContextCompat.getColor(main, R.color.colorPrimary)));

                binding.textLlocTren.setTextColor(ContextCompat.getColor(main, R.color.colorBlackLloc));
                binding.textLlocEstacio.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                break;
        }

        // After both checks, the description stays visible only for types 9 and 14, because the
        // second check sets the final state. The place click handlers show it again for type 11.
        if (alert.getAlertType() == 9) {
            binding.linearDescription.setVisibility(View.VISIBLE);
        } else {
            binding.linearDescription.setVisibility(View.GONE);
        }

        if (alert.getAlertType() == 9 || alert.getAlertType() == 14) {
            binding.linearDescription.setVisibility(View.VISIBLE);
        } else {
            binding.linearDescription.setVisibility(View.GONE);
        }
    }

    /////////////////////////////////////////////////////////////////
    ////////////////////// METODES PUBLIC ///////////////////////////

    public void setAlert(Alert alert) {
        // Must be called before the view is created, since onCreateView reads alert in
        // initSections and loadAlert.
        this.alert = alert;
    }


    /////////////////////////////////////////////////////////////////
    //////////////////////// METODES PRIVATS ////////////////////////


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards image results to the gallery/camera controller, which then calls the callback
        // registered in the imageEdit click handler.
        if (main.getControllerGalleryCamera2() != null) {
            main.getControllerGalleryCamera2().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Checks are made in order and the first failure shows its error popup and returns false: both
     * stops chosen, different stop ids, neither stop id "0", and a non-empty train number. When
     * the description is visible it must not be empty and the train number format is not checked.
     * Otherwise the format must be ddd.dd, or "01"/"02" after trimming in modoVallvidriera. For
     * example, "123.45" passes, "12345" fails on length, and "2" fails in modoVallvidriera.
     */
    private boolean comprovarDadesLinia() {
        closeKeyboard();
        if (stopOrigen == null || stopDesti == null) {
            main.getControllerPopups().callAlertNoButton(getString(R.string.general_error_tit), getString(R.string.comarribar_onvolsanar_error_estsense), null, false, true);
            return false;
        }
        // TextUtils.equals also treats two null ids as equal, so that case is rejected here before
        // the equals calls below.
        if (TextUtils.equals(stopOrigen.getStop_id(), stopDesti.getStop_id())) {
            main.getControllerPopups().callAlertNoButton(getString(R.string.general_error_tit), getString(R.string.comarribar_onvolsanar_error_estdif), null, false, true);
            return false;
        } else if (stopOrigen.getStop_id().equals("0") && stopDesti.getStop_id().equals("0")) {
            main.getControllerPopups().callAlertNoButton(getString(R.string.general_error_tit), getString(R.string.comarribar_onvolsanar_error_estsense), null, false, true);
            return false;
        } else if (stopOrigen.getStop_id().equals("0") && !stopDesti.getStop_id().equals("0")) {
            main.getControllerPopups().callAlertNoButton(getString(R.string.general_error_tit), getString(R.string.comarribar_onvolsanar_error_estsor), null, false, true);
            return false;
        } else if (!stopOrigen.getStop_id().equals("0") && stopDesti.getStop_id().equals("0")) {
            main.getControllerPopups().callAlertNoButton(getString(R.string.general_error_tit), getString(R.string.comarribar_onvolsanar_error_estarr), null, false, true);
            return false;
        } else if (TextUtils.isEmpty(binding.editTrainNumber.getText().toString())) {
            main.getControllerPopups().callAlertNoButton(getString(R.string.general_error_tit), getString(R.string.vagoerror), null, false, true);
            return false;
        } else {
            if (binding.linearDescription.getVisibility() == View.VISIBLE) {
                if(TextUtils.isEmpty(binding.editDescription.getText().toString())) {
                    main.getControllerPopups().callAlertNoButton(getString(R.string.general_error_tit), getString(R.string.deserror), null, false, true);
                    return false;
                }
            } else{
                if (!modoVallvidriera) {
                    if (binding.editTrainNumber.getText().toString().length() != 6) {
                        main.getControllerPopups().callAlertNoButton(getString(R.string.general_error_tit), getString(R.string.vagonumerror), null, false, true);
                        return false;
                    } else {
                        Pattern pattern = Pattern.compile("^\\d{3}\\.\\d{2}$");
                        if (!pattern.matcher(binding.editTrainNumber.getText()).find()) {
                            main.getControllerPopups().callAlertNoButton(getString(R.string.general_error_tit), getString(R.string.vagonumerror), null, false, true);
                            return false;
                        }
                    }
                } else {
                    if (binding.editTrainNumber.getText().toString().trim().compareTo("01") != 0 && binding.editTrainNumber.getText().toString().trim().compareTo("02") != 0) {
                        main.getControllerPopups().callAlertNoButton(getString(R.string.general_error_tit), getString(R.string.vagonumerror), null, false, true);
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Requires a chosen station whose stop id is not "0", and a non-empty description only when
     * the description section is visible. The train number is not checked for station reports.
     */
    private boolean comprovarDadesEstacio() {
        closeKeyboard();
        if (stopSelected == null) {
            main.getControllerPopups().callAlertNoButton(getString(R.string.general_error_tit), getString(R.string.estnotseted), null, false, true);
            return false;
        } else if (stopSelected.getStop_id().equals("0")) {
            main.getControllerPopups().callAlertNoButton(getString(R.string.general_error_tit), getString(R.string.estnotseted), null, false, true);
            return false;
        }

        if (binding.linearDescription.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.editDescription.getText().toString())) {
                main.getControllerPopups().callAlertNoButton(getString(R.string.general_error_tit), getString(R.string.deserror), null, false, true);
                return false;
            }
        }
        return true;

    }

    /**
     * Hides the soft keyboard using the train number field's window token, which belongs to the
     * same window as the description field. Any exception is swallowed, so validation always goes
     * on.
     */
    public void closeKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(binding.editTrainNumber.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    //Creación de la Denuncia que se guarda en la BD o se envía al WS
    private Denuncia prepararDenuncia(boolean estacio) {
        // A station report uses the line found from the station's stop code and the station id as
        // both start and end. A journey report uses the selected line, origin and destination. A
        // numeric line id is sent minus one, so "3" becomes "2", while a non-numeric id is sent
        // unchanged.
        try {
            Denuncia denuncia = new Denuncia();
            if (estacio) {
                LiniaJSONFGC linea = main.getRealmManager().getLineByStopCodeFGC(stopSelected.getCodeFGC());
                try {
                    denuncia.setLinia("" + (Integer.parseInt(linea.getId()) - 1));
                } catch (Exception e) {
                    denuncia.setLinia(linea.getId());
                }
                denuncia.setEstacio_inici(stopSelected.getStop_id());
                denuncia.setEstacio_fi(stopSelected.getStop_id());
            } else {
                try {
                    denuncia.setLinia(("" + (Integer.parseInt(lineaSelected.getId()) - 1)));
                } catch (Exception e) {
                    denuncia.setLinia(lineaSelected.getId());
                }

                denuncia.setEstacio_inici(stopOrigen.getStop_id());
                denuncia.setEstacio_fi(stopDesti.getStop_id());
            }

            //ID Tipo Alerta en la red de FGC = ID Tipo Alerta en esta app +1
            denuncia.setTipo_alerta(alert.getAlertType() + 1);

            // The two texts are joined with no separator and parsed: yyyy takes exactly four
            // digits, so the hour that follows is still read correctly. The result is rewritten as
            // yyyyMMddHHmm, so a time of 9:07 ends in 0907.
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyyHH:mm", Locale.getDefault());
            String dateTime = binding.date.getText().toString() + binding.hour.getText().toString();
            Date date = formatter.parse(dateTime);
            formatter = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
            denuncia.setFecha(formatter.format(date));

            // The device's Settings.Secure ANDROID_ID is the reporter value, not the profile user.
            denuncia.setUsuari(Settings.Secure.getString(main.getContentResolver(), Settings.Secure.ANDROID_ID));

            // Latitude and longitude are added only when the activity's location controller has a
            // location; otherwise those fields are not set.
            Location locationUser = main.getGoogleApiController().getLocationUser();
            if (locationUser != null) {
                denuncia.setLatitud(String.valueOf(locationUser.getLatitude()));
                denuncia.setLongitud(String.valueOf(locationUser.getLongitude()));
            }

            // Checks the description field itself rather than its section, and replaces line
            // breaks with spaces. When hidden, an empty string is sent.
            if (binding.editDescription.getVisibility() == View.VISIBLE) {
                denuncia.setDetall_altres(binding.editDescription.getText().toString().replaceAll("\n"," "));
            } else {
                denuncia.setDetall_altres("");
            }

            // The train number is set only when typed, so station reports usually leave it unset.
            if (!TextUtils.isEmpty(binding.editTrainNumber.getText().toString())) {
                denuncia.setNum_vago(binding.editTrainNumber.getText().toString());
            }
            return denuncia;
        } catch (Exception e) {
            Log.e("Denuncia", "prepararDenuncia", e);
        }
        Toast.makeText(main, R.string.general_error_api, Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * Subtracts one from the report's type to get back the app's alert type, then records a sent
     * event for it. Types with no case record nothing, and exceptions are swallowed so tracking
     * never blocks the success popup.
     */
    private void trackEventDenuncia(Denuncia denuncia) {
        if (denuncia != null) {
            try {
                switch (denuncia.getTipo_alerta() - 1) {
                    case 0:
                        main.trackEvent(0, "Sent/Alertes/PeusAlsSeients");
                        break;
                    case 1:
                        main.trackEvent(0, "Sent/Alertes/Reservats");
                        break;
                    case 2:
                        main.trackEvent(0, "Sent/Alertes/GentATerra");
                        break;
                    case 3:
                        main.trackEvent(0, "Sent/Alertes/ConsumAlcohol");
                        break;
                    case 4:
                        main.trackEvent(0, "Sent/Alertes/Grafits");
                        break;
                    case 5:
                        main.trackEvent(0, "Sent/Alertes/MusicaAlta");
                        break;
                    case 6:
                        main.trackEvent(0, "Sent/Alertes/GentFumant");
                        break;
                    case 7:
                        main.trackEvent(0, "Sent/Alertes/Apedregament");
                        break;
                    case 8:
                        main.trackEvent(0, "Sent/Alertes/SenseBitllet");
                        break;
                    case 9:
                        main.trackEvent(0, "Sent/Alertes/Bruticia");
                        break;
                    case 12:
                        main.trackEvent(0, "Sent/Alertes/Aldarulls");
                        break;
                    case 14:
                        main.trackEvent(0, "Sent/Alertes/Assetjament");
                        break;
                    case 15:
                        main.trackEvent(0, "Sent/Alertes/Mascareta");
                        break;
                    case 16:
                        binding.alertImage.setImageResource(R.drawable.alerts_silenci);
                        break;
                    case 11:
                        main.trackEvent(0, "Sent/Alertes/Altres");
                        break;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shows the progress indicator and sends the Denuncia to the web service. On success it
     * records the event, hides the progress and shows the success popup. On error it offers to
     * retry with the same Denuncia object or to leave, and the report is not saved locally on that
     * path.
     */
    private void sendAlertFGC(Denuncia denuncia) {
        main.getControllerPopups().showProgress(true);
        WSController.sendAlertFGCAPI(denuncia, new WSResponseInterface.fgcApiSendAlert() {
            @Override
            public void onResponse() {
                // Exceptions in the callback are swallowed; for example, getString throws if the
                // fragment is no longer attached when the response arrives.
                try {
                    trackEventDenuncia(denuncia);
                    main.getControllerPopups().showProgress(false);
                    showPopupSuccess();
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {
                try {
                    main.getControllerPopups().showProgress(false);
                    main.getControllerPopups().callAlertTwoButton(getString(R.string.alerts_popup_error_user_tit), getString(R.string.alerts_popup_error_user_message), getString(R.string.alerts_popup_error_user_button), getString(R.string.alerts_popup_error_user_button_second), false, true);
                    // The popup controller keeps one listener, so it is set right after the popup
                    // is shown. Cancel closes the form, and accept calls this method again, which
                    // shows the progress indicator again.
                    main.getControllerPopups().setListener(new PopupButtonsListener() {
                        @Override
                        public void onButtonCancelClick() {
                            binding.btnBack.performClick();
                        }

                        @Override
                        public void onButtonAcceptClick() {
                            sendAlertFGC(denuncia);
                        }

                        @Override
                        public void onButtonCloseClick() {
                        }

                        @Override
                        public void onButtonSpecialActionClick() {

                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The user's name is added to the title only when the remote config makes the profile visible
     * and the stored user has a non-empty name; otherwise the plain anonymous title is used. Both
     * cancel and accept close the form, and the close and special actions do nothing.
     */
    private void showPopupSuccess() {
        if (main.getRemoteConfigController().isVisiblePerfil() && user !=null && user.getNombre() != null && !TextUtils.isEmpty(user.getNombre()) ){
            main.getControllerPopups().callAlertOneButton(getString(R.string.alerts_popup_succes_anonimo_tit) +" "+ user.getNombre(), getString(R.string.alerts_popup_succes_anonimo_message), getString(R.string.alerts_popup_succes_anonimo_button), false, true);
        }else{
            main.getControllerPopups().callAlertOneButton(getString(R.string.alerts_popup_succes_anonimo_tit), getString(R.string.alerts_popup_succes_anonimo_message), getString(R.string.alerts_popup_succes_anonimo_button), false, true);
        }
        main.getControllerPopups().setListener(new PopupButtonsListener() {
            @Override
            public void onButtonCancelClick() {
                binding.btnBack.performClick();
            }

            @Override
            public void onButtonAcceptClick() {
                binding.btnBack.performClick();
            }

            @Override
            public void onButtonCloseClick() {
            }

            @Override
            public void onButtonSpecialActionClick() {

            }
        });
    }
}
