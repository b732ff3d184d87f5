/*
 * Carries one order's data as public fields that callers set and read directly: ID card images and
 * numbers, consignee contact, plate, vehicle licence values, and payment and status codes. It
 * implements Parcelable so the whole order can move between Android components. writeToParcel and
 * the Parcel constructor walk one fixed field sequence, ints through writeInt/readInt and
 * everything else as strings. Several fields have initial values, and those values hold only until
 * a Parcel read or an assignment replaces them.
 */
package com.evsavex.etc.staff.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZSOrderDetails implements Parcelable {

    /**
     * Android finds this public static CREATOR by name to rebuild ZSOrderDetails from a Parcel.
     * Declaring it first has no effect on parcel layout, which is set only by the two parceling
     * methods.
     */
    public static final Creator<ZSOrderDetails> CREATOR = new Creator<ZSOrderDetails>() {
        @Override
        public ZSOrderDetails createFromParcel(Parcel in) {
            return new ZSOrderDetails(in);
        }

        @Override
        public ZSOrderDetails[] newArray(int size) {
            return new ZSOrderDetails[size];
        }
    };
    public String companyId;
    public String etcOrderId;

    public String truckOrderId;
    public String etcTypeId;
    public String etcCustomerId;
    public String typeId;

    public String orderExtId;
    public String userOrderId;
    public String userId;
    public String employeeId;
    public String driverId;
    /**
     * A fresh object starts with APP here. A copy rebuilt from a Parcel instead takes whatever the
     * sender wrote, which may be null.
     */
    public String appChannel = "APP";//(string, optional): 订单渠道 ,
    public String isTractor;//(string, optional): 是否是拖车
    /**
     * Starts at 1 rather than 0 on objects built with the no-argument constructor.
     */
    public int userProperties = 1;//(integer, optional): 用户性质               , 个人","企业
    /**
     * vioStatus is neither written to nor read from the parcel, so a copy rebuilt from a Parcel
     * holds 0 here whatever the sender had.
     */
    public int vioStatus;//(integer, optional): 是否年线上审核  , 是
    public String idCardDownData;//(string, optional): 身份证反面数据 ,
    public String idCardUrlDown;//(string, optional): 身份证反面路径 ,
    public String idCardUpData;//(string, optional): 身份证正面数据 ,
    public String idCardUrlUp;//(string, optional): 身份证正面路径 ,
    public String idNum;//(string, optional): 提交时身份证号 ,
    public String mobileNumber;//(string, optional): 收货人联系方式 ,
    public String name;///(string, optional): 收货人名称 ,
    public String ocrIdCard;//(string, optional): OCR识别身份证号 ,
    public String ocrIdCardName;//(string, optional): OCR识别身份证姓名 ,
    public String address;//(string, optional): 地址 ,
    public String plateNumber;//(string, optional): 车牌号 ,
    public String color;//(string, optional): 车牌颜色名称 ,
    public String colorCode;//(string, optional): 车牌颜色code ,
    public String plateColor;//(string, optional): 车牌颜色code ,

    public String verificationCode;
    public String strategyId;//(string, optional): 账户策略id   不能 ,
    public String strategyName;//(string, optional): 账户策略名称
    public int innerStatus;//(integer, optional): 订单内部状态
    public int payRecordStatus;//(integer, optional): 支付状态
    public int currStatus;//(integer, optional): 生命周期状态
    public int payType;//(integer, optional): 支付渠道
    /**
     * cardType, transType and idType get their initial values from field initialisers. Those run
     * in both constructors, but the Parcel constructor then overwrites all three with the
     * parcelled ints.
     */
    public int cardType = 6;//(integer, optional): 卡类型：1：ETC，2：公户超市卡,3：公户兼容卡,4：ETC兼容卡,5：现金兼容卡,6:二维码兼容卡 ,
    public int openType;//(integer, optional): 开卡方式(1自动开卡申请(说明代表黄车)，2非自动开卡申请(代表白车))
    public int transType = 3;// 初始卡：0，换卡：1,老卡可以直接使用：2 车主服务卡：3 ,
    public int idType = 0; //（integer，optional）：证件类型：0、身份证，1、护照，2、军官证，3、其它 ,
    public String etcNo;
    public String obuNo;
    public String permittedTowTeight;
    public String plateUrlDown;
    public String plateUrlUp;
    public String picData;
    public String registerDate;//"2020-03-26 00:00:00",
    public String ocrRegisterDate;
    public String totalMass;//"1439",
    public String ocrTotalMass;//"1439",
    public String transLicenseBaseData;
    public String transLicenseUrl;
    public String useType;//"非营运",
    public String vehHeight;//"1439",
    public String vehLength;//"6100",
    public String ocrVehLength;//"6100",
    public String vehWidth;//"1439",
    public String vehicleAxles;//"2",
    public String vehicleAxlesLen;//"1600;2500;0;0;0;0",
    public String vehicleType;//"12370",
    public String vin;
    public String weightLimits; //"7000",
    public String brand;//"东风牌EQ1140",
    public String carType;//"货车",
    public String cardUserType;//"ETC普通卡",
    public String engineNo;
    public String issueDate;//"2020-03-14",
    public String maintenanceMass;//"4460",
    public String ocrPlateNumber;
    public String owner;
    public String ocrOwner;
    public String isContainer;//"否",
    /**
     * This is the last slot in the parcel sequence. New fields can be appended after it in both
     * parceling methods.
     */
    public String payRecordId;//支付流水号


    /**
     * Keeps the initial values (appChannel APP, userProperties 1, cardType 6, transType 3, idType
     * 0) and leaves every other field null or zero.
     */
    public ZSOrderDetails() {

    }

    /**
     * Reads the fields back in writeToParcel's order, which differs from declaration order.
     * appChannel and isTractor come first, and orderExtId comes after driverId rather than before
     * userOrderId. A new field therefore has to be placed by this list, not by where it is
     * declared. One slot out of place shifts every later value into the wrong field.
     */
    protected ZSOrderDetails(Parcel in) {
        appChannel = in.readString();
        isTractor = in.readString();
        companyId = in.readString();
        etcOrderId = in.readString();
        truckOrderId = in.readString();
        etcTypeId = in.readString();
        etcCustomerId = in.readString();
        typeId = in.readString();
        userOrderId = in.readString();
        userId = in.readString();
        employeeId = in.readString();
        driverId = in.readString();
        orderExtId = in.readString();
        // userProperties is the first int slot and is read with readInt. It follows the thirteen
        // string reads from appChannel to orderExtId.
        userProperties = in.readInt();
        idCardDownData = in.readString();
        idCardUrlDown = in.readString();
        idCardUpData = in.readString();
        idCardUrlUp = in.readString();
        idNum = in.readString();
        mobileNumber = in.readString();
        name = in.readString();
        ocrIdCard = in.readString();
        ocrIdCardName = in.readString();
        address = in.readString();
        plateNumber = in.readString();
        color = in.readString();
        colorCode = in.readString();
        plateColor = in.readString();
        verificationCode = in.readString();
        strategyId = in.readString();
        strategyName = in.readString();
        // These are eight consecutive int slots, innerStatus through idType. They match the eight
        // writeInt calls in writeToParcel, in the same order.
        innerStatus = in.readInt();
        payRecordStatus = in.readInt();
        currStatus = in.readInt();
        payType = in.readInt();
        cardType = in.readInt();
        openType = in.readInt();
        transType = in.readInt();
        idType = in.readInt();
        // The remaining slots, etcNo through payRecordId, are all strings.
        etcNo = in.readString();
        obuNo = in.readString();
        permittedTowTeight = in.readString();
        plateUrlDown = in.readString();
        plateUrlUp = in.readString();
        picData = in.readString();
        registerDate = in.readString();
        ocrRegisterDate = in.readString();
        totalMass = in.readString();
        ocrTotalMass = in.readString();
        transLicenseBaseData = in.readString();
        transLicenseUrl = in.readString();
        useType = in.readString();
        vehHeight = in.readString();
        vehLength = in.readString();
        ocrVehLength = in.readString();
        vehWidth = in.readString();
        vehicleAxles = in.readString();
        vehicleAxlesLen = in.readString();
        vehicleType = in.readString();
        vin = in.readString();
        weightLimits = in.readString();
        brand = in.readString();
        carType = in.readString();
        cardUserType = in.readString();
        engineNo = in.readString();
        issueDate = in.readString();
        maintenanceMass = in.readString();
        ocrPlateNumber = in.readString();
        owner = in.readString();
        ocrOwner = in.readString();
        isContainer = in.readString();
        payRecordId = in.readString();
    }


    /**
     * Zero tells the framework that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int i) {

        dest.writeString(appChannel);
        dest.writeString(isTractor);
        dest.writeString(companyId);
        dest.writeString(etcOrderId);
        dest.writeString(truckOrderId);
        dest.writeString(etcTypeId);
        dest.writeString(etcCustomerId);
        dest.writeString(typeId);
        dest.writeString(userOrderId);
        dest.writeString(userId);
        dest.writeString(employeeId);
        dest.writeString(driverId);
        dest.writeString(orderExtId);
        dest.writeInt(userProperties);
        dest.writeString(idCardDownData);
        dest.writeString(idCardUrlDown);
        dest.writeString(idCardUpData);
        dest.writeString(idCardUrlUp);
        dest.writeString(idNum);
        dest.writeString(mobileNumber);
        dest.writeString(name);
        dest.writeString(ocrIdCard);
        dest.writeString(ocrIdCardName);
        dest.writeString(address);
        dest.writeString(plateNumber);
        dest.writeString(color);
        dest.writeString(colorCode);
        dest.writeString(plateColor);
        dest.writeString(verificationCode);
        dest.writeString(strategyId);
        dest.writeString(strategyName);
        dest.writeInt(innerStatus);
        dest.writeInt(payRecordStatus);
        dest.writeInt(currStatus);
        dest.writeInt(payType);
        dest.writeInt(cardType);
        dest.writeInt(openType);
        dest.writeInt(transType);
        dest.writeInt(idType);
        dest.writeString(etcNo);
        dest.writeString(obuNo);
        dest.writeString(permittedTowTeight);
        dest.writeString(plateUrlDown);
        dest.writeString(plateUrlUp);
        dest.writeString(picData);
        dest.writeString(registerDate);
        dest.writeString(ocrRegisterDate);
        dest.writeString(totalMass);
        dest.writeString(ocrTotalMass);
        dest.writeString(transLicenseBaseData);
        dest.writeString(transLicenseUrl);
        dest.writeString(useType);
        dest.writeString(vehHeight);
        dest.writeString(vehLength);
        dest.writeString(ocrVehLength);
        dest.writeString(vehWidth);
        dest.writeString(vehicleAxles);
        dest.writeString(vehicleAxlesLen);
        dest.writeString(vehicleType);
        dest.writeString(vin);
        dest.writeString(weightLimits);
        dest.writeString(brand);
        dest.writeString(carType);
        dest.writeString(cardUserType);
        dest.writeString(engineNo);
        dest.writeString(issueDate);
        dest.writeString(maintenanceMass);
        dest.writeString(ocrPlateNumber);
        dest.writeString(owner);
        dest.writeString(ocrOwner);
        dest.writeString(isContainer);
        dest.writeString(payRecordId);
    }
}
