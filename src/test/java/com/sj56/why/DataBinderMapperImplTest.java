/*
 * Reads the generated data-binding mapper's private map from layout key to layout id and checks
 * that it holds 176 entries. It inflates every layout through DataBindingUtil into a fresh
 * FrameLayout on an AppCompat activity. Each binding class must match the name derived from the
 * layout's file name. Every mismatch, null binding or exception is collected, so one failure lists
 * every bad layout at once.
 */
package com.sj56.why;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void everyLayoutTheMapperNamesInflatesIntoItsOwnBinding() throws Exception {
        Class<?> lookup = Class.forName("com.sj56.why.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        // The map is a static field, so it is read from null.
        @SuppressWarnings("unchecked") Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        assertEquals(176, layouts.size());

        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Integer> e : layouts.entrySet()) {
            // Keys look like layout/activity_main_0. The prefix and the last two characters are
            // cut, so activity_main becomes com.sj56.why.databinding.ActivityMainBindingImpl.
            String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
            StringBuilder expected = new StringBuilder("com.sj56.why.databinding.");
            for (String part : name.split("_")) {
                // Each underscore-separated part gets an upper-cased first letter. An empty part,
                // such as one from a double underscore, would throw here and stop the loop.
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            expected.append("BindingImpl");
            try {
                // The parent FrameLayout is passed only for layout parameters; with attach false
                // the inflated view is not added to it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), new FrameLayout(activity), false);
                if (binding == null || !binding.getClass().getName().equals(expected.toString())) {
                    wrong.add(name + " -> " + (binding == null ? null : binding.getClass().getName()));
                }
            } catch (RuntimeException ex) {
                wrong.add(name + " -> " + ex);
            }
        }
        assertTrue(wrong.size() + " layouts: " + String.join("\n", wrong), wrong.isEmpty());
    }
}
