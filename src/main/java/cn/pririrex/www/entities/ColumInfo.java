/*
 * Read-only pair of a banner string and a desc text.
 */
package cn.pririrex.www.entities;

public class ColumInfo {
    private String banner;
    private String desc;

    public String getBanner() {
        return banner;
    }

    public String getDesc() {
        return desc;
    }
}
