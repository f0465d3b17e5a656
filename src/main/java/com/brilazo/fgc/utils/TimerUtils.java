/*
 * Formats the gap between now and a given date as a countdown: HH:MM:SS for an hour or more, MM:SS
 * below that, with a leading minus once the date has passed.
 */
package com.brilazo.fgc.utils;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimerUtils {

  public static String getTiempoHastaSalida(Context context, Date d) {
    Date now = Calendar.getInstance().getTime();
    String tiempo = "";
    long diffInMs = Math.abs(d.getTime() - now.getTime());
    if (d.getTime() >= now.getTime()) {
      if (TimeUnit.MILLISECONDS.toHours(diffInMs) >= 1) {
        // Each field subtracts the larger whole units already counted: 3,725,000 ms gives 1 hour,
        // 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, so 01:02:05. Hours are not capped.
        tiempo = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(diffInMs), TimeUnit.MILLISECONDS.toMinutes(diffInMs) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffInMs)), TimeUnit.MILLISECONDS.toSeconds(diffInMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffInMs)));
      } else {
        tiempo = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(diffInMs) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffInMs)), TimeUnit.MILLISECONDS.toSeconds(diffInMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffInMs)));
      }
    } else {
      if (TimeUnit.MILLISECONDS.toHours(diffInMs) >= 1) {
        tiempo = "-" + String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(diffInMs), TimeUnit.MILLISECONDS.toMinutes(diffInMs) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffInMs)), TimeUnit.MILLISECONDS.toSeconds(diffInMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffInMs)));
      } else {
        // A date 90,500 ms in the past gives -01:30. A date equal to now counts as upcoming and
        // gives 00:00.
        tiempo = "-" + String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(diffInMs) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffInMs)), TimeUnit.MILLISECONDS.toSeconds(diffInMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffInMs)));
      }
    }
    return tiempo;
  }

}
