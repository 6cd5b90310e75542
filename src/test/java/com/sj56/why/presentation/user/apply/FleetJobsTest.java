/*
 * These Robolectric tests act as a signed-in owner. They go from the home page's vehicle and
 * driver lists into the shared apply form, then check the records the fake server's store holds
 * for the owner's user. The first test runs as one chain: it adds a vehicle, adds a driver, marks
 * both approved by editing the store objects it found, and then binds the driver to the vehicle
 * from the vehicle list. The other two tests start from seeded data: one resubmits a rejected
 * driver and one unbinds a bound driver. Every step waits on its screen through the `app` rule's
 * `nextScreen`/`show`/`settle` calls before touching views.
 */
package com.sj56.why.presentation.user.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.databinding.FragmentCarApplyBinding;
import com.sj56.why.databinding.FragmentDriverApplyBinding;
import com.sj56.why.presentation.user.Screens;
import com.sj56.why.presentation.user.apply.my_driver.MyDriverActivity;
import com.sj56.why.presentation.user.apply.owner_driver_car.DriverApplyFragment;
import com.sj56.why.presentation.user.apply.my_vehicle.MyVehicleActivity;
import com.sj56.why.presentation.user.apply.owner_driver_car.ApplyHomeActivity;
import com.sj56.why.presentation.user.apply.owner_driver_car.CarApplyFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My vehicles and my drivers (owner): adding them through the data-collection form, binding and unbinding. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {
    /**
     * A new test instance, and so a new rule, is made for each test method, so store edits in one
     * test never reach another.
     */
    @Rule
    public Journey app = new Journey().withObjectStorageKeys();
    /**
     * Built from the same `app` as its helpers, so photo, choice and picker helpers act on that
     * journey's screens.
     */
    private final Screens ui = new Screens(app);


    @Test
    public void anOwnerAddsAVehicleAndADriverAndBindsThem() throws Exception {
        // The main screen is kept so later steps can make it current again through `app.screen =
        // main`.
        Activity main = app.signIn("13800000002", "Owner@123");
        // Storage and camera are granted for the whole application before any form opens, ahead of
        // the photo steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((RecyclerView) main.findViewById(R.id.rv_car)).getChildAt(0).performClick();
        // The tapped first vehicle row starts a screen; `nextScreen` hands back its intent and
        // `show` launches it, which lets the cast reach the vehicle list's binding.
        MyVehicleActivity vehicles = (MyVehicleActivity) app.show(app.nextScreen(3000));
        vehicles.mBinding.applyButton.performClick();
        app.show(app.nextScreen(3000));
        // Fails unless the screen now current is the apply form, which the apply button opened.
        ApplyHomeActivity form = app.expect(ApplyHomeActivity.class);
        // Gives the form time to attach its fragment; the vehicle form is then expected at index 0
        // of the fragment list.
        app.settle(500);
        CarApplyFragment car = (CarApplyFragment) form.getSupportFragmentManager().getFragments().get(0);
        FragmentCarApplyBinding b = car.binding;

        // Nothing is filled yet, so the first rule the form checks is the one that answers: the
        // driving licence photo.
        b.submitButton.performClick();
        assertEquals("行驶证照片不能为空！", Journey.lastToast());

        // The second argument is a JSON of recognised fields; the plate field is expected to be
        // copied into the vehicle number box, as the next line checks.
        ui.photo(form, b.drivingLicenseImage, "{\"plate_num\":\"沪D55555\",\"vin\":\"LSVD5555\",\"use_character\":\"货运\",\"vehicle_type\":\"厢式货车\",\"issue_date\":\"20240101\"}");
        assertEquals("沪D55555", b.vehicleNumberText.getText().toString());
        // With null no recognised fields come back, and only the photo itself is set.
        ui.photo(form, b.vehicleFrontImage, null);
        ui.photo(form, b.vehicleRearImage, null);
        ui.photo(form, b.operationLicenseImage, null);
        b.projectNameText.performClick();
        // Index 0 takes the first entry of the choice list that the tap opened.
        ui.choose(form, 0);
        b.vehicleClassifyText.performClick();
        // A bare `pick()` confirms the wheel picker at whatever it shows by default.
        ui.pick();
        b.ownerNameText.performClick();
        ui.choose(form, 0);
        b.vehicleOwnerText.setText("李强");
        b.vehicleLengthText.performClick();
        ui.pick();
        // Each of these four fields opens a picker and is confirmed at its default, in the order
        // shown.
        for (TextView t : new TextView[] {b.vehicleTypeText, b.licenseTypeText, b.energyTypeText, b.temperatureTypeText}) {
            t.performClick();
            ui.pick();
        }
        b.insideLengthText.setText("4.1");
        b.insideWidthText.setText("2.0");
        b.insideHeightText.setText("2.0");
        b.totalMassText.setText("4495");
        b.approvedLoadText.setText("1500");
        b.submitButton.performClick();
        // Allows time for the submit's request and reply before the form is checked.
        app.settle(1000);
        // The last toast is the assertion message, so a refused submit names the form's own
        // complaint.
        assertTrue(Journey.lastToast(), form.isFinishing());
        // The lookup is limited to what user 1002, the signed-in owner, can see; a missing record
        // would make the next line throw.
        JsonObject vehicle = app.server.store().find("vehicles", "vehicleNumber", "沪D55555", app.server.store().userById("1002"));
        assertEquals("审核中", vehicle.get("vehicleStatusName").getAsString());

        // a driver, from the home page's driver list
        app.screen = main;
        ((RecyclerView) main.findViewById(R.id.rv_driver)).getChildAt(0).performClick();
        // The driver list is opened from the main screen, which was made current again just above.
        MyDriverActivity drivers = (MyDriverActivity) app.show(app.nextScreen(3000));
        drivers.mBinding.addDriverButton.performClick();
        form = (ApplyHomeActivity) app.show(app.nextScreen(3000));
        app.settle(500);
        // In driver mode the same apply form holds the driver fragment at index 0.
        DriverApplyFragment driver = (DriverApplyFragment) form.getSupportFragmentManager().getFragments().get(0);
        FragmentDriverApplyBinding d = driver.binding;
        // The ID card's recognised name is expected to fill the driver name field.
        ui.photo(form, d.idCardFrontImage, "{\"name\":\"赵磊\",\"sex\":\"男\",\"nationality\":\"汉\",\"num\":\"310101199505051111\",\"address\":\"上海市闵行区\"}");
        assertEquals("赵磊", d.driverNameText.getText().toString());
        ui.photo(form, d.idCardBackImage, null);
        ui.photo(form, d.licenseFrontImage, null);
        ui.photo(form, d.licenseBackImage, null);
        d.phoneText.setText("13800000009");
        d.projectNameText.performClick();
        ui.choose(form, 0);
        for (TextView t : new TextView[] {d.driverTypeText, d.homeCityText, d.firstTimeText, d.licenseTypeText}) {
            t.performClick();
            ui.pick();
        }
        d.qualificationCertificateText.setText("QC310101");
        // The owner's own driver application is saved as a string before submitting, so the later
        // check compares the whole document.
        String ownApplication = app.server.store().doc("driverApply", app.server.store().userById("1002")).toString();
        d.submitButton.performClick();
        app.settle(1000);
        assertTrue(form.isFinishing());
        JsonObject added = app.server.store().find("drivers", "driverName", "赵磊", app.server.store().userById("1002"));
        assertEquals("审核中", added.get("driverStatusName").getAsString());
        // another person's form leaves the owner's own driver application alone
        assertEquals(ownApplication, app.server.store().doc("driverApply", app.server.store().userById("1002")).toString());

        // the back office approves both; then the vehicle is bound to the driver from my vehicles
        vehicle.addProperty("vehicleStatus", 2);
        // Setting the status fields on the found objects themselves is how the test stands in for
        // approval before the vehicle list is reloaded.
        added.addProperty("driverStatus", 2);
        app.screen = main;
        ((RecyclerView) main.findViewById(R.id.rv_car)).getChildAt(0).performClick();
        vehicles = (MyVehicleActivity) app.show(app.nextScreen(3000));
        // `row` finds the row showing the plate and taps its bind action; it returns true only
        // when both were found.
        assertTrue(ui.row(ui.await(vehicles.mBinding.recyclerView, "沪D55555"), "沪D55555", "绑定司机"));
        // With a null root the wait looks beyond the list, to the picker that the bind action
        // opened, until the new driver's name shows.
        View dialog = ui.await(null, "赵磊");
        // A null action taps the driver's row itself to select it.
        assertTrue(ui.row(dialog, "赵磊", null));
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("绑定成功", ui.toast());
        // Binding copies the new driver's id onto the vehicle record, so both `get` results must
        // be equal.
        assertEquals(added.get("driverId"), vehicle.get("driverId"));
    }

    @Test
    @Config(qualifiers = "w400dp-h4000dp") // a tall screen: every row of the list is laid out
    public void anOwnerResubmitsARejectedDriverWhoIsThenUnderReviewAgain() {
        // The seeded driver is marked rejected and flagged as a tricycle driver before sign-in, so
        // the list loaded afterwards shows it that way.
        JsonObject rejected = app.server.store().find("drivers", "driverId", "2006", app.server.store().userById("1002"));
        rejected.addProperty("driverStatus", 4);
        rejected.addProperty("driverStatusName", "已驳回");
        rejected.addProperty("tricycleDriver", true);
        Activity main = app.signIn("13800000002", "Owner@123");
        ((RecyclerView) main.findViewById(R.id.rv_driver)).getChildAt(0).performClick();
        MyDriverActivity drivers = (MyDriverActivity) app.show(app.nextScreen(3000));
        View fix = null;
        // Climbs from the name's text view, one parent at a time, to the first ancestor that holds
        // the row's `tv_bh` action.
        for (View v = ui.find(ui.await(drivers.mBinding.recyclerView, "陈晨"), "陈晨"); fix == null; v = (View) v.getParent()) {
            fix = v.findViewById(R.id.tv_bh);
        }
        fix.performClick();
        ApplyHomeActivity form = (ApplyHomeActivity) app.show(app.nextScreen(3000));
        app.settle(500);
        DriverApplyFragment driver = (DriverApplyFragment) form.getSupportFragmentManager().getFragments().get(0);
        FragmentDriverApplyBinding d = driver.binding;
        // Waits until the form has been pre-filled from the rejected record; only the phone is
        // then changed.
        ui.await(d.driverNameText, "陈晨");
        d.phoneText.setText("13800000026");
        d.submitButton.performClick();
        app.settle(1000);
        assertTrue(Journey.lastToast(), form.isFinishing());
        // The resubmit updates the same store object: the new phone is written and the tricycle
        // flag set before sign-in survives.
        assertEquals("13800000026", rejected.get("phone").getAsString());
        assertTrue(rejected.get("tricycleDriver").getAsBoolean());

        app.screen = main;
        ((RecyclerView) main.findViewById(R.id.rv_driver)).getChildAt(0).performClick();
        drivers = (MyDriverActivity) app.show(app.nextScreen(3000));
        View row = ui.find(ui.await(drivers.mBinding.recyclerView, "陈晨"), "陈晨");
        while (row.findViewById(R.id.tv_bh) == null) row = (View) row.getParent();
        // The reloaded row is found the same way as before and must now show the under-review
        // status.
        assertTrue(Screens.has(row, "审核中"));
    }

    @Test
    public void anOwnerUnbindsADriverFromAVehicle() {
        // This owner's seed data has vehicle V2 already bound to a driver, which gives the unbind
        // action a target.
        Activity main = app.signIn("13800000002", "Owner@123");
        ((RecyclerView) main.findViewById(R.id.rv_car)).getChildAt(0).performClick();
        MyVehicleActivity vehicles = (MyVehicleActivity) app.show(app.nextScreen(3000));
        // The unbind action is looked up on the row showing that plate.
        assertTrue(ui.row(ui.await(vehicles.mBinding.recyclerView, "沪B67890"), "沪B67890", "解绑"));
        View dialog = ui.await(null, "确定要解绑该司机嘛？");
        dialog.findViewById(R.id.confirm_tv).performClick();
        assertEquals("解绑成功", ui.toast());
        // Gson's `get` returns null for an absent member, so this checks that unbinding removed
        // `driverId` from the record.
        assertNull(app.server.store().find("vehicles", "vehicleId", "V2", app.server.store().userById("1002")).get("driverId"));
    }
}
