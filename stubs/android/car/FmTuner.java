/*
 * Stand-in for the FM tuner chip, a device these machines lack: it only logs each command.
 */
package android.car;

import android.util.Log;

class FmTuner {
    private static final String TAG = "FmTuner";

    void powerOn() {
        Log.i(TAG, "power on");
    }

    void powerOff() {
        Log.i(TAG, "power off");
    }

    void tune(int frequency) {
        Log.i(TAG, "tune " + frequency);
    }

    void mute(boolean isMute) {
        Log.i(TAG, "mute " + isMute);
    }
}
