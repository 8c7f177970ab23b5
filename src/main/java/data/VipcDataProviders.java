/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. A Retrofit instance turns
 * each method into a request: the relative path is resolved against its base URL, and @Path and
 * @Query arguments are filled into the template by name, not by parameter order. A method that
 * returns Call sends nothing until execute or enqueue is called, and each Call runs once, so a
 * retry needs clone. A method that returns rx.Observable needs an RxJava call adapter registered
 * on that Retrofit instance, and it sends the request on subscription. Several URLs are declared
 * twice with different result types, so the caller picks the method whose type fits the response
 * shape.
 */
package data;

import cn.pririrex.www.entities.ArticleCommentInfo;
import cn.pririrex.www.entities.BookmarkInfo;
import cn.pririrex.www.entities.ChatRoomMessageInfoHttp;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.entities.CircleLikeRequestInfo;
import cn.pririrex.www.entities.CircleMatchRecInfos;
import cn.pririrex.www.entities.CircleMessageInfos;
import cn.pririrex.www.entities.CirclePostCommentInfos;
import cn.pririrex.www.entities.CircleProRecommendInfos;
import cn.pririrex.www.entities.CircleRecommendFocusInfo;
import cn.pririrex.www.entities.CircleSendCommentInfo;
import cn.pririrex.www.entities.CircleSheetPlanDigitInfo;
import cn.pririrex.www.entities.CircleSheetPlanInfo;
import cn.pririrex.www.entities.CircleUserInfo;
import cn.pririrex.www.entities.DigitLotteryInfo;
import cn.pririrex.www.entities.FocusFansInfo;
import cn.pririrex.www.entities.GetCaidouInfo;
import cn.pririrex.www.entities.Kuai3Info;
import cn.pririrex.www.entities.LiveBetCallbackInfo;
import cn.pririrex.www.entities.LiveBetInfo;
import cn.pririrex.www.entities.LiveBetUserInfo;
import cn.pririrex.www.entities.LiveLobbyInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveModelInfo;
import cn.pririrex.www.entities.LiveRoomMessageInfoHttp;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.LotteryIssueInfo;
import cn.pririrex.www.entities.LotterySkillInfo;
import cn.pririrex.www.entities.MainIndustryInfo;
import cn.pririrex.www.entities.MainSportNewsInfo;
import cn.pririrex.www.entities.MainTopNewsInfo;
import cn.pririrex.www.entities.MatchDetailBbAnalyseInfo;
import cn.pririrex.www.entities.MatchDetailBbHistoryInfo;
import cn.pririrex.www.entities.MatchDetailBbLiveInfo;
import cn.pririrex.www.entities.MatchDetailBbRfsfInfo;
import cn.pririrex.www.entities.MatchDetailBbSfInfo;
import cn.pririrex.www.entities.MatchDetailDxfInfo;
import cn.pririrex.www.entities.MatchDetailOddsDxfInfo;
import cn.pririrex.www.entities.MatchDetailOddsRfsfInfo;
import cn.pririrex.www.entities.MatchDetailOddsSfInfo;
import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.entities.NewCompetitionInfo;
import cn.pririrex.www.entities.NumberLotteryCheckUpInfo;
import cn.pririrex.www.entities.PlayBackInfo;
import cn.pririrex.www.entities.RequestInfo;
import cn.pririrex.www.entities.ResultListInfo;
import cn.pririrex.www.entities.ResultLobbyInfo;
import cn.pririrex.www.entities.SFGGInfo;
import cn.pririrex.www.entities.SearchInfo;
import cn.pririrex.www.entities.SportTabs;
import cn.pririrex.www.entities.StatisticsInfo;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.entities.SubscribeArticlesInfo;
import cn.pririrex.www.entities.TrendQxcInfo;
import cn.pririrex.www.entities.TrendSsqInfo;
import cn.pririrex.www.entities.UpdateInfo;
import cn.pririrex.www.entities.UploadImageInfo;
import cn.pririrex.www.entities.UploadImagesRequest;
import cn.pririrex.www.entities.VidInfo;
import cn.pririrex.www.entities.WebConfig;
import cn.pririrex.www.entities.WelcomeInfo;
import cn.pririrex.www.entities.matchlive.BasketballRecommendInfo;
import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit 网络请求 接口
 */
