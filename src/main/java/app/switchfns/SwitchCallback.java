package app.switchfns;

/**
 * Cancel and OK buttons that only close their dialog.
 */
public final class SwitchCallback {
    public static final SwitchAction CANCEL_CALLBACK = SwitchAction.INSTANCE;
    public static final SwitchAction EMPTY_CONFIRM = SwitchAction.INSTANCE;
    public static final SwitchAction EMPTY_CONFIRM_2 = SwitchAction.INSTANCE;
    public static final SwitchAction NO_OP = SwitchAction.INSTANCE;
}
