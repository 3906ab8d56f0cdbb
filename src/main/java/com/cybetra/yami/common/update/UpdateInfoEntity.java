/*
 * Holds an update-check response: time, code and message as public strings, plus an UpdateData
 * reached through getData and setData. UpdateData pairs a forced flag with a VersionInfo that
 * describes the package through its URL, names, notes, channel, platform, size, version strings,
 * checksum and type. Every accessor only stores or returns its field, with no parsing, defaults or
 * validation, so unset fields read as null, false or 0.
 */
package com.cybetra.yami.common.update;

import java.io.Serializable;

public class UpdateInfoEntity implements Serializable {

    /**
     * 创建时间
     */
    public String time;
    /**
     * 网络code
     */
    public String code;
    /**
     * 消息
     */
    public String message;
    /**
     * 数据
     */
    private UpdateData data;

    /**
     * Null until setData is called or the field is filled some other way.
     */
    public UpdateData getData() {
        return data;
    }

    public void setData(UpdateData data) {
        this.data = data;
    }

    public static class UpdateData {
        private VersionInfo versionInfo;
        /**
         * Primitive, so it reads false when never set.
         */
        private boolean forced;

        public VersionInfo getVersionInfo() {
            return versionInfo;
        }

        public boolean getForced() {
            return forced;
        }

        public void setVersionInfo(VersionInfo versionInfo) {
            this.versionInfo = versionInfo;
        }

        public void setForced(boolean forced) {
            this.forced = forced;
        }

        public static class VersionInfo {
            /**
             * 升级包下载路径
             */
            private String url;
            /**
             * 升级包名称
             */
            private String name;
            /**
             * 备注
             */
            private String remark;
            /**
             * 更新日志
             */
            private String changeDesc;
            /**
             * 推送内容
             */
            private String content;
            /**
             * 渠道
             */
            private String channel;
            /**
             * 系统版本
             */
            private String platform;
            /**
             * 文件大小
             */
            private String size;
            /**
             * 文件名称
             */
            private String fileName;
            /**
             * 创建时间
             */
            private String createTime;
            /**
             * 版本号
             */
            private String versionNumber;
            /**
             * APPID
             */
            private String appId;
            /**
             * 最小版本号
             */
            private String minVersion;

            /**
             * 包文件 MD5 校验
             */
            private String md5;
            /**
             * 升级包类型
             */
            private int type;

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public String getChangeDesc() {
                return changeDesc;
            }

            public String getContent() {
                return content;
            }

            public String getChannel() {
                return channel;
            }

            public String getPlatform() {
                return platform;
            }

            /**
             * Size is kept as text, so callers must parse it before any arithmetic.
             */
            public String getSize() {
                return size;
            }

            public String getFileName() {
                return fileName;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Returned exactly as stored; compared as strings, "10.0" sorts before "9.0", so
             * ordering needs numeric parsing.
             */
            public String getVersionNumber() {
                return versionNumber;
            }

            public String getAppId() {
                return appId;
            }

            public String getMinVersion() {
                return minVersion;
            }

            /**
             * Reads 0 when never set, which cannot be told apart from an explicit 0.
             */
            public int getType() {
                return type;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            /**
             * Returned as stored; DigestUtils.hashFile yields lowercase hex, so an equals
             * comparison with it depends on matching case.
             */
            public String getMd5() {
                return md5;
            }


            public void setUrl(String url) {
                this.url = url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setChangeDesc(String changeDesc) {
                this.changeDesc = changeDesc;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setVersionNumber(String versionNumber) {
                this.versionNumber = versionNumber;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setMinVersion(String minVersion) {
                this.minVersion = minVersion;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
