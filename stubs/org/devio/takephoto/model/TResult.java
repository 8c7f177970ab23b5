// Stand-in for TakePhoto (org.devio.takephoto), which no registry serves: the outcome of a pick, its photo.
package org.devio.takephoto.model;

public class TResult {
    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    /**
     * Holds one photo only; TakePhoto's TResult also carries a list of photos through getImages().
     */
    public TImage getImage() {
        return image;
    }
}
