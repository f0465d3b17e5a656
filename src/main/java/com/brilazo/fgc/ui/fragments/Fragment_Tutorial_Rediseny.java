/*
 * Runs a swipeable tutorial: a ViewPager fed by TutorialImagesWithLottieAdapter, with a TabLayout
 * indicator bound to it. onCreateView looks up the views, loads two string arrays for titles and
 * texts, wires the skip button and registers the fragment as the page listener. onPageSelected
 * then uses those fields to show the caption for the current position and restyle the button. On
 * the last position the button becomes an accept-style enter button with an arrow; any earlier
 * position returns it to the cancel-style skip look.
 */
package com.brilazo.fgc.ui.fragments;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentTutorialRedisenyBinding;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ui.adapters.TutorialImagesWithLottieAdapter;
import com.brilazo.fgc.utils.AppUtils;

public class Fragment_Tutorial_Rediseny extends Fragment implements ViewPager.OnPageChangeListener {

    /**
     * Host activity, cast in onCreateView; the click handler and onPageSelected both call into it,
     * and the cast throws ClassCastException under any other host.
     */
    MainActivity main;
    ViewPager tutorial_images;
    TabLayout tutorial_images_indicator;

    private TutorialImagesWithLottieAdapter adapter;
    private TypedArray textosTutorial;
    private TypedArray titlesTutorial;
    private FragmentTutorialRedisenyBinding binding;

    TextView text_tutorial, title_tutorial;
    ConstraintLayout reltutorial;
    TextView btn_saltar;

    /**
     * Set once, by the layout listener, on the first layout pass of reltutorial.
     */
    boolean isVisible = false;
    /**
     * Last position reported by onPageSelected, starting at 0 for the first page.
     */
    int pageSelected = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = FragmentTutorialRedisenyBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        main = (MainActivity) getActivity();

        tutorial_images = root.findViewById(R.id.tutorial_images);
        tutorial_images_indicator = root.findViewById(R.id.tutorial_images_indicator);
        // Both arrays are indexed by page position in onPageSelected, and the text array's length
        // also decides which page counts as last, so each needs one entry per adapter page.
        textosTutorial = main.getResources().obtainTypedArray(R.array.textos_tutorial);
        titlesTutorial = main.getResources().obtainTypedArray(R.array.titles_tutorial);

        // Text Under Images
        text_tutorial = root.findViewById(R.id.text_tutorial);
        title_tutorial = root.findViewById(R.id.title_tutorial);
        reltutorial = root.findViewById(R.id.reltutorial);

        // Saltar
        btn_saltar = root.findViewById(R.id.btn_saltar);
        // Ending the tutorial: store false under show_tutorial, remove this fragment with a fade,
        // hide the overlay container that held it, then hand over to the activity's permission
        // check.
        btn_saltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesManager.putBoolean(main, "show_tutorial", false);
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).remove(Fragment_Tutorial_Rediseny.this).commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);
                main.checkPermissions();
            }
        });

        adapter = new TutorialImagesWithLottieAdapter(requireActivity());
        tutorial_images.setAdapter(adapter);
        // Passing true makes the tabs rebuild when the adapter's data changes, keeping the tab
        // count in step with the pages.
        tutorial_images_indicator.setupWithViewPager(tutorial_images, true);
        // Registered only after the views and arrays above are set, since onPageSelected reads
        // them.
        tutorial_images.addOnPageChangeListener(this);

        // Fires on the first layout of reltutorial, flips isVisible and unregisters itself, so
        // later layouts do not call it again.
        reltutorial.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isVisible) {
                    isVisible = true;
                    reltutorial.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        return root;
    }


    /**
     * Required by OnPageChangeListener; scroll progress is not used.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {

        pageSelected = position;

        text_tutorial.setText(textosTutorial.getString(pageSelected));
        title_tutorial.setText(titlesTutorial.getString(pageSelected));

        // With, for example, four texts, length()-1 is 3, so only position 3 takes this branch and
        // positions 0 to 2 take the else branch.
        if (pageSelected == (textosTutorial.length()-1)) {

            btn_saltar.setBackground(requireActivity().getDrawable(R.drawable.popups_alerts_btn_accept));
            btn_saltar.setText(main.getString(R.string.tutorial_btn_entrar));
            btn_saltar.setCompoundDrawablesWithIntrinsicBounds(null, null, requireActivity().getDrawable(R.drawable.popups_arrow), null);
            // Right padding of 60dp, against 10dp on the other sides, gives the arrow icon extra
            // space on the right.
            btn_saltar.setPadding((int) AppUtils.dpToPx(requireContext(), 10), (int) AppUtils.dpToPx(requireContext(), 10), (int) AppUtils.dpToPx(requireContext(), 60), (int) AppUtils.dpToPx(requireContext(), 10));

        } else {

            btn_saltar.setBackground(requireActivity().getDrawable(R.drawable.popups_alerts_btn_cancel));
            btn_saltar.setText(main.getString(R.string.tutorial_btn_saltar));
            // Clears the arrow set on the last page, so swiping back from it restores a plain skip
            // button.
            btn_saltar.setCompoundDrawables(null, null, null, null);
            // Even 10dp padding on all sides undoes the wider right padding of the last-page
            // style.
            btn_saltar.setPadding((int) AppUtils.dpToPx(requireContext(), 10), (int) AppUtils.dpToPx(requireContext(), 10), (int) AppUtils.dpToPx(requireContext(), 10), (int) AppUtils.dpToPx(requireContext(), 10));

        }
    }

    /**
     * Required by the interface; scroll state changes are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
