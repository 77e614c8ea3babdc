/*
 * Mutable holder for the back and front ID card image files as File references, which nothing in
 * this class reads or validates.
 */
package com.cytarix.money.module.user.model.sub;

import java.io.File;

/**
 * 身份证正反面照片，交服务端识别
 */
public class OcrMsgSub {
    private File byteBack;
    private File byteFront;

    public File getByteBack() {
        return byteBack;
    }

    public void setByteBack(File byteBack) {
        this.byteBack = byteBack;
    }

    public File getByteFront() {
        return byteFront;
    }

    public void setByteFront(File byteFront) {
        this.byteFront = byteFront;
    }
}
