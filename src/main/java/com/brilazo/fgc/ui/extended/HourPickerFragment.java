/*
 * A dialog fragment that shows a 24-hour TimePickerDialog preset to the current time. It reports
 * the choice through a DatePickerListener as a Calendar.
 */
package com.brilazo.fgc.ui.extended;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.brilazo.fgc.ui.interfaces.DatePickerListener;

import java.util.Calendar;

public class HourPickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    DatePickerListener listener;

    public void setListener(DatePickerListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // The last argument true selects 24-hour display.
        return new TimePickerDialog(requireActivity(), this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The result keeps today's date and only hour and minute are replaced. Seconds and
        // milliseconds stay at those of the moment the user confirmed.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // The selection reaches no one unless setListener was called before the user confirms.
        if (listener != null) {
            listener.onDateSelected(calendar);
        }
    }
}
