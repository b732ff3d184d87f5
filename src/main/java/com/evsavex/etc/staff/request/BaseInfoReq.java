package com.evsavex.etc.staff.request;

public class BaseInfoReq {
    public String name;      //名字
    public String address;       //地址
    public String idCard;        //身份证号
    public String plateNumber;   //车牌号
    public String typeId;        //车辆颜色类型
    public String mobile;        //手机号
    public String idUrlUp;       //身份证正面
    public String idUrlDown;     //身份证反面
    public String color;
    public String ocrName;       //OCR检测的名字
    public String ocrIdCard;     //OCR检测的身份证
    /**
     * colorCode is numeric and sits beside the text field color. Both are kept.
     */
    public int colorCode;        //车牌颜色
    public String applyProvince;    //省份
    public String applyCity;        //城市
    public double applyLat;         //纬度
    public double applyLng;         //经度
    /**
     * This is a separate field from mobile above. Each one is sent as set.
     */
    public String mobileNumber;
}
