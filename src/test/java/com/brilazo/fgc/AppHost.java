package com.brilazo.fgc;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilazo.fgc.persistence.SharedPreferencesManager;
import com.brilazo.fgc.ws.WSController;
import com.brilazo.fgc.ws.interfaces.WSResponseInterface;
import com.brilazo.fgc.ws.models.GlobalErrorFGC;
import com.brilazo.fgc.ws.models.LoginUserResponse;
import com.brilazo.fgc.ws.models.User;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import cat.fgc.server.FGCServerStandIn;

/** The host's part for tests and the start: the servers' stand-in on loopback, and MainActivity from its launcher intent. */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the servers' stand-in on a free loopback port and points the app's server setting at it. */
    public static FGCServerStandIn startServer() throws Exception {
        // getUrl reads the property on every request, so it must be set before the first call. It
        // stays set for the rest of the JVM.
        FGCServerStandIn server = new FGCServerStandIn(new File("."));
        server.start(0);
        System.setProperty(WSController.SERVER_PROPERTY, server.getUrl());
        return server;
    }

    public static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
    }

    /** A start after the tutorial has been seen. */
    public static void tutorialSeen() {
        SharedPreferencesManager.putBoolean(RuntimeEnvironment.getApplication(), "show_tutorial", false);
        SharedPreferencesManager.putBoolean(RuntimeEnvironment.getApplication(), "show_tutorial_2", false);
    }

    /** Launches MainActivity and lets the splash run out. */
    public static MainActivity launch(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(Duration.ofSeconds(4));
        return main;
    }

    /** Answers the image picker the app has just opened as a gallery does: with a content:// image. */
    public static void pickImage(Activity main) {
        // peek leaves the started activity queued, so the same intent can receive the result
        // below.
        Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        Intent gallery = shadowOf(picker).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // This small PNG is what the content URI serves when the picker opens it.
        Bitmap.createBitmap(32, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/5");
        shadowOf(picker.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        // The picker hands back a file: URI in place of the content: URI it received.
        assertEquals("file", shadowOf(picker).getResultIntent().getData().getScheme());
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** What the servers keep for a user, asked the way the app asks. */
    public static User serverUser(Context context, String email, String password) {
        AtomicReference<LoginUserResponse> answer = new AtomicReference<>();
        WSController.loginUser(context, email, password, new WSResponseInterface.fgcLoginUser() {
            public void onResponse(LoginUserResponse response) { answer.set(response); }
            // An error answer is stored as an empty response, so the wait ends at once and getData
            // returns null.
            public void onError(GlobalErrorFGC error) { answer.set(new LoginUserResponse()); }
        });
        assertTrue(await(() -> answer.get() != null));
        return answer.get().getData();
    }

    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper until the condition holds (answers of the stand-in come on other threads), at most 10 s. */
    public static boolean await(BooleanSupplier condition) {
        // This is a wall-clock deadline of 10000 ms, polled every 10 ms. The main looper is idled
        // on each round so that posted callbacks run.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure.
                return false;
            }
        }
        return false;
    }

    /** The tab whose label is highlighted, 1..5 (0 when none). */
    public static int selectedTab(MainActivity main) {
        // The array order fixes the numbering: text_home is 1 and text_menu is 5.
        int[] labels = {R.id.text_home, R.id.text_geotren, R.id.text_avisos_twitter, R.id.text_incivisme, R.id.text_menu};
        int selected = ContextCompat.getColor(main, R.color.colorGreenLines);
        for (int i = 0; i < labels.length; i++) {
            // The highlighted label is the one coloured colorGreenLines, and the first match wins.
            if (((TextView) main.findViewById(labels[i])).getCurrentTextColor() == selected) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The texts a person sees under a view, one per line. */
    public static String visibleTexts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view is skipped together with all its children, even visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
