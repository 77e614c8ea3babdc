package com.sensetime.senseid.sdk.card.common.type;

import android.graphics.Bitmap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * native 层一次识别的结果: 识别到的面 (1 正面, 2 反面), 该面的图像与文字信息
 */
public class ContentType {
    public int side;
    public Bitmap image;
    public String name;
    public String number;

    /**
     * 生成联网校验的请求内容
     *
     * @param scanTime   本次扫描所用时间（毫秒）
     * @param widthScale 请求方式, 1 为需要回调结果的请求
     * @param sdkVersion SDK 版本
     */
    public JSONObject generateContentJson(long scanTime, int widthScale, String sdkVersion) {
        JSONObject json = new JSONObject();
        try {
            json.put("sdk_version", sdkVersion);
            json.put("scan_time", scanTime);
            json.put("width_scale", widthScale);
            json.put("side", side);
            json.put("name", name);
            json.put("number", number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
