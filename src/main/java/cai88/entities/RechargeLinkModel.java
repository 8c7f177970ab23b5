/*
 * Holds one recharge URL, starting as an empty string rather than null.
 */
package cai88.entities;

public class RechargeLinkModel {
    /**
     * 充值链接
     */
    public String url = "";
}
