/*
 * Shows the user's saved alerts in a list and opens the alert form over the current screen, either
 * for a tapped alert or for a new one. onCreateView builds the adapter from AlertsManager, wires
 * the tap callback and the new-alert button to openAlert, and, when TalkBack is on, moves
 * screen-reader focus to the header once the first layout has finished.
 */
package com.brilazo.fgc.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentAlertsRedisenyBinding;
import com.brilazo.fgc.persistence.database.models.Alert;
import com.brilazo.fgc.ui.adapters.AlertsAdapter;
import com.brilazo.fgc.ui.controllers.AlertsManager;

public class Fragment_Alerts_Rediseny extends VoidFragment {

    /**
     * Cast from getActivity() in onCreateView, so this fragment only works when hosted by
     * MainActivity.
     */
    MainActivity main;
    AlertsAdapter adapterAlerts;
    /**
     * Guard so the one-shot layout listener acts on the first layout pass only, even if the
     * observer fires again before removal takes effect.
     */
    boolean isVisible = false;
    private FragmentAlertsRedisenyBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlertsRedisenyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        main = (MainActivity) getActivity();
        main.getTabbarController().setVisibilityTabbar(true);
        main.trackPage("Principal/Alertes");

        // The list is read once here; alerts created or changed in the form are not reflected
        // until the view is created again.
        adapterAlerts = new AlertsAdapter(main, AlertsManager.getAlerts(main, true), new AlertsAdapter.Callback() {
            @Override
            public void onAlertClick(Alert alerta) {
                openAlert(alerta);
            }
        });
        binding.listAlerts.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listAlerts.setAdapter(adapterAlerts);

        // alerta sense tipus: es tria al formulari
        binding.btnNova.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAlert(new Alert(binding.btnAcceptText.getText().toString(), "", -1, -1));
            }
        });

        if (main.getAppUtils().isTalkBackEnabled()) {
            // The spoken label is the generic new-button phrase followed by the visible button
            // text, so TalkBack reads both.
            binding.btnNova.setContentDescription(main.getString(R.string.new_accesabilitat_general_boto) + " " + binding.btnAcceptText.getText());
            binding.relnotices.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!isVisible) {
                        isVisible = true;
                        // The listener removes itself, so the delayed focus request is posted a
                        // single time per created view.
                        binding.relnotices.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setAccessibilityFocus(binding.heatherTit, 100);
                    }
                }
            });
        }

        return view;
    }

    /**
     * The form is added on top of the overlay container rather than replacing this fragment, so
     * the list stays underneath; the container is then made visible because it starts hidden.
     */
    private void openAlert(Alert alert) {
        Fragment_Alerts_Create_Rediseny fragment = new Fragment_Alerts_Create_Rediseny();
        fragment.setAlert(alert);
        main.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).add(R.id.fragment_overcontent, fragment).commit();
        main.findViewById(R.id.fragment_overcontent).setVisibility(View.VISIBLE);
    }

    private void setAccessibilityFocus(View view, int tiempo) {
        // TalkBack is checked both when posting and again when the delayed task runs, and any
        // exception inside the task is discarded.
        if (main.getAppUtils().isTalkBackEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.v("Invidents", " relTotal.requestFocus()");
                        if (main.getAppUtils().isTalkBackEnabled() && !view.hasFocus()) {
                            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            view.requestFocus();
                        }
                    } catch (Exception e) {
                    }
                }
            }, tiempo);
        }
    }
}
