/*
 * Collects the looks of a one-tap login page through a chained builder. Each setter stores its
 * value under a fixed key in an insertion-ordered map, and addCustomView appends overlay views
 * with their click settings. build hands that map and list to a new UiConfig.
 * toAuthThemeConfigBuilder returns a new carrier AuthThemeConfig.Builder without reading values or
 * customViews.
 */
package com.quatatec.plus.statistic.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.quatatec.plus.statistic.callback4.ViewCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The looks of a one-tap login page.
 */
public class UiConfig {

    /** Each look by its setter's name, in the order set. */
    public final Map<String, Object> values;
    /** The views laid over the page, with their click callbacks. */
    public final List<CustomView> customViews;

    /**
     * Takes the builder's map and list by reference, not by copy, so setters called on the same
     * builder after build also change this config.
     */
    UiConfig(UiConfigBuilder builder) {
        values = builder.values;
        customViews = builder.customViews;
    }

    /** The carrier page's theme built from these looks. */
    public AuthThemeConfig.Builder toAuthThemeConfigBuilder() {
        // Returns a fresh builder on each call; neither values nor customViews is read here.
        return new AuthThemeConfig.Builder();
    }

    /**
     * One overlay view on the login page: finishOnClick and clickable are stored as given, and
     * callback is its ViewCallback; nothing here checks for a null view or callback.
     */
    public static class CustomView {
        public final View view;
        public final boolean finishOnClick;
        public final boolean clickable;
        public final ViewCallback callback;

        CustomView(View view, boolean finishOnClick, boolean clickable, ViewCallback callback) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.clickable = clickable;
            this.callback = callback;
        }
    }

    /**
     * Every setter returns this so calls can chain; a builder can be built more than once, and all
     * configs built from it share its map and list.
     */
    public static class UiConfigBuilder {
        final Map<String, Object> values = new LinkedHashMap<>();
        final List<CustomView> customViews = new ArrayList<>();

        /**
         * A repeated key overwrites its value but keeps its first place in the LinkedHashMap
         * order; for example, setLogBtnWidth(200) then setLogBtnWidth(300) leaves one logBtnWidth
         * entry holding 300 at its original position.
         */
        private UiConfigBuilder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public UiConfigBuilder setFullScreen(boolean fullScreen) { return put("fullScreen", fullScreen); }
        public UiConfigBuilder setStatusBarHidden(boolean hidden) { return put("statusBarHidden", hidden); }
        public UiConfigBuilder setNavigationBarHidden(boolean hidden) { return put("navigationBarHidden", hidden); }
        public UiConfigBuilder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }
        public UiConfigBuilder setLogBtnWidth(int width) { return put("logBtnWidth", width); }
        public UiConfigBuilder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public UiConfigBuilder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }
        public UiConfigBuilder setLogBtnOffsetY(int offsetY) { return put("logBtnOffsetY", offsetY); }
        public UiConfigBuilder setLogBtnText(String text) { return put("logBtnText", text); }
        public UiConfigBuilder setLogBtnBackground(Drawable background) { return put("logBtnBackground", background); }
        public UiConfigBuilder setAppNameOffsetY(int offsetY) { return put("appNameOffsetY", offsetY); }
        public UiConfigBuilder setAppNameOffsetX(int offsetX) { return put("appNameOffsetX", offsetX); }
        public UiConfigBuilder setSloganOffsetY(int offsetY) { return put("sloganOffsetY", offsetY); }
        /**
         * Pairs are stored as small arrays in argument order, so privacyOne holds {name, url} and
         * privacyColors holds {baseColor, linkColor}.
         */
        public UiConfigBuilder setPrivacyOne(String name, String url) { return put("privacyOne", new String[]{name, url}); }
        public UiConfigBuilder setPrivacyTwo(String name, String url) { return put("privacyTwo", new String[]{name, url}); }
        public UiConfigBuilder setPrivacyColors(int baseColor, int linkColor) { return put("privacyColors", new int[]{baseColor, linkColor}); }
        public UiConfigBuilder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }
        public UiConfigBuilder setPrivacyOffsetBottomY(int offsetY) { return put("privacyOffsetBottomY", offsetY); }
        /**
         * The varargs array itself is stored, so a caller that passes its own String[] shares it
         * with the config.
         */
        public UiConfigBuilder setPrivacyText(String... parts) { return put("privacyText", parts); }
        public UiConfigBuilder setLoadingView(View loadingView) { return put("loadingView", loadingView); }
        public UiConfigBuilder setOperatorSloganColor(int color) { return put("operatorSloganColor", color); }
        public UiConfigBuilder setOperatorSloganOffsetY(int offsetY) { return put("operatorSloganOffsetY", offsetY); }
        public UiConfigBuilder setOperatorSloganTextSize(int size) { return put("operatorSloganTextSize", size); }
        public UiConfigBuilder setPrivacyUnderline(boolean underline) { return put("privacyUnderline", underline); }
        public UiConfigBuilder setPrivacyChecked(boolean checked) { return put("privacyChecked", checked); }
        public UiConfigBuilder setUncheckedImage(Drawable image) { return put("uncheckedImage", image); }
        public UiConfigBuilder setCheckedImage(Drawable image) { return put("checkedImage", image); }
        /**
         * Sizes and margins are stored as int arrays in argument order: checkBoxSize is {width,
         * height} and checkBoxMargin is {left, top, right, bottom}.
         */
        public UiConfigBuilder setCheckBoxSize(int width, int height) { return put("checkBoxSize", new int[]{width, height}); }
        public UiConfigBuilder setCheckBoxHidden(boolean hidden) { return put("checkBoxHidden", hidden); }
        public UiConfigBuilder setCheckBoxMargin(int left, int top, int right, int bottom) { return put("checkBoxMargin", new int[]{left, top, right, bottom}); }
        public UiConfigBuilder setPrivacyToastText(String text) { return put("privacyToastText", text); }

        /**
         * Unlike the keyed setters, each call adds a new entry, so adding the same view twice
         * lists it twice, in the order added.
         */
        public UiConfigBuilder addCustomView(View view, boolean finishOnClick, boolean clickable, ViewCallback callback) {
            customViews.add(new CustomView(view, finishOnClick, clickable, callback));
            return this;
        }

        public UiConfig build() {
            return new UiConfig(this);
        }
    }
}
