package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.listeners.audio.AudioFile;
import app.listeners.utils.AppUtils;

/**
 * The trimmer's waveform: one column of pixels a step of frames, the selection between start and
 * end in the accent colour, a seconds scale and the playback position. Positions are pixels from
 * the start of the song at the current zoom level; a second is a whole number of pixels.
 */
public class WaveformView extends View {
    /** Frames in one pixel column, from the widest to the closest zoom level. */
    private static final int[] FRAMES_PER_PIXEL = {25, 10, 5, 2, 1};

    private final Paint wavePaint = new Paint();
    private final Paint selectionPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] levels = new int[0];
    private int zoomLevel = 2;
    private int start;
    private int end;
    private int offset;
    private int playbackMs = -1;
    private float density = 1;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(0xFF9E9E9E);
        selectionPaint.setColor(0xFFFF6F00);
        textPaint.setColor(0xFFFFFFFF);
        setBackgroundColor(0xFF212121);
    }

    /**
     * Shows file with everything selected, from its start.
     */
    public void setAudioFile(AudioFile file) {
        levels = file.levels;
        start = offset = 0;
        end = secondsToPixels(pixelsToSeconds(getMaxPosition()));
        invalidate();
    }

    public void setParameters(int start, int end, int offset) {
        this.start = start;
        this.end = end;
        this.offset = offset;
        invalidate();
    }

    /**
     * The playback position in milliseconds, or -1 for none.
     */
    public void setPlayback(int millis) {
        playbackMs = millis;
        invalidate();
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * The position of the song's end.
     */
    public int getMaxPosition() {
        return levels.length / FRAMES_PER_PIXEL[zoomLevel];
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    /**
     * Whole seconds before pos.
     */
    public int pixelsToSeconds(int pos) {
        return pos * FRAMES_PER_PIXEL[zoomLevel] / AudioFile.FRAMES_PER_SECOND;
    }

    public int secondsToPixels(int seconds) {
        return seconds * AudioFile.FRAMES_PER_SECOND / FRAMES_PER_PIXEL[zoomLevel];
    }

    /**
     * Changes the zoom; start, end and offset keep their place in the song.
     */
    public void setZoomLevel(int level) {
        int old = FRAMES_PER_PIXEL[zoomLevel];
        zoomLevel = Math.max(0, Math.min(level, FRAMES_PER_PIXEL.length - 1));
        int now = FRAMES_PER_PIXEL[zoomLevel];
        start = start * old / now;
        end = end * old / now;
        offset = offset * old / now;
        invalidate();
    }

    public void zoomIn() {
        setZoomLevel(zoomLevel + 1);
    }

    /**
     * Zooms out.
     */
    public void refresh() {
        setZoomLevel(zoomLevel - 1);
    }

    /**
     * Scales the seconds scale to the screen's density.
     */
    public void applyDensity(float density) {
        this.density = density;
        textPaint.setTextSize(12 * density);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int step = FRAMES_PER_PIXEL[zoomLevel];
        float middle = getHeight() / 2f;
        for (int x = 0; x < getWidth() && (offset + x) * step < levels.length; x++) {
            int pos = offset + x;
            int peak = 0;
            for (int i = pos * step; i < Math.min((pos + 1) * step, levels.length); i++) {
                peak = Math.max(peak, levels[i]);
            }
            float half = Math.max(1, peak * middle / 32768);
            canvas.drawLine(x, middle - half, x, middle + half, pos >= start && pos < end ? selectionPaint : wavePaint);
        }
        int second = secondsToPixels(1);
        int every = (int) Math.ceil(60 * density / second);
        for (int s = pixelsToSeconds(offset) / every * every; secondsToPixels(s) - offset < getWidth(); s += every) {
            canvas.drawText(AppUtils.formatDuration(s * 1000L), secondsToPixels(s) - offset, textPaint.getTextSize(), textPaint);
        }
        if (playbackMs >= 0) {
            float x = (float) playbackMs * AudioFile.FRAMES_PER_SECOND / 1000 / step - offset;
            canvas.drawLine(x, 0, x, getHeight(), textPaint);
        }
    }
}
