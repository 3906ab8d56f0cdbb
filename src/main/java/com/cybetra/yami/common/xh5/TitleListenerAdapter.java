/*
 * Sends the fragment's title changes to XBrowserActivity.setTitleText, which may replace them with
 * the special_title parameter.
 */
package com.cybetra.yami.common.xh5;

class TitleListenerAdapter implements XBrowserFragment.TitleListener {
    final XBrowserActivity activity;

    TitleListenerAdapter(XBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleChanged(String title) {
        activity.setTitleText(title);
    }

}
