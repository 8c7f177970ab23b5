/*
 * Serializable advert payload: one Content, a list of Content, and separate float, first, second
 * and third Content slots, each exposed only through getters. Content carries the fields of one
 * advert and lets callers change only format and vt. It derives a display time from the raw time
 * on request and reports item type 0 to multi-type adapters.
 */
package cn.pririrex.www.entities;

import cn.pririrex.www.utils.Common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AdvertInfo implements Serializable {
    private String _id;
    private Content content;
    private List<Content> list;
    private Content floatItem;
    private Content firstItem;
    private Content secondItem;
    private Content thirdItem;

    public String get_id() {
        return _id;
    }

    public Content getContent() {
        return content;
    }

    public List<Content> getList() {
        return list;
    }

    public Content getFloatItem() {
        return floatItem;
    }

    public Content getFirstItem() {
        return firstItem;
    }

    public Content getSecondItem() {
        return secondItem;
    }

    public Content getThirdItem() {
        return thirdItem;
    }

    /**
     * Because Java serialization needs every non-transient field to be serializable, an AdvertInfo
     * with a non-null app serializes only if AppEntity does too.
     */
    public static class Content implements MultiItemEntity, Serializable {
        private String aid;
        private int freq;
        private String format;
        private int vt;
        private String link;
        private String btnText;
        private String btnLogo;
        private String text;
        private String image;
        private String avatar;
        private String nickname;
        private String postTime;
        /**
         * getPostTime reads this as milliseconds since the epoch, as java.util.Date expects; the
         * default 0 maps to the epoch itself.
         */
        private long time;
        private String title;
        private String tag;
        private String afterClickImage;
        private AppEntity app;

        public String getAid() {
            return aid;
        }

        public int getFreq() {
            return freq;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getLink() {
            return link;
        }

        public String getBtnText() {
            return btnText;
        }

        public String getBtnLogo() {
            return btnLogo;
        }

        public String getText() {
            return text;
        }

        public String getImage() {
            return image;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * 格式化时间
         */
        public String getPostTime() {
            // Recomputed from time on every call and stored back into postTime, so any postTime
            // value loaded with the object is replaced by the formatted time.
            postTime = Common.getTimeFormatText(new Date(time));
            return postTime;
        }

        public long getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public int getVt() {
            return vt;
        }

        public void setVt(int vt) {
            this.vt = vt;
        }

        public AppEntity getApp() {
            return app;
        }

        public String getAfterClickImage() {
            return afterClickImage;
        }

        @Override
        public int getItemType() {
            // Always 0, so every Content falls into the same adapter view type whatever its format
            // or vt.
            return 0;
        }
    }
}
