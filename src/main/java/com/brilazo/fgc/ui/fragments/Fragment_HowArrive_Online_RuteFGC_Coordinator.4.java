package com.brilazo.fgc.ui.fragments;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentHowarriveOnlineRuteFgcCoordinatorBinding;
import com.brilazo.fgc.googleapis.CompletTravelMix;
import com.brilazo.fgc.persistence.database.models.EcocalculadoraSliderItem;
import com.brilazo.fgc.persistence.database.models.apifgc.FGCPrice;
import com.brilazo.fgc.ui.extended.CustomTypefaceSpan;
import com.brilazo.fgc.utils.AppUtils;
import com.brilazo.fgc.utils.Constants;
import java.text.DecimalFormat;
import java.util.List;

public class Fragment_HowArrive_Online_RuteFGC_Coordinator extends VoidFragment implements OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener {

    private FragmentHowarriveOnlineRuteFgcCoordinatorBinding binding;
    MainActivity main;
    Typeface opensans_bold, opensans_regular;
    int marginTopScroll = 0;
    List<EcocalculadoraSliderItem> listItemsEcoCalculadora;

    DecimalFormat formatPreusDecimals;
    DecimalFormat formatPreusDecimalsEcoUP;

    CompletTravelMix travel;


    private void loadSliderCalculadora() {
        EcocalculadoraSliderItem arbol = null;
        EcocalculadoraSliderItem cafe = null;
        for (EcocalculadoraSliderItem item : listItemsEcoCalculadora) {

            if (item.getTipo() == 0 || item.getTipo() == 1) {
                arbol = item;
            } else {
                cafe = item;
            }
        }

        if (arbol != null) {
            binding.ecocalculadoraArbol.setVisibility(View.VISIBLE);

            switch (arbol.getTipo()) {
                case 0:
                    binding.ecocalculadoraDescArbol.setText(main.getString(R.string.rediseny_ecocalculadora_resultat_arbres));
                    float resultatC = arbol.getResultat() / Constants.ECOCALCULADORA_FACTORS.FACTOR_CO2_1;
                    if (resultatC == 1)
                        binding.textEstalviArbol.setText(main.getString(R.string.rediseny_ecocalculadora_arbres_un_dia));
                    else
                        binding.textEstalviArbol.setText(main.getString(R.string.rediseny_ecocalculadora_arbres_dia));

                    binding.valorEstalviArbol.setText(formatPreusDecimalsEcoUP.format(resultatC));
                    break;
                case 1:
                    binding.ecocalculadoraDescArbol.setText(main.getString(R.string.rediseny_ecocalculadora_resultat_arbres));
                    float resultatCO2 = arbol.getResultat() / Constants.ECOCALCULADORA_FACTORS.FACTOR_CO2_2;
                    if (resultatCO2 == 1)
                        binding.textEstalviArbol.setText(main.getString(R.string.rediseny_ecocalculadora_arbres_un_any));
                    else
                        binding.textEstalviArbol.setText(main.getString(R.string.rediseny_ecocalculadora_arbres_any));
                    binding.valorEstalviArbol.setText(formatPreusDecimalsEcoUP.format(resultatCO2));
                    break;
            }
        } else {
            binding.ecocalculadoraArbol.setVisibility(View.GONE);
        }

        if (cafe != null) {
            binding.ecocalculadoraDescCafe.setText(main.getString(R.string.rediseny_ecocalculadora_resultat_cafe));
            float resultatC = cafe.getResultat() / Constants.ECOCALCULADORA_FACTORS.FACTOR_CAFE;
            if (resultatC == 1)
                binding.textEstalviCafe.setText(main.getString(R.string.new_rediseny_ecocalculadora_cafe));
            else
                binding.textEstalviCafe.setText(main.getString(R.string.new_rediseny_ecocalculadora_cafes));

            binding.valorEstalviCafe.setText(formatPreusDecimalsEcoUP.format(resultatC));

            binding.ecocalculadoraCafe.setVisibility(View.VISIBLE);
        } else {
            binding.ecocalculadoraCafe.setVisibility(View.GONE);
        }

    }


