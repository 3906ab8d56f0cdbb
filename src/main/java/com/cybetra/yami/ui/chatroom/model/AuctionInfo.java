package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.live.model.GiftListBean;

import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b2\n\u0002\u0018\u0002\n\u0002\b#\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010c\u001a\u00020dR\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\bR\u001e\u0010\f\u001a\u0004\u0018\u00010\rX\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0012\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001a\u0010\u0013\u001a\u00020\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001c\u0010\u0018\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u0006\"\u0004\b\u001a\u0010\bR\u001c\u0010\u001b\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0006\"\u0004\b\u001d\u0010\bR\u001c\u0010\u001e\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\u0006\"\u0004\b \u0010\bR\u001c\u0010!\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\u0006\"\u0004\b#\u0010\bR\u001a\u0010$\u001a\u00020\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010\u0015\"\u0004\b&\u0010\u0017R\u001c\u0010'\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010\u0006\"\u0004\b)\u0010\bR\u001c\u0010*\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010\u0006\"\u0004\b,\u0010\bR\u001c\u0010-\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b.\u0010\u0006\"\u0004\b/\u0010\bR\u001c\u00100\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b1\u0010\u0006\"\u0004\b2\u0010\bR\u001c\u00103\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b4\u0010\u0006\"\u0004\b5\u0010\bR\u001c\u00106\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b7\u0010\u0006\"\u0004\b8\u0010\bR\u001c\u00109\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b:\u0010\u0006\"\u0004\b;\u0010\bR\u001c\u0010<\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b=\u0010\u0006\"\u0004\b>\u0010\bR\u001c\u0010?\u001a\u0004\u0018\u00010@X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bA\u0010B\"\u0004\bC\u0010DR\u001a\u0010E\u001a\u00020\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bF\u0010\u0015\"\u0004\bG\u0010\u0017R\u001a\u0010H\u001a\u00020\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bI\u0010\u0015\"\u0004\bJ\u0010\u0017R\u001a\u0010K\u001a\u00020\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bL\u0010\u0015\"\u0004\bM\u0010\u0017R\u001c\u0010N\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bO\u0010\u0006\"\u0004\bP\u0010\bR\u001a\u0010Q\u001a\u00020\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bR\u0010\u0015\"\u0004\bS\u0010\u0017R\u001c\u0010T\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bU\u0010\u0006\"\u0004\bV\u0010\bR\u001a\u0010W\u001a\u00020\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bX\u0010\u0015\"\u0004\bY\u0010\u0017R\u001a\u0010Z\u001a\u00020\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b[\u0010\u0015\"\u0004\b\\\u0010\u0017R\u001c\u0010]\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b^\u0010\u0006\"\u0004\b_\u0010\bR\u001a\u0010`\u001a\u00020\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\ba\u0010\u0015\"\u0004\bb\u0010\u0017\u00a8\u0006e"}, d2 = {"Lcom/cybetra/yami/ui/chatroom/model/AuctionInfo;", "Lcom/cybetra/yami/common/base/BaseBean;", "()V", "amount", "", "getAmount", "()Ljava/lang/String;", "setAmount", "(Ljava/lang/String;)V", "assembleNo", "getAssembleNo", "setAssembleNo", "auctionState", "", "getAuctionState", "()Ljava/lang/Integer;", "setAuctionState", "(Ljava/lang/Integer;)V", "Ljava/lang/Integer;", "auctorAge", "getAuctorAge", "()I", "setAuctorAge", "(I)V", "auctorHeadFrameUrl", "getAuctorHeadFrameUrl", "setAuctorHeadFrameUrl", "auctorHeadPortraitUrl", "getAuctorHeadPortraitUrl", "setAuctorHeadPortraitUrl", "auctorId", "getAuctorId", "setAuctorId", "auctorNickName", "getAuctorNickName", "setAuctorNickName", "auctorSex", "getAuctorSex", "setAuctorSex", "auctorUid", "getAuctorUid", "setAuctorUid", "bidderHeadPortraitUrl", "getBidderHeadPortraitUrl", "setBidderHeadPortraitUrl", "bidderId", "getBidderId", "setBidderId", "bidderNickName", "getBidderNickName", "setBidderNickName", "categoryNo", "getCategoryNo", "setCategoryNo", "giftBaseNo", "getGiftBaseNo", "setGiftBaseNo", "giftName", "getGiftName", "setGiftName", "giftPrice", "getGiftPrice", "setGiftPrice", "mSelectGift", "Lcom/cybetra/yami/ui/live/model/GiftListBean;", "getMSelectGift", "()Lcom/cybetra/yami/ui/live/model/GiftListBean;", "setMSelectGift", "(Lcom/cybetra/yami/ui/live/model/GiftListBean;)V", "online", "getOnline", "setOnline", "rankThreshold", "getRankThreshold", "setRankThreshold", "resDay", "getResDay", "setResDay", "resIcon", "getResIcon", "setResIcon", "resId", "getResId", "setResId", "resName", "getResName", "setResName", "roundId", "getRoundId", "setRoundId", "state", "getState", "setState", "staticIcon", "getStaticIcon", "setStaticIcon", "timestamp", "getTimestamp", "setTimestamp", "clearState", "", "app_proRelease"}, k = 1, mv = {1, 4, 0})
public final class AuctionInfo extends BaseBean {
    @Nullable
    private String amount;
    @Nullable
    private String assembleNo;
    @Nullable
    private Integer auctionState;
    private int auctorAge;
    @Nullable
    private String auctorHeadFrameUrl;
    @Nullable
    private String auctorHeadPortraitUrl;
    @Nullable
    private String auctorId;
    @Nullable
    private String auctorNickName;
    private int auctorSex;
    @Nullable
    private String auctorUid;
    @Nullable
    private String bidderHeadPortraitUrl;
    @Nullable
    private String bidderId;
    @Nullable
    private String bidderNickName;
    @Nullable
    private String categoryNo;
    @Nullable
    private String giftBaseNo;
    @Nullable
    private String giftName;
    @Nullable
    private String giftPrice;
    @Nullable
    private GiftListBean mSelectGift;
    private int rankThreshold;
    private int resDay;
    @Nullable
    private String resIcon;
    private int resId;
    @Nullable
    private String resName;
    private int roundId;
    private int state;
    @Nullable
    private String staticIcon;
    private int timestamp;
    private int online = 1;

