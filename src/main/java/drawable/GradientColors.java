package drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * Button background: a left-to-right gradient from the start colour to the end colour.
 */
public class GradientColors extends GradientDrawable {
    public GradientColors(int startColor, int endColor) {
        super(Orientation.LEFT_RIGHT, new int[] {startColor, endColor});
    }
}
