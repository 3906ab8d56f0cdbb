package com.cybetra.yami.ui.live.presenter;

@kotlin.Metadata(mv = {1, 4, 0}, bv = {1, 0, 3}, k = 1, d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u0001\u0018B\u0005\u00a2\u0006\u0002\u0010\u0002R\u0013\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0013\u0010\u0007\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0006R\u0013\u0010\t\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u0006R\u0013\u0010\u000b\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\u0006R\u0013\u0010\r\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u0006R\u001d\u0010\u000f\u001a\u000e\u0012\b\u0012\u00060\u0011R\u00020\0\u0018\u00010\u0010\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u0014\u0010\u0014\u001a\u00020\u0015X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017\u00a8\u0006\u0019"}, d2 = {"Lcom/cybetra/yami/ui/live/presenter/SkinGiftBean;", "Lcom/cybetra/yami/common/base/BaseBean;", "()V", "giftBaseNo", "", "getGiftBaseNo", "()Ljava/lang/String;", "giftIconUrl", "getGiftIconUrl", "giftName", "getGiftName", "skinIconUrl", "getSkinIconUrl", "skinRateContent", "getSkinRateContent", "skins", "", "Lcom/cybetra/yami/ui/live/presenter/SkinGiftBean$GiftSkin;", "getSkins", "()Ljava/util/List;", "total", "", "getTotal", "()I", "GiftSkin", "app_proRelease"})
public final class SkinGiftBean extends com.cybetra.yami.common.base.BaseBean {
    @org.jetbrains.annotations.Nullable
    private java.lang.String giftBaseNo;
    @org.jetbrains.annotations.Nullable
    private java.lang.String giftIconUrl;
    @org.jetbrains.annotations.Nullable
    private java.lang.String giftName;
    @org.jetbrains.annotations.Nullable
    private java.lang.String skinIconUrl;
    @org.jetbrains.annotations.Nullable
    private java.lang.String skinRateContent;
    @org.jetbrains.annotations.Nullable
    private java.util.List<com.cybetra.yami.ui.live.presenter.SkinGiftBean.GiftSkin> skins;
    private int total;
    
    public SkinGiftBean() {
        super();
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getGiftBaseNo() {
        return giftBaseNo;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getGiftIconUrl() {
        return giftIconUrl;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getGiftName() {
        return giftName;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getSkinIconUrl() {
        return skinIconUrl;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getSkinRateContent() {
        return skinRateContent;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.util.List<com.cybetra.yami.ui.live.presenter.SkinGiftBean.GiftSkin> getSkins() {
        return skins;
    }
    
    public final int getTotal() {
        return total;
    }
    
    @kotlin.Metadata(mv = {1, 4, 0}, bv = {1, 0, 3}, k = 1, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0011\n\u0002\b$\b\u0086\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002R\u0013\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\bX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0013\u0010\u000b\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\u0006R\u001b\u0010\r\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u000e\u00a2\u0006\n\n\u0002\u0010\u0011\u001a\u0004\b\u000f\u0010\u0010R\u0013\u0010\u0012\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0006R\u0013\u0010\u0014\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0006R\u0014\u0010\u0016\u001a\u00020\bX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\nR\u0014\u0010\u0018\u001a\u00020\bX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\nR\u001b\u0010\u001a\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u000e\u00a2\u0006\n\n\u0002\u0010\u0011\u001a\u0004\b\u001b\u0010\u0010R\u0013\u0010\u001c\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001d\u0010\u0006R\u001a\u0010\u001e\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\n\"\u0004\b \u0010!R\u0015\u0010\"\u001a\u0004\u0018\u00010\b\u00a2\u0006\n\n\u0002\u0010%\u001a\u0004\b#\u0010$R\u0013\u0010&\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b'\u0010\u0006R\u0013\u0010(\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b)\u0010\u0006R\u0014\u0010*\u001a\u00020\bX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b+\u0010\nR\u0014\u0010,\u001a\u00020\bX\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b-\u0010\nR\u001e\u0010.\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010%\u001a\u0004\b/\u0010$\"\u0004\b0\u00101\u00a8\u00062"}, d2 = {"Lcom/cybetra/yami/ui/live/presenter/SkinGiftBean$GiftSkin;", "Lcom/cybetra/yami/common/base/BaseBean;", "(Lcom/cybetra/yami/ui/live/presenter/SkinGiftBean;)V", "animateFlag", "", "getAnimateFlag", "()Ljava/lang/String;", "count", "", "getCount", "()I", "days", "getDays", "detailLabels", "", "getDetailLabels", "()[Ljava/lang/String;", "[Ljava/lang/String;", "dynamicIcon", "getDynamicIcon", "icon", "getIcon", "id", "getId", "level", "getLevel", "listLabels", "getListLabels", "name", "getName", "progress", "getProgress", "setProgress", "(I)V", "state", "getState", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "staticIcon", "getStaticIcon", "summary", "getSummary", "total", "getTotal", "type", "getType", "useFlag", "getUseFlag", "setUseFlag", "(Ljava/lang/Integer;)V", "app_proRelease"})
    public final class GiftSkin extends com.cybetra.yami.common.base.BaseBean {
        @org.jetbrains.annotations.Nullable
        private java.lang.String animateFlag;
        private int count;
        @org.jetbrains.annotations.Nullable
        private java.lang.String days;
        @org.jetbrains.annotations.Nullable
        private java.lang.String[] detailLabels;
        @org.jetbrains.annotations.Nullable
        private java.lang.String dynamicIcon;
        @org.jetbrains.annotations.Nullable
        private java.lang.String icon;
        private int id;
        @org.jetbrains.annotations.Nullable
        private java.lang.String[] listLabels;
        @org.jetbrains.annotations.Nullable
        private java.lang.String name;
        private int progress;
        @org.jetbrains.annotations.Nullable
        private java.lang.Integer state;
        @org.jetbrains.annotations.Nullable
        private java.lang.String staticIcon;
        @org.jetbrains.annotations.Nullable
        private java.lang.String summary;
        private int total;
        private int type;
        @org.jetbrains.annotations.Nullable
        private java.lang.Integer useFlag;
        private final int level = 1;
        
        public GiftSkin() {
            super();
        }
        
        @org.jetbrains.annotations.Nullable
        public final java.lang.String getAnimateFlag() {
            return animateFlag;
        }
        
        public final int getCount() {
            return count;
        }
        
        @org.jetbrains.annotations.Nullable
        public final java.lang.String getDays() {
            return days;
        }
        
        @org.jetbrains.annotations.Nullable
        public final java.lang.String[] getDetailLabels() {
            return detailLabels;
        }
        
        @org.jetbrains.annotations.Nullable
        public final java.lang.String getDynamicIcon() {
            return dynamicIcon;
        }
        
        @org.jetbrains.annotations.Nullable
        public final java.lang.String getIcon() {
            return icon;
        }
        
        public final int getId() {
            return id;
        }
        
        public final int getLevel() {
            return level;
        }
        
        @org.jetbrains.annotations.Nullable
        public final java.lang.String[] getListLabels() {
            return listLabels;
        }
        
        @org.jetbrains.annotations.Nullable
        public final java.lang.String getName() {
            return name;
        }
        
        public final int getProgress() {
            return progress;
        }
        
        public final void setProgress(int progress) {
            this.progress = progress;
        }
        
        @org.jetbrains.annotations.Nullable
        public final java.lang.Integer getState() {
            return state;
        }
        
        @org.jetbrains.annotations.Nullable
        public final java.lang.String getStaticIcon() {
            return staticIcon;
        }
        
        @org.jetbrains.annotations.Nullable
        public final java.lang.String getSummary() {
            return summary;
        }
        
        public final int getTotal() {
            return total;
        }
        
        public final int getType() {
            return type;
        }
        
        @org.jetbrains.annotations.Nullable
        public final java.lang.Integer getUseFlag() {
            return useFlag;
        }
        
        public final void setUseFlag(@org.jetbrains.annotations.Nullable
        java.lang.Integer useFlag) {
            this.useFlag = useFlag;
        }
    }
}
