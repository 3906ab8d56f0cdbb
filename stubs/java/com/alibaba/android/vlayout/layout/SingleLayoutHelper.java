// Stand-in for vlayout (com.alibaba.android.vlayout; the served builds extend the old support library): a single item taking the whole row.
package com.alibaba.android.vlayout.layout;

public class SingleLayoutHelper extends BaseLayoutHelper {
}
