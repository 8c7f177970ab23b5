/*
 * Amounts are doubles and the order fields are strings.
 */
package cn.pririrex.www.event;

/**
 * Posted after the balance changed (new money and gold bean totals), or by the recharge page with
 * the order's status and id.
 */
public class RechargeEvent {
    private double money;
    private double integration;
    private String status;
    private String orderId;

    /**
     * The balance form: it sets the two totals and leaves status and orderId null.
     */
    public RechargeEvent(double money, double integration) {
        this.money = money;
        this.integration = integration;
    }

    public double getIntegration() {
        return integration;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }
}