public interface VipcDataProviders {

    /**
     * The channel id fills the last path segment, so each channel id reads its own settings path;
     * a null channelId makes Retrofit throw IllegalArgumentException when it builds the request.
     */
    @GET("settings/global/android/{ChannelId}")
    Call<UpdateInfo> checkUpdate(@Path("ChannelId") String channelId);

    //获取登录状态
    @FormUrlEncoded
    @POST("users")
    Call<LoginState> userInfo(@FieldMap HashMap<String, String> params);

    /**
     * The request object is serialized as the body through the Retrofit body converter, and the
     * reply must be a JSON array, since it is decoded into a List of UploadImageInfo.
     */
    @POST("file/community/image/token")
    Call<List<UploadImageInfo>> getUploadKey(@Body UploadImagesRequest body);

    //意见反馈
    @POST("suggests")
    Call<JsonObject> feedBack(@Body JsonObject body);

    /**
     * The type segment selects which digit issue path is read; for example, type X requests
     * issues/digit/X relative to the base URL.
     */
    @GET("issues/digit/{type}")
    Call<LotteryIssueInfo> getLotteryIssueInfo(@Path("type") String type);

    /**
     * The type argument only shapes the URL, and the JsonObject is sent as the body without
     * change, so the caller must build a body that fits the chosen type.
     */
    @POST("lottery/{type}/checkup")
    Call<NumberLotteryCheckUpInfo> sendCheckUp(@Path("type") String type, @Body JsonObject jsonObject);

    //获取首页体育彩类型赛事
    @GET("home/v2/{tag}/date/{date}/{prevNext}")
    Observable<LiveLobbyInfo> getLiveLobbyData(@Path("tag") String tag, @Path("date") String date, @Path("prevNext") String prevNext);

    /**
     * Unlike the dated lobby request above, this takes no date or direction segments and always
     * reads the tag's today path, so it cannot page to other days.
     */
    @GET("home/{tag}/today")
    Observable<LiveLobbyInfo> getLiveLobbyDataNoLoadMore(@Path("tag") String tag);

    //主界面类型赛事
    @GET("home/v2/{tag}/status?made=code")
    Observable<LiveLobbyInfo> getLiveLobbyStatus(@Path("tag") String tag);

    //首页上面标签点关注
    @POST("home/bookmark/status")
    Observable<LiveLobbyInfo> postLiveLobbyBookmarkStatus();

    //首页标签点关注
    @POST("home/bookmark/date/{date}/{prevNext}")
    Observable<LiveLobbyInfo> postLiveLobbyBookmark(@Path("date") String date, @Path("prevNext") String prevNext);

    //点关注
    @POST("bookmark/{type}/{key}")
    Observable<BookmarkInfo> postBookMarkMatch(@Path("type") String type, @Path("key") String matchId, @Body JsonObject jsonObject);


    //通过id 请求开奖结果
    @GET("lottery/{game}/issue/{issue}")
    Call<JsonObject> getResultDetail(@Path("game") String sport, @Path("issue") String id);

    //获取单各直播间房间内实时内容
    @GET("room/{roomId}/live/page/{page}")
    Call<LiveRoomMessageInfoHttp> getLiveMessagesFromHttp(@Path("roomId") String id, @Path("page") int page);

    //获取单各直播间聊天室消息
    @GET("room/{roomId}/chat/page/{page}")
    Call<ChatRoomMessageInfoHttp> getChatMessagesFromHttp(@Path("roomId") String id, @Path("page") int page);

    // 获取开奖界面接口 8场 双色球 大乐透
    @GET("lottery/{type}/date/{date}")
    Call<JsonArray> getResultSport(@Path("type") String type, @Path("date") String date);

