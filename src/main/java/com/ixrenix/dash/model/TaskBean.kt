/*
 * Holds one task's display, reward, step and timing data, and lets it cross Android process or
 * component boundaries as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. The CREATOR companion passes incoming
 * parcels to that constructor. Nullable lists, the single StepBean and finishTime are each written
 * as an int flag (1 present, 0 absent), followed by the payload only when the flag is 1.
 */
package com.ixrenix.dash.model

import android.os.Parcel
import android.os.Parcelable

data class TaskBean(
    val id: Int = 0,
    val name: String?,
    val offerId: Int = 0,
    val categoryId: Int = 0,
    val categoryName: String?,
    val link: String?,
    val icon: String?,
    val outline: String?,
    val richTextDesc: String?,
    val bundleId: String?,

    var clickId: String?,
    val expiredTime: Long,

    var showType: String?,
    // 新人任务资源包
    var prcRes: String?,

    var taskTag: String?,

    var taskTagPoint: Int = 0,
    val points: Int = 0,
    val type: Int = 1,
    // 是否是paypal或ctg grand区任务
    val gpBeta: Boolean = false,

    val environments: ArrayList<String>?,
    // 是否展示H5游戏任务发放积分，true-展示，false不展示
    val h5GameReward: Boolean = false,
    val trackingLink: String = "",

    val experienceDuration: Int = 0,
    val uploadInfoList: ArrayList<ImageBean>? = null,

    val offerType: Int = 0,
    val status: String?,
    var received: Boolean = false,
    // 推荐任务方案
    var recommendType: Int = 0,
    // 任务点击量
    var clickNum: String = "",
    // 小任务列表
    var taskStepList: List<StepBean>?,
    // 导流任务
    val richTaskStep: StepBean?,
    // 任务完成/领取奖励时间
    val finishTime: Long?,

    val stepTemplateType: Int = 0,
) : Parcelable {
    /**
     * Reads must match writeToParcel one for one in order and type, so a new field must be added
     * at the same position on both sides or every later value is misread. trackingLink and
     * clickNum are non-null properties, so they are read back with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.let {
            // Flag 0 becomes null, while an empty list is written as flag 1 with size 0 and comes
            // back as an empty list, so null and empty stay distinct.
            val hasList = it.readInt()
            if (hasList != 0) {
                val size = it.readInt()
                val list = ArrayList<ImageBean>(size)
                for (i in 0 until size) {
                    list.add(ImageBean.CREATOR.createFromParcel(it))
                }
                list
            } else {
                null
            }
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.let {
            // Uses the same flag, size and items layout as uploadInfoList, with each step decoded
            // by StepBean's own CREATOR.
            val has = it.readInt()
            if (has != 0) {
                val size = it.readInt()
                val list = ArrayList<StepBean>(size)
                for (i in 0 until size) {
                    list.add(StepBean.CREATOR.createFromParcel(it))
                }
                list
            } else {
                null
            }
        },
        parcel.let {
            // A single optional StepBean is a flag, then the object only when the flag is 1.
            val has = it.readInt()
            if (has != 0) {
                StepBean.CREATOR.createFromParcel(it)
            } else {
                null
            }
        },
        parcel.let {
            // The flag keeps null apart from a real 0. A null time writes only 0, while 0L writes
            // 1 and then 0L.
            val hasTime = it.readInt()
            if (hasTime != 0) {
                it.readLong()
            } else {
                null
            }
        },
        parcel.readInt(),
        )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(offerId)
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(link)
        parcel.writeString(icon)
        parcel.writeString(outline)
        parcel.writeString(richTextDesc)
        parcel.writeString(bundleId)
        parcel.writeString(clickId)
        parcel.writeLong(expiredTime)
        parcel.writeString(showType)
        parcel.writeString(prcRes)
        parcel.writeString(taskTag)
        parcel.writeInt(taskTagPoint)
        parcel.writeInt(points)
        parcel.writeInt(type)
        // Booleans travel as ints and are restored with != 0, so any nonzero value reads as true.
        parcel.writeInt(if (gpBeta) 1 else 0)
        // writeStringList pairs with createStringArrayList in the constructor, and that pair
        // carries a null list through as null.
        parcel.writeStringList(environments)
        parcel.writeInt(if (h5GameReward) 1 else 0)
        parcel.writeString(trackingLink)
        parcel.writeInt(experienceDuration)
        // uploadInfoList is a val, so it smart-casts after the null check.
        if (uploadInfoList != null) {
            parcel.writeInt(1)
            parcel.writeInt(uploadInfoList.size)
            uploadInfoList.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(offerType)
        parcel.writeString(status)
        parcel.writeInt(if (received) 1 else 0)
        parcel.writeInt(recommendType)
        parcel.writeString(clickNum)
        if (taskStepList != null) {
            parcel.writeInt(1)
            // taskStepList is a var, which blocks the smart cast, so !! is used after the null
            // check.
            parcel.writeInt(taskStepList!!.size)
            taskStepList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }

        if (richTaskStep != null) {
            parcel.writeInt(1)
            richTaskStep.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // finishTime is a val, so it smart-casts to Long for writeLong.
        if (finishTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(finishTime)
        } else {
            parcel.writeInt(0)
        }
        // Written last because the constructor reads it last.
        parcel.writeInt(stepTemplateType)
    }

    /**
     * Returns 0 because the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field, so this companion object keeps
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<TaskBean> {
        override fun createFromParcel(parcel: Parcel): TaskBean {
            return TaskBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<TaskBean?> {
            return arrayOfNulls(size)
        }
    }
}
