/*
 * Holds one banner read from JSON through Gson. The @Expose fields carry the server data, and
 * picBitmap is filled in only on the device. type takes the values 1 or 2 described on the field,
 * which match TYPE_ME and TYPE_HOME. No member checks that a value falls in that range, so an
 * unexpected type is kept as it is.
 */
package com.lordatec.flybus.customer.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;

/**
 * 广告图信息
 */
public class BannerInfo {
    public static final int TYPE_ME = 1;
    public static final int TYPE_HOME = 2;
    /**
     * 广告图ID
     */
    @Expose
    private int bannerId;
    /**
     * 广告图链接地址
     */
    @Expose
    private String picUrl;
    /**
     * 广告图连接地址
     */
    @Expose
    private String linkUrl;
    /**
     * 广告图使用的类型，目前分为：1-个人中心广告位，2-首页广告位
     */
    @Expose
    private int type;

    private Bitmap picBitmap;

    public int getBannerId() {
        return bannerId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Bitmap getPicBitmap() {
        return picBitmap;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getType() {
        return type;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPicBitmap(Bitmap picBitmap) {
        this.picBitmap = picBitmap;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists only the server fields and leaves out picBitmap, so logging a banner prints no
        // bitmap reference.
        StringBuilder builder = new StringBuilder();
        builder.append("BannerInfo [bannerId=");
        builder.append(bannerId);
        builder.append(", picUrl=");
        builder.append(picUrl);
        builder.append(", linkUrl=");
        builder.append(linkUrl);
        builder.append(", type=");
        builder.append(type);
        builder.append("]");
        return builder.toString();
    }
}
