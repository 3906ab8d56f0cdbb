/*
 * A BaseUnityBean whose only own field, path, is null until set.
 */
package com.zenbevio.bean;

/**
 * 分享图片 (path: 图片文件路径)
 */
public class UnityShareBean extends BaseUnityBean {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
