/*
 * Carries a viewer request as one Serializable object, so it can travel in a single intent extra,
 * nested ImageInfo list included. Its fields are plain getters and setters with no checks, so
 * datas may be null and index may hold any int, and the viewer guards against both.
 */
package cn.pririrex.www.functions.image_browser;

import java.io.Serializable;
import java.util.List;

/**
 * What NewImageBrowserActivity shows: the images, the one to open first, and whether sharing is
 * hidden.
 */
public class NewImageDataInfo implements Serializable {
    /**
     * May be null when the sender sets none; the viewer then shows no images.
     */
    private List<ImageInfo> datas;
    /**
     * Start position; the viewer clamps it, so a negative value opens the first image and a value
     * that is too large opens the last.
     */
    private int index;
    private boolean hideShare;

    public List<ImageInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<ImageInfo> datas) {
        this.datas = datas;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isHideShare() {
        return hideShare;
    }

    public void setHideShare(boolean hideShare) {
        this.hideShare = hideShare;
    }

    /**
     * shareInfo is typed Object, so whatever it holds must itself be Serializable, or serializing
     * the whole info throws NotSerializableException.
     */
    public static class ImageInfo implements Serializable {
        /**
         * Raw image reference; the viewer passes it through Common.AnalyseImageURL before loading.
         */
        private String image;
        private String format;
        private String preview;
        private String title;
        private String section;
        private Object shareInfo;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public Object getShareInfo() {
            return shareInfo;
        }

        public void setShareInfo(Object shareInfo) {
            this.shareInfo = shareInfo;
        }
    }
}
