package data;

import cn.pririrex.www.entities.discovery.ExplorerInfo;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit 网络请求 接口: grounder (竞彩) server
 */
public interface GrounderDataProvider {

    //发现页
    @GET("explorer")
    Call<ExplorerInfo> getExplorer();
}
