/*
 * Plays an animated GIF in a view using `android.graphics.Movie`, loaded from either a raw
 * resource or an asset. Each load turns on software rendering for the view, which Movie drawing
 * relies on, and then decodes the stream. `onDraw` picks the frame from the time elapsed since the
 * first draw, modulo the GIF's duration, and stretches it to fill the view. It then invalidates
 * itself so that drawing repeats for as long as the view is shown.
 */
package com.talrarel.app.volumebooster.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class GIFView extends View {
    /**
     * Stays null until a decode succeeds; while it is null, `onDraw` draws nothing.
     */
    Movie movie;
    /**
     * Uptime in milliseconds at the first drawn frame, with 0 meaning not started yet; loading a
     * new GIF does not reset it, so the new GIF continues from the same elapsed time.
     */
    long moviestart;

    public GIFView(Context context) throws IOException {
        super(context);
        init(context);
    }
    public GIFView(Context context, AttributeSet attrs) throws IOException {
        super(context, attrs);
        init(context);
    }

    public GIFView(Context context, AttributeSet attrs, int defStyle) throws IOException {
        super(context, attrs, defStyle);
        init(context);
    }
    private void init(Context context) {}

    /**
     * The stream is closed by try-with-resources; on an IOException the trace is printed and
     * `movie` keeps its previous value.
     */
    public void loadGIFResource(Context context, int resId) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        try (InputStream stream = context.getResources().openRawResource(resId)) {
            movie = Movie.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void loadGIFAsset(Context context, String assetName) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        try (InputStream stream = context.getResources().getAssets().open(assetName)) {
            movie = Movie.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if(movie == null) return; //movie 없으면 패스
        long now = SystemClock.uptimeMillis();
        if (moviestart == 0) {   //첫 실행
            moviestart = now;
        }
        if (movie != null) {
            // For example, with a duration of 1000 ms and 2500 ms elapsed, `reltime` is 500, which
            // is the middle of the loop.
            int duraction = movie.duration();
            // a single-frame GIF reports a duration of 0
            int reltime = duraction > 0 ? (int)((now - moviestart) % duraction) : 0;
            movie.setTime(reltime);
            // The x and y scales are set separately, so the aspect ratio is not kept: a 100x50 GIF
            // in a 300x300 view is scaled 3 across and 6 down.
            canvas.scale(getWidth() / ((float)movie.width()), getHeight() / ((float)movie.height()) );
            movie.draw(canvas, 0, 0);
            // Schedules the next draw straight away, so the view keeps redrawing even for a
            // single-frame GIF.
            this.invalidate();
        }
    }
}
