/*
 * Abstract binding for a video trimming layout that exposes the custom video player view and the
 * trim view as public final fields, each set once by the constructor after the ViewDataBinding
 * base receives the component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateEditorVideoTrimView;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

abstract public class VideoTrimBinding extends ViewDataBinding
{
	public VideoTrimBinding(Object bindingComponent, View root, int localFieldCount, final VplateVideoPlayerExplayer2View videoPlayerView, final VplateEditorVideoTrimView videoTrimView)
	{
		super(bindingComponent, root, localFieldCount);
		this.videoPlayerView = videoPlayerView;
		this.videoTrimView = videoTrimView;
	}
	
	public final VplateVideoPlayerExplayer2View videoPlayerView;
	public final VplateEditorVideoTrimView videoTrimView;
}
