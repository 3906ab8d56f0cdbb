// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served): told the option indexes whenever a wheel stops.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
