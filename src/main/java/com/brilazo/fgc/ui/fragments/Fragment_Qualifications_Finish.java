/*
 * Shows the closing screen of the qualifications flow over the main content, with the tab bar
 * hidden. Its close button removes this fragment, hides the fragment_overcontent container and
 * shows the tab bar again, undoing what onCreateView set up.
 */
package com.brilazo.fgc.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentQualificationsFinishBinding;

public class Fragment_Qualifications_Finish extends VoidFragment {
    MainActivity main;
    View view;
    private FragmentQualificationsFinishBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQualificationsFinishBinding.inflate(getLayoutInflater());
        view = binding.getRoot();
        main = (MainActivity) getActivity();

        // Hidden while this screen covers the content; the close handler below is the only place
        // here that shows it again.
        main.getTabbarController().setVisibilityTabbar(false);


        binding.btnServeialertes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //Listener per tancar el Fragment i tornar enrere
        binding.btnMestard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the fragment alone would leave its container visible, so the container
                // is also set to GONE before the tab bar comes back.
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).remove(Fragment_Qualifications_Finish.this).commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);
                main.getTabbarController().setVisibilityTabbar(true);

            }
        });

        return view;
    }
}
