package com.cybetra.yami.module.community.listener;

import com.cybetra.yami.ui.community.model.DynamicRedModel;

/** Told whether the posts square has something new (the red dot on its first tab). */
public interface DynamicRedListener {
    void onRedModelChanged(DynamicRedModel redModel);
}
