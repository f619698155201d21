package app.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * Round colour swatch with a thin grey ring, so that white stays visible.
 */
public class ColorDrawable2 extends GradientDrawable {
    public ColorDrawable2(Context context, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        setShape(OVAL);
        setColor(color);
        setStroke(Math.max(1, Math.round(density)), 0xFFDDDDDD);
        setSize(Math.round(24 * density), Math.round(24 * density));
    }
}
