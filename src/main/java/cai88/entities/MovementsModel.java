/*
 * Read-only: private fields exposed by getters only; getExtra may return null, which
 * MovementsListAdapter checks before listing the links.
 */
package cai88.entities;

import java.util.List;

/**
 * An entry of the trend "movements" list.
 */
public class MovementsModel {
    private String t;
    private List<ExtraModel> extra;

    public String getT() {
        return t;
    }

    public List<ExtraModel> getExtra() {
        return extra;
    }

    /**
     * A link of a movements entry: its text and the url it opens.
     */
    public static class ExtraModel {
        private String t;
        private String url;

        public String getT() {
            return t;
        }

        public String getUrl() {
            return url;
        }
    }
}
