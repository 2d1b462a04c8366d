/*
 * Tests FmManager end to end under Robolectric. Before each test, setUp registers a new FmService
 * as a binder service and wraps it with asInterface. The tests check return values, the
 * Settings.Global mirrors, the order of state broadcasts and the commands the tuner logs.
 */
package android.car;

import static android.car.FmManager.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.os.ServiceManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class FmManagerTest {
    private final Application mApp = RuntimeEnvironment.getApplication();
    private FmManager mManager;

    @Before
    public void setUp() {
        // The band is 87500 to 108000 with spacing 100; the tests rely on these limits.
        ShadowServiceManager.addBinderService(ContextDef.FM_SERVICE, IFmService.class,
                new FmService(mApp, new FmConfig(87500, 108000, 100)));
        mManager = new FmManager(
                IFmService.Stub.asInterface(ServiceManager.getService(ContextDef.FM_SERVICE)));
    }

    private int setting(String name) {
        // A missing setting reads as -9, which no state or frequency used here equals.
        return Settings.Global.getInt(mApp.getContentResolver(), name, -9);
    }

    private List<String> tunerLog() {
        // Each logged message is one tuner command, so this list gives the order of the commands.
        return ShadowLog.getLogsForTag("FmTuner").stream().map(item -> item.msg).toList();
    }

    @Test
    public void turnOnAndOff() {
        // turnOff from OFF returns false without a broadcast, so only the four transitions below
        // are recorded.
        assertFalse(mManager.turnOff());
        assertTrue(mManager.turnOn());
        assertEquals(STATE_ON, mManager.getState());
        assertEquals(STATE_ON, setting(SettingsDef.FM_STATE));
        // Refused because the state is already ON.
        assertFalse(mManager.turnOn());
        assertTrue(mManager.turnOff());
        assertEquals(STATE_OFF, mManager.getState());
        List<Integer> states = new ArrayList<>();
        for (Intent intent : Shadows.shadowOf(mApp).getBroadcastIntents()) {
            assertEquals(ACTION_FM_STATE_CHANGED, intent.getAction());
            states.add(intent.getIntExtra(EXTRA_STATE, -9));
        }
        assertEquals(Arrays.asList(STATE_TURNING_ON, STATE_ON, STATE_TURNING_OFF, STATE_OFF),
                states);
        // "tune 87500" comes from the lowerLimit fallback, since no frequency was saved before
        // turnOn.
        assertEquals(Arrays.asList("power on", "tune 87500", "power off"), tunerLog());
    }

    @Test
    public void tuneAndMute() {
        // Made while off, so it is only saved; turnOn then logs "tune 90000".
        mManager.tune(90000);
        mManager.turnOn();
        mManager.tune(100000);
        // 108100 is above the upper limit of 108000, so the saved setting stays 100000.
        assertThrows(IllegalArgumentException.class, () -> mManager.tune(108100));
        assertEquals(100000, setting(SettingsDef.FM_CURRENT_FREQUENCY));
        mManager.mute(true);
        assertEquals(Arrays.asList("power on", "tune 90000", "tune 100000", "mute true"),
                tunerLog());
    }

    @Test
    public void configCrossesParcel() {
        Parcel parcel = Parcel.obtain();
        mManager.getConfig().writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start of what was written.
        parcel.setDataPosition(0);
        FmConfig config = FmConfig.CREATOR.createFromParcel(parcel);
        assertEquals(87500, config.lowerLimit);
        assertEquals(108000, config.upperLimit);
        assertEquals(100, config.spacing);
    }
}
