/*
 * Rotates NV21 frames by 90, 180 or 270 degrees clockwise into a new array. The Y plane moves
 * pixel by pixel, and each interleaved V/U byte pair moves as one unit so the chroma order is
 * kept.
 */
package com.sensetime.senseid.sdk.card.common.util;

/**
 * NV21 (YUV420SP) 图像数据的顺时针旋转。数据为 width*height 字节的 Y 平面，
 * 后接 height/2 行、每行 width 字节交错排列的 V、U。
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * 顺时针旋转 90 度，结果宽高互换
     */
    public static byte[] rotateNV21Degree90(byte[] data, int width, int height) {
        // The output is w*h luma bytes plus w*h/2 chroma bytes. For 90 and 270, the width and
        // height must be even for the pair loops to line up.
        byte[] out = new byte[width * height * 3 / 2];
        int i = 0;
        // Each source column, read from the bottom up, becomes one output row. For a 4x2 image the
        // first output row is data[4], data[0].
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                out[i++] = data[y * width + x];
            }
        }
        int uv = width * height;
        // Each V/U pair covers a 2x2 block, so columns advance by two and there are height/2
        // chroma rows.
        for (int x = 0; x < width; x += 2) {
            for (int y = height / 2 - 1; y >= 0; y--) {
                out[i++] = data[uv + y * width + x];
                out[i++] = data[uv + y * width + x + 1];
            }
        }
        return out;
    }

    /**
     * 旋转 180 度
     */
    public static byte[] rotateYUV420Degree180(byte[] data, int width, int height) {
        byte[] out = new byte[width * height * 3 / 2];
        int ySize = width * height;
        // Reversing the whole Y plane is a 180-degree turn. The last pixel becomes the first.
        for (int i = 0; i < ySize; i++) {
            out[i] = data[ySize - 1 - i];
        }
        int uvSize = ySize / 2;
        // V、U 成对倒序，每对内部保持 V 在前
        for (int i = 0; i < uvSize; i += 2) {
            // For 4x2: ySize = 8 and uvSize = 4, so out[8] = data[10] and out[9] = data[11].
            out[ySize + i] = data[ySize + uvSize - 2 - i];
            out[ySize + i + 1] = data[ySize + uvSize - 1 - i];
        }
        return out;
    }

    /**
     * 顺时针旋转 270 度，结果宽高互换
     */
    public static byte[] rotateYUV420Degree270(byte[] data, int width, int height) {
        byte[] out = new byte[width * height * 3 / 2];
        int i = 0;
        // Columns are taken from right to left, each read from the top down. For 4x2 the output
        // starts data[3], data[7], data[2], data[6].
        for (int x = width - 1; x >= 0; x--) {
            for (int y = 0; y < height; y++) {
                out[i++] = data[y * width + x];
            }
        }
        int uv = width * height;
        // Starting at width - 2 lands on the V byte of the rightmost pair.
        for (int x = width - 2; x >= 0; x -= 2) {
            for (int y = 0; y < height / 2; y++) {
                out[i++] = data[uv + y * width + x];
                out[i++] = data[uv + y * width + x + 1];
            }
        }
        return out;
    }
}
