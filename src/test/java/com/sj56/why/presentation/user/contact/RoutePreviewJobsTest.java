/*
 * One test checks that a task's route preview opens the map web page with the task, user and phone
 * as query parameters. It marks task T9001 as a new-mode task in the store before sign-in, goes
 * from the pending-tasks entry to the task list, opens the first task card, and taps the route
 * preview in the task detail. It then asserts on the URL that the web view last loaded, built from
 * the fake server's base URL.
 */
package com.sj56.why.presentation.user.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.google.gson.JsonObject;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.task.detail.TaskDetailActivity;
import com.sj56.why.presentation.task.list.TaskListActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The route preview of a task: the task's map page, asked for that task, driver and phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen: every card of a list is laid out
public class RoutePreviewJobsTest {
    /**
     * A new rule per test method, so the edit made to the task does not reach other tests.
     */
    @Rule
    public Journey app = new Journey();

    @Test
    public void aDriverPreviewsTheRouteOfANewModeTask() {
        // Every stored task whose id matches is flagged, so the flag is set before sign-in loads
        // any list.
        for (JsonObject t : app.server.store().all("tasks")) {
            if ("T9001".equals(t.get("taskId").getAsString())) t.addProperty("newTaskMode", true);
        }
        app.signIn("13800000001", "Driver@123");
        app.click(R.id.ll_order_will);
        app.follow();
        app.expect(TaskListActivity.class);
        // `performClick` returns true only when a click listener handled the tap, so an inert card
        // fails here.
        assertTrue(app.screen.findViewById(R.id.ln_task_item).performClick());
        app.show(app.nextScreen(3000));
        app.follow();
        // The detail screen must be showing the task that was flagged.
        assertEquals("T9001", app.expect(TaskDetailActivity.class).getTaskId());

        app.click(R.id.tv_xlyl);
        Intent map = app.nextScreen(3000);
        assertEquals(WebTaskMapActivity.class.getName(), map.getComponent().getClassName());
        app.show(map);
        WebView page = app.screen.findViewById(R.id.web_view);
        // The path and the taskId parameter both carry the task id, and userId and userPhone come
        // from the signed-in driver.
        assertEquals(app.server.baseUrl() + "files/track/T9001?taskId=T9001&userId=1001&userPhone=13800000001",
                shadowOf(page).getLastLoadedUrl());
    }
}
