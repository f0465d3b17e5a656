/*
 * Builds and removes overlay popups on top of the main activity's root RelativeLayout: modal
 * alerts with zero, one or two buttons, a fixed success alert, a two-step star-rating flow, a
 * loading overlay and a touch-blocking layer. Each callAlert method first closes any alert held in
 * popupAlertes. It then inflates its layout invisible, wires optional click handlers, adds it to
 * reltotalapp and runs a 200 ms scale-and-fade entrance, after which TalkBack focus is moved onto
 * the popup. Dismissal runs the reverse animation and removes the view through closeAlert. Then,
 * except for the no-button alert, it reports the choice to the single PopupButtonsListener. init
 * must run before any other method, and the loading overlay is tracked separately through
 * isLoadingVisible, so it can sit alongside an alert.
 */
package com.brilazo.fgc.ui.controllers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilazo.fgc.MainActivity;
import com.brilazo.fgc.R;
import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ui.interfaces.PopupButtonsListener;
import com.brilazo.fgc.utils.AppUtils;

import java.util.Date;

/**
 * Keeps at most one alert at a time in popupAlertes, while the rating popups and the loading view
 * are added to the same root without being tracked there.
 */
public class PopupsController {

    /**
     * Set by casting the Context given to init. The alerts use it for strings, for TalkBack state
     * through getAppUtils and for starting activities, so init throws a ClassCastException for any
     * Context that is not a MainActivity.
     */
    MainActivity context;
    /**
     * Obtained in init from the system inflater service and null until then, so calling any popup
     * method before init throws a NullPointerException.
     */
    LayoutInflater layoutInflater;
    // Alerta
    RelativeLayout popupAlertes;
    /**
     * The loading overlay most recently inflated. It is kept after hiding, and isLoadingVisible,
     * not this reference, tells whether it is attached to the root.
     */
    RelativeLayout popupLoading;
    /**
     * Root container that every popup is added to and removed from; it also holds the
     * block_content layer.
     */
    RelativeLayout reltotalapp;
    /**
     * Receives the result of an alert dismissal. It is optional, since every call site checks it
     * for null, and it is read when the exit animation ends, so setting a new listener also
     * redirects the callbacks of an alert already on screen.
     */
    PopupButtonsListener listener;
    /**
     * Touch-blocking layer looked up once in init and toggled only by blockContent.
     */
    RelativeLayout block_content;

    /**
     * True from the start of a callAlert method until closeAlert removes the alert; the rating
     * popups never change it.
     */
    boolean isShowingPopup = false;
    /**
     * Guards showProgress so that repeated show or hide calls add or remove the loading view only
     * once.
     */
    boolean isLoadingVisible = false;

    /**
     * Does no setup; the inflater, root and block layer are only ready after init.
     */
    public PopupsController() {

    }

