package cn.pririrex.www.functions.splash;

import cn.pririrex.www.entities.WelcomeInfo;
import cn.pririrex.www.utils.LogUtil;

import data.VipcDataClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the welcome (splash) settings and hands the first entry to the presenter. Any failure or
 * an empty answer hands over an empty WelcomeInfo, whose type 0 gives the default splash.
 */
public class SplashDataModel {
    private SplashContract.Presenter mPresenter;

    public SplashDataModel(SplashContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void getData() {
        VipcDataClient.getInstance().getMainData().getWelcomeImage().enqueue(new Callback<WelcomeInfo[]>() {
            @Override
            public void onResponse(Call<WelcomeInfo[]> call, Response<WelcomeInfo[]> response) {
                WelcomeInfo[] infos = response.body();
                if (response.isSuccessful() && infos != null && infos.length > 0 && infos[0] != null) {
                    mPresenter.ReceiveData(infos[0]);
                } else {
                    mPresenter.ReceiveData(new WelcomeInfo());
                }
            }

            @Override
            public void onFailure(Call<WelcomeInfo[]> call, Throwable t) {
                LogUtil.e("welcome: " + t.getMessage());
                mPresenter.ReceiveData(new WelcomeInfo());
            }
        });
    }
}
