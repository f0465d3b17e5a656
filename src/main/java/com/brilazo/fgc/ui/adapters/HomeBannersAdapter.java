/*
 * Supplies ViewPager pages for a list of BannerAppConfig entries. instantiateItem inflates one
 * page per position, loads the banner image into it with Glide, and makes a tap open the banner's
 * URL. The page view itself serves as the page key, which isViewFromObject checks by identity and
 * destroyItem removes.
 */
package com.brilazo.fgc.ui.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.databinding.FragmentHomePagerbannerAppconfigItemBinding;
import com.brilazo.fgc.ws.models.BannerAppConfig;

import java.util.ArrayList;

public class HomeBannersAdapter extends PagerAdapter {

    private MainActivity main;
    private ArrayList<BannerAppConfig> banners;

    public HomeBannersAdapter(MainActivity main, ArrayList<BannerAppConfig> banners) {
        this.main = main;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since size is called directly.
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BannerAppConfig banner = banners.get(position);

        FragmentHomePagerbannerAppconfigItemBinding binding = FragmentHomePagerbannerAppconfigItemBinding.inflate(LayoutInflater.from(main), container, false);
        // Glide loads the image asynchronously into the page's root view.
        Glide.with(main).load(banner.getImage()).into(binding.getRoot());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The URL is opened as an ACTION_VIEW intent. Any exception from parsing or
                    // starting it is caught, and the tap then has no effect.
                    main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getUrl())));
                } catch (Exception e) {
                }
            }
        });

        // The page is inflated unattached, so it is added to the container here. That is why
        // destroyItem can remove it by the same reference.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
