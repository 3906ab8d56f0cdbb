package com.cybetra.yami.ui.home.contract;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The list an OnlineFriendFragment shows ("type" of its arguments): "1" to "4", each reported in its own way.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"1", "2", "3", "4"})
public @interface OnlineFriendType {
}
