/*
 * Checks the two picker dialogs. An options picker over one list reports the index on its wheel
 * when submit is pressed, and a date picker reports the date it was preset to. Both are driven by
 * walking the latest dialog's views and pressing the text view labelled 确定.
 */
package com.hw.tools.view.pickerviewlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.hw.tools.view.pickerviewlibrary.widget.WheelTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Adds every view, containers included, with each parent before its children.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Always reads the most recent dialog, so it must be called after show.
     */
    private static List<View> views() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        return all;
    }

    private static void clickSubmit() {
        for (View v : views()) {
            // getText returns a CharSequence that may be styled, so contentEquals compares the
            // characters instead of relying on String.equals.
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        // Fails the test when no view carries that label.
        throw new AssertionError("no submit button");
    }

    @Test
    public void optionsPickerHandsBackTheChosenIndex() {
        OptionsPickerView<String> picker = new OptionsPickerView<>(activity);
        // Three options, so index 2 is the last.
        picker.setPicker(new ArrayList<>(Arrays.asList("冷藏", "冷冻", "常温")));
        AtomicReference<Integer> chosen = new AtomicReference<>();
        picker.setOnOptionsSelectListener((o1, o2, o3) -> chosen.set(o1));
        picker.show();

        // Every NumberPicker is set to 2, which covers the wheel for the single list; with one
        // list, only o1 is checked.
        for (View v : views()) if (v instanceof NumberPicker) ((NumberPicker) v).setValue(2);
        clickSubmit();

        assertEquals(Integer.valueOf(2), chosen.get());
        // Submitting also closes the picker.
        assertFalse(picker.isShowing());
    }

    @Test
    public void timePickerHandsBackTheDateItWasSetTo() throws Exception {
        TimePickerView picker = new TimePickerView(activity, WheelTime.Type.YEAR_MONTH_DAY);
        // Parsed with the picker's own format, so the string has the form it expects.
        Date start = WheelTime.dateFormat.parse("2026-03-15 00:00:00");
        picker.setTime(start, 1);
        AtomicReference<Date> chosen = new AtomicReference<>();
        picker.setOnTimeSelectListener(chosen::set);
        picker.show();
        // Submits without touching the wheels, so the date must come back unchanged.
        clickSubmit();

        Calendar c = Calendar.getInstance();
        c.setTime(chosen.get());
        assertEquals(2026, c.get(Calendar.YEAR));
        // Calendar months are zero-based, so the MARCH constant is compared rather than 3.
        assertEquals(Calendar.MARCH, c.get(Calendar.MONTH));
        assertEquals(15, c.get(Calendar.DAY_OF_MONTH));
    }
}
