package data;

import cn.pririrex.www.entities.home.ColumnsDetailsModel;
import cn.pririrex.www.entities.home.ColumnsListItemInfo;
import cn.pririrex.www.entities.home.MainBallColumnsListModel;
import cn.pririrex.www.entities.home.MainColumnsListModel;
import cn.pririrex.www.entities.home.MainLotteryListModel;
import cn.pririrex.www.entities.home.SportNewsDetailsModel;
import cn.pririrex.www.entities.matchlive.BasketballRecommendInfo;
import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit 网络请求 接口: CMS server (columns, home news lists). Next pages are keyed by the last
 * id already loaded.
 */
public interface CmsProvider {

    //专栏首页第一页
    @GET("index/columns/first")
    Call<MainColumnsListModel> getMainColumnsNewsFirst();

    //专栏首页下一页
    @GET("index/columns/next/{lastId}")
    Call<MainColumnsListModel> getMainColumnsNewsNext(@Path("lastId") String lastId);

    //足球首页第一页
    @GET("index/football/first")
    Call<MainBallColumnsListModel> getMainFootballColumnsNewsFirst();

    //足球首页下一页
    @GET("index/football/next/{lastId}")
    Call<MainBallColumnsListModel> getMainFootballColumnsNewsNext(@Path("lastId") String lastId);

    //篮球首页第一页
    @GET("index/basketball/first")
    Call<MainBallColumnsListModel> getMainBasketballColumnsNewsFirst();

    //篮球首页下一页
    @GET("index/basketball/next/{lastId}")
    Call<MainBallColumnsListModel> getMainBasketballColumnsNewsNext(@Path("lastId") String lastId);

    //专栏列表
    @GET("columns")
    Call<ArrayList<ColumnsListItemInfo>> getColumnsList();

    //专栏详情第一页
    @GET("columns/{id}/first")
    Call<ColumnsDetailsModel> getColumnsDetailsFirst(@Path("id") String id);

    //专栏详情下一页
    @GET("columns/{id}/next/{lastId}")
    Call<ColumnsDetailsModel> getColumnsDetailsNext(@Path("id") String id, @Path("lastId") String lastId);

    //体育资讯分类第一页
    @GET("sport/{id}/first")
    Call<SportNewsDetailsModel> getSportNewssDetailsFirst(@Path("id") String id);

    //体育资讯分类下一页
    @GET("sport/{id}/next/{lastId}")
    Call<SportNewsDetailsModel> getSportNewsDetailsNext(@Path("id") String id, @Path("lastId") String lastId);

    //竞彩足球推荐
    @GET("lottery/football/first")
    Call<MainLotteryListModel<SoccerRecommendInfo>> getLotteryFootballFirst();

    //竞彩篮球推荐
    @GET("lottery/basketball/first")
    Call<MainLotteryListModel<BasketballRecommendInfo>> getLotteryBasketballFirst();
}
