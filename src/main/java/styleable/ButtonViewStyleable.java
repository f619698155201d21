package styleable;

import com.solsaza.vplate.R;

/**
 * Attribute arrays of the custom views; a TypedArray index is a position in its array.
 */
public final class ButtonViewStyleable {
    public static final int[] BUTTON_VIEW = R.styleable.VplateButtonView;
    public static final int[] EDIT_TEXT_VIEW = R.styleable.VplateEditTextView;
    public static final int[] EDITOR_PERFECTION_VIEW = R.styleable.VplateEditorPerfectionView;
    public static final int[] EDITOR_SOURCE_VIEW = R.styleable.VplateEditorSourceView;
    public static final int[] PWD_CHECK_VIEW = R.styleable.VplatePwdCheckView;

    private ButtonViewStyleable() {
    }
}
