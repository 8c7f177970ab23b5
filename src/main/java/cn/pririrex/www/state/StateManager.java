/*
 * Keeps the one current user state, restoring a saved LoginState from the preferences as Gson JSON
 * on first creation and otherwise starting from an empty BaseState. post swaps in a new state,
 * carries over the visitor id and push switch, clears the verification flag on sign-out, saves or
 * deletes the stored login and then tells every listener. checkVerify sends the user's nutk to the
 * auth server over the shared OkHttp client and stores the boolean answer for isVerify, delivering
 * it on the main thread.
 */
package cn.pririrex.www.state;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.PreferencesUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import data.VipcDataClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Holds the current user state. A posted LoginState is kept in the preferences, so the user stays
 * signed in after a restart; posting any other state signs out and removes it. Listeners hear of
 * every posted state.
 */
public class StateManager {
    /**
     * Preferences key holding the Gson JSON of a LoginState; the entry exists only while someone
     * is signed in.
     */
    private static final String LOGIN_STATE_KEY = "login_state";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * volatile lets the double-checked locking in getDefaultInstance publish a fully built
     * instance to other threads.
     */
    private static volatile StateManager defaultInstance;

    private BaseState mCurState;
    /**
     * Last verification answer; reset to false by post on sign-out and by checkVerify without a
     * user, and isVerify only honours it while a LoginState is current.
     */
    private boolean mVerify;
    private final List<StateListener> mListeners = new ArrayList<>();

    public interface StateListener {
        void onStateChange(BaseState state);
    }

    private StateManager() {
        // Runs on the first getDefaultInstance, so MyApplication.context must be set before then;
        // a missing or unreadable stored state gives null and an empty BaseState.
        mCurState = readLoginState();
        if (mCurState == null) {
            mCurState = new BaseState();
        }
    }

    public static StateManager getDefaultInstance() {
        if (defaultInstance == null) {
            synchronized (StateManager.class) {
                if (defaultInstance == null) {
                    defaultInstance = new StateManager();
                }
            }
        }
        return defaultInstance;
    }

    public BaseState getCurState() {
        return mCurState;
    }

    /**
     * The signed-in user's state, or null when nobody is signed in.
     */
    public LoginState getLoginState() {
        return mCurState instanceof LoginState ? (LoginState) mCurState : null;
    }

    public boolean isLogin() {
        return mCurState instanceof LoginState;
    }

    /**
     * Whether the signed-in user has passed real-name verification, as last reported by
     * checkVerify.
     */
    public boolean isVerify() {
        return isLogin() && mVerify;
    }

    /**
     * Makes the given state the current one. The visitor id and push switch of the previous
     * state are kept when the new state has none.
     */
    public void post(BaseState state) {
        // A null state is ignored: nothing changes and no listener is called.
        if (state == null) {
            return;
        }
        BaseState old = mCurState;
        // Merging is skipped when the same object is posted again. Example: old state has vid "v1"
        // and push on; a new LoginState with no vid and push off ends with vid "v1" and push on,
        // because a false switch is treated as unset.
        if (old != null && old != state) {
            if (state.getVId() == null) {
                state.setVId(old.getVId());
            }
            if (!state.isPushSwitch()) {
                state.setPushSwitch(old.isPushSwitch());
            }
        }
        // Any state that is not a LoginState counts as sign-out, so a verification answer from the
        // previous user cannot outlive it.
        if (!(state instanceof LoginState)) {
            mVerify = false;
        }
        mCurState = state;
        // The preferences are rewritten on every post, even for a re-post of the same state; a
        // failed write is only logged and the in-memory state still changes.
        saveLoginState(state);
        // Iterating a copy lets a listener register or unregister while being notified; listeners
        // run on the caller's thread in registration order.
        for (StateListener listener : new ArrayList<>(mListeners)) {
            listener.onStateChange(state);
        }
    }

    public void registe(StateListener listener) {
        // Null and duplicate registrations are ignored, so each listener is called at most once
        // per post.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * Accepts any object; one that was never registered is simply not found and nothing changes.
     */
    public void unregiste(Object listener) {
        mListeners.remove(listener);
    }

    /**
     * Asks the auth server whether the signed-in user has passed real-name verification
     * (POST WebDefaultConfig.AUTH + "/api/verify" with the user's nutk; the answer's boolean
     * "verified" field). The result is kept for isVerify and handed to the callback, if any, on
     * the main thread. Without a signed-in user the answer is false.
     */
    public void checkVerify(Context context, final cai88.interfaces.Callback<Boolean> callback) {
        LoginState loginState = getLoginState();
        if (loginState == null) {
            mVerify = false;
            deliver(callback, false);
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("nutk", loginState.getNutk());
        // The answer arrives on an OkHttp thread; mVerify is written there and deliver hands the
        // result back to the main thread.
        postVerify(body, verified -> {
            // A failed request keeps the last answer.
            if (verified != null) {
                mVerify = verified;
            }
            deliver(callback, mVerify);
        });
    }

    /**
     * Posts body (the user's nutk, and when the user verifies, the real name and ID number) to the
     * auth server's verify endpoint. onAnswer hears, off the main thread, the answer's boolean
     * "verified" field, or null when the request failed.
     */
    public static void postVerify(JsonObject body, final cai88.interfaces.Callback<Boolean> onAnswer) {
        Request request = new Request.Builder()
                .url(WebDefaultConfig.AUTH + "/api/verify")
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        VipcDataClient.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("verify failed: " + e.getMessage());
                onAnswer.onCallback(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Stays false for a non-successful status, an empty body, or a body that is not a
                // JSON object or lacks "verified"; only onFailure reports null, so checkVerify
                // treats these cases as a firm "not verified".
                boolean verified = false;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
                        verified = json.has("verified") && json.get("verified").getAsBoolean();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closed in finally so the connection is released even when reading or parsing
                    // throws.
                    response.close();
                }
                onAnswer.onCallback(verified);
            }
        });
    }

    private void deliver(final cai88.interfaces.Callback<Boolean> callback, final boolean verified) {
        if (callback == null) {
            return;
        }
        // A new main-looper Handler is made per call; the callback is always posted, never run
        // synchronously, even when the answer is known at once.
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(verified));
    }

    private LoginState readLoginState() {
        try {
            String json = PreferencesUtils.getString(MyApplication.context, LOGIN_STATE_KEY);
            if (json != null && json.length() > 0) {
                // Stored JSON that no longer fits LoginState makes Gson throw; the catch turns
                // that into null, so start-up falls back to signed-out.
                return new Gson().fromJson(json, LoginState.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void saveLoginState(BaseState state) {
        try {
            if (state instanceof LoginState) {
                PreferencesUtils.putString(MyApplication.context, LOGIN_STATE_KEY, new Gson().toJson(state));
            } else {
                PreferencesUtils.remove(MyApplication.context, LOGIN_STATE_KEY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
