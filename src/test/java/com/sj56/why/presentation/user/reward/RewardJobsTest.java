/*
 * Follows a profile submission to its reward. The test plants a red-packet message on the seeded
 * user, submits the profile and closes the success and red-packet dialogs. It then withdraws on
 * the reward record screen to an account and checks the withdrawal detail, the intent back to the
 * record screen and the account stored on the red packet. screen() passes over started intents
 * without a component until a real screen appears.
 */
package com.sj56.why.presentation.user.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.user.Screens;
import com.sj56.why.presentation.user.mine.mydetail.DriverDetailFragment;
import com.sj56.why.presentation.user.mine.mydetail.MyDetailHomeActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The reward a profile submission brings: its record, the withdrawal to an account and its detail. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {
    @Rule
    public Journey app = new Journey().withObjectStorageKeys();
    private final Screens ui = new Screens(app);

    @Test
    public void aDriverWithdrawsTheRewardAndSeesTheDetail() {
        // the registration red packet the server granted this driver (50.00 waiting in the seed)
        app.server.store().userByPhone("13800000001").addProperty("redPacketMessage", "恭喜获得注册红包 50 元");
        app.signIn("13800000001", "Driver@123");
        app.click(R.id.btn_my_detail);
        MyDetailHomeActivity home = (MyDetailHomeActivity) app.show(app.nextScreen(3000));
        ui.await(home.getWindow().getDecorView(), "张伟");
        DriverDetailFragment driver = (DriverDetailFragment) home.getSupportFragmentManager().getFragments().get(0);
        // Submitting the profile unchanged is what brings the success and red-packet dialogs.
        driver.binding.submitButton.performClick();
        assertEquals("提交成功", ui.toast());
        // Screens.click taps the 确定 button in the awaited success dialog and reports whether it
        // found one.
        assertTrue(Screens.click(ui.await(null, "资料提交成功，您已成功加入我们！"), "确定"));
        ui.await(null, "恭喜获得注册红包 50 元");
        // Confirming the red-packet dialog leads to the reward record screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmView).performClick();

        RewardRecordActivity record = (RewardRecordActivity) app.show(screen());
        ui.await(record.getWindow().getDecorView(), "待提现：50.00元");
        app.click(R.id.withdraw_button);
        Dialog zfb = ShadowDialog.getLatestDialog();
        // The account dialog refuses confirm while the account is empty.
        zfb.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入支付宝账号！", Journey.lastToast());
        ((EditText) zfb.findViewById(R.id.etAccount)).setText("zhangwei@example.com");
        // With an account entered, confirm leads on to the withdrawal detail screen.
        zfb.findViewById(R.id.tvConfirm).performClick();

        app.show(screen());
        app.expect(WithdrawDetailActivity.class);
        assertTrue(app.texts().contains("zhangwei@example.com\n50.00元\n"));
        // Any further intent within the settle windows must be componentless, like those screen()
        // skips.
        for (Intent asked = app.settle(1000); asked != null; asked = app.settle(1000)) assertNull(asked.getComponent());
        app.click(R.id.secondText);
        Intent records = screen();
        assertEquals(RewardRecordActivity.class.getName(), records.getComponent().getClassName());
        // The intent back to the record screen carries percent 100.
        assertEquals(100, records.getIntExtra("percent", 0));
        // The first visible red packet for user 1001 must keep the account entered in the dialog.
        assertEquals("zhangwei@example.com", app.server.store().visible("redPackets", app.server.store().userById("1001")).get(0).get("account").getAsString());
    }

    /** The next screen the app starts, past its permission requests. */
    private Intent screen() {
        Intent next = app.nextScreen(3000);
        while (next.getComponent() == null) next = app.nextScreen(3000);
        return next;
    }
}
