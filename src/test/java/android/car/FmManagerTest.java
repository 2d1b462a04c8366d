package android.car;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FmManagerTest {
    @Test
    public void configCrossesParcel() {
        Parcel parcel = Parcel.obtain();
        new FmConfig(87500, 108000, 100).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FmConfig config = FmConfig.CREATOR.createFromParcel(parcel);
        assertEquals(87500, config.lowerLimit);
        assertEquals(108000, config.upperLimit);
        assertEquals(100, config.spacing);
    }
}
