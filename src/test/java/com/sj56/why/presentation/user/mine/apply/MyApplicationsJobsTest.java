package com.sj56.why.presentation.user.mine.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.NumberPicker;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.user.Screens;
import com.sj56.why.presentation.user.mine.apply.goods.GoodsListsActivity;
import com.sj56.why.presentation.user.mine.apply.goods.apply.GoodsApplyActivity;
import com.sj56.why.presentation.user.mine.leave.LeaveJApplyActivity;
import com.sj56.why.presentation.user.mine.leave.list.LeaveListsActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My applications: leave, materials, GPS, accident insurance, oil card (list, apply, re-apply, detail, delete). */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationsJobsTest {
    @Rule
    public Journey app = new Journey();
    private final Screens ui = new Screens(app);

    @Test
    public void aDriverAppliesForLeaveAndSeesItListed() {
        android.app.Activity main = app.signIn("13800000001", "Driver@123");
        app.click(R.id.btn_my_left);
        LeaveListsActivity list = (LeaveListsActivity) app.show(app.nextScreen(3000));
        ui.await(list.mBinding.recyclerView, "事假");
        ((ViewGroup) list.mBinding.recyclerView.getParent()).getChildAt(0).performClick();
        LeaveJApplyActivity form = (LeaveJApplyActivity) app.show(app.nextScreen(3000));

        ui.find(form.getWindow().getDecorView(), "Submit").performClick();
        assertEquals("时长不能为空！", Journey.lastToast());

        tap(form, R.id.reason_picker_layout);
        ui.pick("病假");
        tap(form, R.id.end_time_picker_layout);
        ui.pick();
        // a start after the end is refused
        tap(form, R.id.start_time_picker_layout);
        ui.await(null, "确定");
        NumberPicker year = first(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        year.setValue(year.getValue() + 1);
        ui.pick();
        assertEquals("结束时间不能早于开始时间", Journey.lastToast());
        tap(form, R.id.start_time_picker_layout);
        ui.await(null, "确定");
        year = first(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        year.setValue(year.getValue() - 1);
        ui.pick();
        ui.find(form.getWindow().getDecorView(), "Submit").performClick();
        assertEquals("提交申请成功！", ui.toast());
        assertTrue(form.isFinishing());
        app.screen = main;
        app.click(R.id.btn_my_left);
        list = (LeaveListsActivity) app.show(app.nextScreen(3000));
        ui.await(list.mBinding.recyclerView, "病假");
    }

    @Test
    public void aDriverAppliesForMaterials() {
        app.signIn("13800000001", "Driver@123");
        app.click(R.id.btn_apply);
        app.show(app.nextScreen(3000));
        app.click(R.id.goods_apply_item);
        GoodsListsActivity list = (GoodsListsActivity) app.show(app.nextScreen(3000));
        ui.await(list.mBinding.recyclerView, "物资名称：保温箱");
        list.mBinding.applyButton.performClick();
        GoodsApplyActivity form = (GoodsApplyActivity) app.show(app.nextScreen(3000));
        form.binding.submitButton.performClick();
        assertEquals("物资名称不能为空！", Journey.lastToast());

        form.binding.materialNameText.performClick();
        ui.pick();
        form.binding.driverNameText.performClick();
        ui.pick();
        form.binding.applyNumEdit.setText("3");
        form.binding.submitButton.performClick();
        ui.toast();
        assertEquals(2, app.server.store().visible("goodsApplies", app.server.store().userById("1001")).size());
    }

    /** Taps the field (the text inside the row of that id). */
    private static void tap(android.app.Activity screen, int row) {
        ((ViewGroup) screen.findViewById(row)).getChildAt(0).performClick();
    }

    private static NumberPicker first(android.view.View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = first(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
