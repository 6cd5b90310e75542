/*
 * Signs in, opens the profile home from the mine button and waits for the seeded driver's data,
 * then checks the tab labels and the vehicle tab's issuing date. It then tests the date rule on
 * the driver tab and a round trip of an edited field into the driverApply document of user 1001.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.databinding.FragmentMyDetailBinding;
import com.sj56.why.presentation.user.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The driver profile (资料收集): its three tabs, filled from what the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @Rule
    public Journey app = new Journey().withObjectStorageKeys();
    private final Screens ui = new Screens(app);


    @Test
    public void aDriverOpensTheProfileTabs() {
        app.signIn("13800000001", "Driver@123");
        app.click(R.id.btn_my_detail);
        MyDetailHomeActivity home = (MyDetailHomeActivity) app.show(app.nextScreen(3000));
        // Waiting for the seeded name shows the driver fragment has loaded before its binding is
        // used.
        ui.await(home.getWindow().getDecorView(), "张伟");
        // The two tab labels are expected as adjacent lines of the collected texts.
        assertTrue(app.texts().contains("车辆信息\n收款信息"));
        // Fragment 0 is the driver tab; fragment 1 below is the vehicle tab.
        DriverDetailFragment driver = (DriverDetailFragment) home.getSupportFragmentManager().getFragments().get(0);
        FragmentMyDetailBinding b = driver.binding;
        // the vehicle tab shows the vehicle's licence issuing date
        ui.await(home.getSupportFragmentManager().getFragments().get(1).getView(), "2022-05-10");

        // an end date before any start date is refused
        b.licenseEndText.performClick();
        ui.pick();
        assertEquals("请先选择开始时间", Journey.lastToast());

        b.issuingUnitEdit.setText("上海市公安局交通警察总队浦东支队");
        // The submit sends the edited issuing unit, which must then be what the server keeps for
        // user 1001.
        b.submitButton.performClick();
        assertEquals("提交成功", ui.toast());
        assertEquals("上海市公安局交通警察总队浦东支队",
                app.server.store().doc("driverApply", app.server.store().userById("1001")).get("issuingUnit").getAsString());
    }
}