    // 获取开奖界面接口 胜负彩 任选九 七星彩 单独处理
    @GET("lottery/{type}/date/{date}")
    Call<JsonObject> getResultSportDC(@Path("type") String type, @Path("date") String date);

    // 获取开奖界面接口 北京单场
    @GET("lottery/dcsfgg/date/{time}")
    Call<SFGGInfo> getDCSFC(@Path("time") String time);

    /**
     * The JsonObject body passes through as JSON, and the reply is decoded into a single
     * UploadImageInfo, whereas getUploadKey expects a list.
     */
    @POST("other/avatar/qiniu")
    Call<UploadImageInfo> getAvatarUploadKeyNew(@Body JsonObject obj);

    /**
     * Takes no arguments; the fixed path lottery/hall4 returns the whole result lobby as one
     * ResultLobbyInfo.
     */
    @GET("lottery/hall4")
    Call<ResultLobbyInfo> getResultLobby();

    //开奖结果列表第一页
    @GET("lottery/{game}/first")
    Call<ResultListInfo> getRsultListFirst(@Path("game") String game);

    //开奖结果列表下一页
    @GET("lottery/{game}/next/{issue}")
    Call<ResultListInfo> getRsultListNext(@Path("game") String game, @Path("issue") String issue);

    //七星彩类走势
    @GET("v2/lottery/{game}/trend/{issue}")
    Observable<TrendQxcInfo> getQxcLikeTrend(@Path("game") String game, @Path("issue") String issue);

    //双色球类走势
    @GET("v2/lottery/{game}/trend/{issue}")
    Observable<TrendSsqInfo> getSsqLikeTrend(@Path("game") String game, @Path("issue") String issue);

    /**
     * The Observable is cold: nothing is sent until subscription, and each new subscriber triggers
     * a new request for the keyword settings.
     */
    @GET("settings/keywords")
    Observable<SearchInfo> getSearchInfo();

    /**
     * The response must be a JSON array, and each element becomes one NavigationInfo; getGames
     * below decodes the same type from games/all.
     */
    @GET("sites/all")
    Call<List<NavigationInfo>> getWebsites();

    /**
     * getVid and initVid send the same bodyless POST to visitor; this one decodes the reply into
     * VidInfo, and initVid keeps it as a raw JsonObject.
     */
    @POST("visitor")
    Call<VidInfo> getVid();

    /**
     * Same request as getVid; the raw JsonObject result leaves reading the fields to the caller.
     */
    @POST("visitor")
    Call<JsonObject> initVid();

    /**
     * Decodes into a plain array rather than a List, so an empty JSON array gives a zero-length
     * WelcomeInfo array.
     */
    @GET("welcome")
    Call<WelcomeInfo[]> getWelcomeImage();

    /**
     * No parameters; the skills list arrives as a JSON array mapped to LotterySkillInfo entries.
     */
    @GET("lottery/skills")
    Call<List<LotterySkillInfo>> getSkillNews();

    //首页新聚合
    @GET("v3/index/sporttery")
    Call<NewCompetitionInfo> getMainCompetitionLotteryFirst();

    //首页
    @GET("index/digit")
    Call<DigitLotteryInfo> getMainNumberLotteryFirst();

    /**
     * The industry section is fetched in one request from the v2 path, with no paging arguments.
     */
    @GET("v2/index/industry")
    Call<MainIndustryInfo> getMainIndustryFirst();

    //图文资讯 顶部新闻
    @GET("v3/article_index/index")
    Call<MainTopNewsInfo> getMainTopNewsFirst();

    //主界面底部资讯列表
    @GET("v3/article_index/index/next/{nextId}")
    Call<MainTopNewsInfo> getMainTopNewsNext(@Path("nextId") String nextId);

    //图文资讯 顶部新闻
    @GET("articles/sport{category}/first")
    Call<MainSportNewsInfo> getMainSportsNews(@Path("category") String category);

