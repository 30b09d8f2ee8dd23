/*
 * Contract for changing a list of ImageModel items: replace the whole collection with a DiffUtil
 * result, swap one item at a position, or remove one item.
 */
package app.image;

import java.util.Collection;

import androidx.recyclerview.widget.DiffUtil.DiffResult;
import model.ImageModel;

public interface ListUpdater {
    /**
     * 设置列表数据
     */
    void setItems(Collection<? extends ImageModel> list, DiffResult diffResult);

    /**
     * 仅更新一项数据
     */
    void replaceItem(int position, ImageModel oldLabel, ImageModel newLabel);

    /**
     * 从列表中删除某一项
     */
    void removeItem(ImageModel itemToRemove);
}
