/*
 * Base for one plugin button: supplies its icons or a custom view, its panel fragment and enabled
 * state, and can receive forwarded results.
 */
package com.garrolia.pick.im.plugin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 不同插件继承该类，来实现自定义插件。
 */
public abstract class PluginItem {

    /**
     * 如果 getCustomView 返回为 null，该方法才有效：显示插件 icon。
     */
    public abstract int getIconRes();

    public abstract int getSelectedIconRes();

    /**
     * 插件可指定自定义布局。默认：null。
     */
    public View getCustomView() {
        return null;
    }

    public abstract Fragment createFragment();

    /**
     * 控制插件是否启用。
     */
    public abstract boolean isEnabled();

    /**
     * 控制插件是否可被选中。默认：true。
     */
    public boolean isSelectable() {
        return true;
    }

    /**
     * Evaluated while PluginItem is constructed, before subclass fields are set, so an
     * isSelectable override must not depend on them.
     */
    public boolean selectable = isSelectable();

    /**
     * Created lazily on first click by PluginItemClickListener and reused after that.
     */
    public Fragment fragment;

    public Activity activity;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
