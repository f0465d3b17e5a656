package com.brilazo.fgc.ui.fragments;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentHowarriveOnlineRuteFgcCoordinatorBinding;
import com.brilazo.fgc.googleapis.CompletTravelMix;
import com.brilazo.fgc.persistence.database.models.Alarma;
import com.brilazo.fgc.persistence.database.models.EcocalculadoraSliderItem;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCPrice;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCSteps;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTrips;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.Constants;
import com.brilazo.fgc.utils.TimerUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class Fragment_HowArrive_Online_RuteFGC_Coordinator extends VoidFragment implements OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener {

    MainActivity main;
    CompletTravelMix travel;
    private FragmentHowarriveOnlineRuteFgcCoordinatorBinding binding;
    private Date dateSortidaTren;
    boolean addFirstItem = false;
    Alarma alarmaProgramada; // amb la sortida concreta programada

    // ITEMS DEL SLIDER D'ECOCALCULADORA ACTUALS I POSIBLES
    List<EcocalculadoraSliderItem> listItemsEcoCalculadora;

    boolean drawFGCOnlyTram = false;


    private void loadInfo() {
        addFirstItem = false;
        if(travel !=null){

            String content = "";

            if(travel.isGoogleTravel()){
                //no aplicable en este modo
            } else if(travel.isTravelNormal()){
                binding.liniearinflateicons.removeAllViews(); // esborrem els antics icons

                FGCTrips trip = travel.getFgcTravel();
                //ARA CREEM ELS ÍCONES GRÀFICS
                if(trip != null && trip.getSteps() != null && ! trip.getSteps().isEmpty()) {
                    //PRIMER DIBUIXEM EL TRAM COMPLET QUE ÉS UN POLILÍNIA
                    addNewTravelFGC(trip,true);

                    for (FGCSteps step : trip.getSteps()) {
                        addNewIconFGCRoute(step.getRoute());


                        if (TextUtils.isEmpty(content)) {
                            content = content.concat(main.getString(R.string.new_accesabilitat_mapa_linia) + " " + step.getRoute());
                        } else {
                            content = content.concat(" " + step.getRoute());
                        }
                    }
                }

                try {
                    if(travel.getFgcPrices() != null && ! travel.getFgcPrices().isEmpty()){
                        FGCPrice price = travel.getFgcPrices().get(0);
                        if(price.getZones() == 1) {
                            binding.zonesText.setText("· " + price.getZones() + " " + main.getString(R.string.comarribar_onvolsanar_zones_zona_text));
                        } else{
                            binding.zonesText.setText("· " + price.getZones() + " " + main.getString(R.string.comarribar_onvolsanar_zones_zones_text));
                        }
                        binding.zonesText.setVisibility(View.VISIBLE);
                        content = content.concat("\n" + main.getString(R.string.new_accesabilitat_mapa_zones) + " " + price.getZones());

                    } else{
                        binding.zonesText.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception e){
                }
            } else{
                binding.liniearinflateicons.removeAllViews(); // esborrem els antics icons

                FGCTrips firstSection = travel.getFgcTravel();
                if(firstSection != null && firstSection.getSteps() != null && ! firstSection.getSteps().isEmpty()) {
                    //PRIMER DIBUIXEM EL TRAM COMPLET QUE ÉS UN POLILÍNIA
                    addNewTravelFGC(firstSection,false);

                    for (FGCSteps step : firstSection.getSteps()) {
                        addNewIconFGCRoute(step.getRoute());

                        if (TextUtils.isEmpty(content)) {
                            content = content.concat(main.getString(R.string.new_accesabilitat_mapa_linia) + " " + step.getRoute());
                        } else {
                            content = content.concat(" " + step.getRoute());
                        }
                    }
                }
                FGCTrips secondSection = travel.getFgcTravel2();
                if(secondSection != null && secondSection.getSteps() != null && ! secondSection.getSteps().isEmpty()) {
                    //PRIMER DIBUIXEM EL TRAM COMPLET QUE ÉS UN POLILÍNIA
                    addNewTravelFGC(secondSection,true);

                    for (FGCSteps step : secondSection.getSteps()) {
                        addNewIconFGCRoute(step.getRoute());

                        if (TextUtils.isEmpty(content)) {
                            content = content.concat(main.getString(R.string.new_accesabilitat_mapa_linia) + " " + step.getRoute());
                        } else {
                            content = content.concat(" " + step.getRoute());
                        }
                    }
                }
                try {
                    if(travel.getFgcPrices() != null && ! travel.getFgcPrices().isEmpty() && travel.getFgcPrices2() != null && ! travel.getFgcPrices2().isEmpty()){
                        FGCPrice firstSectionPrice = travel.getFgcPrices().get(0);
                        FGCPrice secondSectionPrice = travel.getFgcPrices2().get(0);
                        int zones;
                        if(firstSectionPrice.getZones() > secondSectionPrice.getZones()) {
                            zones = firstSectionPrice.getZones();
                        } else if(firstSectionPrice.getZones() <= secondSectionPrice.getZones()) {
                            zones = secondSectionPrice.getZones();
                        } else {
                            zones = 0;
                        }
                        if(zones==1) {
                            binding.zonesText.setText("· " + zones + " " + main.getString(R.string.comarribar_onvolsanar_zones_zona_text));
                        } else{
                            binding.zonesText.setText("· " + zones + " " + main.getString(R.string.comarribar_onvolsanar_zones_zones_text));
                        }
                        content = content.concat("\n" + main.getString(R.string.new_accesabilitat_mapa_zones) + " " + zones);
                        binding.zonesText.setVisibility(View.VISIBLE);
                    } else{
                        binding.zonesText.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception e){
                    binding.zonesText.setVisibility(View.INVISIBLE);
                }
            }

            //IMPRIMIR L'HORA DE SORTIDA I D'ARRIBADA EN CADENES DE TEXT
            if(travel.isTravelNormal()){
                FGCTrips fgcTrip = travel.getFgcTravel();

                String firstHourString = fgcTrip.getSteps().get(0).getDate() + " " + fgcTrip.getSteps().get(0).getDeparture();
                String secondHourString = fgcTrip.getSteps().get(fgcTrip.getSteps().size() - 1).getDate() + " " + fgcTrip.getSteps().get(fgcTrip.getSteps().size() - 1).getArrival();
                dateSortidaTren = null;
                String firstHourStringRT = null;
                if(fgcTrip.getSteps().get(0).getDeparture_rt() != null && ! TextUtils.isEmpty(fgcTrip.getSteps().get(0).getDeparture_rt())){
                    firstHourStringRT = fgcTrip.getSteps().get(0).getDate() + " " + fgcTrip.getSteps().get(0).getDeparture_rt();
                }
                try {
                    dateSortidaTren = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(firstHourString);
                    String firstHourPrint = new SimpleDateFormat("H:mm", Locale.getDefault()).format(dateSortidaTren);

                    Date date2 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(secondHourString);
                    String secondHourPrint = new SimpleDateFormat("H:mm", Locale.getDefault()).format(date2);

                    binding.hour.setText(firstHourPrint +"-"+ secondHourPrint);
                    if(firstHourStringRT != null && ! TextUtils.isEmpty(firstHourStringRT)){
                        Date dateSortidaTRenRT = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(firstHourStringRT);
                        if(dateSortidaTren.getTime() < dateSortidaTRenRT.getTime()){
                            String firstHourPrintRT = new SimpleDateFormat("H:mm", Locale.getDefault()).format(dateSortidaTRenRT);
                            binding.hourRetard.setText(firstHourPrintRT +" - "+ AppUtils.getTime(dateSortidaTren,dateSortidaTRenRT) + " " + main.getString(R.string.comarribar_onvolsanar_retard_tard));
                            binding.hourRetard.setVisibility(View.VISIBLE);
                        } else{
                            binding.hourRetard.setVisibility(View.GONE);
                        }
                    } else{
                        binding.hourRetard.setVisibility(View.GONE);
                    }
                    //imprimir també les hores a describir el contingut per accessibilitat
                    content = content.concat("\n" + main.getString(R.string.new_accesabilitat_cerca_hora_sortida) + firstHourPrint);
                    content = content.concat("\n" + main.getString(R.string.new_accesabilitat_cerca_hora_arribada) + secondHourPrint);

                    binding.linearTimer.setVisibility(View.VISIBLE);
                    binding.txtTimer.setText(TimerUtils.getTiempoHastaSalida(main, dateSortidaTren));
                    if(!main.getAppUtils().isTalkBackEnabled()){
                        initTimerSalida();
                    }
                }catch (ParseException e){
                    Log.v("Travel", "asignRoutesFGCToComplexTravel exception= " + e.getMessage());
                }
            } else{
                FGCTrips fgcFirtsTrip = travel.getFgcTravel();
                FGCTrips fgcSecondTrip = travel.getFgcTravel2();

                String firstHourString = fgcFirtsTrip.getSteps().get(0).getDate() + " " + fgcFirtsTrip.getSteps().get(0).getDeparture();
                String secondHourString = fgcSecondTrip.getSteps().get(fgcSecondTrip.getSteps().size() - 1).getDate() + " " + fgcSecondTrip.getSteps().get(fgcSecondTrip.getSteps().size() - 1).getArrival();
                dateSortidaTren = null;
                String firstHourStringRT = null;
                if(fgcFirtsTrip.getSteps().get(0).getDeparture_rt() != null && ! TextUtils.isEmpty(fgcFirtsTrip.getSteps().get(0).getDeparture_rt())){
                    firstHourStringRT = fgcFirtsTrip.getSteps().get(0).getDate() + " " + fgcFirtsTrip.getSteps().get(0).getDeparture_rt();
                }
                try {
                    dateSortidaTren = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(firstHourString);
                    String firstHourPrint = new SimpleDateFormat("H:mm", Locale.getDefault()).format(dateSortidaTren);

                    Date date2 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(secondHourString);
                    String secondHourPrint = new SimpleDateFormat("H:mm", Locale.getDefault()).format(date2);

                    binding.hour.setText(firstHourPrint +"-"+ secondHourPrint);
                    if(firstHourStringRT != null && ! TextUtils.isEmpty(firstHourStringRT)){
                        Date dateSortidaTRenRT = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(firstHourStringRT);
                        if(dateSortidaTren.getTime() < dateSortidaTRenRT.getTime()){
                            String firstHourPrintRT = new SimpleDateFormat("H:mm", Locale.getDefault()).format(dateSortidaTRenRT);
                            binding.hourRetard.setText(firstHourPrintRT +" - "+ AppUtils.getTime(dateSortidaTren,dateSortidaTRenRT) + " " + main.getString(R.string.comarribar_onvolsanar_retard_tard));
                            binding.hourRetard.setVisibility(View.VISIBLE);
                        } else{
                            binding.hourRetard.setVisibility(View.GONE);
                        }
                    } else{
                        binding.hourRetard.setVisibility(View.GONE);
                    }
                    //posar el timer de temps fins l'hora de sortida del tren
                    binding.linearTimer.setVisibility(View.VISIBLE);
                    binding.txtTimer.setText(TimerUtils.getTiempoHastaSalida(main, dateSortidaTren));

                    //imprimir també les hores a describir el contingut per accessibilitat
                    content = content.concat("\n" + main.getString(R.string.new_accesabilitat_cerca_hora_sortida) + firstHourPrint);
                    content = content.concat("\n" + main.getString(R.string.new_accesabilitat_cerca_hora_arribada) + secondHourPrint);
                    if(!main.getAppUtils().isTalkBackEnabled()){
                        initTimerSalida();
                    }
                }catch (ParseException e){
                    Log.v("Travel", "asignRoutesFGCToComplexTravel exception= " + e.getMessage());
                }
            }

            //IMPRIMIR EL TEMPS DEL VIATGE
            try {
                if (travel.isTravelNormal()) {
                    FGCTrips fgcFirtsTrip = travel.getFgcTravel();
                    String tripTime = "";
                    String firstHourString = fgcFirtsTrip.getSteps().get(0).getDate() + " " + fgcFirtsTrip.getSteps().get(0).getDeparture();
                    String secondHourString = fgcFirtsTrip.getSteps().get(fgcFirtsTrip.getSteps().size() - 1).getDate() + " " + fgcFirtsTrip.getSteps().get(fgcFirtsTrip.getSteps().size() - 1).getArrival();

                    Date date1, date2;
                    try {
                        date1 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(firstHourString);
                    } catch (ParseException e) {
                        date1 = null;
                    }
                    try {
                        date2 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(secondHourString);
                    } catch (ParseException e) {
                        date2 = null;
                    }
                    // si l'arribada és abans de la sortida, el viatge acaba l'endemà
                    if(date2.getTime() < date1.getTime()){
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTimeInMillis(date2.getTime());
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                        date2 = calendar.getTime();
                    }

                    try {
                        tripTime = AppUtils.getTime(date1, date2);
                        binding.trajecttime.setText(tripTime);
                    } catch (Exception e) {
                        binding.trajecttime.setText(tripTime);
                    }
                } else {
                    FGCTrips fgcFirtsTrip = travel.getFgcTravel();
                    FGCTrips fgcSecondTrip = travel.getFgcTravel2();
                    String tripTime = "";
                    String firstHourString = fgcFirtsTrip.getSteps().get(0).getDate() + " " + fgcFirtsTrip.getSteps().get(0).getDeparture();
                    String secondHourString = fgcSecondTrip.getSteps().get(fgcSecondTrip.getSteps().size() - 1).getDate() + " " + fgcSecondTrip.getSteps().get(fgcSecondTrip.getSteps().size() - 1).getArrival();

                    Date date1, date2;
                    try {
                        date1 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(firstHourString);
                    } catch (ParseException e) {
                        date1 = null;
                    }
                    try {
                        date2 = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(secondHourString);
                    } catch (ParseException e) {
                        date2 = null;
                    }
                    // si l'arribada és abans de la sortida, el viatge acaba l'endemà
                    if(date2.getTime() < date1.getTime()){
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTimeInMillis(date2.getTime());
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                        date2 = calendar.getTime();
                    }

                    try {
                        tripTime = AppUtils.getTime(date1, date2);
                        binding.trajecttime.setText(tripTime);
                    } catch (Exception e) {
                        binding.trajecttime.setText(tripTime);
                    }
                }
            } catch (Exception e){
            }


            binding.relcontentdatos.setContentDescription(content);
            binding.relecocalculadora.setVisibility(View.VISIBLE);


            //APLICAR BOTÓ D'ALARMA SI S'HA PROGRAMAT PER ALGUNA HORA
            if(travel.isTravelNormal()) {
                alarmaProgramada = main.getRealmManager().getAlarmaByNameIdentificator(travel.getFgcTravel().getSteps().get(0).getOrigin() + "_" + travel.getFgcTravel().getSteps().get(0).getDeparture() + "_" + travel.getFgcTravel().getSteps().get(travel.getFgcTravel().getSteps().size() - 1).getDestination());
                if (alarmaProgramada != null) {
                    //si hi ha alguna programada per el viatge indiquem el botó com actiu
                    binding.switchAlarm.setImageResource(R.drawable.switch_on_alarm);
                    binding.switchAlarm.setContentDescription(main.getString(R.string.new_accesabilitat_mapa_recorregut_programar_alarma_off));
                }

                try {
                    if (travel.getFgcTravel() != null) {

                        // 1. OMPLIM EL SLIDER DE L'ECOCALCULADORA
                        listItemsEcoCalculadora = new ArrayList<>();

                        FGCTrips trip = travel.getFgcTravel();


                        if(trip.getEcoFootPrint() != null && trip.getEcoFootPrint().getTripCO2InGrams() != null
                                && trip.getEcoFootPrint().getTripCO2InGrams().getSavingAbsoluteValue() != 0
                                ){
                            float co2Result = trip.getEcoFootPrint().getTripCO2InGrams().getSavingAbsoluteValue() / 1000; // ARRIBA EN GRAMS

                            // OMPLIM EL VALOR A L'INICI DE LA VIEW DE L'ECOCALCULADORA
                            setEcocalculadoraReduction(co2Result);

                            // AFEGIR ITEM / ITEMS AL SLIDER D'ECOCALCULADORA
                            if (co2Result >= Constants.ECOCALCULADORA_FACTORS.FACTOR_CO2_1) {
                                if (co2Result >= Constants.ECOCALCULADORA_FACTORS.FACTOR_CO2_CORTE) {
                                    //taurons
                                    EcocalculadoraSliderItem item = new EcocalculadoraSliderItem();
                                    item.setTipo(1);
                                    item.setResultat(co2Result);
                                    listItemsEcoCalculadora.add(item);

                                } else {
                                    //bombolles
                                    EcocalculadoraSliderItem item = new EcocalculadoraSliderItem();
                                    item.setTipo(0);
                                    item.setResultat(co2Result);
                                    listItemsEcoCalculadora.add(item);
                                }
                            }
                        } else{
                            //ocultar si no tenim valors
                            binding.relCO2.setVisibility(View.GONE);
                        }



                        if(trip.getEcoFootPrint() != null && trip.getEcoFootPrint().getTripNOxInGrams() != null
                                && trip.getEcoFootPrint().getTripNOxInGrams().getSavingAbsoluteValue() != 0){
                            float nox = trip.getEcoFootPrint().getTripNOxInGrams().getSavingAbsoluteValue();

                            // OMPLIM EL VALOR A L'INICI DE LA VIEW DE L'ECOCALCULADORA
                            setEcocalculadoraNO2(nox);

                            //TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------
                        } else{
                            //ocultar si no tenim valors
                            binding.relN0X.setVisibility(View.GONE);
                        }


                        if(trip.getEcoFootPrint() != null && trip.getEcoFootPrint().getTripPM10InGrams() != null
                                && trip.getEcoFootPrint().getTripPM10InGrams().getSavingAbsoluteValue() != 0){
                            float pm10 = trip.getEcoFootPrint().getTripPM10InGrams().getSavingAbsoluteValue();

                            // OMPLIM EL VALOR A L'INICI DE LA VIEW DE L'ECOCALCULADORA
                            setEcocalculadoraPM10(pm10);

                            //TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------
                        } else{
                            //ocultar si no tenim valors
                            binding.relPM10.setVisibility(View.GONE);
                        }


                        if(trip.getEcoFootPrint() != null && trip.getEcoFootPrint().getTripCostInEuros() != null
                                && trip.getEcoFootPrint().getTripCostInEuros().getSavingAbsoluteValue() != 0) {
                            float costEuros = trip.getEcoFootPrint().getTripCostInEuros().getSavingAbsoluteValue();

                            if (costEuros >= Constants.ECOCALCULADORA_FACTORS.FACTOR_CAFE) {
                                EcocalculadoraSliderItem item = new EcocalculadoraSliderItem();
                                item.setTipo(2);
                                item.setResultat(costEuros);
                                listItemsEcoCalculadora.add(item);
                            }

                            // OMPLIM EL VALOR A L'INICI DE LA VIEW DE L'ECOCALCULADORA
                            setEcocalculadoraCoste(costEuros);

                        } else{
                            //ocultar si no tenim valors
                            binding.relcoste.setVisibility(View.GONE);
                        }


                        if(trip.getEcoFootPrint() != null && trip.getEcoFootPrint().getTripPrimaryEnergyConsumptionInWh() != null
                                && trip.getEcoFootPrint().getTripPrimaryEnergyConsumptionInWh().getSavingAbsoluteValue() != 0){
                            float consumo = trip.getEcoFootPrint().getTripPrimaryEnergyConsumptionInWh().getSavingAbsoluteValue();

                            // OMPLIM EL VALOR A L'INICI DE LA VIEW DE L'ECOCALCULADORA
                            setEcocalculadoraWh(consumo);

                            //TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------
                        } else{
                            //ocultar si no tenim valors
                            binding.relconsumo.setVisibility(View.GONE);
                        }


                        if(!listItemsEcoCalculadora.isEmpty() ) {
                            //CREAR ELS ÍCONES DEL SLIDER D'ECOCALCULADORA AMB FUNCIONALITAT
                            loadSliderCalculadora();
                        } else{
                            binding.relslider.setVisibility(View.GONE);
                        }
                    }
                }catch (Exception e){
                    //si no primario no hi haurà dades ecocalculadora,...
                    binding.relecocalculadora.setVisibility(View.GONE);
                }

            } else{
                alarmaProgramada = main.getRealmManager().getAlarmaByNameIdentificator(travel.getFgcTravel2().getSteps().get(0).getOrigin() + "_" + travel.getFgcTravel2().getSteps().get(0).getDeparture() + "_" + travel.getFgcTravel2().getSteps().get(travel.getFgcTravel2().getSteps().size() - 1).getDestination());
                if (alarmaProgramada != null) {
                    //si hi ha alguna programada per el viatge indiquem el botó com actiu
                    binding.switchAlarm.setImageResource(R.drawable.switch_on_alarm);
                    binding.switchAlarm.setContentDescription(main.getString(R.string.new_accesabilitat_mapa_recorregut_programar_alarma_off));
                }

                // 1. OMPLIM EL SLIDER DE L'ECOCALCULADORA
                try {
                    listItemsEcoCalculadora = new ArrayList<>();

                    FGCTrips firstTrip = travel.getFgcTravel();
                    FGCTrips secondTrip = travel.getFgcTravel2();

                    float co2 = firstTrip.getEcoFootPrint().getTripCO2InGrams().getSavingAbsoluteValue() + secondTrip.getEcoFootPrint().getTripCO2InGrams().getSavingAbsoluteValue();

                    float co2Result = co2/1000; // ARRIBA EN GRAMS
                    // OMPLIM EL VALOR A L'INICI DE LA VIEW DE L'ECOCALCULADORA
                    setEcocalculadoraReduction(co2Result);

                    // AFEGIR ITEM / ITEMS AL SLIDER D'ECOCALCULADORA
                    if(co2Result >= Constants.ECOCALCULADORA_FACTORS.FACTOR_CO2_1){
                        if(co2Result >= Constants.ECOCALCULADORA_FACTORS.FACTOR_CO2_CORTE){
                            //taurons
                            EcocalculadoraSliderItem item = new EcocalculadoraSliderItem();
                            item.setTipo(1);
                            item.setResultat(co2Result);
                            listItemsEcoCalculadora.add(item);

                        } else{
                            //bombolles
                            EcocalculadoraSliderItem item = new EcocalculadoraSliderItem();
                            item.setTipo(0);
                            item.setResultat(co2Result);
                            listItemsEcoCalculadora.add(item);
                        }
                    }

                    float nox = firstTrip.getEcoFootPrint().getTripNOxInGrams().getSavingAbsoluteValue() + secondTrip.getEcoFootPrint().getTripNOxInGrams().getSavingAbsoluteValue();
                    setEcocalculadoraNO2(nox);
                    // TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------



                    float pm10 = firstTrip.getEcoFootPrint().getTripPM10InGrams().getSavingAbsoluteValue() + secondTrip.getEcoFootPrint().getTripPM10InGrams().getSavingAbsoluteValue();
                    setEcocalculadoraPM10(pm10);
                    // TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------



                    float costEuros = firstTrip.getEcoFootPrint().getTripCostInEuros().getSavingAbsoluteValue() + secondTrip.getEcoFootPrint().getTripCostInEuros().getSavingAbsoluteValue();
                    setEcocalculadoraCoste(costEuros);

                    // Només a partir d'un valor determinat
                    if(costEuros >= Constants.ECOCALCULADORA_FACTORS.FACTOR_CAFE){
                        EcocalculadoraSliderItem item = new EcocalculadoraSliderItem();
                        item.setTipo(2);
                        item.setResultat(costEuros);
                        listItemsEcoCalculadora.add(item);
                    }
                    // TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------



                    float consumo = firstTrip.getEcoFootPrint().getTripPrimaryEnergyConsumptionInWh().getSavingAbsoluteValue() + secondTrip.getEcoFootPrint().getTripPrimaryEnergyConsumptionInWh().getSavingAbsoluteValue();
                    setEcocalculadoraWh(consumo);
                    // TODO AFEGIR NOU SLIDER ÍTEM SI NECESSARI -----------------------------------------------------------------------



                    if(!listItemsEcoCalculadora.isEmpty()){
                        //CREAR ELS ÍCONES DEL SLIDER D'ECOCALCULADORA AMB FUNCIONALITAT
                       loadSliderCalculadora();
                    } else{
                        binding.relslider.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                    binding.relecocalculadora.setVisibility(View.GONE);
                }
            }

            binding.scrollDetail.setEnabled(true);

            if (!drawFGCOnlyTram) {
                main.getControllerPopups().showProgress(false);
            }

        } else{
            //com que no tinc dades no obriré la pantalla
            main.getControllerPopups().showProgress(false);
            // tanco la pantalla perque no hi ha res a pintar
            main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).remove(this).commit();
            main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);
        }
    }

}
