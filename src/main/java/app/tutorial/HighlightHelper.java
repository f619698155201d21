/*
 * Draws a tutorial highlight: a dimmed full-screen bitmap with a clear, red-outlined hole over an
 * anchor view, plus a message placed beside the hole. attachActivity must run first, because
 * showHighlight reads the activity and the status bar height it stores. The positioning and
 * drawing are posted to the message view, so they run after the new text is set rather than at
 * once.
 */
package app.tutorial;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.solsaza.vplate.R;

public class HighlightHelper {
    public Activity activity;

    /**
     * Pixel height of the system status bar, or 0 when the framework defines none; subtracted from
     * anchor positions.
     */
    public int statusBarHeight;

    public void attachActivity(final Activity activity) {
        // Only the first non-null activity is kept; later calls are ignored whichever activity
        // they pass.
        if (activity == null || this.activity != null) return;

        this.activity = activity;

        // Looks up the framework's status_bar_height dimension by name; an id of 0 means it was
        // not found, and the height stays 0.
        final int resourceId = activity.getResources().getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
        );

        statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
    }

    public void showHighlight(final View anchor, final ImageView highlightImage, final TextView messageText, final int resId, int horizontal, final int vertical)
    {
        final Rect anchorRect = new Rect();
        // Screen coordinates of the anchor's visible part, shifted up by the status bar height
        // before they are used for both the text position and the cut-out.
        anchor.getGlobalVisibleRect(anchorRect);
        anchorRect.offset(0, -statusBarHeight);

        messageText.setText(resId);
        final int horizontalAdjust = horizontal;
        messageText.post(new Runnable() {
            @Override
            public void run() {
                final View contentView = activity.findViewById(android.R.id.content);

                // -1: centre on the anchor, or right-align when the message would run past the content edge
                int adjustHorizontal = horizontalAdjust;
                // Example: anchor left 700, text width 400 and content width 1080 give 1100, which
                // is not below 1080, so the text is right-aligned. A sum below the content width
                // centres it instead.
                if (horizontalAdjust == -1) {
                    final int width = anchorRect.left + messageText.getWidth();
                    if (width >= contentView.getWidth()) {
                        adjustHorizontal = 2;
                    } else {
                        adjustHorizontal = 1;
                    }
                }

                if (adjustHorizontal == 1) {
                    // Anchor centre minus half the text width, floored at 0. An anchor spanning
                    // 100 to 300 with text width 100 gives 200 - 50 = 150; with text width 400 it
                    // gives 0.
                    int left = anchorRect.left + (anchorRect.right - anchorRect.left) / 2 - messageText.getWidth() / 2;
                    if (left < 0) {
                        left = 0;
                    }
                    messageText.setX(left);
                } else if (adjustHorizontal == 2) {
                    // Puts the text's right edge at the anchor's right edge, floored at 0 when the
                    // text is wider than that offset.
                    int left = anchorRect.right - messageText.getWidth();
                    if (left < 0) {
                        left = 0;
                    }
                    messageText.setX(left);
                }
                else {
                    // Any other value, such as 0, left-aligns the text with the anchor.
                    messageText.setX(anchorRect.left);
                }

                final int padding = activity.getResources().getDimensionPixelSize(R.dimen.vplate_tutorial_highlight_padding);
                // Vertical 0 places the text above the anchor, with the padding between them; any
                // other value places it below.
                if (vertical == 0) {
                    messageText.setY(anchorRect.top - messageText.getHeight() - padding);
                } else {
                    messageText.setY(anchorRect.bottom + padding);
                }

                final ImageView image = highlightImage;

                final Rect clientRect = anchorRect;

                final ActionBar actionBar = ((AppCompatActivity)activity).getSupportActionBar();

                final View rootView = activity.findViewById(android.R.id.content);

                final int width = rootView.getWidth();
                // When the action bar is showing, its height is added so the bitmap, and so the
                // dim layer, is that much taller than the content view.
                int height = 0;

                if (actionBar.isShowing()) {
                    height = actionBar.getHeight();
                }

                final Bitmap bitmap = Bitmap.createBitmap(
                        width,
                        height + rootView.getHeight(),
                        Bitmap.Config.ARGB_8888
                );

                final Canvas canvas = new Canvas(bitmap);

                // dim the whole screen, then cut out the anchor and outline it
                final Paint paint = new Paint();
                paint.setColor(Color.parseColor("#a0000000"));

                paint.setStyle(Paint.Style.FILL);

                int rectWidth = rootView.getWidth();

                int rectHeight = 0;

                if (actionBar.isShowing()) {
                    rectHeight = actionBar.getHeight();
                }

                rectHeight += rootView.getHeight();

                final Rect context = new Rect(0, 0, rectWidth, rectHeight);

                canvas.drawRect(context, paint);

                paint.setColor(0);
                // SRC_OUT with a fully transparent colour replaces the dim pixels inside the
                // anchor rectangle with transparency, which cuts the hole.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

                paint.setStyle(Paint.Style.FILL);

                canvas.drawRect(
                        clientRect,
                        paint
                );

                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.MITER);
                paint.setStrokeCap(Paint.Cap.SQUARE);
                paint.setStrokeWidth(
                        activity.getResources().getDimensionPixelSize(R.dimen.vplate_tutorial_highlight_stroke)
                );

                canvas.drawRect(
                        clientRect,
                        paint
                );

                // Each call makes a new bitmap that replaces the image's previous one.
                image.setImageBitmap(bitmap);
            }
        });
    }
}
