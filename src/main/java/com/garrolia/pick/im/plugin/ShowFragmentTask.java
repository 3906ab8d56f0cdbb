/*
 * Delayed task that shows the clicked plugin's cached fragment, read when it runs, through
 * InputComponent.showFragment.
 */
package com.garrolia.pick.im.plugin;

class ShowFragmentTask implements Runnable {

    final PluginItemClickListener itemClick;

    ShowFragmentTask(PluginItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void run() {
        itemClick.component.showFragment(itemClick.plugin.fragment);
    }
}
