/*
 * Shows page 5 of a qualification questionnaire, with three mutually exclusive day options and a
 * spinner of ticket types, and writes each choice straight into the Qualification object handed in
 * through setQualification. The owner must call setQualification and setListener before the view
 * is created, because the spinner and click handlers read the qualification directly. When the
 * view is built, initView first fills the spinner, then restores the saved options and wires the
 * buttons. On resume the page reports its number to the listener. checkNext checks that a ticket
 * type is chosen before passing the qualification back through the listener.
 */
package com.brilazo.fgc.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentQualificationsPage5Binding;
import com.brilazo.fgc.persistence.database.models.Qualification;
import com.brilazo.fgc.ui.interfaces.QuestionFragmentListener;

import java.util.Arrays;
import java.util.List;

public class Fragment_Qualifications_Page5 extends VoidFragment
{
    // **********************************************************************************************
    // **********************************************************************************************
    // ***** VARIABLES GLOBALS </ START >

    private FragmentQualificationsPage5Binding binding;
    /**
     * Set by the owner and cleared in onDestroy; it receives the page number on resume and the
     * edited qualification from checkNext.
     */
    QuestionFragmentListener listener;
    MainActivity main;
    /**
     * Edited in place by the click and spinner handlers, so the caller's object reflects every
     * choice without a separate save step.
     */
    Qualification qualification;
    /**
     * Ticket names from the string array, without the hint row; spinner position is always list
     * index plus one.
     */
    List<String> listBitllets;
    /**
     * Page number reported to the listener each time the fragment resumes.
     */
    int numFragment = 5;

    // ***** VARIABLES GLOBALS </ END >
    // **********************************************************************************************
    // **********************************************************************************************
    // ***** CICLE DE VIDA DEL FRAGMENT </ START >

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentQualificationsPage5Binding.inflate(getLayoutInflater());

        // The cast requires the hosting activity to be MainActivity; it is used for resources,
        // colors and the popup controller.
        main = (MainActivity) getActivity();

        // -----------------------------------
        // Definim les Vistes
        // -----------------------------------

        ScrollView root = binding.getRoot();

        // Runs after binding and main are assigned, since initView and initSpinner read both.
        initView();

