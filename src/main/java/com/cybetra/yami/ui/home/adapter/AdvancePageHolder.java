package com.cybetra.yami.ui.home.adapter;

import com.cybetra.yami.ui.home.adapter.holder.BannerPageConfig;

/** A page of the advance-notice banner: a banner page in the advance style. */
class AdvancePageHolder extends BannerPageHolder {

    AdvancePageHolder(BannerPageConfig config) {
        super(config);
    }

    @Override
    public BannerPageHolder createViewHolder() {
        return new AdvancePageHolder(config);
    }
}
