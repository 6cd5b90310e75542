package com.sj56.why.presentation.task;

import static com.sj56.why.presentation.main.MainJobsTest.waitFor;
import static com.sj56.why.presentation.task.TaskJobsTest.confirmPicker;
import static com.sj56.why.presentation.task.TaskJobsTest.everything;
import static com.sj56.why.presentation.task.TaskJobsTest.photo;
import static com.sj56.why.presentation.task.TaskJobsTest.tapGrid;
import static com.sj56.why.presentation.task.TaskJobsTest.task;
import static com.sj56.why.presentation.task.TaskJobsTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonObject;
import com.kevin.crop.UCrop;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.task.list.ErrorPicActivity;
import com.sj56.why.presentation.task.list.LushuDialogActivity;
import com.sj56.why.presentation.task.list.LushuDialogDetail1Activity;
import com.sj56.why.presentation.task.list.LushuDialogDetail2Activity;
import com.sj56.why.presentation.task.list.LushuDialogDetail3Activity;
import com.sj56.why.presentation.task.list.ReasonActivity;
import com.sj56.why.presentation.task.list.TaskAddressDetailActivity;
import com.sj56.why.presentation.task.list.TaskAddressListActivity;
import com.sj56.why.presentation.task.list.TaskListActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A new-mode task's stops from the app's start: the task's stop list, a stop's handling (delivery and receipt photos,
 * the receipt check and its rejected-photo screen, delivery confirmed by location, or a stop's goods brought back with
 * a reason) and the stop's route book.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class TaskStopsJobsTest {
    @Rule
    public Journey app = new Journey().withObjectStorageKeys();

    private static final String[] PUDONG = {"31.2280", "121.5440"}; // 浦东门店, T9007's stop to deliver to

    /** The stop list, and the intent that opened the stop from it: the way back. */
    private Activity listScreen;
    private Intent stopIntent;

    /**
     * Signs the driver in, opens new-mode task T9007 from the on-going list (departed: its loading stop clocked), its
     * stop list from the detail's address summary, then the stop to deliver to.
     */
    private TaskAddressDetailActivity openStop() {
        JsonObject t = task(app, "T9007");
        t.addProperty("status", 203);
        t.getAsJsonArray("addressInfo").get(0).getAsJsonObject().addProperty("isClock", 1);
        app.signIn("13800000001", "Driver@123");
        app.click(R.id.ll_order_on_going);
        app.follow();
        TaskListActivity tasks = app.expect(TaskListActivity.class);
        int row = 0;
        while (!"T9007".equals(tasks.getDataBeanList().get(row).getTaskId())) row++;
        List<View> rows = new ArrayList<>();
        views(tasks.getWindow().getDecorView(), R.id.ln_task_item, rows);
        assertTrue(rows.get(row).performClick());
        app.show(app.nextScreen(3000));
        app.follow();
        app.click(R.id.ll_click_layout);
        app.show(app.nextScreen(3000));
        app.expect(TaskAddressListActivity.class);
        waitFor(() -> app.texts().contains("浦东门店"));
        List<View> stops = new ArrayList<>();
        views(app.screen.getWindow().getDecorView(), R.id.detailLayout, stops);
        assertEquals(2, stops.size());
        assertFalse(stops.get(0).hasOnClickListeners()); // the loading stop has nothing to handle
        listScreen = app.screen;
        assertTrue(stops.get(1).performClick());
        stopIntent = app.nextScreen(3000);
        app.show(stopIntent);
        waitFor(() -> app.texts().contains("收货联系人:钱店长"));
        return app.expect(TaskAddressDetailActivity.class);
    }

    /** The screen in front closed itself: the screen that opened it gets its result and is in front again. */
    private void backTo(Activity caller, Intent opened) {
        Activity done = app.screen;
        assertTrue(done.getClass().getSimpleName() + " is still open", done.isFinishing());
        shadowOf(caller).receiveResult(opened, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        app.screen = caller;
        app.settle(300);
    }

    /** Opens a photo upload of the stop in front and adds one photo; the upload screen, in front. */
    private Intent openUpload(int button, boolean camera, String name) {
        app.click(button);
        Intent upload = app.nextScreen(3000);
        app.show(upload);
        app.settle(300); // its permission request, answered by the grants below
        addPhoto(() -> tapGrid(app, R.id.gv_mul_pic), camera, name);
        app.settle(1100);
        return upload;
    }

    /** T9007's stop to deliver to, on the server. */
    private JsonObject pudong() {
        return task(app, "T9007").getAsJsonArray("addressInfo").get(1).getAsJsonObject();
    }

    @Test
    public void aDriverDeliversAStopWithItsPhotosAndTheNewModeTaskIsDelivered() {
        TaskAddressDetailActivity stop = openStop();
        app.click(R.id.tv_address_submit);
        assertEquals("请上传送货照片！", Journey.lastToast());
        for (int button : new int[] {R.id.tv_upload_delivery, R.id.tv_upload_receipt}) {
            Intent upload = openUpload(button, button == R.id.tv_upload_delivery, "stop" + button); // delivery photos by camera only
            app.click(R.id.btn_commit); // the receipt passes the server's check: its photo is stored
            waitFor(() -> app.screen.isFinishing());
            backTo(stop, upload);
        }
        assertEquals(1, pudong().getAsJsonArray("deliveryPhoto").size());
        assertEquals(1, pudong().getAsJsonArray("receiptPhotos").size());
        waitFor(() -> stop.findViewById(R.id.tv_upload_receipt).getVisibility() == View.GONE);

        app.click(R.id.tv_address_submit); // 配送完成, where the status picker starts
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        locating(() -> sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick()); // clocks in at the store
        waitFor(() -> "更新成功！".equals(Journey.lastToast()));
        assertEquals(206, pudong().get("status").getAsInt());
        assertEquals(1, pudong().get("isClock").getAsInt());
        locating(() -> { }); // its last stop done, the task's delivery is finished from where the driver is
        waitFor(() -> "请求成功".equals(Journey.lastToast()));
        assertEquals(206, task(app, "T9007").get("status").getAsInt());

        app.click(R.id.iv_address_detail_back);
        backTo(listScreen, stopIntent);
        waitFor(() -> app.texts().contains("配送完成"));
    }

    @Test
    public void aDeliveryConfirmedOutOfRangeIsClockedWeaklyWhenTheDriverInsists() {
        com.google.gson.JsonArray photo = new com.google.gson.JsonArray();
        photo.add("FILE/apptask/delivery.jpg");
        pudong().add("deliveryPhoto", photo); // taken at an earlier visit
        openStop();
        app.click(R.id.tv_address_submit);
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        locating(new String[] {"31.3800", "121.2500"}, () -> sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        waitFor(() -> Journey.lastToast() != null);
        assertTrue(Journey.lastToast(), Journey.lastToast().startsWith("超出打卡范围"));
        assertFalse(pudong().has("status"));
        AlertDialog insist = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) insist.findViewById(android.R.id.message)).getText().toString().contains("不符合打卡范围"));
        locating(new String[] {"31.3800", "121.2500"}, () -> insist.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        waitFor(() -> "更新成功！".equals(Journey.lastToast()));
        assertEquals(206, pudong().get("status").getAsInt());
    }

    @Test
    public void aDriverBringsAStopsGoodsBackWithAReason() {
        TaskAddressDetailActivity stop = openStop();
        app.click(R.id.tv_address_status);
        pick(1); // 派送拉回
        app.click(R.id.tv_address_submit);
        Intent reason = app.nextScreen(3000);
        app.show(reason);
        app.expect(ReasonActivity.class);
        app.click(R.id.submit_button);
        assertEquals("请填写备注内容！", Journey.lastToast());
        ((EditText) app.screen.findViewById(R.id.reason_edit_text)).setText("门店盘点，今日不收货");
        app.click(R.id.submit_button);
        waitFor(() -> app.screen.isFinishing());
        assertEquals(214, pudong().get("status").getAsInt());
        assertEquals("门店盘点，今日不收货", task(app, "T9007").getAsJsonArray("abnormalInfo").get(0).getAsJsonObject().get("abnormalDes").getAsString());
        backTo(stop, reason);
        waitFor(() -> stop.findViewById(R.id.tv_address_submit).getVisibility() == View.GONE); // handled: shown, not editable
        assertFalse(stop.findViewById(R.id.tv_address_status).isEnabled());
    }

    @Test
    public void aRejectedReceiptPhotoIsShownAndSentOnlyWhenTheDriverSaysSo() {
        openStop();
        openUpload(R.id.tv_upload_receipt, false, "receipt");
        Activity upload = app.screen;
        app.server.store().all("ossObjects").clear(); // the storage lost the photo: the server's check rejects it
        app.click(R.id.btn_commit);
        Intent rejected = app.nextScreen(3000);
        app.show(rejected);
        app.expect(ErrorPicActivity.class);
        waitFor(() -> app.texts().contains("未找到回单照片，请重新上传"));
        app.click(R.id.btn_cancel); // 102: nothing is sent
        backTo(upload, rejected);
        assertEquals(0, pudong().getAsJsonArray("receiptPhotos").size());
        app.settle(1100);
        app.click(R.id.btn_commit);
        rejected = app.nextScreen(3000);
        app.show(rejected);
        app.click(R.id.btn_confirm); // 101: sent as it is
        backTo(upload, rejected);
        waitFor(() -> pudong().getAsJsonArray("receiptPhotos").size() == 1);
        assertTrue(upload.isFinishing());
    }

    @Test
    public void aDriverReadsAStopsRouteBook() {
        openStop();
        app.click(R.id.tv_route_book);
        Activity book = app.show(app.nextScreen(3000));
        app.expect(LushuDialogActivity.class);
        waitFor(() -> app.texts().contains("浦东门店"));
        app.click(R.id.delivery_location_item);
        assertEquals("未维护", Journey.lastToast()); // the store's delivery place has no notes or pictures
        app.click(R.id.store_info_item);
        app.show(app.nextScreen(3000));
        app.expect(LushuDialogDetail1Activity.class);
        waitFor(() -> app.texts().contains("06:00-08:00,  14:00-16:00"));
        assertTrue(app.texts().contains("021-58880005"));
        app.screen = book;
        app.click(R.id.park_location_item);
        app.show(app.nextScreen(3000));
        app.expect(LushuDialogDetail2Activity.class);
        waitFor(() -> app.texts().contains("停在门店北侧卸货区，勿占消防通道"));
        assertTrue(app.texts().contains("停车位置描述"));
        app.click(R.id.tv_picture);
        app.show(app.nextScreen(3000));
        app.expect(LushuDialogDetail3Activity.class);
        List<View> pages = new ArrayList<>();
        waitFor(() -> {
            pages.clear();
            everything(app.screen.findViewById(R.id.bannerView), pages);
            return pages.stream().anyMatch(v -> v instanceof android.widget.ImageView);
        });
        for (View v : pages) if (v instanceof android.widget.ImageView) v.performClick();
        Intent full = app.nextScreen(3000);
        assertEquals(app.server.baseUrl() + "files/corridor/A5-park.jpg", full.getStringExtra("image_array_path"));
    }

    /** Picks the option at index in the picker dialog in front. */
    private static void pick(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        everything(d.getWindow().getDecorView(), all);
        for (View v : all) if (v instanceof NumberPicker) ((NumberPicker) v).setValue(index);
        confirmPicker();
    }

    /** Does what starts a 3.5 s locating; the device stays at the store meanwhile. */
    private void locating(Runnable tap) {
        locating(PUDONG, tap);
    }

    private void locating(String[] at, Runnable tap) {
        ShadowToast.reset();
        tap.run();
        app.holdFix(at[0], at[1], 3600);
    }

    /**
     * Taps a photo slot and, in the picture pop-up, "from album" (the picker answers one photo) or "take a photo" (the
     * camera shoots and the crop screen answers the photo); then lets the upload run.
     */
    void addPhoto(Runnable tap, boolean camera, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap.run();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no picture pop-up", pop);
        int button = camera ? com.sj56.commsdk.R.id.picture_selector_take_photo_btn : com.sj56.commsdk.R.id.picture_selector_pick_picture_btn;
        assertTrue(pop.getContentView().findViewById(button).performClick());
        Intent asked = app.nextScreen(2000);
        if (camera) {
            shadowOf(app.screen).receiveResult(asked, Activity.RESULT_OK, null);
            shadowOf(app.screen).receiveResult(app.nextScreen(2000), Activity.RESULT_OK,
                    new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(new File(photo(name)))));
        } else {
            ArrayList<String> photos = new ArrayList<>();
            photos.add(photo(name));
            shadowOf(app.screen).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        }
        int before = uploads;
        waitFor(() -> app.server.store().all("ossObjects").size() > before);
        uploads = app.server.store().all("ossObjects").size();
    }

    private int uploads;
}
