/*
 * Walks the driver's task screens, and once the owner's, against the server store. Each test
 * reshapes a stored task, opens it through a home entry and the task list, taps the detail's
 * actions, and asserts the status and fields the store ends up with. Shared fields tie the helpers
 * together: detailIntent lets reopen return to the task, uploads lets each photo pick wait for
 * exactly one more stored object, and position is the fix that tapLocating holds. fixAt must run
 * before tapLocating or locateAndTell.
 */
package com.sj56.why.presentation.task;

import static com.sj56.why.presentation.main.MainJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import com.google.gson.JsonObject;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.task.detail.TaskDetailActivity;
import com.sj56.why.presentation.task.list.TaskListActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The driver's task jobs from the app's start: the task lists, a task's detail, accepting (with the contract check)
 * and refusing, clock-ins by location, the station address check, departure, abnormal reports, station uploads,
 * delivery finished with receipt photos, the delivery summary, the out-car sheet, monthly counts; the photos go through
 * the picture pop-up and the system picker's answer to the object-storage stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen: every card of a list is laid out
public class TaskJobsTest {
    /**
     * Storage keys are set for every test, so each photo upload lands in ossObjects, which
     * uploaded() counts.
     */
    @Rule
    public Journey app = new Journey().withObjectStorageKeys();


    /** Signs the driver in and opens a task list from the driver's home entry. */
    private TaskListActivity openList(int entry) {
        // Signs in as the driver. entry is a home view id such as ll_order_will or
        // ll_order_on_going, and the list screen it starts must be in front afterwards.
        app.signIn("13800000001", "Driver@123");
        app.click(entry);
        app.follow();
        return app.expect(TaskListActivity.class);
    }

    /** The intent the list's row started the detail with: the way back to the task after each step. */
    private Intent detailIntent;

    /** Opens the task's detail again, as the list's row does, and lets it load. */
    private TaskDetailActivity reopen() {
        app.show(detailIntent);
        app.follow();
        return app.expect(TaskDetailActivity.class);
    }

    /** Taps a row of the list in front: the task's detail. */
    private TaskDetailActivity openTask(int row) {
        // Collects every ln_task_item in the window in tree order, so row is a zero-based index in
        // that order. The test fails when there are not enough rows or the row takes no click.
        List<View> rows = new ArrayList<>();
        views(app.screen.getWindow().getDecorView(), R.id.ln_task_item, rows);
        assertTrue("rows " + rows.size(), rows.size() > row);
        assertTrue(rows.get(row).performClick());
        // Kept so that reopen can start the same detail after each step screen closes.
        detailIntent = app.nextScreen(3000);
        app.show(detailIntent);
        app.follow();
        return app.expect(TaskDetailActivity.class);
    }

