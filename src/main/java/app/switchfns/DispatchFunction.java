package app.switchfns;

/**
 * Cancel and OK buttons that only close their dialog.
 */
public final class DispatchFunction {
    public static final SwitchAction DEFAULT_ACTION = SwitchAction.INSTANCE;
    public static final SwitchAction KIND_11 = SwitchAction.INSTANCE;
    public static final SwitchAction KIND_12 = SwitchAction.INSTANCE;
    public static final SwitchAction KIND_14 = SwitchAction.INSTANCE;
    public static final SwitchAction KIND_15 = SwitchAction.INSTANCE;
}
