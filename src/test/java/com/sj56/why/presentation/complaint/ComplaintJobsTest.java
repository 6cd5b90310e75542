/*
 * Drives the complaint screens as a signed-in driver through the Journey rule: opening the list
 * from the third tab, a refresh that fails, opening an answered complaint, and filing a new
 * complaint with a photo. The filing test waits for the store's ossObjects to fill before it
 * counts pictures and commits, so the upload has finished first. waitFor is borrowed from
 * MainJobsTest.
 */
package com.sj56.why.presentation.complaint;

import static com.sj56.why.presentation.main.MainJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.complaint.detail.ComplaintDetailActivity;
import com.sj56.why.presentation.complaint.list.ComplaintListsActivity;
import com.sj56.why.widget.LinesEditView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Complaints from the mine tab: the list, one complaint's answer, and a new complaint with a photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class ComplaintJobsTest {
    /**
     * The rule is built with object-storage keys so that the picture upload in the filing test has
     * them.
     */
    @Rule
    public Journey app = new Journey().withObjectStorageKeys();


    /** The driver signs in, turns to 我的 and opens 投诉. */
    private ComplaintListsActivity openComplaints() {
        app.signIn("13800000001", "Driver@123");
        ((TabLayout) app.screen.findViewById(R.id.tly_tab)).getTabAt(2).select();
        // Lets the selected tab's content appear, so that btn_complaint can be found when it is
        // clicked.
        app.settle(500);
        app.click(R.id.btn_complaint);
        // Moves on to the screen the click started, before expect checks its class.
        app.follow();
        return app.expect(ComplaintListsActivity.class);
    }

    @Test
    public void aDriverOpensAnAnsweredComplaint() {
        ComplaintListsActivity list = openComplaints();
        assertTrue(app.texts(), app.texts().contains("门店收货等待时间过长"));
        // Records the list's top padding before the refresh, so the assertion below can show the
        // space taken by the refresh indicator was given back.
        int top = list.mBinding.recyclerView.getPaddingTop();
        app.pullDownOffline(list.mBinding.recyclerView); // a refresh that fails is told, and its indicator goes
        // The toast is polled because the failed refresh reports it asynchronously.
        waitFor(() -> "网络异常，请稍后重试".equals(Journey.lastToast()));
        assertEquals(top, list.mBinding.recyclerView.getPaddingTop());
        // Opens the first complaint row; the detail screen is then shown from the intent that
        // click started.
        app.click(R.id.layout_item);
        app.show(app.nextScreen(2000));
        app.expect(ComplaintDetailActivity.class);
        // The detail loads its answer after it opens, hence the settle before reading its texts.
        app.settle(1500);
        assertTrue(app.texts(), app.texts().contains("已与门店沟通，后续安排优先卸货"));
        assertTrue(app.texts().contains("已受理"));
    }

    @Test
    public void aDriverSubmitsAComplaintWithAPhoto() throws IOException {
        openComplaints();
        app.click(R.id.rl_complaint_apply);
        app.show(app.nextScreen(2000));
        // Committing with the fields still empty first checks the subject validation toast.
        app.click(R.id.tv_commit);
        assertEquals("投诉对象不能为空！", Journey.lastToast());
        ((LinesEditView) app.screen.findViewById(R.id.et_name)).mInputEt.setText("静安门店");
        ((LinesEditView) app.screen.findViewById(R.id.et_content)).mInputEt.setText("卸货口被占用一小时");

        // Grants storage and camera up front, so the add tap goes ahead with these permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        app.click(R.id.img_add);
        Intent picker = app.nextScreen(2000);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "queue.jpg");
        // An 8×8 JPEG written to the cache directory gives the upload a real file to send.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // with it a picture that can't be uploaded (its file is gone), which the driver then deletes
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(new File(photo.getParent(), "gone.jpg")));
        // Adds the real photo as the second item, so the result carries two pictures with the gone
        // one first.
        picked.addItem(new ClipData.Item(Uri.fromFile(photo)));
        Intent both = new Intent();
        both.setClipData(picked);
        // Delivers the result as if the picker had returned both URIs.
        shadowOf(app.screen).receiveResult(picker, Activity.RESULT_OK, both);
        // Polls for up to 10 s until the store holds an uploaded object, then settles a little
        // longer for the list to redraw.
        long end = System.currentTimeMillis() + 10_000;
        while (app.server.store().all("ossObjects").isEmpty() && System.currentTimeMillis() < end) app.settle(100);
        app.settle(500);
        android.view.ViewGroup pictures = app.screen.findViewById(R.id.recycler_view);
        // Two children: both picked pictures show, including the one whose file is gone.
        assertEquals(2, pictures.getChildCount());
        // Deletes the first entry, the gone file, so only the uploaded photo goes with the
        // complaint; performClick returns true only when a listener handled the tap.
        assertTrue(pictures.getChildAt(0).findViewById(R.id.item_picture_delete_action).performClick());
        app.settle(300);

        app.click(R.id.tv_commit);
        app.settle(1500);
        assertEquals("提交成功", Journey.lastToast());
        JsonObject added = app.server.store().all("complaints").get(0); // the newest first
        assertEquals("静安门店", added.get("complainSubject").getAsString());
        // One attachment, because the deleted picture is not sent.
        assertEquals(1, added.getAsJsonArray("attachUrl").size());
    }
}
