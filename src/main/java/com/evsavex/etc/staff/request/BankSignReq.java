/*
 * Flat holder for a bank-card signing request that mixes identity-card data, bank-card data, SMS
 * verification fields and OCR results; int fields start at 0 and string fields at null.
 */
package com.evsavex.etc.staff.request;

public class BankSignReq {



    public String id;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 银行卡标识
     */
    public String bankCode;

    /**
     * 身份证号
     */
    public String idCard;

    /**
     * 姓名
     */
    public String name;

    /**
     * 验证码
     */
    public String verifyCode;

    /**
     * 性别
     */
    public int sex;

    /**
     * 银行卡号
     */
    public String bankNo;

    /**
     * 身份证地址
     */
    public String address;

    /**
     * 短信编号
     */
    public String smsSendNo;

    /**
     * corpSerno and code, like smsSendNo, have fields of the same name in BankSignRes.
     */
    public String corpSerno;

    public String code;

    /**
     * 长期有效
     */
    public int forever;

    /**
     * 手机号
     */
    public String phone;

    /**
     * 身份证有效期结束
     */
    public String idCardExpire;

    /**
     * 身份证有效期开始
     */
    public String idCardStart;

    /**
     * 职业
     */
    public String occupation;
    public String idUrlUp;         //身份证正面
    public String idUrlDown;        //身份证背面
    public String ocrName;         //OCR识别姓名
    public String ocrIdCard;       //OCR识别身份证
    /**
     * Front and back OCR results are kept apart from the single ocrIdCard value.
     */
    public String ocrIdCardFront;
    public String ocrIdCardBack;
    /**
     * cardType is an int and reads 0 when not set.
     */
    public int cardType;
}
