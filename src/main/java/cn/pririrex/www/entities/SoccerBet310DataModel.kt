/*
 * Models one soccer match for a 310 bet list: order number, team names, pictures, time, odds,
 * league and six mutable pick flags. It implements Parcelable by hand. writeToParcel and the
 * Parcel constructor must read and write the same fields in the same order. The CREATOR companion
 * rebuilds instances from a Parcel.
 */
package cn.pririrex.www.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * 足球Model
 */

data class SoccerBet310DataModel(
        var seq: Int,               // 排序号
        var homepic: String?,       // 主队头像
        var guestpic: String?,      // 客队头像
        val hometeam: String?,      // 主队名
        val guestteam: String?,     // 客队名
        val matchtime: String?,     // 时间
        val odds: String?,          // 赔率
        val leaguename: String?,    // 联赛名
        var win: Boolean,
        var draw: Boolean,
        var lose: Boolean,
        var win9: Boolean,
        var draw9: Boolean,
        var lose9: Boolean
) : Parcelable {
    /**
     * Reads one int, then seven nullable strings, then six bytes, matching writeToParcel. Any byte
     * other than 0 becomes true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()) {
    }

    /**
     * The order of these writes is the format. To add or reorder a property, change this method
     * and the Parcel constructor together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(seq)
        parcel.writeString(homepic)
        parcel.writeString(guestpic)
        parcel.writeString(hometeam)
        parcel.writeString(guestteam)
        parcel.writeString(matchtime)
        parcel.writeString(odds)
        parcel.writeString(leaguename)
        // Each flag is written as one byte, 1 for true and 0 for false. For example, win=true and
        // draw=false write the bytes 1 and then 0.
        parcel.writeByte(if (win) 1 else 0)
        parcel.writeByte(if (draw) 1 else 0)
        parcel.writeByte(if (lose) 1 else 0)
        parcel.writeByte(if (win9) 1 else 0)
        parcel.writeByte(if (draw9) 1 else 0)
        parcel.writeByte(if (lose9) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR, so Java sees a static CREATOR field of the
     * Parcelable.Creator type that the Android framework looks for.
     */
    companion object CREATOR : Parcelable.Creator<SoccerBet310DataModel> {
        override fun createFromParcel(parcel: Parcel): SoccerBet310DataModel {
            return SoccerBet310DataModel(parcel)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<SoccerBet310DataModel?> {
            return arrayOfNulls(size)
        }
    }

}
