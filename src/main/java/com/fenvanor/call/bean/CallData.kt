/*
 * Mutable call state passed between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle fields in the same order: status, direction, channel name, zoom flag,
 * both user infos, call type. callChannel, muteState and speakerState are not parcelled, so they
 * come back as defaults. Enums travel as ordinals, so reordering CallStatus, CallDirect or
 * CallType changes how parcels decode.
 */
package com.fenvanor.call.bean

import android.os.Parcel
import android.os.Parcelable
import com.elbeza.common.config.GlobalConfigManager

/**
 *
 * 呼叫的数据
 *
 */
class CallData() : Parcelable {
    //通话状态
    var callStatus: CallStatus = CallStatus.IDLE
    var callChannel: CallChannel = CallChannel.NORMAL
    var callType: CallType = CallType.VIDEO_TYPE

    //拨打还是接听
    var direct: CallDirect? = null

    var rtcChannelName: String? = null

    var mIsZoomMode = false
        get() {
            return field
        }
        set(value) {
            // Every assignment also sets GlobalConfigManager's enabled flag, even when the value
            // is unchanged.
            GlobalConfigManager.getInstance().setEnabled(value)
            field = value
        }

    var meUserInfo: CallUserInfo? = null
    var otherUserInfo: CallUserInfo? = null

    // 麦克风状态
    var muteState: Boolean = false

    // 扬声器状态
    var speakerState: Boolean = false

    override fun toString(): String {
        return "CallData(callStatus=$callStatus, direct=$direct, rtcChannelName=$rtcChannelName, mIsZoomMode=$mIsZoomMode, meUserInfo=$meUserInfo, otherUserInfo=$otherUserInfo, callType=$callType)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(callStatus.ordinal)
        // -1 stands for a null direction, and the reader maps it back to null.
        parcel.writeInt(direct?.ordinal ?: -1)
        parcel.writeString(rtcChannelName)
        parcel.writeByte(if (mIsZoomMode) 1 else 0)
        parcel.writeParcelable(meUserInfo, flags)
        parcel.writeParcelable(otherUserInfo, flags)
        parcel.writeInt(callType.ordinal)
    }

    constructor(parcel: Parcel) : this() {
        callStatus = parcel.readInt().let {
            // callStatus is non-null, so the writer never emits -1 and IDLE is only a guard; an
            // ordinal out of range throws.
            if (it == -1) CallStatus.IDLE else CallStatus.values()[it]
        }
        direct = parcel.readInt().let {
            if (it == -1) null else CallDirect.values()[it]
        }
        rtcChannelName = parcel.readString()
        // This goes through the setter, so reading a parcel also pushes the zoom flag to
        // GlobalConfigManager.
        mIsZoomMode = parcel.readByte() != 0.toByte()
        meUserInfo = parcel.readParcelable(CallUserInfo::class.java.classLoader)
        otherUserInfo = parcel.readParcelable(CallUserInfo::class.java.classLoader)
        callType = parcel.readInt().let {
            if (it == -1) CallType.VIDEO_TYPE else CallType.values()[it]
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallData> {
        override fun createFromParcel(parcel: Parcel): CallData {
            return CallData(parcel)
        }

        override fun newArray(size: Int): Array<CallData?> {
            return arrayOfNulls(size)
        }
    }
}
