/*
 * Public-field record for one ranked user entry. It can be built empty, from a nickname alone, or
 * from nickname, playcode and type.
 */
package cai88.entities;

public class HotmasterModel {

    public String nickname;

    public String remark;
    public String stat;
    public float bonus;
    public String type;
    public String playcode;
    /**
     * 连几串
     */
    public int level;
    public String pic;
    public String gamename;
    public String memberid;
    public int paycount;
    public long paymaxid;
    public boolean special;
    /**
     * IndexBySprotteryModel uses this constructor to build the trailing "更多" placeholder row, so
     * every other field keeps its default.
     */
    public HotmasterModel(String nickname) {
        this.nickname = nickname;
    }
    public HotmasterModel() {
    }
    public HotmasterModel(String nickname, String playcode, String type) {
        this.nickname = nickname;
        this.playcode = playcode;
        this.type = type;
    }
}
