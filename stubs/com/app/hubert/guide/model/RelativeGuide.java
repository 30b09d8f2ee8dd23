// Stand-in for NewbieGuide's RelativeGuide (the library is not served): a layout shown beside the highlighted view, on the side the gravity names (Gravity.TOP above it, else below), padding pixels away and moved offset pixels along it
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout;
    public final int gravity;
    public final int padding;
    public final int offset;

    public RelativeGuide(int layout, int gravity, int padding, int offset) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
        this.offset = offset;
    }
}
