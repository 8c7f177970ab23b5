package cn.pririrex.www.functions.version_check;

import android.content.Context;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.CheckInfo;
import cn.pririrex.www.entities.UpdateInfo;
import cn.pririrex.www.handlers.UpdateHandler;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.PreferencesUtils;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the app-store review (审核) state. The server's global settings name the version code that
 * is under review (checkVersion); while the installed version is that one, getCheckStatus is true.
 * The last value the server gave is kept in preferences, so the state is known from the start of
 * the next launch, before the new answer arrives.
 */
public class VersionCheckingManager {
    private static final String KEY_CHECK_VERSION = "check_version";
    private volatile static VersionCheckingManager instance;
    private final List<NotifyCheckStatusListener> mListeners = new ArrayList<>();

    public static VersionCheckingManager getInstance() {
        if (instance == null) {
            synchronized (VersionCheckingManager.class) {
                if (instance == null) {
                    instance = new VersionCheckingManager();
                }
            }
        }
        return instance;
    }

    public void getData() {
        final Context context = MyApplication.context;
        VipcDataClient.getInstance().getMainData().checkUpdate(Common.getChannelID(context)).enqueue(new Callback<UpdateInfo>() {
            @Override
            public void onResponse(Call<UpdateInfo> call, Response<UpdateInfo> response) {
                CheckInfo checkInfo = response.body();
                if (!response.isSuccessful() || checkInfo == null) {
                    return;
                }
                PreferencesUtils.putInt(context, KEY_CHECK_VERSION, checkInfo.getCheckVersion());
                PreferencesUtils.putBoolean(context, Common.KEY_BAN_BETTING, checkInfo.getSettings() != null && checkInfo.getSettings().isJiancai());
                // The update flow reads the same answer.
                UpdateHandler.getInstance().setCheckInfo(checkInfo);
                boolean checkStatus = getCheckStatus(context);
                for (NotifyCheckStatusListener listener : new ArrayList<>(mListeners)) {
                    listener.notifyCheckStatus(checkStatus);
                }
            }

            @Override
            public void onFailure(Call<UpdateInfo> call, Throwable t) {
                LogUtil.e("version check: " + t.getMessage());
            }
        });
    }

    /**
     * True while the installed version is the one the server reports as under review. Before the
     * server has ever answered nothing is stored and the answer is false.
     */
    public boolean getCheckStatus(Context context) {
        // Callers may pass the context of a fragment that is no longer attached.
        Context appContext = context != null ? context.getApplicationContext() : MyApplication.context;
        int checkVersion = PreferencesUtils.getInt(appContext, KEY_CHECK_VERSION, -1);
        return checkVersion != -1 && checkVersion == Common.getVersionCode(appContext);
    }

    public void register(NotifyCheckStatusListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public interface NotifyCheckStatusListener {
        void notifyCheckStatus(boolean checkStatus);
    }
}
