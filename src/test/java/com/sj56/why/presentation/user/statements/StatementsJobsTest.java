/*
 * Robolectric test of an owner's statement list. It signs in and moves from the mine tab to the
 * list and a statement's detail screen, then back to the list. There it confirms the statement and
 * checks the stored status and the row's button.
 */
package com.sj56.why.presentation.user.statements;

import static com.sj56.why.presentation.main.MainJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.sj56.why.Journey;
import com.sj56.why.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 对账单: the owner's statements from the mine tab, a statement's waybill lines, and confirming it. */
@RunWith(RobolectricTestRunner.class)
public class StatementsJobsTest {
    @Rule
    public Journey app = new Journey();

    @Test
    public void anOwnerOpensAStatementsLinesAndConfirmsIt() {
        app.signIn("13800000002", "Owner@123");
        ((TabLayout) app.screen.findViewById(R.id.tly_tab)).getTabAt(2).select();
        app.settle(500);
        app.click(R.id.btn_my_statement);
        MyStatementsActivity list = (MyStatementsActivity) app.show(app.nextScreen(3000));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> app.texts().contains("对账单号：DZ202611-0002"));
        // The first row's view is kept and tapped again after returning from the detail screen.
        View row = rows.getChildAt(0);
        row.findViewById(R.id.detail_text).performClick();
        app.show(app.nextScreen(3000));
        app.expect(StatementsDetailActivity.class);
        waitFor(() -> app.texts().contains("YD0001"));
        app.click(R.id.left_img_iv);
        assertTrue(app.screen.isFinishing());

        // The detail screen has finished, so the list becomes the current screen again.
        app.screen = list;
        row.findViewById(R.id.reconcile_text).performClick();
        // Confirms through the submit button of the dialog the reconcile tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.submitText).performClick();
        waitFor(() -> "确认对账成功".equals(Journey.lastToast()));
        // The first stored statement must now have statementStatus 2.
        assertEquals(2, app.server.store().all("statements").get(0).get("statementStatus").getAsInt());
        // Child 0 is fetched again on each poll, because the list may rebind its rows after the
        // reply.
        waitFor(() -> rows.getChildAt(0).findViewById(R.id.reconcile_text).getVisibility() == View.GONE);
    }
}
