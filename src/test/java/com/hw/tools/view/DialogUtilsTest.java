/*
 * Checks the dialog helper. show inflates the layout into a new dialog and passes the inflated
 * view to the binder. A second show closes the first dialog before showing its own, and dismiss
 * closes the current one.
 */
package com.hw.tools.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import com.sj56.why.R;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    @Test
    public void showsOneDialogWithItsLayoutAtATimeAndDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<View> bound = new AtomicReference<>();

        DialogUtils.show(activity, R.layout.scrollview_header, bound::set);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertNotNull(bound.get().findViewById(R.id.refresh_text));
        // The binder gets the very view the dialog shows, not a separate inflation.
        assertSame(bound.get().findViewById(R.id.refresh_text), first.findViewById(R.id.refresh_text));

        // An empty binder is enough, since this show only matters for closing the first dialog.
        DialogUtils.show(activity, R.layout.scrollview_header, v -> { });
        assertFalse(first.isShowing());
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());

        // Takes no argument, so the helper itself tracks which dialog is current.
        DialogUtils.dismiss();
        assertFalse(second.isShowing());
    }
}
