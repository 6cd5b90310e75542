/*
 * Drives the driver's message flows against the server store: a message is seeded before sign-in,
 * tab 1 of the home tab bar is selected, and the notice list is opened from its entry. The first
 * test checks the unread counts, the type flag on a reused row holder, the task detail a task
 * message opens, and deletion after the confirm dialog. The second follows a receipt message to
 * the upload screen and checks that sending with no photo is refused. It then returns one picked
 * photo as the picker's result and checks the record that reaches the store. Rows are found by
 * walking the view tree from a title up to the nearest ancestor that holds the delete action.
 */
package com.sj56.why.presentation.main.message;

import static com.sj56.why.presentation.main.MainJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.main.message.message_detail.MessageDetailActivity;
import com.sj56.why.presentation.main.message.upload.UploadReceiptActivity;
import com.sj56.why.presentation.main.message.upload.UploadReceiptSucActivity;
import com.sj56.why.presentation.task.detail.TaskDetailActivity;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The message tab, the list of one message type (open, delete) and the receipt upload a message asks for. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h4000dp")
public class MessageJobsTest {
    /**
     * The harness the tests work through: app.server.store() is the backend data they seed and
     * check, and app.screen is the activity in front.
     */
    @Rule
    public Journey app = new Journey();

    @Test
    public void aDriverOpensTheNoticeMessagesTapsATaskMessageAndDeletesAnother() {
        // Seeded before sign-in, so the first message load already sees it. The assertions below
        // also need messages titled 新任务待接单 and 任务已完成, and MSG2, which the store must already hold.
        app.server.store().add("messages", JsonParser.parseString("{\"piId\":\"MSG9\",\"_uid\":\"1001\",\"infoType\":1,"
                + "\"piType\":11,\"piTitle\":\"补传资料\",\"piContent\":\"请补传任务资料\",\"taskId\":\"T9001\","
                + "\"createTime\":\"2026-12-18 10:00:00\",\"read\":1,\"ifUpdate\":\"1\"}").getAsJsonObject());
        app.signIn("13800000001", "Driver@123");
        ((TabLayout) app.screen.findViewById(R.id.tly_tab)).getTabAt(1).select();
        // Settling gives the counts loaded by the tab switch time to arrive before they are read.
        app.settle(1000);
        assertEquals("1", text(R.id.tv_msg_notice_count));
        assertEquals("1", text(R.id.tv_msg_task_count));
        app.click(R.id.layout_msg_notice);
        // nextScreen waits up to 2000 ms for the intent the click started, and show brings that
        // screen to the front.
        app.show(app.nextScreen(2000));
        MessageDetailActivity list = app.expect(MessageDetailActivity.class);
        // The list loads asynchronously, so the test polls until the seeded title is in the tree
        // before it touches any row.
        waitFor(() -> find(list.getWindow().getDecorView(), "补传资料") != null);
        assertEquals("通知消息", text(R.id.title_tv));
        // a row's holder that showed 补传资料 (type 11, no type flag) and is reused for a task message shows the flag again
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.xrecyclerView);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = rows.getAdapter();
        // A holder is made by hand with view type 0 and bound first to position 0, then to
        // position 1. Binding must reset the flag's visibility, not keep the GONE left by the
        // previous row.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.type_flag).getVisibility());
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.type_flag).getVisibility());

        // The type-11 row opens no screen; it only toasts. The text is compared through getString,
        // so the test does not depend on the wording.
        row("补传资料").findViewById(R.id.content_layout).performClick();
        assertEquals(list.getString(2131821209), Journey.lastToast());
        // A task message's row starts the task detail and passes the message's taskId under
        // key_task_id.
        row("新任务待接单").findViewById(R.id.content_layout).performClick();
        Intent task = app.nextScreen(2000);
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("T9001", task.getStringExtra("key_task_id"));

        row("任务已完成").findViewById(R.id.action_view).performClick();
        // Several dialogs may have been shown in this test; the last one that has a confirm_tv is
        // taken, and if none has one the test fails.
        Dialog confirm = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.confirm_tv) != null)
                .reduce((first, second) -> second).orElseThrow(AssertionError::new);
        confirm.findViewById(R.id.confirm_tv).performClick();
        // Deletion is checked in two places: first the store no longer holds MSG2 for the
        // signed-in user, then the row is gone from the list.
        waitFor(() -> app.server.store().find("messages", "piId", "MSG2", app.server.store().userByPhone("13800000001")) == null);
        waitFor(() -> find(list.getWindow().getDecorView(), "任务已完成") == null);
    }

    @Test
    public void aReceiptMessageOpensTheUploadScreenWhereANewPhotoIsTakenAndSent() {
        // Object storage keys let the photo upload below put its file into ossObjects.
        app.withObjectStorageKeys();
        // The data field is a JSON string inside the message, escaped twice. It carries rmId RM1
        // and one existing image, and the upload later sends that rmId back.
        app.server.store().add("messages", JsonParser.parseString("{\"piId\":\"MSG8\",\"_uid\":\"1001\",\"infoType\":1,"
                + "\"piType\":8,\"piTitle\":\"回单被驳回\",\"piContent\":\"请重新上传回单\",\"taskId\":\"T9003\","
                + "\"createTime\":\"2026-12-18 10:00:00\",\"read\":0,\"data\":\"{\\\"piId\\\":\\\"MSG8\\\",\\\"imgType\\\":\\\"1\\\","
                + "\\\"rmId\\\":\\\"RM1\\\",\\\"imgList\\\":[{\\\"imgId\\\":\\\"I1\\\",\\\"imgUrl\\\":\\\"FILE/apptask/r1.jpg\\\",\\\"sort\\\":1}]}\"}").getAsJsonObject());
        app.signIn("13800000001", "Driver@123");
        ((TabLayout) app.screen.findViewById(R.id.tly_tab)).getTabAt(1).select();
        app.settle(1000);
        app.click(R.id.layout_msg_notice);
        app.show(app.nextScreen(2000));
        waitFor(() -> find(app.screen.getWindow().getDecorView(), "回单被驳回") != null);
        row("回单被驳回").findViewById(R.id.content_layout).performClick();
        app.show(app.nextScreen(2000));
        UploadReceiptActivity upload = app.expect(UploadReceiptActivity.class);
        app.settle(1000);
        String texts = app.texts();
        assertTrue(texts, texts.contains("上传回单") && texts.contains("请重新上传回单"));
        // The title view is the send button here. With no new photo it toasts and sends nothing,
        // which the empty receiptUploads confirms.
        app.click(R.id.title_text_view);
        assertEquals("请上传图片", Journey.lastToast());
        assertTrue(app.server.store().all("receiptUploads").isEmpty());

        // The permissions are granted before the tap, so the pop-up path runs with all three held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        app.click(R.id.msg_tv_upload);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.getContentView().findViewById(com.sj56.commsdk.R.id.picture_selector_pick_picture_btn).performClick());
        Intent picker = app.nextScreen(2000);
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo());
        // The system picker is never run; its answer is delivered as RESULT_OK with the photo's
        // path under SELECTED_PHOTOS.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        // The upload runs asynchronously; the test waits until exactly one object is in the store,
        // then settles so the screen can take in the stored url.
        waitFor(() -> app.server.store().all("ossObjects").size() == 1);
        app.settle(500);
        app.click(R.id.title_text_view);
        app.show(app.nextScreen(3000));
        app.expect(UploadReceiptSucActivity.class);
        texts = app.texts();
        assertTrue(texts, texts.contains("上传回单") && texts.contains("上传成功"));
        // The first upload record must carry the message's rmId and an image url under
        // FILE/apptask/.
        JsonObject sent = app.server.store().all("receiptUploads").get(0);
        assertEquals("RM1", sent.get("rmId").getAsString());
        assertTrue(sent.getAsJsonArray("imgList").get(0).getAsJsonObject().get("imgUrl").getAsString().startsWith("FILE/apptask/"));
    }

    /** A small JPEG the "album" hands back. */
    private static String photo() {
        // Always the same file name, so each call overwrites receipt.jpg in the cache dir. An 8×8
        // bitmap is written as JPEG at quality 90, and an IOException fails the test.
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return f.getAbsolutePath();
    }

    private String text(int id) {
        // Reads the text of a view on the screen in front; the view must be a TextView.
        return ((TextView) app.screen.findViewById(id)).getText().toString();
    }

    private View row(String title) {
        View row = find(app.screen.getWindow().getDecorView(), title);
        assertNotNull("no message " + title, row);
        return row;
    }

    /** The list row (the item holding both the title and the delete action) whose title is the text. */
    private static View find(View view, String title) {
        // Depth-first search from view. A match is a title_view whose text equals the title
        // exactly; from there the search climbs parents until one contains action_view, and that
        // ancestor is the row.
        if (view.getId() == R.id.title_view && title.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row.findViewById(R.id.action_view) == null) row = (View) row.getParent();
            return row;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order and the first match wins, so with duplicate titles
            // the earlier row in the tree is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }
}
