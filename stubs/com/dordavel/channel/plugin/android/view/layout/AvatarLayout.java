// Stand-in for the bundled chat plugin: a round avatar: the picture at the profile's URL, else its initial.
package com.dordavel.channel.plugin.android.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;

public class AvatarLayout extends FrameLayout {
    private final TextView initial;
    private final ImageView image;

    public AvatarLayout(Context context) {
        this(context, null);
    }

    public AvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial = new TextView(context);
        initial.setGravity(Gravity.CENTER);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(initial, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void set(ProfileEntity profile) {
        String name = profile == null ? null : profile.getName();
        initial.setText(name == null || name.isEmpty() ? "" : name.substring(0, 1));
        String url = profile == null ? null : profile.getAvatarUrl();
        if (url != null) {
            Glide.with(this).load(url).circleCrop().into(image);
        } else {
            Glide.with(this).clear(image);
        }
    }
}
