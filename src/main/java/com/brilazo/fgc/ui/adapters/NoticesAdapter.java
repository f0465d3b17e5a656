/*
 * Shows WebAvis notices in a RecyclerView. Each row has a date and a notice text in the app's
 * current language. onCreateViewHolder inflates a FragmentNoticesItemBinding that the
 * CustomViewHolder keeps, and onBindViewHolder fills its fields from the list item at that
 * position.
 */
package com.brilazo.fgc.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.databinding.FragmentNoticesItemBinding;
import com.brilazo.fgc.persistence.database.models.WebAvis;
import com.brilazo.fgc.utils.LocalHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class NoticesAdapter extends RecyclerView.Adapter<NoticesAdapter.CustomViewHolder> {

    private List<WebAvis> contentList;
    private MainActivity main;

    public NoticesAdapter(MainActivity main, List<WebAvis> contentList) {
        this.contentList = contentList;
        this.main = main;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(FragmentNoticesItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {

        WebAvis item = contentList.get(i);

        // From arriba com 2024-06-01T06:00:00
        try {
            // Reformats the from timestamp from year-month-day'T'hour:minute:second into
            // day/month/year, dropping the time. Both formats use the default locale, and a new
            // pair is built on every bind.
            customViewHolder.binding.date.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(item.getFrom())));
        } catch (ParseException e) {
            // If the timestamp does not match the input pattern, the raw string is shown instead.
            customViewHolder.binding.date.setText(item.getFrom());
        }

        // The order matters because each test uses contains on the language string: a value with
        // "ca" gets the Catalan text even if it also contains "es" or "en".
        if (LocalHelper.getLanguage(main).contains("ca")) {
            customViewHolder.binding.noticeText.setText(item.getTextCa());
        } else if (LocalHelper.getLanguage(main).contains("es")) {
            customViewHolder.binding.noticeText.setText(item.getTextEs());
        } else if (LocalHelper.getLanguage(main).contains("en")) {
            customViewHolder.binding.noticeText.setText(item.getTextEn());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter shows no rows.
        return (null != contentList ? contentList.size() : 0);
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the views without new lookups.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        protected FragmentNoticesItemBinding binding;

        public CustomViewHolder(FragmentNoticesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
