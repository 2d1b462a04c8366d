/*
 * Holds the FM radio's power state and stored frequency behind the binder interface and drives an
 * FmTuner from them. Every state change is mirrored into Settings.Global and sent as a broadcast.
 * turnOn and turnOff each pass through a transitional state, so one switch sends two broadcasts.
 * tune checks the frequency against the config band and saves it even while the radio is off, and
 * turnOn later tunes to the saved value. mute and getConfig are not synchronized, unlike the other
 * methods.
 */
package android.car;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The FM system service behind {@link FmManager}, registered under {@link ContextDef#FM_SERVICE}.
 * @hide
 */
public class FmService extends IFmService.Stub {
    private final Context mContext;
    private final FmConfig mConfig;
    private final FmTuner mTuner = new FmTuner();
    private int mState = FmManager.STATE_OFF;

    public FmService(Context context, FmConfig config) {
        mContext = context;
        mConfig = config;
    }

    @Override
    public synchronized int getState() {
        return mState;
    }

    @Override
    public synchronized boolean turnOn() {
        if (mState != FmManager.STATE_OFF) {
            return false;
        }
        setState(FmManager.STATE_TURNING_ON);
        mTuner.powerOn();
        // Uses the last saved frequency, so a tune made while the radio was off takes effect now.
        // With nothing saved it starts at lowerLimit, for example 87500 with the test config.
        mTuner.tune(Settings.Global.getInt(mContext.getContentResolver(),
                SettingsDef.FM_CURRENT_FREQUENCY, mConfig.lowerLimit));
        setState(FmManager.STATE_ON);
        return true;
    }

    @Override
    public synchronized boolean turnOff() {
        if (mState != FmManager.STATE_ON) {
            return false;
        }
        setState(FmManager.STATE_TURNING_OFF);
        mTuner.powerOff();
        setState(FmManager.STATE_OFF);
        return true;
    }

    @Override
    public synchronized void tune(int frequency) {
        // Both bounds are inclusive: with 87500..108000, 108000 passes, while 108100 throws before
        // anything is saved.
        if (frequency < mConfig.lowerLimit || frequency > mConfig.upperLimit) {
            throw new IllegalArgumentException("Frequency out of band: " + frequency);
        }
        Settings.Global.putInt(mContext.getContentResolver(), SettingsDef.FM_CURRENT_FREQUENCY,
                frequency);
        // While the radio is not ON the frequency is only saved, and turnOn applies it later.
        if (mState == FmManager.STATE_ON) {
            mTuner.tune(frequency);
        }
    }

    @Override
    public void mute(boolean isMute) {
        mTuner.mute(isMute);
    }

    @Override
    public FmConfig getConfig() {
        return mConfig;
    }

    /**
     * Called only from synchronized methods. Each call writes the setting before sending one
     * broadcast, so every transition can be seen in order.
     */
    private void setState(int state) {
        mState = state;
        Settings.Global.putInt(mContext.getContentResolver(), SettingsDef.FM_STATE, state);
        mContext.sendBroadcast(new Intent(FmManager.ACTION_FM_STATE_CHANGED)
                .putExtra(FmManager.EXTRA_STATE, state));
    }
}