    /**
     * category is appended straight after the literal sport with no slash, so category X yields
     * articles/sportX/next/{id}; id sits after next as the paging key that follows
     * getMainSportsNews.
     */
    @GET("articles/sport{category}/next/{id}")
    Call<MainSportNewsInfo> getMainSportsNewsNext(@Path("category") String category, @Path("id") String id);

    /**
     * Sports news index without a category segment; getMainSportsNewsIndexNext continues it.
     */
    @GET("article_index/sport")
    Call<MainSportNewsInfo> getMainSportsNewsIndex();

    /**
     * Follow-up page of the index above, keyed by the id placed after next.
     */
    @GET("article_index/sport/next/{id}")
    Call<MainSportNewsInfo> getMainSportsNewsIndexNext(@Path("id") String id);

    //获取首页数字彩资讯列表
    @GET("articles/query/{category}/first")
    Call<DigitLotteryInfo> getCategoryNewsFirst(@Path("category") String category);

    /**
     * Pairs with getCategoryNewsFirst: pass the same category value, plus the articleId that keys
     * where the next page starts.
     */
    @GET("articles/query/{category}/next/{articleId}")
    Call<DigitLotteryInfo> getCategoryNewsNext(@Path("category") String category, @Path("articleId") String articleId);

    //获取首页各彩类型资讯列表
    @GET("games/{category}/articles/experts/first")
    Call<DigitLotteryInfo> getLotteryNewsFirst(@Path("category") String category);

    /**
     * Next page of a category's expert articles, requested after getLotteryNewsFirst with the
     * articleId that keys the page.
     */
    @GET("games/{category}/articles/experts/next/{articleId}")
    Call<DigitLotteryInfo> getLotteryNewsNext(@Path("category") String category, @Path("articleId") String articleId);

    //获取可选日期
    @GET("{params}/schedule/selectDate")
    Call<String[]> getDate(@Path("params") String params);

    //统计
    @FormUrlEncoded
    @PUT("statistics/android")
    Call<StatisticsInfo> sendStatistics(@FieldMap HashMap<String, String> params);

    //回放
    @GET("signals/{type}/prev")
    Observable<PlayBackInfo> getDigitPlayBack(@Path("type") String type);

    /**
     * Uses the same URL template as getKuai3 below, and the two differ only in result type, so the
     * caller picks this one when the game's response fits ResultListInfo.
     */
    @GET("v2/lottery/{game}/date/{date}")
    Call<ResultListInfo> getHighFrequencyLottery(@Path("game") String game, @Path("date") String date);

    //快3开奖
    @GET("v2/lottery/{game}/date/{date}")
    Call<Kuai3Info> getKuai3(@Path("game") String game, @Path("date") String date);

    //签到获取彩豆
    @GET("sign_prizes")
    Call<GetCaidouInfo> getSign();

    //用户签到
    @PUT("users/sign")
    Call<LiveBetCallbackInfo> dailySign();

    /**
     * The result is a raw JsonArray with no model class, so the caller reads each element itself.
     */
    @GET("settings/apps")
    Call<JsonArray> getAppWall();

    //网址大全频道首页获取数据
    @GET("v4/{domain}.json")
    Call<WebConfig> getWebConfig(@Path("domain") String domain, @Query("time") long currentServerTime);

    //手机直播 篮球
    @GET("basketball/{issue}")
    Observable<MatchDetailBbAnalyseInfo> getAnalyseData(@Path("issue") String issue);

    /**
     * Each basketball method puts issue into the second segment of basketball/{issue}/…; this one
     * appends live/app to that issue.
     */
    @GET("basketball/{issue}/live/app")
    Observable<MatchDetailBbLiveInfo> getLiveData(@Path("issue") String issue);

    /**
     * History path for the same issue value that getAnalyseData and getLiveData take.
     */
    @GET("basketball/{issue}/history/app")
    Observable<MatchDetailBbHistoryInfo> getHistoryData(@Path("issue") String issue);

