/*
 * A gift entry for exchange that can be passed between Android components as a Parcelable. The
 * data moves through writeToParcel and the Parcel constructor.
 */
package com.cybetra.yami.ui.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybetra.yami.common.base.BaseBean;

public class ExchangeGiftBean extends BaseBean implements Parcelable {

    public String id;
    public String picon;
    public String pname;
    public int price;
    public int lifetime;
    public int limitStock;
    public int stock;
    public int remnantStock;
    public String pdesc;

    /**
     * Leaves every field at its default, with strings null and ints 0.
     */
    public ExchangeGiftBean() {
    }


    @Override
    public int describeContents() {
        // 0 reports that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.picon);
        dest.writeString(this.pname);
        dest.writeInt(this.price);
        dest.writeInt(this.lifetime);
        dest.writeInt(this.limitStock);
        dest.writeInt(this.stock);
        dest.writeInt(this.remnantStock);
        dest.writeString(this.pdesc);
    }

    /**
     * Mirrors writeToParcel one field at a time. Adding or moving a field means changing both
     * methods together.
     */
    protected ExchangeGiftBean(Parcel in) {
        this.id = in.readString();
        this.picon = in.readString();
        this.pname = in.readString();
        this.price = in.readInt();
        this.lifetime = in.readInt();
        this.limitStock = in.readInt();
        this.stock = in.readInt();
        this.remnantStock = in.readInt();
        this.pdesc = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild the bean from a Parcel. newArray
     * sizes arrays for typed array reads.
     */
    public static final Parcelable.Creator<ExchangeGiftBean> CREATOR = new Parcelable.Creator<ExchangeGiftBean>() {
        @Override
        public ExchangeGiftBean createFromParcel(Parcel source) {
            return new ExchangeGiftBean(source);
        }

        @Override
        public ExchangeGiftBean[] newArray(int size) {
            return new ExchangeGiftBean[size];
        }
    };

}
