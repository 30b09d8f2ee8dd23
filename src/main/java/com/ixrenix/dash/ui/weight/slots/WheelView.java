package com.ixrenix.dash.ui.weight.slots;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.ixrenix.dash.R;

/**
 * One reel of the slot machine: the seven symbols (icon_slots_wheel1 to 7) in a loop, one shown
 * at a time, rolling downwards to the symbol it is sent to.
 */
public class WheelView extends View {

    public static final int[] SYMBOLS = {R.drawable.icon_slots_wheel1, R.drawable.icon_slots_wheel2,
            R.drawable.icon_slots_wheel3, R.drawable.icon_slots_wheel4, R.drawable.icon_slots_wheel5,
            R.drawable.icon_slots_wheel6, R.drawable.icon_slots_wheel7};

    public final Drawable[] symbols = new Drawable[SYMBOLS.length];
    // Position on the loop, in symbols: 2.5 shows half of symbol 2 and half of symbol 3.
    public float position;
    public ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < SYMBOLS.length; i++) {
            symbols[i] = ContextCompat.getDrawable(context, SYMBOLS[i]);
        }
    }

    public int getCurrentIndex() {
        // Rounds to the nearest symbol: 6.6 rounds to 7, and 7 % 7 shows symbol 0.
        return Math.round(position) % SYMBOLS.length;
    }

    public boolean isSpinning() {
        return animator != null && animator.isRunning();
    }

    /** Rolls at least `rounds` full turns and stops on symbol `index`, then runs onEnd. */
    public void spinTo(int index, int rounds, long duration, final Runnable onEnd) {
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the position within one loop keeps the animated values small.
        float start = position % SYMBOLS.length;
        // floorMod keeps steps in 0 to 6 even when the target is behind: from 5 to 2 it is 4.
        int steps = Math.floorMod(index - Math.round(start), SYMBOLS.length);
        // Example: from 5, with 3 rounds, to symbol 2 ends at 5 + 21 + 4 = 30, and 30 % 7 = 2.
        animator = ValueAnimator.ofFloat(start, Math.round(start) + rounds * SYMBOLS.length + steps);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs when a new spinTo cancels this spin, so the cancelled spin's onEnd
                // still runs.
                position = position % SYMBOLS.length;
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        int first = (int) Math.floor(position);
        // shift is how far the shown symbol has moved down, in pixels.
        float shift = (position - first) * h;
        // The shown symbol and the next one, which rolls in from above.
        for (int k = 0; k < 2; k++) {
            Drawable d = symbols[(first + k) % SYMBOLS.length];
            // k = 1 sits one height above and slides down as position grows.
            int top = Math.round(shift - k * h);
            d.setBounds(0, top, w, top + h);
            d.draw(canvas);
        }
    }
}