    /**
     * Returns an array of odds rows under odds/sf; the per-company detail comes from
     * getCompanySfData, which adds a numeric companyId segment.
     */
    @GET("basketball/{issue}/odds/sf")
    Observable<MatchDetailBbSfInfo[]> getSfData(@Path("issue") String issue);

    /**
     * Same shape as getSfData but under odds/rfsf, decoded into MatchDetailBbRfsfInfo elements.
     */
    @GET("basketball/{issue}/odds/rfsf")
    Observable<MatchDetailBbRfsfInfo[]> getRfsfData(@Path("issue") String issue);

    /**
     * Array form for odds/dxf; the Observable emits the whole decoded array as one item.
     */
    @GET("basketball/{issue}/odds/dxf")
    Observable<MatchDetailDxfInfo[]> getDxfData(@Path("issue") String issue);

    /**
     * companyId is an int, so Retrofit writes its decimal string into the path; for example, 3
     * gives basketball/{issue}/odds/sf/3.
     */
    @GET("basketball/{issue}/odds/sf/{companyId}")
    Observable<MatchDetailOddsSfInfo> getCompanySfData(@Path("issue") String issue, @Path("companyId") int companyId);

    /**
     * Per-company rfsf request, built the same way as getCompanySfData.
     */
    @GET("basketball/{issue}/odds/rfsf/{companyId}")
    Observable<MatchDetailOddsRfsfInfo> getCompanyRfsfData(@Path("issue") String issue, @Path("companyId") int companyId);

    /**
     * Per-company dxf request; issue and companyId are both required path values.
     */
    @GET("basketball/{issue}/odds/dxf/{companyId}")
    Observable<MatchDetailOddsDxfInfo> getCompanyDxfData(@Path("issue") String issue, @Path("companyId") int companyId);

    /**
     * A fully generic two-segment path: type chooses the first segment and matchId the second, so
     * one method reaches any resource whose type the caller names.
     */
    @GET("{type}/{matchId}")
    Observable<LiveMatchInfo> getLiveRoomData(@Path("type") String type, @Path("matchId") String matchId);

    //新版直播间获取数据
    @GET("{type}/{matchId}/live?made=code")
    Observable<LiveModelInfo> getLiveRoomData2(@Path("type") String type, @Path("matchId") String matchId);

    //数字彩直播间获取信息
    @GET("digit/{type}/{matchId}?made=code")
    Observable<LiveMatchInfo> getLiveRoomDigitData(@Path("type") String type, @Path("matchId") String matchId);

    /**
     * Same open {type}/{id} template as getLiveRoomData, but it returns a Call with a raw
     * JsonObject and leaves parsing to the caller.
     */
    @GET("{type}/{id}")
    Call<JsonObject> webAndGameDetail(@Path("type") String type, @Path("id") String id);

    //模拟投注
    @GET("bets/{type}/{matchId}")
    Call<LiveBetInfo> getLiveBetList(@Path("type") String type, @Path("matchId") String matchId);

    /**
     * Digit bets are keyed by date rather than match id, under bets/digit/{type}/{date}.
     */
    @GET("bets/digit/{type}/{date}")
    Call<LiveBetInfo> getLotteryBet(@Path("type") String type, @Path("date") String date);

    /**
     * The boolean query is always sent, as assignment_proxy=true or assignment_proxy=false, and
     * the JsonObject bet body passes through without change.
     */
    @POST("bets/{betType}")
    Call<LiveBetCallbackInfo> sendBet(@Path("betType") String type, @Body JsonObject mJsonObject, @Query("assignment_proxy") boolean assignmentProxy);

    //获取用户信息
    @GET("users/info")
    Call<LiveBetUserInfo> getBetUserInfo();


    @GET
    Call<JsonObject> getWebAndGameNewsList(@Url String path);

    /**
     * Same dynamic-URL form as getWebAndGameNewsList; the caller gives the whole path on each
     * call.
     */
    @GET
    Call<JsonObject> getOriginalArticles(@Url String path);

