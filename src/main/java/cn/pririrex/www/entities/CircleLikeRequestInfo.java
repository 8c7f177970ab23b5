/*
 * One class serves both directions: only wonderful is writable, for the request, while status,
 * statusCode and message are read-only, for the answer.
 */
package cn.pririrex.www.entities;

/**
 * Body and answer of a like: wonderful is +1 to like, -1 to take it back; statusCode 200 on
 * success.
 */
public class CircleLikeRequestInfo {
    private int wonderful;
    private String status;
    private int statusCode;
    private String message;

    public void setWonderful(int wonderful) {
        this.wonderful = wonderful;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
