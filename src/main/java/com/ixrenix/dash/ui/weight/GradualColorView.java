/*
 * Fills the whole view with a top-to-bottom linear gradient through four colors. onSizeChanged
 * builds the rectangle and the shader from the new size, and onDraw installs that shader and fills
 * the rectangle, so nothing is drawn before the first size change.
 */
package com.ixrenix.dash.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class GradualColorView extends View {
    public final Paint paint;

    /**
     * The four colors are read only when onSizeChanged rebuilds the gradient, so assigning them
     * later shows no change until the next resize.
     */
    public int firstColor = Color.parseColor("#FFA438");
    public int secondColor = Color.parseColor("#FF9B25");
    public int thirdColor = Color.parseColor("#BD01B6");
    public int fourthColor = Color.parseColor("#4C18C5");

    public LinearGradient gradient;
    public RectF bounds;

    public GradualColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setShader(gradient);
        if (bounds != null) {
            canvas.drawRoundRect(bounds, 0, 0, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With null positions the four colors sit evenly at 0, h/3, 2h/3 and h, and CLAMP holds
        // the end colors past those points.
        bounds = new RectF(0, 0, w, h);
        // Vertical gradient from top to bottom across the full height
        gradient = new LinearGradient(0, 0, 0, h,
                new int[]{firstColor, secondColor, thirdColor, fourthColor}, null, Shader.TileMode.CLAMP);
    }
}
