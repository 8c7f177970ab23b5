/*
 * Fetches advertisement data for a list of ad space ids and delivers it to the observer passed to
 * getData. The request runs asynchronously through Retrofit. Each of the three callbacks calls
 * notifyObservers once, passing null on network failure, on an unsuccessful response, or while the
 * app is in review-check status. register and unregister maintain an observer list, but getData
 * does not read it.
 */
package cn.pririrex.www.functions.advertisement;

import android.content.Context;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AdvertisementDataCenter implements AdvertisementSubject {
    private ArrayList observers;
    private int requestCode;
    private static AdvertisementDataCenter instance;

    public AdvertisementDataCenter() {
        observers = new ArrayList();
    }

    /**
     * Creates the shared instance lazily, checking again inside a class lock so concurrent first
     * calls build it only once.
     */
    public static AdvertisementDataCenter getInstance() {
        if (instance == null) {
            synchronized (AdvertisementDataCenter.class) {
                if (instance == null)
                    instance = new AdvertisementDataCenter();
            }
        }
        return instance;
    }

    @Override
    public void register(AdvertisementObserver o) {
        // There is no duplicate check, so registering the same observer twice adds two entries.
        observers.add(o);
    }

    @Override
    public void unregister(AdvertisementObserver o) {
        int i = observers.indexOf(o);
        // Only one entry of a duplicated observer is removed.
        if (i >= 0) {
            observers.remove(o);
        }
    }

    @Override
    public void notifyObservers(AdvertisementObserver o, AdvertInfo data) {
        // Exceptions thrown by the observer are printed and swallowed so they do not escape into
        // the network callback.
        try {
            o.updateAdvertisementData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getData(final Context context, final AdvertisementObserver observer, String[] spaces) {
        HashMap hashMap = new HashMap<>();
        // The whole array is sent as the single "spaces" request field.
        hashMap.put("spaces", spaces);
        VipcDataClient.getInstance()
                .getSetting()
                .getAdvertList2(hashMap)
                .enqueue(new MyRetrofitCallback<AdvertInfo>() {
                    @Override
                    public void onFailure(Call<AdvertInfo> call, Throwable e) {
                        notifyObservers(observer, null);
                    }

                    @Override
                    protected void responseFail(Response<AdvertInfo> response) {
                        notifyObservers(observer, null);
                    }

                    @Override
                    protected void responseSuccessful(Response<AdvertInfo> response) {
                        //审核状态屏蔽相关广告
                        if (VersionCheckingManager.getInstance().getCheckStatus(context)) {
                            notifyObservers(observer, null);
                            LogUtil.e("审核状态，屏蔽相关广告");
                        } else {
                            notifyObservers(observer, response.body());
                        }
                    }
                });
    }


}
