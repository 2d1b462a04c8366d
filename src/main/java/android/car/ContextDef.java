package android.car;

/**
 * Context service name definitions.
 */
public class ContextDef {
    /**
     * Service name string for FM; lookups must use this exact value.
     */
    public static final String FM_SERVICE = "fm";
}
