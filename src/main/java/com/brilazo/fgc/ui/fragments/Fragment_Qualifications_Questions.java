/*
 * Runs a seven-page questionnaire inside a child container, swapping one page fragment for the
 * next as the user taps Previous and Next. A single Qualification object is created when the view
 * is built and handed to every page. Pages can replace it through onUpdateQuestionari, and the
 * Previous path also reads it back from pages 2 and 3. Each page reports its number through
 * onCreateFragment, which sets the current page, the Previous button, the header and the progress
 * bar, and clears the flag that blocks taps while a swap is pending. Next on page 7 shows the
 * finish screen in the activity's overlay container instead of another page.
 */
package com.brilazo.fgc.ui.fragments;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.databinding.FragmentQualificationsQuestionsBinding;
import com.brilazo.fgc.persistence.database.models.Qualification;
import com.brilazo.fgc.ui.interfaces.QuestionFragmentListener;

/**
 * Acts as the listener of every page it builds, since each new page is given this instance through
 * setListener.
 */
public class Fragment_Qualifications_Questions extends VoidFragment implements QuestionFragmentListener {

    private FragmentQualificationsQuestionsBinding binding;
    /**
     * Root of the inflated layout, returned from onCreateView.
     */
    View view;

    /**
     * Host activity, used for the tab bar, the overlay container, its fragment manager and string
     * lookups.
     */
    MainActivity main;

    /**
     * Answers shared by all pages; a fresh instance is made each time the view is created, so a
     * recreated view starts over from empty answers.
     */
    Qualification qualification;
    /**
     * Number of the page currently shown, 1 to 7, as reported by that page through
     * onCreateFragment; it is 0 until the first page reports, and then the button switches match
     * no case.
     */
    int fragment = 0;

    /**
     * True from a Previous or Next tap until the new page reports through onCreateFragment, or
     * until validation fails; taps in between are ignored, so a double tap cannot queue two
     * replace transactions.
     */
    boolean inTransition = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to container; the framework
        // attaches the returned root.
        binding = FragmentQualificationsQuestionsBinding.inflate(getLayoutInflater());
        view = binding.getRoot();

        // The host must be MainActivity or the cast throws; the tab bar stays hidden while the
        // questionnaire is open, and only Close shows it again.
        main = (MainActivity) getActivity();
        main.getTabbarController().setVisibilityTabbar(false);