        return root;
    }

    /**
     * Call before the view is created; initSpinner reads this object without a null check.
     */
    public  void setQualification(Qualification q)
    {
        qualification = q;
    }

    public  Qualification getQualification()
    {
        return qualification;
    }

    public  void setListener(QuestionFragmentListener l)
    {
        listener = l;
    }


    // ***** CICLE DE VIDA DEL FRAGMENT </ END >
    // **********************************************************************************************
    // **********************************************************************************************
    // ***** ACCIONS AL CLICAR BOTONS </ START >


    private void initAllButtons() {

        // Clears all three options, both on screen and in the model, so a caller that then sets
        // one flag leaves exactly one of the three true.
        binding.btnCadadia.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
        binding.btnEntresetmana.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
        binding.btnCapssetmana.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);

        binding.checkCadadia.setImageResource(R.drawable.checkbox_off);
        binding.checkEntresetmana.setImageResource(R.drawable.checkbox_off);
        binding.checkCapssetmana.setImageResource(R.drawable.checkbox_off);

        binding.textcadadia.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
        binding.textentresetmana.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
        binding.textcapssetmana.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));

        qualification.setCadaDia(false);
        qualification.setEntreSetmana(false);
        qualification.setCapsDeSetmana(false);
    }

    // ***** ACCIONS AL CLICAR BOTONS </ END >
    // **********************************************************************************************
    // **********************************************************************************************
    // ***** INIT STUFF </ START >

    private void initView() {

        // -----------------------------------
        // Omplim el Spinner de tipus de bitllet
        // -----------------------------------

        initSpinner();

        // -----------------------------------
        // Ompliment de la qualificació
        // -----------------------------------

        if (qualification != null) {

            // Each flag is restored on its own, so if more than one is stored as true, several
            // options show as selected until the next click resets them.
            if (qualification.isCadaDia()) {
                binding.btnCadadia.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkCadadia.setImageResource(R.drawable.checkbox_on);
                binding.textcadadia.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            } else {
                binding.btnCadadia.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkCadadia.setImageResource(R.drawable.checkbox_off);
                binding.textcadadia.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            if (qualification.isEntreSetmana()) {
                binding.btnEntresetmana.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkEntresetmana.setImageResource(R.drawable.checkbox_on);
                binding.textentresetmana.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            } else {
                binding.btnEntresetmana.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkEntresetmana.setImageResource(R.drawable.checkbox_off);
                binding.textentresetmana.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            if (qualification.isCapsDeSetmana()) {
                binding.btnCapssetmana.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkCapssetmana.setImageResource(R.drawable.checkbox_on);
                binding.textcapssetmana.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            } else {
                binding.btnCapssetmana.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkCapssetmana.setImageResource(R.drawable.checkbox_off);
                binding.textcapssetmana.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }



        }


        // -----------------------------------
        // Definim els OnClick dels botons
        // -----------------------------------

        binding.btnCadadia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicking an option that is already selected does nothing, so an option can be
                // replaced by another but never cleared to none.
                if (!qualification.isCadaDia()) {
                    // The reset has to come before setCadaDia(true), because initAllButtons sets
                    // all three flags to false.
                    initAllButtons();

                    qualification.setCadaDia(true);

                    binding.btnCadadia.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkCadadia.setImageResource(R.drawable.checkbox_on);
                    binding.textcadadia.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                }
            }
        });

        // Same pattern as the first option: reset all, then select this one.
        binding.btnEntresetmana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!qualification.isEntreSetmana()) {
                    initAllButtons();

                    qualification.setEntreSetmana(true);

                    binding.btnEntresetmana.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkEntresetmana.setImageResource(R.drawable.checkbox_on);
                    binding.textentresetmana.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                }
            }
        });

        // Same pattern as the first option: reset all, then select this one.
        binding.btnCapssetmana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!qualification.isCapsDeSetmana()) {
                    initAllButtons();

                    qualification.setCapsDeSetmana(true);

                    binding.btnCapssetmana.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkCapssetmana.setImageResource(R.drawable.checkbox_on);
                    binding.textcapssetmana.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                }
            }
        });
    }

    private void initSpinner()
    {
        listBitllets = Arrays.asList(main.getResources().getStringArray(R.array.qualifications_page5_bitllets));
        // One extra slot for the hint; for example three ticket names give four rows, the hint at
        // 0 and the names at 1 to 3.
        String listFromResources[] = new String[listBitllets.size() + 1];
        listFromResources[0] = main.getString(R.string.qualifications_page5_tipus_bitllet_hint);

        for(int i = 0; i < listBitllets.size(); i++)
        {
            listFromResources[i+1] = listBitllets.get(i);
        }

        // The same row layout serves both the closed spinner and its drop-down, as set again
        // below.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(main, R.layout.fragment_qualifications_page5_spinner_bitllets, listFromResources){
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                View view = super.getDropDownView(position, convertView, parent);

                // The cast assumes the root of the row layout is a TextView.
                TextView tv = (TextView)view;

                // Greys out the hint row in the drop-down so it reads as a placeholder rather than
                // a choice.
                if (position == 0)
                    tv.setTextColor(getResources().getColor(R.color.colorGreyText));
                else
                    tv.setTextColor(getResources().getColor(R.color.colorBlackText));

                return view;
            }
        };
        adapter.setDropDownViewResource(R.layout.fragment_qualifications_page5_spinner_bitllets);
        binding.spinnerbitllet.setAdapter(adapter);

        binding.spinnerbitllet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position == 0)
                {
                    // The hint row maps to an empty string, which checkNext treats as no ticket
                    // chosen.
                    qualification.setTipusBitllet("");
                }else {
                    // Undoes the hint offset; for example position 2 stores listBitllets.get(1).
                    qualification.setTipusBitllet(listBitllets.get(position - 1));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Restores a previously saved ticket type only when one is stored, leaving the hint shown
        // otherwise.
        if(qualification.getTipusBitllet() != null && !TextUtils.isEmpty(qualification.getTipusBitllet()))
        {
            binding.spinnerbitllet.setSelection(getPositionTipusBitllet(qualification.getTipusBitllet()));
        }
    }

    private int getPositionTipusBitllet(String tipusFromDataBase)
    {
        for(int i = 0; i < listBitllets.size(); i++)
        {
            // Matching ignores case, so a stored value that differs only in letter case still
            // finds its row; the plus one skips the hint row.
            if(listBitllets.get(i).equalsIgnoreCase(tipusFromDataBase))
                return i + 1;
        }

        // An unknown stored value falls back to the hint row.
        return 0;
    }

    // ***** INIT STUFF </ END >
    // **********************************************************************************************
    // **********************************************************************************************
    // ***** LISTENER STUFF </ START >

    @Override
    public void onResume() {
        super.onResume();

        // The listener may never have been set, or may already be cleared by onDestroy.
        if (listener != null)
            listener.onCreateFragment(numFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        listener = null;
    }

    // ***** LISTENER STUFF </ END >
    // **********************************************************************************************
    // **********************************************************************************************

    public boolean checkNext()
    {
        // Rejects a missing ticket type, an empty one as stored for the hint row, or one equal to
        // the hint text itself, compared ignoring case.
        if(qualification.getTipusBitllet() == null || TextUtils.isEmpty(qualification.getTipusBitllet())
        || qualification.getTipusBitllet().equalsIgnoreCase(main.getString(R.string.qualifications_page5_tipus_bitllet_hint)))
        {
            // Shows a one-button error popup and keeps the user on this page.
            main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.qualifications_page5_error_no_bitllet), getString(R.string.aceptar), false, true);
            return false;
        }

        // Only a valid ticket type reaches here; the listener gets the qualification with all
        // choices made on this page.
        listener.onUpdateQuestionari(qualification);
        return true;
    }


}