    /**
     * Posts a plan as a JSON body to the v2 path and returns the raw JsonObject reply.
     */
    @POST("v2/fangan")
    Call<JsonObject> savePlan(@Body JsonObject jsonObject);

    /**
     * A PUT with a JSON body; the reply is read as a JsonObject.
     */
    @PUT("sites/scores")
    Call<JsonObject> websiteScore(@Body JsonObject jsonObject);

    /**
     * A dynamic URL like getOriginalArticles, but the body is decoded as a JsonArray, so callers
     * use it for array-shaped responses.
     */
    @GET
    Call<JsonArray> getOriginalArticlesArray(@Url String path);

    //新版问答
    @GET("topic/{type}")
    Call<String[]> getTopic(@Path("type") String topicId);

    /**
     * First page of comments under a topic; getNextComments continues from a commentId.
     */
    @GET("topic/{topicId}/first")
    Call<ArticleCommentInfo> getFirstComments(@Path("topicId") String topicId);

    /**
     * Both path values are required: the topic to page within and the commentId after which the
     * next page starts.
     */
    @GET("topic/{topicId}/next/{commentId}")
    Call<ArticleCommentInfo> getNextComments(@Path("topicId") String topicId, @Path("commentId") String commentId);

    /**
     * The commentId goes into the path, and the JsonObject body is sent as given.
     */
    @POST("comment/{commentId}/wonderful")
    Call<JsonObject> articleCommentSupport(@Path("commentId") String commentId, @Body JsonObject jsonObject);

    /**
     * Decodes the same NavigationInfo list type as getWebsites, but from games/all.
     */
    @GET("games/all")
    Call<List<NavigationInfo>> getGames();



////////////////////////////////////////////////////////圈子(动态)模块////////////////////////////////////////////////////////////////////

    /**
     * 计划 新版
     */
    //获取计划首页的第一页数字彩方案列表
    @GET("solutions/digit")
    Observable<CircleBasePostItemInfos> getCirclePlanDigitPageOneData();

    //获取计划首页的第N页数字彩方案列表（N：大于1）
    @GET("solutions/digit/next/{planId}")
    Observable<CircleBasePostItemInfos> getCirclePlanDigitNextPageData(@Path("planId") String postId);

    //获取计划首页的第一页体育彩方案列表
    @GET("solutions/sport")
    Observable<CircleBasePostItemInfos> getCirclePlanSportPageOneData();

    //获取计划首页的第N页体育彩方案列表（N：大于1）
    @GET("solutions/sport/next/{planId}")
    Observable<CircleBasePostItemInfos> getCirclePlanSportNextPageData(@Path("planId") String postId);

    //获取计划首页的第一页动态列表
    @GET("chats")
    Observable<CircleBasePostItemInfos> getCircleChatPageOneData();

    //获取计划首页的第N页动态列表（N：大于1）
    @GET("chats/next/{chatId}")
    Observable<CircleBasePostItemInfos> getCircleChatNextPageData(@Path("chatId") String chatId);

    //获取活动或话题下的动态列表第一页
    @POST("topic/chats")
    Observable<CircleBasePostItemInfos> getChatTopic(@Body JsonObject jsonObject);

    //获取活动或话题下的动态列表第n页
    @POST("topic/chats/next/{chatId}")
    Observable<CircleBasePostItemInfos> getChatTopicNext(@Path("chatId") String chatId, @Body JsonObject jsonObject);

     /*
     * 圈子模块详情接口
     */

    //展示圈子（动态）详情页面信息
    @GET("chats/{chatId}")
    Observable<CircleBasePostItemInfo> getChatDetail(@Path("chatId") String chatId);

    //展示方案（研学）详情页面信息
    @GET("solutions/{id}")
    Observable<CircleBasePostItemInfo> getSolutionDetail(@Path("id") String id);

    //展示当前圈子（研学）详情页面下的留言信息
    @GET("comments/{postId}")
    Observable<CirclePostCommentInfos> getPostCommentInfo(@Path("postId") String postId);

