/*
 * Subclasses override only the hooks they need. The default responseSuccessful does nothing, so a
 * subclass that does not override it drops successful results.
 */
package cn.pririrex.www.utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit 回调: a 2xx response goes to responseSuccessful, any other to responseFail, which
 * shows the "message" of the server's JSON error body. Network failures are only logged.
 */
public abstract class MyRetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            responseSuccessful(response);
        } else {
            responseFail(response);
        }
    }

    protected void responseSuccessful(Response<T> response) {
    }

    protected void responseFail(Response<T> response) {
        try {
            // The error body is read once as a string. If it is null or cannot be read, the
            // exception is caught and printed, and no message is shown.
            CircleCommonMethod.getErrorMessage(response.errorBody().string());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The log line names the request URL and the throwable, such as a timeout or a lost
        // connection.
        LogUtil.e("request failed: " + call.request().url() + " " + t);
    }
}
