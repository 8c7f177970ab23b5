/*
 * Chooses what the splash screen shows, from welcome data that SplashDataModel passes to
 * ReceiveData. Type -1 asks for an SDK ad: AdvertisementManager picks one of four ad types from
 * the sdk list, and it is shown at once only with phone-state permission and a false version check
 * status; otherwise the view may call showSdkAd later. When no ad type is chosen, type 1 shows a
 * server image and any other type the default splash.
 */
package cn.pririrex.www.functions.splash;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.WelcomeInfo;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.permission.PermissionManager;

public class SplashPresenter implements SplashContract.Presenter {
    private static final int DEFAULT = 0;
    private static final int VIPC_SPLASH = 1;
    private static final int ADVERT_360 = 2;
    private static final int ADVERT_GDT = 3;
    private static final int ADVERT_BAIDU = 4;
    private static final int ADVERT_TOUTIAO = 5;
    private SplashContract.View mView;
    private SplashDataModel mModel;
    /**
     * -1 means no SDK ad was chosen; only ReceiveData changes it.
     */
    private int mAdType = -1;
    /**
     * Makes showSdkAd act at most once, though both ReceiveData and the permission result call it.
     */
    private boolean hasShowAd = false;

    public SplashPresenter(SplashContract.View view) {
        this.mView = view;
        this.mModel = new SplashDataModel(this);
    }

    @Override
    public void start() {
        mModel.getData();
        VersionCheckingManager.getInstance().getData();
    }

    @Override
    public void ReceiveData(WelcomeInfo welcomeInfo) {
        if (welcomeInfo.getType() == -1) {
            mAdType = AdvertisementManager.getSdkType("error_advert_type_splash",
                    welcomeInfo.getSdkList(), new int[]{ADVERT_360, ADVERT_GDT, ADVERT_BAIDU, ADVERT_TOUTIAO});
            if (mAdType != -1) {
                if (PermissionManager.hasPhoneStatePermission(MyApplication.context)) {
                   if(!VersionCheckingManager.getInstance().getCheckStatus(MyApplication.context)){
                       showSdkAd();
                   }
                }
            }
        }
        // Also covers type -1 with no matching SDK, which falls through to the default splash
        // since -1 is not VIPC_SPLASH.
        if (mAdType == -1) {
            if (welcomeInfo.getType() != VIPC_SPLASH) {
                mView.showDefaultSplash();
            } else {
                String url = welcomeInfo.getImage();
                int[] size = welcomeInfo.getSizes();
                // Drops the last four characters and appends the first size, e.g. "a/b.jpg" with
                // size 720 becomes "a/b-720.jpg", then IMAGE_SERVER is put in front.
                String urlRemoveEnd = url.substring(0, url.length() - 4).toString();//去掉.jpg
                StringBuffer imageUrl = new StringBuffer(urlRemoveEnd);
                imageUrl = imageUrl.append("-" + size[0] + ".jpg");
                String result = APIParams.IMAGE_SERVER + imageUrl.toString();
                mView.showVipcSplash(result);
            }
        }
    }

    public void showSdkAd() {
        if(hasShowAd)
            return;
        // Set before the switch, so a call with no matching type still uses up the single attempt.
        hasShowAd=true;
        switch (mAdType) {
            case ADVERT_360:
                mView.showAdvert360();
                break;
            case ADVERT_GDT:
                mView.showAdvertGdt();
                break;
            case ADVERT_BAIDU:
                mView.showAdvertBaidu();
                break;
            case ADVERT_TOUTIAO:
                mView.showAdvertToutiao();
                break;
        }
    }
}
