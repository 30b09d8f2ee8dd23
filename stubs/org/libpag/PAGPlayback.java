// Stand-in for libpag's playback (native renderer, not loadable on the JVM): one run lasts a nominal second, driven by a ValueAnimator
package org.libpag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/** Plays a PAG path the way the views' callers see it: start, repeats, end, cancel and progress. */
class PAGPlayback {
    /**
     * Every run lasts one second, whatever the file; libpag plays a composition for its own
     * duration.
     */
    static final long RUN_MILLIS = 1000L;
    /** The size a view takes where its layout gives none (wrap_content): the animation's own size is in the file, which is not read. */
    static final int NOMINAL_DP = 64;

    /** The measured size for a measure spec: the nominal size, within what the parent allows. */
    static int measure(android.view.View view, int spec) {
        return android.view.View.resolveSize((int) (NOMINAL_DP * view.getResources().getDisplayMetrics().density), spec);
    }

    interface Events {
        void onStart();
        void onEnd();
        void onCancel();
        void onRepeat();
        void onUpdate();
    }

    private final Events events;
    private ValueAnimator animator;
    String path;
    /** 0 or less plays forever, n plays n times. */
    int repeatCount = 1;

    PAGPlayback(Events events) {
        this.events = events;
    }

    boolean isPlaying() {
        return animator != null && animator.isRunning();
    }

    void play() {
        if (isPlaying()) return;
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f).setDuration(RUN_MILLIS);
        anim.setRepeatCount(repeatCount <= 0 ? ValueAnimator.INFINITE : repeatCount - 1);
        anim.addUpdateListener(a -> events.onUpdate());
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override public void onAnimationStart(Animator a) { events.onStart(); }

            @Override public void onAnimationRepeat(Animator a) { events.onRepeat(); }

            @Override public void onAnimationCancel(Animator a) {
                cancelled = true;
                events.onCancel();
            }

            @Override public void onAnimationEnd(Animator a) {
                if (!cancelled) events.onEnd();
            }
        });
        animator = anim;
        anim.start();
    }

    void pause() {
        if (animator != null) animator.cancel();
        animator = null;
    }
}
