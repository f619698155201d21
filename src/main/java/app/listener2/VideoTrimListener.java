/*
 * Holds the video trim activity as the trim view's change listener, and overrides no methods
 * itself.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorEditVideoTrimActivity;
import com.solsaza.vplate.app.component.VplateEditorVideoTrimView;

public class VideoTrimListener implements VplateEditorVideoTrimView.TrimChangeListener {

    public final VplateEditorEditVideoTrimActivity activity;

    public VideoTrimListener(VplateEditorEditVideoTrimActivity a) { activity = a; }

}
