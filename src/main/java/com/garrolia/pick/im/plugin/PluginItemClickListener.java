/*
 * Handles a tap on one plugin slot: it posts the slot's event, then toggles that plugin's fragment
 * panel open or closed in InputComponent, subject to several guards.
 */
package com.garrolia.pick.im.plugin;

import android.view.View;

import org.simple.eventbus.EventBus;

class PluginItemClickListener implements View.OnClickListener {

    final InputComponent component;
    final int index;
    final PluginItem plugin;

    PluginItemClickListener(InputComponent component, int index, PluginItem pluginItem) {
        this.component = component;
        this.index = index;
        plugin = pluginItem;
    }

    @Override
    public void onClick(View v) {
        // Slots 0 to 4 post their index as a string with the PluginClick tag; higher slots post
        // nothing.
        switch (index){
            case 0:
                EventBus.getDefault().post( "0","PluginClick");
                break;
            case 1:
                EventBus.getDefault().post( "1","PluginClick");
                break;
            case 2:
                EventBus.getDefault().post( "2","PluginClick");
                break;
            case 3:
                EventBus.getDefault().post( "3","PluginClick");
                break;
            case 4:
                EventBus.getDefault().post( "4","PluginClick");
                break;
            default:
        }

        // A user tap on an unselected slot 0 only posts VoicePlugin and stops; after
        // clickFirstPlugin, clickAllowed is false and the plugin opens normally.
        if (index == 0 && component.clickAllowed && !v.isSelected()){
            EventBus.getDefault().post("VoicePlugin" ,"VoicePlugin");
            return;
        }
        component.clickAllowed = true;
        if (!plugin.isEnabled()) {
            return;
        }

        if (component.isRapidClick()) {
            return;
        }

        if (!plugin.selectable) {
            return;
        }

        // The previous view is deselected and its icon refreshed before the new one is recorded.
        if (component.selectedView != v) {
            if (component.selectedView != null) {
                component.selectedView.setSelected(false);
                component.updatePluginIcon(component.selectedPlugin, component.selectedView);
            }
        }
        component.selectedView = v;
        component.selectedPlugin = plugin;
        if (plugin.fragment == null) {
            plugin.fragment = plugin.createFragment();
            if (plugin.fragment == null) {
                // If createFragment returns null, the view and plugin stay recorded as the
                // selection but nothing is shown.
                return;
            }
        }

        // A selected view means its panel is open, so a second tap closes it; otherwise the panel
        // opens after a 40 ms delay.
        if (!v.isSelected()) {
            component.postDelayed(new ShowFragmentTask(this), 40);
        } else {
            component.resetSelection();
        }
    }
}
