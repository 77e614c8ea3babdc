/*
 * Immutable result handed to the scan listener: the side or sides scanned, the card images, and
 * the recognised name and number.
 */
package com.sensetime.senseid.sdk.card.id;

import android.graphics.Bitmap;

/**
 * 身份证识别结果。side: 0 双面, 1 正面, 2 反面
 */
public class IdCardInfo {
    private final int side;
    private final Bitmap frontImage;
    private final Bitmap backImage;
    private final String name;
    private final String number;

    /**
     * Created only by IdCardLibrary. During a two-sided scan, the image of the side not yet
     * scanned is null.
     */
    IdCardInfo(int side, Bitmap frontImage, Bitmap backImage, String name, String number) {
        this.side = side;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.name = name;
        this.number = number;
    }

    public int getSide() {
        return side;
    }

    public Bitmap getFrontImage() {
        return frontImage;
    }

    public Bitmap getBackImage() {
        return backImage;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
