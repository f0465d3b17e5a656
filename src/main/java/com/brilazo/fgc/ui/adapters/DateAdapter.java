/*
 * Spinner adapter over a fixed array of strings. The closed spinner draws the selected option
 * underlined, while the open dropdown lists each option as plain text from a separate layout.
 */
package com.brilazo.fgc.ui.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilazo.fgc.R;
import com.brilazo.fgc.ui.extended.AutoResizeTextView;

public class DateAdapter extends BaseAdapter {
    String[] options;
    LayoutInflater inflter;

    public DateAdapter(Context applicationContext, String[] str) {
        this.options = str;
        this.inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // The array must be non-null, since its length is read with no check.
        return this.options.length;
    }

    @Override
    public String getItem(int i) {
        return this.options[i];

    }

    @Override
    public long getItemId(int i) {
        // Every position reports id 0, so ids do not tell options apart and only the position
        // identifies a choice.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The layout's root view is itself the text view
        AutoResizeTextView txt_row = (AutoResizeTextView) this.inflter.inflate(R.layout.fragment_howtoarrive_spinner_date2, null);
        // A new row is inflated on every call and the recycled view is not used. An UnderlineSpan
        // from index 0 to the string's length then underlines the whole option.
        SpannableString spannableText = new SpannableString(options[i]);
        spannableText.setSpan(new UnderlineSpan(), 0, spannableText.length(), 0);

        txt_row.setText(spannableText);
        return txt_row;
    }


    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // A recycled dropdown view is reused when one is given. The cast below relies on that
        // layout's root being a TextView.
        if (view == null) {
            view = inflter.inflate(R.layout.fragment_alerts_spinner_item_rediseny, parent, false);
        }

        ((TextView) view).setText(getItem(position));

        return view;
    }
}
