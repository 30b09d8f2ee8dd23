/*
 * Final utility class offering a deprecated static image-loading entry point that takes an
 * explicit loader.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载器
 */
public final class ImageLoaders {
   @Deprecated
   public static void loadImage(ImageLoader loader, Context context, String path, ImageView imageView) {
   }
}
