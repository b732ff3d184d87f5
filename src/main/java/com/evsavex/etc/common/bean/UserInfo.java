/*
 * Represents one employee both as a Realm record and as a Parcel payload. Parceling moves all
 * sixteen fields by position: seven strings, three ints, three more strings, then three booleans
 * as single bytes. The Parcel constructor mirrors writeToParcel step by step, and CREATOR connects
 * that constructor to Android's unparceling. Each realmGet$/realmSet$ pair does a plain read or
 * write of its field.
 */
package com.evsavex.etc.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_evsavex_etc_common_bean_UserInfoRealmProxyInterface;

/**
 * The logged-in employee as returned by getEmployee (and each row of searchEmployee). Gson fills
 * the public fields by name. The realmGet$/realmSet$ accessors are the ones Realm proxies override;
 * on a plain object they only touch the fields. It is Parcelable so a picked employee can travel
 * as an Intent extra ("user").
 */
@RealmClass
public class UserInfo implements RealmModel, Parcelable, com_evsavex_etc_common_bean_UserInfoRealmProxyInterface {

    /**
     * Realm stores employees keyed on this id, so two stored records cannot share the same one.
     */
    @PrimaryKey
    public String id;
    public String name;
    public String mobileNumber;
    public String deptId;
    public String deptName;
    public String companyId;
    public String companyName;
    /**
     * 1 or 2; 2 together with type 1 or 2 allows applying for quota.
     */
    public int companyType;
    public int type;
    /**
     * 1 means the account is active.
     */
    public int status;
    public String headUrl;
    public String idCard;
    public String province;
    public boolean isUpdateDept;
    public boolean matCenter;
    public boolean hasUserOrderPerm;

    /**
     * Realm requires a public no-argument constructor, and Gson uses it when it fills the fields.
     */
    public UserInfo() {
    }

    /**
     * Must read the fields in the order writeToParcel writes them.
     */
    protected UserInfo(Parcel in) {
        // A string written as null comes back as null from readString, so every String field can
        // round-trip null.
        this.id = in.readString();
        this.name = in.readString();
        this.mobileNumber = in.readString();
        this.deptId = in.readString();
        this.deptName = in.readString();
        this.companyId = in.readString();
        this.companyName = in.readString();
        // A Parcel holds no field names, so a read out of place shifts every value after it.
        this.companyType = in.readInt();
        this.type = in.readInt();
        this.status = in.readInt();
        this.headUrl = in.readString();
        this.idCard = in.readString();
        this.province = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.isUpdateDept = in.readByte() != 0;
        this.matCenter = in.readByte() != 0;
        this.hasUserOrderPerm = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted; every field is written the same way in every case.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.deptId);
        dest.writeString(this.deptName);
        dest.writeString(this.companyId);
        dest.writeString(this.companyName);
        dest.writeInt(this.companyType);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.headUrl);
        dest.writeString(this.idCard);
        dest.writeString(this.province);
        dest.writeByte(this.isUpdateDept ? (byte) 1 : (byte) 0);
        dest.writeByte(this.matCenter ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasUserOrderPerm ? (byte) 1 : (byte) 0);
    }

    /**
     * Android finds the Creator through this public static field named CREATOR; unparceling a
     * UserInfo depends on it.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Only allocates the array; its slots stay null until they are filled.
            return new UserInfo[size];
        }
    };

    /**
     * Each realmGet$ below returns its field as held and each realmSet$ overwrites it without any
     * check, so realmSet$companyType(5) stores 5.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$mobileNumber() {
        return mobileNumber;
    }

    @Override
    public void realmSet$mobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Override
    public String realmGet$deptId() {
        return deptId;
    }

    @Override
    public void realmSet$deptId(String deptId) {
        this.deptId = deptId;
    }

    @Override
    public String realmGet$deptName() {
        return deptName;
    }

    @Override
    public void realmSet$deptName(String deptName) {
        this.deptName = deptName;
    }

    @Override
    public String realmGet$companyId() {
        return companyId;
    }

    @Override
    public void realmSet$companyId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public String realmGet$companyName() {
        return companyName;
    }

    @Override
    public void realmSet$companyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public int realmGet$companyType() {
        return companyType;
    }

    @Override
    public void realmSet$companyType(int companyType) {
        this.companyType = companyType;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public String realmGet$headUrl() {
        return headUrl;
    }

    @Override
    public void realmSet$headUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public String realmGet$idCard() {
        return idCard;
    }

    @Override
    public void realmSet$idCard(String idCard) {
        this.idCard = idCard;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    /**
     * The accessor keeps the field's is- prefix because the accessor names are built from the
     * field names.
     */
    @Override
    public boolean realmGet$isUpdateDept() {
        return isUpdateDept;
    }

    @Override
    public void realmSet$isUpdateDept(boolean isUpdateDept) {
        this.isUpdateDept = isUpdateDept;
    }

    @Override
    public boolean realmGet$matCenter() {
        return matCenter;
    }

    @Override
    public void realmSet$matCenter(boolean matCenter) {
        this.matCenter = matCenter;
    }

    @Override
    public boolean realmGet$hasUserOrderPerm() {
        return hasUserOrderPerm;
    }

    /**
     * A change here does not reach a copy already parceled into an Intent; the receiving side
     * unparcels its own object.
     */
    @Override
    public void realmSet$hasUserOrderPerm(boolean hasUserOrderPerm) {
        this.hasUserOrderPerm = hasUserOrderPerm;
    }
}
