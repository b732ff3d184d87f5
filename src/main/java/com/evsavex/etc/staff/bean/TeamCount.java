/*
 * Holds one team's per-category counts as public fields and passes them between Android components
 * through a Parcel. The Parcel constructor reads the fields in exactly the order that
 * writeToParcel writes them. subType and type go through readInt/writeInt and every other field
 * goes as a string, so both lists must change together.
 */
package com.evsavex.etc.staff.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamCount implements Parcelable {

    public String jsCcbOl;
    public String jsCcbSlf;
    public String jsCommOl;
    public String jsCommSlf;
    public String jsIcbcOl;
    public String jsIcbcfSlf;
    public String companyId;
    public String date;
    public String ego;
    public String gdOl;
    public String gdSlf;
    public String id;
    public String jsOl;
    public String jsSlf;
    public String name;
    public String personCount;
    public String qlOl;
    public String qlSlf;
    /**
     * One of only two int fields. It sits between qlSlf and total in the parcel sequence, so
     * readInt must be called at exactly that slot.
     */
    public int subType;
    public String total;

    //标签istag
    public String jsCommon;
    public String jsVip;

    //货车专业版  istag
    public String zsTruckVip;
    public String zsTruckCommon;

    //轿车 istag
    public String zsCarCommon;
    public String zsCarVip;

    //pt货车
    public String zsPtTruckVip;
    public String zsPtTruckCommon;

    //代报
    public String zsCarPreimburseCommon;
    public String zsCarPreimburseVip;

    //会员
    public String  stCardpoint ;

    public String  stCardCommonUser ;//共享用户
    public String  stCardCommonAgent ;
    public String  stCardfirstUser ; //首办用户
    public String stCardfirstAgent ;

    /**
     * This field is written last and read last. A new field is easiest to add after it, at the end
     * of both writeToParcel and the Parcel constructor.
     */
    public int type;

    /**
     * Leaves every string field null and both int fields zero until the caller assigns them.
     */
    public TeamCount() {

    }

    /**
     * Restores the fields in the sequence that writeToParcel produced. A Parcel stores no field
     * names, so one read out of place would shift every later value into the wrong field. A string
     * written as null comes back as null.
     */
    protected TeamCount(Parcel in) {
        jsCcbOl = in.readString();
        jsCcbSlf = in.readString();
        jsCommOl = in.readString();
        jsCommSlf = in.readString();
        jsIcbcOl = in.readString();
        jsIcbcfSlf = in.readString();
        companyId = in.readString();
        date = in.readString();
        ego = in.readString();
        gdOl = in.readString();
        gdSlf = in.readString();
        id = in.readString();
        jsOl = in.readString();
        jsSlf = in.readString();
        name = in.readString();
        personCount = in.readString();
        qlOl = in.readString();
        qlSlf = in.readString();
        subType = in.readInt();
        total = in.readString();
        jsCommon = in.readString();
        jsVip = in.readString();
        zsTruckVip = in.readString();
        zsTruckCommon = in.readString();
        zsCarCommon = in.readString();
        zsCarVip = in.readString();
        zsPtTruckVip = in.readString();
        zsPtTruckCommon = in.readString();
        zsCarPreimburseCommon = in.readString();
        zsCarPreimburseVip = in.readString();
        stCardpoint = in.readString();
        stCardCommonUser = in.readString();
        stCardCommonAgent = in.readString();
        stCardfirstUser = in.readString();
        stCardfirstAgent = in.readString();
        type = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild TeamCount objects, and
     * arrays of them, from a Parcel.
     */
    public static final Creator<TeamCount> CREATOR = new Creator<TeamCount>() {
        @Override
        public TeamCount createFromParcel(Parcel in) {
            return new TeamCount(in);
        }

        @Override
        public TeamCount[] newArray(int size) {
            return new TeamCount[size];
        }
    };

    /**
     * Zero tells the framework that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field and ignores flags. This sequence is the layout the Parcel constructor
     * expects, with ints at slot 19 (subType) and at the end (type).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jsCcbOl);
        dest.writeString(jsCcbSlf);
        dest.writeString(jsCommOl);
        dest.writeString(jsCommSlf);
        dest.writeString(jsIcbcOl);
        dest.writeString(jsIcbcfSlf);
        dest.writeString(companyId);
        dest.writeString(date);
        dest.writeString(ego);
        dest.writeString(gdOl);
        dest.writeString(gdSlf);
        dest.writeString(id);
        dest.writeString(jsOl);
        dest.writeString(jsSlf);
        dest.writeString(name);
        dest.writeString(personCount);
        dest.writeString(qlOl);
        dest.writeString(qlSlf);
        dest.writeInt(subType);
        dest.writeString(total);
        dest.writeString(jsCommon);
        dest.writeString(jsVip);
        dest.writeString(zsTruckVip);
        dest.writeString(zsTruckCommon);
        dest.writeString(zsCarCommon);
        dest.writeString(zsCarVip);
        dest.writeString(zsPtTruckVip);
        dest.writeString(zsPtTruckCommon);
        dest.writeString(zsCarPreimburseCommon);
        dest.writeString(zsCarPreimburseVip);
        dest.writeString(stCardpoint);
        dest.writeString(stCardCommonUser);
        dest.writeString(stCardCommonAgent);
        dest.writeString(stCardfirstUser);
        dest.writeString(stCardfirstAgent);
        dest.writeInt(type);
    }
}
