/*
 * Carries one user order's ids, plate number, type and status codes with their descriptions, and
 * makes it Parcelable so it can be handed between Android components. writeToParcel writes
 * thirteen values in a fixed order. CREATOR passes the Parcel to the protected constructor, which
 * reads them back in that order.
 */
package com.evsavex.etc.staff.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EmUserOrder implements Parcelable {
    public String createDay;
    public String etcOrderId;
    public String etcTypeId;
    public String etcTypeName;
    public String id;
    public String obuOrderId;
    public int orderType;
    public String orderTypeName;
    public String plateNumber;
    public int status;
    public String statusDesc;
    public int trackStatus;
    public String trackStatusDesc;

    public EmUserOrder() {
    }

    /**
     * Reads orderType, status and trackStatus with readInt and the rest as strings, each in
     * exactly the position writeToParcel uses. Any mismatch pushes later values into the wrong
     * fields.
     */
    protected EmUserOrder(Parcel in) {
        this.createDay = in.readString();
        this.etcOrderId = in.readString();
        this.etcTypeId = in.readString();
        this.etcTypeName = in.readString();
        this.id = in.readString();
        this.obuOrderId = in.readString();
        this.orderType = in.readInt();
        this.orderTypeName = in.readString();
        this.plateNumber = in.readString();
        this.status = in.readInt();
        this.statusDesc = in.readString();
        this.trackStatus = in.readInt();
        this.trackStatusDesc = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means there are no file descriptors in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createDay);
        dest.writeString(this.etcOrderId);
        dest.writeString(this.etcTypeId);
        dest.writeString(this.etcTypeName);
        dest.writeString(this.id);
        dest.writeString(this.obuOrderId);
        dest.writeInt(this.orderType);
        dest.writeString(this.orderTypeName);
        dest.writeString(this.plateNumber);
        dest.writeInt(this.status);
        dest.writeString(this.statusDesc);
        dest.writeInt(this.trackStatus);
        dest.writeString(this.trackStatusDesc);
    }

    /**
     * Unparcels single orders through the protected constructor and builds typed arrays.
     */
    public static final Creator<EmUserOrder> CREATOR = new Creator<EmUserOrder>() {
        @Override
        public EmUserOrder createFromParcel(Parcel source) {
            return new EmUserOrder(source);
        }

        @Override
        public EmUserOrder[] newArray(int size) {
            return new EmUserOrder[size];
        }
    };
}
