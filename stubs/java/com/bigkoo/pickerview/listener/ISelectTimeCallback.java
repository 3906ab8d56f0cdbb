// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served): told whenever the picked time changes.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
