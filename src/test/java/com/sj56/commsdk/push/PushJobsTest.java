/*
 * Drives the app's push receiver with its two push actions after signing a driver in. Each
 * delivery resolves the single receiver the manifest declares for the action, builds it by class
 * name and calls onReceive directly on the test thread, so the current screen can be checked right
 * after. The cases cover a received notice that becomes a dialog whose confirmation marks its
 * message read on the server, notification taps that open a task, and a top banner shown only when
 * the in-app tips preference is on. A last case checks that the message settings screen writes
 * each switch to preferences.
 */
package com.sj56.commsdk.push;

import static com.sj56.why.presentation.main.MainJobsTest.shown;
import static com.sj56.why.presentation.main.MainJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.pm.ResolveInfo;
import java.util.List;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sj56.commsdk.push.activity.MsgSettingActivity;
import com.sj56.commsdk.utils.HSharedPreferences;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.AddDriverInfoRequest;
import com.sj56.why.dialog.NoticeDialog;
import com.sj56.why.presentation.user.apply.add_driver.AddDriverActivity;
import com.sj56.why.presentation.task.detail.TaskDetailActivity;
import com.sj56.why.presentation.user.set.SetActivity;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Pushes as the push service hands them to the app's receiver: in-app dialogs, notification taps, settings. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    @Rule
    public Journey app = new Journey();

    @Test
    public void aNoticePushArrivingInTheAppShowsTheNoticeWhichIsReadOnceConfirmed() throws JSONException {
        app.signIn("13800000001", "Driver@123");
        // A RECEIVE broadcast without a body extra must be handled without any NoticeDialog
        // appearing. settle lets anything it posted run before the check.
        deliver(new Intent(RECEIVE));
        app.settle(500);
        assertTrue("a broadcast without a push body shows nothing", ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof NoticeDialog));

        JSONObject data = new JSONObject().put("piId", "MSG3").put("noticeId", "9101")
                .put("noticeDetailUrl", "https://app.example/notice/9101.html");
        JSONObject ext = new JSONObject().put("pushTitle", "公告").put("infoType", "108").put("createTime", "2026-12-18 12:00:00")
                .put("pushBody", "冬季冷链运输安全须知").put("noRead", "3").put("data", data.toString()).put("contractNumber", "");
        // The body is a JSON object whose ext holds the push fields, with data nested inside as a
        // JSON string. With infoType 108 this delivery yields a NoticeDialog, and noRead shows up
        // as the unread count on the current screen.
        deliver(new Intent(RECEIVE).putExtra("body", new JSONObject().put("ext", ext).toString()));
        NoticeDialog notice = shown(NoticeDialog.class);
        assertEquals("3", ((TextView) app.screen.findViewById(R.id.tv_unreadNumber)).getText().toString());
        View confirm = notice.findViewById(R.id.tv_close);
        // Confirm starts disabled and is enabled only after the read checkbox is checked. Clicking
        // it closes the dialog, and the server's message for piId MSG3 is polled until read is 1.
        assertFalse("confirming waits for the read box", confirm.isEnabled());
        ((CheckBox) notice.findViewById(R.id.checkbox)).setChecked(true);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertFalse(notice.isShowing());
        waitFor(() -> app.server.store().find("messages", "piId", "MSG3", driver()).get("read").getAsInt() == 1);
    }

    @Test
    public void tappingATaskNotificationOpensTheTaskAndMarksItsMessageRead() throws JSONException {
        app.signIn("13800000001", "Driver@123");
        // This opened notification's extraMap has no infoType. settle's result must be null,
        // meaning no screen was opened.
        deliver(new Intent(OPENED).putExtra("type", "opened").putExtra("extraMap", new JSONObject().put("pushBody", "新任务").toString()));
        assertNull("a notification without its type opens nothing", app.settle(500));

        JSONObject extra = new JSONObject().put("infoType", "5").put("pushBody", "您有一个新任务待接单")
                .put("data", new JSONObject().put("piId", "MSG1").put("taskId", "T9001").toString());
        // With infoType 5 and a taskId in the data string, the tap must open TaskDetailActivity
        // carrying that id under key_task_id. The message named by piId must also be marked read
        // on the server.
        deliver(new Intent(OPENED).putExtra("type", "opened").putExtra("title", "新任务").putExtra("extraMap", extra.toString()));
        Intent task = app.nextScreen(2000);
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("T9001", task.getStringExtra("key_task_id"));
        waitFor(() -> app.server.store().find("messages", "piId", "MSG1", driver()).get("read").getAsInt() == 1);
    }

    @Test
    public void aTaskPushShowsTheTopBannerOnlyWhenAskedForAndItsTapOpensTheTask() throws JSONException {
        app.signIn("13800000001", "Driver@123");
        JSONObject ext = new JSONObject().put("pushTitle", "任务已完成").put("infoType", "7").put("createTime", "2026-12-18 12:00:00")
                .put("pushBody", "任务 RW20261217003 已完成").put("noRead", "1").put("contractNumber", "")
                .put("data", new JSONObject().put("piId", "MSG2").put("taskId", "T9003").toString());
        String body = new JSONObject().put("ext", ext).toString();
        deliver(new Intent(RECEIVE).putExtra("body", body));
        // The same body is delivered twice. With in-app tips off, no banner view is attached to
        // the decor view.
        assertNull("no banner while in-app tips are off", app.screen.getWindow().getDecorView().findViewById(R.id.msg_view_top_parent));

        // The preference is written directly, bypassing the settings screen and its
        // overlay-permission check, so the second delivery attaches the banner.
        HSharedPreferences.put(RuntimeEnvironment.getApplication(), "app_in_new_message_tips", true);
        deliver(new Intent(RECEIVE).putExtra("body", body));
        View banner = app.screen.getWindow().getDecorView().findViewById(R.id.msg_view_top_parent);
        assertEquals("任务已完成", ((TextView) banner.findViewById(R.id.msg_tv_title)).getText().toString());
        banner.performClick();
        Intent task = app.nextScreen(2000);
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("T9003", task.getStringExtra("key_task_id"));
    }

    @Test
    public void aCertificationPushBannerTapOpensTheDriverForm() throws JSONException {
        app.signIn("13800000001", "Driver@123");
        HSharedPreferences.put(RuntimeEnvironment.getApplication(), "app_in_new_message_tips", true);
        JSONObject ext = new JSONObject().put("pushTitle", "认证申请").put("infoType", "1").put("createTime", "2026-12-18 12:00:00")
                .put("pushBody", "请补充司机资料").put("noRead", "1").put("contractNumber", "")
                .put("data", new JSONObject().put("piId", "MSG3").toString());
        deliver(new Intent(RECEIVE).putExtra("body", new JSONObject().put("ext", ext).toString()));
        // infoType 1 carries only a piId in its data. Tapping its banner must open the driver form
        // with an AddDriverInfoRequest extra rather than a task screen.
        app.screen.getWindow().getDecorView().findViewById(R.id.msg_view_top_parent).performClick();
        Intent form = app.nextScreen(2000);
        assertEquals(AddDriverActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getSerializableExtra("key_user_car_apply_request") instanceof AddDriverInfoRequest);
    }

    @Test
    public void messageSettingsKeepEachSwitchAndTheInAppBannerNeedsTheOverlayPermission() {
        app.signIn("13800000001", "Driver@123");
        ((TabLayout) app.screen.findViewById(R.id.tly_tab)).getTabAt(2).select();
        // The settings button is clicked only after tab index 2 is selected and has had time to
        // load.
        app.settle(1500);
        app.click(R.id.btn_my_set);
        app.show(app.nextScreen(2000));
        app.expect(SetActivity.class);
        app.click(R.id.set_msg_tv);
        app.show(app.nextScreen(2000));
        MsgSettingActivity settings = app.expect(MsgSettingActivity.class);
        Application context = RuntimeEnvironment.getApplication();

        // The outside-app switch and its sound switch each write their own preference key. Turning
        // the outside switch off again also clears the sound key and hides the sound box.
        settings.findViewById(R.id.cb_app_out_new_message).performClick();
        settings.findViewById(R.id.cb_app_out_new_message_music).performClick();
        assertTrue(HSharedPreferences.getBoolean(context, "app_out_new_message_tips"));
        assertTrue(HSharedPreferences.getBoolean(context, "app_out_new_message_music"));
        settings.findViewById(R.id.cb_app_out_new_message).performClick();
        assertFalse("turning notices off turns their sound off", HSharedPreferences.getBoolean(context, "app_out_new_message_music"));
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.cb_app_out_new_message_music).getVisibility());

        // The test never grants the overlay permission, so turning on the in-app switch shows a
        // toast. The preference stays false and the box is unchecked again.
        settings.findViewById(R.id.cb_app_in_new_message).performClick();
        assertEquals("当前无悬浮框权限，请授权！", Journey.lastToast());
        assertFalse(HSharedPreferences.getBoolean(context, "app_in_new_message_tips"));
        assertFalse(((CheckBox) settings.findViewById(R.id.cb_app_in_new_message)).isChecked());
    }

    /**
     * Returns the signed-in driver's record from the server store; message lookups are scoped to
     * it.
     */
    private JsonObject driver() {
        return app.server.store().userByPhone("13800000001");
    }

    /**
     * The two actions the app's push receiver is resolved by. deliver expects exactly one receiver
     * for each.
     */
    private static final String RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    private static final String OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";

    /**
     * Hands a broadcast to the app's push receiver as Android hands a broadcast to a receiver its manifest declares
     * (Robolectric registers none from a binary manifest): the receiver the package manager resolves gets it.
     */
    private static void deliver(Intent intent) {
        Application context = RuntimeEnvironment.getApplication();
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Fails unless exactly one receiver matches, so a second manifest entry for either action
        // would break every test here. Reflection failures are rethrown as AssertionError.
        assertEquals(1, receivers.size());
        try {
            ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance())
                    .onReceive(context, intent);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
