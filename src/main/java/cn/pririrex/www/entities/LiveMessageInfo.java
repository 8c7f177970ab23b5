/*
 * Models a chat or live message and maps its type t to an adapter view type through getItemType.
 * Subclasses widen the set of kept types by overriding isSupportedType. The body sits in the
 * nested ContentEntity, which reuses the LiveBetInfo selection type for bets. Only t and c have
 * setters, so a message built locally is made by setting those two.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A message of the live or chat stream. t is the server's message type, which is also the list
 * view type.
 */
public class LiveMessageInfo extends LiveMessageBaseInfo implements MultiItemEntity {
    private int i;
    /**
     * t defaults to 0 when absent, which getItemType turns into view type 106.
     */
    private int t;
    private String n;
    private String un;
    private String d;
    private String vid;
    private ContentEntity c;

    public int getI() {
        return i;
    }

    public void setT(int t) {
        this.t = t;
    }

    public String getN() {
        return n;
    }

    public String getUn() {
        return un;
    }

    public String getD() {
        return d;
    }

    public String getVid() {
        return vid;
    }

    public ContentEntity getC() {
        return c;
    }

    public void setC(ContentEntity c) {
        this.c = c;
    }

    /**
     * Locally made items carry no type: they show the hint in c.m (106), or the appointment entry
     * when t is -2 (107). Server types without a layout fall back to 101, "not supported".
     */
    @Override
    public int getItemType() {
        // Worked cases: t 0 gives 106, t -2 gives 107, t 103 stays 103, and t 200 or -5 gives 101.
        if (t == 0) return 106;
        if (t == -2) return 107;
        return isSupportedType(t) ? t : 101;
    }

    /**
     * The range is inclusive, 100 to 105. It is protected so LiveRoomMessageInfo can add its own
     * range while keeping this one.
     */
    protected boolean isSupportedType(int type) {
        return type >= 100 && type <= 105;
    }

    /**
     * The body of a message: text (m), colour (h), link (l), image (i/t, format f), a native
     * action (sdk) or a bet (selections).
     */
    public static class ContentEntity {
        private String m;
        private String h;
        private String l;
        private String i;
        private String t;
        private String f;
        private AppEntity sdk;
        private String id;
        private String title;
        private String betType;
        private List<LiveBetInfo.ListEntity.SelectionsEntity> selections;

        public String getM() {
            return m;
        }

        /**
         * Lets a locally built message set its text after creation; the other content fields have
         * no setters.
         */
        public void setM(String m) {
            this.m = m;
        }

        public String getH() {
            return h;
        }

        public String getL() {
            return l;
        }

        public String getI() {
            return i;
        }

        public String getT() {
            return t;
        }

        public String getF() {
            return f;
        }

        public AppEntity getSdk() {
            return sdk;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBetType() {
            return betType;
        }

        public List<LiveBetInfo.ListEntity.SelectionsEntity> getSelections() {
            return selections;
        }
    }
}
