/*
 * Shows one page of a multi-page qualifications questionnaire where the user toggles five boolean
 * flags (Feina, Estudis, Gestions, Oci, Altres) on a shared Qualification object; Altres also
 * carries free text. The Qualification is injected with setQualification, and onCreateView then
 * calls initView, which paints each option from its flag and attaches click listeners that flip
 * the flag and restyle that row. The QuestionFragmentListener from setListener is told the page
 * number on every resume. It receives the qualification only when an outside call to checkNext
 * passes validation: at least one flag set, and non-empty text if Altres is chosen.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentQualificationsPage6Binding;
import com.brilazo.fgc.persistence.database.models.Qualification;
import com.brilazo.fgc.ui.interfaces.QuestionFragmentListener;

/**
 * Edits the injected Qualification in place, so every toggle is already visible through any other
 * reference to the same object before onUpdateQuestionari is called.
 */
public class Fragment_Qualifications_Page6 extends VoidFragment {

    //Binding
    private FragmentQualificationsPage6Binding binding;

    //Vars
    MainActivity main;
    /**
     * Set from outside and never created here; click listeners, checkOptionSelected and checkNext
     * dereference it without a null check, so it must be set before the user interacts or
     * checkNext runs.
     */
    Qualification qualification;
    /**
     * Cleared in onDestroy, while checkNext calls it without a null check, so checkNext is only
     * usable while the fragment is alive and a listener has been set.
     */
    QuestionFragmentListener listener;
    View view;

    //Number of the fragment
    int numFragment = 6;

    //OVERRIDE METHODS
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //UI defines
        binding = FragmentQualificationsPage6Binding.inflate(getLayoutInflater());
        ScrollView root = binding.getRoot();
        // Kept as the context for color lookups, popups and the input method service; it must be
        // assigned before initView, which needs it for the text colors.
        main = (MainActivity) getActivity();

        //Init Interface
        initView();

