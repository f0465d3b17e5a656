/*
 * Page one of a multi-page questionnaire that edits one field of a shared Qualification. The owner
 * injects the Qualification and a QuestionFragmentListener before the view is created. On creation
 * the edit box is filled from getCp, and each resume reports page number 1 to the listener.
 * checkNext validates the box, writes its text back and passes the updated object to
 * onUpdateQuestionari.
 */
package com.brilazo.fgc.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentQualificationsPage1Binding;
import com.brilazo.fgc.persistence.database.models.Qualification;
import com.brilazo.fgc.ui.interfaces.QuestionFragmentListener;

public class Fragment_Qualifications_Page1 extends VoidFragment {
    MainActivity main;
    View view;
    Qualification qualification;
    QuestionFragmentListener listener;
    int numFragment = 1;
    private FragmentQualificationsPage1Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQualificationsPage1Binding.inflate(getLayoutInflater());
        view = binding.getRoot();
        main = (MainActivity) getActivity();
        initView();
        return view;
    }


    public void setQualification(Qualification qualification) {
        this.qualification = qualification;
    }

    public void setListener(QuestionFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Runs during onCreateView, so setQualification must be called before the view is created for
     * the saved value to appear.
     */
    private void initView() {
        if (qualification != null) {
            binding.editCp.setText(qualification.getCp());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onCreateFragment(numFragment);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    /**
     * When the box is empty, shows a one-button error popup and returns false, leaving
     * qualification untouched. Otherwise it stores the text and notifies the listener, so both
     * setters must have been called first.
     */
    public boolean checkNext() {
        closeKeyboard();
        if (TextUtils.isEmpty(binding.editCp.getText().toString())) {
            main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.qualifications_page1_error), getString(R.string.aceptar), false, true);
            return false;
        }
        qualification.setCp(binding.editCp.getText().toString());
        listener.onUpdateQuestionari(qualification);
        return true;
    }

    /**
     * Any exception from getting the input method service or hiding the keyboard is caught and
     * ignored, so validation carries on.
     */
    public void closeKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.editCp.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }
}
