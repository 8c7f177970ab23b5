/*
 * Failure carries no reason, only that the code was not sent.
 */
package cn.pririrex.www.callback;

/**
 * Told whether the SMS verification code was sent.
 */
public interface SendSmsVerificationCodeListener {
    void onSuccess();

    void onFailure();
}
