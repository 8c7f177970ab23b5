package cn.pririrex.www.functions.splash;

import android.content.Context;

import cn.pririrex.www.entities.WelcomeInfo;

/**
 * Splash MVP contract: the presenter picks one splash variant from the welcome data and the view
 * shows it.
 */
public interface SplashContract {

    interface View {
        Context getViewModelContext();

        void showDefaultSplash();

        void showVipcSplash(String url);

        void showAdvert360();

        void showAdvertGdt();

        void showAdvertBaidu();

        void showAdvertToutiao();
    }

    interface Presenter {
        void start();

        void ReceiveData(WelcomeInfo welcomeInfo);
    }
}
