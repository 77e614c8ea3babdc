package com.cytarix.money.module.user.model;

import java.io.File;

/**
 * The avatar upload: BeanMapper turns photoImg into the multipart file part.
 */
public class HeaderImg {
    private File photoImg;

    public File getPhotoImg() {
        return photoImg;
    }

    public void setPhotoImg(File photoImg) {
        this.photoImg = photoImg;
    }
}
