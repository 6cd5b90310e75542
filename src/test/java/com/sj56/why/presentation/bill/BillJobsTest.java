package com.sj56.why.presentation.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.bill.bill_detail.MyBillDetailActivity;
import com.sj56.why.presentation.bill.detail.BillDetailActivity;
import com.sj56.why.presentation.bill.detail.BillDetailNewActivity;
import com.sj56.why.presentation.bill.detail.MyBillDetailNewActivity;
import com.sj56.why.presentation.bill.detail.MyDeCodeDetailNewActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The owner's bills from the home page: the month's bills and sums, a vehicle's bill, the tabs, deductions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class BillJobsTest {
    @Rule
    public Journey app = new Journey();

    /**
     * The owner signs in and taps a card of the owner's home page, which starts the screen with no extras
     * (OwnerFragment.bindBillSummary). The home page itself is started here as it would start it: the seed owner's
     * home shows the application under review, and an approved owner's home stops on a layout fault of its grid.
     */
    private void fromOwnerHome(Class<?> screen) {
        app.signIn("13800000002", "Owner@123");
        app.show(new Intent(app.screen, screen));
        app.follow();
    }

    private MyBillActivity openBills() {
        fromOwnerHome(MyBillActivity.class);
        return app.expect(MyBillActivity.class);
    }

    /** Lets the screen load until it shows the text (its coroutine loads can take a few seconds). */
    private void waitFor(String text) {
        long end = System.currentTimeMillis() + 15_000;
        while (!app.texts().contains(text) && System.currentTimeMillis() < end) app.settle(200);
        assertTrue(app.texts(), app.texts().contains(text));
    }

    /** Picks a month in the month picker the screen shows, as the user turns its wheels and confirms. */
    private void pickMonth(int year, int month) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        List<View> texts = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels, texts);
        ((NumberPicker) wheels.get(0)).setValue(year);
        ((NumberPicker) wheels.get(1)).setValue(month);
        for (View t : texts) if ("确定".contentEquals(((TextView) t).getText())) t.performClick();
        app.settle(1500);
    }

    private static void collect(View v, List<View> wheels, List<View> texts) {
        if (v instanceof NumberPicker) wheels.add(v);
        else if (v instanceof TextView) texts.add(v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), wheels, texts);
    }

    @Test
    public void anOwnerSeesAMonthsBillsSummedAndOpensAVehiclesBill() {
        JsonObject second = app.server.store().all("bills").get(1).deepCopy();
        second.addProperty("billId", "B3");
        second.addProperty("vehicleId", "V4");
        second.addProperty("vehicleNumber", "沪C11111");
        second.addProperty("totalShipPrice", 1000.0);
        second.addProperty("deducted", 100.0);
        app.server.store().add("bills", second);
        openBills();
        app.click(R.id.tv_year_month);
        pickMonth(2026, 11);
        app.click(R.id.tv_year_month);
        pickMonth(2025, 11); // a month with no bill: the month before's rows go
        assertEquals(View.VISIBLE, app.screen.findViewById(R.id.line_empty_view).getVisibility());
        assertFalse(app.texts().contains("沪B67890"));
        app.click(R.id.tv_year_month);
        pickMonth(2026, 11);
        String texts = app.texts();
        assertTrue(texts, texts.contains("本月应收：¥22200.0"));
        assertTrue(texts, texts.contains("本月扣除：¥1700.0"));
        assertTrue(texts.contains("沪B67890") && texts.contains("沪C11111"));
        app.click(R.id.ll_my_bill);
        app.show(app.nextScreen(2000));
        app.expect(MyBillDetailActivity.class);
        waitFor("沪C11111"); // the first row: the newest bill
    }

    @Test
    public void anOwnerOpensTheMonthsReceivableAndDeductedTabs() {
        openBills();
        app.click(R.id.tv_year_month);
        pickMonth(2026, 11);
        app.click(R.id.ll_bill_top);
        app.show(app.nextScreen(2000));
        app.expect(MyBillDetailNewActivity.class);
        waitFor("21200.0元"); // the month's receivable
        TextView deducted = app.screen.findViewById(R.id.tv_deduct);
        for (int i = 0; i < 50 && !"1600.0".contentEquals(deducted.getText()); i++) app.settle(100);
        assertEquals("November's deductions alone", "1600.0", deducted.getText().toString());
    }

    @Test
    public void anOwnerSeesThePendingDeductionsByKind() {
        fromOwnerHome(BillDetailNewActivity.class);
        app.expect(BillDetailNewActivity.class);
        assertEquals("300.00", ((TextView) app.screen.findViewById(R.id.tv_vehicle_violation)).getText().toString());
        app.click(R.id.ll_type1);
        app.show(app.nextScreen(2000));
        app.expect(MyDeCodeDetailNewActivity.class);
        waitFor("沪B67890");
        assertTrue("oil-card lines alone, not December's violation", app.texts().contains("2026-11") && !app.texts().contains("2026-12"));
    }

    @Test
    public void anOwnerOpensTheDeductionBreakdown() {
        openBills();
        app.click(R.id.tv_right_title);
        app.show(app.nextScreen(2000));
        app.expect(BillDetailActivity.class);
        waitFor("1600.00"); // the owner's oil-card deductions
    }
}
