/*
 * Holds the data of one gift animation and picks which of its two animation URLs to play from the
 * device's memory and Android version. getQualityAnimateUrl asks getQuality for a level, and
 * getQuality reads the total memory through getTotalMemory, which parses /proc/meminfo, then keeps
 * it in the static cachedTotalMemory shared by all instances. Level 0 prefers animateUrl and level
 * 1 prefers highAnimateUrl, each falling back to the other when empty.
 */
package com.quatatec.lib_component_common.im;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * @Description: 礼物动画
 */
public class MessageGiftAnimationBean extends BaseBean implements Cloneable {
    public String animateUrl; //礼物动画地址
    public String highAnimateUrl; //高清礼物动画地址

    public int animateFlag; // 是否是中等礼物（是：0，否：1）
    public int animateThroughFlag; // 是否透出到小窗
    public int animationType; // 动画类型: 0:小窗动画 1:公屏动画 2:全屏动画
    public int showType;  // 展示位置（展示在小窗的飘屏区域）0:一般展示 1:开播展示 2:在线展示 3:周星榜展示
    public String giftIcon;
    /**
     * Integer rather than int, so it is null when the value is absent; unboxing it without a null
     * check would throw.
     */
    public Integer mysteryStatus; //1 神秘人
    public boolean assembleGift; //组合特效
    public String assembleName;
    public String giftName;
    public int giftNum; //礼物数量
    public String giftPrice; //礼物价格
    public String receiveNickName;
    public String sendNickName;
    public int width;

    public String viewReceiveName; //不用处理为中文的心意值使用的字段
    public int height;

    public boolean isBoxGift;   //判断是否是礼物盒礼物


    public String getAnimateUrl() {
        return animateUrl;
    }

    public int getAnimateFlag() {
        return animateFlag;
    }

    public int getAnimateThroughFlag() {
        return animateThroughFlag;
    }

    public int getAnimationType() {
        return animationType;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getHighAnimateUrl() {
        return highAnimateUrl;
    }

    public String getReceiveNickName() {
        return receiveNickName;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    public void setAnimateUrl(String animateUrl) {
        this.animateUrl = animateUrl;
    }

    public void setAnimateFlag(int animateFlag) {
        this.animateFlag = animateFlag;
    }

    public void setAnimateThroughFlag(int animateThroughFlag) {
        this.animateThroughFlag = animateThroughFlag;
    }

    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setHighAnimateUrl(String highAnimateUrl) {
        this.highAnimateUrl = highAnimateUrl;
    }

    public void setReceiveNickName(String receiveNickName) {
        this.receiveNickName = receiveNickName;
    }

    public void setSendNickName(String sendNickName) {
        this.sendNickName = sendNickName;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getViewReceiveName() {
        return viewReceiveName;
    }

    public void setViewReceiveName(String viewReceiveName) {
        this.viewReceiveName = viewReceiveName;
    }

    /**
     * Returns 0 below Android N regardless of memory; from N on it returns 0 when the total memory
     * is known and under 2048 MB, and 1 otherwise, including when memory could not be read.
     */
    public static int getQuality() {
        // A stored value of 0 means no successful read yet, so a failed read leaves the cache
        // empty and the next call reads the file again.
        if (cachedTotalMemory <= 0) {
            cachedTotalMemory = getTotalMemory();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return 0;
        } else {
            // 总内存小于2G时使用普通画质
            if (cachedTotalMemory != 0 && (cachedTotalMemory / 1024 / 1024) < 2 * 1024) {
                // The byte count is divided twice by 1024 to get MB: a MemTotal of 1,500,000 kB
                // gives 1,536,000,000 bytes and 1464 MB, below 2048, so 0; 3,000,000 kB gives 2929
                // MB, so 1.
                return 0;
            }
            return 1;
        }
    }

    private static long cachedTotalMemory;

    /**
     * Reads only the first line of /proc/meminfo, which on Linux is the MemTotal entry in kB, and
     * returns it in bytes; on an IOException it returns 0.
     */
    public static long getTotalMemory() {
        long min = 0;
        String str1 = "/proc/meminfo";
        String str2;
        String[] arrayOfString;
        try {
            FileReader localFileReader = new FileReader(str1);
            BufferedReader localBufferedReader = new BufferedReader(
                    localFileReader, 8192);

            str2 = localBufferedReader.readLine();// meminfo
            // Splitting a line such as MemTotal: 1500000 kB on runs of whitespace gives three
            // items, so index 1 holds the number.
            arrayOfString = str2.split("\\s+");
            for (String num : arrayOfString) {
                Log.i(str2, num + "\t");
            }

            // 第一行第二项为总内存（kB）
            min = Integer.valueOf(arrayOfString[1]).intValue();
            // min is a long, so multiplying the kB value by 1024 cannot overflow the way an int
            // product would.
            min *= 1024;
            min = new Long(min).longValue();
            localBufferedReader.close();

        } catch (IOException e) {
        }
        LogUtils.d("getTotalMemory: " + min);
        return min;
    }

    /**
     * Example: when getQuality gives 0 and animateUrl is empty, highAnimateUrl is returned; if
     * both are empty, the empty or null value comes back.
     */
    public String getQualityAnimateUrl() {
        // 低性能手机
        if (getQuality() == 0) {
            return TextUtils.isEmpty(animateUrl) ? highAnimateUrl : animateUrl;
        }
        return TextUtils.isEmpty(highAnimateUrl) ? animateUrl : highAnimateUrl;

    }

    /**
     * Every field declared here is a primitive, a String or an Integer, none of which can change,
     * so the shallow copy from super.clone is independent of the original for these fields.
     */
    @Override
    public MessageGiftAnimationBean clone() {
        MessageGiftAnimationBean cloneString = null;
        try {
            cloneString = (MessageGiftAnimationBean) super.clone();

            return cloneString;

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneString;
    }

}
