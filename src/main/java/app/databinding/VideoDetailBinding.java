/*
 * Concrete binding for a video detail screen, built on EditorSceneBinding. A static table maps 38
 * view ids to array slots, mapBindings fills a 39-slot array, and the private constructor casts
 * every slot to the type the parent constructor expects, including a custom video player and scene
 * navigator. It then tags the root and requests a rebind; executeBindings only clears the dirty
 * flag and writes no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateEditorSceneNavigatorView;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

public class VideoDetailBinding extends EditorSceneBinding
{
	/**
	 * One slot per id, 1 to 38. mapBindings places the view whose id matches into that slot, and
	 * the constructor reads each slot exactly once.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		sViewsWithIds.put(R.id.vplate_id_video_player,  1);
		sViewsWithIds.put(R.id.content,  2);
		sViewsWithIds.put(R.id.scrollView2,  3);
		sViewsWithIds.put(R.id.author,  4);
		sViewsWithIds.put(R.id.name,  5);
		sViewsWithIds.put(R.id.duration,  6);
		sViewsWithIds.put(R.id.ratio_image,  7);
		sViewsWithIds.put(R.id.ratio_text,  8);
		sViewsWithIds.put(R.id.category_image,  9);
		sViewsWithIds.put(R.id.category_text, 10);
		sViewsWithIds.put(R.id.style_image, 11);
		sViewsWithIds.put(R.id.style_text, 12);
		sViewsWithIds.put(R.id.description, 13);
		sViewsWithIds.put(R.id.membership, 14);
		sViewsWithIds.put(R.id.membership_price, 15);
		sViewsWithIds.put(R.id.membership_more_btn, 16);
		sViewsWithIds.put(R.id.membership_more_btn_name, 17);
		sViewsWithIds.put(R.id.membership_more_btn_down, 18);
		sViewsWithIds.put(R.id.membership_more_btn_up, 19);
		sViewsWithIds.put(R.id.membership_sub_desc, 20);
		sViewsWithIds.put(R.id.membership_btn, 21);
		sViewsWithIds.put(R.id.customize_main_color_enable, 22);
		sViewsWithIds.put(R.id.customize_main_color_disable, 23);
		sViewsWithIds.put(R.id.customize_sub_color_enable, 24);
		sViewsWithIds.put(R.id.customize_sub_color_disable, 25);
		sViewsWithIds.put(R.id.customize_text_color_enable, 26);
		sViewsWithIds.put(R.id.customize_text_color_disable, 27);
		sViewsWithIds.put(R.id.customize_background_music_enable, 28);
		sViewsWithIds.put(R.id.customize_background_music_disable, 29);
		sViewsWithIds.put(R.id.design_image, 30);
		sViewsWithIds.put(R.id.design_video, 31);
		sViewsWithIds.put(R.id.design_text, 32);
		sViewsWithIds.put(R.id.vplate_id_scene_navigator, 33);
		sViewsWithIds.put(R.id.vplate_id_detail_terms, 34);
		sViewsWithIds.put(R.id.like_on, 35);
		sViewsWithIds.put(R.id.like_off, 36);
		sViewsWithIds.put(R.id.btn_purchase, 37);
		sViewsWithIds.put(R.id.btn_membership, 38);
	}

	/**
	 * -1 sets every bit, so hasPendingBindings is true even before the constructor's invalidateAll
	 * narrows it to 1; executeBindings resets it to 0.
	 */
	public long dirtyFlags = -1;
	public VideoDetailBinding(DataBindingComponent bindingComponent, View root)
	{
		// 39 is 38 mapped ids plus slot 0 for the root; null means there are no included layouts.
		this(bindingComponent, root, mapBindings(bindingComponent,root, 39,null,sViewsWithIds));
	}

	// Views come from a single mapBindings pass; index 0 is the root layout
	private VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The casts follow the parent constructor's parameter order, so slot numbers jump: author
		// text is slot 4, btn_membership slot 38, btn_purchase slot 37, and the player in slot 1
		// comes last. Each slot from 1 to 38 appears once, and slot 0 is only untagged. Adding a
		// view therefore needs a new id entry, a larger mapBindings count and a cast at the
		// matching parameter position.
		super(bindingComponent,root, 0,
			(TextView) bindings[4],
            (TextView) bindings[38],
            (TextView) bindings[37],
            (ImageView) bindings[9],
            (TextView) bindings[10],
            (LinearLayout) bindings[2],
            (ImageView) bindings[29],
            (ImageView) bindings[28],
            (ImageView) bindings[23],
            (ImageView) bindings[22],
            (ImageView) bindings[25],
            (ImageView) bindings[24],
            (ImageView) bindings[27],
            (ImageView) bindings[26],
            (TextView) bindings[13],
            (TextView) bindings[30],
            (TextView) bindings[32],
            (TextView) bindings[31],
            (TextView) bindings[6],
            (ImageView) bindings[36],
            (ImageView) bindings[35],
            (LinearLayout) bindings[14],
            (TextView) bindings[21],
            (LinearLayout) bindings[16],
            (ImageView) bindings[18],
            (TextView) bindings[17],
            (ImageView) bindings[19],
            (TextView) bindings[15],
            (TextView) bindings[20],
            (TextView) bindings[5],
            (ImageView) bindings[7],
            (TextView) bindings[8],
            (ScrollView) bindings[3],
            (ImageView) bindings[11],
            (TextView) bindings[12],
            (TextView) bindings[34],
            (VplateEditorSceneNavigatorView) bindings[33],
            (VplateVideoPlayerExplayer2View) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
		// Storing the binding under R.id.dataBinding lets it be looked up again from the root
		// view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() 
	{
		synchronized(this)
		{
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() 
	{
		synchronized(this)
		{
			if(dirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() 
	{
		synchronized(this)
		{
			dirtyFlags = 1;
		}
		// requestRebind schedules executeBindings instead of running it at once, so the flag stays
		// 1 until that pass.
		requestRebind();
	}
}
