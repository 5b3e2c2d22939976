/*
 * Holds the title, description, image and link of a WeChat share. The constructor stores nothing,
 * so every field stays null until its setter is called, and the getters return exactly what was
 * last set.
 */
package com.lordatec.flybus.customer.model;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 微信分享内容；url是帮助站点下的路径，分享框在前面加上站点地址
 */
public class WXShareContent {

	private String title;

	private String description;

	private Bitmap imageBitmap;

	private String url;

	public WXShareContent(Context context) {
	}

	public String getDescription() {
		return description;
	}

	public Bitmap getImageBitmap() {
		return imageBitmap;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImageBitmap(Bitmap imageBitmap) {
		this.imageBitmap = imageBitmap;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
