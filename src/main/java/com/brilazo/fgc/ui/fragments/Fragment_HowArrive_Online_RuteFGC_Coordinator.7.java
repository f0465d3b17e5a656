package com.brilazo.fgc.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.app.NotificationManagerCompat;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentHowarriveOnlineRuteFgcCoordinatorBinding;
import com.brilazo.fgc.googleapis.CompletTravelMix;
import com.brilazo.fgc.notifications.MyReceiverNotificationFGC;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.persistence.database.models.Alarma;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCSteps;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCTrips;
import com.brilazo.fgc.persistence.database.models.apifgc.GeotrenInfo;
import com.brilazo.fgc.utils.AppUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.json.JSONException;

public class Fragment_HowArrive_Online_RuteFGC_Coordinator extends VoidFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener{

    AlarmManager alarmManager;
    Alarma alarmaProgramada;

    MainActivity main;

    LayoutInflater layoutInflater;
    boolean addFirstItem = false;
    private FragmentHowarriveOnlineRuteFgcCoordinatorBinding binding;


    CompletTravelMix travel;
    View view;

    private void addNewIconFGCRoute(String fgc_operator){
        if(fgc_operator != null && !TextUtils.isEmpty(fgc_operator)) {
            if(!addFirstItem){
                int resource = AppUtils.getImageId(fgc_operator);
                if(resource!=-1){
                    addFirstItem = true;
                    ImageView imageView =  (ImageView)layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, binding.liniearinflateicons, false);
                    imageView.setImageResource(resource);
                    binding.liniearinflateicons.addView(imageView);
                }
            }else{
                int resource = AppUtils.getImageId(fgc_operator);
                if(resource!=-1){
                    ImageView imageView =  (ImageView)layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, binding.liniearinflateicons, false);
                    imageView.setImageResource(R.drawable.general_arrow_right);
                    binding.liniearinflateicons.addView(imageView);
                    ImageView imageView2 =  (ImageView)layoutInflater.inflate(R.layout.fragment_how_arrive_searches_online_item_icon, binding.liniearinflateicons, false);
                    imageView2.setImageResource(resource);
                    binding.liniearinflateicons.addView(imageView2);
                }
            }
        }
    }



    //Alarma Metodos
    private boolean checkPermisionAlarm(){
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            return alarmManager.canScheduleExactAlarms();
        }else{
            return true;
        }
    }

    private boolean checkNotificationsEnabled(){
        return NotificationManagerCompat.from(main).areNotificationsEnabled();
    }

    private void programarDesprogramarAlarma(Alarma alarma, boolean programar){
        Log.i("Alarmas", "programarDesprogramarAlarma programar= "+programar);
        if(!programar){
            //Desprogramamos
            try {
                Intent intent = new Intent(main, MyReceiverNotificationFGC.class);
                intent.putExtra("mis", main.getString(R.string.notifications_arrive_station));
                intent.setAction("com.brilazo.fgc.notification");
                PendingIntent pendingIntent = PendingIntent.getBroadcast(main, alarma.getId(), intent, PendingIntent.FLAG_IMMUTABLE);
                pendingIntent.cancel();
                alarmManager.cancel(pendingIntent);
                main.getRealmManager().removeAlarm(alarma);
                showMessageAlert(main.getString(R.string.notifications_alarm_eliminated));
            }catch (Exception ex){
                Log.i("Alarmas", "programarDesprogramarAlarma exception= "+ex.getMessage());
            }
        }else{
            //Programamos.
            int id = (int) ((System.currentTimeMillis() & 0xfffffff));
            alarma.setId(id);
            if(travel.isTravelNormal())
                alarma.setNameIdentificator(((FGCSteps) travel.getFgcTravel().getSteps().get(0)).getOrigin()+"_"+((FGCSteps) travel.getFgcTravel().getSteps().get(0)).getDeparture()+"_"+((FGCSteps) travel.getFgcTravel().getSteps().get(travel.getFgcTravel().getSteps().size()-1)).getDestination());
            else
                alarma.setNameIdentificator(((FGCSteps) travel.getFgcTravel2().getSteps().get(0)).getOrigin()+"_"+((FGCSteps) travel.getFgcTravel2().getSteps().get(0)).getDeparture()+"_"+((FGCSteps) travel.getFgcTravel2().getSteps().get(travel.getFgcTravel2().getSteps().size()-1)).getDestination());

            Intent intent = new Intent(main, MyReceiverNotificationFGC.class);
            intent.putExtra("mis", main.getString(R.string.notifications_arrive_station));
            intent.setAction("com.brilazo.fgc.notification");
            intent.setExtrasClassLoader(Alarma.class.getClassLoader());

            Date date = alarma.getHoraAlarma();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());

            calendar.add(Calendar.MINUTE, -2);
            Log.i("Alarmas", "programarDesprogramarAlarma date= "+calendar.getTime().toString());

            try {
                PendingIntent pendingIntent = PendingIntent.getBroadcast(main, id, intent, PendingIntent.FLAG_IMMUTABLE);
                alarmManager.setExact(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
                alarmaProgramada = alarma;
                main.getRealmManager().saveAlarm(alarmaProgramada);
                showMessageAlert(main.getString(R.string.notifications_alarm_programated));
            }catch (Exception ex){
                Log.i("Alarmas", "programarDesprogramarAlarma exception= "+ex.getMessage());
            }
        }
    }

    private boolean setAlarma(){
        try{
            alarmaProgramada = new Alarma();

            FGCTrips trip = null;
            if(travel.isTravelNormal())
                trip = travel.getFgcTravel();
            else
                trip = travel.getFgcTravel2();

            if(trip!=null && trip.getSteps()!=null && !trip.getSteps().isEmpty()){
                FGCSteps fgcSteps = (FGCSteps) trip.getSteps().get(trip.getSteps().size()-1);
                String date = fgcSteps.getDate() + " " + fgcSteps.getArrival();

                try {
                    Date auxi = new SimpleDateFormat("dd-MM-yyyy H:mm:ss", Locale.getDefault()).parse(date);
                    alarmaProgramada.setHoraAlarma(auxi);
                } catch (ParseException e) {
                    Log.i("Alarmas", "setAlarma exception= "+e.getMessage());
                }
            }

            if(alarmaProgramada.getHoraAlarma()!=null){
                //Comprobamos que la hora de llegada no sea anterior a la hora actual menos 3 minutos.
                Calendar limitCal = Calendar.getInstance();
                limitCal.setTime(new Date());
                limitCal.add(Calendar.MINUTE, -3);

                Date limite  = new Date();
                limite.setTime(limitCal.getTimeInMillis());

                if(alarmaProgramada.getHoraAlarma().getTime() < limite.getTime()){
                    alarmaProgramada = null;
                    return false;
                }else{
                    return true;
                }
            }else{
                alarmaProgramada = null;
                return false;
            }
        }catch (Exception ex){
            Log.i("Alarmas", "setAlarma exception= "+ex.getMessage());
            return false;
        }
    }

    private void showMessageAlert(String menssage){

        if(binding.notificationsText.getVisibility()==View.VISIBLE) {
            ObjectAnimator alphaAtras = ObjectAnimator.ofFloat(binding.notificationsText, "alpha", 1, 0).setDuration(0);
            alphaAtras.setInterpolator(new LinearInterpolator());

            AnimatorSet animatorAtras = new AnimatorSet();
            animatorAtras.setInterpolator(new DecelerateInterpolator());
            animatorAtras.play(alphaAtras);

            animatorAtras.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    binding.notificationsText.setVisibility(View.INVISIBLE);
                    showAlert(menssage);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animatorAtras.start();
        }else{
            showAlert(menssage);
        }
    }

    private void showAlert(String menssage){
        int count = menssage.length();
        int time2 = 1000+(count*20);

        binding.notificationsText.setText(menssage);
        ObjectAnimator alphaAtras = ObjectAnimator.ofFloat(binding.notificationsText, "alpha", 0, 1).setDuration(300);
        alphaAtras.setInterpolator(new LinearInterpolator());

        AnimatorSet animatorAtras = new AnimatorSet();
        animatorAtras.setInterpolator(new DecelerateInterpolator());
        animatorAtras.play(alphaAtras);

        animatorAtras.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animator) {
                binding.notificationsText.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                try{
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            try {
                                ObjectAnimator alphaAtras = ObjectAnimator.ofFloat(binding.notificationsText, "alpha", 1, 0).setDuration(300);
                                alphaAtras.setInterpolator(new DecelerateInterpolator());

                                AnimatorSet animatorAtras = new AnimatorSet();
                                animatorAtras.setInterpolator(new DecelerateInterpolator());
                                animatorAtras.play(alphaAtras);

                                animatorAtras.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        binding.notificationsText.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                });
                                animatorAtras.start();
                            }catch (Exception ignored){
                            }
                        }
                    }, time2);
                }catch (Exception ignored){
                }
            }
            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorAtras.start();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        SharedPreferencesManager.putLong(main, "GeotrenBanner", new Date().getTime());
        GeotrenInfo tagInfo = (GeotrenInfo) marker.getTag();

        if(tagInfo!=null){

            binding.layoutGeotren.txvGeotrenOccupationPercent.setVisibility(View.GONE);
            binding.layoutGeotren.txvGeotrenOcupation1.setVisibility(View.GONE);
            binding.layoutGeotren.txvGeotrenOcupation2.setVisibility(View.GONE);
            binding.layoutGeotren.txvGeotrenOcupation3.setVisibility(View.GONE);
            binding.layoutGeotren.txvGeotrenOcupation4.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupation1.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupation2.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupation3.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupation4.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupationX31.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupationX32.setVisibility(View.GONE);
            binding.layoutGeotren.imvGeotrenOcupationX33.setVisibility(View.GONE);


            binding.layoutGeotren.txvGeotrenInfoClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.layoutGeotren.relgeotreninfo.setVisibility(View.GONE);

                    binding.layoutGeotren.geotrenStopsInfo.setVisibility(View.GONE);
                    binding.layoutGeotren.geotrenMainInfo.setVisibility(View.VISIBLE);
                }
            });

            int imgid = AppUtils.getImageId(tagInfo.line);
            if(imgid!=-1)
                binding.layoutGeotren.imvGeotrenLineImage.setImageResource(imgid);

            binding.layoutGeotren.txvGeotrenLineName.setText(tagInfo.line_name);

            if(tagInfo.station!=null && !tagInfo.station.equals("null")) {
                binding.layoutGeotren.txvGeotrenStationName.setText(tagInfo.station);
            }else{
                binding.layoutGeotren.txvGeotrenStationName.setText(main.getString(R.string.comarribar_route_geotren_circulando));
            }

            if(tagInfo.onTime) {
                binding.layoutGeotren.txvGeotrenTime.setText(main.getString(R.string.comarribar_route_geotren_en_hora));
            }else{
                binding.layoutGeotren.txvGeotrenTime.setText(main.getString(R.string.comarribar_route_geotren_retraso));
            }

            if(!tagInfo.occupation.isEmpty() ){
                String units = "3NN3NN";
                if(!tagInfo.unit.substring(0, 1).equals("3")){
                    units = tagInfo.unit.substring(0, 3);
                }

                if(units.substring(0, 1).equals("1")){
                    if(tagInfo.direction.equals("A")){
                        //SENTIT INVERS.
                        //0=4, 1=3, 2=2, 3=1
                        binding.layoutGeotren.imvGeotrenTrainImage.setImageDrawable(requireContext().getDrawable(R.drawable.tren_derech));
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation4, tagInfo.occupation.get(0).intValue(), tagInfo.wagonsType.get(0), units, 0);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation3, tagInfo.occupation.get(1).intValue(), tagInfo.wagonsType.get(1), units, 0);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation2, tagInfo.occupation.get(2).intValue(), tagInfo.wagonsType.get(2), units, 0);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation1, tagInfo.occupation.get(3).intValue(), tagInfo.wagonsType.get(3), units, 0);
                        } catch (JSONException ignored) {
                        }
                    }else{
                        //SENTIT NORMAL
                        //0=1, 1=2, 2=3, 3=4
                        binding.layoutGeotren.imvGeotrenTrainImage.setImageDrawable(requireContext().getDrawable(R.drawable.tren_derech));

                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation1, tagInfo.occupation.get(0).intValue(), tagInfo.wagonsType.get(0), units, 1);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation2, tagInfo.occupation.get(1).intValue(), tagInfo.wagonsType.get(1), units, 1);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation3, tagInfo.occupation.get(2).intValue(), tagInfo.wagonsType.get(2), units, 1);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupation4, tagInfo.occupation.get(3).intValue(), tagInfo.wagonsType.get(3), units, 1);
                        } catch (JSONException ignored) {
                        }
                    }
                }else{
                    if(tagInfo.direction.equals("A")){
                        //SENTIT INVERS.
                        //0=3, 1=2, 2=1
                        binding.layoutGeotren.imvGeotrenTrainImage.setImageDrawable(requireContext().getDrawable(R.drawable.tren_derechx_3));
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupationX33, tagInfo.occupation.get(0).intValue(), tagInfo.wagonsType.get(0), units, 0);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupationX32, tagInfo.occupation.get(1).intValue(), tagInfo.wagonsType.get(1), units, 0);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupationX31, tagInfo.occupation.get(2).intValue(), tagInfo.wagonsType.get(2), units, 0);
                        } catch (JSONException ignored) {
                        }
                    }else{
                        //SENTIT NORMAL
                        //0=1, 1=2, 2=3
                        binding.layoutGeotren.imvGeotrenTrainImage.setImageDrawable(requireContext().getDrawable(R.drawable.tren_derechx_3));
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupationX31, tagInfo.occupation.get(0).intValue(), tagInfo.wagonsType.get(0), units, 1);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupationX32, tagInfo.occupation.get(1).intValue(), tagInfo.wagonsType.get(1), units, 1);
                        } catch (JSONException ignored) {
                        }
                        try {
                            setOccupationIconColor(binding.layoutGeotren.imvGeotrenOcupationX33, tagInfo.occupation.get(2).intValue(), tagInfo.wagonsType.get(2), units, 1);
                        } catch (JSONException ignored) {
                        }

                    }
                }


                binding.layoutGeotren.frlGeotrenOccupation.setVisibility(View.VISIBLE);
                binding.layoutGeotren.txvGeotrenNoOccupation.setVisibility(View.GONE);
            }else{
                binding.layoutGeotren.frlGeotrenOccupation.setVisibility(View.GONE);
                binding.layoutGeotren.txvGeotrenNoOccupation.setVisibility(View.VISIBLE);
            }

            binding.layoutGeotren.lnlGeotrenStopsOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.layoutGeotren.geotrenMainInfo.setVisibility(View.GONE);
                    binding.layoutGeotren.geotrenStopsInfo.setVisibility(View.VISIBLE);
                }
            });

            binding.layoutGeotren.lnlGeotrenStopsClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.layoutGeotren.geotrenStopsInfo.setVisibility(View.GONE);
                    binding.layoutGeotren.geotrenMainInfo.setVisibility(View.VISIBLE);
                }
            });

            if(!tagInfo.nextStops.isEmpty()){
                binding.layoutGeotren.scrollstops.scrollTo(0, 0);
                binding.layoutGeotren.grvGeotrenStopsList.removeAllViews();
                RelativeLayout relativeLayout;
                for(String nameStop : tagInfo.nextStops){
                    relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.fragment_howarrive_online_rute_item_geotren_stop, binding.layoutGeotren.grvGeotrenStopsList, false);
                    TextView nombre = relativeLayout.findViewById(R.id.txv_geotren_stop_list_name);
                    nombre.setText(nameStop);
                    binding.layoutGeotren.grvGeotrenStopsList.addView(relativeLayout);
                }

                binding.layoutGeotren.grvGeotrenStopsList.setVisibility(View.VISIBLE);
            }else{
                binding.layoutGeotren.grvGeotrenStopsList.removeAllViews();
                binding.layoutGeotren.grvGeotrenStopsList.setVisibility(View.INVISIBLE);
            }

            binding.layoutGeotren.relgeotreninfo.setVisibility(View.VISIBLE);

        }
        return false;
    }

}
