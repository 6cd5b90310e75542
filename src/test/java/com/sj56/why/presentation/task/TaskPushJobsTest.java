/*
 * Delivers a task offer as a push, starting from a signed-in app, and follows the driver's grab to
 * its end. offer() builds the push intent, looks up the app's receiver for that action through the
 * package manager, creates it reflectively and calls onReceive, then checks that the grab dialog
 * appeared. Each test fixes the device location before tapping the grab button, because the dialog
 * locates before it grabs. The first test waits for the server's task record to reach status 209
 * and for the detail screen to open. The second test plants status 209 beforehand and expects a
 * failure dialog and no new screen.
 */
package com.sj56.why.presentation.task;

import static com.sj56.why.presentation.main.MainJobsTest.waitFor;
import static com.sj56.why.presentation.task.TaskJobsTest.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.dialog.RobOrMeetListDialog;
import com.sj56.why.presentation.task.detail.TaskDetailActivity;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Grabbing a task from the push that offers it, from the app's start: the offer's dialog, locating, the grab, the task's detail. */
@RunWith(RobolectricTestRunner.class)
public class TaskPushJobsTest {
    @Rule
    public Journey app = new Journey();

    @Test
    public void aDriverGrabsAnOfferedTaskFromItsPush() throws JSONException {
        app.signIn("13800000001", "Driver@123");
        offer("T9005", "PL9005");
        RobOrMeetListDialog offer = (RobOrMeetListDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // The fix is placed before the tap and held again afterwards, long enough to cover the
        // dialog's locating.
        app.holdFix("31.3150", "120.7200", 0);
        assertTrue(offer.findViewById(R.id.msg_iv_rob).performClick());
        app.holdFix("31.3150", "120.7200", 3500); // the dialog locates for 3.5 s
        JsonObject t = task(app, "T9005");
        // t is re-read on every poll, so this passes once the fake server has written the grab
        // into its task record.
        waitFor(() -> t.get("status").getAsInt() == 209);
        assertEquals("1001", t.get("_uid").getAsString());
        assertEquals("2001", t.get("driverId").getAsString());
        // The 8 s wait covers the 5 s delay before the detail opens, with some margin.
        Intent detail = app.nextScreen(8000); // the detail opens 5 s after the grab
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("T9005", detail.getStringExtra("key_task_id"));
    }

    @Test
    public void aTaskAlreadyGrabbedIsToldLost() throws JSONException {
        JsonObject t = task(app, "T9005");
        // This is set before sign-in, so the record already counts as taken when the grab request
        // reaches the server.
        t.addProperty("status", 209); // taken meanwhile
        app.signIn("13800000001", "Driver@123");
        offer("T9005", "PL9005");
        app.holdFix("31.3150", "120.7200", 0);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.msg_iv_rob).performClick());
        // The offer dialog is replaced by a result dialog; polling the latest dialog waits until
        // that replacement carries the result view.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_grab_result) != null);
        Dialog told = ShadowDialog.getLatestDialog();
        assertEquals("抢单失败", ((TextView) told.findViewById(R.id.tv_grab_result)).getText().toString());
        assertEquals("抢单失败，任务已被抢", ((TextView) told.findViewById(R.id.tv_grab_content)).getText().toString());
        assertTrue(!t.has("_uid"));
        // settle runs longer than the 5 s after which a successful grab opens the detail, so a
        // null result shows that nothing was started.
        assertEquals(null, app.settle(6000)); // no detail opens for a lost grab
    }

    /** The push of a task offered for grabbing (infoType 6), as the push service delivers it to the app in front. */
    private void offer(String taskId, String planId) throws JSONException {
        // data is put in as a JSON string, not a nested object, and the whole ext is stringified
        // again under body. The receiver gets something like
        // {"ext":{…,"data":"{\"piId\":\"MSG9\",…}"}}.
        JSONObject ext = new JSONObject().put("pushTitle", "抢单").put("infoType", "6").put("createTime", "2026-12-18 12:00:00")
                .put("pushBody", "有新的任务可以抢").put("noRead", "1").put("contractNumber", "")
                .put("data", new JSONObject().put("piId", "MSG9").put("taskId", taskId).put("planId", planId).toString());
        Intent intent = new Intent("com.alibaba.sdk.android.push.RECEIVE").putExtra("body", new JSONObject().put("ext", ext).toString());
        Application context = RuntimeEnvironment.getApplication();
        // If no receiver is declared for the action, get(0) below throws and the test errors out.
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Calling onReceive directly runs the receiver at once on the test thread, without
        // broadcast delivery.
        try {
            ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(context, intent);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The pause lets the receiver's posted work show the dialog. String.valueOf names whatever
        // dialog appeared, or null, in a failure.
        app.settle(500);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(shown), shown instanceof RobOrMeetListDialog);
    }
}
