/*
 * A text span that puts one fixed typeface on the paint for both measuring and drawing, so
 * measured widths match drawn text, and fakes any bold or italic the paint's previous typeface had
 * but the new one lacks.
 */
package com.ixrenix.dash.ui.weight;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class StrokeTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;

    public StrokeTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    public StrokeTypefaceSpan(String family, Typeface type) {
        super(family);
        typeface = type;
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        applyTypeface(drawState, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    public static void applyTypeface(Paint paint, Typeface tf) {
        // A null typeface leaves the paint untouched.
        if (tf == null) {
            return;
        }
        final Typeface old = paint.getTypeface();
        final int oldStyle = old == null ? 0 : old.getStyle();

        // Styles the previous typeface had but the new one lacks are faked on the paint
        final int fake = oldStyle & ~tf.getStyle();
        // Example: old style BOLD_ITALIC (3) and new NORMAL (0) give fake 3, so both fake bold and
        // a -0.25 skew are set; bold to bold gives 0.
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
