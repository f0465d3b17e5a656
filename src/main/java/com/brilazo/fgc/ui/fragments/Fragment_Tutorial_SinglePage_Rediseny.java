/*
 * Shows a single-page tutorial screen whose only behaviour is its skip button. The click removes
 * this fragment through the activity's fragment manager with fade animations and hides the
 * fragment_overcontent container. Unlike the paged tutorial, it writes no preference and starts no
 * permission check.
 */
package com.brilazo.fgc.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentTutorialSingleviewRedisenyBinding;

public class Fragment_Tutorial_SinglePage_Rediseny extends Fragment {

    MainActivity main;
    View view;
    private FragmentTutorialSingleviewRedisenyBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = FragmentTutorialSingleviewRedisenyBinding.inflate(getLayoutInflater());
        ConstraintLayout root = binding.getRoot();

        main = (MainActivity) getActivity();
        // The handler uses main, set just above from getActivity, so the host must be
        // MainActivity.
        binding.btnSaltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).remove(Fragment_Tutorial_SinglePage_Rediseny.this).commit();
                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);
            }
        });

        return root;
    }
}
