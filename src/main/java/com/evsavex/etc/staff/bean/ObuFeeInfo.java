/*
 * Fee package record that can be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the seven fields in the same order and with the same types,
 * because a Parcel is read back by position, and CREATOR rebuilds instances from it.
 */
package com.evsavex.etc.staff.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述 套餐
 */

public class ObuFeeInfo implements Parcelable {
    public String id;
    public String etcTypeId;
    public String name;
    public int amount;
    public int status;
    public String deptId;
    public String carType;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a new field must go in at
     * the same position in both.
     */
    protected ObuFeeInfo(Parcel in) {
        id = in.readString();
        etcTypeId = in.readString();
        name = in.readString();
        amount = in.readInt();
        status = in.readInt();
        deptId = in.readString();
        carType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(etcTypeId);
        dest.writeString(name);
        dest.writeInt(amount);
        dest.writeInt(status);
        dest.writeString(deptId);
        dest.writeString(carType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<ObuFeeInfo> CREATOR = new Creator<ObuFeeInfo>() {
        @Override
        public ObuFeeInfo createFromParcel(Parcel in) {
            return new ObuFeeInfo(in);
        }

        @Override
        public ObuFeeInfo[] newArray(int size) {
            return new ObuFeeInfo[size];
        }
    };
}
