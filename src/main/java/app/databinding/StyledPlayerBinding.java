/*
 * Abstract binding for a video player layout that exposes a StyledPlayerView, a relative layout
 * and a linear controls layout as public final fields, filled once through the constructor by a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

abstract public class StyledPlayerBinding extends ViewDataBinding
{
	public StyledPlayerBinding(Object bindingComponent, View root, int localFieldCount,
		final StyledPlayerView playerView,
		final RelativeLayout playerLayout,
		final LinearLayout controlsLayout
	)
	{
		super(bindingComponent, root, localFieldCount);
		this.playerView = playerView;
		this.playerLayout = playerLayout;
		this.controlsLayout = controlsLayout;
	}
	
	public final StyledPlayerView playerView;
	public final RelativeLayout playerLayout;
	public final LinearLayout controlsLayout;
}