    /**
     * Replaces the single listener rather than adding one, so a second caller overrides the first
     * for every alert.
     */
    public void setListener(PopupButtonsListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called once with the activity and its root layout before showing anything.
     * block_content has to be a descendant of reltotalapp, otherwise findViewById returns null and
     * blockContent fails.
     */
    public void init(Context context, RelativeLayout reltotalapp){
        this.context = (MainActivity)context;
        this.reltotalapp = reltotalapp;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        block_content = reltotalapp.findViewById(R.id.block_content);
    }

    // --------------------- ALERTA POPUP --------------------------

    /**
     *
     * @param title titulo
     * @param text text
     * @param textButton1 la idea es q nunca esté vacio pq talkback sino no va
     * @param areal muestra la flecha del botón
     * @param cancelable activa los listeners de cierre del popup y del botón
     * @return el popup añadido
     */
    public RelativeLayout callAlertOneButton(String title, String text, String textButton1, final boolean areal, final boolean cancelable){

        // Only one alert is tracked, so an existing one is removed at once, with no exit animation
        // and no listener callback, before the new one takes its place.
        if(popupAlertes != null){
            closeAlert();
        }

        // Set before the view is attached, so the flag is already true while the entrance
        // animation runs.
        isShowingPopup = true;

        // Inflated with the root as parent only for layout params (attachToRoot false); the view
        // is added later, after its handlers are wired.
        final RelativeLayout popupCustom = (RelativeLayout)this.layoutInflater.inflate(R.layout.popup_onebutton_rediseny, reltotalapp, false);
        final RelativeLayout contentpopup = popupCustom.findViewById(R.id.contentpopup);
        popupCustom.setVisibility(View.INVISIBLE); // Por defecto invisible para las animaciones.
        // Stored here so that closeAlert, the exit handlers and the next callAlert call all act on
        // this popup.
        popupAlertes = popupCustom;

        LinearLayout btn1 = popupCustom.findViewById(R.id.btn_accept);
        LinearLayout focusLayout = popupCustom.findViewById(R.id.focuslayout);

        TextView btntext = popupCustom.findViewById(R.id.btn_accept_text);
        btntext.setText(textButton1);

        TextView titpopup = popupCustom.findViewById(R.id.titpopup);
        titpopup.setText(title);

        TextView textoPopup = popupCustom.findViewById(R.id.textpopup);
        textoPopup.setText(text);

        // With TalkBack on, the button is announced as the generic button label followed by its
        // text, and the card is raised by 25 dp, converted to pixels by AppUtils.dpToPx.
        if (context.getAppUtils().isTalkBackEnabled()) {
            btn1.setContentDescription(context.getString(R.string.new_accesabilitat_general_boto) + btntext.getText());
            contentpopup.setElevation(AppUtils.dpToPx(context, 25));
        }

        // Without areal the arrow keeps whatever visibility the layout gives it.
        if(areal){
            ImageView arrow = popupCustom.findViewById(R.id.img_arrow_accept);
            arrow.setVisibility(View.VISIBLE);
        }

        // When cancelable is false, no click handler is set on the backdrop or the button, so the
        // alert stays until closeAlert runs or another alert replaces it.
        if(cancelable){
            // Tapping the full-screen root, the backdrop, dismisses the alert the same way as the
            // accept button and also reports onButtonAcceptClick.
            popupCustom.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // Exit animation: the card shrinks from full size to half while the whole
                        // popup fades from opaque to transparent, all over 200 ms and played
                        // together.
                        ObjectAnimator mscaleX = ObjectAnimator.ofFloat(contentpopup, "scaleX", 1.0f, 0.5f).setDuration(200);
                        ObjectAnimator mscaleY = ObjectAnimator.ofFloat(contentpopup, "scaleY", 1.0f, 0.5f).setDuration(200);
                        ObjectAnimator mAlpha = ObjectAnimator.ofFloat(popupCustom, "alpha", 1.0f, 0.0f).setDuration(200);

                        mscaleX.setInterpolator(new DecelerateInterpolator());
                        mscaleY.setInterpolator(new DecelerateInterpolator());
                        mAlpha.setInterpolator(new DecelerateInterpolator());

                        AnimatorSet mAnimSet = new AnimatorSet();
                        mAnimSet.setInterpolator(new DecelerateInterpolator());
                        mAnimSet.play(mscaleX).with(mscaleY).with(mAlpha);

                        mAnimSet.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // The view is removed first and the listener called afterwards, so
                                // a listener that opens a new alert stores it in popupAlertes
                                // without this closeAlert removing it again.
                                closeAlert();
                                if(listener != null){
                                    listener.onButtonAcceptClick();
                                }
                            }
                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }
                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });

                        mAnimSet.start();

                    }catch (Exception e) {
                    }
                }
            });

            // Accept button; it runs the same exit sequence as the backdrop and ends in
            // onButtonAcceptClick.
            btn1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {

                        ObjectAnimator mscaleX = ObjectAnimator.ofFloat(contentpopup, "scaleX", 1.0f, 0.5f).setDuration(200);
                        ObjectAnimator mscaleY = ObjectAnimator.ofFloat(contentpopup, "scaleY", 1.0f, 0.5f).setDuration(200);
                        ObjectAnimator mAlpha = ObjectAnimator.ofFloat(popupCustom, "alpha", 1.0f, 0.0f).setDuration(200);

                        mscaleX.setInterpolator(new DecelerateInterpolator());
                        mscaleY.setInterpolator(new DecelerateInterpolator());
                        mAlpha.setInterpolator(new DecelerateInterpolator());

                        AnimatorSet mAnimSet = new AnimatorSet();
                        mAnimSet.setInterpolator(new DecelerateInterpolator());
                        mAnimSet.play(mscaleX).with(mscaleY).with(mAlpha);

                        mAnimSet.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                closeAlert();
                                if(listener != null){
                                    listener.onButtonAcceptClick();
                                }
                            }
                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }
                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });

                        mAnimSet.start();

                    }catch (Exception e) {
                    }
                }
            });
        }

        // Added only after every listener is wired. The view is still INVISIBLE here, so nothing
        // shows until the entrance animation starts.
        reltotalapp.addView(popupCustom);

        // Animación entrada del Popup
        ObjectAnimator mscaleX = ObjectAnimator.ofFloat(contentpopup, "scaleX", 0.5f, 1.0f).setDuration(200);
        // Entrance mirrors the exit: the card scales from 0.5 to 1.0 and the popup alpha goes from
        // 0 to 1 over 200 ms.
        ObjectAnimator mscaleY = ObjectAnimator.ofFloat(contentpopup, "scaleY", 0.5f, 1.0f).setDuration(200);
        ObjectAnimator mAlpha = ObjectAnimator.ofFloat(popupCustom, "alpha", 0.0f, 1.0f).setDuration(200);

        mscaleX.setInterpolator(new DecelerateInterpolator());
        mscaleY.setInterpolator(new DecelerateInterpolator());
        mAlpha.setInterpolator(new DecelerateInterpolator());

        // AnimatorSet.setInterpolator also applies its interpolator to each child, replacing the
        // ones set just above, so the easing must be changed on the set to take effect.
        AnimatorSet mAnimSet = new AnimatorSet();

        mAnimSet.setInterpolator(new DecelerateInterpolator());
        mAnimSet.play(mscaleX).with(mscaleY).with(mAlpha);

        mAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Visibility flips only once the animation has begun, with alpha at 0 and scale at
                // 0.5, so the full-size popup never shows for a frame before growing.
                popupCustom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Once the popup reaches full size, TalkBack focus moves to its focus layout after
                // a further 300 ms.
                setAccessibilityFocus(focusLayout, 300);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        mAnimSet.start();

        // Returned so callers can reach into the popup's views; it is the same view held in
        // popupAlertes until closeAlert.
        return popupCustom;
    }

    /**
     *
     * @param title titulo
     * @param text text
     * @param textButton1 la idea es q nunca esté vacio pq talkback sino no va
     * @param textButton2 la idea es q nunca esté vacio pq talkback sino no va
     * @param areal muestra las flechas de los botones
     * @param cancelable activa los listeners de cierre del popup y de los botones
     * @return el popup añadido
     */
    public RelativeLayout callAlertTwoButton(String title, String text, String textButton1, String textButton2, boolean areal, final boolean cancelable){

        // As in callAlertOneButton, any current alert is dropped immediately and gets no callback.
        if(popupAlertes != null){
            closeAlert();
        }

        isShowingPopup = true;

        // Two-button layout: accept and cancel each have their own text, content description and
        // arrow.
        final RelativeLayout popupCustom = (RelativeLayout)this.layoutInflater.inflate(R.layout.popup_twobutton_rediseny, reltotalapp, false);
        final RelativeLayout contentpopup = popupCustom.findViewById(R.id.contentpopup);
        final LinearLayout focusLayout = popupCustom.findViewById(R.id.focuslayout);
        popupCustom.setVisibility(View.INVISIBLE); // Por defecto invisible para las animaciones.
        popupAlertes = popupCustom;

        LinearLayout btn1 = popupCustom.findViewById(R.id.btn_accept);
        LinearLayout btn2 = popupCustom.findViewById(R.id.btn_cancel);

        TextView btntext = popupCustom.findViewById(R.id.btn_accept_text);
        btntext.setText(textButton1);

        TextView btntext2 = popupCustom.findViewById(R.id.btn_cancel_text);
        btntext2.setText(textButton2);

        TextView titpopup = popupCustom.findViewById(R.id.titpopup);
        titpopup.setText(title);

        TextView textoPopup = popupCustom.findViewById(R.id.textpopup);
        textoPopup.setText(text);

        // POPUP CON TALKBACK
        if (context.getAppUtils().isTalkBackEnabled()) {
            // Both buttons get the generic button prefix, so TalkBack announces each with its own
            // text.
            btn1.setContentDescription(context.getString(R.string.new_accesabilitat_general_boto) + btntext.getText());
            btn2.setContentDescription(context.getString(R.string.new_accesabilitat_general_boto) + btntext2.getText());
            contentpopup.setElevation(AppUtils.dpToPx(context, 25));
        }

        // A single flag controls both arrows; they cannot be shown separately.
        if(areal){
            ImageView arrow = popupCustom.findViewById(R.id.img_arrow_accept);
            arrow.setVisibility(View.VISIBLE);

            ImageView arrow2 = popupCustom.findViewById(R.id.img_arrow_cancel);
            arrow2.setVisibility(View.VISIBLE);
        }

        // With cancelable false, none of the three handlers below is set, so neither button nor
        // the backdrop responds.
        if(cancelable){

            // Cancel button: same exit animation, then onButtonCancelClick.
            btn2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {

                        ObjectAnimator mscaleX = ObjectAnimator.ofFloat(contentpopup, "scaleX", 1.0f, 0.5f).setDuration(200);
                        ObjectAnimator mscaleY = ObjectAnimator.ofFloat(contentpopup, "scaleY", 1.0f, 0.5f).setDuration(200);
                        ObjectAnimator mAlpha = ObjectAnimator.ofFloat(popupCustom, "alpha", 1.0f, 0.0f).setDuration(200);

                        mscaleX.setInterpolator(new DecelerateInterpolator());
                        mscaleY.setInterpolator(new DecelerateInterpolator());
                        mAlpha.setInterpolator(new DecelerateInterpolator());

                        AnimatorSet mAnimSet = new AnimatorSet();
                        mAnimSet.setInterpolator(new DecelerateInterpolator());
                        mAnimSet.play(mscaleX).with(mscaleY).with(mAlpha);

                        mAnimSet.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                closeAlert();
                                if(listener != null){
                                    listener.onButtonCancelClick();
                                }
                            }
                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }
                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });

                        mAnimSet.start();

                    }catch (Exception e) {
                    }
                }
            });

            // Backdrop taps report onButtonCloseClick, so the listener can tell a plain dismissal
            // apart from either button. This differs from the one-button alert, where the backdrop
            // reports accept.
            popupCustom.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {

                        ObjectAnimator mscaleX = ObjectAnimator.ofFloat(contentpopup, "scaleX", 1.0f, 0.5f).setDuration(200);
                        ObjectAnimator mscaleY = ObjectAnimator.ofFloat(contentpopup, "scaleY", 1.0f, 0.5f).setDuration(200);
                        ObjectAnimator mAlpha = ObjectAnimator.ofFloat(popupCustom, "alpha", 1.0f, 0.0f).setDuration(200);

                        mscaleX.setInterpolator(new DecelerateInterpolator());
                        mscaleY.setInterpolator(new DecelerateInterpolator());
                        mAlpha.setInterpolator(new DecelerateInterpolator());

                        AnimatorSet mAnimSet = new AnimatorSet();
                        mAnimSet.setInterpolator(new DecelerateInterpolator());
                        mAnimSet.play(mscaleX).with(mscaleY).with(mAlpha);

                        mAnimSet.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                closeAlert();
                                if(listener != null){
                                    listener.onButtonCloseClick();
                                }
                            }
                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }
                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });

                        mAnimSet.start();

                    }catch (Exception e) {
                    }
                }
            });

            // Accept button, ending in onButtonAcceptClick after the popup is removed.
            btn1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {

                        ObjectAnimator mscaleX = ObjectAnimator.ofFloat(contentpopup, "scaleX", 1.0f, 0.5f).setDuration(200);
                        ObjectAnimator mscaleY = ObjectAnimator.ofFloat(contentpopup, "scaleY", 1.0f, 0.5f).setDuration(200);
                        ObjectAnimator mAlpha = ObjectAnimator.ofFloat(popupCustom, "alpha", 1.0f, 0.0f).setDuration(200);

                        mscaleX.setInterpolator(new DecelerateInterpolator());
                        mscaleY.setInterpolator(new DecelerateInterpolator());
                        mAlpha.setInterpolator(new DecelerateInterpolator());

                        AnimatorSet mAnimSet = new AnimatorSet();
                        mAnimSet.setInterpolator(new DecelerateInterpolator());
                        mAnimSet.play(mscaleX).with(mscaleY).with(mAlpha);

                        mAnimSet.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                closeAlert();
                                if(listener != null){
                                    listener.onButtonAcceptClick();
                                }
                            }
                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }
                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });

                        mAnimSet.start();

                    }catch (Exception e) {
                    }
                }
            });
        }

        // Attached while invisible; the entrance below makes it visible.
        reltotalapp.addView(popupCustom);

        // Animación entrada del Popup
        ObjectAnimator mscaleX = ObjectAnimator.ofFloat(contentpopup, "scaleX", 0.5f, 1.0f).setDuration(200);
        ObjectAnimator mscaleY = ObjectAnimator.ofFloat(contentpopup, "scaleY", 0.5f, 1.0f).setDuration(200);
        ObjectAnimator mAlpha = ObjectAnimator.ofFloat(popupCustom, "alpha", 0.0f, 1.0f).setDuration(200);

        mscaleX.setInterpolator(new DecelerateInterpolator());
        mscaleY.setInterpolator(new DecelerateInterpolator());
        mAlpha.setInterpolator(new DecelerateInterpolator());

        AnimatorSet mAnimSet = new AnimatorSet();

        mAnimSet.setInterpolator(new DecelerateInterpolator());
        mAnimSet.play(mscaleX).with(mscaleY).with(mAlpha);

        mAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                popupCustom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Focus goes to the layout's focus container, not to either button.
                setAccessibilityFocus(focusLayout, 300);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        mAnimSet.start();

        return popupCustom;
    }

    /**
     *
     * @param title titulo
     * @param text text
     * @param subtitulo texto secundario, solo se muestra si no es null
     * @param areal muestra la flecha
     * @param cancelable permite cerrar el popup al pulsarlo
     * @return el popup añadido
     */
    public RelativeLayout callAlertNoButton(String title, String text, String subtitulo, final boolean areal, final boolean cancelable){

        if(popupAlertes != null){
            closeAlert();
        }

        isShowingPopup = true;

        // No-button layout: a title, a text, an optional second text and an arrow. The only thing
        // to tap is the popup itself, and only when cancelable is true.
        final RelativeLayout popupCustom = (RelativeLayout)this.layoutInflater.inflate(R.layout.popup_nobutton_rediseny, reltotalapp, false);
        final RelativeLayout contentpopup = popupCustom.findViewById(R.id.contentpopup);
        popupCustom.setVisibility(View.INVISIBLE); // Por defecto invisible para las animaciones.
        LinearLayout focusLayout = popupCustom.findViewById(R.id.focuslayout);
        popupAlertes = popupCustom;

        TextView titpopup = popupCustom.findViewById(R.id.titpopup);
        titpopup.setText(title);

        TextView textoPopup = popupCustom.findViewById(R.id.textpopup);
        textoPopup.setText(text);

        TextView textoPopupSec = popupCustom.findViewById(R.id.textpopupsecond);

        // Only null keeps the second text hidden. An empty string still makes the view visible,
        // just with no text.
        if (subtitulo != null){

            textoPopupSec.setText(subtitulo);
            textoPopupSec.setVisibility(View.VISIBLE);
        }

        if(areal){
            ImageView arrow = popupCustom.findViewById(R.id.img_arrow_accept);
            arrow.setVisibility(View.VISIBLE);
        }

        // Only the elevation changes under TalkBack, since there are no buttons to describe.
        if (context.getAppUtils().isTalkBackEnabled()) {
            contentpopup.setElevation(AppUtils.dpToPx(context, 25));
        }

        // If cancelable is false the alert has no dismiss handler at all and must be removed with
        // closeAlert or by opening another alert.
        if(cancelable){
            popupCustom.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        ObjectAnimator mscaleX = ObjectAnimator.ofFloat(contentpopup, "scaleX", 1.0f, 0.5f).setDuration(200);
                        ObjectAnimator mscaleY = ObjectAnimator.ofFloat(contentpopup, "scaleY", 1.0f, 0.5f).setDuration(200);
                        ObjectAnimator mAlpha = ObjectAnimator.ofFloat(popupCustom, "alpha", 1.0f, 0.0f).setDuration(200);

                        mscaleX.setInterpolator(new DecelerateInterpolator());
                        mscaleY.setInterpolator(new DecelerateInterpolator());
                        mAlpha.setInterpolator(new DecelerateInterpolator());

                        AnimatorSet mAnimSet = new AnimatorSet();
                        mAnimSet.setInterpolator(new DecelerateInterpolator());
                        mAnimSet.play(mscaleX).with(mscaleY).with(mAlpha);

                        mAnimSet.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // Unlike the button alerts, dismissal here calls no listener
                                // method, so callers get no notice that the user closed it.
                                closeAlert();
                            }
                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }
                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });

                        mAnimSet.start();

                    }catch (Exception e) {
                    }                }
            });
        }

        // Added invisible, with the same 200 ms entrance as the other alerts.
        reltotalapp.addView(popupCustom);

        // Animación entrada del Popup
        ObjectAnimator mscaleX = ObjectAnimator.ofFloat(contentpopup, "scaleX", 0.5f, 1.0f).setDuration(200);
        ObjectAnimator mscaleY = ObjectAnimator.ofFloat(contentpopup, "scaleY", 0.5f, 1.0f).setDuration(200);
        ObjectAnimator mAlpha = ObjectAnimator.ofFloat(popupCustom, "alpha", 0.0f, 1.0f).setDuration(200);

        mscaleX.setInterpolator(new DecelerateInterpolator());
        mscaleY.setInterpolator(new DecelerateInterpolator());
        mAlpha.setInterpolator(new DecelerateInterpolator());

        AnimatorSet mAnimSet = new AnimatorSet();

        mAnimSet.setInterpolator(new DecelerateInterpolator());
        mAnimSet.play(mscaleX).with(mscaleY).with(mAlpha);

        mAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                popupCustom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setAccessibilityFocus(focusLayout, 300);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        mAnimSet.start();

        return popupCustom;
    }

    /**
     * Shows a fixed success layout whose texts come from the layout itself. It takes no arguments
     * and is always dismissable, with three handlers wired unconditionally.
     */
    public RelativeLayout callAlertUpdatePasswordSuccess(){

        if(popupAlertes != null){
            closeAlert();
        }

        isShowingPopup = true;

        final RelativeLayout popupCustom = (RelativeLayout)this.layoutInflater.inflate(R.layout.popup_register_success, reltotalapp, false);
        final RelativeLayout contentpopup = popupCustom.findViewById(R.id.contentpopup);
        popupCustom.setVisibility(View.INVISIBLE); // Por defecto invisible para las animaciones.
        LinearLayout focusLayout = popupCustom.findViewById(R.id.focuslayout);
        popupAlertes = popupCustom;

        LinearLayout btn1 = popupCustom.findViewById(R.id.btn_accept);

        // A tappable text that leads to the special action rather than to accept.
        TextView txtSend = popupCustom.findViewById(R.id.txtSend);


        // Under TalkBack, the accept text is read as the layout defines it, since this method
        // never sets it, and the send text gets the same button prefix as the real button.
        if (context.getAppUtils().isTalkBackEnabled()) {
            TextView btntext = popupCustom.findViewById(R.id.btn_accept_text);
            btn1.setContentDescription(context.getString(R.string.new_accesabilitat_general_boto) + btntext.getText());
            txtSend.setContentDescription(context.getString(R.string.new_accesabilitat_general_boto) + txtSend.getText());
            contentpopup.setElevation(AppUtils.dpToPx(context, 25));
        }

        // Backdrop taps report onButtonAcceptClick, the same as the button.
        popupCustom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                    // The scale targets the card, contentpopup, while alpha fades the whole popup,
                    // so the dimmed backdrop fades out together with the card.
                    ObjectAnimator mscaleX = ObjectAnimator.ofFloat(contentpopup, "scaleX", 1.0f, 0.5f).setDuration(200);
                    ObjectAnimator mscaleY = ObjectAnimator.ofFloat(contentpopup, "scaleY", 1.0f, 0.5f).setDuration(200);
                    ObjectAnimator mAlpha = ObjectAnimator.ofFloat(popupCustom, "alpha", 1.0f, 0.0f).setDuration(200);

                    mscaleX.setInterpolator(new DecelerateInterpolator());
                    mscaleY.setInterpolator(new DecelerateInterpolator());
                    mAlpha.setInterpolator(new DecelerateInterpolator());

                    AnimatorSet mAnimSet = new AnimatorSet();
                    mAnimSet.setInterpolator(new DecelerateInterpolator());
                    mAnimSet.play(mscaleX).with(mscaleY).with(mAlpha);

                    mAnimSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            closeAlert();
                            if(listener != null){
                                listener.onButtonAcceptClick();
                            }
                        }
                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }
                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });

                    mAnimSet.start();

                }catch (Exception e) {
                }
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    ObjectAnimator mscaleX = ObjectAnimator.ofFloat(contentpopup, "scaleX", 1.0f, 0.5f).setDuration(200);
                    ObjectAnimator mscaleY = ObjectAnimator.ofFloat(contentpopup, "scaleY", 1.0f, 0.5f).setDuration(200);
                    ObjectAnimator mAlpha = ObjectAnimator.ofFloat(popupCustom, "alpha", 1.0f, 0.0f).setDuration(200);

                    mscaleX.setInterpolator(new DecelerateInterpolator());
                    mscaleY.setInterpolator(new DecelerateInterpolator());
                    mAlpha.setInterpolator(new DecelerateInterpolator());

                    AnimatorSet mAnimSet = new AnimatorSet();
                    mAnimSet.setInterpolator(new DecelerateInterpolator());
                    mAnimSet.play(mscaleX).with(mscaleY).with(mAlpha);

                    mAnimSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            closeAlert();
                            if(listener != null){
                                listener.onButtonAcceptClick();
                            }
                        }
                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }
                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    mAnimSet.start();

                }catch (Exception e) {
                }
            }
        });

        // The send text reports onButtonSpecialActionClick after the same exit animation; this is
        // the only path to that callback in the class.
        txtSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    ObjectAnimator mscaleX = ObjectAnimator.ofFloat(contentpopup, "scaleX", 1.0f, 0.5f).setDuration(200);
                    ObjectAnimator mscaleY = ObjectAnimator.ofFloat(contentpopup, "scaleY", 1.0f, 0.5f).setDuration(200);
                    ObjectAnimator mAlpha = ObjectAnimator.ofFloat(popupCustom, "alpha", 1.0f, 0.0f).setDuration(200);

                    mscaleX.setInterpolator(new DecelerateInterpolator());
                    mscaleY.setInterpolator(new DecelerateInterpolator());
                    mAlpha.setInterpolator(new DecelerateInterpolator());

                    AnimatorSet mAnimSet = new AnimatorSet();
                    mAnimSet.setInterpolator(new DecelerateInterpolator());
                    mAnimSet.play(mscaleX).with(mscaleY).with(mAlpha);

                    mAnimSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            closeAlert();
                            if(listener != null){
                                listener.onButtonSpecialActionClick();
                            }
                        }
                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }
                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });

                    mAnimSet.start();

                }catch (Exception e) {
                }
            }
        });

        // Attached invisible; the entrance animation below reveals it and then moves TalkBack
        // focus.
        reltotalapp.addView(popupCustom);

        // Animación entrada del Popup
        ObjectAnimator mscaleX = ObjectAnimator.ofFloat(contentpopup, "scaleX", 0.5f, 1.0f).setDuration(200);
        ObjectAnimator mscaleY = ObjectAnimator.ofFloat(contentpopup, "scaleY", 0.5f, 1.0f).setDuration(200);
        ObjectAnimator mAlpha = ObjectAnimator.ofFloat(popupCustom, "alpha", 0.0f, 1.0f).setDuration(200);

        mscaleX.setInterpolator(new DecelerateInterpolator());
        mscaleY.setInterpolator(new DecelerateInterpolator());
        mAlpha.setInterpolator(new DecelerateInterpolator());

        AnimatorSet mAnimSet = new AnimatorSet();

        mAnimSet.setInterpolator(new DecelerateInterpolator());
        mAnimSet.play(mscaleX).with(mscaleY).with(mAlpha);

        mAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                popupCustom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setAccessibilityFocus(focusLayout, 300);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        mAnimSet.start();

        return popupCustom;
    }

    /**
     * First step of the rating flow: five star checkboxes plus a later button and a rate button.
     * It is added straight to the root and not stored in popupAlertes, so closeAlert and new
     * alerts leave it in place, and isShowingPopup is unchanged.
     */
    public void showPopupValorate1() {

        final RelativeLayout popupValorarEstrellas  = (RelativeLayout)this.layoutInflater.inflate(R.layout.popup_valorate_first_stars, reltotalapp, false);
        TextView txt = popupValorarEstrellas.findViewById(R.id.valoratequestion);
        // The question string takes the app name as its format argument.
        txt.setText(context.getString(R.string.popup_valoracion_pregunta, context.getString(R.string.app_name)));

        final CheckBox star1 = popupValorarEstrellas.findViewById(R.id.star1);
        final CheckBox star2 = popupValorarEstrellas.findViewById(R.id.star2);
        final CheckBox star3 = popupValorarEstrellas.findViewById(R.id.star3);
        final CheckBox star4 = popupValorarEstrellas.findViewById(R.id.star4);
        final CheckBox star5 = popupValorarEstrellas.findViewById(R.id.star5);

        // Each star's listener rewrites all five boxes so that the checked ones form a run
        // starting at star1. Because setChecked calls a box's listener whenever its state actually
        // changes, these calls also trigger the other stars' listeners in turn.
        star1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    star1.setChecked(true);
                    star2.setChecked(false);
                    star3.setChecked(false);
                    star4.setChecked(false);
                    star5.setChecked(false);
                }else{
                    star1.setChecked(false);
                    star2.setChecked(false);
                    star3.setChecked(false);
                    star4.setChecked(false);
                    star5.setChecked(false);
                }
            }
        });


        // Checked: stars 1 and 2 on. Unchecked: only star 1 stays on, so unchecking a star keeps
        // the stars below it.
        star2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    star1.setChecked(true);
                    star2.setChecked(true);
                    star3.setChecked(false);
                    star4.setChecked(false);
                    star5.setChecked(false);
                }else{
                    star1.setChecked(true);
                    star2.setChecked(false);
                    star3.setChecked(false);
                    star4.setChecked(false);
                    star5.setChecked(false);
                }
            }
        });

        // Checked: stars 1 to 3 on. Unchecked: stars 1 and 2 stay on.
        star3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    star1.setChecked(true);
                    star2.setChecked(true);
                    star3.setChecked(true);
                    star4.setChecked(false);
                    star5.setChecked(false);
                }else{
                    star1.setChecked(true);
                    star2.setChecked(true);
                    star3.setChecked(false);
                    star4.setChecked(false);
                    star5.setChecked(false);
                }
            }
        });

        // Checked: stars 1 to 4 on. Unchecked: stars 1 to 3 stay on.
        star4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    star1.setChecked(true);
                    star2.setChecked(true);
                    star3.setChecked(true);
                    star4.setChecked(true);
                    star5.setChecked(false);
                }else{
                    star1.setChecked(true);
                    star2.setChecked(true);
                    star3.setChecked(true);
                    star4.setChecked(false);
                    star5.setChecked(false);
                }
            }
        });

        // Checked: all five on. Unchecked: stars 1 to 4 stay on.
        star5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    star1.setChecked(true);
                    star2.setChecked(true);
                    star3.setChecked(true);
                    star4.setChecked(true);
                    star5.setChecked(true);
                }else{
                    star1.setChecked(true);
                    star2.setChecked(true);
                    star3.setChecked(true);
                    star4.setChecked(true);
                    star5.setChecked(false);
                }
            }
        });

        // Looked up as Button, so the layout must declare these views as Button or a subclass.
        Button btnMasTarde = popupValorarEstrellas.findViewById(R.id.btnmastarde);
        Button btnValorar = popupValorarEstrellas.findViewById(R.id.btnvalorar);

        btnMasTarde.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Later: stores a flag and the current time in milliseconds since the epoch, then
                // removes the popup without storing any rating.
                SharedPreferencesManager.putBoolean(context, "Valorar22dias", true);
                SharedPreferencesManager.putLong(context, "Valorar22diasDate", new Date().getTime());
                reltotalapp.removeView(popupValorarEstrellas);
            }
        });

        btnValorar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only star4 decides the branch. When it is unchecked, the highest checked of
                // stars 3, 2 and 1 is stored; for example, stars 1 to 3 checked store 3.
                if (!star4.isChecked()) { // valoracion 1-3 --> enviamos feedback

                    // ValorarNever is written even when no star at all is checked.
                    SharedPreferencesManager.putBoolean(context, "ValorarNever", true);

                    // If none of stars 1 to 3 is checked, Valoracion is not written, and the
                    // getInt below returns 0 unless a rating was stored earlier.
                    if (star3.isChecked()) {
                        SharedPreferencesManager.putInt(context, "Valoracion", 3);
                    } else if (star2.isChecked()) {
                        SharedPreferencesManager.putInt(context, "Valoracion", 2);
                    } else if (star1.isChecked()) {
                        SharedPreferencesManager.putInt(context, "Valoracion", 1);
                    }

                    reltotalapp.removeView(popupValorarEstrellas);

                    // Runs at most once: sendInfoValorate sets ValorarEnviada, so this check is
                    // false on every later rating.
                    if(!SharedPreferencesManager.getBoolean(context, "ValorarEnviada", false)) { // Si no se ha enviado nunca
                        sendInfoValorate(SharedPreferencesManager.getInt(context, "Valoracion", 0));
                    }

                    // The thank-you popup replaces the rating popup only in this low-rating
                    // branch.
                    showPopupVolverApp(); // Mostrar al usuario que gracias por valorar

                } else { // Valoracion 4-5--> mandamos a la tienda

                    SharedPreferencesManager.putBoolean(context, "ValorarNever", true);

                    // star5 is tested first, so with both star4 and star5 checked the stored
                    // rating is 5.
                    if(star5.isChecked()){
                        SharedPreferencesManager.putInt(context, "Valoracion", 5);
                    } else if(star4.isChecked()){
                        SharedPreferencesManager.putInt(context, "Valoracion", 4);
                    }

                    reltotalapp.removeView(popupValorarEstrellas);

                    if(!SharedPreferencesManager.getBoolean(context, "ValorarEnviada", false)) { // Si no se ha enviado nunca
                        sendInfoValorate(SharedPreferencesManager.getInt(context, "Valoracion", 0));
                    }

                    // valorateStore writes ValorarNever again and opens the store page.
                    valorateStore();

                }

            }
        });

        // Added on top of any existing popup, without an entrance animation.
        reltotalapp.addView(popupValorarEstrellas);

    }

    /**
     * Sets the ValorarEnviada flag that the rate handler checks before calling here.
     */
    public void sendInfoValorate(int nota) {
        SharedPreferencesManager.putBoolean(context, "ValorarEnviada", true);
    }

    /**
     * Second step after a low rating. It is removed only by its own back button and, like the
     * rating popup, is not tracked by closeAlert.
     */
    private void showPopupVolverApp() {

        final RelativeLayout popupPoco  = (RelativeLayout)this.layoutInflater.inflate(R.layout.popup_valorate_little, reltotalapp, false);
        TextView txt = popupPoco.findViewById(R.id.valorarquestion);
        txt.setText(context.getString(R.string.popup_valoracion_pregunta2));

        Button btnVolver = popupPoco.findViewById(R.id.btnvolver);
        btnVolver.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Removing the view is all this button does; no preference is written here.
                reltotalapp.removeView(popupPoco);
            }
        });

        reltotalapp.addView(popupPoco);
    }

    public void valorateStore(){
        // Written before the launch attempt, so the flag is saved even when starting the activity
        // fails.
        SharedPreferencesManager.putBoolean(context, "ValorarNever", true);

        try {
            // An ACTION_VIEW intent for the store listing URL; the system chooses which installed
            // app opens it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.brilazo.fgc"));
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    // --------------------------------------------------------------------------------------------------------------

    public void closeAlert() {
        // Removes the tracked alert, releases its drawables and clears both the reference and
        // isShowingPopup. With no alert it does nothing. If removal or unbinding throws, the
        // fields are still reset, so later calls do not try to close the same view again.
        try{
            if (this.popupAlertes != null) {
                reltotalapp.removeView(popupAlertes);

                // Unbinding comes after removal, so the view is already off screen when AppUtils
                // releases its drawables.
                AppUtils.unbindDrawables(popupAlertes);
                popupAlertes = null;
                isShowingPopup = false;
            }
        }catch (Exception e){
            popupAlertes=null;
            isShowingPopup = false;
        }
    }

    // --------------------------------- LOADING ----------------------------------------------------
    public void showProgress(final boolean show) {
        // Shows only when not yet visible and hides only when visible. For example, show(true)
        // twice adds one overlay, and the first show(false) removes it.
        if(show && !isLoadingVisible){
            isLoadingVisible = true;
            // A fresh loading view is inflated each time it is shown, replacing the reference to
            // the previous one.
            popupLoading = (RelativeLayout)this.layoutInflater.inflate(R.layout.popup_loading, reltotalapp, false);
            reltotalapp.addView(popupLoading);
        }else if(!show && isLoadingVisible){
            isLoadingVisible = false;
            reltotalapp.removeView(popupLoading);

            // Drawables are released after removal; the next show inflates a new view, so this one
            // is not reused.
            AppUtils.unbindDrawables(popupLoading);
        }
    }

    /**
     *  Utilidad para bloquear touch dentro de la aplicación
     *
     * @param show true muestra la capa de bloqueo, false la oculta
     */
    public void blockContent(boolean show){
        // GONE hides the layer and also takes it out of layout, while VISIBLE restores it wherever
        // the root layout places it.
        if(show){
            block_content.setVisibility(View.VISIBLE);
        }else{
            block_content.setVisibility(View.GONE);
        }
    }

    /**
     * Moves TalkBack focus to focusView after delay milliseconds, on a Handler bound to the
     * calling thread's looper. The alert methods call it from animation-end callbacks with 300.
     */
    private void setAccessibilityFocus(final View focusView, int delay) {
        // Nothing is scheduled when TalkBack is off.
        if (context.getAppUtils().isTalkBackEnabled()) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        Log.v("Invidents"," relTotal.requestFocus()");
                        // Checked again because TalkBack may have been switched off during the
                        // delay.
                        if (context.getAppUtils().isTalkBackEnabled()) {
                            // Skipped if the view already has focus. Otherwise it is marked
                            // important for accessibility, announced with a focus event and given
                            // input focus.
                            if (!focusView.hasFocus()) {
                                focusView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                                focusView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                                focusView.requestFocus();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }, delay);
        }
    }
}
