/*
 * Feeds a ViewPager with one full-page image per entry of the images_tutorial resource array,
 * which is loaded once in the constructor as a TypedArray. instantiateItem inflates an ImageView
 * for each page, fills it from the array and adds it to the container. It returns the view itself
 * as the page key, and destroyItem removes that view again.
 */
package com.brilazo.fgc.ui.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.brilazo.fgc.R;

public class TutorialImagesWithLottieAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private TypedArray images;

    public TutorialImagesWithLottieAdapter(Context context) {

        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        images = context.getResources().obtainTypedArray(R.array.images_tutorial);

    }

    @Override
    public int getCount() {

        if(images!=null) {
            return images.length();
        } else {
            return 0;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // An identity check is enough because instantiateItem returns the page view itself as its
        // key.
        return view == ((View) object);

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The page layout's root view is the ImageView itself
        ImageView imageView = (ImageView) mLayoutInflater.inflate(R.layout.fragment_tutorial_single_image_page, container, false);
        imageView.setImageDrawable(images.getDrawable(position));

        container.addView(imageView);

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and re-create every page on notifyDataSetChanged
        // instead of keeping the existing ones.
        return POSITION_NONE;
    }

}
