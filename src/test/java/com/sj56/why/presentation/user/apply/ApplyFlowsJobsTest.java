/*
 * Drives the owner's older application forms to a resubmission and checks the fake server's
 * records. Three tests enter through opened(), which hands a notification-opened intent straight
 * to the manifest's receiver; the others tap through the main screen's lists. Each form is filled
 * through Screens, which polls the app, hands pictures in as the gallery and crop screens would,
 * and confirms pickers. The store objects a test fetches are edited in place by the server, so
 * assertions made after a submit see the new values. In the vehicle test, the text written after
 * the picture is what the licence recognition puts in the form's row, as plateRead shows.
 */
package com.sj56.why.presentation.user.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.user.Screens;
import com.sj56.why.databinding.FragmentCarApplyBinding;
import com.sj56.why.databinding.FragmentDriverApplyBinding;
import com.sj56.why.presentation.user.apply.my_driver.MyDriverActivity;
import com.sj56.why.presentation.user.apply.owner_driver_car.DriverApplyFragment;
import com.sj56.why.presentation.user.apply.add_driver.AddDriverActivity;
import com.sj56.why.presentation.user.apply.my_vehicle.MyVehicleActivity;
import com.sj56.why.presentation.user.apply.owner_driver_car.ApplyHomeActivity;
import com.sj56.why.presentation.user.apply.owner_driver_car.CarApplyFragment;
import com.sj56.why.presentation.user.apply.owner_and_driver.ApplyBasalMessageActivity;
import com.sj56.why.presentation.user.apply.add_vehicle.AddVehicleActivity;
import com.sj56.why.presentation.user.apply.add_vehicle.AddVehiclePresenter;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older application forms, reached from a tapped notification as the app routes it. */
@RunWith(RobolectricTestRunner.class)
public class ApplyFlowsJobsTest {
    @Rule
    public Journey app = new Journey().withObjectStorageKeys();
    /**
     * Screens wraps the same Journey, so its waits advance the same app as app.settle does.
     */
    private final Screens ui = new Screens(app);


    @Test
    public void anOwnerFixesARejectedVehicleFromItsNotification() throws Exception {
        app.signIn("13800000002", "Owner@123");
        // infoType 2 with a plate leads to the vehicle form. infoType 1 leads to the driver form
        // when isOwner is 0 with a driverId, and to the cooperation form when isOwner is 1.
        opened(new JSONObject().put("infoType", "2").put("pushBody", "车辆审核未通过").put("vehicleNumber", "沪B67890"));
        AddVehicleActivity form = (AddVehicleActivity) app.show(app.nextScreen(2000));
        // Both permissions are granted before any picture is picked, so the form's picture pop-up
        // is not held up by a permission request.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        RecyclerView rows = form.binding.vehicleList;
        // A row showing this value means the form has been filled from the server.
        ui.await(rows, "4.2米");
        View licence = rows.getChildAt(0).findViewById(R.id.row_driving_license_image);

        // a plate read with an O is sent back for checking
        ui.photo(form, licence, "{\"plate_num\":\"沪BO7890\",\"vin\":\"LSVV20000001\"}");
        // Submitting before recognition has reached the row would send the old plate, so the test
        // waits for it first.
        plateRead(form, "沪BO7890");
        form.binding.titleText.performClick();
        // The refusal dialog appears before anything is sent, which is why the plate on the server
        // is still unchanged below.
        assertTrue(Screens.click(ui.await(null, "车牌包含I或O,返回修改"), "确定"));
        JsonObject vehicle = app.server.store().find("vehicles", "vehicleId", "V2", app.server.store().userByPhone("13800000002"));
        assertEquals("沪B67890", vehicle.get("vehicleNumber").getAsString());

        ui.photo(form, licence, "{\"plate_num\":\"沪B67891\",\"vin\":\"LSVV20000001\"}");
        plateRead(form, "沪B67891");
        form.binding.titleText.performClick();
        ui.await(null, "车辆信息修改成功，请等待审核");
        assertEquals("沪B67891", vehicle.get("vehicleNumber").getAsString());
        // A picture URL different from the seeded file's shows that the new upload replaced it.
        assertNotEquals(app.server.baseUrl() + "files/license/V2.jpg", vehicle.get("drivingLicense").getAsString());
    }

