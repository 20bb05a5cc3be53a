/*
 * A Parcelable description of one call participant: nickname, user id, RTC uid and token, avatar
 * and gender. writeToParcel and the Parcel constructor use the same field order, so a new field
 * has to be added to both. The avatar getter strips a suffix through CommonUtils on every read and
 * stores the result.
 */
package com.fenvanor.call.bean

import android.os.Parcel
import android.os.Parcelable
import com.elbeza.common.bean.ElbeZaGender
import com.elbeza.common.config.AppConfig
import com.elbeza.common.utils.CommonUtils

class CallUserInfo() : Parcelable {
    var nickname: String?=null   //昵称
    var userId: String?=null
    var rtcUid: Long=0
    var avatar: String? = null
        get() {
            // Because the result is stored back, the stripped avatar is what gets parcelled and
            // what getBlurAvatar appends to.
            field = CommonUtils.removeDtSuffix(field)
            return field
        }
    var rtcToken: String?=null
    /**
     * Defaults to the male value until it is set or read from a parcel.
     */
    var gender:Int= ElbeZaGender.MALE.value

    fun getBlurAvatar(): String {
        // A null avatar gives an empty string rather than the blur suffix on its own.
        return avatar?.let { "${it}${AppConfig.BLUR_IMAGE_URL}" } ?: ""
    }

    override fun toString(): String {
        return "CallUserInfo(nickname=$nickname, userId=$userId, rtcUid=$rtcUid, avatar=$avatar, rtcToken=$rtcToken, gender=$gender)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(userId)
        parcel.writeLong(rtcUid)
        parcel.writeString(avatar)
        parcel.writeString(rtcToken)
        parcel.writeInt(gender)
    }

    constructor(parcel: Parcel) : this() {
        nickname = parcel.readString()
        userId = parcel.readString()
        rtcUid = parcel.readLong()
        avatar = parcel.readString()
        rtcToken = parcel.readString()
        gender = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallUserInfo> {
        override fun createFromParcel(parcel: Parcel): CallUserInfo {
            return CallUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<CallUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
