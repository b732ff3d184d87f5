/*
 * Carries card details as strings, plus an int balance and an int status, and lets instances move
 * between Android components as a Parcelable. writeToParcel writes fifteen values in a fixed
 * order. readFromParcel and the Parcel constructor used by CREATOR read them back in that same
 * order, so all three lists must change together. getCardVersionBin derives a decimal string from
 * the hex cardVersion.
 */
package com.evsavex.etc.app.etc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evsavex.etc.app.utils.ByteUtil;

public class ETCCardInfo implements Parcelable {

    /**
     * 卡号
     */
    public String cardId;

    /**
     * 卡类型
     */
    public String cardType;

    /**
     * 卡版本
     */
    public String cardVersion;

    /**
     * 卡中心
     */
    public String provider;

    /**
     * 签发方代码
     */
    public String providerHex;

    /**
     * 签发日期
     */
    public String signedDate;

    /**
     * 有效期
     */
    public String expiredDate;

    /**
     * 车牌号
     */
    public String vehicleNumber;

    /**
     * 用户类型
     */
    public String userType;

    /**
     * 车牌颜色
     */
    public String plateColor;

    /**
     * 车辆型号
     */
    public String vehicleModel;

    /**
     * 余额
     */
    public String balanceString;

    /**
     * 电子钱包余额
     */
    public int balanceInt;

    /**
     * 卡状态
     */
    public int cardStatus;

    public String obuNo;

    public String licencePlateNumber;

    /**
     * Passes cardVersion through ByteUtil.hexToBin, hands the resulting bytes and the argument 1
     * to ByteUtil.bigBytesToInt, and returns that int as a decimal string; cardVersion has to be
     * set before this is called.
     */
    public String getCardVersionBin() {
        byte[] hexToBin = ByteUtil.hexToBin(cardVersion);
        int bigBytesToInt = ByteUtil.bigBytesToInt(hexToBin, 1);
        return bigBytesToInt + "";
    }

    @Override
    public String toString() {
        // Debug text built from most fields; obuNo, providerHex and licencePlateNumber do not
        // appear in it.
        return "ETCCardInfo{" +
                "cardId='" + cardId + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardVersion='" + cardVersion + '\'' +
                ", provider='" + provider + '\'' +
                ", signedDate='" + signedDate + '\'' +
                ", expiredDate='" + expiredDate + '\'' +
                ", vehicleNumber='" + vehicleNumber + '\'' +
                ", userType='" + userType + '\'' +
                ", plateColor='" + plateColor + '\'' +
                ", vehicleModel='" + vehicleModel + '\'' +
                ", balanceString='" + balanceString + '\'' +
                ", balanceInt=" + balanceInt +
                ", cardStatus=" + cardStatus +
                '}';
    }

    /**
     * The write order is the format. Each value must be read back by the same typed call at the
     * same position, or every later field shifts and receives the wrong value. balanceInt and
     * cardStatus go out as ints so they keep their type.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cardId);
        parcel.writeString(cardType);
        parcel.writeString(cardVersion);
        parcel.writeString(provider);
        parcel.writeString(providerHex);
        parcel.writeString(signedDate);
        parcel.writeString(expiredDate);
        parcel.writeString(vehicleNumber);
        parcel.writeString(userType);
        parcel.writeString(plateColor);
        parcel.writeString(vehicleModel);
        parcel.writeString(balanceString);
        parcel.writeInt(balanceInt);
        parcel.writeInt(cardStatus);
        parcel.writeString(obuNo);
    }


    /**
     * Refills an existing instance in exactly the order writeToParcel used. It repeats the Parcel
     * constructor, so a new field has to be added here, there and in writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        cardId =  parcel.readString();
        cardType =  parcel.readString();
        cardVersion =  parcel.readString();
        provider =  parcel.readString();
        providerHex =  parcel.readString();
        signedDate =  parcel.readString();
        expiredDate =  parcel.readString();
        vehicleNumber =  parcel.readString();
        userType =  parcel.readString();
        plateColor =  parcel.readString();
        vehicleModel =  parcel.readString();
        balanceString =  parcel.readString();
        balanceInt =  parcel.readInt();
        cardStatus =  parcel.readInt();
        obuNo=parcel.readString();
    }

    /**
     * Leaves every String null and both ints at 0 until the caller fills them.
     */
    public ETCCardInfo() {}

    /**
     * Called only through CREATOR; reads the fields in writeToParcel order.
     */
    protected ETCCardInfo(Parcel in) {
        cardId =  in.readString();
        cardType =  in.readString();
        cardVersion =  in.readString();
        provider =  in.readString();
        providerHex =  in.readString();
        signedDate =  in.readString();
        expiredDate =  in.readString();
        vehicleNumber =  in.readString();
        userType =  in.readString();
        plateColor =  in.readString();
        vehicleModel =  in.readString();
        balanceString =  in.readString();
        balanceInt =  in.readInt();
        cardStatus =  in.readInt();
        obuNo=in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild single instances and arrays
     * from a parcel.
     */
    public static final Parcelable.Creator<ETCCardInfo> CREATOR = new Parcelable.Creator<ETCCardInfo>() {
        @Override
        public ETCCardInfo createFromParcel(Parcel source) {
            return new ETCCardInfo(source);
        }

        @Override
        public ETCCardInfo[] newArray(int size) {
            return new ETCCardInfo[size];
        }
    };

    /**
     * 0 signals that no file descriptors are among the written values.
     */
    @Override
    public int describeContents() { return 0; }
}
