package com.ixrenix.dash.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Step record that can be sent between Android components through a Parcel: writeToParcel lays out
 * every property in constructor order, and Creator reads them back in that same order.
 */
data class StepBean(
    var stepId: Int = 0,
    val taskId: Int = 0,
    val sortIndex: Int = 0,
    var points: Int = 0,
    val stepType: Int = 1,
    var stepStatus: Int = 0,
    val needPostback: Boolean = false,
    var trackLink: String = "",
    var stepName: String = "",
    var stepDesc: String = "",
    var offerType: Int = 0,
    val tips: String = "",
    var readyStart: Boolean = true,
    var nextClickTime: String = "",
    var nextTime: Long = 0,
    var packageName: String = "",
    var openSystemWebView: Boolean = false,// true 使用系统浏览器 false 使用webview
    var experienceDuration: Int = 0, // 体验时长 
    var clickId: String = "",
    var useTime: Int = 0, // 试用时长
    var prcNum: Int = 0, //是否上传PRC	  0-不是 大于1 需要上传的个数
    var uploadEvent: Boolean = false,
    var uploadDesc: String = "",
    var uploadPrcs: MutableList<String> = mutableListOf(),
    var prcUrls: ArrayList<String> = arrayListOf(),
    var uploadInfoList: ArrayList<ImageBean>? = null,
    var stepTemplateType: Int = 0,
    var isLast:Boolean = false,
    var previousIsCompleted:Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written by position with no tag, so this sequence must match the reads in
     * createFromParcel exactly; adding, removing or reordering one field shifts every field after
     * it. Booleans go out as ints, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stepId)
        parcel.writeInt(taskId)
        parcel.writeInt(sortIndex)
        parcel.writeInt(points)
        parcel.writeInt(stepType)
        parcel.writeInt(stepStatus)
        parcel.writeInt(if (needPostback) 1 else 0)
        parcel.writeString(trackLink)
        parcel.writeString(stepName)
        parcel.writeString(stepDesc)
        parcel.writeInt(offerType)
        parcel.writeString(tips)
        parcel.writeInt(if (readyStart) 1 else 0)
        parcel.writeString(nextClickTime)
        parcel.writeLong(nextTime)
        parcel.writeString(packageName)
        parcel.writeInt(if (openSystemWebView) 1 else 0)
        parcel.writeInt(experienceDuration)
        parcel.writeString(clickId)
        parcel.writeInt(useTime)
        parcel.writeInt(prcNum)
        parcel.writeInt(if (uploadEvent) 1 else 0)
        parcel.writeString(uploadDesc)
        // Both string lists use writeStringList and are read back with createStringArrayList, so
        // uploadPrcs comes back as an ArrayList.
        parcel.writeStringList(uploadPrcs)
        parcel.writeStringList(prcUrls)
        // A nullable list is written as a presence flag first. For example, a two-element list
        // writes 1, then 2, then two ImageBean records.
        if (uploadInfoList != null) {
            parcel.writeInt(1)
            parcel.writeInt(uploadInfoList!!.size)
            for (i in uploadInfoList!!.indices) {
                // Each ImageBean writes its own fields, and the reader decodes them with
                // ImageBean.CREATOR, so both must follow the same layout.
                uploadInfoList!![i].writeToParcel(parcel, flags)
            }
        } else {
            // Zero marks a null list, and no size follows it.
            parcel.writeInt(0)
        }
        parcel.writeInt(stepTemplateType)
        parcel.writeInt(if (isLast) 1 else 0)
        parcel.writeInt(if (previousIsCompleted) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on StepBean, which is where the Android
         * Parcelable mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StepBean> = Creator()
    }

    class Creator : Parcelable.Creator<StepBean> {
        /**
         * Arguments are passed by position in constructor order. The not-null assertions on
         * readString hold because every string property is non-null and was written as such.
         */
        override fun createFromParcel(parcel: Parcel): StepBean {
            return StepBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) {
                    // A zero flag means the writer stored null and wrote nothing else for this
                    // list.
                    null
                } else {
                    // The size read here tells how many ImageBean records follow before
                    // stepTemplateType.
                    val size = parcel.readInt()
                    val list = arrayListOf<ImageBean>()
                    for (i in 0 until size) {
                        list.add(ImageBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StepBean?> {
            // Returns an array of the requested length with every slot null.
            return arrayOfNulls(size)
        }
    }
}
