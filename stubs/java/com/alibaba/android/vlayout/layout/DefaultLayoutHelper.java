// Stand-in for vlayout (com.alibaba.android.vlayout; the served builds extend the old support library): the default layout: one item per row.
package com.alibaba.android.vlayout.layout;

public class DefaultLayoutHelper extends LinearLayoutHelper {
}
