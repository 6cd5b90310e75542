/*
 * Runs the risk information screens from the mine tab. A household record, the qualification
 * certificate, and compulsory and commercial insurance each go through their form to a submitted
 * record. The risk screen or list then shows each as under review, and the server store is checked
 * too. openRisk reopens the risk screen from the main activity between steps, year() moves the
 * date wheel before a pick, and gallery() feeds a picture through the picker popup and an activity
 * result. storage() grants storage before every test.
 */
package com.sj56.why.presentation.user.mine.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.NumberPicker;
import com.google.gson.JsonObject;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.user.Screens;
import com.sj56.why.presentation.user.mine.risk.apply.cyzg.JobActivity1;
import com.sj56.why.presentation.user.mine.risk.apply.huji.CensusActivity;
import com.sj56.why.presentation.user.mine.risk.apply.jqx.JqxActivity;
import com.sj56.why.presentation.user.mine.risk.apply.syx.SyxActivity;
import com.sj56.why.presentation.user.mine.risk.list.RiskJqxListActivity;
import com.sj56.why.presentation.user.mine.risk.list.RiskSyxListActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Risk information (mine tab): household, qualification, compulsory and commercial insurance records. */
@RunWith(RobolectricTestRunner.class)
public class RiskJobsTest {
    @Rule
    public Journey app = new Journey().withObjectStorageKeys();
    private final Screens ui = new Screens(app);

    @Before
    public void storage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aDriverSubmitsTheHouseholdRecordAndSeesItUnderReview() {
        // The main activity is kept so openRisk can return to it after forms finish.
        Activity main = app.signIn("13800000007", "Driver@123");
        RiskActivity risk = openRisk(main);
        ui.await(risk.mBinding.tvCensusStatus, "去申请");
        risk.mBinding.layoutCensus.performClick();
        CensusActivity form = (CensusActivity) app.show(app.nextScreen(3000));
        form.binding.firstInput.setText("上海市黄浦区南京东路1号");
        form.binding.secondInput.setText("上海市闵行区莘庄镇2号");
        // A click on firstTextView submits; with no value picked yet it is refused with the
        // province-city toast.
        form.binding.firstTextView.performClick();
        assertEquals("省市不能为空", Journey.lastToast());

        // submitButton opens the picker whose choice, confirmed by pick(), fills the missing
        // value; the next firstTextView click then succeeds and closes the form.
        form.binding.submitButton.performClick();
        ui.pick();
        form.binding.firstTextView.performClick();
        assertEquals("提交成功", ui.toast());
        assertTrue(form.isFinishing());

        // Reopening shows the new status, and while under review a tap on the row is refused with
        // a toast instead of opening the form.
        risk = openRisk(main);
        ui.await(risk.mBinding.tvCensusStatus, "审核中");
        risk.mBinding.layoutCensus.performClick();
        assertEquals("当前正在审核中，请稍后再试！", Journey.lastToast());
        // The record is found by its household field holding the first address entered.
        JsonObject saved = app.server.store().find("risks", "household", "上海市黄浦区南京东路1号", app.server.store().userById("1005"));
        assertEquals(517, saved.get("type").getAsInt());
    }

    @Test
    public void aDriverSubmitsTheQualificationCertificate() throws Exception {
        Activity main = app.signIn("13800000007", "Driver@123");
        RiskActivity risk = openRisk(main);
        ui.await(risk.mBinding.tvJobStatus, "去申请");
        risk.mBinding.layoutJob.performClick();
        JobActivity1 form = (JobActivity1) app.show(app.nextScreen(3000));
        // thirdText takes the start date, here the picker's default.
        form.binding.thirdText.performClick();
        ui.pick();
        // an end date of today has passed by the time it is picked
        form.binding.secondText.performClick();
        ui.pick();
        assertEquals("结束时间不能早于当前时间", Journey.lastToast());
        form.binding.secondText.performClick();
        // Three years ahead, the end date is accepted.
        year(+3);
        ui.pick();
        gallery(form, form.binding.secondImage);
        // firstText submits once both dates and the picture are set.
        form.binding.firstText.performClick();
        assertEquals("提交成功", ui.toast());

        risk = openRisk(main);
        ui.await(risk.mBinding.tvJobStatus, "审核中");
        JsonObject saved = app.server.store().find("risks", "type", "518", app.server.store().userById("1005"));
        // The stored picture is an object key under the FILE/apptask/ prefix, not the local file
        // path.
        assertTrue(saved.get("cyzgOssUrl").getAsString().startsWith("FILE/apptask/"));
    }

    @Test
    public void aQualificationCannotEndBeforeItStarts() {
        app.signIn("13800000007", "Driver@123");
        openRisk(app.screen).mBinding.layoutJob.performClick();
        JobActivity1 form = (JobActivity1) app.show(app.nextScreen(3000));
        // End is set first, three years out; a start ten years out then lies after it, so that
        // pick is refused and the start field stays empty.
        form.binding.secondText.performClick();
        year(+3);
        ui.pick();
        form.binding.thirdText.performClick();
        year(+10);
        ui.pick();
        assertEquals("结束时间不能早于开始时间", Journey.lastToast());
        assertEquals("", form.binding.thirdText.getText().toString());
    }

