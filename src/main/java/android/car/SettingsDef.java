/*
 * Two string constants naming the stored FM state and current frequency.
 */
package android.car;

/**
 * Settings key definitions.
 */
public class SettingsDef {
    public static final String FM_STATE = "fm_state";

    public static final String FM_CURRENT_FREQUENCY = "fm_current_freq";
}
