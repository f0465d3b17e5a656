/*
 * Page two of the questionnaire. Two spinners each pick a count from 0 to 10, and for each child
 * counted in the second spinner a row with its own year spinner is inflated into inflateAges.
 * Counts go into the shared Qualification as soon as they are picked. The chosen years gather in
 * yearsMenors and are stored back only by checkNext. Saved counts and years are restored when the
 * view is built, so setQualification must come before view creation; each resume reports page
 * number 2 to the listener.
 */
package com.brilazo.fgc.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentQualificationsPage2Binding;
import com.brilazo.fgc.persistence.database.models.Qualification;
import com.brilazo.fgc.ui.interfaces.QuestionFragmentListener;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Fragment_Qualifications_Page2 extends VoidFragment {
    MainActivity main;
    View view;
    LayoutInflater inflater;
    Qualification qualification;
    QuestionFragmentListener listener;
    int numFragment = 2;
    /**
     * These hold the current picks of the two count spinners; childsMenors also sets how many year
     * rows inflateAges builds.
     */
    int childsMajors = 0, childsMenors = 0;
    String[] listYears; //l'any actual i els 19 anteriors
    /**
     * Holds one entry per year row, indexed by row and overwritten by that row's spinner listener.
     */
    String[] yearsMenors;   //Una de cada lista per cada menor!
    private FragmentQualificationsPage2Binding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQualificationsPage2Binding.inflate(getLayoutInflater());
        view = binding.getRoot();
        main = (MainActivity) getActivity();
        inflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        initSpinners();
        return view;

    }


    public void setQualification(Qualification qualification) {
        this.qualification = qualification;
    }

    public Qualification getQualification() {
        return qualification;
    }

    public void setListener(QuestionFragmentListener listener) {
        this.listener = listener;
    }


    private void initSpinners() {
        Calendar myTime = Calendar.getInstance(Locale.getDefault());
        myTime.setTimeInMillis((new Date()).getTime());
        myTime.set(Calendar.HOUR_OF_DAY, 12);
        myTime.set(Calendar.MINUTE, 0);
        myTime.set(Calendar.SECOND, 0);


        // Fills 20 entries newest first: index 0 holds the current year, index 1 the year before
        // it, down to index 19, nineteen years back.
        listYears = new String[20];
        for (int i = 0; i <= 19; i++) {
            listYears[i] = "" + myTime.get(Calendar.YEAR);
            myTime.add(Calendar.YEAR, -1);
        }

        // Each label equals its own position, so position p parses back to p, and setSelection(n)
        // picks the count n.
        final String[] listChilds = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        ArrayAdapter<String> adapterFills = new ArrayAdapter<String>(main, R.layout.fragment_howarrive_spinner_item, listChilds);
        adapterFills.setDropDownViewResource(R.layout.fragment_howarrive_spinner_item);
        binding.spinnermajors14anys.setAdapter(adapterFills);
        binding.spinnermajors14anys.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                childsMajors = Integer.parseInt(listChilds[position]);
                qualification.setQttChildsMajors(childsMajors);

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Position 0 is the spinner's default, so only a stored count above zero needs a
        // selection; a stored 3, for example, selects the label 3.
        if (qualification.getQttChildsMajors() > 0)
            binding.spinnermajors14anys.setSelection(qualification.getQttChildsMajors());

        new ArrayAdapter<String>(main, R.layout.fragment_howarrive_spinner_item, listChilds).setDropDownViewResource(R.layout.fragment_howarrive_spinner_item);
        binding.spinnermenors14anys.setAdapter(adapterFills);
        binding.spinnermenors14anys.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                childsMenors = Integer.parseInt(listChilds[position]);
                qualification.setQttChildsMenors(childsMenors);
                // Rows are always cleared before rebuilding, so a change from 3 to 2 leaves
                // exactly two year rows rather than five.
                if (childsMenors == 0) {
                    //Ocultem els anys de naixement si no hi ha fills
                    binding.relanysnaixament.setVisibility(View.GONE);
                    binding.inflateAges.removeAllViews();  //BORREM I VOLEM QUE PER CADA CANVI D'AQUEST SPINNER SE LI SURTI EL CORRESPONENT SPINNER DE EDAD NEN
                } else {
                    binding.relanysnaixament.setVisibility(View.VISIBLE);
                    binding.inflateAges.removeAllViews();  //BORREM I VOLEM QUE PER CADA CANVI D'AQUEST SPINNER SE LI SURTI EL CORRESPONENT SPINNER DE EDAD NEN
                    inflateAges();

                }

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The selection made here later fires the listener above, and its inflateAges call uses
        // the saved years. When there are no children, the saved years are cleared so no later
        // count picks them up.
        if (qualification.getQttChildsMenors() > 0)
            binding.spinnermenors14anys.setSelection(qualification.getQttChildsMenors());
        else {
            qualification.setYearsMenors(null);
        }
    }

    /**
     * Saved years are taken from the Qualification once and then cleared there. Any later change
     * of count therefore starts from a fresh array in which each row defaults to the current year.
     * A saved array is read at indices 0 to childsMenors minus 1.
     */
    private void inflateAges() {
        boolean reloadFromData = false;
        if (qualification.getYearsMenors() != null) {
            //posem els children amb el que tenim serialitzat
            yearsMenors = qualification.getYearsMenors();
            qualification.setYearsMenors(null);
            reloadFromData = true;
        } else {
            yearsMenors = new String[childsMenors];  //los que sean inicializo a nulos
        }

        for (int i = 0; i < childsMenors; i++) {
            //Cargem cada spinner dels children
            final RelativeLayout filaEdat = (RelativeLayout) inflater.inflate(R.layout.fragment_qualifications_page2_inflateages, binding.inflateAges, false);
            Spinner spinnerAnys = filaEdat.findViewById(R.id.spinnerages);
            spinnerAnys.setAdapter(getAdapterAges());
            // Captured on each pass so that each listener writes only its own slot in yearsMenors.
            final int index = i;
            spinnerAnys.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View v, final int pos, long id) {
                    yearsMenors[index] = listYears[pos];
                }

                public void onNothingSelected(AdapterView<?> parent) {

                }

            });
            // A fresh row shows position 0, so its slot is set to listYears[0] to match. A
            // reloaded row is moved to its saved year, and its listener then writes that year
            // back.
            if (!reloadFromData)
                yearsMenors[i] = listYears[0];
            else {
                spinnerAnys.setSelection(getPositionYear(yearsMenors[i] + ""));
            }
            binding.inflateAges.addView(filaEdat);

        }
    }

    /**
     * Finds the year by a linear, case-insensitive match against listYears. A year outside the
     * 20-year range falls back to position 0, the current year; the year before the current one
     * returns 1.
     */
    private int getPositionYear(String year) {
        int pos = 0;
        for (int i = 0; i <= listYears.length - 1; i++) {
            if (listYears[i].equalsIgnoreCase(year)) {
                return i;
            }
        }

        return pos;
    }


    private ArrayAdapter<String> getAdapterAges() {
        ArrayAdapter<String> adapterAnys = new ArrayAdapter<String>(main, R.layout.fragment_howarrive_spinner_item, listYears);
        adapterAnys.setDropDownViewResource(R.layout.fragment_howarrive_spinner_item);

        return adapterAnys;
    }

    /**
     * Always notifies the listener and returns true. Years are stored only when childsMenors is
     * above zero and yearsMenors holds at least one entry; with a count of zero, the stored years
     * are cleared.
     */
    public boolean checkNext() {
        if (childsMenors > 0) {
            //Tenim xavals!
            if (yearsMenors != null && yearsMenors.length > 0) {
                qualification.setYearsMenors(yearsMenors);
            }
            listener.onUpdateQuestionari(qualification);
        } else {
            //no tenim xavals!
            qualification.setYearsMenors(null);
            listener.onUpdateQuestionari(qualification);
        }
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onCreateFragment(numFragment);
        }
    }

    /**
     * Dropping the listener makes onResume's null check skip reporting after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }


}
