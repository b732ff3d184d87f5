package com.evsavex.etc.staff.bean;

/**
 * 营业执照识别结果
 */

public class OCRBusinessLicense {
    public String type;
    public String valid_period;
    public String reg_num;//注册号
    public String person;//法人
    public String name;//公司
    public String address;//公司住址
    public String establish_date;//注册时间
    public String capital;//注册资本
    public String business;//经营范围
    /**
     * Defaults to false, so an object never filled reads as a failed recognition.
     */
    public boolean success;
}
