package app.switchfns;

/**
 * Cancel and OK buttons that only close their dialog.
 */
public final class DispatchFactory {
    public static final SwitchAction EMPTY_CONFIRM = SwitchAction.INSTANCE;
    public static final SwitchAction KIND_12 = SwitchAction.INSTANCE;
    public static final SwitchAction KIND_13 = SwitchAction.INSTANCE;
}