    //展示当前圈子（研学）详情页面下的留言信息滚动加载N页信息
    @GET("comments/{postId}/next/{commentId}")
    Observable<CirclePostCommentInfos> getPostCommentInfoNext(@Path("postId") String postId, @Path("commentId") String commentId);


      /*
     * 圈子(研学)消息列表接口
     */
    //展示(研学)消息types：COMMENT评论;QUOTE引用;
    @GET("notices/{type}")
    Observable<CircleMessageInfos> getCircleMessageInfo(@Path("type") String type);

    //展示(研学)消息滚动加载N页信息types：COMMENT评论;QUOTE引用;
    @GET("notices/{type}/next/{id}")
    Observable<CircleMessageInfos> getCircleMessageInfoNext(@Path("type") String type, @Path("id") String id);

      /*
     * 关注关注/粉丝列表
     */

    //我的关注（我的粉丝）列表
    @GET("users/{uid}/{type}")
    Observable<FocusFansInfo> getFocusFansList(@Path("uid") String uid, @Path("type") String type);

    //我的关注（我的粉丝）列表滚动加载N页信息
    @GET("users/{uid}/{type}/next/{lastId}")
    Observable<FocusFansInfo> getFocusFansNextList(@Path("uid") String uid, @Path("lastId") String lastId, @Path("type") String type);

    /**
     * 彩圈.关注书设置.全站热门关注
     */
     //全站热门关注
    @GET("users/interests/recommend")
    Observable<List<CircleRecommendFocusInfo>> getRecommendFocus();

    //取消关注
    @PUT("users/interests/{uid}/cancel")
    Observable<RequestInfo> unFocus(@Path("uid") String uid);

    //当前用户关注
    @PUT("users/interests/{uid}")
    Observable<RequestInfo> focus(@Path("uid") String uid);

    /**
     * 计划 新版
     * 新版 获取我自己关注方案列表
     */
    @GET("users/interests/posts")
    Observable<CircleBasePostItemInfos> getMyFocusPlan();

    /**
     * Continues getMyFocusPlan; postId goes after next to fetch the following page.
     */
    @GET("users/interests/posts/next/{postId}")
    Observable<CircleBasePostItemInfos>getMyFocusPlanNext(@Path("postId") String postId);



    //发送留言
    @POST("comments/{postId}")
    Observable<RequestInfo> sendComment(@Path("postId") String postId, @Body CircleSendCommentInfo sendCommentInfo);

    //点赞
    @PUT("posts/{postId}/wonderful")
    Observable<CircleLikeRequestInfo> setCircleLike(@Path("postId") String postId, @Body CircleLikeRequestInfo circleLikeRequestInfo);

    //获取方案回复列表
    @GET("solutions/list/jczq/{issue}")
    Observable<CircleBasePostItemInfos> getSolutionList(@Path("issue") String planId);

    /**
     * An overload of getSolutionList with a second path value: the one-argument form reads the
     * first page, and this one reads the page after lastId under the same issue. Retrofit reads
     * each method's annotations separately, so both can share a name.
     */
    @GET("solutions/list/jczq/{issue}/next/{lastId}")
    Observable<CircleBasePostItemInfos> getSolutionList(@Path("issue") String planId, @Path("lastId") String lastId);

    //获取彩种方案列表第一页
    @GET("solutions/list/{type}")
    Call<CircleBasePostItemInfos> getLotteryColectionList(@Path("type") String type);

    //获取彩种方案列表第N页
    @GET("solutions/list/{type}/next/{id}")
    Call<CircleBasePostItemInfos> getLotteryColectionNextList(@Path("type") String type, @Path("id") String id);

    /**
     * The body is declared as Object, so the converter receives Object as the declared type, and
     * the serialized shape depends on the object the caller passes.
     */
    @POST("solutions")
    Call<StatusInfo> sendSolution(@Body Object solutionModel);

