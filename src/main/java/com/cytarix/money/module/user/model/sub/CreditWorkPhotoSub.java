/*
 * Mutable holder for up to three work photos as File references, each slot with its own getter and
 * setter; slots never set stay null and nothing here reads the files.
 */
package com.cytarix.money.module.user.model.sub;

import java.io.File;

/**
 * 征信-工作照片，最多三张
 */
public class CreditWorkPhotoSub {
    private File workImgFir;
    private File workImgSec;
    private File workImgThr;

    public File getWorkImgFir() {
        return workImgFir;
    }

    public void setWorkImgFir(File workImgFir) {
        this.workImgFir = workImgFir;
    }

    public File getWorkImgSec() {
        return workImgSec;
    }

    public void setWorkImgSec(File workImgSec) {
        this.workImgSec = workImgSec;
    }

    public File getWorkImgThr() {
        return workImgThr;
    }

    public void setWorkImgThr(File workImgThr) {
        this.workImgThr = workImgThr;
    }
}
