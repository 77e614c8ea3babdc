package com.cytarix.money.module.home.model;

/**
 * One message of the message centre; only the image is shown.
 */
public class MessageRec {
    private String id;
    private String img;
    private String content;
    private String time;

    public MessageRec(String id, String img, String content, String time) {
        this.id = id;
        this.img = img;
        this.content = content;
        this.time = time;
    }

    public String getImg() {
        return img;
    }
}
