/*
 * Carries one image row's metadata across Parcel boundaries. The secondary constructor must read
 * fields in exactly the order and types that writeToParcel writes them: string, string, long, int,
 * int, string, long. Only path and dateAdded are public; the rest stay private.
 */
package com.elbeza.common.screenshot

import android.os.Parcel
import android.os.Parcelable

class ScreentShotInfo(private var bucketDisplayName: String? = null,//文件夹名称
                      var path: String? = null,          //截屏地址
                      private var size: Long = 0,                //大小
                      private var width: Int = 0,          //宽度
                      private var height: Int = 0,         //高度
                      private var mimeType: String? = null, //类型
                      var dateAdded: Long = 0
                    )
: Parcelable {
    /**
     * Reads in the same order as writeToParcel; swapping any two reads shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong()
    )



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucketDisplayName)
        parcel.writeString(path)
        parcel.writeLong(size)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(mimeType)
        parcel.writeLong(dateAdded)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ScreentShotInfo> {
        override fun createFromParcel(parcel: Parcel): ScreentShotInfo {
            return ScreentShotInfo(parcel)
        }

        override fun newArray(size: Int): Array<ScreentShotInfo?> {
            return arrayOfNulls(size)
        }
    }
}
