package android.car;

import android.car.FmConfig;

/**
 * Binder interface between FmManager and the FM service.
 * @hide
 */
interface IFmService {
    int getState();
    boolean turnOn();
    boolean turnOff();
    void tune(int frequency);
    void mute(boolean isMute);
    FmConfig getConfig();
}
