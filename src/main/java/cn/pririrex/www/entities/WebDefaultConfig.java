/*
 * These are compile-time String constants, so the compiler copies each value into the code that
 * uses it. They can also appear where Java needs a constant expression, such as an annotation
 * value.
 */
package cn.pririrex.www.entities;

/**
 * The app's server hosts, without a trailing slash (callers append "/api/" and the like); STAT
 * ends with "/" because it is used as a Retrofit base URL as it stands.
 */
public class WebDefaultConfig {

    /**
     * Each host is its own constant; adding a trailing slash to one would change every URL built
     * from it, so host + "/api/" would gain a double slash.
     */
    public static final String WEB = "https://www.sports.example";
    public static final String DC = "https://dc.sports.example";
    public static final String COMMUNITY = "https://community.sports.example";
    public static final String COMMENT = "https://comment.sports.example";
    public static final String DF = "https://df.sports.example";
    public static final String SETTING = "https://setting.sports.example";
    public static final String AUTH = "https://auth.sports.example";
    public static final String LIVE = "https://live.sports.example";
    public static final String LIVE_API = "https://live-api.sports.example";
    public static final String PUSH = "https://push.sports.example";
    public static final String PAY = "https://pay.sports.example";
    public static final String GROUNDER = "https://grounder.sports.example";
    public static final String ARS = "https://ars.sports.example";
    public static final String CMS = "https://cms.sports.example";
    public static final String DAREN = "https://daren.sports.example";
    public static final String SPORT = "https://sport.sports.example";
    public static final String STAT = "https://stat.sports.example/";
}