    //获取用户第N页体育彩方案列表
    @GET("users/{uid}/solutions/sport/next/{lastId}")
    Observable<CircleSheetPlanInfo> getCircleSheetSportPlanNext(@Path("uid") String uid, @Path("lastId") String lastId);

    /**
     * 计划 新版v2
     * 新版 数字彩计划请求接口
     */
    //获取第一页用户的数字彩方案列表
    @GET("users/{uid}/solutions/digit")
    Observable<CircleSheetPlanDigitInfo> getCircleSheetDigitFirst(@Path("uid") String uid);

    //获取用户的N页数字彩方案列表（N：大于1）
    @GET("users/{uid}/solutions/digit/next/{lastId}")
    Observable<CircleSheetPlanDigitInfo> getCircleSheetDigitPlanNext(@Path("uid") String uid, @Path("lastId") String lastId);

    //获取第一页用户的体育彩方案列表
    @GET("users/{uid}/solutions/sport")
    Observable<CircleSheetPlanInfo> getCircleSheetSportFirst(@Path("uid") String uid);

    //获取用户信息
    @GET("users/{uid}/info")
    Observable<CircleUserInfo> getCircleUserInfo(@Path("uid") String uid);

    /**
     * 计划 新版
     * 新版 专家推荐
     */
    //体育彩
    @GET("recommend/sport")
    Observable<CircleProRecommendInfos> getCircleProRecommendSport();

    //数字彩
    @GET("recommend/digit")
    Observable<CircleProRecommendInfos> getCircleProRecommendDigit();

    /**
     * 计划 新版v2
     * 新版 获取动态列表
     */
    @GET("users/{uid}/chats")
    Observable<CircleBasePostItemInfos> getCircleSheetChatFirst(@Path("uid") String uid);

    //获取动态的N页
    @GET("users/{uid}/chats/next/{chatId}")
    Observable<CircleBasePostItemInfos> getCircleSheetChatNext(@Path("uid") String uid, @Path("chatId") String chatId);







    /**
     * 彩圈.匹配接口 篮球 足球
     */
    //获取足球比赛信息
    @GET("v2/football/schedule/date/{date}")
    Call<List<SoccerRecommendInfo>> getFootballRecommend(@Path("date") String date);

    //获取篮球比赛信息
    @GET("v2/basketball/schedule/date/{date}")
    Call<List<BasketballRecommendInfo>> getBasketballRecommend(@Path("date") String date);

    //获取竞彩比赛分析
    @GET("betinfos/jczq/{date}")
    Observable<CircleMatchRecInfos> getCircleMatchRecInfo(@Path("date") String date);

    /**
     * Sport article tabs from the v2 path, returned as a Call with no arguments.
     */
    @GET("v2/articles/sport/tabs")
    Call<SportTabs> getSportTabs();

    //我收藏的文章
    @GET("user_subscriptions/subscriptions/list")
    Observable<SubscribeArticlesInfo> getMySubscriptArticles();

    //点击订阅中文章
    @GET("user_subscriptions/article/first")
    Observable<SubscribeArticlesInfo> getSubscriptArticles();

    //点击订阅中文章下一页的数据
    @GET("user_subscriptions/article/next/{articleId}")
    Observable<SubscribeArticlesInfo> getSubscriptArticlesNext(@Path("articleId") String articleId);

    /**
     * 点击订阅
     */
    @POST("user_subscriptions/subscriptions")
    Observable<SubscribeArticlesInfo> postSubscriptions(@Body JsonObject jsonObject);

    //发送用户订阅信息
    @PUT("user_subscriptions/subscriptions")
    Observable<RequestInfo> putSubscriptions(@Body JsonObject jsonObject);

    //删除动态
    @PUT("chats/{id}/delete")
    Observable<RequestInfo> deleteChat(@Path("id") String id);

    //删除方案
    @PUT("solutions/{id}/delete")
    Observable<RequestInfo> deleteSolution(@Path("id") String id);


}
