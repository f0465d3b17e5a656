/*
 * Shows the opening screen of the qualifications flow with the tab bar hidden. Continue swaps this
 * screen inside fragment_overcontent for the questions fragment with a slide animation, keeping
 * the overlay and the hidden tab bar in place. The close button instead removes this fragment,
 * hides the overlay container and brings the tab bar back.
 */
package com.brilazo.fgc.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentQualificationsFirstBinding;

public class Fragment_Qualifications_First extends VoidFragment {
    MainActivity main;
    private FragmentQualificationsFirstBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQualificationsFirstBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        main = (MainActivity) getActivity();
        main.getTabbarController().setVisibilityTabbar(false);


        binding.btnContinuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Using replace keeps the fragment_overcontent container visible, so the questions
                // fragment takes over the same overlay.
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.in_animation, R.anim.out_animation).replace(R.id.fragment_overcontent,new Fragment_Qualifications_Questions()).commit();


            }
        });
        //Listener per tancar el Fragment i tornar enrere
        binding.btnMestard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same teardown as the finish screen: remove the fragment, hide its container,
                // then restore the tab bar.
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations( R.anim.fade_in,  R.anim.fade_out).remove(Fragment_Qualifications_First.this).commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);
                main.getTabbarController().setVisibilityTabbar(true);

            }
        });

        return view;
    }
}
