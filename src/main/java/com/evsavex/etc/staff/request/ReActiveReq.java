/*
 * Eight string fields for a reactivation request, made Parcelable so they can be passed between
 * Android components. Because every field is a string, writeToParcel and the Parcel constructor
 * use only writeString and readString, paired one to one in declaration order.
 */
package com.evsavex.etc.staff.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ReActiveReq implements Parcelable {
    public String activeUrl;
    public String carHeadUrl;
    public String deviceEtcNo;
    public String deviceObuNo;
    public String etcNo;
    public String randomNumber;
    public String plateNumber;
    public String name;


    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activeUrl);
        dest.writeString(this.carHeadUrl);
        dest.writeString(this.deviceEtcNo);
        dest.writeString(this.deviceObuNo);
        dest.writeString(this.etcNo);
        dest.writeString(this.randomNumber);
        dest.writeString(this.plateNumber);
        dest.writeString(this.name);
    }

    public ReActiveReq() {
    }

    /**
     * Reads the eight strings back in write order; a field written as null reads back as null.
     */
    protected ReActiveReq(Parcel in) {
        this.activeUrl = in.readString();
        this.carHeadUrl = in.readString();
        this.deviceEtcNo = in.readString();
        this.deviceObuNo = in.readString();
        this.etcNo = in.readString();
        this.randomNumber = in.readString();
        this.plateNumber = in.readString();
        this.name = in.readString();
    }

    /**
     * Android uses this to create single instances and typed arrays when unparcelling.
     */
    public static final Parcelable.Creator<ReActiveReq> CREATOR = new Parcelable.Creator<ReActiveReq>() {
        @Override
        public ReActiveReq createFromParcel(Parcel source) {
            return new ReActiveReq(source);
        }

        @Override
        public ReActiveReq[] newArray(int size) {
            return new ReActiveReq[size];
        }
    };
}
