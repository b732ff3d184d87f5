/*
 * Carries the vehicle owner, company and vehicle details of one ETC order between Android screens
 * as a Parcelable. All 56 fields are strings, and three methods walk them in one fixed order:
 * writeToParcel writes them, while the Parcel constructor (used by CREATOR to build a new object)
 * and readFromParcel (which refills an existing one) read them back. A Parcel is read by position
 * rather than by name, so these three lists must stay aligned field for field. toString prints
 * every field.
 */
package com.evsavex.etc.staff.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OwnerInfo implements Parcelable {
    /**
     * Every field defaults to null and may stay null; writeString accepts null and readString
     * returns null for it, so empty fields survive a round trip unchanged. Nothing here validates
     * formats, lengths or required fields.
     */
    public String id;
    public String companyId;
    public String companyName;
    public String creditCode;
    public String driverId;
    public String address;
    public String brand;
    public String carType;
    public String cardUserType;
    /**
     * colorCode and plateColor are two separate string fields; nothing in this class converts one
     * into the other or keeps them consistent.
     */
    public String colorCode;
    public String engineNo;
    public String etcOrderId;
    public String etcVehicleId;
    public String idCard;
    public String idUrlDown;
    public String idUrlUp;
    public String isContainer;
    public String isTractor;
    public String issueDate;
    /**
     * Masses, dimensions, axle values and dates are all stored as text, so callers must parse them
     * and deal with null or empty strings; this class does no unit or number handling.
     */
    public String maintenanceMass;
    public String mobileNumber;
    public String verificationCode;
    public String name;
    /**
     * The ocr-prefixed fields sit beside plain fields for the same item (ocrName with name,
     * ocrTotalMass with totalMass, ocrVehLength with vehLength), so two values for one item can be
     * held at once; nothing here compares them.
     */
    public String ocrIdCard;
    public String ocrName;
    public String ocrPlateNumber;
    public String owner;
    /**
     * This name is used as it stands in all four field lists below, so renaming it means editing
     * each of them together.
     */
    public String permittedTowTeight;
    public String plateColor;
    public String plateNumber;
    public String plateUrlDown;
    public String plateUrlUp;
    public String registerDate;
    public String ocrRegisterDate;
    public String totalMass;
    public String ocrTotalMass;
    public String transLicenseUrl;
    public String useType;
    public String userOrderId;
    public String vehHeight;
    public String vehLength;
    public String ocrVehLength;
    public String vehWidth;
    public String vehicleAxles;
    public String vehicleAxlesLen;
    public String vehicleType;
    public String vin;
    public String weightLimits;
    public String userId;
    public String thirdUserId;
    public String etcCustomerId;
    public String obuOrderId;
    public String thirdOrderId;
    public String cardType;
    public String strategyId;
    public String strategyName;

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 56 fields as strings in declaration order, from id to strategyName; flags is not
     * used. Both readers follow this order. For example, if a reader dropped the readString for
     * companyId, companyName would receive companyId's value, every later field would shift one
     * place, and strategyName would get whatever follows in the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(companyId);
        dest.writeString(companyName);
        dest.writeString(creditCode);
        dest.writeString(driverId);
        dest.writeString(address);
        dest.writeString(brand);
        dest.writeString(carType);
        dest.writeString(cardUserType);
        dest.writeString(colorCode);
        dest.writeString(engineNo);
        dest.writeString(etcOrderId);
        dest.writeString(etcVehicleId);
        dest.writeString(idCard);
        dest.writeString(idUrlDown);
        dest.writeString(idUrlUp);
        dest.writeString(isContainer);
        dest.writeString(isTractor);
        dest.writeString(issueDate);
        dest.writeString(maintenanceMass);
        dest.writeString(mobileNumber);
        dest.writeString(verificationCode);
        dest.writeString(name);
        dest.writeString(ocrIdCard);
        dest.writeString(ocrName);
        dest.writeString(ocrPlateNumber);
        dest.writeString(owner);
        dest.writeString(permittedTowTeight);
        dest.writeString(plateColor);
        dest.writeString(plateNumber);
        dest.writeString(plateUrlDown);
        dest.writeString(plateUrlUp);
        dest.writeString(registerDate);
        dest.writeString(ocrRegisterDate);
        dest.writeString(totalMass);
        dest.writeString(ocrTotalMass);
        dest.writeString(transLicenseUrl);
        dest.writeString(useType);
        dest.writeString(userOrderId);
        dest.writeString(vehHeight);
        dest.writeString(vehLength);
        dest.writeString(ocrVehLength);
        dest.writeString(vehWidth);
        dest.writeString(vehicleAxles);
        dest.writeString(vehicleAxlesLen);
        dest.writeString(vehicleType);
        dest.writeString(vin);
        dest.writeString(weightLimits);
        dest.writeString(userId);
        dest.writeString(thirdUserId);
        dest.writeString(etcCustomerId);
        dest.writeString(obuOrderId);
        dest.writeString(thirdOrderId);
        dest.writeString(cardType);
        dest.writeString(strategyId);
        // New fields belong after this last write, with a matching readString added last in both
        // readFromParcel and the Parcel constructor.
        dest.writeString(strategyName);
    }

    /**
     * Overwrites every field of this existing instance from the Parcel, in write order. It repeats
     * the constructor's body instead of being called by it, so any change to one reader must be
     * copied to the other. The Parcel must be positioned at the start of data written by
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        companyId = source.readString();
        companyName = source.readString();
        creditCode = source.readString();
        driverId = source.readString();
        address = source.readString();
        brand = source.readString();
        carType = source.readString();
        cardUserType = source.readString();
        colorCode = source.readString();
        engineNo = source.readString();
        etcOrderId = source.readString();
        etcVehicleId = source.readString();
        idCard = source.readString();
        idUrlDown = source.readString();
        idUrlUp = source.readString();
        isContainer = source.readString();
        isTractor = source.readString();
        issueDate = source.readString();
        maintenanceMass = source.readString();
        mobileNumber = source.readString();
        verificationCode = source.readString();
        name = source.readString();
        ocrIdCard = source.readString();
        ocrName = source.readString();
        ocrPlateNumber = source.readString();
        owner = source.readString();
        permittedTowTeight = source.readString();
        plateColor = source.readString();
        plateNumber = source.readString();
        plateUrlDown = source.readString();
        plateUrlUp = source.readString();
        registerDate = source.readString();
        ocrRegisterDate = source.readString();
        totalMass = source.readString();
        ocrTotalMass = source.readString();
        transLicenseUrl = source.readString();
        useType = source.readString();
        userOrderId = source.readString();
        vehHeight = source.readString();
        vehLength = source.readString();
        ocrVehLength = source.readString();
        vehWidth = source.readString();
        vehicleAxles = source.readString();
        vehicleAxlesLen = source.readString();
        vehicleType = source.readString();
        vin = source.readString();
        weightLimits = source.readString();
        userId = source.readString();
        thirdUserId = source.readString();
        etcCustomerId = source.readString();
        obuOrderId = source.readString();
        thirdOrderId = source.readString();
        cardType = source.readString();
        strategyId = source.readString();
        strategyName = source.readString();
    }

    /**
     * Leaves every field null so an instance can be filled in field by field.
     */
    public OwnerInfo() {
    }

    /**
     * Called by CREATOR.createFromParcel to build a fresh instance; it reads the same 56 strings
     * in the same order as readFromParcel.
     */
    protected OwnerInfo(Parcel source) {
        id = source.readString();
        companyId = source.readString();
        companyName = source.readString();
        creditCode = source.readString();
        driverId = source.readString();
        address = source.readString();
        brand = source.readString();
        carType = source.readString();
        cardUserType = source.readString();
        colorCode = source.readString();
        engineNo = source.readString();
        etcOrderId = source.readString();
        etcVehicleId = source.readString();
        idCard = source.readString();
        idUrlDown = source.readString();
        idUrlUp = source.readString();
        isContainer = source.readString();
        isTractor = source.readString();
        issueDate = source.readString();
        maintenanceMass = source.readString();
        mobileNumber = source.readString();
        verificationCode = source.readString();
        name = source.readString();
        ocrIdCard = source.readString();
        ocrName = source.readString();
        ocrPlateNumber = source.readString();
        owner = source.readString();
        permittedTowTeight = source.readString();
        plateColor = source.readString();
        plateNumber = source.readString();
        plateUrlDown = source.readString();
        plateUrlUp = source.readString();
        registerDate = source.readString();
        ocrRegisterDate = source.readString();
        totalMass = source.readString();
        ocrTotalMass = source.readString();
        transLicenseUrl = source.readString();
        useType = source.readString();
        userOrderId = source.readString();
        vehHeight = source.readString();
        vehLength = source.readString();
        ocrVehLength = source.readString();
        vehWidth = source.readString();
        vehicleAxles = source.readString();
        vehicleAxlesLen = source.readString();
        vehicleType = source.readString();
        vin = source.readString();
        weightLimits = source.readString();
        userId = source.readString();
        thirdUserId = source.readString();
        etcCustomerId = source.readString();
        obuOrderId = source.readString();
        thirdOrderId = source.readString();
        cardType = source.readString();
        strategyId = source.readString();
        strategyName = source.readString();
    }

    /**
     * Static CREATOR field that the Parcelable mechanism looks up to rebuild OwnerInfo objects; it
     * must stay public static final with this name.
     */
    public static final Parcelable.Creator<OwnerInfo> CREATOR = new Creator<OwnerInfo>() {
        @Override
        public OwnerInfo createFromParcel(Parcel source) {
            return new OwnerInfo(source);
        }

        @Override
        public OwnerInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null until the caller
            // fills them.
            return new OwnerInfo[size];
        }
    };

    /**
     * Builds a one-line text of every field in declaration order, quoting each value; a null field
     * appears as null between the quotes. The text includes the idCard, mobileNumber and
     * verificationCode values along with the rest.
     */
    @Override
    public String toString() {
        return "OwnerInfo{" +
                "id='" + id + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", creditCode='" + creditCode + '\'' +
                ", driverId='" + driverId + '\'' +
                ", address='" + address + '\'' +
                ", brand='" + brand + '\'' +
                ", carType='" + carType + '\'' +
                ", cardUserType='" + cardUserType + '\'' +
                ", colorCode='" + colorCode + '\'' +
                ", engineNo='" + engineNo + '\'' +
                ", etcOrderId='" + etcOrderId + '\'' +
                ", etcVehicleId='" + etcVehicleId + '\'' +
                ", idCard='" + idCard + '\'' +
                ", idUrlDown='" + idUrlDown + '\'' +
                ", idUrlUp='" + idUrlUp + '\'' +
                ", isContainer='" + isContainer + '\'' +
                ", isTractor='" + isTractor + '\'' +
                ", issueDate='" + issueDate + '\'' +
                ", maintenanceMass='" + maintenanceMass + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", verificationCode='" + verificationCode + '\'' +
                ", name='" + name + '\'' +
                ", ocrIdCard='" + ocrIdCard + '\'' +
                ", ocrName='" + ocrName + '\'' +
                ", ocrPlateNumber='" + ocrPlateNumber + '\'' +
                ", owner='" + owner + '\'' +
                ", permittedTowTeight='" + permittedTowTeight + '\'' +
                ", plateColor='" + plateColor + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                ", plateUrlDown='" + plateUrlDown + '\'' +
                ", plateUrlUp='" + plateUrlUp + '\'' +
                ", registerDate='" + registerDate + '\'' +
                ", ocrRegisterDate='" + ocrRegisterDate + '\'' +
                ", totalMass='" + totalMass + '\'' +
                ", ocrTotalMass='" + ocrTotalMass + '\'' +
                ", transLicenseUrl='" + transLicenseUrl + '\'' +
                ", useType='" + useType + '\'' +
                ", userOrderId='" + userOrderId + '\'' +
                ", vehHeight='" + vehHeight + '\'' +
                ", vehLength='" + vehLength + '\'' +
                ", ocrVehLength='" + ocrVehLength + '\'' +
                ", vehWidth='" + vehWidth + '\'' +
                ", vehicleAxles='" + vehicleAxles + '\'' +
                ", vehicleAxlesLen='" + vehicleAxlesLen + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", vin='" + vin + '\'' +
                ", weightLimits='" + weightLimits + '\'' +
                ", userId='" + userId + '\'' +
                ", thirdUserId='" + thirdUserId + '\'' +
                ", etcCustomerId='" + etcCustomerId + '\'' +
                ", obuOrderId='" + obuOrderId + '\'' +
                ", thirdOrderId='" + thirdOrderId + '\'' +
                ", cardType='" + cardType + '\'' +
                ", strategyId='" + strategyId + '\'' +
                ", strategyName='" + strategyName + '\'' +
                '}';
    }
}
