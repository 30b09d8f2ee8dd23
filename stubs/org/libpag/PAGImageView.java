// Stand-in for libpag's PAGImageView (native renderer): a plain image view that runs the animation's timeline and calls the listeners
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;
import java.util.ArrayList;
import java.util.List;

public class PAGImageView extends AppCompatImageView {

    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView pagImageView);
        void onAnimationEnd(PAGImageView pagImageView);
        void onAnimationCancel(PAGImageView pagImageView);
        void onAnimationRepeat(PAGImageView pagImageView);
        void onAnimationUpdate(PAGImageView pagImageView);
    }

    private final List<PAGImageViewListener> listeners = new ArrayList<>();
    private final PAGPlayback playback = new PAGPlayback(new PAGPlayback.Events() {
        @Override public void onStart() { for (PAGImageViewListener l : copy()) l.onAnimationStart(PAGImageView.this); }
        @Override public void onEnd() { for (PAGImageViewListener l : copy()) l.onAnimationEnd(PAGImageView.this); }
        @Override public void onCancel() { for (PAGImageViewListener l : copy()) l.onAnimationCancel(PAGImageView.this); }
        @Override public void onRepeat() { for (PAGImageViewListener l : copy()) l.onAnimationRepeat(PAGImageView.this); }
        @Override public void onUpdate() { for (PAGImageViewListener l : copy()) l.onAnimationUpdate(PAGImageView.this); }
    });

    public PAGImageView(Context context) { super(context); }

    public PAGImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    private List<PAGImageViewListener> copy() { return new ArrayList<>(listeners); }

    public String getPath() { return playback.path; }

    public void setPath(String path) { playback.path = path; }

    public void setRepeatCount(int count) { playback.repeatCount = count; }

    public void addListener(PAGImageViewListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }

    public void removeListener(PAGImageViewListener listener) { listeners.remove(listener); }

    /**
     * No frames are drawn, unlike libpag, which renders the animation natively: a one-second
     * ValueAnimator per run only drives the listener callbacks.
     */
    public void play() { playback.play(); }

    public void pause() { playback.pause(); }

    public boolean isPlaying() { return playback.isPlaying(); }

    /**
     * libpag sizes the view from the animation file, but this stub never reads the file, so
     * wrap_content resolves to 64dp within the parent's spec.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(PAGPlayback.measure(this, widthMeasureSpec), PAGPlayback.measure(this, heightMeasureSpec));
    }

    @Override protected void onDetachedFromWindow() {
        playback.pause();
        super.onDetachedFromWindow();
    }
}
