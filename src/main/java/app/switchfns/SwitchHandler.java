package app.switchfns;

/**
 * Cancel and OK buttons that only close their dialog.
 */
public final class SwitchHandler {
    public static final SwitchAction INSTANCE = SwitchAction.INSTANCE;
    public static final SwitchAction CANCEL_CALLBACK = SwitchAction.INSTANCE;
    public static final SwitchAction EMPTY_CONFIRM = SwitchAction.INSTANCE;
    public static final SwitchAction NO_OP = SwitchAction.INSTANCE;
}
