package com.cybetra.yami.core.gift.view;

/** A seat that wears its user's cap (CRMicListBean.hasCap/capLevel): told to draw it again, or that the level changed. */
public interface CapUserView {
    void refreshCap();

    void onCapChanged(int capLevel);
}
