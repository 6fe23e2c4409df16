// Stand-in for PictureSelector 2.x (not served by Maven Central): one picked file; the picked content is copied to a local file, which stands as the "compressed" path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /**
     * This path is set even without compress(true), unlike in PictureSelector.
     */
    public String getCompressPath() {
        return compressPath;
    }
}
