package com.cybetra.yami.ui.user.bean;

import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, bv = {1, 0, 3}, k = 1, d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002R\u0013\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/cybetra/yami/ui/user/bean/GiftUpgradeMqContentBean;", "", "()V", "content", "Lcom/cybetra/yami/ui/user/bean/GiftUpgradeMqBean;", "getContent", "()Lcom/cybetra/yami/ui/user/bean/GiftUpgradeMqBean;", "app_proRelease"})
public final class GiftUpgradeMqContentBean {
    @Nullable
    private GiftUpgradeMqBean content;
    
    public GiftUpgradeMqContentBean() {
        super();
    }
    
    @Nullable
    public final GiftUpgradeMqBean getContent() {
        return content;
    }
}
