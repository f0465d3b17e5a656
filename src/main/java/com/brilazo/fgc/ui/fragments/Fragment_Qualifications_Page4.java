/*
 * Shows the transport types already stored on the Qualification twice, once in a weekday section
 * and once in a weekend section, and lets the user mark each type for either or both. initView
 * takes the list straight from the qualification, so every toggle changes the same objects the
 * qualification holds. checkNext accepts the page only when each type carries at least one of the
 * two flags, then passes the qualification to the listener. A qualification with a non-null type
 * list must be set before the view is created.
 */
package com.brilazo.fgc.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentQualificationsPage4Binding;
import com.brilazo.fgc.persistence.database.models.Qualification;
import com.brilazo.fgc.persistence.database.models.QualificationTransportType;
import com.brilazo.fgc.ui.interfaces.QuestionFragmentListener;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Qualifications_Page4 extends VoidFragment {

    private FragmentQualificationsPage4Binding binding;

    QuestionFragmentListener listener;
    MainActivity main;
    LayoutInflater layoutInflater;

    Qualification qualification;
    View view;
    int numFragment = 4;
    /**
     * initView replaces this starting empty list with the qualification's own list.
     */
    List<QualificationTransportType> listTypes = new ArrayList<>();

    public Fragment_Qualifications_Page4() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQualificationsPage4Binding.inflate(getLayoutInflater());
        ScrollView root = binding.getRoot();

        // main and layoutInflater are set before initView because both row builders use them.
        main = (MainActivity) getActivity();
        layoutInflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        initView();

        return root;
    }

    public void setQualification(Qualification qualification) {
        this.qualification = qualification;
    }

    public Qualification getQualification() {
        return this.qualification;
    }

    public void setListener(QuestionFragmentListener listener) {
        this.listener = listener;
    }

    private void initView() {
        // Shares the qualification's list rather than copying it; with three types this builds six
        // rows, three per section.
        listTypes = qualification.getListTypes();
        inflateTypesEntreSetmana();
        inflateTypesCapSetmana();
    }

    /**
     * Builds the weekday rows. It reuses the page 3 row layout and reads and toggles only the
     * entreSetmana flag.
     */
    @SuppressLint("InflateParams")
    private void inflateTypesEntreSetmana() {
        for (final QualificationTransportType type : listTypes) {
            final RelativeLayout relType = (RelativeLayout) layoutInflater.inflate(R.layout.fragment_qualifications_page3_inflatetypes, binding.inflateTypesEntresetmana, false);
            final ImageView check_type = relType.findViewById(R.id.check_type);
            TextView texttype = relType.findViewById(R.id.texttype);
            texttype.setText(type.getName());
            if (type.isEntreSetmana()) {
                relType.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                check_type.setImageResource(R.drawable.checkbox_checked);
                texttype.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            } else {
                relType.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                check_type.setImageResource(R.drawable.checkbox_unchecked);
                texttype.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            relType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the weekday flag and updates the row's look together, so the row
                    // always matches the flag.
                    if (type.isEntreSetmana()) {
                        type.setEntreSetmana(false);
                        relType.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                        check_type.setImageResource(R.drawable.checkbox_unchecked);
                        texttype.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                    } else {
                        type.setEntreSetmana(true);
                        relType.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                        check_type.setImageResource(R.drawable.checkbox_checked);
                        texttype.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                    }
                }
            });
            binding.inflateTypesEntresetmana.addView(relType);
        }
    }

    /**
     * Builds the weekend rows in the same way, bound to the capsDeSetmana flag and its own
     * container.
     */
    @SuppressLint("InflateParams")
    private void inflateTypesCapSetmana() {
        for (final QualificationTransportType type : listTypes) {
            final RelativeLayout relType = (RelativeLayout) layoutInflater.inflate(R.layout.fragment_qualifications_page3_inflatetypes, binding.inflateTypesCapssetmana, false);
            final ImageView check_type = relType.findViewById(R.id.check_type);
            TextView texttype = relType.findViewById(R.id.texttype);
            texttype.setText(type.getName());
            if (type.isCapsDeSetmana()) {
                relType.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                check_type.setImageResource(R.drawable.checkbox_checked);
                texttype.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            } else {
                relType.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                check_type.setImageResource(R.drawable.checkbox_unchecked);
                texttype.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            relType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type.isCapsDeSetmana()) {
                        type.setCapsDeSetmana(false);
                        relType.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                        check_type.setImageResource(R.drawable.checkbox_unchecked);
                        texttype.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                    } else {
                        type.setCapsDeSetmana(true);
                        relType.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                        check_type.setImageResource(R.drawable.checkbox_checked);
                        texttype.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                    }
                }
            });
            binding.inflateTypesCapssetmana.addView(relType);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) listener.onCreateFragment(numFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    /**
     * Returns false at the first type that has neither flag set. For example, bus marked weekday
     * only passes, but a metro with no flag fails. An empty list returns true.
     */
    private boolean checkTypeUtil() {
        for (final QualificationTransportType type : listTypes) {
            if (!type.isCapsDeSetmana() && !type.isEntreSetmana()) {
                return false;
            }
        }

        return true;
    }

    public boolean checkNext() {
        if (!checkTypeUtil()) {
            main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.qualifications_page4_error_no_select_type),
                    getString(R.string.aceptar), false, true);
            return false;
        }

        // Passes back the same list instance, whose flags the click handlers have already changed.
        qualification.setListTypes(listTypes);
        listener.onUpdateQuestionari(qualification);
        return true;
    }
}
