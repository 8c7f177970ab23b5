/*
 * Read-only holder; status is an int and reads as 0, the pending value, when the data omits it.
 */
package cn.pririrex.www.entities.pay;

/**
 * A recharge order: type "url" with the pay page in state; status 0 pending, 1 paid, 2 failed.
 */
public class RechargeResultModel {
    private String type;
    private String state;
    private int status;

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }
}
