/*
 * Holds a vehicle's registration details, photo URLs and OCR results, and makes them Parcelable so
 * a CarInfo can travel between Android components. writeToParcel writes twenty-three values in a
 * fixed order. CREATOR hands the Parcel to the protected constructor, which reads them back in
 * that same order. All fields are strings except colorCode, which is an int.
 */
package com.evsavex.etc.staff.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarInfo implements Parcelable {
    public String brand;
    public String color;
    public int colorCode;
    public String plateNumber;
    public String engineNo;
    public String id;
    public String maintenanceMass;
    public String maintenanceMassStr;
    public String owner;
    public String plateUrlDown;
    public String plateUrlUp;
    public String seat;
    public String totalMass;
    public String totalMassStr;
    public String useType;
    public String vin;
    public String ocrPlateNumber;
    public String ocrOwner;
    public String ocrFront;
    public String ocrBack;
    public String source;
    public String empId;
    public String seatStr;

    public CarInfo() {
    }

    /**
     * Must mirror writeToParcel field for field. colorCode is the single readInt and the third
     * value read; every other value is a string. If the two sequences drift, for example by
     * reading plateNumber before colorCode, later fields receive the wrong values.
     */
    protected CarInfo(Parcel in) {
        this.brand = in.readString();

        this.color = in.readString();
        this.colorCode = in.readInt();
        this.plateNumber = in.readString();
        this.engineNo = in.readString();
        this.id = in.readString();
        this.maintenanceMass = in.readString();
        this.maintenanceMassStr = in.readString();
        this.owner = in.readString();
        this.plateUrlDown = in.readString();
        this.plateUrlUp = in.readString();
        this.seat = in.readString();
        this.totalMass = in.readString();
        this.totalMassStr = in.readString();
        this.useType = in.readString();
        this.vin = in.readString();
        this.ocrPlateNumber = in.readString();
        this.ocrOwner = in.readString();
        this.ocrFront = in.readString();
        this.ocrBack = in.readString();
        this.source = in.readString();
        this.empId = in.readString();
        this.seatStr = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the layout the Parcel constructor depends on. Add any new field
        // at the same position on both sides.
        dest.writeString(this.brand);

        dest.writeString(this.color);
        dest.writeInt(this.colorCode);
        dest.writeString(this.plateNumber);
        dest.writeString(this.engineNo);
        dest.writeString(this.id);
        dest.writeString(this.maintenanceMass);
        dest.writeString(this.maintenanceMassStr);
        dest.writeString(this.owner);
        dest.writeString(this.plateUrlDown);
        dest.writeString(this.plateUrlUp);
        dest.writeString(this.seat);
        dest.writeString(this.totalMass);
        dest.writeString(this.totalMassStr);
        dest.writeString(this.useType);
        dest.writeString(this.vin);
        dest.writeString(this.ocrPlateNumber);
        dest.writeString(this.ocrOwner);
        dest.writeString(this.ocrFront);
        dest.writeString(this.ocrBack);
        dest.writeString(this.source);
        dest.writeString(this.empId);
        dest.writeString(this.seatStr);
    }

    /**
     * Android's entry point for unparcelling. createFromParcel delegates to the protected
     * constructor, and newArray makes typed arrays.
     */
    public static final Creator<CarInfo> CREATOR = new Creator<CarInfo>() {
        @Override
        public CarInfo createFromParcel(Parcel source) {
            return new CarInfo(source);
        }

        @Override
        public CarInfo[] newArray(int size) {
            return new CarInfo[size];
        }
    };
}
