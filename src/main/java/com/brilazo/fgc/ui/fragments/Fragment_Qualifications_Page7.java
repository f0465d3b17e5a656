/*
 * Drives one page of a multi-page qualification form where the user toggles eight activity options
 * held as boolean flags on a shared Qualification object. When the view is created, initView
 * paints each option from the model and wires click handlers that flip the flag and repaint the
 * same three views (background, checkbox, text color). The Altres option also reveals a text field
 * whose content is copied into the model when the keyboard Done action is pressed or when
 * checkNext runs. The host passes in the model and a listener, then calls checkNext to validate
 * the page and pass the updated model back through the listener.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentQualificationsPage7Binding;
import com.brilazo.fgc.persistence.database.models.Qualification;
import com.brilazo.fgc.ui.interfaces.QuestionFragmentListener;

/**
 * The page holds no form state of its own: every selection is written straight into the
 * qualification object, so the host that supplied it sees each change as it happens.
 */
public class Fragment_Qualifications_Page7 extends VoidFragment {

    /**
     * Created in onCreateView and read by initView, checkNext and closeKeyboard, so those methods
     * depend on the view having been created first.
     */
    private FragmentQualificationsPage7Binding binding;
    View view;
    QuestionFragmentListener listener;
    /**
     * Hosting activity, used as the Context for color lookups, as the source of the popup
     * controller and as the provider of the input method service.
     */
    MainActivity main;
    /**
     * Page index passed to the listener on every resume, so the host can tell which page is
     * currently in front.
     */
    int numFragment = 7; //! Número de vista del fragment

    /**
     * Model shared with the host; the click handlers, the Done action and checkNext all mutate
     * this same instance rather than a copy.
     */
    Qualification qualification;

