/*
 * These tests drive the "my applications" screens: leave, materials, GPS, accident insurance and
 * oil or electric cards. Most go from sign-in through the applications hub (`hub`) into one list
 * (`open`), submit an empty form to see its first refusal, fill it through pickers, then check the
 * fake server's store by the user's visible records. Lists whose rows each fill the screen are
 * walked with `scrollTo` before a row action is tapped. `offlineRefreshIsTold` checks a failed
 * pull-to-refresh, and `tap` clicks inside a picker row. Some pickers need their view model's data
 * loaded first, which `ui.loaded` waits on before the picker opens.
 */
package com.sj56.why.presentation.user.mine.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.user.Screens;
import com.sj56.why.presentation.user.mine.apply.goods.GoodsListsActivity;
import com.sj56.why.presentation.user.mine.apply.goods.apply.GoodsApplyActivity;
import com.sj56.why.presentation.user.mine.apply.card.cardapply.CardApplyActivity;
import com.sj56.why.presentation.user.mine.apply.card.list.CardListsActivity;
import com.sj56.why.presentation.user.mine.apply.gps.GpsListsActivity;
import com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyActivity;
import com.sj56.why.presentation.user.mine.apply.insurance.apply.InsurancePolicyApplyActivity;
import com.sj56.why.presentation.user.mine.apply.insurance.detail.InsuranceDetailActivity;
import com.sj56.why.presentation.user.mine.apply.insurance.list.InsuranceListsActivity;
import com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyActivity;
import com.sj56.why.presentation.user.mine.apply.gps.detail.GpsDetailActivity;
import com.sj56.why.presentation.user.mine.leave.LeaveJApplyActivity;
import com.sj56.why.presentation.user.mine.leave.list.LeaveListsActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My applications: leave, materials, GPS, accident insurance, oil card (list, apply, re-apply, detail, delete). */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationsJobsTest {
    /**
     * A new rule per test method, so the store edits each test makes stay within it.
     */
    @Rule
    public Journey app = new Journey();
    private final Screens ui = new Screens(app);

    @Test
    public void aDriverAppliesForLeaveAndSeesItListed() {
        android.app.Activity main = app.signIn("13800000001", "Driver@123");
        // The leave list is opened straight from the main screen, not through the hub.
        LeaveListsActivity list = (LeaveListsActivity) open(main, R.id.btn_my_left);
        ui.await(list.mBinding.recyclerView, "事假");
        ((ViewGroup) list.mBinding.recyclerView.getParent()).getChildAt(0).performClick();
        // The first child of the list's parent is tapped to start the new-leave form.
        LeaveJApplyActivity form = (LeaveJApplyActivity) app.show(app.nextScreen(3000));

        // Submitting an empty form is answered first by the duration rule.
        ui.find(form.getWindow().getDecorView(), "提交").performClick();
        assertEquals("时长不能为空！", Journey.lastToast());

        tap(form, R.id.reason_picker_layout);
        ui.pick("婚假");
        tap(form, R.id.end_time_picker_layout);
        // The end time is set first, at the picker's default.
        ui.pick();
        // a start after the end is refused
        tap(form, R.id.start_time_picker_layout);
        NumberPicker year = ui.yearWheel();
        // Moving the start one year past the default places it after the end just chosen.
        year.setValue(year.getValue() + 1);
        ui.pick();
        assertEquals("结束时间不能早于开始时间", Journey.lastToast());
        // The toast count is taken here; re-picking the same end must not raise it.
        int told = org.robolectric.shadows.ShadowToast.shownToastCount();
        tap(form, R.id.end_time_picker_layout);
        ui.pick(); // the refused start is not kept: the same end is taken again
        assertEquals(told, org.robolectric.shadows.ShadowToast.shownToastCount());
        tap(form, R.id.start_time_picker_layout);
        year = ui.yearWheel();
        // One year before the default puts the start before the end, so the dates are accepted.
        year.setValue(year.getValue() - 1);
        ui.pick();
        ui.find(form.getWindow().getDecorView(), "提交").performClick();
        assertEquals("提交申请成功！", ui.toast());
        assertTrue(form.isFinishing());
        app.screen = main;
        // The list is reopened from the main screen so that it loads again and shows the new leave
        // type.
        app.click(R.id.btn_my_left);
        list = (LeaveListsActivity) app.show(app.nextScreen(3000));
        ui.await(list.mBinding.recyclerView, "婚假");
    }

    @Test
    public void anOwnerAppliesForMaterialsForADriver() throws Exception {
        android.app.Activity hub = hub("13800000002", "Owner@123");
        // User 1002 is the signed-in owner; the store lookups below are limited to what that user
        // can see.
        com.google.gson.JsonObject owner = app.server.store().userById("1002");
        // a driver whose name holds another driver's name is still a driver of its own
        app.server.store().find("drivers", "driverId", "2006", owner).addProperty("driverName", "刘洋洋");
        GoodsListsActivity list = (GoodsListsActivity) open(hub, R.id.goods_apply_item);
        offlineRefreshIsTold(list.mBinding.recyclerView);
        list.mBinding.applyButton.performClick();
        GoodsApplyActivity form = (GoodsApplyActivity) app.show(app.nextScreen(3000));
        form.binding.submitButton.performClick();
        assertEquals("物资名称不能为空！", Journey.lastToast());

        // Waits for the form's view model to hold the material data before the material picker
        // opens.
        ui.loaded(form, "viewModel", "materialResponse");
        form.binding.materialNameText.performClick();
        ui.pick();
        ui.loaded(form, "viewModel", "driverResponse");
        form.binding.driverNameText.performClick();
        // Both drivers are picked, the longer name first, and the saved application is expected to
        // join them with a comma in that order.
        ui.pick("刘洋洋");
        form.binding.driverNameText.performClick();
        ui.pick("刘洋");
        form.binding.applyNumEdit.setText("3");
        form.binding.submitButton.performClick();
        ui.toast();
        java.util.List<com.google.gson.JsonObject> saved = app.server.store().visible("goodsApplies", owner);
        // Exactly one materials application is visible afterwards, so the two picks made one
        // record, not two.
        assertEquals(1, saved.size());
        assertEquals("刘洋洋,刘洋", saved.get(0).get("driverName").getAsString());
    }

    @Test
    public void anOwnerAppliesForGpsAndReappliesARejectedOne() throws Exception {
        android.app.Activity hub = hub("13800000002", "Owner@123");
        GpsListsActivity list = (GpsListsActivity) open(hub, R.id.gps_apply_item);
        offlineRefreshIsTold(list.mBinding.recyclerView);
        // Brings the rejected row into view before the header container is tapped to start a new
        // application.
        scrollTo(list.mBinding.recyclerView, "驳回原因：安装地址不详");
        list.mBinding.contentContainer.performClick();
        GpsApplyActivity form = (GpsApplyActivity) app.show(app.nextScreen(3000));
        form.binding.tvCommit.performClick();
        assertEquals("申请车辆不能为空！", Journey.lastToast());

        // Both the vehicle and the equipment data must be loaded before their pickers are opened.
        ui.loaded(form, "viewModel", "carResponse");
        ui.loaded(form, "viewModel", "equipmentResponse");
        form.binding.thirdTextView.performClick();
        ui.pick("沪B67890");
        form.binding.secondTextView.performClick();
        ui.pick("续费");
        form.binding.firstTextView.performClick();
        ui.pick("北斗定位终端");
        form.binding.secondInput.setText("13800000002");
        form.binding.firstInput.setText("上海市闵行区七莘路");
        form.binding.tvCommit.performClick();
        assertEquals("申请成功", ui.toast());
        assertTrue(form.isFinishing());

        list = (GpsListsActivity) open(hub, R.id.gps_apply_item);
        scrollTo(list.mBinding.recyclerView, "办理项目：续费");
        // Three GPS applications are visible in all once the new one is added.
        assertEquals(3, app.server.store().visible("gpsApplies", app.server.store().userById("1002")).size());

        // Walks the list back to the rejected row and taps its re-apply action.
        assertTrue(Screens.row(scrollTo(list.mBinding.recyclerView, "驳回原因：安装地址不详"), "驳回原因：安装地址不详", "重新申请"));
        form = (GpsApplyActivity) app.show(app.nextScreen(3000));
        // The re-apply form is pre-filled from the rejected application, as its vehicle's plate
        // shows.
        ui.await(form.binding.getRoot(), "沪C24680");
        form.binding.firstInput.setText("上海市嘉定区安亭镇");
        form.binding.tvCommit.performClick();
        ui.toast();
        assertTrue(form.isFinishing());
        // The re-apply updated stored application 702 with the new address rather than adding
        // another.
        assertEquals("上海市嘉定区安亭镇", app.server.store().find("gpsApplies", "applyForId", "702", app.server.store().userById("1002")).get("installAddress").getAsString());

        app.screen = list;
        // The list screen is current again, and the same row's detail action opens the detail
        // screen.
        assertTrue(Screens.row(list.mBinding.recyclerView, "驳回原因：安装地址不详", "查看详情"));
        GpsDetailActivity detail = (GpsDetailActivity) app.show(app.nextScreen(3000));
        ui.await(detail.getWindow().getDecorView(), "上海市嘉定区安亭镇");
    }

    @Test
    public void anOwnerAppliesForAccidentInsuranceReappliesDeletesAndAsksToSurrender() throws Exception {
        android.app.Activity hub = hub("13800000002", "Owner@123");
        InsuranceListsActivity list = (InsuranceListsActivity) open(hub, R.id.insurance_apply_item);
        scrollTo(list.mBinding.recyclerView, "驳回原因：保单照片不清晰");
        list.mBinding.applyButton.performClick();
        InsuranceApplyActivity form = (InsuranceApplyActivity) app.show(app.nextScreen(3000));
        // On this form the third text view is the submit control; tapping it with no vehicle
        // chosen is refused.
        form.binding.thirdTextView.performClick();
        assertEquals("申请车辆不能为空！", Journey.lastToast());
        ui.loaded(form, "viewModel", "carResponse");
        form.binding.secondTextView.performClick();
        ui.pick("沪B67890");
        form.binding.actionTextView.performClick();
        ui.pick("刘洋");
        form.binding.thirdTextView.performClick();
        assertEquals("申请成功", ui.toast());
        com.google.gson.JsonObject owner = app.server.store().userById("1002");
        // Four insurance records are visible to the owner after the new one.
        assertEquals(4, app.server.store().visible("insurances", owner).size());

        list = (InsuranceListsActivity) open(hub, R.id.insurance_apply_item);
        assertTrue(Screens.row(scrollTo(list.mBinding.recyclerView, "驳回原因：保单照片不清晰"), "驳回原因：保单照片不清晰", "重新申请"));
        form = (InsuranceApplyActivity) app.show(app.nextScreen(3000));
        // The re-apply form opens with the rejected record's vehicle already filled in.
        assertEquals("沪C24680", form.binding.secondTextView.getText().toString());
        ui.loaded(form, "viewModel", "driverResponse");
        form.binding.actionTextView.performClick();
        ui.pick("刘洋");
        form.binding.thirdTextView.performClick();
        ui.toast();
        assertTrue(form.isFinishing());
        // The re-apply is expected to write driver 2002, picked by name, into stored record 802.
        assertEquals("2002", app.server.store().find("insurances", "employerId", "802", owner).get("driverId").getAsString());

        app.screen = list;
        assertTrue(Screens.row(scrollTo(list.mBinding.recyclerView, "驳回原因：保单照片不清晰"), "驳回原因：保单照片不清晰", "删除"));
        // `pick(null)` answers the step the delete action opened; after a settle, record 802 is
        // gone from the store.
        ui.pick(null);
        app.settle(1000);
        assertEquals(null, app.server.store().find("insurances", "employerId", "802", owner));

        // Switching to the insured tab shows the policy whose dates identify the row to surrender.
        list.mBinding.tabInsuredButton.performClick();
        assertTrue(Screens.row(scrollTo(list.mBinding.recyclerView, "保险起止日期：2026-12-01至2027-11-30"), "保险起止日期：2026-12-01至2027-11-30", "退保"));
        InsurancePolicyApplyActivity surrender = (InsurancePolicyApplyActivity) app.show(app.nextScreen(3000));
        // The end date shown when the form opens is the one expected to be saved on submit.
        String end = surrender.binding.surrenderEndTimeText.getText().toString();
        surrender.binding.submitButton.performClick();
        assertEquals("提交成功！", ui.toast());
        assertEquals(end, app.server.store().find("insurances", "employerId", "803", owner).get("surrenderEndTime").getAsString());

        app.screen = list;
        assertTrue(Screens.row(list.mBinding.recyclerView, "保险起止日期：2026-12-01至2027-11-30", "查看详情"));
        InsuranceDetailActivity detail = (InsuranceDetailActivity) app.show(app.nextScreen(3000));
        ui.await(detail.getWindow().getDecorView(), "沪B67890");
    }

    @Test
    public void aDriverOfTypeFourAppliesForAnOilCardAndReappliesARejectedOne() throws Exception {
        // Signs in the driver whose type gives access to the card application, and keeps that
        // driver's store record for the lookups.
        android.app.Activity hub = hub("13800000007", "Driver@123");
        com.google.gson.JsonObject driver = app.server.store().userById("1005");
        // a rejected card that carries its status name still shows the reason and the re-apply action
        app.server.store().find("oilCards", "eoId", "502", driver).addProperty("statusName", "已驳回");
        CardListsActivity list = (CardListsActivity) open(hub, R.id.restricted_apply_item);
        scrollTo(list.mBinding.recyclerView, "驳回原因：额度超限");
        list.mBinding.applyButton.performClick();
        CardApplyActivity form = (CardApplyActivity) app.show(app.nextScreen(3000));
        form.mBinding.submitButton.performClick();
        // With no vehicle chosen the form refuses before any other check.
        assertEquals("请选择车辆", Journey.lastToast());
        ui.loaded(form, "mViewModel", "carList");
        form.mBinding.vehicleText.performClick();
        ui.pick("沪D13579");
        // Choosing the electric card is what makes the list later show an electric top-up row.
        form.mBinding.electricCardButton.performClick();
        form.mBinding.priceEdit.setText("800");
        app.settle(1100); // the form takes no second tap within its fast-click second
        form.mBinding.submitButton.performClick();
        assertEquals("申请成功", ui.toast());
        assertTrue(form.isFinishing());

        list = (CardListsActivity) open(hub, R.id.restricted_apply_item);
        scrollTo(list.mBinding.recyclerView, "电卡充值");
        assertTrue(Screens.row(scrollTo(list.mBinding.recyclerView, "驳回原因：额度超限"), "驳回原因：额度超限", "重新申请"));
        form = (CardApplyActivity) app.show(app.nextScreen(3000));
        // The re-apply form opens with the rejected card's vehicle already filled in.
        assertEquals("沪D13579", form.mBinding.vehicleText.getText().toString());
        ui.loaded(form, "mViewModel", "carList");
        form.mBinding.vehicleText.performClick();
        ui.pick("沪D13579");
        form.mBinding.priceEdit.setText("1000");
        app.settle(1100);
        form.mBinding.submitButton.performClick();
        ui.toast();
        assertTrue(form.isFinishing());
        // Two card records are visible afterwards, so the re-apply updated the rejected one
        // instead of adding a third.
        assertEquals(2, app.server.store().visible("oilCards", driver).size());

        app.screen = list;
        // Climbs from the text to the list's direct child, so the detail action is searched within
        // that whole card.
        View card = Screens.find(scrollTo(list.mBinding.recyclerView, "电卡充值"), "电卡充值");
        while (card.getParent() != list.mBinding.recyclerView) card = (View) card.getParent();
        assertTrue(Screens.row(card, "查看详情", null));
        android.app.Activity detail = app.show(app.nextScreen(3000));
        // The detail screen of the new card shows it awaiting review.
        ui.await(detail.getWindow().getDecorView(), "待审核");
    }

    /** The surrender end date may not lie before today: a past date is refused and the date kept. */
    @Test
    public void aSurrenderEndDateBeforeTodayIsRefused() {
        app.signIn("13800000002", "Owner@123");
        // A list item is built by hand and passed as the "bean" extra, so the surrender form opens
        // without going through the list.
        com.sj56.why.data_service.models.response.insurance.InsuranceListResponse.DataBeanX.DataBean bean =
                new com.sj56.why.data_service.models.response.insurance.InsuranceListResponse.DataBeanX.DataBean();
        bean.setEmployerId("803");
        bean.setVehicleNumber("沪B67890");
        bean.setDriverName("刘洋");
        InsurancePolicyApplyActivity form = (InsurancePolicyApplyActivity) app.show(new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), InsurancePolicyApplyActivity.class).putExtra("bean", bean));
        String end = form.binding.surrenderEndTimeText.getText().toString();
        form.binding.surrenderEndTimeText.performClick();
        NumberPicker year = ui.yearWheel();
        // Moving the year one back from the picker's default puts the date before today.
        year.setValue(year.getValue() - 1);
        ui.pick();
        assertEquals("不能早于当前时间！", Journey.lastToast());
        assertEquals(end, form.binding.surrenderEndTimeText.getText().toString());
    }

    /** Signs in and opens the applications hub (申请). */
    private android.app.Activity hub(String phone, String password) {
        // The hub opened from the main screen's apply button is returned for `open` to use.
        app.signIn(phone, password);
        app.click(R.id.btn_apply);
        return app.show(app.nextScreen(3000));
    }

    /** Opens one of the hub's lists. */
    private android.app.Activity open(android.app.Activity hub, int item) {
        // Making the hub current first lets `click` find the item in the hub even after another
        // screen was shown.
        app.screen = hub;
        app.click(item);
        return app.show(app.nextScreen(3000));
    }

    /** Scrolls the list (whose rows each fill it) to the row that shows the text; the list. */
    private View scrollTo(androidx.recyclerview.widget.RecyclerView list, String text) {
        // The search makes up to 20 rounds, and each round scrolls to every position with a 100 ms
        // settle; with 3 items that is at most 20 × (3 × 100 + 200) = 10000 ms of settling before
        // the `AssertionError`.
        for (int tries = 0; tries < 20; tries++) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                app.settle(100);
                // The list itself is returned, not the row, so callers search it again for the
                // action.
                if (Screens.find(list, text) != null) return list;
            }
            app.settle(200);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the field (the text inside the row of that id). */
    /** A refresh that fails is told, and its indicator goes. */
    private void offlineRefreshIsTold(View list) {
        // The top padding is measured before the pull and must be back to the same value once the
        // failure has been told.
        int top = list.getPaddingTop();
        app.pullDownOffline(list);
        // Polls until the network-failure toast is the last one shown.
        com.sj56.why.presentation.main.MainJobsTest.waitFor(() -> "网络异常，请稍后重试".equals(Journey.lastToast()));
        assertEquals(top, list.getPaddingTop());
    }

    /**
     * Clicks the first child of the row with that id; the row must be a `ViewGroup` with at least
     * one child.
     */
    private static void tap(android.app.Activity screen, int row) {
        ((ViewGroup) screen.findViewById(row)).getChildAt(0).performClick();
    }

}
