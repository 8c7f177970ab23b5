/*
 * Gson fills vid from the JSON key of the same name.
 */
package cn.pririrex.www.entities;

public class VidInfo {
    private String vid;

    public String getVid() {
        return vid;
    }
}
