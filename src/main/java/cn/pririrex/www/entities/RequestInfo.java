/*
 * Filled by Gson, with status left null when the answer omits it.
 */
package cn.pririrex.www.entities;

/**
 * Answer of the community server: status "ok" on success.
 */
public class RequestInfo {
    private String status;

    public String getStatus() {
        return status;
    }
}
