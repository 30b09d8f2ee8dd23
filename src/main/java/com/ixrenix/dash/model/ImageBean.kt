/*
 * Carries an image URL, a description, an optional rich-text description and optional LocalMedia
 * data, and implements Parcelable so instances can be written to and rebuilt from a Parcel.
 */
package com.ixrenix.dash.model

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia

data class ImageBean(
    val prcUrl: String,
    val desc: String,
    //图片描述富文本
    val richTextDesc: String?,
    var imageData: LocalMedia? = null
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; prcUrl and desc must be present,
     * or the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readParcelable(ImageBean::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prcUrl)
        parcel.writeString(desc)
        parcel.writeString(richTextDesc)
        // LocalMedia is written last, matching the final readParcelable in the Parcel constructor.
        parcel.writeParcelable(imageData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageBean> {
        override fun createFromParcel(parcel: Parcel): ImageBean {
            return ImageBean(parcel)
        }

        override fun newArray(size: Int): Array<ImageBean?> {
            return arrayOfNulls(size)
        }
    }


}
