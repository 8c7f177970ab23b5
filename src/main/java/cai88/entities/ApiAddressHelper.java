/*
 * Builds the addresses the app requests from its back-end and web servers. Base hosts sit in
 * static fields. Most methods pass an action name to urlWhitParam, which joins it to the current
 * SERVERHOST with a ".action" suffix and a millisecond timestamp query. From newDetails on,
 * methods instead hand full addresses under the news, data and MURL_CAIQUAN_API hosts to
 * addressWhitParam. SERVERHOST is read again on each call, but every MURL_* string is concatenated
 * once when the class initialises, so later changes to a base field do not reach fields already
 * built from it.
 */
package cai88.entities;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ApiAddressHelper {
    /**
     * Ends in a slash, so urlWhitParam can append an action name directly; SERVERHOST starts out
     * equal to this value.
     */
    public static final String SERVERHOST_FORMAL = "https://v2.betting.example/api/";
    public static final String SERVERHOST_TEST = "http://mock.sportslottery.example/api/";
    /**
     * Not final, so any code may reassign it, and because urlWhitParam reads it on each call,
     * every action URL built afterwards uses the new host. Only those action URLs follow it; the
     * MURL_* fields and getMurlHost ignore it.
     */
    public static String SERVERHOST = SERVERHOST_FORMAL;

    /**
     * getMurlHost returns MURLHOST_FORMAL, not this value, so the page addresses below never use
     * it.
     */
    public final static String MURLHOST_TEST = "http://m.mock.sportslottery.example/";
    public final static String MURLHOST_FORMAL = "https://m.sportslottery.example/";
    /**
     * Not final, yet the next two fields copy its value during class initialisation, which runs in
     * textual order; it must stay declared above them, and reassigning it later leaves them
     * unchanged.
     */
    public static String MURL_DATA = "https://data.sportslottery.example/";
    public static String MURL_DATA_API = MURL_DATA + "api/";
    public static String MURL_DATA_MOCK_API = MURL_DATA + "mock/api/";
    public static String MURL_NEWS = "https://news.sportslottery.example/";
    public static String MURL_NEWS_API = MURL_NEWS + "api/";

    /**
     * getMurlHost is called here during class initialisation; that works because it returns
     * MURLHOST_FORMAL, a compile-time constant already in place, so this field becomes
     * MURLHOST_FORMAL followed by chart/index.html.
     */
    public static String MURL_CHART = getMurlHost() + "chart/index.html";
    public static String MURL_WORLDCUP = getMurlHost() + "worldcup/";
    public static String MURL_SPORTTERYDATA = getMurlHost() + "res/sportterydata.html";
    public static String MURL_BASKETBALLDATA = getMurlHost() + "common/basketballdata.html";
    public static String MURL_POINTS = getMurlHost() + "user/points.html";
    public static String MURL_PACKAGESSQ = getMurlHost() + "package/ssq.html";
    public static String MURL_PACKAGEDLT = getMurlHost() + "package/dlt.html";
    public static String MURL_ALLOMISSION = getMurlHost() + "common/allmissing.html";
    public static String MURL_NEWSDETAIL = getMurlHost() + "news/detail.html";
    public static String MURL_AMATCH = getMurlHost() + "amatch/index.html";
    /**
     * This address already carries a query string, so any extra parameter must be joined with '&',
     * not '?'.
     */
    public static String MURL_HEMAIZHANJI = getMurlHost() + "help/detail.html?nid=24157";
    public static String MURL_HEMAICOOPRECORD = getMurlHost() + "coop/record.html";
    public static String MURL_HEMAIFOLLOW = getMurlHost() + "coop/follow.html";
    public static String MURL_HEMAIFOLLOWRECORD = getMurlHost() + "user/followRecord.html";
    public static String MURL_JJC_BIFEN = getMurlHost() + "worldcup/bifen.html";
    public static String MURL_FIND = getMurlHost() + "common/faxian.html";
    public static String MURL_JIQIAOZHIXING = getMurlHost() + "knack/share.html";
    /**
     * Built from MURL_NEWS rather than getMurlHost, so these two list pages sit on the news host.
     */
    public static String MURL_NEWS_JINGZU = MURL_NEWS + "list_19_1.html";
    public static String MURL_NEWS_JINGLAN = MURL_NEWS + "list_27_1.html";

    /**
     * Spelled out in full instead of built from getMurlHost; its host part matches MURLHOST_FORMAL
     * but would not follow a change made inside getMurlHost.
     */
    public static String MURL_NEWS_COOP = "https://m.sportslottery.example/help/coop.html";
    public static String MURL_NEWS_BONUS = "https://m.sportslottery.example/bonus/latest.html";

    /**
     * MURL_CAIQUAN_API and MURL_CAIQUAN_MASTER below are derived from this field at class
     * initialisation, in declaration order.
     */
    public static String MURL_CAIQUAN_6 = "https://6.sportslottery.example/";
    public static String MURL_CAIQUAN_API = MURL_CAIQUAN_6 + "api/";
    /**
     * Outer address that askPerfessor appends its memberid and url parameters to.
     */
    public static String MURL_CAIQUAN_MASTER = MURL_CAIQUAN_API + "masterentry.action";

    public static String MURL_CAIQUAN_C = "https://c.sportslottery.example/";
    /**
     * Inner page that askPerfessor encodes and wraps inside the MURL_CAIQUAN_MASTER address.
     */
    public static String MURL_CAIQUAN_C_EXPORT = MURL_CAIQUAN_C + "expert.html";

    public static final String DR310HOST = "https://tipster.example/";

    /**
     * Returns MURL_CAIQUAN_MASTER with two query parameters: memberid, holding accessToken as
     * given, and url, holding MURL_CAIQUAN_C_EXPORT + "?id=" + accessToken in encoded form. For
     * token abc, the url value ends in %3Fid%3Dabc, and its ':' and '/' characters become %3A and
     * %2F, so its '?', '=' and '&' cannot split the outer query.
     */
    public static String askPerfessor(String accessToken){
        String destUrl = MURL_CAIQUAN_C_EXPORT + "?id=" + accessToken;
        String encodeUrl = "";
        try {
            // URLEncoder applies form encoding, so a space in the token becomes '+'. Every Java
            // platform must support UTF-8, so the catch is not expected to run; if it did,
            // encodeUrl would stay empty and the result would end in "&url=".
            encodeUrl = URLEncoder.encode(destUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return MURL_CAIQUAN_MASTER + "?memberid=" + accessToken + "&url=" + encodeUrl;
    }

    /**
     * Always returns MURLHOST_FORMAL, whatever SERVERHOST holds; several static fields call it
     * while the class initialises.
     */
    public static String getMurlHost() {
        return MURLHOST_FORMAL;
    }

    /**
     * Joins SERVERHOST, the action name, ".action" and a query parameter r set to the current
     * epoch milliseconds; for "login" the result is SERVERHOST + "login.action?r=" followed by
     * those digits. The query is already open, so callers must add further parameters with '&'.
     * Because r changes every millisecond, URLs built at different moments never match.
     */
    private static String urlWhitParam(String action) {
        return SERVERHOST + action + ".action" + "?r=" + System.currentTimeMillis();
    }

    /**
     * Adds the same timestamp suffix as urlWhitParam, but to a complete address and without
     * ".action"; the address must not already contain '?', or the result would hold two.
     */
    private static String addressWhitParam(String address) {
        return address + "?r=" + System.currentTimeMillis();
    }

    public static String loginUrl() {
        return urlWhitParam("login");
    }

    public static String registerUrl() {
        return urlWhitParam("register");
    }

    public static String modifypasswordUrl() {
        return urlWhitParam("modifypassword");
    }

    public static String modifynicknameUrl() {
        return urlWhitParam("modifynickname");
    }

    public static String getuserDetailUrl() {
        return urlWhitParam("getuserdetail");
    }

    public static String identityconfirm() {
        return urlWhitParam("identityconfirm");
    }

    public static String bankbind() {
        return urlWhitParam("bankbind");
    }

    public static String moneyListUrl() {
        return urlWhitParam("moneylist");
    }

    public static String chonzhiListUrl() {
        return urlWhitParam("rechargelist");
    }

    public static String tikuanListUrl() {
        return urlWhitParam("withdrawlist");
    }

    public static String lotteryListUrl() {
        return urlWhitParam("lotterylist");
    }

    public static String prizecenterUrl() {
        return urlWhitParam("prizecenter");
    }

    public static String historyOpenUrl() {
        // Maps to the action named "list"; action names go into the URL exactly as written,
        // including case.
        return urlWhitParam("list");
    }

    public static String historyOpenUrl4JcJzJl() {
        // The action name here, SportteryPrize, differs from the method name.
        return urlWhitParam("SportteryPrize");
    }

    public static String SinglePrize(){
        return urlWhitParam("SinglePrize");
    }

    public static String clientportalUrl() {
        return urlWhitParam("clientportal");
    }

    public static String pay() {
        return urlWhitParam("pay");
    }

    public static String getCurrentGameData() {
        return urlWhitParam("getgame");
    }

    public static String bet() {
        return urlWhitParam("bet");
    }

    public static String orderDetail() {
        // orderDetail requests the "lottery" action, not one named after the method.
        return urlWhitParam("lottery");
    }

    public static String returnCharge() {
        return urlWhitParam("returncharge");
    }

    public static String returnCharge2() {
        // A separate action from returnCharge above, so the two methods build different URLs.
        return urlWhitParam("returncharge2");
    }

    public static String forgetpwd() {
        return urlWhitParam("forgetpwd");
    }

    public static String feedback() {
        // feedback maps to the "Reply" action, and feedbacklist below maps to "PushList".
        return urlWhitParam("Reply");
    }

    public static String feedbacklist() {
        return urlWhitParam("PushList");
    }

    public static String clearfeedback() {
        return urlWhitParam("clearfeedback");
    }

    public static String inroom() {
        return urlWhitParam("inroom");
    }

    public static String outroom() {
        return urlWhitParam("outroom");
    }

    public static String version() {
        return urlWhitParam("version");
    }

    public static String issueamountlist() {
        return urlWhitParam("issueamountlist");
    }

    public static String issueamount() {
        return urlWhitParam("issueamount");
    }

    public static String issueamountpreview2() {
        return urlWhitParam("issueamountpreview2");
    }

    public static String jifenchange() {
        // jifenchange requests the "points" action.
        return urlWhitParam("points");
    }

    public static String stopZhuiqi() {
        // stopZhuiqi requests the "StopIssueAmount" action.
        return urlWhitParam("StopIssueAmount");
    }

    public static String GiftCenter() {
        return urlWhitParam("GiftCenter");
    }

    public static String notifyUrl() {
        // notifyUrl requests the "push" action.
        return urlWhitParam("push");
    }

    public static String Bind() {
        return urlWhitParam("Bind");
    }

    public static String PartnerLogin() {
        return urlWhitParam("PartnerLogin");
    }

    public static String Omission() {
        return urlWhitParam("Omission");
    }

    public static String details() {
        return urlWhitParam("details");
    }

    public static String MemberCreditCard() {
        return urlWhitParam("MemberCreditCard");
    }

    public static String orderlist() {
        return urlWhitParam("orderlist");
    }

    public static String coophall() {
        return urlWhitParam("coophall");
    }

    public static String coop() {
        // coop returns the coop2 action URL, and order below returns order2.
        return urlWhitParam("coop2");
    }

    public static String cooppreview2() {
        return urlWhitParam("cooppreview2");
    }

    public static String coopfollow() {
        return urlWhitParam("coopfollow");
    }

    public static String coopFloorAdd() {
        return urlWhitParam("CoopFloorAdd");
    }

    public static String coopadd() {
        return urlWhitParam("coopadd");
    }


    public static String order() {
        return urlWhitParam("order2");
    }

    public static String ColdHotCode() {
        return urlWhitParam("ColdHotCode");
    }

    public static String Banks() {
        return urlWhitParam("Banks");
    }

    public static String Banks2() {
        return urlWhitParam("Banks2");
    }

    public static String BankToDefault() {
        return urlWhitParam("BankToDefault");
    }

    public static String BankDelete() {
        return urlWhitParam("BankDelete");
    }

    public static String PushBinding() {
        return urlWhitParam("PushBinding");
    }

    public static String Exit() {
        return urlWhitParam("Exit");
    }

    public static String GetPushMessageConfig() {
        return urlWhitParam("GetPushMessageConfig");
    }

    public static String SetPushMessageConfig() {
        return urlWhitParam("SetPushMessageConfig");
    }

    public static String SetClientPushConfig() {
        return urlWhitParam("SetClientPushConfig");
    }

    public static String ClientPushConfig() {
        return urlWhitParam("ClientPushConfig");
    }

    public static String Recharge() {
        return urlWhitParam("Recharge");
    }

    public static String CreditCardDelete() {
        return urlWhitParam("CreditCardDelete");
    }

    public static String HideOrderWithBatch() {
        // The action name is all lower case here, though the method name is mixed case.
        return urlWhitParam("hideorderwithbatch");
    }

    public static String OmissionData() {
        return urlWhitParam("OmissionData");
    }

    public static String OmissionSingle() {
        return urlWhitParam("OmissionSingle");
    }

    public static String proxy() {
        return urlWhitParam("proxy");
    }

    public static String proxyinsync() {
        return urlWhitParam("proxyinsync");
    }

    public static String hdlist() {
        // hdlist requests the action spelled "disccounthall", and that spelling is sent unchanged.
        return urlWhitParam("disccounthall");
    }

    public static String DrawableAccount() {
        return urlWhitParam("DrawableAccount");
    }

    public static String ForgetPwdCheck() {
        return urlWhitParam("ForgetPwdCheck");
    }

    public static String ValiCodeIndex() {
        return urlWhitParam("ValiCodeIndex");
    }

    public static String SendValiCode() {
        return urlWhitParam("SendValiCode");
    }

    public static String ValiCodeAssert() {
        return urlWhitParam("ValiCodeAssert");
    }

    public static String ForgetPwdNew() {
        return urlWhitParam("ForgetPwdNew");
    }

    public static String newsList() {
        return urlWhitParam("NewsList");
    }

    public static String coopFollowList() {
        return urlWhitParam("CoopFollowList");
    }

    public static String OtherLogin() {
        return urlWhitParam("OtherLogin");
    }

    public static String OrderIssueList() {
        return urlWhitParam("OrderIssueList");
    }


    public static String CoopStarList() {
        return urlWhitParam("CoopStarList");
    }


    public static String WinningStatisticList() {
        // WinningStatisticList requests the lower-case "winningstatistic" action.
        return urlWhitParam("winningstatistic");
    }

    public static String OrderUnpayList() {
        return urlWhitParam("OrderUnpayList");
    }

    public static String OrderUnpay() {
        return urlWhitParam("OrderUnpay");
    }

    public static String OrderUnpayBet() {
        return urlWhitParam("OrderUnpayBet");
    }

    public static String LottedRator() {
        return urlWhitParam("LottedRator");
    }

    public static String OrderBonusTotalTop() {
        return urlWhitParam("OrderBonusTotalTop");
    }

    public static String BonusRaking() {
        return urlWhitParam("BonusRaking");
    }

    public static String BankProvinceList() {
        return urlWhitParam("BankProvinceList");
    }

    public static String BankCityList() {
        return urlWhitParam("BankCityList");
    }

    public static String BankBranchList() {
        return urlWhitParam("BankBranchList");
    }

    public static String BankModifyBranch() {
        return urlWhitParam("BankModifyBranch");
    }

    public static String RegistNeedSms() {
        return urlWhitParam("RegistNeedSms");
    }

    public static String SportteryDetail() {
        return urlWhitParam("SportteryDetail");
    }

    public static String SearchBankForYiLian() {
        return urlWhitParam("SearchBankForYiLian");
    }

    public static String RecentRechargeHistory() {
        return urlWhitParam("RecentRechargeHistory");
    }

    public static String PassAssert() {
        return urlWhitParam("PassAssert");
    }

    public static String CancelReturnCharge() {
        return urlWhitParam("CancelReturnCharge");
    }

    public static String OrderIssue() {
        return urlWhitParam("OrderIssue");
    }

    public static String CoopIssue() {
        return urlWhitParam("CoopIssue");
    }

    public static String OrderIssuepreview() {
        return urlWhitParam("OrderIssuepreview");
    }

    public static String CoopIssuepreview() {
        return urlWhitParam("CoopIssuepreview");
    }

    public static String SportteryMatchPoint() {
        return urlWhitParam("SportteryMatchPoint");
    }

    public static String AddSportteryMatchAttention() {
        return urlWhitParam("AddSportteryMatchAttention");
    }

    public static String MemberAttention() {
        return urlWhitParam("MemberAttention");
    }

    public static String GrowIndex() {
        return urlWhitParam("GrowIndex");
    }

    public static String GrowRecord() {
        return urlWhitParam("GrowRecord");
    }

    public static String UploadPicJson() {
        return urlWhitParam("UploadPicJson");
    }

    public static String CancelUnpay() {
        return urlWhitParam("CancelUnpay");
    }

    public static String HongbaoList() {
        return urlWhitParam("HongbaoList");
    }

    public static String getactives() {
        return urlWhitParam("getactives");
    }

    public static String mockforchannel() {
        return urlWhitParam("mockforchannel");
    }

    public static String rechargeHongbaoList() {
        return urlWhitParam("rechargeHongbaoList");
    }

    public static String OrderPreview2() {
        return urlWhitParam("OrderPreview2");
    }

    // 以下地址指向资讯、数据和彩圈服务器
    public static String newDetails() {
        // From here on SERVERHOST plays no part: each address is fixed from MURL_NEWS_API,
        // MURL_DATA_API or MURL_CAIQUAN_API as they stood at class initialisation, and
        // addressWhitParam only adds the timestamp.
        return addressWhitParam(MURL_NEWS_API + "details.action");
    }

    public static String OrderRecommendForecastProportion() {
        return addressWhitParam(MURL_NEWS_API + "OrderRecommendForecastProportion.action");
    }

    public static String JcBriefingData() {
        // JcBriefingData requests SprotteryTakingonData on the data host; the path is used exactly
        // as spelled.
        return addressWhitParam(MURL_DATA_API + "SprotteryTakingonData.action");
    }

    public static String TeamSclassPoint() {
        return addressWhitParam(MURL_DATA_API + "TeamSclassPoint.action");
    }

    public static String Letgoal() {
        return addressWhitParam(MURL_DATA_API + "Letgoal.action");
    }

    public static String LanQiuLetgoal() {
        return addressWhitParam(MURL_DATA_API + "LanQiuLetgoal.action");
    }

    public static String LanQiuTotalScore() {
        return addressWhitParam(MURL_DATA_API + "LanQiuTotalScore.action");
    }

    public static String Standard() {
        return addressWhitParam(MURL_DATA_API + "Standard.action");
    }

    public static String LanQiuStandard() {
        return addressWhitParam(MURL_DATA_API + "LanQiuStandard.action");
    }

    public static String ZuQiuSameHistroyOdds() {
        return addressWhitParam(MURL_DATA_API + "ZuQiuSameHistroyOdds.action");
    }

    public static String SprotterySameOdds(){
        return addressWhitParam(MURL_DATA_API + "SprotterySameOdds.action");
    }

    public static String LanQiuSameHistroyOdds() {
        return addressWhitParam(MURL_DATA_API + "LanQiuSameHistroyOdds.action");
    }

    public static String ZuQiuOddsChange() {
        return addressWhitParam(MURL_DATA_API + "ZuQiuOddsChange.action");
    }

    public static String LanQiuOddsChange() {
        return addressWhitParam(MURL_DATA_API + "LanQiuOddsChange.action");
    }

    public static String JlBriefingData() {
        // JlBriefingData requests LanQiuSprotteryTakingonData on the data host.
        return addressWhitParam(MURL_DATA_API + "LanQiuSprotteryTakingonData.action");
    }

    public static String ScheduleList() {
        return addressWhitParam(MURL_DATA_API + "ScheduleList.action");
    }

    public static String ScheduleListLanQiu() {
        return addressWhitParam(MURL_DATA_API + "ScheduleListLanQiu.action");
    }

    public static String LanQiuTakingon() {
        return addressWhitParam(MURL_DATA_API + "LanQiuTakingon.action");
    }

    public static String LanQiuPlayerRaking() {
        return addressWhitParam(MURL_DATA_API + "LanQiuPlayerRaking.action");
    }

    public static String ScheduleDetail() {
        return addressWhitParam(MURL_DATA_API + "ScheduleDetail.action");
    }

    public static String ScheduleLineup() {
        return addressWhitParam(MURL_DATA_API + "ScheduleLineup.action");
    }

    public static String LanQiuTechnic() {
        return addressWhitParam(MURL_DATA_API + "LanQiuTechnic.action");
    }

    public static String LanQiuScheduleDetail() {
        return addressWhitParam(MURL_DATA_API + "LanQiuScheduleDetail.action");
    }

    public static String SclassTeamRakingTable() {
        return addressWhitParam(MURL_DATA_API + "SclassTeamRakingTable.action");
    }

    public static String LanQiuTeamOrderList() {
        return addressWhitParam(MURL_DATA_API + "LanQiuTeamOrderList.action");
    }

    public static String ZuQiuHistory() {
        return addressWhitParam(MURL_DATA_API + "ZuQiuHistory.action");
    }

    public static String ZuQiuConfirntation() {
        return addressWhitParam(MURL_DATA_API + "ZuQiuConfirntation.action");
    }

    public static String Archer() {
        return addressWhitParam(MURL_DATA_API + "Archer.action");
    }

    public static String SclassScheduleList() {
        return addressWhitParam(MURL_DATA_API + "SclassScheduleList.action");
    }

    public static String ZuQiuSummary() {
        return addressWhitParam(MURL_DATA_API + "ZuQiuSummary.action");
    }

    public static String ScheduleRecommendAnalyze() {
        return addressWhitParam(MURL_DATA_API + "ScheduleRecommendAnalyze.action");
    }

    public static String ZuQiuSameHistoryOddsSample() {
        return addressWhitParam(MURL_DATA_API + "ZuQiuSameHistoryOddsSample.action");
    }

    public static String caiquanactive() {
        // Unlike the data and news methods above, this one builds on MURL_CAIQUAN_API.
        return addressWhitParam(MURL_CAIQUAN_API + "caiquanactive.action");
    }





    /**
     * Holds scheme-plus-host origins with no path or trailing slash, and both http and https forms
     * appear for most hosts. The https entry for the m host, for example, is a prefix of
     * MURLHOST_FORMAL.
     */
    public static String[] MURL_URLS = {
            "http://sportslottery.example",
            "http://mock.lotteryclub.example",
            "http://m.sportslottery.example",
            "http://news.sportslottery.example",
            "http://data.sportslottery.example",
            "http://6.sportslottery.example",
            "http://c.sportslottery.example",
            "https://sportslottery.example",
            "https://mock.lotteryclub.example",
            "https://m.sportslottery.example",
            "https://news.sportslottery.example",
            "https://6.sportslottery.example",
            "https://c.sportslottery.example"
    };

    /**
     * Ends in '#', so anything appended to it lands in the URL fragment, not in the path or query.
     */
    public static String CALLBACK_URL = "http://m.sportslottery.example/user/index.html#";



}
