/*
 * Holds no state; a subclass calls super(in) and then reads its own fields from the Parcel in the
 * order it wrote them.
 */
package cn.pririrex.www.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the trend chart data, handed to the trend fragments as a Parcelable.
 */
public abstract class TrendBaseInfo implements Parcelable {

    protected TrendBaseInfo() {
    }

    protected TrendBaseInfo(Parcel in) {
    }
}
