/*
 * Process-wide singleton holding per-user data in memory, reached through getInstance and read or
 * written with plain setters and getters. Bubble caching also makes sure each bubble image exists
 * as a file under the app cache directory, starting a Glide download for any missing one. Emoji
 * lists are kept both as one category list and as a map keyed by category id.
 */
package com.cybetra.yami.common.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.update.DigestUtils;
import com.cybetra.yami.ui.live.im.bean.EmojiCateBean;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.TagLevelBean;
import com.cybetra.yami.ui.user.bean.UserVcarBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserCache {
    private long userId; //当前用户id

    String name;
    ArrayList<String> urls;

    UserVcarBean userVcar;
    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    static UserCache instance = null;
    private UserCache() {
    }
    /**
     * Emoji lists per category, keyed by the category id as a decimal string, for example 12
     * becomes "12"; created on first put or get.
     */
    HashMap<String, List<EmojiCateBean>> emojiCache;
    List<EmojiCateBean> emojiCategories;
    List<TagLevelBean> tagLevels;

    List<MyDressListBean.MyBubbleBean> bubbles; //泡泡气泡

    public void setTagLevels(List<TagLevelBean> tagLevels) {
        this.tagLevels = tagLevels;
    }

    public int getMode() {
        return mode;
    }

    public List<MyDressListBean.MyBubbleBean> getBubbles() {
        return bubbles;
    }

    public List<EmojiCateBean> getEmojiCategories() {
        return emojiCategories;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }

    public long getUserId() {
        return userId;
    }

    public List<TagLevelBean> getTagLevels() {
        return tagLevels;
    }

    public UserVcarBean getUserVcar() {
        return userVcar;
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized UserCache getInstance(){
        if(instance==null){
            instance=new UserCache();
        }
        return instance;
    }
    /**
     * Starts at 0; only stored and returned here, no other member reads it.
     */
    int mode = 0;
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void cacheBubbleList(Context context, List<MyDressListBean.MyBubbleBean> bubbles) {
        cacheBubbleImages(context, bubbles);
    }

    /**
     * The list is stored even when null or empty, so getBubbles reflects the last call; only
     * images with no local file are downloaded.
     */
    public void cacheBubbleImages(Context context, List<MyDressListBean.MyBubbleBean> bubbles) {
        this.bubbles = bubbles;
        if(bubbles == null || bubbles.isEmpty()){
            return;
        }
        for (MyDressListBean.MyBubbleBean bubble : bubbles) {
            File cacheDirectory = CacheUtils.getCacheDirectory(context);
            File bubblePath = new File(cacheDirectory, "/commonBubble");
            //创建文件夹
            FileUtils.createOrExistsDir(bubblePath);
            // The file name is the DigestUtils.md5String result for the image URL plus ".9.png",
            // so the same URL always maps to the same file and a later call finds it and skips the
            // download.
            String path = bubblePath + File.separator + DigestUtils.md5String(bubble.getImageUrl()) + ".9.png";
            File file = new File(path);
            LogUtils.debug("zfn_bubble", "气泡图片path = " + path);
            // Only existence is checked; an existing file is neither re-downloaded nor validated.
            if (!file.exists()) {
                LogUtils.debug("zfn_bubble", "气泡图片不存在, url = " + bubble.getImageUrl());
                //本地文件不存在 就下载
                loadBubbleImage(context, bubble.getImageUrl());
            }else{
                LogUtils.debug("zfn_bubble", "气泡图片已存在, url = " + bubble.getImageUrl());
            }
        }
    }

    private void loadBubbleImage(Context context, String url) {
        // Glide loads the URL as a bitmap and hands it to BubbleImageTarget, which receives this
        // cache, the context and the URL.
        Glide.with(context).asBitmap().load(url).into(new BubbleImageTarget(this, context, url));
    }

    public void setUserVcar(UserVcarBean userVcar) {
        this.userVcar = userVcar;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUrls(ArrayList<String> urls) {
        // Passing null also clears name; a non-null list leaves name unchanged.
        this.urls = urls;
        if(urls == null){
            name = null;
        }
    }

    public void setName(String name) {
        this.name = name;
    }



    public void setEmojiCategories(List<EmojiCateBean> emojiCategories) {
        this.emojiCategories = emojiCategories;
    }


    /**
     * Empties the emoji list and map in place; the list is the same object given to
     * setEmojiCategories, so that caller's list is emptied too. Other cached data is kept.
     */
    public void clearCache(){

        if(emojiCategories!=null)emojiCategories.clear();
        if(emojiCache!=null)emojiCache.clear();
    }

    public void putEmojiCache(int cateId,List<EmojiCateBean> cateBeans){
        if(emojiCache==null)emojiCache=new HashMap<>();
        // Putting the same category id again replaces the earlier list.
        emojiCache.put(cateId+"",cateBeans);
    }
    public List<EmojiCateBean> getEmojiCache(int cateId){
        if(emojiCache==null)emojiCache=new HashMap<>();
        // Returns null for a category id that was never stored.
        return emojiCache.get(cateId+"");
    }
}
