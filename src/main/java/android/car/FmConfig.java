/*
 * Holds one FM band as three immutable ints (lower limit, upper limit, channel spacing) that can
 * be copied across a Parcel. writeToParcel writes them in the order lower, upper, spacing, and
 * CREATOR rebuilds an object through the private Parcel constructor.
 */
package android.car;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class to contain FM band information
 * @hide
 */
public class FmConfig implements Parcelable {
    public final int lowerLimit;
    public final int upperLimit;
    public final int spacing;

    public FmConfig(int lowerFreq, int upperFreq, int spacingFreq) {
        lowerLimit = lowerFreq;
        upperLimit = upperFreq;
        spacing = spacingFreq;
    }

    /**
     * Reads must match the order used by writeToParcel, or the values land in the wrong fields.
     */
    private FmConfig(Parcel source) {
        lowerLimit = source.readInt();
        upperLimit = source.readInt();
        spacing = source.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lowerLimit);
        dest.writeInt(upperLimit);
        dest.writeInt(spacing);
    }

    public static final Creator<FmConfig> CREATOR = new Creator<FmConfig>() {
        @Override
        public FmConfig createFromParcel(Parcel source) {
            return new FmConfig(source);
        }

        @Override
        public FmConfig[] newArray(int size) {
            return new FmConfig[size];
        }
    };
}