    @Test
    public void aDriverAddsACompulsoryInsuranceThroughItsList() throws Exception {
        Activity main = app.signIn("13800000001", "Driver@123");
        RiskActivity risk = openRisk(main);
        // a settled driver (type 2) keeps only insurance records here
        assertEquals(View.GONE, risk.mBinding.layoutCensus.getVisibility());
        risk.mBinding.layoutJqx.performClick();
        RiskJqxListActivity list = (RiskJqxListActivity) app.show(app.nextScreen(3000));
        // The list already holds a passed record from the seed before one is added.
        ui.await(list.mBinding.recyclerView, "已通过");
        list.mBinding.addButton.performClick();
        JqxActivity form = (JqxActivity) app.show(app.nextScreen(3000));
        // Waits on the form's carResponse before the vehicle is picked by plate below.
        ui.loaded(form, "carResponse");
        form.binding.input.setText("太平洋保险");
        form.binding.firstText.performClick();
        ui.pick("沪A12345");
        // thirdText is the end date; today's default is refused, one year later is accepted.
        form.binding.thirdText.performClick();
        ui.pick();
        assertEquals("结束时间不能早于当前时间", Journey.lastToast());
        form.binding.thirdText.performClick();
        year(+1);
        ui.pick();
        gallery(form, form.binding.secondImage);
        // secondText submits the compulsory insurance form.
        form.binding.secondText.performClick();
        assertEquals("提交成功", ui.toast());
        // Submitting finishes both the form and the list behind it, so the list is reached again
        // through the risk screen.
        assertTrue(form.isFinishing() && list.isFinishing());

        risk = openRisk(main);
        risk.mBinding.layoutJqx.performClick();
        list = (RiskJqxListActivity) app.show(app.nextScreen(3000));
        // The entry with the new company must also show the under-review status.
        assertTrue(Screens.has(ui.await(list.mBinding.recyclerView, "保险公司：太平洋保险"), "审核中"));
    }

    @Test
    public void aDriverAddsACommercialInsurance() throws Exception {
        Activity main = app.signIn("13800000001", "Driver@123");
        RiskActivity risk = openRisk(main);
        risk.mBinding.layoutSyx.performClick();
        RiskSyxListActivity list = (RiskSyxListActivity) app.show(app.nextScreen(3000));
        list.mBinding.addButton.performClick();
        SyxActivity form = (SyxActivity) app.show(app.nextScreen(3000));
        ui.loaded(form, "carResponse");
        form.binding.insuranceCompanyEdit.setText("平安保险");
        // Insured amount entered as plain digits.
        form.binding.insuranceMoneyEdit.setText("1000000");
        form.binding.vehicleText.performClick();
        ui.pick("沪A12345");
        form.binding.endTimeText.performClick();
        ui.pick();
        assertEquals("结束时间不能早于当前时间", Journey.lastToast());
        form.binding.endTimeText.performClick();
        year(+1);
        ui.pick();
        gallery(form, form.binding.imagePicture);
        form.binding.submitButton.performClick();
        assertEquals("提交成功", ui.toast());
        assertTrue(form.isFinishing() && list.isFinishing());
        // The saved record keeps the picked plate and starts under review.
        JsonObject saved = app.server.store().find("risks", "insuranceCompany", "平安保险", app.server.store().userById("1001"));
        assertEquals("沪A12345", saved.get("vehicleNumber").getAsString());
        assertEquals("审核中", saved.get("statusName").getAsString());
    }

    /** Opens risk information from the mine tab of the main screen. */
    private RiskActivity openRisk(Activity main) {
        // Resets the rule's current screen to the main activity, since the risk button lives there
        // and earlier steps moved app.screen on.
        app.screen = main;
        app.click(R.id.btn_risk);
        RiskActivity risk = (RiskActivity) app.show(app.nextScreen(3000));
        // Waiting for this text means the status rows have loaded before callers read them.
        ui.await(risk.mBinding.layoutContent, "去维护");
        return risk;
    }

    /** Turns the year wheel of the date picker in front. */
    private void year(int years) {
        NumberPicker year = ui.yearWheel();
        // Adds to the wheel's current value, so a value v with years 3 becomes v + 3 before pick()
        // confirms it.
        year.setValue(year.getValue() + years);
    }

    /** Hands the form a picture as the gallery would: a small image file chosen in the photo picker. */
    private void gallery(Activity form, View target) throws Exception {
        // nanoTime in the name keeps files from repeated calls apart.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 PNG gives the form a real, decodable image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Tapping the target opens a popup, whose pick-picture button launches the photo picker
        // for a result.
        target.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.sj56.commsdk.R.id.picture_selector_pick_picture_btn).performClick();
        ShadowActivity shadow = shadowOf(form);
        // The intent the pick button launched is the one the result must answer.
        ShadowActivity.IntentForResult pick = Screens.started(shadow);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // The result carries the file path under SELECTED_PHOTOS; settle(1500) then gives the form
        // time to take it in.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        app.settle(1500);
    }
}
