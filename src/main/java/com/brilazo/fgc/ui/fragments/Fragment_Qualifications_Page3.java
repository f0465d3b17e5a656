/*
 * Shows eleven transport types as tappable rows in a fixed order, lets the user toggle each one,
 * and gives the last, catch-all row a free-text field. It then writes the chosen types back into
 * the shared Qualification. onCreateView inflates the binding, takes the hosting MainActivity and
 * calls initView, which rebuilds listTypes with generateTypes and then builds one row per entry
 * with inflateAllTypes. Row clicks change the QualificationTransportType objects directly, so
 * listTypes is the state that checkNext later checks and filters. setQualification must be called
 * before checkNext, and setListener too, because checkNext uses both without a null check, unlike
 * onResume.
 */
package com.brilazo.fgc.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentQualificationsPage3Binding;
import com.brilazo.fgc.persistence.database.models.Qualification;
import com.brilazo.fgc.persistence.database.models.QualificationTransportType;
import com.brilazo.fgc.ui.interfaces.QuestionFragmentListener;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Qualifications_Page3 extends VoidFragment {
    /**
     * Holds the inflated layout; its inflateTypes container receives one row per entry of
     * listTypes, in list order.
     */
    private FragmentQualificationsPage3Binding binding;

    /**
     * Receives the page number on every resume and the updated qualification from checkNext;
     * onDestroy sets it to null.
     */
    QuestionFragmentListener listener;
    MainActivity main;
    LayoutInflater layoutInflater;

    Qualification qualification;
    View view;
    /**
     * Page index reported to the listener in onResume.
     */
    int numFragment = 3;
    /**
     * Working list in display order. The click handlers change these objects in place, and
     * checkOthersWithoutText relies on the catch-all entry being the last one added.
     */
    List<QualificationTransportType> listTypes = new ArrayList<>();

    public Fragment_Qualifications_Page3() {
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container argument is not used; the layout is inflated with the fragment's own
        // inflater and returned as the root.
        binding = FragmentQualificationsPage3Binding.inflate(getLayoutInflater());
        ScrollView root = binding.getRoot();

        // main and layoutInflater must be set before initView, because generateTypes reads strings
        // through main and inflateAllTypes inflates rows with layoutInflater.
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
        // Clearing first stops a second onCreateView on the same instance from adding another
        // eleven entries after the existing ones.
        listTypes.clear();
        generateTypes();
        inflateAllTypes();
    }

    /**
     * Scans the list in order and returns the first entry whose name equals type ignoring case,
     * for example a stored name "Metro" matches "METRO". It returns null when nothing matches or
     * the list is empty.
     */
    public QualificationTransportType containsType(List<QualificationTransportType> list, String type) {
        for (QualificationTransportType qt : list) {
            if (qt.getName().equalsIgnoreCase(type)) {
                return qt;
            }
        }
        return null;
    }

    private void generateTypes() {
        // When the qualification already holds types, each of the eleven names is looked up there
        // so stored objects, with their flags and text, are reused. For example, if bus and metro
        // were stored, positions 0 and 2 take those objects and the other nine are new.
        if (qualification != null && qualification.getListTypes() != null && qualification.getListTypes().size() > 0) {
            // Matching uses the resource string, so a stored type is reused only when its name
            // equals that string ignoring case.
            QualificationTransportType qt1 = containsType(qualification.getListTypes(),main.getString(R.string.qualifications_page3_type_autobus));
            if(qt1!= null) {
                listTypes.add(qt1);
            }
            else {
                qt1 = new QualificationTransportType();
                qt1.setName(main.getString(R.string.qualifications_page3_type_autobus));
                listTypes.add(qt1);
            }

            qt1 = containsType(qualification.getListTypes(),main.getString(R.string.qualifications_page3_type_cotxe));
            if(qt1!= null) {
                listTypes.add(qt1);
            }
            else {
                qt1 = new QualificationTransportType();
                qt1.setName(main.getString(R.string.qualifications_page3_type_cotxe));
                listTypes.add(qt1);
            }

            qt1 = containsType(qualification.getListTypes(),main.getString(R.string.qualifications_page3_type_metro));
            if(qt1!= null) {
                listTypes.add(qt1);
            }
            else {
                qt1 = new QualificationTransportType();
                qt1.setName(main.getString(R.string.qualifications_page3_type_metro));
                listTypes.add(qt1);
            }

            qt1 = containsType(qualification.getListTypes(),main.getString(R.string.qualifications_page3_type_patinet));
            if(qt1!= null) {
                listTypes.add(qt1);
            }
            else {
                qt1 = new QualificationTransportType();
                qt1.setName(main.getString(R.string.qualifications_page3_type_patinet));
                listTypes.add(qt1);
            }

            qt1 = containsType(qualification.getListTypes(),main.getString(R.string.qualifications_page3_type_tramvia));
            if(qt1!= null) {
                listTypes.add(qt1);
            }
            else {
                qt1 = new QualificationTransportType();
                qt1.setName(main.getString(R.string.qualifications_page3_type_tramvia));
                listTypes.add(qt1);
            }

            qt1 = containsType(qualification.getListTypes(),main.getString(R.string.qualifications_page3_type_bici));
            if(qt1!= null) {
                listTypes.add(qt1);
            }
            else {
                qt1 = new QualificationTransportType();
                qt1.setName(main.getString(R.string.qualifications_page3_type_bici));
                listTypes.add(qt1);
            }

            qt1 = containsType(qualification.getListTypes(),main.getString(R.string.qualifications_page3_type_bici_comartida));
            if(qt1!= null) {
                listTypes.add(qt1);
            }
            else {
                qt1 = new QualificationTransportType();
                qt1.setName(main.getString(R.string.qualifications_page3_type_bici_comartida));
                listTypes.add(qt1);
            }

            qt1 = containsType(qualification.getListTypes(),main.getString(R.string.qualifications_page3_type_moto));
            if(qt1!= null) {
                listTypes.add(qt1);
            }
            else {
                qt1 = new QualificationTransportType();
                qt1.setName(main.getString(R.string.qualifications_page3_type_moto));
                listTypes.add(qt1);
            }

            qt1 = containsType(qualification.getListTypes(),main.getString(R.string.qualifications_page3_type_fgc));
            if(qt1!= null) {
                listTypes.add(qt1);
            }
            else {
                qt1 = new QualificationTransportType();
                qt1.setName(main.getString(R.string.qualifications_page3_type_fgc));
                listTypes.add(qt1);
            }

            qt1 = containsType(qualification.getListTypes(),main.getString(R.string.qualifications_page3_type_renfe));
            if(qt1!= null) {
                listTypes.add(qt1);
            }
            else {
                qt1 = new QualificationTransportType();
                qt1.setName(main.getString(R.string.qualifications_page3_type_renfe));
                listTypes.add(qt1);
            }

            qt1 = containsType(qualification.getListTypes(),main.getString(R.string.qualifications_page3_type_altres));
            if(qt1!= null) {
                listTypes.add(qt1);
            }
            else {
                // Only a newly created catch-all entry is marked with setOthers(true); a reused
                // one keeps whatever flag it was stored with.
                qt1 = new QualificationTransportType();
                qt1.setName(main.getString(R.string.qualifications_page3_type_altres));
                qt1.setOthers(true);
                listTypes.add(qt1);
            }
        }
        else {
            // With no stored types, or an empty list, all eleven entries are created new in the
            // same order as the branch above.
            QualificationTransportType qt = new QualificationTransportType();
            qt.setName(main.getString(R.string.qualifications_page3_type_autobus));
            listTypes.add(qt);

            qt = new QualificationTransportType();
            qt.setName(main.getString(R.string.qualifications_page3_type_cotxe));
            listTypes.add(qt);

            qt = new QualificationTransportType();
            qt.setName(main.getString(R.string.qualifications_page3_type_metro));
            listTypes.add(qt);

            qt = new QualificationTransportType();
            qt.setName(main.getString(R.string.qualifications_page3_type_patinet));
            listTypes.add(qt);

            qt = new QualificationTransportType();
            qt.setName(main.getString(R.string.qualifications_page3_type_tramvia));
            listTypes.add(qt);

            qt = new QualificationTransportType();
            qt.setName(main.getString(R.string.qualifications_page3_type_bici));
            listTypes.add(qt);

            qt = new QualificationTransportType();
            qt.setName(main.getString(R.string.qualifications_page3_type_bici_comartida));
            listTypes.add(qt);

            qt = new QualificationTransportType();
            qt.setName(main.getString(R.string.qualifications_page3_type_moto));
            listTypes.add(qt);

            qt = new QualificationTransportType();
            qt.setName(main.getString(R.string.qualifications_page3_type_fgc));
            listTypes.add(qt);

            qt = new QualificationTransportType();
            qt.setName(main.getString(R.string.qualifications_page3_type_renfe));
            listTypes.add(qt);

            qt = new QualificationTransportType();
            qt.setName(main.getString(R.string.qualifications_page3_type_altres));
            // Only this last entry has the others flag, which enables the text field in
            // inflateAllTypes.
            qt.setOthers(true);
            listTypes.add(qt);
        }
    }

    /**
     * Inflates one row per type, sets its first look from the type's selection state, and attaches
     * a click toggle. For the catch-all type it also wires the text field.
     */
    @SuppressLint("InflateParams")
    private void inflateAllTypes() {
        for (final QualificationTransportType type: listTypes) {
            // Passing the container with attachToRoot false gives the row the right layout params;
            // the row is added to the container explicitly at the end of the loop.
            final RelativeLayout relType = (RelativeLayout) layoutInflater.inflate(R.layout.fragment_qualifications_page3_inflatetypes, binding.inflateTypes, false);
            final ImageView check_type = relType.findViewById(R.id.check_type);
            final EditText edit_altres = relType.findViewById(R.id.edit_altres);
            final TextView texttype = relType.findViewById(R.id.texttype);
            texttype.setText(type.getName());
            // The first look matches the stored selection, so reused entries appear already
            // checked.
            if (type.isSelected()) {
                relType.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                check_type.setImageResource(R.drawable.checkbox_checked);
                texttype.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            } else {
                relType.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                check_type.setImageResource(R.drawable.checkbox_unchecked);
                texttype.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            // Only the catch-all row uses edit_altres; the text field stays visible only while the
            // row is selected.
            if (type.isOthers()) {
                if (type.isSelected()) {
                    edit_altres.setVisibility(View.VISIBLE);
                    edit_altres.setText(type.getTextOthers());
                } else {
                    edit_altres.setVisibility(View.GONE);
                }

                // On the Done key, empty text shows an alert and returns false so the field stays
                // active. Otherwise the keyboard is closed and the text is stored on the type.
                edit_altres.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {

                            if (TextUtils.isEmpty(edit_altres.getText().toString())) {
                                main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.qualifications_page3_error_altres_no_text),
                                        getString(R.string.aceptar), false, true);
                                return false;
                            }

                            closeKeyboard(edit_altres);
                            type.setTextOthers(edit_altres.getText().toString());
                            return true;
                        }
                        return false;
                    }
                });
            }
            // Each click flips the selection and updates the background, checkbox image and text
            // color together, so the row always matches type.isSelected().
            relType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type.isSelected()) {
                        type.setSelected(false);
                        relType.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                        check_type.setImageResource(R.drawable.checkbox_unchecked);
                        texttype.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));

                        // Deselecting the catch-all row clears both the field and the stored text,
                        // so earlier text is not kept once the row is unchecked.
                        if (type.isOthers()) {
                            edit_altres.setVisibility(View.GONE);
                            edit_altres.setText("");
                            type.setTextOthers("");
                            closeKeyboard(edit_altres);
                        }
                    } else {
                        relType.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                        check_type.setImageResource(R.drawable.checkbox_checked);
                        texttype.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                        type.setSelected(true);
                        if (type.isOthers()) {
                            edit_altres.setVisibility(View.VISIBLE);
                            // Restores the stored text, which is empty if the row was deselected
                            // earlier in this session.
                            edit_altres.setText(type.getTextOthers());
                        }
                    }
                }
            });
            binding.inflateTypes.addView(relType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page's number each time it resumes, but only while a listener is set.
        if (listener != null) listener.onCreateFragment(numFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    /**
     * Returns true as soon as any entry is selected; it returns false for an empty list or when
     * none is selected.
     */
    private boolean checkElementSelected() {
        for (QualificationTransportType type : listTypes) {
            if (type.isSelected()) return true;
        }
        return false;
    }

    /**
     * Returns true when the catch-all entry is not selected. When it is selected, it reads the
     * text from the row's field, stores it on the entry and returns whether the text was
     * non-empty.
     */
    private boolean checkOthersWithoutText() {
        int selection = 0;
        QualificationTransportType typeOthers = null;
        for (QualificationTransportType type : listTypes) {
            if (type.isOthers() && type.isSelected()) {
                selection = 1;
                typeOthers = type;
            }
        }

        if (selection == 1) {
            // The "others" row is the last one added, read its text field directly
            RelativeLayout rel = (RelativeLayout) binding.inflateTypes.getChildAt((binding.inflateTypes.getChildCount() - 1));
            EditText edit = rel.findViewById(R.id.edit_altres);
            // The keyboard is hidden before checking, whether or not the text turns out empty.
            closeKeyboard(edit);

            if (TextUtils.isEmpty(edit.getText().toString())) {
                return false;
            } else {
                // typeOthers is always set whenever selection is 1, because both are assigned in
                // the same branch.
                if (typeOthers != null) {
                    typeOthers.setTextOthers(edit.getText().toString());
                } else return false;
                return true;
            }
        }
        return true;
    }

    /**
     * Checks, in order, that at least one type is selected and that a selected catch-all row has
     * text, showing the matching alert and returning false at the first failure. On success it
     * stores only the selected types and passes the qualification to the listener.
     */
    public boolean checkNext() {
        if (!checkElementSelected()) {
            main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.qualifications_page3_error_no_selection),
                    getString(R.string.aceptar), false, true);
            return false;
        }

        if (!checkOthersWithoutText()) {
            main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.qualifications_page3_error_altres_no_text),
                    getString(R.string.aceptar), false, true);
            return false;
        }

        // Keeps the selected entries in display order, for example bus and metro give a list of
        // two. Unselected entries are dropped, so the next generateTypes creates new objects for
        // them.
        List<QualificationTransportType> list = new ArrayList<>();
        for (QualificationTransportType type : listTypes) {
            if (type.isSelected()) list.add(type);
        }

        // Replaces the qualification's list, so the next page sees only the selected types.
        qualification.setListTypes(list);
        listener.onUpdateQuestionari(qualification);
        return true;
    }

    /**
     * Hides the soft keyboard for the given field's window. Any exception is discarded, so a
     * failure here does not stop the calling check or click handler.
     */
    public void closeKeyboard(EditText editText) {
        try {
            InputMethodManager inputManager = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }
}
