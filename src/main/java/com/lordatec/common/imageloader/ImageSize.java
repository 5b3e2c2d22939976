/*
 * Immutable holder of three ints (width, height and rotation), set once in the constructor with no
 * range checks, so zero or negative values pass through unchanged.
 */
package com.lordatec.common.imageloader;

/**
 * 图片目标尺寸(像素)及旋转角度
 */
public class ImageSize {

    private final int width;
    private final int height;
    private final int rotation;

    public ImageSize(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }
}
