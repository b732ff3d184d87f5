/*
 * Carries one address record (region, city, detail, contact and phone) and makes it Parcelable.
 * writeToParcel writes nine strings, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same sequence.
 */
package com.evsavex.etc.staff.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBean implements Parcelable{
    /**
     * Android calls this to unparcel single AddressBean objects and typed arrays.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
    public String city;
    public String address;
    public String contact;
    public String detail;
    public String id;
    public String phone;
    public String addressId;
    public String province;
    public String region;

    public AddressBean() {
    }

    /**
     * The parcel order starts with address and ends with city, province and region, unlike the
     * declaration order. Only the match with writeToParcel matters, so keep both lists in step.
     */
    protected AddressBean(Parcel in) {
        this.address = in.readString();
        this.contact = in.readString();
        this.detail = in.readString();
        this.id = in.readString();
        this.phone = in.readString();
        this.addressId = in.readString();
        this.city = in.readString();
        this.province = in.readString();
        this.region = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.contact);
        dest.writeString(this.detail);
        dest.writeString(this.id);
        dest.writeString(this.phone);
        dest.writeString(this.addressId);
        dest.writeString(this.city);
        dest.writeString(this.province);
        dest.writeString(this.region);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }
}
