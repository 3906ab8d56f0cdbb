/*
 * Parcelable pair of a search word and its url. writeToParcel and the Parcel constructor handle
 * the two strings in the same order, and CREATOR rebuilds instances from a Parcel.
 */
package com.cybetra.yami.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchWord implements Parcelable {

    public String word;
    public String url;

    public SearchWord() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, word then url, must match the reads in the Parcel constructor.
        dest.writeString(this.word);
        dest.writeString(this.url);
    }

    protected SearchWord(Parcel in) {
        this.word = in.readString();
        this.url = in.readString();
    }

    public static final Creator<SearchWord> CREATOR = new Creator<SearchWord>() {
        @Override
        public SearchWord createFromParcel(Parcel source) {
            return new SearchWord(source);
        }

        @Override
        public SearchWord[] newArray(int size) {
            return new SearchWord[size];
        }
    };
}