    private void setEcocalculadoraReduction(float value) {
        int textSize1 = getResources().getDimensionPixelSize(R.dimen.general_text_size_24);
        int textSize2 = getResources().getDimensionPixelSize(R.dimen.general_text_size_14);
        int textSize3 = getResources().getDimensionPixelSize(R.dimen.general_text_size_10);
        String textTotal = formatPreusDecimals.format(value);
        String codeTex = main.getString(R.string.rediseny_ecocalculadora_descripcio_code_co2);
        textTotal += " " + codeTex;

        int[] intTextCode = AppUtils.searchText(codeTex, textTotal);
        Spannable texto = new SpannableString(textTotal);
        texto.setSpan(new AbsoluteSizeSpan(textSize1), 0, intTextCode[0] - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize2), intTextCode[0], intTextCode[1] - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize3), intTextCode[1] - 1, intTextCode[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new CustomTypefaceSpan("", opensans_regular), intTextCode[0], intTextCode[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.valorCo2.setText(texto);

        String textDescT = main.getString(R.string.rediseny_ecocalculadora_descripcio_co2);
        Spannable textDesc = new SpannableString(textDescT);
        try {
            String textBold = main.getString(R.string.rediseny_ecocalculadora_descripcio_co2_bold);
            int[] intText = AppUtils.searchText(textBold, textDescT);

            textDesc.setSpan(new CustomTypefaceSpan("", opensans_bold), intText[0], intText[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        binding.descripcioco2.setText(textDesc);
    }

    private void setEcocalculadoraNO2(float value) {
        int textSize1 = getResources().getDimensionPixelSize(R.dimen.general_text_size_24);
        int textSize2 = getResources().getDimensionPixelSize(R.dimen.general_text_size_14);

        String textTotal = formatPreusDecimals.format(value);
        String codeTex = main.getString(R.string.rediseny_ecocalculadora_descripcio_code_nox);
        textTotal += " " + codeTex;

        int[] intTextCode = AppUtils.searchText(codeTex, textTotal);
        Spannable texto = new SpannableString(textTotal);
        texto.setSpan(new AbsoluteSizeSpan(textSize1), 0, intTextCode[0] - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize2), intTextCode[0], intTextCode[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new CustomTypefaceSpan("", opensans_regular), intTextCode[0], intTextCode[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.valorN0x.setText(texto);

        String textDescT = main.getString(R.string.rediseny_ecocalculadora_descripcio_noX);
        Spannable textDesc = new SpannableString(textDescT);
        try {
            String textBold = main.getString(R.string.rediseny_ecocalculadora_descripcio_noX_bold);
            int[] intText = AppUtils.searchText(textBold, textDescT);

            textDesc.setSpan(new CustomTypefaceSpan("", opensans_bold), intText[0], intText[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        binding.descripcion0x.setText(textDesc);
    }

    private void setEcocalculadoraPM10(float value) {
        int textSize1 = getResources().getDimensionPixelSize(R.dimen.general_text_size_24);
        int textSize2 = getResources().getDimensionPixelSize(R.dimen.general_text_size_14);
        int textSize3 = getResources().getDimensionPixelSize(R.dimen.general_text_size_10);

        String textTotal = formatPreusDecimals.format(value);
        String codeTex = main.getString(R.string.rediseny_ecocalculadora_descripcio_code_pm10);
        textTotal += " " + codeTex;

        int[] intTextCode = AppUtils.searchText(codeTex, textTotal);
        Spannable texto = new SpannableString(textTotal);
        texto.setSpan(new AbsoluteSizeSpan(textSize1), 0, intTextCode[0] - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize2), intTextCode[0], intTextCode[1] - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize3), intTextCode[1] - 3, intTextCode[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new CustomTypefaceSpan("", opensans_regular), intTextCode[0], intTextCode[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.valorPm10.setText(texto);

        String textDescT = main.getString(R.string.rediseny_ecocalculadora_descripcio_pm10);
        Spannable textDesc = new SpannableString(textDescT);
        try {
            String textBold = main.getString(R.string.rediseny_ecocalculadora_descripcio_pm10_bold);
            int[] intText = AppUtils.searchText(textBold, textDescT);

            textDesc.setSpan(new CustomTypefaceSpan("", opensans_bold), intText[0], intText[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        binding.descripciopm10.setText(textDesc);
    }

    private void setEcocalculadoraCoste(float value) {
        int textSize1 = getResources().getDimensionPixelSize(R.dimen.general_text_size_24);
        int textSize2 = getResources().getDimensionPixelSize(R.dimen.general_text_size_14);

        String textTotal = formatPreusDecimals.format(value);
        String codeTex = main.getString(R.string.rediseny_ecocalculadora_descripcio_code_euro);
        textTotal += " " + codeTex;

        int[] intTextCode = AppUtils.searchText(codeTex, textTotal);
        Spannable texto = new SpannableString(textTotal);
        texto.setSpan(new AbsoluteSizeSpan(textSize1), 0, intTextCode[0] - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize2), intTextCode[0], intTextCode[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new CustomTypefaceSpan("", opensans_regular), intTextCode[0], intTextCode[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.valorCoste.setText(texto);

        String textDescT = main.getString(R.string.rediseny_ecocalculadora_descripcio_cost);
        Spannable textDesc = new SpannableString(textDescT);
        try {
            String textBold = main.getString(R.string.rediseny_ecocalculadora_descripcio_cost_bold);
            int[] intText = AppUtils.searchText(textBold, textDescT);

            textDesc.setSpan(new CustomTypefaceSpan("", opensans_bold), intText[0], intText[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        binding.descripciocoste.setText(textDesc);
    }

    private void setEcocalculadoraWh(float value) {
        int textSize1 = getResources().getDimensionPixelSize(R.dimen.general_text_size_24);
        int textSize2 = getResources().getDimensionPixelSize(R.dimen.general_text_size_14);

        String textTotal = formatPreusDecimals.format(value);
        String codeTex = main.getString(R.string.rediseny_ecocalculadora_descripcio_code_wh);
        textTotal += " " + codeTex;

        int[] intTextCode = AppUtils.searchText(codeTex, textTotal);
        Spannable texto = new SpannableString(textTotal);
        texto.setSpan(new AbsoluteSizeSpan(textSize1), 0, intTextCode[0] - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new AbsoluteSizeSpan(textSize2), intTextCode[0], intTextCode[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        texto.setSpan(new CustomTypefaceSpan("", opensans_regular), intTextCode[0], intTextCode[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.valorConsumo.setText(texto);

        String textDescT = main.getString(R.string.rediseny_ecocalculadora_descripcio_energia);
        Spannable textDesc = new SpannableString(textDescT);
        try {
            String textBold = main.getString(R.string.rediseny_ecocalculadora_descripcio_energia_bold);
            int[] intText = AppUtils.searchText(textBold, textDescT);

            textDesc.setSpan(new CustomTypefaceSpan("", opensans_bold), intText[0], intText[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        binding.descripcioconsumo.setText(textDesc);
    }

    private String calcularPreu() {
        String str = "";
        if (travel.isTravelNormal()) {
            if (travel.getFgcPrices() != null && !travel.getFgcPrices().isEmpty()) {
                for (FGCPrice fgcPrices : travel.getFgcPrices()) {
                    if (fgcPrices.getName().equalsIgnoreCase("Bitllets de FGC: Bitllet senzill")) {
                        str = fgcPrices.getPrice() + " €";
                        break;
                    }
                }
            }
        } else {
            float aux = 0;
            if (travel.getFgcPrices() != null && !travel.getFgcPrices().isEmpty()) {
                for (FGCPrice fgcPrices : travel.getFgcPrices()) {
                    if (fgcPrices.getName().equalsIgnoreCase("Bitllets de FGC: Bitllet senzill")) {
                        aux = Float.parseFloat(fgcPrices.getPrice());
                    }
                }
            }
            if (travel.getFgcPrices2() != null && !travel.getFgcPrices2().isEmpty()) {
                for (FGCPrice fgcPrices2 : travel.getFgcPrices2()) {
                    if (fgcPrices2.getName().equalsIgnoreCase("Bitllets de FGC: Bitllet senzill")) {
                        float au = Float.parseFloat(fgcPrices2.getPrice());
                        if (au > aux) {
                            aux = au;
                        }
                    }
                }
            }
            if (aux > 0) {
                str = aux +" €";
            }
        }

        return str;
    }

    private void initScrollPosition() {
        int finalHeight = (binding.relcomarribarRutaOnline.getHeight() * 30) / 100;

        //Scroll
        marginTopScroll = binding.relcomarribarRutaOnline.getHeight() - binding.relheatherinfo.getHeight();
        CoordinatorLayout.LayoutParams paramsAppBarLayout = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, marginTopScroll);
        binding.appBarLayout.setLayoutParams(paramsAppBarLayout);
        CollapsingToolbarLayout.LayoutParams paramsCollapsingToolbarLayout = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, finalHeight);
        binding.toolbarMap.setLayoutParams(paramsCollapsingToolbarLayout);
        binding.appBarLayout.setExpanded(false, false);
        //block move scroll
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
        paramsAppBarLayout.setBehavior(behavior);


        // Show the banner only while the app bar is fully expanded
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.v("PosScroll", "verticalOffset= " + verticalOffset);
                if (verticalOffset == 0) {
                    binding.relGeotrenBanner.setVisibility(View.VISIBLE);
                } else {
                    binding.relGeotrenBanner.setVisibility(View.GONE);
                }

            }
        });
        binding.scrollDetail.setVisibility(View.VISIBLE);
    }

}
