/*
 * Draws a circular-arc speedometer whose colours, stroke, angles, range and tick count come from
 * XML attributes read once in the constructor. setValue clamps the speed and invalidates the view.
 * onDraw then fits a square arc box centred in the view and draws three layers: the full track,
 * the filled part with a colour blended by how far the value is along the range, and the tick
 * marks spread over the sweep.
 */
package com.solrodor.car.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.solrodor.car.R;

/**
 * Arc speedometer: a track arc, a value arc shaded from the start colour to the end colour, and
 * tick marks, all set by the SpeedGaugeView attributes.
 */
public class SpeedGaugeView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private final int startColor;
    private final int endColor;
    private final float startAngle;
    private final float sweepAngle;
    private final int max;
    private final int ticks;
    private float value;

    public SpeedGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpeedGaugeView);
        startColor = a.getColor(R.styleable.SpeedGaugeView_gaugeStartColor, 0xFF35C2FF);
        endColor = a.getColor(R.styleable.SpeedGaugeView_gaugeEndColor, 0xFF1E63E9);
        // The default stroke is 12 dp converted to pixels; both arcs use it, and the ticks use a
        // quarter of it.
        float stroke = a.getDimension(R.styleable.SpeedGaugeView_gaugeStrokeWidth,
                12 * getResources().getDisplayMetrics().density);
        trackPaint.setColor(a.getColor(R.styleable.SpeedGaugeView_gaugeTrackColor, 0xFF2A3347));
        tickPaint.setColor(a.getColor(R.styleable.SpeedGaugeView_gaugeSecondaryColor, 0xFF9AA6BD));
        startAngle = a.getFloat(R.styleable.SpeedGaugeView_gaugeStartAngle, 135f);
        sweepAngle = a.getFloat(R.styleable.SpeedGaugeView_gaugeSweepAngle, 270f);
        max = a.getInt(R.styleable.SpeedGaugeView_gaugeMax, 220);
        ticks = a.getInt(R.styleable.SpeedGaugeView_gaugeTicks, 11);
        a.recycle();
        // Only the two arcs are stroked with round caps; the tick paint keeps its default style,
        // since drawLine always strokes.
        for (Paint p : new Paint[]{trackPaint, valuePaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        tickPaint.setStrokeWidth(stroke / 4);
    }

    /** The speed shown, kept between 0 and the gauge's max. */
    public void setValue(float speed) {
        // Clamping keeps the fill inside the sweep: with max 220, a speed of 250 becomes 220 and
        // -5 becomes 0.
        value = Math.max(0, Math.min(max, speed));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the stroke width keeps the thick, round-capped stroke inside the square.
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        // For a 400 by 300 view with a 12 px stroke, size is 300, left is 62 and top is 12, so the
        // arc box spans 62 to 338 across and 12 to 288 down.
        arc.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(arc, startAngle, sweepAngle, false, trackPaint);
        float fraction = value / max;
        // The colour moves linearly with the fraction: at 110 of 220 it is halfway between the
        // start and end colours, and with the default 135 degree start and 270 degree sweep the
        // fill ends at 270 degrees.
        valuePaint.setColor(ColorUtils.blendARGB(startColor, endColor, fraction));
        // A zero value draws only the track.
        if (fraction > 0) canvas.drawArc(arc, startAngle, sweepAngle * fraction, false, valuePaint);
        float cx = arc.centerX(), cy = arc.centerY(), r = arc.width() / 2f - inset;
        for (int i = 0; i < ticks; i++) {
            // Ticks are evenly spaced and include both ends: 11 ticks over 270 degrees sit 27
            // degrees apart, from 135 to 405. Math.max stops a single tick from dividing by zero
            // and puts it at the start angle.
            double angle = Math.toRadians(startAngle + sweepAngle * i / Math.max(1, ticks - 1));
            float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
            // Each tick runs radially from 85% of r out to r, and r lies one stroke width inside
            // the arc's centre line.
            canvas.drawLine(cx + cos * r * 0.85f, cy + sin * r * 0.85f, cx + cos * r, cy + sin * r, tickPaint);
        }
    }
}
