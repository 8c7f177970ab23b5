/*
 * A request body holding only count, which stays 0 until setCount is called.
 */
package cn.pririrex.www.entities;

public class UploadImagesRequest {
    private int count;

    public void setCount(int count) {
        this.count = count;
    }
}
