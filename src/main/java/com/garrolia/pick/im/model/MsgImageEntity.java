/*
 * Describes an image message: a shown or remote uri, a local path, pixel width and height, and
 * flags for full display and refusal. Nothing is derived. Width and height stay 0 until set, so
 * any aspect-ratio math must guard against dividing by zero.
 */
package com.garrolia.pick.im.model;

/**
 * 图片消息扩展类
 */
public class MsgImageEntity {
	/** 是否全部显示 */
	private boolean isFull;
	/** 显示以及其它情况下的uri */
	private String imageUri;
	/** 显示图片本地地址 */
	private String localUri;
	/** 图片宽度 */
	private int width;
	/** 图片高度 */
	private int height;
	/** 是否违规(被拒绝) */
	private boolean refuse;

	public int getHeight() {
		return height;
	}

	public String getImageUri() {
		return imageUri;
	}

	public String getLocalUri() {
		return localUri;
	}

	public int getWidth() {
		return width;
	}

	public boolean isFull() {
		return isFull;
	}

	public boolean isRefuse() {
		return refuse;
	}

	public void setFull(boolean isFull) {
		this.isFull = isFull;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}

	public void setLocalUri(String localUri) {
		this.localUri = localUri;
	}

	public void setRefuse(boolean refuse) {
		this.refuse = refuse;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
