/*
 * TextView that can draw a stroked outline of its text underneath the normal fill. onDraw lays the
 * plain text out again with a STROKE paint, at the same width, alignment and offset as the real
 * layout. It draws that outline first, then lets the TextView draw the coloured text on top.
 * setTaskProgressText colours each digit and each other character separately, using colours read
 * from XML in the constructor.
 */
package com.ixrenix.dash.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixrenix.dash.R;

/**
 * A TextView drawn over an outline of its own text (stv_strokeIs, stv_strokeColor,
 * stv_strokeWidth). setTaskProgressText shows a progress such as "30/120" with its digits in
 * stv_strokeNumColor and the rest in stv_strokeTextColor.
 */
public class StrokeTextView extends AppCompatTextView {

    public boolean strokeIs;
    public int strokeColor;
    public int strokeNumColor;
    public int strokeTextColor;
    public float strokeWidth;
    public final TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses the textViewStyle default passed in by the shorter constructors, so theme text
        // styling still applies.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView, defStyleAttr, 0);
        strokeIs = ta.getBoolean(R.styleable.StrokeTextView_stv_strokeIs, false);
        strokeColor = ta.getColor(R.styleable.StrokeTextView_stv_strokeColor, Color.BLACK);
        strokeWidth = ta.getDimension(R.styleable.StrokeTextView_stv_strokeWidth, 0f);
        // The default is the text colour at construction time, from XML or theme.
        strokeTextColor = ta.getColor(R.styleable.StrokeTextView_stv_strokeTextColor, getCurrentTextColor());
        // Falls back to strokeTextColor, so without this attribute digits look like the rest of
        // the text.
        strokeNumColor = ta.getColor(R.styleable.StrokeTextView_stv_strokeNumColor, strokeTextColor);
        ta.recycle();
    }

    public void setTaskProgressText(String text) {
        SpannableString spannable = new SpannableString(text);
        // One span per character. For "30/120", 3, 0, 1, 2 and 0 take strokeNumColor and "/" takes
        // strokeTextColor.
        for (int i = 0; i < text.length(); i++) {
            int color = Character.isDigit(text.charAt(i)) ? strokeNumColor : strokeTextColor;
            spannable.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Nothing extra is drawn unless the outline is on, has a positive width and the TextView
        // has already built its layout.
        if (strokeIs && strokeWidth > 0 && layout != null) {
            // The outline is laid out from the plain text, so colour spans cannot recolour it.
            strokePaint.set(getPaint());
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
            CharSequence text = getText().toString();
            // The real layout's width and alignment are reused so the outline breaks lines and
            // aligns the same way as the visible text.
            StaticLayout outline = StaticLayout.Builder.obtain(text, 0, text.length(), strokePaint, layout.getWidth())
                    .setAlignment(layout.getAlignment()).build();
            canvas.save();
            // Moves to where the TextView draws its text: past the left compound padding, then
            // down by the top padding plus the gravity offset.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + getTextVerticalOffset(layout));
            outline.draw(canvas);
            canvas.restore();
        }
        // Drawn after the outline so the coloured fill sits on top of it.
        super.onDraw(canvas);
    }

    private int getTextVerticalOffset(Layout layout) {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int boxHeight = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textHeight = layout.getHeight();
        // For a box of 100 and text of 40: top gravity gives 0, bottom gives 60, and any other
        // vertical gravity centres at 30. Text at least as tall as the box always gives 0.
        if (gravity == Gravity.TOP || textHeight >= boxHeight) {
            return 0;
        }
        return gravity == Gravity.BOTTOM ? boxHeight - textHeight : (boxHeight - textHeight) >> 1;
    }
}