    //! Constructor por defecto.
    public Fragment_Qualifications_Page7() {
        //! Fragment vacío.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent, so the container argument is
        // ignored here and the root is returned to the framework unattached.
        binding = FragmentQualificationsPage7Binding.inflate(getLayoutInflater());
        View viewRoot = binding.getRoot();
        // The host must be a MainActivity or this cast throws; main has to be assigned before
        // initView because every color lookup there passes it to ContextCompat.getColor.
        main = (MainActivity) getActivity();

        // Runs only after binding and main are both set, since every branch of initView touches
        // both.
        initView();

        return viewRoot;
    }
    /**
     * Should be called before the view is created so initView can paint the stored selections; a
     * later call replaces the model but does not repaint views that are already built.
     */
    public void setQualification(Qualification qualification)
    {
        this.qualification = qualification;
    }
    public Qualification getQualification()
    {
        return qualification;
    }
    /**
     * The listener is used by onResume to report the page number and by checkNext to hand back the
     * validated model.
     */
    public void setListener(QuestionFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Works in two phases: first paints the current model onto the views, then registers one
     * toggle handler per option plus the Done handler for the Altres text field.
     */
    private void initView() {
        // With no model yet, the views keep whatever state the layout defines and only the
        // handlers are registered.
        if (qualification != null) {
            // Each of the eight blocks follows one pattern: a set flag gives the selected
            // rectangle, a checked box and black text, while a clear flag gives the unselected
            // rectangle, an unchecked box and grey text; this must stay in step with the matching
            // click handler below.
            if (qualification.isActivitatOci())
            {
                binding.btnOci.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkTypeOci.setImageResource(R.drawable.checkbox_checked);
                binding.texttypeOci.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            }else{
                binding.btnOci.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkTypeOci.setImageResource(R.drawable.checkbox_unchecked);
                binding.texttypeOci.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            if (qualification.isActivitatCiclesme())
            {
                binding.btnCiclisme.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkTypeCiclisme.setImageResource(R.drawable.checkbox_checked);
                binding.texttypeCiclisme.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            }else{
                binding.btnCiclisme.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkTypeCiclisme.setImageResource(R.drawable.checkbox_unchecked);
                binding.texttypeCiclisme.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            if (qualification.isActivitatEsportAire())
            {
                binding.btnEsportsaire.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkTypeEsportsaire.setImageResource(R.drawable.checkbox_checked);
                binding.texttypeEsportsaire.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            }else{
                binding.btnEsportsaire.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkTypeEsportsaire.setImageResource(R.drawable.checkbox_unchecked);
                binding.texttypeEsportsaire.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            if (qualification.isActivitatEsportNeu())
            {
                binding.btnEsportneu.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkTypeEsportneu.setImageResource(R.drawable.checkbox_checked);
                binding.texttypeEsportneu.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            }else{
                binding.btnEsportneu.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkTypeEsportneu.setImageResource(R.drawable.checkbox_unchecked);
                binding.texttypeEsportneu.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            if (qualification.isActivitatNatura())
            {
                binding.btnNatura.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkTypeNatura.setImageResource(R.drawable.checkbox_checked);
                binding.texttypeNatura.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            }else{
                binding.btnNatura.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkTypeNatura.setImageResource(R.drawable.checkbox_unchecked);
                binding.texttypeNatura.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            if (qualification.isActivitatTurisme())
            {
                binding.btnTurisme.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkTypeTurisme.setImageResource(R.drawable.checkbox_checked);
                binding.texttypeTurisme.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            }else{
                binding.btnTurisme.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkTypeTurisme.setImageResource(R.drawable.checkbox_unchecked);
                binding.texttypeTurisme.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            if (qualification.isActivitatTurismePobles())
            {
                binding.btnTurismepobles.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkTypeTurismepobles.setImageResource(R.drawable.checkbox_checked);
                binding.texttypeTurismepobles.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
            }else{
                binding.btnTurismepobles.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkTypeTurismepobles.setImageResource(R.drawable.checkbox_unchecked);
                binding.texttypeTurismepobles.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
            }

            // Altres is the only option that also drives the free-text field, showing it when
            // selected and hiding it otherwise.
            if (qualification.isActivitatAltres())
            {
                binding.btnAltres.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                binding.checkTypeAltres.setImageResource(R.drawable.checkbox_checked);
                binding.texttypeAltres.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                binding.editAltres.setVisibility(View.VISIBLE);
                // Restores previously saved text, so a page rebuilt after navigation shows what
                // was last stored in the model.
                binding.editAltres.setText(qualification.getActivitatTextAltres());
            }else{
                binding.btnAltres.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                binding.checkTypeAltres.setImageResource(R.drawable.checkbox_unchecked);
                binding.texttypeAltres.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                // GONE rather than INVISIBLE, so the hidden field takes no space in the layout.
                binding.editAltres.setVisibility(View.GONE);
                // Clears only the visible field; the text stored in the model is left untouched.
                binding.editAltres.setText("");
            }
        }

        // Every handler toggles by reading the model first: for example Oci false becomes true
        // with the selected look, and a second tap sets it back to false with the grey look.
        binding.btnOci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!qualification.isActivitatOci()) {
                    qualification.setActivitatOci(true);
                    binding.btnOci.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkTypeOci.setImageResource(R.drawable.checkbox_checked);
                    binding.texttypeOci.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                } else {
                    qualification.setActivitatOci(false);
                    binding.btnOci.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                    binding.checkTypeOci.setImageResource(R.drawable.checkbox_unchecked);
                    binding.texttypeOci.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                }
            }
        });
        binding.btnCiclisme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!qualification.isActivitatCiclesme()) {
                    qualification.setActivitatCiclesme(true);
                    binding.btnCiclisme.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkTypeCiclisme.setImageResource(R.drawable.checkbox_checked);
                    binding.texttypeCiclisme.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                } else {
                    qualification.setActivitatCiclesme(false);
                    binding.btnCiclisme.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                    binding.checkTypeCiclisme.setImageResource(R.drawable.checkbox_unchecked);
                    binding.texttypeCiclisme.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                }
            }
        });
        binding.btnEsportsaire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!qualification.isActivitatEsportAire()) {
                    qualification.setActivitatEsportAire(true);
                    binding.btnEsportsaire.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkTypeEsportsaire.setImageResource(R.drawable.checkbox_checked);
                    binding.texttypeEsportsaire.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                } else {
                    qualification.setActivitatEsportAire(false);
                    binding.btnEsportsaire.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                    binding.checkTypeEsportsaire.setImageResource(R.drawable.checkbox_unchecked);
                    binding.texttypeEsportsaire.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                }
            }
        });
        binding.btnEsportneu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!qualification.isActivitatEsportNeu()) {
                    qualification.setActivitatEsportNeu(true);
                    binding.btnEsportneu.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkTypeEsportneu.setImageResource(R.drawable.checkbox_checked);
                    binding.texttypeEsportneu.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                } else {
                    qualification.setActivitatEsportNeu(false);
                    binding.btnEsportneu.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                    binding.checkTypeEsportneu.setImageResource(R.drawable.checkbox_unchecked);
                    binding.texttypeEsportneu.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                }
            }
        });
        binding.btnNatura.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!qualification.isActivitatNatura()) {
                    qualification.setActivitatNatura(true);
                    binding.btnNatura.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkTypeNatura.setImageResource(R.drawable.checkbox_checked);
                    binding.texttypeNatura.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                } else {
                    qualification.setActivitatNatura(false);
                    binding.btnNatura.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                    binding.checkTypeNatura.setImageResource(R.drawable.checkbox_unchecked);
                    binding.texttypeNatura.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                }
            }
        });
        binding.btnTurisme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!qualification.isActivitatTurisme()) {
                    qualification.setActivitatTurisme(true);
                    binding.btnTurisme.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkTypeTurisme.setImageResource(R.drawable.checkbox_checked);
                    binding.texttypeTurisme.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                } else {
                    qualification.setActivitatTurisme(false);
                    binding.btnTurisme.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                    binding.checkTypeTurisme.setImageResource(R.drawable.checkbox_unchecked);
                    binding.texttypeTurisme.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                }
            }
        });
        binding.btnTurismepobles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!qualification.isActivitatTurismePobles()) {
                    qualification.setActivitatTurismePobles(true);
                    binding.btnTurismepobles.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkTypeTurismepobles.setImageResource(R.drawable.checkbox_checked);
                    binding.texttypeTurismepobles.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                } else {
                    qualification.setActivitatTurismePobles(false);
                    binding.btnTurismepobles.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                    binding.checkTypeTurismepobles.setImageResource(R.drawable.checkbox_unchecked);
                    binding.texttypeTurismepobles.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                }
            }
        });
        // Besides flipping the flag, this handler shows or hides the text field and manages the
        // keyboard that the field may have opened.
        binding.btnAltres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!qualification.isActivitatAltres()) {
                    qualification.setActivitatAltres(true);
                    binding.btnAltres.setBackgroundResource(R.drawable.qualifications_rectangle_selected);
                    binding.checkTypeAltres.setImageResource(R.drawable.checkbox_checked);
                    binding.texttypeAltres.setTextColor(ContextCompat.getColor(main, R.color.colorBlackText));
                    binding.editAltres.setVisibility(View.VISIBLE);
                    // Because turning the option off clears only the field and not the model text,
                    // turning it off and back on brings back text saved earlier, for example a
                    // value stored by Done reappears in the field.
                    binding.editAltres.setText(qualification.getActivitatTextAltres());
                } else {
                    qualification.setActivitatAltres(false);
                    binding.btnAltres.setBackgroundResource(R.drawable.qualifications_rectangle_unselected);
                    binding.checkTypeAltres.setImageResource(R.drawable.checkbox_unchecked);
                    binding.texttypeAltres.setTextColor(ContextCompat.getColor(main, R.color.colorGreyText));
                    binding.editAltres.setVisibility(View.GONE);
                    binding.editAltres.setText("");
                    // The field has just been hidden, so the keyboard it may have opened is
                    // dismissed as well.
                    closeKeyboard();
                }
            }
        });

        // Saves the Altres text when the keyboard Done action fires, so the model is updated
        // without waiting for checkNext.
        binding.editAltres.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    // Empty input shows an error popup and returns false, so the action is not
                    // consumed and nothing is written to the model.
                    if (TextUtils.isEmpty(binding.editAltres.getText().toString()))
                    {
                        main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.qualifications_page3_error_altres_no_text), getString(R.string.aceptar), false, true);
                        return false;
                    }
                    // The keyboard is hidden before the text is stored; both steps run only for
                    // non-empty input.
                    closeKeyboard();
                    qualification.setActivitatTextAltres(binding.editAltres.getText().toString());
                    // Returning true consumes the Done action, so the system does not apply its
                    // own default handling to it.
                    return true;
                }
                // Any other editor action is passed through unchanged.
                return false;
            }
        });
    }

    /**
     * Se llama al acceder a la vista.
     */
    @Override
    public void onResume() {
        // Runs on every resume, including a return from another page, so the host is told that
        // page 7 is showing each time.
        super.onResume();

        // The null check covers a host that never set a listener and the period after onDestroy
        // has cleared it.
        if (listener != null) {
            listener.onCreateFragment(numFragment);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the host listener so this fragment no longer holds it after
        // destruction.
        listener = null;
        // Any failure here is swallowed inside closeKeyboard, so destruction continues even if the
        // view is already gone.
        closeKeyboard();
    }

    /**
     * Reads only the model flags, never the views; true as soon as any one of the eight options is
     * set, for example only Natura set gives true and all eight clear gives false.
     */
    public boolean checkOptionSelected() {
        if (qualification.isActivitatOci() || qualification.isActivitatCiclesme() || qualification.isActivitatEsportAire() || qualification.isActivitatEsportNeu() || qualification.isActivitatNatura() || qualification.isActivitatTurisme() || qualification.isActivitatTurismePobles() || qualification.isActivitatAltres()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Validation gate the host calls before leaving the page: it needs at least one option, plus
     * non-empty text when Altres is chosen, and only then hands the model to the listener.
     */
    public boolean checkNext() {
        if (!checkOptionSelected()) {
            main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.qualifications_page6_error_no_select_type), getString(R.string.aceptar), false, true);
            return false;
        } else {
            if (qualification.isActivitatAltres())
            {
                // Copies the field into the model even if Done was never pressed, so typed but
                // unconfirmed text is captured; the copy happens before the check, so an empty
                // string is stored even when validation then fails.
                qualification.setActivitatTextAltres(binding.editAltres.getText().toString());
                // Rejects both a null value and an empty string, showing the same error popup that
                // the Done handler uses.
                if (qualification.getActivitatTextAltres() == null || TextUtils.isEmpty(qualification.getActivitatTextAltres()))
                {
                    main.getControllerPopups().callAlertOneButton(getString(R.string.general_error_tit), getString(R.string.qualifications_page3_error_altres_no_text), getString(R.string.aceptar), false, true);
                    return false;
                }
            }
            // Reached only when every check passes: the keyboard is closed and the listener
            // receives the same Qualification instance that this page has been editing.
            closeKeyboard();
            listener.onUpdateQuestionari(qualification);
            return true;
        }
    }

    /**
     * Uses the window token of the Altres field to hide the soft keyboard with no flags; the try
     * block swallows any exception, for example a NullPointerException when main or binding is not
     * yet set, so it can be called from any lifecycle point.
     */
    public void closeKeyboard()
    {
        try{
            InputMethodManager inputMethodManager = (InputMethodManager) main.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binding.editAltres.getWindowToken(), 0);
        }catch (Exception e){
            //!empty
        }
    }
}
