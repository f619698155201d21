/*
 * Draws one circle onto a Canvas. The constructor builds one anti-aliased fill Paint and hands it,
 * with the shared ViewState, to ten renderers. draw uses only the arc renderer, reading radius,
 * colors, scale factor, selected position and animation type from its view state. The caller sets
 * centerX, centerY and progress before each draw call, and these decide where the circle goes and
 * whether it gets the selected or unselected look.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.AnimationType;

import app.drawing.renderer.ArcRenderer;
import app.drawing.renderer.BarRenderer;
import app.drawing.renderer.DashRenderer;
import app.drawing.renderer.DialRenderer;
import app.drawing.renderer.FillRenderer;
import app.drawing.renderer.LabelRenderer;
import app.drawing.renderer.RimRenderer;
import app.drawing.renderer.ScaleRenderer;
import app.drawing.renderer.StrokeRenderer;
import app.drawing.renderer.TickRenderer;
import app.view.state.ViewState;

/**
 * 圆绘制类，负责圆的绘制
 */
public class CircleDrawer {
    /**
     * 圆心坐标
     */
    public int centerX, centerY;
    public ArcRenderer arcRenderer;
    public BarRenderer barRenderer;
    public FillRenderer fillRenderer;
    public ScaleRenderer scaleRenderer;
    public StrokeRenderer strokeRenderer;
    public DialRenderer dialRenderer;
    public DashRenderer dashRenderer;
    public RimRenderer rimRenderer;
    public TickRenderer tickRenderer;
    public LabelRenderer labelRenderer;
    /**
     * Position of this circle, compared with the view state's selectedPosition to choose the
     * selected or unselected color and paint.
     */
    public int progress;


    public CircleDrawer(ViewState viewState) {
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        arcRenderer = new ArcRenderer(fillPaint, viewState);
        barRenderer = new BarRenderer(fillPaint, viewState);
        fillRenderer = new FillRenderer(fillPaint, viewState);
        scaleRenderer = new ScaleRenderer(fillPaint, viewState);
        strokeRenderer = new StrokeRenderer(fillPaint, viewState);
        dialRenderer = new DialRenderer(fillPaint, viewState);
        dashRenderer = new DashRenderer(fillPaint, viewState);
        rimRenderer = new RimRenderer(fillPaint, viewState);
        tickRenderer = new TickRenderer(fillPaint, viewState);
        labelRenderer = new LabelRenderer(fillPaint, viewState);
    }

    /**
     * A non-null barRenderer is what enables drawing, yet the circle itself is painted through
     * arcRenderer and its paints.
     */
    public void draw(Canvas canvas, boolean reverseAnimOnFull) {
        if (barRenderer != null) {
            ArcRenderer renderer = arcRenderer;
            int position = this.progress;
            int x = this.centerX;
            int y = this.centerY;
            ViewState state = (ViewState) renderer.viewState;
            float radius = state.radius;
            int strokeWidth = state.strokeWidth;
            float scaleFactor = state.scaleFactor;
            int color = state.selectedColor;
            int unselectedColor = state.unselectedColor;
            int selectedPosition = state.selectedPosition;
            AnimationType animationType = state.getAnimationType();
            // Scaling applies for SCALE when drawing forward, or for SCALE_DOWN when
            // reverseAnimOnFull is set; for example a radius of 20 with scaleFactor 0.7 becomes
            // 14.
            if (animationType == AnimationType.SCALE && !reverseAnimOnFull
                    || animationType == AnimationType.SCALE_DOWN && reverseAnimOnFull) {
                radius *= scaleFactor;
            }
            if (position != selectedPosition) {
                color = unselectedColor;
            }
            Paint paint;
            // With the FILL animation, unselected circles use the stroke paint set to strokeWidth,
            // while the selected circle and all other animation types use the renderer's main
            // paint.
            if (animationType == AnimationType.FILL && position != selectedPosition) {
                paint = renderer.strokePaint;
                paint.setStrokeWidth(strokeWidth);
            } else {
                paint = (Paint) renderer.paint;
            }
            paint.setColor(color);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
