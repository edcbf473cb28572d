/*
 * Renders a dashboard style's layout offscreen and shows it as a static image. setStyle inflates
 * the layout, forces it to 1280 by 720, then draws it at half scale into a bitmap that becomes
 * this view's image.
 */
package com.solrodor.car.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.solrodor.car.dashboard.DashStyle;

/** A small picture of a dashboard style: the style's own layout drawn at screen size, scaled down. */
public class DashPreviewView extends AppCompatImageView {

    /**
     * The size the layout is measured and laid out at, a 16:9 landscape frame.
     */
    private static final int WIDTH = 1280;
    private static final int HEIGHT = 720;

    public DashPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setStyle(DashStyle style) {
        // Inflated with no parent, so each call builds a new, detached view tree that is never
        // attached to a window.
        View layout = LayoutInflater.from(getContext()).inflate(style.layoutRes, null);
        layout.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        // Layout has to follow measure with the same size, or draw would paint views that have no
        // position.
        layout.layout(0, 0, WIDTH, HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH / 2, HEIGHT / 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Halving the canvas maps the 1280 by 720 layout onto the 640 by 360 bitmap; FIT_CENTER
        // then scales that bitmap to the view and keeps its aspect.
        canvas.scale(0.5f, 0.5f);
        layout.draw(canvas);
        setImageBitmap(bitmap);
    }
}
