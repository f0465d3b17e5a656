/*
 * Callback that receives the Calendar holding the date the user picked.
 */
package com.brilazo.fgc.ui.interfaces;

import java.util.Calendar;

public interface DatePickerListener {

    void onDateSelected(Calendar calendar);

}
