/*
 * Loader contract with a deprecated direct-to-ImageView method and a method that returns results
 * through ImageCallback.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    /**
     * 加载图片
     */
    @Deprecated
    void loadImage(Context context, String path, ImageView imageView);
    /**
     * 加载图片，并通过回调接口返回结果
     */
    void loadImageWithCallback(Context context, String path, ImageCallback callback);
}
