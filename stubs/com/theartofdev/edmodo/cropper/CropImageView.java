// Stand-in for android-image-cropper's CropImageView (not served): shows a bitmap fitted in the view with a crop
// window that a drag moves; crops, rotates and flips the bitmap itself.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    public enum RequestSizeOptions { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shade = new Paint();
    private Bitmap bitmap;
    private int aspectX = 1, aspectY = 1;
    private boolean fixedAspectRatio;
    private int maxZoom = 4;
    /** The crop window, in bitmap pixels. */
    private final RectF window = new RectF();
    private float lastX, lastY;

    public CropImageView(Context context) { this(context, null); }

    /**
     * Layout attributes such as the aspect ratio or crop shape are not read in this stub, unlike
     * the library's view.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(0xFFFFFFFF);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        shade.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetWindow();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        aspectX = aspectRatioX;
        aspectY = aspectRatioY;
        resetWindow();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetWindow();
    }

    /**
     * The value is only stored here: the view never zooms, while the library zooms in on the crop
     * window up to this factor.
     */
    public void setMaxZoom(int maxZoom) { this.maxZoom = maxZoom; }

    /** The largest window of the aspect ratio (the whole image when not fixed), centred. */
    private void resetWindow() {
        if (bitmap == null) { window.setEmpty(); invalidate(); return; }
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (fixedAspectRatio && aspectX > 0 && aspectY > 0) {
            if (w * aspectY > h * aspectX) w = h * aspectX / aspectY; else h = w * aspectY / aspectX;
        }
        float l = (bitmap.getWidth() - w) / 2f, t = (bitmap.getHeight() - h) / 2f;
        window.set(l, t, l + w, t + h);
        invalidate();
    }

    public Rect getCropRect() {
        if (bitmap == null) return null;
        return new Rect(Math.round(window.left), Math.round(window.top), Math.round(window.right), Math.round(window.bottom));
    }

    public Bitmap getCroppedImage(int reqWidth, int reqHeight, RequestSizeOptions options) {
        if (bitmap == null) return null;
        Rect r = getCropRect();
        Bitmap cropped = Bitmap.createBitmap(bitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
        if (options == RequestSizeOptions.NONE || reqWidth <= 0 || reqHeight <= 0) return cropped;
        int w = cropped.getWidth(), h = cropped.getHeight();
        if (options == RequestSizeOptions.RESIZE_EXACT) return Bitmap.createScaledBitmap(cropped, reqWidth, reqHeight, true);
        float scale = Math.min(reqWidth / (float) w, reqHeight / (float) h);
        if (scale >= 1f && options != RequestSizeOptions.RESIZE_FIT) return cropped;
        if (options == RequestSizeOptions.SAMPLING) {
            int sample = 1;
            while (w / (sample * 2) >= reqWidth && h / (sample * 2) >= reqHeight) sample *= 2;
            scale = 1f / sample;
        }
        return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
    }

    public void rotateImage(int degrees) {
        transform(m -> m.postRotate(degrees));
    }

    public void flipImageHorizontally() {
        transform(m -> m.postScale(-1f, 1f));
    }

    public void flipImageVertically() {
        transform(m -> m.postScale(1f, -1f));
    }

    private void transform(java.util.function.Consumer<Matrix> op) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        op.accept(m);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** Bitmap-to-view scale and offsets that fit the image in the view (fit centre). */
    private float[] fit() {
        float s = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        return new float[]{s, (getWidth() - bitmap.getWidth() * s) / 2f, (getHeight() - bitmap.getHeight() * s) / 2f};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float[] f = fit();
        RectF img = new RectF(f[1], f[2], f[1] + bitmap.getWidth() * f[0], f[2] + bitmap.getHeight() * f[0]);
        canvas.drawBitmap(bitmap, null, img, null);
        RectF win = new RectF(f[1] + window.left * f[0], f[2] + window.top * f[0], f[1] + window.right * f[0], f[2] + window.bottom * f[0]);
        canvas.drawRect(img.left, img.top, img.right, win.top, shade);
        canvas.drawRect(img.left, win.bottom, img.right, img.bottom, shade);
        canvas.drawRect(img.left, win.top, win.left, win.bottom, shade);
        canvas.drawRect(win.right, win.top, img.right, win.bottom, shade);
        canvas.drawRect(win, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            // A drag here only moves the window, held inside the bitmap; the library also resizes
            // the window from its edges and corners.
            case MotionEvent.ACTION_MOVE:
                float s = fit()[0];
                float dx = (event.getX() - lastX) / s, dy = (event.getY() - lastY) / s;
                dx = Math.max(-window.left, Math.min(dx, bitmap.getWidth() - window.right));
                dy = Math.max(-window.top, Math.min(dy, bitmap.getHeight() - window.bottom));
                window.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
