/*
 * Draws a fixed row of vertical bars whose heights follow a sine curve, in the colour set through
 * setColor.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A still wave of vertical bars in one colour, shown under the songs of the mix preview.
 */
public class BMPEWaveAnimation extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BMPEWaveAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        // Bars are one stroke width apart: at density 2 the stroke is 8 px, so bars sit 16 px
        // apart, starting at 8.
        float step = paint.getStrokeWidth() * 2;
        for (float x = step / 2; x < getWidth(); x += step) {
            // The bar's half-length runs from 20% to all of the half height as |sin| goes from 0
            // to 1.
            float half = middle * (0.2f + 0.8f * (float) Math.abs(Math.sin(x / (step * 3))));
            canvas.drawLine(x, middle - half, x, middle + half, paint);
        }
    }
}
