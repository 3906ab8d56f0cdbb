package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, bv = {1, 0, 3}, k = 1, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\b\n\u0002\b\u000b\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0006R\u0013\u0010\t\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u0006R\u0013\u0010\u000b\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\u0006R\u001c\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u0013\u0010\u0013\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0006R\u0013\u0010\u0015\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0006R\u0014\u0010\u0017\u001a\u00020\u0018X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u001aR\u0013\u0010\u001b\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u0006R\u0014\u0010\u001d\u001a\u00020\u0018X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001aR\u0013\u0010\u001f\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b \u0010\u0006R\u0013\u0010!\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\"\u0010\u0006\u00a8\u0006#"}, d2 = {"Lcom/cybetra/yami/ui/user/bean/GiftWallListBean;", "Lcom/cybetra/yami/common/base/BaseBean;", "()V", "balance", "", "getBalance", "()Ljava/lang/String;", "count", "getCount", "giftBaseNo", "getGiftBaseNo", "giftName", "getGiftName", "nameCustomer", "Lcom/cybetra/yami/ui/user/bean/GiftNameCustomer;", "getNameCustomer", "()Lcom/cybetra/yami/ui/user/bean/GiftNameCustomer;", "setNameCustomer", "(Lcom/cybetra/yami/ui/user/bean/GiftNameCustomer;)V", "rateContent", "getRateContent", "skinIconUrl", "getSkinIconUrl", "star", "", "getStar", "()I", "staticIcon", "getStaticIcon", "total", "getTotal", "totalNum", "getTotalNum", "wallIconUrl", "getWallIconUrl", "app_proRelease"})
public final class GiftWallListBean extends BaseBean {
    @Nullable()
    private java.lang.String wallIconUrl;
    @Nullable()
    private java.lang.String giftName;
    @Nullable()
    private java.lang.String staticIcon;
    @Nullable()
    private java.lang.String skinIconUrl;
    @Nullable()
    private java.lang.String totalNum;
    private int star;
    @Nullable
    private java.lang.String giftBaseNo;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String balance = "";
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String count = "";
    private int total;
    @Nullable
    private java.lang.String rateContent;
    @Nullable
    private com.cybetra.yami.ui.user.bean.GiftNameCustomer nameCustomer;
    
    public GiftWallListBean() {
        super();
    }
    
    @Nullable
    public final java.lang.String getWallIconUrl() {
        return wallIconUrl;
    }
    
    @Nullable
    public final java.lang.String getGiftName() {
        return giftName;
    }
    
    @Nullable
    public final java.lang.String getStaticIcon() {
        return staticIcon;
    }
    
    @Nullable
    public final java.lang.String getSkinIconUrl() {
        return skinIconUrl;
    }
    
    @Nullable
    public final java.lang.String getTotalNum() {
        return totalNum;
    }
    
    public final int getStar() {
        return star;
    }
    
    @Nullable
    public final java.lang.String getGiftBaseNo() {
        return giftBaseNo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getBalance() {
        return balance;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCount() {
        return count;
    }
    
    public final int getTotal() {
        return total;
    }
    
    @Nullable
    public final java.lang.String getRateContent() {
        return rateContent;
    }
    
    @Nullable
    public final com.cybetra.yami.ui.user.bean.GiftNameCustomer getNameCustomer() {
        return nameCustomer;
    }
    
    public final void setNameCustomer(@Nullable
    com.cybetra.yami.ui.user.bean.GiftNameCustomer nameCustomer) {
        this.nameCustomer = nameCustomer;
    }
}
