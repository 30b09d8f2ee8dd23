// Stand-in for OpenImage's PhotoView (the library is not served): a plain ImageView that fits the picture, without pinch zoom
package com.flyjingfish.openimagelib.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
