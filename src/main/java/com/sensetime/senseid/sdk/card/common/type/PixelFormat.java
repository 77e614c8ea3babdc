package com.sensetime.senseid.sdk.card.common.type;

/**
 * 传给 native 层的图像格式: code 为格式编号, stride 为每像素的亮度字节数 (行间距 = 宽度 * stride)
 */
public enum PixelFormat {
    NV21(3, 1);

    private final int code;
    private final int stride;

    PixelFormat(int code, int stride) {
        this.code = code;
        this.stride = stride;
    }

    public int getCode() {
        return code;
    }

    public int getStride() {
        return stride;
    }
}
