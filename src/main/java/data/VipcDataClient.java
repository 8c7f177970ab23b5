/*
 * Hands out Retrofit service proxies for many backend hosts from one lazily created shared
 * instance. Each public provider method asks a private getter for a Retrofit bound to one base
 * URL. On first use that getter builds the Retrofit through generateBaseRetrofit and keeps it in a
 * field, and the provider method then calls create with an interface. Every Retrofit built that
 * way shares one OkHttpClient, so they share one disk cache and one interceptor chain. Static
 * helpers supply a scheduler transformer for RxJava 2 streams and a logging interceptor.
 */
package data;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.WebDefaultConfig;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp.CacheInterceptor;
import okhttp.UserAgentInterceptor;
import okhttp.VipcServerInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class VipcDataClient {

    /**
     * Each Retrofit field stays null until its private getter first runs, then holds that Retrofit
     * for the life of the singleton.
     */
    private Retrofit mCircleRetrofit;


    private Retrofit mCommentRetrofit;

    private Retrofit mMainRetrofit;

    private Retrofit mWebConfigRetrofit;

    private Retrofit mWebRetrofit;

    private Retrofit mDFRetrofit;

    private Retrofit mSettingRetrofit;
    private Retrofit mAuthRetrofit;

    private Retrofit mILIVERetrofit;
    private Retrofit mLIVERetrofit;

    private Retrofit mPUSHRetrofit;
    private Retrofit mPAYRetrofit;

    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * object.
     */
    private static volatile VipcDataClient instance;

    private String PUB_KEY ="30820122300d06092a864886f70d01010105000382010f003082010a0282010100af25ba" +
            "72f561a9ec74280eabcc8c93d0c301dccd0d85935efa1692d4973c116d9ce450e49a9d71343fb50773f1d6a9" +
            "74de783610e991b5e14b762300843734a03b4623bedb48227e021140dc439c3c6c1f4d5d7219d081b8d7b7d8" +
            "1beb83d5aa7c4bc85ebf7a95f19194293b47731c4a1c26a9f7ad54c13fbe1790634a5df394704922e6374b13" +
            "89bb59f025b498a4addb92744a1049e0c69a8546fd48051b367e305dcb64eefd7be10ae1b402f7f2ca9d188d" +
            "c2f795c5aeb120dd1d50e9d60cbf8061d4c0213651929b9e1a0cb04001692a1dc72c524935aa5e669b6922c3" +
            "48e9f48dc3c20371b1fb6b066eeca323e6c38a5fb47f33b4958565632b7d6205b30203010001";


    /**
     * Built once by getClient and passed to every Retrofit that generateBaseRetrofit makes.
     */
    private OkHttpClient okHttpClient;


    private Retrofit mGROUNDERRetrofit;         //竞彩
    private Retrofit mRecommendRetrofit;
    private Retrofit mCmsRetrofit;
    private Retrofit mDarenOuterRetrofit;
    private Retrofit mDarenApiRetrofit;
    private Retrofit mMarkingApiRetrofit;
    private Retrofit mSportRetrofit;
    private Retrofit mDebugLiveRetrofit;
    private Retrofit mDarenVipcCnRetrofit;
    private Retrofit mDrVipcCnRetrofit;
    private Retrofit mReleaseVipcRetrofit;
    private Retrofit mLiveCompetitionRetrofit; //赛事

    private Retrofit mStatRetrofit;
    private final String baseUrl = WebDefaultConfig.DC + "/api/";
    private final String CIRCLE_BASE_URL = WebDefaultConfig.COMMUNITY + "/api/";
    private final String COMMENT_SERVER = WebDefaultConfig.COMMENT + "/api/";

    /**
     * Fixed hosts already end in "/" and are used as they are; only WEB is extended, by
     * getMarkingApiRetrofit.
     */
    private final String WEB_CONFIG = "https://config.sports.example/";
    public final String DAREN_VIPC_CN = "https://experts.sports.example/";
    private final String DR_VIPC_CN = "https://picks.sports.example/";
    private final String WEB = "https://www.sports.example/";
    private final String WEB_DF =WebDefaultConfig.DF+ "/api/";
    private final String SETTING = WebDefaultConfig.SETTING+ "/api/";
    private final String AUTH = WebDefaultConfig.AUTH+ "/api/";
    private final String LIVE_API = WebDefaultConfig.LIVE_API+ "/api/";
    private final String LIVE = WebDefaultConfig.LIVE+ "/api/";
    private final String PUSH = WebDefaultConfig.PUSH+ "/";
    private final String PAY = WebDefaultConfig.PAY+ "/api/";
    private final String GROUNDER = WebDefaultConfig.GROUNDER+ "/api/";
    private final String RECOMMEND = WebDefaultConfig.ARS+ "/api/";
    private final String CMS = WebDefaultConfig.CMS+ "/api/";
    private final String DAREN = WebDefaultConfig.DAREN +  "/outer/";
    private final String DAREN_API = WebDefaultConfig.DAREN +  "/api/";
    private final String SPORT = WebDefaultConfig.SPORT +  "/api/";
    private final String DEBUG_LIVE = "https://staging.sports.example/";
    /**
     * Used without a suffix, so the trailing slash Retrofit needs must already be part of
     * WebDefaultConfig.STAT.
     */
    private final String STAT = WebDefaultConfig.STAT;

    /**
     * The unsynchronized first check skips the lock once the instance exists; the second check
     * inside the lock stops two threads that both saw null from each creating one.
     */
    public static VipcDataClient getInstance() {
        if (instance == null) {
            synchronized (VipcDataClient.class) {
                if (instance == null) {
                    instance = new VipcDataClient();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new Retrofit on every call, unlike the private getters below, which cache one per
     * host; the shared OkHttpClient is still reused.
     */
    public Retrofit getRetrofit(String baseUrl) {
        return generateBaseRetrofit(baseUrl);
    }

    private Retrofit generateBaseRetrofit(String baseUrl) {
        // Retrofit asks call adapter factories in the order added, so methods returning RxJava 1
        // types go to the first factory, which subscribes on the RxJava 1 io scheduler, and RxJava
        // 2 types fall through to the second; Gson converts bodies.
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(rx.schedulers.Schedulers.io())).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(getClient()).build();
    }


    /**
     * MyApplication.context must be set before the first call, because building the cache needs
     * its cache directory.
     */
    public OkHttpClient getClient() {
        if (null == okHttpClient) {
            File sdcache = new File(MyApplication.context.getCacheDir(), "vipcCache"); //缓存文件
            // 50 * 1024 * 1024 = 52,428,800 bytes, the size OkHttp evicts entries down to.
            int cacheSize = 50 * 1024 * 1024; // 50 MiB
            // Responses are stored in a vipcCache folder under the app cache directory, which
            // Android may clear when storage runs low.
            Cache cache = new Cache(sdcache, cacheSize);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Application interceptors run in the order added, CacheInterceptor before
            // VipcServerInterceptor, once per call even when the cache answers; the network
            // interceptor runs only when a request really goes to the network, after the cache has
            // been checked.
            builder.cache(cache)
                    .addNetworkInterceptor(new UserAgentInterceptor("gzip", MyApplication.context))
                    .addInterceptor(new CacheInterceptor())
                    .addInterceptor(new VipcServerInterceptor());
            // Later calls return this same client, so every Retrofit shares its connection pool
            // and cache.
            okHttpClient = builder.build();

        }
        return okHttpClient;
    }

    /**
     * Each call makes a fresh proxy with create, but the Retrofit behind it is cached, and
     * Retrofit keeps parsed method data per instance, so repeated calls reuse that parsing.
     */
    public VipcDataProviders getCircleData() {
        return getCircleRetrofit().create(VipcDataProviders.class);
    }

    public VipcDataProviders getCommentData() {
        return getCommentRetrofit().create(VipcDataProviders.class);
    }

    public VipcDataProviders getMainData() {
        return getMainRetrofit().create(VipcDataProviders.class);
    }

    public VipcDataProviders getWebConfig() {
        return getWebConfigRetrofit().create(VipcDataProviders.class);
    }
    public VipcDataProviders getDF(){
        return getDFRetrofit().create(VipcDataProviders.class);
    }
    public SettingDataProvider getSetting(){
        return getSettingRetrofit().create(SettingDataProvider.class);
    }
    public AuthDataProvider getAuth(){
        return getAuthRetrofit().create(AuthDataProvider.class);
    }
    /**
     * Shares the GROUNDER Retrofit with getGrounderData and differs only in the interface it
     * exposes.
     */
    public VipcDataProviders getJCGame(){
        return getGROUNDERRetrofit().create(VipcDataProviders.class);
    }
    public VipcDataProviders getILive() {
        return getILiveRetrofit().create(VipcDataProviders.class);
    }
    public VipcDataProviders getLive(){
        return getLiveRetrofit().create(VipcDataProviders.class);
    }


    /**
     * Uses the same LIVE_API Retrofit as getILive, but exposes LiveDataProvider.
     */
    public LiveDataProvider getNewLiveData(){
        return getILiveRetrofit().create(LiveDataProvider.class);
    }
    /**
     * Points at the fixed staging host rather than a WebDefaultConfig value.
     */
    public LiveDataProvider getDebugLive(){
        return getDebugLiveRetrofit().create(LiveDataProvider.class);
    }
    public PushDataProvider getPush(){
        return getPUSHRetrofit().create(PushDataProvider.class);
    }


    /**
     * Shares the circle Retrofit with getCircleData and exposes CircleDataProvider instead.
     */
    public CircleDataProvider getNewCircleData() {
        return getCircleRetrofit().create(CircleDataProvider.class);
    }

    public PayDataProvider getPayData() {
        return getPAYRetrofit().create(PayDataProvider.class);
    }

    public GrounderDataProvider getGrounderData() {
        return getGROUNDERRetrofit().create(GrounderDataProvider.class);
    }
    public UserInfoRelativeProviders getUserData(){
        return getMainRetrofit().create(UserInfoRelativeProviders.class);
    }
    public CommentRelativeProvider getNewCommentData(){
        return getCommentRetrofit().create(CommentRelativeProvider.class);
    }

    /**
     * Exposes AuthDataProvider against the fixed WEB host instead of the AUTH host that getAuth
     * uses.
     */
    public AuthDataProvider getWebData(){
        return getWebRetrofit().create(AuthDataProvider.class);
    }

    public RecommendRelativeProvider getRecommendData(){
        return getRecommendRetrofit().create(RecommendRelativeProvider.class);
    }

    public CmsProvider getCmsData(){
        return getCmsRetrofit().create(CmsProvider.class);
    }
    public DarenDataProvider getDarenOuterData(){
        return getDarenOuterRetrofit().create(DarenDataProvider.class);
    }
    public DarenDataProvider getDarenApiData(){
        return getDarenApiRetrofit().create(DarenDataProvider.class);
    }
    public MarkingDataProvider getMarkingApiData(){
        return getMarkingApiRetrofit().create(MarkingDataProvider.class);
    }
    public DarenDataProvider getDarenVipcCnData(){
        return getDarenVipcCnRetrofit().create(DarenDataProvider.class);
    }

    public DarenDataProvider getDrVipcCnData(){
        return getDrVipcCnRetrofit().create(DarenDataProvider.class);
    }
    public SportDataProvider getSportData(){
        return getSportRetrofit().create(SportDataProvider.class);
    }
    public LiveCompetitionProvider getLiveCompetitionData(){
        return getLiveCompetitionRetrofit().create(LiveCompetitionProvider.class);
    }

    public StatDataProvider getStatData(){
        return getStatRetrofit().create(StatDataProvider.class);
    }

    /**
     * Every private getter follows this pattern: build on the first null check, store in the
     * field, and return the stored Retrofit on later calls.
     */
    private Retrofit getCircleRetrofit() {
        if (null == mCircleRetrofit) {
            mCircleRetrofit = getRetrofit(CIRCLE_BASE_URL);
        }
        return mCircleRetrofit;
    }


    private Retrofit getCommentRetrofit() {
        if (null == mCommentRetrofit) {
            mCommentRetrofit = getRetrofit(COMMENT_SERVER);
        }
        return mCommentRetrofit;
    }


    private Retrofit getMainRetrofit(){
        if(null==mMainRetrofit){
            mMainRetrofit =getRetrofit(baseUrl);
        }
        return mMainRetrofit;
    }
    private Retrofit getWebConfigRetrofit(){
        if(null==mWebConfigRetrofit){
            mWebConfigRetrofit =getRetrofit(WEB_CONFIG);
        }
        return mWebConfigRetrofit;
    }
    private Retrofit getWebRetrofit(){
        if(null==mWebRetrofit){
            mWebRetrofit =getRetrofit(WEB);
        }
        return mWebRetrofit;
    }

    private Retrofit getDFRetrofit() {
        if (null == mDFRetrofit) {
            mDFRetrofit = getRetrofit(WEB_DF);
        }
        return mDFRetrofit;
    }
    private Retrofit getSettingRetrofit(){
        if(null==mSettingRetrofit){
            mSettingRetrofit =getRetrofit(SETTING);
        }
        return mSettingRetrofit;
    }
    private Retrofit getAuthRetrofit(){
        if(null==mAuthRetrofit){
            mAuthRetrofit =getRetrofit(AUTH);
        }
        return mAuthRetrofit;
    }
    private Retrofit getILiveRetrofit(){
        if(null==mILIVERetrofit){
            mILIVERetrofit =getRetrofit(LIVE_API);
        }
        return mILIVERetrofit;
    }
    private Retrofit getLiveRetrofit(){
        if(null==mLIVERetrofit){
            mLIVERetrofit =getRetrofit(LIVE);
        }
        return mLIVERetrofit;
    }


    private Retrofit getPUSHRetrofit(){
        if(null==mPUSHRetrofit){
            mPUSHRetrofit =getRetrofit(PUSH);
        }
        return mPUSHRetrofit;
    }

    private Retrofit getPAYRetrofit(){
        if(null==mPAYRetrofit){
            mPAYRetrofit =getRetrofit(PAY);
        }
        return mPAYRetrofit;
    }

    private Retrofit getGROUNDERRetrofit(){
        if(null==mGROUNDERRetrofit){
            mGROUNDERRetrofit =getRetrofit(GROUNDER);
        }
        return mGROUNDERRetrofit;
    }

    private Retrofit getRecommendRetrofit(){
        if(null==mRecommendRetrofit){
            mRecommendRetrofit =getRetrofit(RECOMMEND);
        }
        return mRecommendRetrofit;
    }
    private Retrofit getCmsRetrofit(){
        if(null==mCmsRetrofit){
            mCmsRetrofit =getRetrofit(CMS);
        }
        return mCmsRetrofit;
    }
    private Retrofit getDarenOuterRetrofit(){
        if(null==mDarenOuterRetrofit){
            mDarenOuterRetrofit =getRetrofit(DAREN);
        }
        return mDarenOuterRetrofit;
    }

    private Retrofit getDarenApiRetrofit(){
        if(null==mDarenApiRetrofit){
            mDarenApiRetrofit =getRetrofit(DAREN_API);
        }
        return mDarenApiRetrofit;
    }
    private Retrofit getMarkingApiRetrofit(){
        if(null==mMarkingApiRetrofit){
            mMarkingApiRetrofit =getRetrofit(WEB+"api/");
        }
        return mMarkingApiRetrofit;
    }

    private Retrofit getDebugLiveRetrofit(){
        if(null==mDebugLiveRetrofit){
            mDebugLiveRetrofit =getRetrofit(DEBUG_LIVE);
        }
        return mDebugLiveRetrofit;
    }

    private Retrofit getSportRetrofit(){
        if(null==mSportRetrofit){
            mSportRetrofit =getRetrofit(SPORT);
        }
        return mSportRetrofit;
    }


    /**
     * Same LIVE_API base URL as getILiveRetrofit but held in its own field, so once both getters
     * have run there are two Retrofits for that host, both on the one OkHttpClient.
     */
    private Retrofit getLiveCompetitionRetrofit() {
        if (null == mLiveCompetitionRetrofit) {
            mLiveCompetitionRetrofit = getRetrofit(LIVE_API);
        }
        return mLiveCompetitionRetrofit;
    }

    private Retrofit getStatRetrofit() {
        if (null == mStatRetrofit) {
            mStatRetrofit = getRetrofit(STAT);
        }
        return mStatRetrofit;
    }

    private Retrofit getDarenVipcCnRetrofit(){
        if(null==mDarenVipcCnRetrofit){
            mDarenVipcCnRetrofit =getRetrofit(DAREN_VIPC_CN);
        }
        return mDarenVipcCnRetrofit;
    }

    private Retrofit getDrVipcCnRetrofit(){
        if(null==mDrVipcCnRetrofit){
            mDrVipcCnRetrofit =getRetrofit(DR_VIPC_CN);
        }
        return mDrVipcCnRetrofit;
    }

    /**
     * Returns a new interceptor set to BODY level, which covers request and response lines,
     * headers and bodies, and passes each formatted line to the anonymous Logger below.
     */
    public static HttpLoggingInterceptor addHttpLog() {
        HttpLoggingInterceptor.Level loggingLevel = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                    }
                });
        loggingInterceptor.setLevel(loggingLevel);
        return loggingInterceptor;
    }

    /**
     * retry(3) resubscribes after up to three errors, so a request runs at most four times before
     * the error reaches the subscriber; subscription and disposal happen on the RxJava 2 io
     * scheduler, and results arrive on the Android main thread.
     */
    public static <T> ObservableTransformer<T, T> applyObservableSchedulers() {
        return (observable) -> observable
                .retry(3)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Sets no client, converter or call adapter, so Retrofit falls back to a new default
     * OkHttpClient without this class's cache or interceptors, and methods can only return Call
     * with built-in body types such as ResponseBody.
     */
    public Retrofit getTestRetrofit() {
        return new Retrofit.Builder().baseUrl(CIRCLE_BASE_URL).build();
    }

}
