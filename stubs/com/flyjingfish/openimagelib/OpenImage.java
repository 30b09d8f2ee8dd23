// Stand-in for OpenImage (the big-picture viewer, not served by the registry): show() opens the picture full screen in OpenImageActivity
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.flyjingfish.openimagelib.enums.MediaType;

public class OpenImage {
    static final String EXTRA_URL = "open_image_url";

    private final Context context;
    private String imageUrl;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    /** The library grows the picture out of the tapped view; here the viewer simply opens. */
    public OpenImage setClickImageView(ImageView clickImageView) {
        return this;
    }

    /**
     * Both arguments are ignored here; the library applies the scale type.
     */
    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        return this;
    }

    public OpenImage setImageUrl(String imageUrl, MediaType mediaType) {
        this.imageUrl = imageUrl;
        return this;
    }

    public void show() {
        Intent intent = new Intent(context, OpenImageActivity.class).putExtra(EXTRA_URL, imageUrl);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
