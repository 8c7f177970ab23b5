/*
 * Filled by Gson with no setters, so both fields are null if the answer omits them.
 */
package cn.pririrex.www.entities;

/**
 * An upload token and the key to store the image under.
 */
public class UploadImageInfo {
    private String token;
    private String key;

    public String getToken() {
        return token;
    }

    public String getKey() {
        return key;
    }
}