        // Previous always builds a new instance of the earlier page and slides it in with the
        // reversed animations; it leaves inTransition true, and the new page's onCreateFragment
        // call clears it.
        binding.btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!inTransition) {
                    inTransition = true;
                    switch (fragment) {
                        case 2:
                            // Before leaving page 2, its answers are read back into the shared
                            // field; checkNext is called first but its result is ignored, so going
                            // back is never blocked by validation. If the shown child is missing
                            // or of another type, the exception is swallowed and the held
                            // qualification is used as is.
                            try {
                                Fragment_Qualifications_Page2 fragment2 = (Fragment_Qualifications_Page2) getChildFragmentManager().findFragmentById(R.id.fragment_qualifications);
                                fragment2.checkNext();
                                qualification = fragment2.getQualification();
                            } catch (Exception e) {
                            }

                            Fragment_Qualifications_Page1 fragment1 = new Fragment_Qualifications_Page1();
                            fragment1.setQualification(qualification);
                            fragment1.setListener(Fragment_Qualifications_Questions.this);
                            getChildFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.in_animation_invers, R.anim.out_animation_invers)
                                    .replace(R.id.fragment_qualifications, fragment1)
                                    .commit();
                            break;
                        case 3:
                            // Same read-back for page 3, without calling checkNext.
                            try {
                                Fragment_Qualifications_Page3 fragment3 = (Fragment_Qualifications_Page3) getChildFragmentManager().findFragmentById(R.id.fragment_qualifications);
                                qualification = fragment3.getQualification();
                            } catch (Exception e) {
                            }

                            Fragment_Qualifications_Page2 fragment2 = new Fragment_Qualifications_Page2();
                            fragment2.setQualification(qualification);
                            fragment2.setListener(Fragment_Qualifications_Questions.this);
                            getChildFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.in_animation_invers, R.anim.out_animation_invers)
                                    .replace(R.id.fragment_qualifications, fragment2)
                                    .commit();
                            break;
                        // From pages 4 to 7 nothing is read from the outgoing page; the earlier
                        // page gets whatever qualification is held here, either the one made in
                        // onCreateView or the last one a page sent through onUpdateQuestionari.
                        case 4:

                            Fragment_Qualifications_Page3 fragment3 = new Fragment_Qualifications_Page3();
                            fragment3.setQualification(qualification);
                            fragment3.setListener(Fragment_Qualifications_Questions.this);
                            getChildFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.in_animation_invers, R.anim.out_animation_invers)
                                    .replace(R.id.fragment_qualifications, fragment3)
                                    .commit();
                            break;

                        case 5:

                            Fragment_Qualifications_Page4 fragment4 = new Fragment_Qualifications_Page4();
                            fragment4.setQualification(qualification);
                            fragment4.setListener(Fragment_Qualifications_Questions.this);
                            getChildFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.in_animation_invers, R.anim.out_animation_invers)
                                    .replace(R.id.fragment_qualifications, fragment4)
                                    .commit();
                            break;

                        case 6:

                            Fragment_Qualifications_Page5 fragment5 = new Fragment_Qualifications_Page5();
                            fragment5.setQualification(qualification);
                            fragment5.setListener(Fragment_Qualifications_Questions.this);
                            getChildFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.in_animation_invers, R.anim.out_animation_invers)
                                    .replace(R.id.fragment_qualifications, fragment5)
                                    .commit();
                            break;

                        case 7:

                            Fragment_Qualifications_Page6 fragment6 = new Fragment_Qualifications_Page6();
                            fragment6.setQualification(qualification);
                            fragment6.setListener(Fragment_Qualifications_Questions.this);
                            getChildFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.in_animation_invers, R.anim.out_animation_invers)
                                    .replace(R.id.fragment_qualifications, fragment6)
                                    .commit();
                            break;
                    }
                }
            }
        });

        // Next validates the shown page with its checkNext and moves forward only when that
        // returns true; page 7 submits instead of advancing.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!inTransition) {
                    inTransition = true;
                    switch (fragment) {
                        case 1:
                            // Starts false so that a missing child, a wrong type or a throwing
                            // checkNext all count as a failed check.
                            boolean checkNextPageFragment1 = false;
                            try {
                                Fragment_Qualifications_Page1 fragment1 = (Fragment_Qualifications_Page1) getChildFragmentManager().findFragmentById(R.id.fragment_qualifications);
                                checkNextPageFragment1 = fragment1.checkNext();
                            } catch (Exception e) {
                            }

                            if (checkNextPageFragment1) {
                                // The next page is built from the qualification held in this
                                // fragment, not one read from the outgoing page.
                                Fragment_Qualifications_Page2 fragment2 = new Fragment_Qualifications_Page2();
                                fragment2.setQualification(qualification);
                                fragment2.setListener(Fragment_Qualifications_Questions.this);
                                getChildFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.anim.in_animation, R.anim.out_animation)
                                        .replace(R.id.fragment_qualifications, fragment2)
                                        .commit();
                            } else {
                                // No new page will call onCreateFragment here, so the guard is
                                // released to let the user correct the answers and tap again.
                                inTransition = false;
                            }
                            break;

                        case 2:
                            boolean checkNextPageFragment2 = false;
                            try {
                                Fragment_Qualifications_Page2 fragment2 = (Fragment_Qualifications_Page2) getChildFragmentManager().findFragmentById(R.id.fragment_qualifications);
                                checkNextPageFragment2 = fragment2.checkNext();
                            } catch (Exception e) {
                            }

                            if (checkNextPageFragment2) {
                                Fragment_Qualifications_Page3 fragment3 = new Fragment_Qualifications_Page3();
                                fragment3.setQualification(qualification);
                                fragment3.setListener(Fragment_Qualifications_Questions.this);
                                getChildFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.anim.in_animation, R.anim.out_animation)
                                        .replace(R.id.fragment_qualifications, fragment3)
                                        .commit();
                            } else {
                                inTransition = false;
                            }
                            break;

                        case 3:
                            boolean checkNextPageFragment3 = false;
                            try {
                                Fragment_Qualifications_Page3 fragment3 = (Fragment_Qualifications_Page3) getChildFragmentManager().findFragmentById(R.id.fragment_qualifications);
                                checkNextPageFragment3 = fragment3.checkNext();
                            } catch (Exception e) {
                            }

                            if (checkNextPageFragment3) {
                                Fragment_Qualifications_Page4 fragment4 = new Fragment_Qualifications_Page4();
                                fragment4.setQualification(qualification);
                                fragment4.setListener(Fragment_Qualifications_Questions.this);
                                getChildFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.anim.in_animation, R.anim.out_animation)
                                        .replace(R.id.fragment_qualifications, fragment4)
                                        .commit();
                            } else {
                                inTransition = false;
                            }
                            break;

                        case 4:
                            boolean checkNextPageFragment4 = false;
                            try {
                                Fragment_Qualifications_Page4 fragment4 = (Fragment_Qualifications_Page4) getChildFragmentManager().findFragmentById(R.id.fragment_qualifications);
                                checkNextPageFragment4 = fragment4.checkNext();
                            } catch (Exception e) {
                            }

                            if (checkNextPageFragment4) {
                                Fragment_Qualifications_Page5 fragment5 = new Fragment_Qualifications_Page5();
                                fragment5.setQualification(qualification);
                                fragment5.setListener(Fragment_Qualifications_Questions.this);
                                getChildFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.anim.in_animation, R.anim.out_animation)
                                        .replace(R.id.fragment_qualifications, fragment5)
                                        .commit();
                            } else {
                                inTransition = false;
                            }
                            break;

                        case 5:
                            boolean checkNextPageFragment5 = false;
                            try {
                                Fragment_Qualifications_Page5 fragment5 = (Fragment_Qualifications_Page5) getChildFragmentManager().findFragmentById(R.id.fragment_qualifications);
                                checkNextPageFragment5 = fragment5.checkNext();
                            } catch (Exception e) {
                            }

                            if (checkNextPageFragment5) {
                                Fragment_Qualifications_Page6 fragment6 = new Fragment_Qualifications_Page6();
                                fragment6.setQualification(qualification);
                                fragment6.setListener(Fragment_Qualifications_Questions.this);
                                getChildFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.anim.in_animation, R.anim.out_animation)
                                        .replace(R.id.fragment_qualifications, fragment6)
                                        .commit();
                            } else {
                                inTransition = false;
                            }
                            break;

                        case 6:
                            boolean checkNextPageFragment6 = false;
                            try {
                                Fragment_Qualifications_Page6 fragment6 = (Fragment_Qualifications_Page6) getChildFragmentManager().findFragmentById(R.id.fragment_qualifications);
                                checkNextPageFragment6 = fragment6.checkNext();
                            } catch (Exception e) {
                            }

                            if (checkNextPageFragment6) {
                                Fragment_Qualifications_Page7 fragment7 = new Fragment_Qualifications_Page7();
                                fragment7.setQualification(qualification);
                                fragment7.setListener(Fragment_Qualifications_Questions.this);
                                getChildFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.anim.in_animation, R.anim.out_animation)
                                        .replace(R.id.fragment_qualifications, fragment7)
                                        .commit();
                            } else {
                                inTransition = false;
                            }
                            break;

                        // The last page submits rather than opening another page.
                        case 7:
                            boolean checkNextPageFragment7 = false;
                            try {
                                Fragment_Qualifications_Page7 fragment7 = (Fragment_Qualifications_Page7) getChildFragmentManager().findFragmentById(R.id.fragment_qualifications);
                                checkNextPageFragment7 = fragment7.checkNext();
                            } catch (Exception e) {
                            }

                            if (checkNextPageFragment7) {
                                // After submitting, inTransition stays true, so further Previous
                                // and Next taps do nothing.
                                sendInfoQualificationToServer();
                            } else {
                                inTransition = false;
                            }
                            break;
                    }
                }
            }
        });

        // Close does not validate or check inTransition; it removes this fragment from the
        // activity's manager with a fade, hides the overlay container and shows the tab bar again.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                main.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .remove(Fragment_Qualifications_Questions.this)
                        .commit();

                main.findViewById(R.id.fragment_overcontent).setVisibility(View.GONE);
                main.getTabbarController().setVisibilityTabbar(true);

            }
        });

        // The first page is added without custom animations, so it appears without the slide used
        // between pages.
        qualification = new Qualification();
        Fragment_Qualifications_Page1 fragment1 = new Fragment_Qualifications_Page1();
        fragment1.setQualification(qualification);
        fragment1.setListener(this);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_qualifications, fragment1).commit();

        return view;
    }

    /**
     * Shows the finish screen by replacing the overlay container's content through the activity's
     * manager, then removes page 7 from this fragment's child manager with a fade. If the shown
     * child is not a page 7, or there is none, the exception is swallowed and nothing more
     * happens.
     */
    private void sendInfoQualificationToServer() {
        main.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.in_animation, R.anim.out_animation)
                .replace(R.id.fragment_overcontent,
                        new Fragment_Qualifications_Finish())
                .commit();


        try {
            Fragment_Qualifications_Page7 fragment7 = (Fragment_Qualifications_Page7) getChildFragmentManager()
                    .findFragmentById(R.id.fragment_qualifications);
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .remove(fragment7)
                    .commit();
        } catch (Exception ig) {

        }
    }

    @Override
    public void onCreateFragment(int fragment) {
        this.fragment = fragment;
        if (fragment > 1) {
            binding.btnPrevious.setVisibility(View.VISIBLE);
        } else {
            binding.btnPrevious.setVisibility(View.GONE);
        }

        // Releasing the guard only when the new page reports means the next tap is handled only
        // after findFragmentById can return that page.
        inTransition = false;

        updateProgress();
    }

    /**
     * Sets the header and the target percentage for the current page; pages 3 to 5 share one title
     * and pages 6 and 7 another. The values are about one seventh per page, for example page 2
     * gives 28, page 5 gives 71 and page 7 gives 100. A number matching no case leaves the title
     * unchanged and sends the bar to 0.
     */
    private void updateProgress() {
        int progresPercent = 0;
        switch (fragment) {
            case 1:
                binding.heatherTit.setText(main.getString(R.string.qualifications_page1_heather_tit));
                progresPercent = 14;
                break;
            case 2:
                binding.heatherTit.setText(main.getString(R.string.qualifications_page2_heather_tit));
                progresPercent = 28;
                break;
            case 3:
                binding.heatherTit.setText(main.getString(R.string.qualifications_page_3_4_5_heather_tit));
                progresPercent = 42;
                break;
            case 4:
                binding.heatherTit.setText(main.getString(R.string.qualifications_page_3_4_5_heather_tit));
                progresPercent = 56;
                break;
            case 5:
                binding.heatherTit.setText(main.getString(R.string.qualifications_page_3_4_5_heather_tit));
                progresPercent = 71;
                break;
            case 6:
                binding.heatherTit.setText(main.getString(R.string.qualifications_page_6_7_heather_tit));
                progresPercent = 85;
                break;
            case 7:
                binding.heatherTit.setText(main.getString(R.string.qualifications_page_6_7_heather_tit));
                progresPercent = 100;
                break;
        }

        // ObjectAnimator animates the bar's progress property from its current value to the target
        // over 300 ms; if that throws, the value is set directly, and if that also throws the bar
        // is left as it was.
        try {
            ObjectAnimator.ofInt(binding.progresbarProgresso, "progress", progresPercent)
                    .setDuration(300)
                    .start();
        } catch (Exception ig) {
            try {
                binding.progresbarProgresso.setProgress(progresPercent);
            } catch (Exception ig1) {

            }
        }
    }

    @Override
    public void onUpdateQuestionari(Qualification qualification) {
        this.qualification = qualification;
    }
}
