/*
 * Opens the in-app shop from the gift panel. After a quick-tap guard it dismisses the gift dialog
 * and routes a jump link built from the app scheme, the package name and the H5 base URL.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.constants.IntentKeys;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.cybetra.yami.common.utils.CommonUtils;

class ShopJumpClickListener implements View.OnClickListener{

   final GiftPluginProgressCallback callback;

   ShopJumpClickListener(GiftPluginProgressCallback callback) {
     this.callback = callback;
   }

   @Override
   public void onClick(View v) {
     if (CommonUtils.isQuickTap()) {
       return;
     }

     callback.fragment.dismiss();

     // The shop address is h5Url plus "/app/shop&no_title=1", appended unencoded as the url
     // parameter of the jump link.
     String url = IntentKeys.SCHEME + "://" + IntentKeys.PACKAGE_NAME + "/jump?url="
             + EnvironmentConfig.h5Url
             + "/app/shop&no_title=1";
     UrlJumpUtils.jumpToUrl(callback.fragment.hostContext, url);
   }
 }
