/*
 * Order data with Parcel support: writeToParcel writes id, deposit and matNum as strings and then
 * status as an int, and the Parcel constructor reads that same sequence back.
 */
package com.evsavex.etc.staff.responses;

import android.os.Parcel;
import android.os.Parcelable;

public class QuoOrderRes implements Parcelable {
    public String id;
    public String deposit;      //押金
    public String matNum;       //物料数量
    public int status;          //状态


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.deposit);
        dest.writeString(this.matNum);
        dest.writeInt(this.status);
    }

    public QuoOrderRes() {
    }

    /**
     * deposit and matNum stay strings, so their text comes back exactly as it was written.
     */
    protected QuoOrderRes(Parcel in) {
        this.id = in.readString();
        this.deposit = in.readString();
        this.matNum = in.readString();
        this.status = in.readInt();
    }

    /**
     * CREATOR lets Android rebuild instances and arrays of this type from a Parcel.
     */
    public static final Parcelable.Creator<QuoOrderRes> CREATOR = new Parcelable.Creator<QuoOrderRes>() {
        @Override
        public QuoOrderRes createFromParcel(Parcel source) {
            return new QuoOrderRes(source);
        }

        @Override
        public QuoOrderRes[] newArray(int size) {
            return new QuoOrderRes[size];
        }
    };
}