    static void views(View v, int id, List<View> out) {
        // Pre-order walk that includes v itself; each matching view is appended to out in tree
        // order.
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** A small JPEG the "camera" took. */
    static String photo(String name) {
        try {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
            Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            // Filled with one colour before compressing. Each name gives its own file, so the
            // photos of one test don't overwrite each other.
            b.eraseColor(0xff3366cc);
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return f.getAbsolutePath();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps a photo slot, picks "from album" in the picture pop-up and hands the screen the picker's answer (one new
     * photo) as the system would; then lets the upload run.
     */
    void pickPhoto(int slot, String name) {
        pickPhoto(() -> app.click(slot), name);
    }

    void pickPhoto(Runnable tap, String name) {
        // The permissions are granted before the tap, so the pop-up path runs with all three held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap.run();
        // The latest pop-up is the one the tap opened; if there is none, the test fails with a
        // message.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no picture pop-up", pop);
        assertTrue(pop.getContentView().findViewById(com.sj56.commsdk.R.id.picture_selector_pick_picture_btn).performClick());
        Intent picker = app.nextScreen(2000);
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo(name));
        // The result goes to app.screen, which must be the activity that started the picker, just
        // as the system would return it.
        shadowOf(app.screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        // Every pick waits for exactly one new stored object, so two picks in a row must leave two
        // objects.
        uploaded(1);
    }

    /** Waits until the object store holds at least n more uploads than before. */
    private int uploads;
    /**
     * Polls every 100 ms for up to 10 s, settles 300 ms more, then requires exactly uploads + n
     * objects, so an extra upload fails too. For example, with uploads 2 and n 1 it waits for 3
     * and sets uploads to 3. JUnit makes a new instance for each test, so the count starts at 0 in
     * each test.
     */
    void uploaded(int n) {
        long end = System.currentTimeMillis() + 10_000;
        while (app.server.store().all("ossObjects").size() < uploads + n && System.currentTimeMillis() < end) app.settle(100);
        app.settle(300);
        assertEquals(uploads + n, app.server.store().all("ossObjects").size());
        uploads += n;
    }

    /** Taps the first cell of a grid (photo grid: the "add picture" cell). */
    static void tapGrid(Journey app, int grid) {
        android.widget.AbsListView g = app.screen.findViewById(grid);
        // Settling lets the grid lay out its first child before it is clicked.
        app.settle(200);
        assertTrue(g.performItemClick(g.getChildAt(0), 0, 0));
    }

    /** Sets a task's state on the server, as the earlier steps of its delivery would have left it. */
    private JsonObject at(String id, int status, boolean allStopsClocked) {
        // Changes the stored task object in place, so the server answers with it from the next
        // request on. With allStopsClocked false the stops' isClock values are left as they are.
        JsonObject t = task(app, id);
        t.addProperty("status", status);
        if (allStopsClocked) for (com.google.gson.JsonElement s : t.getAsJsonArray("addressInfo")) s.getAsJsonObject().addProperty("isClock", 1);
        return t;
    }

    /** Opens the detail of one of the driver's tasks from the list of the given entry. */
    private TaskDetailActivity openMine(int entry, String id) {
        TaskListActivity list = openList(entry);
        // Matches on task id over the list's data, so the test does not depend on row order. The
        // data index is then used as the row index in the view tree.
        for (int i = 0; i < list.getDataBeanList().size(); i++) {
            if (id.equals(list.getDataBeanList().get(i).getTaskId())) return openTask(i);
        }
        throw new AssertionError(id + " is not in the list");
    }

    /** A view of the screen's data binding by its field name (bound views are named after their ids). */
    View bound(String field) {
        try {
            // Searches the screen's class and then its superclasses for a field named mBinding or
            // binding. The first non-null one is taken, and the view is read from its public field
            // of the given name. Nothing found fails the test.
            for (Class<?> k = app.screen.getClass(); k != null; k = k.getSuperclass()) {
                for (String name : new String[] {"mBinding", "binding"}) {
                    try {
                        java.lang.reflect.Field f = k.getDeclaredField(name);
                        f.setAccessible(true);
                        Object b = f.get(app.screen);
                        if (b != null) return (View) b.getClass().getField(field).get(b);
                    } catch (NoSuchFieldException ignored) {
                        // not declared here
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no bound view " + field);
    }

    /** Confirms the picker dialog in front (the options and time pickers share one bar: 取消, title, 确定). */
    static void confirmPicker() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        everything(d.getWindow().getDecorView(), all);
        // Every TextView that reads 确定 is clicked, not only the first.
        for (View v : all) if (v instanceof android.widget.TextView && "确定".contentEquals(((android.widget.TextView) v).getText())) v.performClick();
    }

    static void everything(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) everything(((ViewGroup) v).getChildAt(i), out);
    }

    /** A task as the backend stand-in keeps it. */
    static JsonObject task(Journey app, String id) {
        // Returns the live stored object, so changes to it are what the server serves next; an
        // unknown id fails the test.
        for (JsonObject t : app.server.store().all("tasks")) if (id.equals(t.get("taskId").getAsString())) return t;
        throw new AssertionError("no task " + id);
    }

    /** Taps a button that locates for 3.5 s and then sends what it found; the toast the app shows for the answer. */
    private String locateAndTell(int id) {
        // tapLocating resets the toasts first, so the toast waited for here comes from this tap.
        tapLocating(id);
        waitFor(() -> Journey.lastToast() != null);
        return Journey.lastToast();
    }

    /** Taps a button that locates for 3.5 s; the device stays at the fix, whatever the location SDK answers meanwhile. */
    private void tapLocating(int id) {
        // Clears earlier toasts, so a later read sees only what this tap produced.
        ShadowToast.reset();
        app.click(id);
        // Holds the fix for 3400 ms, just under the 3.5 s the button locates for; position must
        // have been set by fixAt.
        app.holdFix(position[0], position[1], 3400);
    }

    private String[] position;

    /** The position fix the locator would store (a device's GPS is not rebuilt). */
    private void fixAt(String latitude, String longitude) {
        // Stored for tapLocating; holdFix with 0 sets the fix at once.
        position = new String[] {latitude, longitude};
        app.holdFix(latitude, longitude, 0);
    }

    @Test
    public void aDriverAcceptsAnUpcomingTaskAndItStaysAccepted() {
        // T9001 is the first row of the upcoming list. Accepting it at its loading stop must move
        // its status to 209.
        openList(R.id.ll_order_will);
        assertTrue(app.texts().contains("嘉定冷库"));
        TaskDetailActivity detail = openTask(0);
        assertEquals("T9001", detail.getTaskId());
        fixAt("31.3800", "121.2500");
        tapLocating(R.id.tv_main_action);
        waitFor(() -> task(app, "T9001").get("status").getAsInt() == 209);
    }

    @Test
    public void aDriverDepartsWithTheOutCarSheetAndSealPhotos() {
        openList(R.id.ll_order_will);
        TaskDetailActivity detail = openTask(1);
        assertEquals("T9002", detail.getTaskId());
        // The main action of T9002 opens the departure screen. Commit is refused until the record
        // photo is there, and with both photos the screen finishes and the status becomes 203.
        app.click(R.id.tv_main_action);
        app.show(app.nextScreen(3000));
        app.click(R.id.btn_commit);
        assertEquals("请上传出车记录单", app.lastToast());
        pickPhoto(R.id.rl_leave_car, "record");
        pickPhoto(R.id.rl_feng_car, "seal");
        app.settle(1500);
        app.click(R.id.btn_commit);
        app.settle(2000);
        assertTrue(app.screen.isFinishing());
        JsonObject t = task(app, "T9002");
        assertEquals(203, t.get("status").getAsInt());
    }

    @Test
    public void acceptingNeedsTheContractTicked() {
        JsonObject t = task(app, "T9001");
        // A network task with a contract url makes accepting depend on the agree box. The first
        // click is refused and the status stays 207; after ticking the box, accepting with a fix
        // goes through.
        t.addProperty("hasNetwork", true);
        t.addProperty("responseOssUrl", "https://files.example/contract/T9001.pdf");
        openMine(R.id.ll_order_will, "T9001");
        fixAt("31.3800", "121.2500");
        app.click(R.id.tv_main_action);
        assertEquals("请先进行勾选，并查看合同详情在进行接单！", app.lastToast());
        assertEquals(207, t.get("status").getAsInt());
        ((android.widget.CheckBox) app.screen.findViewById(R.id.agree_check)).setChecked(true);
        tapLocating(R.id.tv_main_action);
        waitFor(() -> t.get("status").getAsInt() == 209);
    }

    @Test
    public void aDriverRefusesATaskWithAReason() {
        openMine(R.id.ll_order_will, "T9001");
        app.click(R.id.tv_sub_action);
        app.show(app.nextScreen(3000));
        app.follow();
        app.click(R.id.btn_commit);
        assertEquals("请选择拒绝任务的原因", app.lastToast());
        // Settling lets the reason list fill before the boxes are counted.
        app.settle(1100);
        List<View> boxes = new ArrayList<>();
        views(app.screen.getWindow().getDecorView(), R.id.cb_refuse_task, boxes);
        assertEquals(4, boxes.size());
        ((android.widget.CheckBox) boxes.get(0)).setChecked(true);
        app.click(R.id.btn_commit);
        app.settle(2000);
        JsonObject t = task(app, "T9001");
        assertEquals(210, t.get("status").getAsInt());
        // The first of the four reasons is stored as refuseType 1701, with status 210.
        assertEquals("1701", t.get("refuseType").getAsString());
    }

    @Test
    public void aDriverClocksInAtTheLoadingStopOnlyWhenThere() {
        // Status 209 with no stop clocked: the loading stop is the next clock-in.
        at("T9001", 209, false);
        openMine(R.id.ll_order_will, "T9001");
        fixAt("31.2290", "121.4480"); // in town, 18 km from the loading stop
        String told = locateAndTell(R.id.tv_clock);
        assertTrue(told, told.startsWith("超出打卡范围"));
        assertEquals(209, task(app, "T9001").get("status").getAsInt());
        // A fix 0.0001 degrees from the stop's coordinates is in range: the clock-in succeeds, the
        // status becomes 211 and the first stop is marked clocked.
        fixAt("31.3801", "121.2501");
        assertEquals("手动打卡成功", locateAndTell(R.id.tv_clock));
        assertEquals(211, task(app, "T9001").get("status").getAsInt());
        assertEquals(1, task(app, "T9001").getAsJsonArray("addressInfo").get(0).getAsJsonObject().get("isClock").getAsInt());
    }

    @Test
    public void aDriverReportsAnAbnormalityWithAPhoto() {
        openMine(R.id.ll_order_will, "T9002");
        app.click(R.id.tv_sub_action);
        app.show(app.nextScreen(3000));
        app.follow();
        assertTrue(app.texts(), app.texts().contains("货物破损"));
        // The abnormal types offered for this task include damage but not the missed clock-in
        // type.
        assertTrue(!app.texts().contains("漏打卡"));
        app.click(R.id.btn_commit);
        assertEquals("请选择异常类型", app.lastToast());
        app.settle(1100);
        List<View> boxes = new ArrayList<>();
        views(app.screen.getWindow().getDecorView(), R.id.cb, boxes);
        for (View b : boxes) if ("货物破损".contentEquals(((android.widget.CheckBox) b).getText())) b.performClick();
        // Photos on this screen come through the grid's first cell, not a fixed view.
        pickPhoto(() -> tapGrid(app, R.id.gv_mul_pic), "damage");
        app.settle(1100);
        app.click(R.id.btn_commit);
        app.settle(2000);
        JsonObject report = task(app, "T9002").getAsJsonArray("abnormalInfo").get(0).getAsJsonObject();
        assertEquals("货物破损", report.get("dictTypeAbnormalName").getAsString());
        assertEquals(1, report.getAsJsonArray("imgList").size());
    }

    @Test
    public void aDriverUploadsTheSealPhotosAtAStation() {
        // At status 204 the main action reads 站点上传. Commit is refused with only the unseal photo,
        // and with both photos the task holds two site photos.
        at("T9002", 204, false);
        openMine(R.id.ll_order_on_going, "T9002");
        assertEquals("站点上传", ((android.widget.TextView) app.screen.findViewById(R.id.tv_main_action)).getText().toString());
        app.click(R.id.tv_main_action);
        app.show(app.nextScreen(3000));
        pickPhoto(R.id.iv_jiefeng, "unseal");
        app.settle(1100);
        app.click(R.id.btn_commit);
        assertEquals("请上传封车确认照", app.lastToast());
        pickPhoto(R.id.iv_feng, "reseal");
        app.settle(1100);
        app.click(R.id.btn_commit);
        app.settle(2000);
        assertEquals(2, task(app, "T9002").getAsJsonArray("sitePhotos").size());
    }

    @Test
    public void aDriverFinishesTheDeliveryWithReceiptPhotosThenTheTask() {
        // Status 204 with every stop clocked makes the main action finish the delivery. The two
        // photo checks come in order, unseal first and then receipt, and the status becomes 206.
        at("T9002", 204, true);
        openMine(R.id.ll_order_on_going, "T9002");
        app.click(R.id.tv_main_action);
        app.show(app.nextScreen(3000));
        app.click(R.id.btn_commit);
        assertEquals("请上传解封车照", app.lastToast());
        pickPhoto(R.id.iv_jiefeng, "unseal");
        app.settle(1100);
        app.click(R.id.btn_commit);
        assertEquals("请上传回单照片", app.lastToast());
        pickPhoto(() -> tapGrid(app, R.id.gv_mul_pic), "receipt");
        app.settle(1100);
        app.click(R.id.btn_commit);
        app.settle(2000);
        JsonObject t = task(app, "T9002");
        assertEquals(206, t.get("status").getAsInt());
        assertEquals(1, t.getAsJsonArray("completePhotos").size());
    }

    @Test
    public void aDriverWritesTheDeliverySummary() {
        // At 206 the sub action opens the summary. The 地址错误 type is stored as summaryType 1801,
        // together with the typed correction.
        at("T9002", 206, true);
        openMine(R.id.ll_order_on_going, "T9002");
        app.click(R.id.tv_sub_action);
        app.show(app.nextScreen(3000));
        app.follow();
        app.click(R.id.btn_commit);
        assertEquals("请选择错误类型", app.lastToast());
        app.settle(1100);
        List<View> boxes = new ArrayList<>();
        views(app.screen.getWindow().getDecorView(), R.id.cb, boxes);
        for (View b : boxes) if ("地址错误".contentEquals(((android.widget.CheckBox) b).getText())) b.performClick();
        ((android.widget.EditText) app.screen.findViewById(R.id.et_right_info)).setText("静安门店在南京西路1201号");
        app.click(R.id.btn_commit);
        app.settle(2000);
        JsonObject t = task(app, "T9002");
        assertEquals("1801", t.get("summaryType").getAsString());
        assertEquals("静安门店在南京西路1201号", t.get("correctInfo").getAsString());
    }

    @Test
    public void aDriverCompletesTheTaskWithTheOutCarSheet() {
        // At 206 with all stops clocked the main action completes the task. The out-car photo's
        // stored url is what outCarInfo holds afterwards, and the status becomes 205.
        at("T9002", 206, true);
        openMine(R.id.ll_order_on_going, "T9002");
        assertEquals("任务完成", ((android.widget.TextView) app.screen.findViewById(R.id.tv_main_action)).getText().toString());
        app.click(R.id.tv_main_action);
        app.show(app.nextScreen(3000));
        app.click(R.id.btn_commit);
        assertEquals("请上传图片", app.lastToast());
        app.settle(1100);
        pickPhoto(R.id.iv_record_car, "outcar");
        app.settle(1100);
        app.click(R.id.btn_commit);
        app.settle(2000);
        JsonObject t = task(app, "T9002");
        assertEquals(205, t.get("status").getAsInt());
        assertTrue(t.get("outCarInfo").getAsString().startsWith("FILE/apptask/"));
    }

    @Test
    public void aDriverGoesFromTheStartToAFinishedDelivery() {
        openMine(R.id.ll_order_will, "T9001");
        fixAt("31.3800", "121.2500");
        tapLocating(R.id.tv_main_action); // 接单
        waitFor(() -> task(app, "T9001").get("status").getAsInt() == 209);
        // The detail is reopened after each step, so its actions are rebuilt from the new status.
        reopen();
        fixAt("31.3800", "121.2500");
        tapLocating(R.id.tv_clock); // 到站打卡 at the loading stop
        waitFor(() -> task(app, "T9001").get("status").getAsInt() == 211);
        reopen();
        app.click(R.id.tv_main_action); // 确认发车
        app.show(app.nextScreen(3000));
        pickPhoto(R.id.rl_leave_car, "record");
        pickPhoto(R.id.rl_feng_car, "seal");
        app.settle(1100);
        app.click(R.id.btn_commit);
        app.settle(2000);
        assertEquals(203, task(app, "T9001").get("status").getAsInt());
        // The two unloading stops, clocked in order. After both are done the status must be 204.
        for (String[] stop : new String[][] {{"31.2290", "121.4480"}, {"31.1900", "121.4370"}}) {
            reopen();
            fixAt(stop[0], stop[1]);
            assertEquals("手动打卡成功", locateAndTell(R.id.tv_clock)); // 手动打卡 at each unloading stop
        }
        assertEquals(204, task(app, "T9001").get("status").getAsInt());
        reopen();
        app.click(R.id.tv_main_action); // 配送完成
        app.show(app.nextScreen(3000));
        pickPhoto(R.id.iv_jiefeng, "unseal");
        pickPhoto(() -> tapGrid(app, R.id.gv_mul_pic), "receipt");
        app.settle(1100);
        app.click(R.id.btn_commit);
        app.settle(2000);
        assertEquals(206, task(app, "T9001").get("status").getAsInt());
        reopen();
        app.click(R.id.tv_main_action); // 任务完成
        app.show(app.nextScreen(3000));
        pickPhoto(R.id.iv_record_car, "outcar");
        app.settle(1100);
        app.click(R.id.btn_commit);
        app.settle(2000);
        assertEquals(205, task(app, "T9001").get("status").getAsInt());
    }

    @Test
    public void aDriverMakesUpAllClockInsWithOneKey() {
        at("T9001", 209, false);
        openMine(R.id.ll_order_will, "T9001");
        app.click(R.id.tv_clock_all);
        // The latest dialog is the confirmation for clocking in every stop at once.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(d.findViewById(R.id.cancel_tv).performClick()); // second thoughts: nothing is sent
        app.settle(500);
        assertEquals(0, task(app, "T9001").getAsJsonArray("addressInfo").get(0).getAsJsonObject().get("isClock").getAsInt());
        // All stops clocked while the detail still shows them open, so confirming reaches the
        // server, which refuses.
        at("T9001", 209, true); // meanwhile every stop was clocked: the server refuses, and the app says why
        app.click(R.id.tv_clock_all);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick());
        waitFor(() -> "没有可打卡的站点".equals(Journey.lastToast()));
        // Resets every stop to unclocked, so the next try has stops to clock and succeeds with
        // status 211.
        for (com.google.gson.JsonElement s : task(app, "T9001").getAsJsonArray("addressInfo")) s.getAsJsonObject().addProperty("isClock", 0);
        app.click(R.id.tv_clock_all);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick());
        waitFor(() -> "手动打卡成功".equals(Journey.lastToast())); // told once the server's answer is in
        assertEquals(211, task(app, "T9001").get("status").getAsInt());
    }

    @Test
    public void aDriverConfirmsAStopDeliveredAndIsToldWhenTheServerRefuses() {
        JsonObject t = at("T9001", 209, false);
        // newClock false makes tv_clock ask for confirmation in an AlertDialog instead of
        // locating.
        t.addProperty("newClock", false);
        openMine(R.id.ll_order_will, "T9001");
        // The previous owner is kept and put back below; if the task had no _uid, it is left
        // without one.
        com.google.gson.JsonElement owner = t.remove("_uid");
        t.addProperty("_uid", "nobody"); // meanwhile the task went to another driver
        confirmStop();
        waitFor(() -> "任务不存在".equals(Journey.lastToast()));
        t.remove("_uid");
        if (owner != null) t.add("_uid", owner);
        confirmStop();
        waitFor(() -> "打卡成功".equals(Journey.lastToast()));
        assertEquals(1, t.getAsJsonArray("addressInfo").get(0).getAsJsonObject().get("isClock").getAsInt());
    }

    private void confirmStop() {
        app.click(R.id.tv_clock);
        androidx.appcompat.app.AlertDialog sure = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sure.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
    }

    @Test
    public void aDriverChecksAStationAddress() {
        JsonObject t = at("T9001", 209, false);
        // addressCheck true makes the detail offer the station check button.
        t.addProperty("addressCheck", true);
        openMine(R.id.ll_order_will, "T9001");
        app.click(R.id.tv_check_address);
        app.show(app.nextScreen(3000));
        app.expect(com.sj56.why.presentation.task.detail.StationCheckActivity.class);
        app.click(R.id.tv_ok);
        assertEquals("站点不能为空！", Journey.lastToast());
        // Opens the station picker. Confirming it as it opens selects the option shown first,
        // which the screen then shows as 嘉定冷库.
        app.click(R.id.constraint_layout_1);
        confirmPicker();
        assertTrue(app.texts(), app.texts().contains("嘉定冷库"));
        app.click(R.id.tv_ok);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The fix is set before the dialog's positive click, because the check locates after it.
        fixAt("31.3800", "121.2500");
        assertTrue(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        waitFor(() -> "校验成功".equals(Journey.lastToast()));
        JsonObject stop = t.getAsJsonArray("addressInfo").get(0).getAsJsonObject();
        assertEquals("209", stop.get("addressCheckStatus").getAsString());
        assertTrue(app.screen.isFinishing());
    }

    @Test
    public void aDriverCountsTheMonthsTasksAndListsTheFinishedOnes() {
        // The month comes from the device clock, so the arrival times are written relative to it.
        // T9004's fixed month is outside that month.
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        task(app, "T9003").addProperty("requiredArrivalTime", month + "-05 08:00:00");
        task(app, "T9004").addProperty("requiredArrivalTime", "2020-01-20 08:00:00"); // another month: not counted
        at("T9001", 210, false).addProperty("requiredArrivalTime", month + "-06 08:00:00");
        // The owner's home is used here because its task-more entry leads to the monthly counts.
        app.signIn("13800000002", "Owner@123"); // the owner's home: his vehicles' tasks
        app.click(R.id.iv_task_more);
        app.follow();
        Activity counts = app.expect(com.sj56.why.presentation.task.more.MyTaskCountActivity.class);
        waitFor(() -> app.texts().contains("本月累计完成任务"));
        assertTrue(app.texts(), app.texts().contains("本月累计拒绝任务"));
        assertTrue(bound("countTextView").performClick()); // the month picker: this month, as it opens
        Intent picker = app.nextScreen(3000);
        Activity select = app.show(picker);
        app.click(R.id.tv_right_title);
        // The month screen's result is handed back to the counts screen by hand. app.screen is
        // then reset to counts, because show made the month screen the one in front.
        shadowOf(counts).receiveResult(picker, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        app.screen = counts;
        app.settle(1000);
        assertTrue(app.texts(), app.texts().contains(month));
        List<View> cards = new ArrayList<>();
        views(counts.getWindow().getDecorView(), R.id.rl_task_count, cards);
        for (View card : cards) {
            // Only the card whose title mentions 完成 is checked: its count must be 1, and tapping
            // it opens the month list.
            if (String.valueOf(((android.widget.TextView) card.findViewById(R.id.tv_title_task_count)).getText()).contains("完成")) {
                assertEquals("1", ((android.widget.TextView) card.findViewById(R.id.tv_task_count_num)).getText().toString());
                assertTrue(card.performClick());
            }
        }
        app.show(app.nextScreen(3000));
        app.follow();
        com.sj56.why.presentation.task.more.month_list.MonthTaskListActivity list = app.expect(com.sj56.why.presentation.task.more.month_list.MonthTaskListActivity.class);
        // The finished list must hold exactly one task, T9003.
        waitFor(() -> list.getDataBeanList().size() == 1);
        assertEquals("T9003", list.getDataBeanList().get(0).getTaskId());
    }

    /** What the app logged of the freight platform's answers. */
    private static String platformLog() {
        StringBuilder out = new StringBuilder();
        // Joins every message logged under the LocationOpenApi tag, one per line.
        for (org.robolectric.shadows.ShadowLog.LogItem l : org.robolectric.shadows.ShadowLog.getLogsForTag("LocationOpenApi")) out.append(l.msg).append('\n');
        return out.toString();
    }

    @Test
    public void departureReportsToTheFreightPlatformWhichRefusesWithoutTheAppKeyAndTheDepartureGoesOn() {
        openMine(R.id.ll_order_will, "T9002");
        // The log is cleared after the detail opens, so only what the departure tap logs is read.
        org.robolectric.shadows.ShadowLog.clear();
        app.click(R.id.tv_main_action); // 确认发车: the server's checkSDK said yes
        // The platform's refusal is logged, and the departure screen still opens.
        assertTrue(platformLog(), platformLog().contains("NOT_AUTHORIZED"));
        Intent leave = app.nextScreen(3000);
        assertEquals(com.sj56.why.presentation.task.action.ComfirmLeaveActivity.class.getName(), leave.getComponent().getClassName());
    }

    @Test
    public void departureSendsNothingToTheFreightPlatformWhenTheServerSaysNo() {
        // sdkCheck false in the configuration doc: the departure tap must log nothing under the
        // platform tag.
        app.server.store().doc("configuration", null).addProperty("sdkCheck", false);
        openMine(R.id.ll_order_will, "T9002");
        org.robolectric.shadows.ShadowLog.clear();
        app.click(R.id.tv_main_action);
        assertEquals(com.sj56.why.presentation.task.action.ComfirmLeaveActivity.class.getName(), app.nextScreen(3000).getComponent().getClassName());
        assertEquals("", platformLog());
    }
}
