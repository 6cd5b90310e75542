/*
 * Signs a driver in and checks that the main screen started the geofence service, then runs that
 * service under Robolectric. Reselecting the home tab makes it hand the service one fence per task
 * site, with a custom id of task id, underscore, site id. Fence broadcasts are then sent. A
 * malformed id and an exit each leave the server's isClock at 0, while an entry with the right id
 * sets it to 1. Server state is read from the test server's store, scoped to the signed-in driver.
 */
package com.sj56.commsdk.map;

import static com.sj56.why.presentation.main.MainJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.main.MainActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Geofence clock-in: the main screen starts the fence service, the home tab hands it the sites of the running tasks. */
@RunWith(RobolectricTestRunner.class)
public class GeoFenceJobTest {
    @Rule
    public Journey app = new Journey();

    @Test
    public void enteringATaskSiteFenceClocksInOnTheServer() throws Exception {
        app.signIn("13800000001", "Driver@123");
        MainActivity main = app.expect(MainActivity.class);
        Intent start = shadowOf(main).getNextStartedService();
        assertEquals(GeoFenceService.class.getName(), start.getComponent().getClassName());
        // The service is built from the very intent the main screen started, then created and
        // given one start command. isRunning is a static flag that the service sets.
        GeoFenceService service = Robolectric.buildService(GeoFenceService.class, start).create().startCommand(0, 1).get();
        assertTrue(GeoFenceService.isRunning);

        TabLayout tabs = main.findViewById(R.id.tly_tab);
        // Selecting another tab and then the home tab again makes the home tab reload. waitFor
        // polls until the registered fences include the site of task T9002.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        waitFor(() -> fences(service).contains("T9002_T9002-2"));

        fence("T9002T9002-2", GeoFence.STATUS_IN);
        // A broadcast that must have no effect cannot be waited for, so settle gives it half a
        // second before isClock is checked.
        app.settle(500);
        assertEquals("a fence id without its task and site clocks nothing", 0, site("T9002", "T9002-2").get("isClock").getAsInt());
        fence("T9002_T9002-2", GeoFence.STATUS_OUT);
        // The exit is confirmed by leaveTime appearing, so the following isClock read happens
        // after the exit was processed.
        waitFor(() -> site("T9002", "T9002-2").has("leaveTime"));
        assertEquals("leaving the fence clocks nothing", 0, site("T9002", "T9002-2").get("isClock").getAsInt());
        fence("T9002_T9002-2", GeoFence.STATUS_IN);
        waitFor(() -> site("T9002", "T9002-2").get("isClock").getAsInt() == 1);
    }

    /** The SDK's broadcast when the device crosses a fence. */
    private static void fence(String customId, int status) {
        Bundle bundle = new Bundle();
        bundle.putString(GeoFence.BUNDLE_KEY_CUSTOMID, customId);
        bundle.putInt(GeoFence.BUNDLE_KEY_FENCESTATUS, status);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.example.geofence.round").putExtras(bundle));
    }

    private static List<String> fences(GeoFenceService service) {
        List<String> ids = new ArrayList<>();
        try {
            // The fence client is private to the service. Reading it by reflection lists the
            // fences the service actually registered, and a missing field fails the test.
            Field field = GeoFenceService.class.getDeclaredField("mGeoFenceClient");
            field.setAccessible(true);
            for (GeoFence f : ((GeoFenceClient) field.get(service)).getAllGeoFence()) ids.add(f.getCustomId());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return ids;
    }

    private JsonObject site(String taskId, String tsId) {
        // Finds the task by taskId among the driver's tasks, then returns the addressInfo entry
        // whose tsId matches. An absent site fails with an AssertionError.
        JsonObject task = app.server.store().find("tasks", "taskId", taskId, app.server.store().userByPhone("13800000001"));
        for (JsonElement s : task.getAsJsonArray("addressInfo")) {
            if (tsId.equals(s.getAsJsonObject().get("tsId").getAsString())) return s.getAsJsonObject();
        }
        throw new AssertionError("no site " + tsId);
    }
}