    @Test
    public void anOwnerFixesARejectedDriverFromItsNotification() throws Exception {
        JsonObject driver = app.server.store().find("drivers", "driverId", "2002", app.server.store().userByPhone("13800000002"));
        // The driver's four photos are seeded so that, once the phone is cleared, the phone is the
        // only missing required field.
        for (String photo : new String[] {"idCardFront", "idCardBack", "licenseFront", "licenseBack"}) {
            driver.addProperty(photo, "FILE/apptask/2002-" + photo + ".jpg");
        }
        app.signIn("13800000002", "Owner@123");
        opened(new JSONObject().put("infoType", "1").put("pushBody", "司机审核未通过").put("isOwner", 0).put("driverId", "2002"));
        AddDriverActivity form = (AddDriverActivity) app.show(app.nextScreen(2000));
        android.widget.EditText phone = ui.await(form.binding.driverList, "13800000005").findViewById(R.id.item_apply_add_car_phone);

        phone.setText("");
        form.binding.titleText.performClick();
        assertEquals("请完善必填项", Journey.lastToast());

        phone.setText("13800000015");
        form.binding.titleText.performClick();
        ui.await(null, "司机信息修改成功，请等待审核");
        assertEquals("13800000015", driver.get("phone").getAsString());
        // The city list is sent back with the form even though the test never touched it.
        assertEquals("上海市", driver.getAsJsonArray("cooperationCityList").get(0).getAsJsonObject().get("cooperationCityName").getAsString());
    }

    @Test
    public void anOwnerCorrectsTheCooperationApplicationFromItsNotification() throws Exception {
        JsonObject user = app.server.store().userByPhone("13800000002");
        JsonObject apply = app.server.store().ownDoc("userCarApply", user);
        // Seeding the four photos, the mobile and one city makes the form complete on load, which
        // the enabled check below relies on.
        for (String photo : new String[] {"idCardFront", "idCardBack", "licenseFront", "licenseBack"}) {
            apply.addProperty(photo, "FILE/apptask/1002-" + photo + ".jpg");
        }
        apply.addProperty("mobile", "13800000002");
        apply.add("cooperationCityList", com.google.gson.JsonParser.parseString(
                "[{\"cooperationProvince\":320000,\"cooperationProvinceName\":\"江苏省\",\"cooperationCity\":320500,\"cooperationCityName\":\"苏州市\"}]"));
        app.signIn("13800000002", "Owner@123");
        opened(new JSONObject().put("infoType", "1").put("pushBody", "合作申请未通过").put("isOwner", 1));
        ApplyBasalMessageActivity form = (ApplyBasalMessageActivity) app.show(app.nextScreen(2000));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // The city row appears only once the application has loaded, so waiting for it also waits
        // for the form to be filled.
        ui.await(form.binding.cityLayout, "江苏省苏州市（点击删除）");
        assertTrue(form.binding.btnNext.isEnabled());

        // a licence picture taken away leaves the form incomplete until another is given
        form.binding.ivDeleteLicenseBack.performClick();
        assertFalse(form.binding.btnNext.isEnabled());
        ui.photo(form, form.binding.ivLicenseBack, null);
        // The picture uploads asynchronously; this polls for up to 5 s until the form counts as
        // complete again.
        for (int i = 0; i < 50 && !form.binding.btnNext.isEnabled(); i++) app.settle(100);
        form.binding.etMobile.setText("13900000002");
        form.binding.btnNext.performClick();
        ui.await(null, "修改成功，请等待审核");
        assertEquals("13900000002", apply.get("mobile").getAsString());
        // The licence back no longer points at the seeded file, so the new picture was sent.
        assertNotEquals("FILE/apptask/1002-licenseBack.jpg", apply.get("licenseBack").getAsString());
    }

    /** A rejected vehicle opened from my vehicles: the form shows it, its archived fields locked unless the rejection frees them. */
    private FragmentCarApplyBinding rejectedVehicle(int rejectFlag) {
        JsonObject vehicle = app.server.store().find("vehicles", "vehicleId", "V4", app.server.store().userByPhone("13800000002"));
        // The rejected status, archived flag and rejectFlag are planted before sign-in so the
        // vehicle list loads them. rejectFlag 0 keeps the licence fields locked and 1 frees them,
        // as the two tests below check.
        vehicle.addProperty("vehicleStatus", 4);
        vehicle.addProperty("vehicleStatusName", "已驳回");
        vehicle.addProperty("whetherFile", true);
        vehicle.addProperty("rejectFlag", rejectFlag);
        android.app.Activity main = app.signIn("13800000002", "Owner@123");
        ((RecyclerView) main.findViewById(R.id.rv_car)).getChildAt(0).performClick();
        MyVehicleActivity vehicles = (MyVehicleActivity) app.show(app.nextScreen(3000));
        ui.await(vehicles.mBinding.recyclerView, "沪B67890");
        // Scrolling makes the second vehicle's row laid out, so that the text search can reach it.
        vehicles.mBinding.recyclerView.scrollToPosition(1);
        // row finds the plate's text view, then climbs its ancestors until one contains the
        // labelled control, and taps that control.
        assertTrue(Screens.row(ui.await(vehicles.mBinding.recyclerView, "沪C24680"), "沪C24680", "已驳回，点击重新提交"));
        ApplyHomeActivity form = (ApplyHomeActivity) app.show(app.nextScreen(3000));
        // The car form is the first fragment of the application home screen.
        FragmentCarApplyBinding b = ((CarApplyFragment) form.getSupportFragmentManager().getFragments().get(0)).binding;
        ui.await(b.vehicleNumberText, "沪C24680");
        return b;
    }