        return root;
    }

    //GETTERS AND SETTERS
    public void setQualification(Qualification qualification) {
        // The flags are read only when initView runs during onCreateView, so a qualification set
        // after the view exists does not repaint the rows.
        this.qualification = qualification;
    }
    public Qualification getQualification() {
        return qualification;
    }
    public void setListener(QuestionFragmentListener listener) {
        this.listener = listener;
    }

    //OTHER METHODS
    private void initView() {

        // Only the initial painting is skipped when no qualification is set; the listeners below
        // are attached either way and read the object when clicked.
        if(qualification != null) {
            // Each option is styled as a trio: background rectangle, checkbox icon, and label
            // color (black when selected, grey when not).
            if (qualification.isMotiuFeina()) {
                binding.btnFeina.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkTypeFeina.setImageResource(R.drawable.checkbox_checked);
                binding.texttypeFeina.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            } else {
                binding.btnFeina.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkTypeFeina.setImageResource(R.drawable.checkbox_unchecked);
                binding.texttypeFeina.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            if (qualification.isMotiuEstudis()) {
                binding.btnEstudis.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkTypeEstudis.setImageResource(R.drawable.checkbox_checked);
                binding.texttypeEstudis.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            } else {
                binding.btnEstudis.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkTypeEstudis.setImageResource(R.drawable.checkbox_unchecked);
                binding.texttypeEstudis.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            if (qualification.isMotiuGestions()) {
                binding.btnGestions.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkTypeGestions.setImageResource(R.drawable.checkbox_checked);
                binding.texttypeGestions.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            } else {
                binding.btnGestions.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkTypeGestions.setImageResource(R.drawable.checkbox_unchecked);
                binding.texttypeGestions.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            if (qualification.isMotiuOci()) {
                binding.btnOci.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkTypeOci.setImageResource(R.drawable.checkbox_checked);
                binding.texttypeOci.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            } else {
                binding.btnOci.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkTypeOci.setImageResource(R.drawable.checkbox_unchecked);
                binding.texttypeOci.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            // Altres also drives the text field, shown and filled from the stored text when
            // selected, hidden and emptied otherwise; the stored text itself is left unchanged.
            if (qualification.isMotiuAltres()) {
                binding.btnAltres.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkTypeAltres.setImageResource(R.drawable.checkbox_checked);
                binding.texttypeAltres.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                binding.editAltres.setVisibility(View.VISIBLE);
                binding.editAltres.setText(qualification.getMotiuTextAltres());
            } else {
                binding.btnAltres.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkTypeAltres.setImageResource(R.drawable.checkbox_unchecked);
                binding.texttypeAltres.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                binding.editAltres.setVisibility(View.GONE);
                binding.editAltres.setText("");
            }
        }

        //Funcio de selccio de tipus Feina
        binding.btnFeina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Every option button follows the same toggle: read the current flag, store its
               // negation, then apply the matching trio of styles, so repeated clicks alternate
               // the state.
               if(!qualification.isMotiuFeina()){

                   qualification.setMotiuFeina(true);

                   binding.btnFeina.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                   binding.checkTypeFeina.setImageResource(R.drawable.checkbox_checked);
                   binding.texttypeFeina.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));

               }else{

                   qualification.setMotiuFeina(false);

                   binding.btnFeina.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                   binding.checkTypeFeina.setImageResource(R.drawable.checkbox_unchecked);
                   binding.texttypeFeina.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
               }
            }
        });

        //Funcio de selccio de tipus Estudis
        binding.btnEstudis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!qualification.isMotiuEstudis()){

                    qualification.setMotiuEstudis(true);

                    binding.btnEstudis.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkTypeEstudis.setImageResource(R.drawable.checkbox_checked);
                    binding.texttypeEstudis.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));

                }else{

                    qualification.setMotiuEstudis(false);

                    binding.btnEstudis.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                    binding.checkTypeEstudis.setImageResource(R.drawable.checkbox_unchecked);
                    binding.texttypeEstudis.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                }
            }
        });

        //Funcio de selccio de tipus Gestions
        binding.btnGestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!qualification.isMotiuGestions()){

                    qualification.setMotiuGestions(true);

                    binding.btnGestions.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkTypeGestions.setImageResource(R.drawable.checkbox_checked);
                    binding.texttypeGestions.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));

                }else{

                    qualification.setMotiuGestions(false);

                    binding.btnGestions.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                    binding.checkTypeGestions.setImageResource(R.drawable.checkbox_unchecked);
                    binding.texttypeGestions.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                }
            }
        });

        //Funcio de selccio de tipus Oci
        binding.btnOci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!qualification.isMotiuOci()){

                    qualification.setMotiuOci(true);

                    binding.btnOci.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkTypeOci.setImageResource(R.drawable.checkbox_checked);
                    binding.texttypeOci.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));

                }else{

                    qualification.setMotiuOci(false);

                    binding.btnOci.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                    binding.checkTypeOci.setImageResource(R.drawable.checkbox_unchecked);
                    binding.texttypeOci.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                }
            }
        });

        //Funcio de selccio de tipus Altres
        binding.btnAltres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!qualification.isMotiuAltres()){

                    qualification.setMotiuAltres(true);

                    binding.btnAltres.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkTypeAltres.setImageResource(R.drawable.checkbox_checked);
                    binding.texttypeAltres.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                    // Refilling from the model brings back text that was committed earlier, by
                    // Done or by checkNext, when Altres is switched off and on again.
                    binding.editAltres.setVisibility(View.VISIBLE);
                    binding.editAltres.setText(qualification.getMotiuTextAltres());

                }else{

                    // Only the flag is cleared, not the stored text, which is what lets the text
                    // reappear when Altres is selected again.
                    qualification.setMotiuAltres(false);

                    binding.btnAltres.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                    binding.checkTypeAltres.setImageResource(R.drawable.checkbox_unchecked);
                    binding.texttypeAltres.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                    binding.editAltres.setVisibility(View.GONE);
                    binding.editAltres.setText("");
                    // The field being hidden may hold focus, so the keyboard is closed explicitly
                    // rather than left open over a gone view.
                    closeKeyboard();
                }
            }
        });

        //Text d'altres
        binding.editAltres.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the Done action is handled; any other action returns false, so the event is
                // left for the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //Check errors
                    if (TextUtils.isEmpty(binding.editAltres.getText().toString())) {
                        // Empty text shows the error popup and returns false, leaving the keyboard
                        // open and the model text untouched.
                        main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.qualifications_page3_error_altres_no_text), getString(R.string.aceptar), false, true);
                        return false;
                    }

                    closeKeyboard();
                    // Text reaches the model here only after it passes the empty check, so
                    // pressing Done on an empty field never overwrites a previously stored value.
                    qualification.setMotiuTextAltres(binding.editAltres.getText().toString());
                    return true;
                }

                return false;
            }
        });
    }

    //OVERRIDE METHODS
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first creation, so the listener hears 6 again
        // whenever the user comes back to this page.
        if(listener != null) listener.onCreateFragment(numFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener before closeKeyboard means any later checkNext would fail at
        // onUpdateQuestionari; closeKeyboard itself swallows errors, so destruction does not fail
        // on it.
        listener = null;
        closeKeyboard();
    }

    /**
     * Aqui es realitza la comprovacio dels valors del fragment abans de passar al seguent.
     */
    public boolean checkOptionSelected() {
        // True as soon as any one flag is set; for example, with only Oci true the chain returns
        // true after its fourth term.
        return qualification.isMotiuFeina() || qualification.isMotiuEstudis() || qualification.isMotiuGestions() || qualification.isMotiuOci() || qualification.isMotiuAltres();
    }
    /**
     * Validates in a fixed order and stops at the first failure, showing one popup: first the
     * no-selection case, then Altres without text; only when both pass is the keyboard closed and
     * the listener notified.
     */
    public boolean checkNext() {

        //Sense seleccio de tipus
        if(!checkOptionSelected()) {
            // With all five flags false, the user sees the no-type error and the page stays, since
            // false is returned before the Altres text is touched.
            main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.qualifications_page6_error_no_select_type), getString(R.string.aceptar), false, true);
            return false;
        }

        //Altres sense text
        if(qualification.isMotiuAltres()) qualification.setMotiuTextAltres(binding.editAltres.getText().toString());
        // The preceding copy from the field means text typed without pressing Done still counts.
        // For example, with Altres selected and an empty field, the stored text becomes empty,
        // this check fails, and false is returned.
        if(qualification.isMotiuAltres() && (qualification.getMotiuTextAltres() == null || TextUtils.isEmpty(qualification.getMotiuTextAltres()))) {
            main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.qualifications_page3_error_altres_no_text), getString(R.string.aceptar), false, true);
            return false;
        }

        //CORRECTE
        closeKeyboard();
        // Hands the same, already mutated qualification object to the listener; reaching this line
        // means at least one flag is set and any Altres text is non-empty.
        listener.onUpdateQuestionari(qualification);
        return true;
    }

    /**
     * Aqui es tanca el teclat.
     */
    public void closeKeyboard() {
        // Any exception from the service lookup or the hide call is swallowed, so callers such as
        // onDestroy and the Altres toggle never fail because of it.
        try {
            InputMethodManager imm = (InputMethodManager) main.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The text field's window token identifies the window whose keyboard is hidden;
            // passing 0 hides it with no extra flags.
            imm.hideSoftInputFromWindow(binding.editAltres.getWindowToken(), 0);
        } catch (Exception ex) {}
    }
}