    public final void clearState() {
        this.auctorAge = 0;
        this.auctorHeadPortraitUrl = null;
        this.auctorHeadFrameUrl = null;
        this.auctorId = null;
        this.auctorNickName = null;
        this.auctorUid = null;
        this.auctorSex = 0;
        this.giftBaseNo = null;
        this.giftName = null;
        this.giftPrice = null;
        this.resDay = 0;
        this.resId = 0;
        this.resName = null;
        this.state = 0;
        this.staticIcon = null;
        this.timestamp = 0;
        this.categoryNo = null;
        this.assembleNo = null;
        this.roundId = 0;
        this.online = 1;
        this.auctionState = null;
        this.amount = null;
        this.bidderNickName = null;
        this.bidderId = null;
        this.bidderHeadPortraitUrl = null;
        this.resIcon = null;
    }

    @Nullable
    public final String getAmount() {
        return this.amount;
    }

    @Nullable
    public final String getAssembleNo() {
        return this.assembleNo;
    }

    @Nullable
    public final Integer getAuctionState() {
        return this.auctionState;
    }

    public final int getAuctorAge() {
        return this.auctorAge;
    }

    @Nullable
    public final String getAuctorHeadFrameUrl() {
        return this.auctorHeadFrameUrl;
    }

    @Nullable
    public final String getAuctorHeadPortraitUrl() {
        return this.auctorHeadPortraitUrl;
    }

    @Nullable
    public final String getAuctorId() {
        return this.auctorId;
    }

    @Nullable
    public final String getAuctorNickName() {
        return this.auctorNickName;
    }

    public final int getAuctorSex() {
        return this.auctorSex;
    }

    @Nullable
    public final String getAuctorUid() {
        return this.auctorUid;
    }

