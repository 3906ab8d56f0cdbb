/*
 * Lets the Android parceling framework rebuild PickMessage objects through PickMessage's Parcel
 * constructor and size typed arrays.
 */
package com.garrolia.pick.im;

import android.os.Parcel;
import android.os.Parcelable;

final class PickMessageCreator implements Parcelable.Creator<PickMessage> {
    PickMessageCreator() {
    }

    @Override
    public PickMessage createFromParcel(Parcel source) {
        return new PickMessage(source);
    }

    @Override
    public PickMessage[] newArray(int size) {
        return new PickMessage[size];
    }
}
