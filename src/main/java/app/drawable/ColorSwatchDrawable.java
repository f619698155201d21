package app.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * Round colour swatch with a thin grey ring, so that white stays visible.
 */
public class ColorSwatchDrawable extends GradientDrawable {
    public ColorSwatchDrawable(Context context, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        setShape(OVAL);
        setColor(color);
        setStroke(Math.max(1, Math.round(density)), 0xFFDDDDDD);
        setSize(Math.round(24 * density), Math.round(24 * density));
    }
}
