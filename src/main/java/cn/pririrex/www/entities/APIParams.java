/*
 * Holds the addresses as static final strings; some are complete, others are prefixes that callers
 * finish by appending an id, path or channel. Several are built from WebDefaultConfig, so changing
 * its base moves every page built on it at once. Nothing here builds or checks an address at run
 * time.
 */
package cn.pririrex.www.entities;

/**
 * Addresses the app opens or requests outside the Retrofit providers: API bases, image host and
 * web pages.
 */
public class APIParams {

    //主服务器接口，以 "/" 结尾
    public static final String MAIN_SERVER = WebDefaultConfig.DC + "/api/";
    //首页轮播图，后接渠道号
    public static final String INDEX = "index/banner/";
    //图片服务器，后接图片路径
    public static final String IMAGE_SERVER = "https://img.lottery.example/";

    //文章详情页，后接文章 id
    public static final String WEBSITE_CONTENT_PAGE = "https://lottery-portal.example/article/";
    //直播间内嵌网页，后接 类型/比赛id
    public static final String LIVE_ROOM_NESTED_URL = "https://sports-live.example/app/live/";
    //竞彩游戏（写 uid、utk cookie 的地址）
    public static final String VIPCBETGAME = "https://webapp.example/bet_game";
    //充值完成回跳
    public static final String CALLBACK_URL = "https://pay.webapp.example/callback";

    /**
     * Pages formed by appending a fixed path to WebDefaultConfig.WEB, taking whatever value that
     * base has when this class is initialised.
     */
    public static final String FEED_BACK = WebDefaultConfig.WEB + "/feedback";
    public static final String PRIVACY_URL = WebDefaultConfig.WEB + "/privacy";
    public static final String USER_PRIVACY_URL = WebDefaultConfig.WEB + "/privacy/user";
    public static final String LOTTERY_COLUMS = WebDefaultConfig.WEB + "/digit/columns";
    public static final String LOTTERY_POCK_NUM = WebDefaultConfig.WEB + "/digit/pick";
    public static final String JC_TOOLS = WebDefaultConfig.WEB + "/jc/tools";

    //竞彩商城
    public static final String MAIN_JCMALL = "https://jc.betting.example/mall";
    /**
     * The readme and buy pages sit on the same host as the mall.
     */
    public static final String JCMALL_README = "https://jc.betting.example/mall/readme";
    public static final String JC_BUY = "https://jc.betting.example/buy";

    //达人网页，以 "/" 结尾
    public static final String MAIN_DAREN = "https://picks.sports.example/";
    /**
     * Formed by appending to MAIN_DAREN, which relies on that constant ending in a slash.
     */
    public static final String DAREN_ENTER = MAIN_DAREN + "enter.html";

    //走势分析
    public static final String SSQ1_ANALYSE = "https://trend.example/ssq/analyse?fr=android";
    /**
     * One trend analysis page per game, each with the same fr=android query.
     */
    public static final String DLT_ANALYSE = "https://trend.example/dlt/analyse?fr=android";
    public static final String PL3_ANALYSE = "https://trend.example/pl3/analyse?fr=android";
    public static final String PL5_ANALYSE = "https://trend.example/pl5/analyse?fr=android";
    public static final String QXC_ANALYSE = "https://trend.example/qxc/analyse?fr=android";
    public static final String QLC_ANALYSE = "https://trend.example/qlc/analyse?fr=android";
    public static final String FC3D_ANALYSE = "https://trend.example/fc3d/analyse?fr=android";
}
