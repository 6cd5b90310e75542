/*
 * Drives the quick-join flow on Robolectric against the rule's in-process server store, then
 * checks whether a completion prompt follows a switch to the third main tab. Each test changes the
 * store before signIn, so the screens see that state once they load. The join test goes from the
 * city dialog to the register screen's three photo slots and submit. It then reads back the kept
 * quickRegister document to prove the submission reached the server.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sj56.why.R;
import com.sj56.why.Journey;
import com.sj56.why.databinding.ActivityDialogDetailBinding;
import com.sj56.why.databinding.ActivityPutDetailBinding;
import com.sj56.why.presentation.user.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Quick join (intended city, then the licences) and the completion prompts that send a driver to the profile. */
@RunWith(RobolectricTestRunner.class)
public class JoinJobsTest {
    @Rule
    public Journey app = new Journey().withObjectStorageKeys();
    /**
     * Built on the same rule, so its pick, photo, toast and await calls act on this test's app and
     * server.
     */
    private final Screens ui = new Screens(app);


    /**
     * Sets type and role to 0 on the seeded user's own roleInfo document before sign-in, after
     * which the test expects the selection dialog. It returns the user so the kept quickRegister
     * document can be looked up for them at the end.
     */
    private JsonObject newcomer() {
        JsonObject user = app.server.store().userByPhone("13800000001");
        JsonObject role = app.server.store().ownDoc("roleInfo", user);
        role.addProperty("type", 0);
        role.addProperty("role", 0);
        return user;
    }

    @Test
    public void aNewcomerJoinsWithACityAndTheLicences() throws Exception {
        JsonObject user = newcomer();
        app.signIn("13800000001", "Driver@123");
        DetailSelectDialogActivity select = app.expect(DetailSelectDialogActivity.class);
        ActivityDialogDetailBinding b = select.binding;
        // Pressing next before a city is chosen is refused with a toast.
        b.nextButton.performClick();
        assertEquals("意向城市不能为空", Journey.lastToast());
        b.cityRow.performClick();
        // pick() accepts the picker's current choice, which is why the kept city checked at the
        // end is nonzero.
        ui.pick();
        b.nextButton.performClick();
        JyRegisterActivity register = (JyRegisterActivity) app.show(app.nextScreen(2000));
        // The photo slots tapped below need storage and camera granted before they are used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityPutDetailBinding r = register.mBinding;
        // The third argument is the JSON that ui.photo supplies for this slot; the back slot gets
        // a different one and the last slot none.
        ui.photo(register, r.ivAddFrontLicense, "{\"plate_num\":\"沪E12345\",\"vin\":\"LSVE1234\",\"vehicle_type\":\"厢式货车\",\"issue_date\":\"20240101\"}");
        // The picture field is set later, so this polls settle(100) at most 50 times until
        // drivingLicensePic is non-null; the two loops below do the same for their fields.
        for (int i = 0; i < 50 && register.drivingLicensePic == null; i++) app.settle(100);
        ui.photo(register, r.ivAddBackLicense, "{\"name\":\"张伟\",\"num\":\"310101199001011234\"}");
        for (int i = 0; i < 50 && register.driverLicensePic == null; i++) app.settle(100);
        ui.photo(register, r.ivAddPositiveDriverLicense, null);
        for (int i = 0; i < 50 && register.driverLicenseSubPic == null; i++) app.settle(100);
        r.btnSubmit.performClick();
        assertEquals("加入成功", ui.toast());
        JsonObject kept = app.server.store().doc("quickRegister", user);
        // The assertion message is the whole kept document, so a failure shows exactly what the
        // server stored.
        assertTrue(kept.toString(), kept.has("drivingLicense") && kept.get("city").getAsInt() != 0);
    }

    @Test
    public void aQuickRegistrantIsToldTheCompletionRuleAndGoesToTheProfile() {
        JsonObject percent = app.server.store().ownDoc("percentComplete", app.server.store().userByPhone("13800000001"));
        percent.addProperty("easyRegister", true);
        // A quick registrant at 60 percent is what the prompt text below quotes back.
        percent.addProperty("percentComplete", 60);
        app.signIn("13800000001", "Driver@123");
        ((TabLayout) app.screen.findViewById(R.id.tly_tab)).getTabAt(2).select();
        Intent next = app.nextScreen(3000);
        while (!next.getComponent().getClassName().equals(DataDialog2Activity.class.getName())) next = app.nextScreen(1500);
        DataDialog2Activity prompt = (DataDialog2Activity) app.show(next);
        ui.await(prompt.binding.messageText, "当前资料完成度为：60%。请先去完善资料。注册完资料后24小时可做任务，超过24小时需100%资料完成度才可接任务");
        prompt.binding.completeButton.performClick();
        // The complete button both starts the profile home and finishes the prompt.
        assertEquals(MyDetailHomeActivity.class.getName(), app.nextScreen(1000).getComponent().getClassName());
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void aFullRegistrantIsNotPromptedForCompletion() {
        app.signIn("13800000001", "Driver@123");
        ((TabLayout) app.screen.findViewById(R.id.tly_tab)).getTabAt(2).select();
        // Every intent started within the settle windows is checked, stopping once settle returns
        // null.
        for (Intent next = app.settle(3000); next != null; next = app.settle(1500)) {
            assertNotEquals(DataDialog2Activity.class.getName(), next.getComponent().getClassName());
        }
    }
}
