package com.nornenix.flagship.android.app.deviceregistration;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.text.TextUtils;

import com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration;
import com.calberel.android.application.model.AppPreferences;
import com.urbanairship.UAirship;

import device.registration.RegisterDeviceIdResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import de.greenrobot.event.EventBus;
import run.Backend;
import run.RunApp;

// A sandbox of its own (see AppStartTest): the push SDK takes off as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.deviceregistration.worker.DeviceRegWorker")
public class DeviceRegistrationTest {
    private volatile boolean updated;

    /** An update that the back end accepted is posted without a registration response. */
    public void onEvent(RegisterDeviceIdResult result) {
        updated |= result.statusCode == 2 && result.response == null;
    }

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void aRegisteredDeviceAskedForAnUpdateSendsItsPushChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        EventBus.getDefault().register(this);
        // The registration that the app's start asks for, then an update that onboarding or the settings force.
        DeviceRegistration.requestRegistration(app, true, false);
        runUntil(() -> !TextUtils.isEmpty(DeviceRegistration.deviceId()));
        DeviceRegistration.requestRegistration(app, true, true);
        runUntil(() -> updated);
        EventBus.getDefault().unregister(this);
        assertNotNull(UAirship.shared().i.j());
        assertEquals(UAirship.shared().i.j(), AppPreferences.getStringOrNull(app, "UA_CHANNEL_ID"));
    }
}
