/*
 * Draws a rounded-rectangle border on an image view and strokes it with a three-colour linear
 * gradient that rotates. A `ValueAnimator` moves `gradientOffset` from 0 to 1 every
 * `spendAnimation` ms and repeats without end. Each update invalidates the view, and `onDraw`
 * rotates the gradient by offset × 360 degrees around the view's centre. Sizes are kept in dp and
 * turned into pixels at draw time. The animator is started in the constructor, cancelled on detach
 * and started again on attach; the setters change fields and then redraw, or rebuild the animator.
 */
package com.talrarel.app.volumebooster.widget.edgelighting;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public final class RGBRoundView extends AppCompatImageView {

    /**
     * These two values are used as the x and y corner radii in `drawRoundRect`, not as separate
     * top and bottom radii; both are in dp.
     */
    private int radiusTopSize = 20;
    private int radiusBottom = 20;
    private int borderSize = 2;

    private float gradientOffset = 0f;
    /**
     * Length of one full turn of the gradient, in milliseconds.
     */
    private long spendAnimation = 2000;
    private boolean leftToRight = true;

    /**
     * The positions passed are null, so these colours are spread evenly across the view's width.
     */
    private int[] color = {
            Color.parseColor("#0BFFC1"),
            Color.parseColor("#DF51FF"),
            Color.parseColor("#FFF500"),
    };
    public Paint paint;
    private ValueAnimator valueAnimator;

    public RGBRoundView(Context context) {
        super(context);
        initView();
    }

    public RGBRoundView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        initView();
    }

    private void initView(){
        paint = new Paint();
        paint.setAntiAlias(true); // smooth
        paint.setStyle(Paint.Style.STROKE);

        startGradientAnimation();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStrokeWidth(dp(borderSize));
        if (canvas != null) {
            // The stroke is centred on the path, so the rectangle is inset by half the stroke to
            // keep the border inside the view. `dp` returns an int, so the halving is integer
            // division: at density 3, 2 dp gives 6 px and an inset of 3, while 5 px would give 2.
            float stroke = dp(borderSize) / 2;
            RectF rectF = new RectF();
            rectF.left = stroke;
            rectF.top = stroke;
            rectF.right = getWidth() - stroke;
            rectF.bottom = getHeight() - stroke;
            // Before layout gives the view a width, no gradient is built and the paint keeps
            // whatever shader it had.
            if (getWidth() > 0) {
                LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), 0, color, null, Shader.TileMode.REPEAT);

                Matrix matrix = new Matrix();

                int direction = leftToRight ? 1 : -1;
                // For example, an offset of 0.25 turns the gradient by 90 degrees, or by -90 when
                // running right to left.
                matrix.setRotate(direction * 360 * gradientOffset, getWidth() / 2, getHeight() / 2);
                linearGradient.setLocalMatrix(matrix);

                paint.setShader(linearGradient);
            }

            canvas.drawRoundRect(rectF, dp(radiusTopSize), dp(radiusBottom), paint);
        }
    }

    /**
     * Each call builds a new animator and replaces the field, so earlier animators are reachable
     * only through their own listeners.
     */
    private void startGradientAnimation() {
        valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(spendAnimation);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);

        valueAnimator.addUpdateListener(
                animation -> {
                    gradientOffset = (float) animation.getAnimatedValue();
                    invalidate();
                }
        );

        // restart the animation whenever it ends
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startGradientAnimation();
            }
        });

        valueAnimator.start();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Right after construction the animator is already running, so nothing restarts; after a
        // detach it was cancelled, so a new one is started.
        if (!valueAnimator.isStarted()) startGradientAnimation();
    }

    // The endless animator is stopped while the view is off screen, so it does not hold the view.
    @Override
    protected void onDetachedFromWindow() {
        // Listeners are removed before `cancel()`; otherwise the end callback that cancel triggers
        // would start a new animator at once.
        valueAnimator.removeAllListeners();
        valueAnimator.cancel();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // Converts dp to pixels using the display density and rounds to the nearest whole pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public void setLeftToRight(boolean _left){
        leftToRight = _left;
        invalidate();
    }
    /**
     * The boxed `Long` is unboxed into the field, so passing null throws.
     */
    public void setSpend(Long _spend){
        spendAnimation = _spend;
        // The running animator is stopped without its restart listener, so only one turns.
        valueAnimator.removeAllListeners();
        valueAnimator.cancel();
        startGradientAnimation();
    }

    /**
     * The first value becomes the x radius and the second the y radius of every corner.
     */
    public void setBorderRadius(int _top, int _bottom){
        radiusTopSize = _top;
        radiusBottom = _bottom;
        invalidate();
    }

    /**
     * The width is given in dp and is read again on the next draw.
     */
    public void setBorderSize(int _size){
        borderSize = _size;
        invalidate();
    }
}
