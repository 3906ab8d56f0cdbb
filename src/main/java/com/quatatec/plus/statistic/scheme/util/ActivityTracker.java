/*
 * Holds request codes for starting the in-app browser, a check that an Intent resolves to at least
 * one activity, and a static list that activities register into and unregister from.
 */
package com.quatatec.plus.statistic.scheme.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class ActivityTracker {
  public static final int REQUEST_CODE_BROWSER = 240;
  public static final int REQUEST_CODE_BROWSER_SECONDARY = 241;
  private static ArrayList<Activity> activities = new ArrayList<Activity>();

  public static boolean canResolveIntent(Context context, Intent intent)
  {
    // Flags 0 puts no restriction on the query; a null or empty result gives false.
    List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0 /* no flags */);
    if (list != null && list.size() > 0)
      return true;
    else
      return false;
  }

  public static void unregister(Activity activity) {
    activities.remove(activity);
  }

  public static void register(Activity activity) {
    activities.add(activity);
  }
}
