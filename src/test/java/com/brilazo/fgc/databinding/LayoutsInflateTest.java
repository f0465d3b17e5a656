/*
 * Checks that each layout resource with a generated view binding class inflates under Robolectric
 * with the app theme applied. The test walks the public fields of R.layout and turns each
 * snake_case name into the matching CamelCase Binding class. It calls that class's static
 * inflate(LayoutInflater) and counts every layout that yields a root view. Layouts without a
 * binding class are skipped.
 */
package com.brilazo.fgc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.brilazo.fgc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            for (String part : layout.getName().split("_")) {
                // Each underscore-separated part gets its first letter upper-cased, so
                // activity_main becomes ActivityMain and the class looked up is
                // ActivityMainBinding.
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName("com.brilazo.fgc.databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                // A layout with no binding class is passed over without failing, so only the final
                // count shows that a name stopped matching.
                continue;
            }
            ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(layout.getName(), inflated.getRoot());
            bound++;
        }
        // Because unmatched names are skipped silently, this total is the only check that no
        // expected binding class went unresolved.
        assertEquals(69, bound);
    }
}
