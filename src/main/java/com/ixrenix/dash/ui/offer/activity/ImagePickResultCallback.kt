/*
 * Receives the gallery picker's result for one row, stores the first picked item in that row's
 * ImageBean and redraws the row.
 */
package com.ixrenix.dash.ui.offer.activity

import com.ixrenix.dash.model.ImageBean
import com.drake.brv.BindingAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ImagePickResultCallback(private val bean:ImageBean,private val adapter: BindingAdapter,private val holder:BindingAdapter.BindingViewHolder) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result leaves the bean alone; any items after the first are ignored.
        if(result!=null&&result.size>0){
            bean.imageData = result[0]
            adapter.notifyItemChanged(holder.layoutPosition)
        }
    }

    /**
     * Cancelling keeps whatever imageData the bean already had.
     */
    override fun onCancel() {
    }
}
