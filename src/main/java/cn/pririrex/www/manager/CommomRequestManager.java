/*
 * Sends a request that several screens share, a push statistic, asynchronously through the shared
 * data client; nothing is handed back to the caller.
 */
package cn.pririrex.www.manager;

import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;

import data.VipcDataClient;

/**
 * Requests shared by several screens.
 */
public class CommomRequestManager {
    private static CommomRequestManager instance;

    private CommomRequestManager() {
    }

    /**
     * Created lazily on the first call and reused afterwards; the creation is not synchronized.
     */
    public static CommomRequestManager getInstance() {
        if (instance == null) {
            instance = new CommomRequestManager();
        }
        return instance;
    }

    /**
     * Reports a push statistic: the action, the title encrypted and upper-cased, and the time.
     */
    public void sendStat(String action, String title) {
        // Any exception while building or enqueueing the call is only logged, so a failed
        // statistic never reaches the caller. The empty anonymous MyRetrofitCallback overrides
        // nothing, so the answer gets only that class's default handling.
        try {
            VipcDataClient.getInstance().getStatData()
                    .sendStat(action, Common.encryption(title).toUpperCase(), System.currentTimeMillis())
                    .enqueue(new MyRetrofitCallback<StatusInfo>() {
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
