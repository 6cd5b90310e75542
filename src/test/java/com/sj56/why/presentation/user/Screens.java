package com.sj56.why.presentation.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.kevin.crop.UCrop;
import com.sj56.why.Journey;
import com.sj56.why.R;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the user-area tests do on screens beyond Journey: dialogs, pickers, pictures, list screens started for a result. */
public class Screens {
    private final Journey app;

    public Screens(Journey app) {
        this.app = app;
    }

    /** The next toast the app shows (within a few seconds). */
    public String toast() {
        int shown = ShadowToast.shownToastCount();
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == shown; i++) app.settle(100);
        return Journey.lastToast();
    }

    /** Lets the app work until the view (or the dialog in front, if null) shows the text; that view. */
    public View await(View root, String text) {
        for (int i = 0; i < 50; i++) {
            View v = root != null ? root : ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
            if (v != null && find(v, text) != null) return v;
            app.settle(100);
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** Taps the row that shows the text (or, if named, the control so labelled in that row). */
    public static boolean row(View root, String text, String control) {
        View found = find(root, text);
        if (found == null) return false;
        for (View v = found; v != null && v != root; v = (View) v.getParent()) {
            View target = control == null ? v : find(v, control);
            if (target != null && (control != null || v.hasOnClickListeners())) return target.performClick();
        }
        return false;
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Hands the screen a picture as the gallery and the crop screen would: a small image file, with the text it carries. */
    public void photo(FragmentActivity screen, View target, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            if (text != null) out.write(("\n" + text).getBytes(StandardCharsets.UTF_8));
        }
        target.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.sj56.commsdk.R.id.picture_selector_pick_picture_btn).performClick();
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult pickIntent = started(shadow);
        shadow.receiveResult(pickIntent.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult crop = started(shadow);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(file)));
        app.settle(1500);
    }

    /** The screen the form started for a result (taken off the started list, which Journey follows). */
    public static ShadowActivity.IntentForResult started(ShadowActivity shadow) {
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertNotNull(asked);
        shadow.getNextStartedActivity();
        return asked;
    }

    /**
     * Lets the app work until the server's answer kept in the owner's field (named along the path, through
     * superclasses) holds its data: the screen reads it, without a check, as soon as a picker is tapped.
     */
    public void loaded(Object owner, String... path) throws ReflectiveOperationException {
        for (int i = 0; i < 80; i++) {
            Object o = owner;
            for (String name : path) o = o == null ? null : field(o, name);
            if (o != null && o.getClass().getMethod("getData").invoke(o) != null) return;
            app.settle(100);
        }
        throw new AssertionError("not loaded: " + String.join(".", path));
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) throw e;
            }
        }
    }

    /** The year wheel (the first wheel) of the date picker in front, once it shows. */
    public android.widget.NumberPicker yearWheel() {
        await(null, "确定");
        return firstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static android.widget.NumberPicker firstWheel(View v) {
        if (v instanceof android.widget.NumberPicker) return (android.widget.NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.NumberPicker p = firstWheel(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    /** Picks the first option of the picker dialog in front. */
    public void pick() {
        pick(null);
    }

    /** Picks the option so named in the picker dialog in front. */
    public void pick(String option) {
        Dialog dialog = null;
        for (int i = 0; i < 30 && (dialog == null || !dialog.isShowing() || !has(dialog.getWindow().getDecorView(), "确定")); i++) {
            app.settle(100);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        if (option != null) wheel(dialog.getWindow().getDecorView(), option);
        assertTrue(click(dialog.getWindow().getDecorView(), "确定"));
    }

    public static void wheel(View v, String option) {
        if (v instanceof android.widget.NumberPicker && ((android.widget.NumberPicker) v).getDisplayedValues() != null) {
            ((android.widget.NumberPicker) v).setValue(java.util.Arrays.asList(((android.widget.NumberPicker) v).getDisplayedValues()).indexOf(option));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheel(((ViewGroup) v).getChildAt(i), option);
        }
    }

    public static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    public static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Opens the list screen the form started, taps a row and hands its answer back to the form. */
    public void choose(FragmentActivity form, int row) {
        ShadowActivity shadow = shadowOf(form);
        ShadowActivity.IntentForResult asked = started(shadow);
        Activity list = app.show(asked.intent);
        app.settle(800);
        ListView view = list.findViewById(R.id.list_view);
        view.performItemClick(view.getAdapter().getView(row, null, view), row, 0);
        shadow.receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        app.screen = form;
        app.settle(800);
    }
}
