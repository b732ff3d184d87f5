/*
 * Holds one account's profile and sign counts and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the eleven fields in a fixed order, and CREATOR rebuilds an
 * object through the Parcel constructor, which reads them back in that same order.
 */
package com.evsavex.etc.staff.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountData implements Parcelable{
    public String address;
    public String bankno;
    public int daySignNum;
    public String empId;
    public int enabled;
    public String id;
    public String idcard;
    public String lockDate;
    public String name;
    public String phone;
    public int totalSignNum;

    public AccountData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: strings with readString,
     * and daySignNum, enabled and totalSignNum with readInt. Moving or adding a field on one side
     * only shifts every later value into the wrong field.
     */
    protected AccountData(Parcel in) {
        this.address = in.readString();
        this.bankno = in.readString();
        this.daySignNum = in.readInt();
        this.empId = in.readString();
        this.enabled = in.readInt();
        this.id = in.readString();
        this.idcard = in.readString();
        this.lockDate = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.totalSignNum = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.bankno);
        dest.writeInt(this.daySignNum);
        dest.writeString(this.empId);
        dest.writeInt(this.enabled);
        dest.writeString(this.id);
        dest.writeString(this.idcard);
        dest.writeString(this.lockDate);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeInt(this.totalSignNum);
    }

    /**
     * Android uses this to rebuild AccountData objects and arrays from a Parcel.
     */
    public static final Creator<AccountData> CREATOR = new Creator<AccountData>() {
        @Override
        public AccountData createFromParcel(Parcel parcel) {
            return new AccountData(parcel);
        }

        @Override
        public AccountData[] newArray(int i) {
            return new AccountData[i];
        }
    };
}
