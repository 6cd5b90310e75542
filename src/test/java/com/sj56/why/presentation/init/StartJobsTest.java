package com.sj56.why.presentation.init;

import static org.junit.Assert.assertEquals;

import com.sj56.why.Journey;
import com.sj56.why.presentation.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The way in: launcher, privacy consent, guide, the login page, and the app's routing after login. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Rule
    public Journey app = new Journey();

    @Test
    public void aDriverSignsInFromTheLauncherToTheMainScreen() {
        app.signIn("13800000001", "Driver@123");
        app.expect(MainActivity.class);
    }
}
