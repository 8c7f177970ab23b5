// Stand-in for TakePhoto (org.devio.takephoto), which no registry serves: a taken photo, as the file it was
// saved to and, when compression is on, the shrunk copy.
package org.devio.takephoto.model;

public class TImage {
    private final String originalPath;
    private String compressPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    /**
     * TakePhoto's TImage.of also takes a FromType; here only the path is taken.
     */
    public static TImage of(String originalPath) {
        return new TImage(originalPath);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
