/*
 * Deprecated loader contract that loads one ImageModel into a target view, taking a placeholder,
 * view id, position and a LoadStateCallback for start and end.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import model.ImageModel;

@Deprecated
public interface LegacyImageLoader {
    /**
     * 兼容旧版本，不建议使用此方法
     */
    void load(Context context, ImageModel item,
              String placeHolder, ImageView target, int targetId, int pos,
              LoadStateCallback callback);



}
