/*
 * Draws a progress ring whose sweep is proportional to a percentage, with optional centred "N%"
 * text. The stroke color is a resource id read from the android:color attribute at inflation.
 * Progress is set directly or animated by ObjectAnimator, which drives the getProgress/setProgress
 * pair through the property name "progress".
 */
package org.soldalio.newbible.view;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;
    private float progress;
    private float startAngle;
    private boolean textEnabled = true;
    private TimeInterpolator interpolator;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Expects a color resource reference, and the id is resolved to a color on each draw.
        color = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "color", 0);
        paint.setTextSize(40);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressWithAnimation(float progress, int duration) {
        // Animates from the current progress, read via getProgress, to the target, so the name
        // "progress" must match that getter/setter pair.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", progress).setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.start();
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setTextEnabled(boolean textEnabled) {
        this.textEnabled = textEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(getContext().getColor(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(20);
        // The arc is inset by 10 px, half the 20 px stroke, so the ring stays inside the view. A
        // value of 100 sweeps 360 degrees and 25 sweeps 90.
        canvas.drawArc(10, 10, getWidth() - 10, getHeight() - 10, startAngle, progress * 3.6f, false, paint);
        if (textEnabled) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(Math.round(progress) + "%", getWidth() / 2, getHeight() / 2, paint);
        }
    }

}