    @Test
    public void anArchivedVehicleKeepsItsLicenceFieldsLocked() {
        FragmentCarApplyBinding b = rejectedVehicle(0);
        assertFalse(b.vehicleNumberText.isEnabled());
        assertFalse(b.drivingLicenseImage.isEnabled());
    }

    @Test
    public void aRejectionThatFreesTheArchiveLeavesTheFieldsOpen() {
        FragmentCarApplyBinding b = rejectedVehicle(1);
        assertTrue(b.vehicleNumberText.isEnabled());
        assertTrue(b.drivingLicenseImage.isEnabled());
    }

    /** The new-driver form an owner opens from my drivers. */
    private FragmentDriverApplyBinding newDriverForm() {
        android.app.Activity main = app.signIn("13800000002", "Owner@123");
        ((RecyclerView) main.findViewById(R.id.rv_driver)).getChildAt(0).performClick();
        MyDriverActivity drivers = (MyDriverActivity) app.show(app.nextScreen(3000));
        drivers.mBinding.addDriverButton.performClick();
        ApplyHomeActivity form = (ApplyHomeActivity) app.show(app.nextScreen(3000));
        // The pause lets the fragment attach and bind before its binding is read.
        app.settle(500);
        return ((DriverApplyFragment) form.getSupportFragmentManager().getFragments().get(0)).binding;
    }

    /** Turns the year wheel of the date picker in front and confirms. */
    private void pickYear(int year) {
        // setValue only moves the wheel; the value is taken when pick confirms the dialog.
        ui.yearWheel().setValue(year);
        ui.pick();
    }

    @Test
    public void aLicenceEndDateNeedsAStartDateFirst() {
        FragmentDriverApplyBinding d = newDriverForm();
        d.licenseEndDateText.performClick();
        // With no start date chosen, the end date is refused and the field stays empty.
        pickYear(2030);
        assertEquals("请先选择开始时间", Journey.lastToast());
        assertEquals("", d.licenseEndDateText.getText().toString());
    }

    @Test
    public void aLicenceEndDateBeforeItsStartIsRefused() {
        FragmentDriverApplyBinding d = newDriverForm();
        d.licenseStartDateText.performClick();
        pickYear(2024);
        d.licenseEndDateText.performClick();
        // 2023 is earlier than the 2024 start, so it is refused. The later 2030 pick shows that
        // the field still accepts a valid date.
        pickYear(2023);
        assertEquals("结束时间不能早于开始时间", Journey.lastToast());
        assertEquals("", d.licenseEndDateText.getText().toString());
        d.licenseEndDateText.performClick();
        pickYear(2030);
        assertTrue(d.licenseEndDateText.getText().toString().startsWith("2030"));
    }

    /** Waits for the licence's recognition to reach the form's row. */
    private void plateRead(AddVehicleActivity form, String plate) throws ReflectiveOperationException {
        // The presenter is held in a field declared on the binding's superclass, so it is read
        // reflectively from that class.
        java.lang.reflect.Field f = form.binding.getClass().getSuperclass().getDeclaredField("mPresenter");
        f.setAccessible(true);
        AddVehiclePresenter<?> presenter = (AddVehiclePresenter<?>) f.get(form.binding);
        // This polls up to 50 × 100 ms for the first row's plate. The assertion after the loop
        // reports the plate actually found if the wait ran out.
        for (int i = 0; i < 50 && !plate.equals(presenter.adapter.attributions.get(0).getVehicleNumber()); i++) app.settle(100);
        assertEquals(plate, presenter.adapter.attributions.get(0).getVehicleNumber());
    }

    private static final String OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";

    /** A tapped notification as the push service hands it to the receiver the manifest declares. */
    private static void opened(JSONObject extra) {
        // The notification's extras travel as one JSON string under extraMap.
        Intent intent = new Intent(OPENED).putExtra("type", "opened").putExtra("title", "通知").putExtra("extraMap", extra.toString());
        Application context = RuntimeEnvironment.getApplication();
        // If no receiver matches the action, get(0) throws and the test errors out.
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        try {
            ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance())
                    .onReceive(context, intent);
        } catch (ReflectiveOperationException e) {
            // A failure to create or call the receiver is rethrown so that the test fails.
            throw new AssertionError(e);
        }
    }
}
