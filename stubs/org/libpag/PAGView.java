// Stand-in for libpag's PAGView (native renderer): a plain view that runs the animation's timeline
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {
    private PAGFile composition;
    private final PAGPlayback playback = new PAGPlayback(new PAGPlayback.Events() {
        @Override public void onStart() {}
        @Override public void onEnd() {}
        @Override public void onCancel() {}
        @Override public void onRepeat() {}
        @Override public void onUpdate() {}
    });

    public PAGView(Context context) { super(context); }

    public PAGView(Context context, AttributeSet attrs) { super(context, attrs); }

    public String getPath() { return playback.path; }

    public void setPath(String path) { playback.path = path; }

    public PAGFile getComposition() { return composition; }

    /**
     * Only the asset path the stub file recorded is kept, and its frames are never drawn as libpag
     * would draw them.
     */
    public void setComposition(PAGFile file) {
        composition = file;
        playback.path = file == null ? null : file.path;
    }

    public void setRepeatCount(int count) { playback.repeatCount = count; }

    public void play() { playback.play(); }

    public void pause() { playback.pause(); }

    public void stop() { playback.pause(); }

    public boolean isPlaying() { return playback.isPlaying(); }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(PAGPlayback.measure(this, widthMeasureSpec), PAGPlayback.measure(this, heightMeasureSpec));
    }

    @Override protected void onDetachedFromWindow() {
        playback.pause();
        super.onDetachedFromWindow();
    }
}
