/*
 * Draws a grey track with an orange span and two thumb circles, placing each value along the width
 * with xOf, and turns touches back into values through the same mapping. The setters clamp each
 * thumb between its bound and the other thumb, so the thumbs never cross. Only onTouchEvent
 * notifies the listener, so code that sets values itself must update its own display.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A range bar with a left and a right thumb over whole-number values between a minimum and a
 * maximum. Dragging a thumb reports the new range to the listener.
 */
public class BMPEProgressBar extends View {
    /**
     * Hears every range change made by dragging.
     */
    public interface OnRangeChangedListener {
        void onRangeChanged(BMPEProgressBar bar, Number left, Number right);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long min;
    private long max = 100;
    private long left;
    private long right = 100;
    /**
     * Chosen on ACTION_DOWN and kept for the rest of the gesture, so a drag keeps moving the same
     * thumb.
     */
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public BMPEProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the bounds and selects all of them.
     */
    public void setRangeValues(long min, long max) {
        this.min = min;
        this.max = max;
        this.left = min;
        this.right = max;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public Number getSelectedLeftValue() {
        return left;
    }

    public Number getSelectedRightValue() {
        return right;
    }

    public void setSelectedLeftValue(Number value) {
        left = Math.max(min, Math.min(value.longValue(), right));
        invalidate();
    }

    public void setSelectedRightValue(Number value) {
        right = Math.min(max, Math.max(value.longValue(), left));
        invalidate();
    }

    private float xOf(long value) {
        float pad = getHeight() / 2f;
        // Half the height is padding at each end, so the thumb circles fit. Example: height 40,
        // width 240, range 0 to 100, value 50 gives 20 + 200 × 0.5 = 120. When max equals min,
        // every value sits at the left padding.
        return pad + (getWidth() - 2 * pad) * (max == min ? 0 : (value - min) / (float) (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(y / 3);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(xOf(min), y, xOf(max), y, paint);
        paint.setColor(0xFFFF6F00);
        canvas.drawLine(xOf(left), y, xOf(right), y, paint);
        canvas.drawCircle(xOf(left), y, y * 0.8f, paint);
        canvas.drawCircle(xOf(right), y, y * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pad = getHeight() / 2f;
        // The divisor is at least 1, so a view no wider than its height neither divides by zero
        // nor flips the sign.
        float fraction = (event.getX() - pad) / Math.max(1f, getWidth() - 2 * pad);
        // The fraction is clamped to 0..1 first, so a touch beyond either end selects that bound.
        long value = min + Math.round(Math.max(0f, Math.min(1f, fraction)) * (max - min));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The strict less-than sends ties to the right thumb: with thumbs at 0 and 100, a
            // touch at 50 moves the right one.
            draggingLeft = Math.abs(value - left) < Math.abs(value - right);
        }
        if (draggingLeft) {
            setSelectedLeftValue(value);
        } else {
            setSelectedRightValue(value);
        }
        if (listener != null) {
            // Called on every event of the gesture, including the lift, with the clamped values.
            listener.onRangeChanged(this, left, right);
        }
        // Returning true claims the gesture, so the moves and the lift that follow arrive here.
        return true;
    }
}
