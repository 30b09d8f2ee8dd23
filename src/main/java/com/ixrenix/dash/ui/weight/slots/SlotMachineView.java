package com.ixrenix.dash.ui.weight.slots;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding2.LayoutSlotMachineBinding;

/**
 * The three reels of the slots game (layout_slot_machine). A result such as "222" names the symbol
 * each reel stops on, one digit a reel; the reels stop one after another.
 */
public class SlotMachineView extends FrameLayout {

    public static final int ROUNDS = 3;
    public static final long DURATION = 1500L;
    public static final long DELAY = 400L;

    public final LayoutSlotMachineBinding binding;
    public boolean playing;

    public SlotMachineView(Context context) {
        this(context, null);
    }

    public SlotMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutSlotMachineBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Spins to the result given as a number, 222 for "222". */
    public void start(int result) {
        // %03d pads to three digits: 7 becomes "007".
        startSpin(String.format(java.util.Locale.US, "%03d", result), null);
    }

    /** Spins the reels to the three digits of rewardConfig, then runs onEnd. */
    public void startSpin(String rewardConfig, Runnable onEnd) {
        playing = true;
        WheelView[] wheels = {binding.slot1, binding.slot2, binding.slot3};
        for (int i = 0; i < wheels.length; i++) {
            // rewardConfig needs at least three characters; Character.digit gives -1 for a
            // non-digit.
            int symbol = Character.digit(rewardConfig.charAt(i), 10);
            boolean last = i == wheels.length - 1;
            // Reel i turns ROUNDS + i times over DURATION + i * DELAY ms (3 over 1500, 4 over
            // 1900, 5 over 2300), so the reels stop left to right. Only the last clears playing
            // and runs onEnd.
            wheels[i].spinTo(symbol, ROUNDS + i, DURATION + i * DELAY, last ? () -> {
                playing = false;
                if (onEnd != null) {
                    onEnd.run();
                }
            } : null);
        }
    }
}
