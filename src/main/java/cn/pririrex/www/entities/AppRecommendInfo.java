/*
 * A recommended app as four read-only strings; with no setters or constructor they are filled only
 * by reflection and are null when absent.
 */
package cn.pririrex.www.entities;

public class AppRecommendInfo {
    private String name;
    private String image;
    private String overview;
    private String file;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getOverview() {
        return overview;
    }

    public String getFile() {
        return file;
    }
}
