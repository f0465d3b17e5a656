/*
 * A dialog fragment that shows a DatePickerDialog preset to today and reports the chosen date as a
 * Calendar to the listener set through setListener.
 */
package com.brilazo.fgc.ui.extended;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.brilazo.fgc.ui.interfaces.DatePickerListener;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    DatePickerListener listener;

    public void setListener(DatePickerListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, as is the dialog's month, so the value passes through
        // unchanged.
        return new DatePickerDialog(requireActivity(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The result starts from the current moment and only year, month and day are replaced, so
        // its time-of-day fields are those of the moment the user confirmed.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        // With no listener set, the selection is dropped silently.
        if (listener != null) {
            listener.onDateSelected(calendar);
        }
    }
}
