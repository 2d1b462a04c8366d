package android.car;

import android.os.RemoteException;

/**
 * API for managing Fm.
 *
 * @hide
 */

public class FmManager {
    private IFmService mService;

    /**
     * Transitional states are negative and settled ones are 0 or 1, so a negative state means a
     * change is in progress.
     */
    public static final int STATE_TURNING_ON = -1;
    public static final int STATE_TURNING_OFF = -2;
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;

    /**
     * Action for intent sent to apps to inform FM state change.
     */
    public static final String ACTION_FM_STATE_CHANGED =
            "android.car.action.FM_STATE_CHANGED";
    /**
     * FM state data.
     * Sent with {@link FmManager#ACTION_FM_STATE_CHANGED}
     * @hide
     */
    public static final String EXTRA_STATE = "state";

    /** @hide */
    public FmManager(IFmService service) {
        // Must be non-null: every method calls through it without a check.
        mService = service;
    }

    /**
     * Get the state of FM.
     */
    public int getState() {
        try {
            return mService.getState();
        } catch (RemoteException e) {
            // Binder failures surface as an unchecked RuntimeException wrapping the
            // RemoteException, so callers need no checked-exception handling.
            throw new RuntimeException(e);
        }
    }
    /**
     * Turn on FM service.
     */
    public boolean turnOn() {
        try {
            return mService.turnOn();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Turn off FM service.
     */
    public boolean turnOff() {
        try {
            return mService.turnOff();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Tune the FM frequency.
     *
     * @param frequency frequency to be tuned.
     */
    public void tune(int frequency) {
        try {
            // The frequency goes to the service as given; no range check against getConfig() is
            // made here.
            mService.tune(frequency);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mute or unmute FM.
     */
    public void mute(boolean isMute) {
        try {
            mService.mute(isMute);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Get the FM configuration.
     * @return FmConfig object
     * @hide
     */
    public FmConfig getConfig() {
        try {
            return mService.getConfig();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