    @Nullable
    public final String getBidderHeadPortraitUrl() {
        return this.bidderHeadPortraitUrl;
    }

    @Nullable
    public final String getBidderId() {
        return this.bidderId;
    }

    @Nullable
    public final String getBidderNickName() {
        return this.bidderNickName;
    }

    @Nullable
    public final String getCategoryNo() {
        return this.categoryNo;
    }

    @Nullable
    public final String getGiftBaseNo() {
        return this.giftBaseNo;
    }

    @Nullable
    public final String getGiftName() {
        return this.giftName;
    }

    @Nullable
    public final String getGiftPrice() {
        return this.giftPrice;
    }

    @Nullable
    public final GiftListBean getMSelectGift() {
        return this.mSelectGift;
    }

    public final int getOnline() {
        return this.online;
    }

    public final int getRankThreshold() {
        return this.rankThreshold;
    }

    public final int getResDay() {
        return this.resDay;
    }

    @Nullable
    public final String getResIcon() {
        return this.resIcon;
    }

    public final int getResId() {
        return this.resId;
    }

    @Nullable
    public final String getResName() {
        return this.resName;
    }

    public final int getRoundId() {
        return this.roundId;
    }

    public final int getState() {
        return this.state;
    }

    @Nullable
    public final String getStaticIcon() {
        return this.staticIcon;
    }

    public final int getTimestamp() {
        return this.timestamp;
    }

    public final void setAmount(@Nullable String amount) {
        this.amount = amount;
    }

    public final void setAssembleNo(@Nullable String assembleNo) {
        this.assembleNo = assembleNo;
    }

    public final void setAuctionState(@Nullable Integer auctionState) {
        this.auctionState = auctionState;
    }

    public final void setAuctorAge(int auctorAge) {
        this.auctorAge = auctorAge;
    }

    public final void setAuctorHeadFrameUrl(@Nullable String auctorHeadFrameUrl) {
        this.auctorHeadFrameUrl = auctorHeadFrameUrl;
    }

    public final void setAuctorHeadPortraitUrl(@Nullable String auctorHeadPortraitUrl) {
        this.auctorHeadPortraitUrl = auctorHeadPortraitUrl;
    }

    public final void setAuctorId(@Nullable String auctorId) {
        this.auctorId = auctorId;
    }

    public final void setAuctorNickName(@Nullable String auctorNickName) {
        this.auctorNickName = auctorNickName;
    }

    public final void setAuctorSex(int auctorSex) {
        this.auctorSex = auctorSex;
    }

    public final void setAuctorUid(@Nullable String auctorUid) {
        this.auctorUid = auctorUid;
    }

    public final void setBidderHeadPortraitUrl(@Nullable String bidderHeadPortraitUrl) {
        this.bidderHeadPortraitUrl = bidderHeadPortraitUrl;
    }

    public final void setBidderId(@Nullable String bidderId) {
        this.bidderId = bidderId;
    }

    public final void setBidderNickName(@Nullable String bidderNickName) {
        this.bidderNickName = bidderNickName;
    }

    public final void setCategoryNo(@Nullable String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public final void setGiftBaseNo(@Nullable String giftBaseNo) {
        this.giftBaseNo = giftBaseNo;
    }

    public final void setGiftName(@Nullable String giftName) {
        this.giftName = giftName;
    }

    public final void setGiftPrice(@Nullable String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public final void setMSelectGift(@Nullable GiftListBean mSelectGift) {
        this.mSelectGift = mSelectGift;
    }

    public final void setOnline(int online) {
        this.online = online;
    }

    public final void setRankThreshold(int rankThreshold) {
        this.rankThreshold = rankThreshold;
    }

    public final void setResDay(int resDay) {
        this.resDay = resDay;
    }

    public final void setResIcon(@Nullable String resIcon) {
        this.resIcon = resIcon;
    }

    public final void setResId(int resId) {
        this.resId = resId;
    }

    public final void setResName(@Nullable String resName) {
        this.resName = resName;
    }

    public final void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setStaticIcon(@Nullable String staticIcon) {
        this.staticIcon = staticIcon;
    }

    public final void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
