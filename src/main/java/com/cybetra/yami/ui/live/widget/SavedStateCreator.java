/*
 * Recreates VerticalViewPager saved state from a parcel, passing the supplied class loader to the
 * SavedState constructor, and allocates typed arrays when the framework asks for them.
 */
package com.cybetra.yami.ui.live.widget;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<VerticalViewPager.SavedState> {
    SavedStateCreator() {
    }

    @Override
    public VerticalViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new VerticalViewPager.SavedState(in, loader);
    }

    @Override
    public VerticalViewPager.SavedState[] newArray(int size) {
        return new VerticalViewPager.SavedState[size];
    }
}
