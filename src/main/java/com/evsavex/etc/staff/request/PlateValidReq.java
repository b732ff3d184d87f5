/*
 * Plate-check data that can cross Android components as a Parcel. writeToParcel writes the five
 * fields in a fixed order, the Parcel constructor reads them back in that same order, and CREATOR
 * builds instances from it.
 */
package com.evsavex.etc.staff.request;

import android.os.Parcel;
import android.os.Parcelable;

public class PlateValidReq implements Parcelable {
    public String color;
    public int colorCode;
    public String mobileNumber;
    public String plateNumber;
    public String typeId;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.color);
        dest.writeInt(this.colorCode);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.plateNumber);
        dest.writeString(this.typeId);
    }

    public PlateValidReq() {
    }

    protected PlateValidReq(Parcel in) {
        this.color = in.readString();
        this.colorCode = in.readInt();
        this.mobileNumber = in.readString();
        this.plateNumber = in.readString();
        this.typeId = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this type, as single instances or as
     * arrays, from a Parcel.
     */
    public static final Parcelable.Creator<PlateValidReq> CREATOR = new Parcelable.Creator<PlateValidReq>() {
        @Override
        public PlateValidReq createFromParcel(Parcel source) {
            return new PlateValidReq(source);
        }

        @Override
        public PlateValidReq[] newArray(int size) {
            return new PlateValidReq[size];
        }
    };
}
