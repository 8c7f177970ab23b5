/*
 * Describes one navigation entry by _id, name, favicon, cycle, feature, introduction and playCode,
 * plus nested Platform and Score objects. All fields are read-only, and platform or score may be
 * null, so calling getPlatform().getMb() or getScore().getOverall() needs a null check first.
 */
package cn.pririrex.www.entities;

/**
 * A game or website of the navigation lists.
 */
public class NavigationInfo {
    private String _id;
    private String name;
    private String favicon;
    private String cycle;
    private String feature;
    private String introduction;
    private String playCode;
    private Platform platform;
    private Score score;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getFavicon() {
        return favicon;
    }

    public String getCycle() {
        return cycle;
    }

    public String getFeature() {
        return feature;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPlayCode() {
        return playCode;
    }

    public Platform getPlatform() {
        return platform;
    }

    public Score getScore() {
        return score;
    }

    /**
     * The site's mobile address.
     */
    public static class Platform {
        private String mb;

        public String getMb() {
            return mb;
        }
    }

    public static class Score {
        /**
         * overall is a string, so comparing or sorting by it needs parsing first.
         */
        private String overall;

        public String getOverall() {
            return overall;
        }
    }
}
