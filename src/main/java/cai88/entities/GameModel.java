/*
 * Describes one lottery game for a selectable game list and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the same eleven fields
 * in the same order, storing booleans as single bytes. cls and chartCls are left out, so a copy
 * read back from a Parcel has them null. clone returns a shallow copy that shares its strings and
 * Class references with the original.
 */
package cai88.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class GameModel implements Parcelable, Cloneable {
    // 游戏编号
    public String gameCode;
    // 游戏名称
    public String gameName;
    /**
     * 开奖状态
     */
    public int st;

    // 图片(开售)
    public int picResource;
    // 图片(未开售)
    public int picResourceUnsale;

    // 玩法
    public String wanFa;
    // 是否高频
    public boolean isGaoPin;
    /**
     * 彩票类型
     */
    public int lotteryType;

    /**
     * 是否置顶
     */
    public boolean intop = false;


    /**
     * 结束时间
     */
    public String endTime;

    /**
     * 是否选中
     */
    public boolean isSelected = false;

    public Class<?> cls;

    public Class<?> chartCls;

    public GameModel() {
    }

    public GameModel(String gameCode, String gameName) {
        this.gameCode = gameCode;
        this.gameName = gameName;
    }

    public GameModel(String gameCode, String gameName, int picResource) {
        this.gameCode = gameCode;
        this.gameName = gameName;
        this.picResource = picResource;
    }

    /**
     * Reads must mirror writeToParcel exactly: a Parcel carries no field names, so reordering or
     * skipping one read shifts every later value into the wrong field.
     */
    protected GameModel(Parcel in) {
        gameCode = in.readString();
        gameName = in.readString();
        picResource = in.readInt();
        picResourceUnsale = in.readInt();
        wanFa = in.readString();
        // Any non-zero byte reads as true, and writeToParcel writes only 0 or 1.
        isGaoPin = in.readByte() != 0;
        lotteryType = in.readInt();
        intop = in.readByte() != 0;
        endTime = in.readString();
        st = in.readInt();
        isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the written fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameCode);
        dest.writeString(gameName);
        dest.writeInt(picResource);
        dest.writeInt(picResourceUnsale);
        dest.writeString(wanFa);
        dest.writeByte((byte) (isGaoPin ? 1 : 0));
        dest.writeInt(lotteryType);
        dest.writeByte((byte) (intop ? 1 : 0));
        dest.writeString(endTime);
        dest.writeInt(st);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR to rebuild GameModel objects and arrays from a Parcel;
     * newArray only allocates slots, which start null.
     */
    public static final Creator<GameModel> CREATOR = new Creator<GameModel>() {
        @Override
        public GameModel createFromParcel(Parcel in) {
            return new GameModel(in);
        }

        @Override
        public GameModel[] newArray(int size) {
            return new GameModel[size];
        }
    };

    @Override
    public Object clone() {
        GameModel gameModel = null;
        try {
            // This succeeds because the class implements Cloneable; the copy is made field by
            // field, so both objects point at the same String and Class instances.
            gameModel = (GameModel)super.clone();
        } catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // This is null only if the catch above ran.
        return gameModel;
    }
}
