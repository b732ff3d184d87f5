/*
 * Lists the business areas that uploaded files belong to, each with a numeric code, a string key
 * and a description. The nested Scene enum lists finer upload scenes, each tied to one of these
 * areas. UploadFileInfo.setBizAndScene tags an upload with a Scene's key and its area's key.
 * Scene.getOssBizKeyByKey maps a scene key string back to its area's key.
 */
package com.evsavex.etc.common.config;

public enum OssBizSceneEnum {

    /**
     * Codes are not consecutive (there is no 5). ordinal() follows declaration order, not these
     * codes.
     */
    CAR_ETC(0, "car-etc", "原发行公有桶"),
    ETC_PUBLISH(1, "etc-publish", "etc发行"),
    ETC_AFTER(2, "etc-after", "etc售后"),
    ETC_VALUE(3, "etc-value", "etc增值"),
    ETC_AGENCY(4, "etc-agency", "etc代理"),
    ETC_FINANCE(6, "etc-finance", "etc金融财务"),
    ETC_PUBLIC(7, "etc-public", "etc公有资源");

    /**
     * Set only in the constructor; no setters exist, so each constant's values stay as declared.
     */
    private Integer code;
    private String key;
    private String msg;

    OssBizSceneEnum(Integer code, String key, String msg) {
        this.code = code;
        this.key = key;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Each scene names its parent area as the fourth argument, and several scenes share one area,
     * e.g. ELECTRONIC_ITINERARY and INVOICE both fall under ETC_FINANCE.
     */
    public enum Scene {

        /**
         * Scene codes begin at 2 and leave gaps such as 30 and 40 to 49. Keys should stay unique,
         * because getOssBizKeyByKey returns the area of the first scene whose key matches.
         */
        ELECTRONIC_ITINERARY(2, "electronic-itinerary", "电子行程单", OssBizSceneEnum.ETC_FINANCE),//电子行程单
        INVOICE(3, "invoice", "发票管理", OssBizSceneEnum.ETC_FINANCE),//发票管理
        HB_SETTLEMENT(4, "hb-settlement", "河北冀翔通账单", OssBizSceneEnum.ETC_FINANCE),//河北冀翔通账单
        AGENCY_SETTLEMENT_ADJUST(5, "agency-settlement-adjust", "代理结算调整", OssBizSceneEnum.ETC_AGENCY),//代理结算调整
        TXB_WORK_ORDER(6, "txb-work-order", "通行宝工单", OssBizSceneEnum.ETC_AFTER),//通行宝工单
        APPLET_QR_CODE_POSTER(7,"applet-qr-code-poster", "小程序二维码推广海报", OssBizSceneEnum.ETC_AGENCY),//小程序二维码推广海报
        EMPLOYEE_STORE(8, "employee-store", "员工门店", OssBizSceneEnum.ETC_AGENCY),//员工门店
        COMPANY_COMPLIANCE_AGREEMENT(9, "company-compliance-agreement", "企业合规协议", OssBizSceneEnum.ETC_AGENCY),//企业合规协议
        MAT_TRANSFER_RECEIPT_CONFIRMATION(10, "mat-transfer-receipt-confirmation", "物料转移收货确认函", OssBizSceneEnum.ETC_AGENCY),//物料转移收货确认函
        TENEMENT_MANAGEMENT(11, "tenement-management", "租户管理", OssBizSceneEnum.ETC_VALUE),//租户管理
        VALUE_CHANNEL_MANAGEMENT(12, "value-channel-management", "增值渠道管理", OssBizSceneEnum.ETC_VALUE),//增值渠道管理
        MAIL_MESSAGE(13, "mail-message", "站内信", OssBizSceneEnum.ETC_PUBLIC),//站内信
        PUSH_MESSAGE(14, "push-message", "push推送", OssBizSceneEnum.ETC_PUBLIC),//push推送
        MESSAGE_TYPE(15, "message-type", "消息类型", OssBizSceneEnum.ETC_PUBLIC),//消息类型
        POSTER_CONVERSION(16, "poster-conversion", "海报转换", OssBizSceneEnum.ETC_PUBLIC),//海报转换
        PAYMENT_MODE_CONFIGURATION(17, "payment-mode-configuration", "支付方式配置", OssBizSceneEnum.ETC_PUBLIC),//支付方式配置
        ETC_MEMBERSHIP_CARD_TEMPLATE(18, "etc-membership-card-template", "ETC会员卡模版", OssBizSceneEnum.ETC_PUBLIC),//ETC会员卡模版
        /**
         * This key contains an upper-case letter. Lookups use equals, so they must match its case
         * exactly.
         */
        ETC_RIGHTS_INTERESTS_SHOW(19, "etc-rights-Interests-show", "ETC权益展示", OssBizSceneEnum.ETC_PUBLIC),//ETC权益展示
        ADVERTISING_POP_UP(20, "advertising-pop-up", "广告栏及弹窗", OssBizSceneEnum.ETC_PUBLIC),//广告栏及弹窗
        PACKAGE_CONFIGURATION(21, "package-configuration", "套餐配置", OssBizSceneEnum.ETC_PUBLISH),//套餐配置
        SPECIAL_SUBJECT_CONFIGURATION(22, "special-subject-configuration", "专题配置", OssBizSceneEnum.ETC_PUBLIC),//专题配置
        ORANGE_CATTLE_WASH_PROOF(23, "orange-cattle-wash-proof", "橙牛洗车凭证", OssBizSceneEnum.ETC_VALUE),//橙牛洗车凭证
        YX_WORK_ORDER(24, "yx-work-order", "易行工单", OssBizSceneEnum.ETC_AFTER),//易行工单
        CAR_KING_KONG_REGION(25, "car-king-kong-region", "金刚区", OssBizSceneEnum.ETC_PUBLIC),//金刚区
        CHARGE_CARD_ORDER_APPEAL(26, "charge-card-order-appeal", "记账卡订单申诉", OssBizSceneEnum.ETC_PUBLISH),//记账卡订单申诉
        WITHDRAWAL_APPLICATION_REVIEW(27, "withdrawal-application-review", "退押申请审核", OssBizSceneEnum.ETC_AGENCY),//退押申请审核
        ETC_SOUND_RECORD(28, "etc-sound-record", "合规录音", OssBizSceneEnum.ETC_PUBLISH),//合规录音
        AGENCY_SETTLEMENT_BANK_INFO(29, "agency-settlement-bank-info", "代理结算银行信息", OssBizSceneEnum.ETC_AGENCY),//代理结算银行信息
        PACKAGE_CHANGE(31, "package-change", "套餐变更", OssBizSceneEnum.ETC_PUBLISH),//套餐变更
        MATERIAL_LIBRARY(32, "material-library", "素材库", OssBizSceneEnum.ETC_PUBLIC),//素材库
        CREDIT_CARD(33, "credit-card", "信用卡", OssBizSceneEnum.ETC_PUBLISH),//信用卡
        ETC_VIP_VALUE(34, "etc-vip-value", "ETC增值", OssBizSceneEnum.ETC_VALUE),//ETC增值
        ETC_ADVANCE_ORDER(35, "etc-advance-order", "ETC预订单", OssBizSceneEnum.ETC_PUBLISH),//ETC预订单
        ETC_COMPANY_MANAGEMENT(36, "etc-company-management", "ETC企业管理", OssBizSceneEnum.ETC_PUBLISH),//ETC企业管理
        ETC_EMPLOYEE_MANAGEMENT(37, "etc-employee-management", "员工管理", OssBizSceneEnum.ETC_AGENCY),//员工管理
        ETC_USER_AGREEMENT(38, "etc-user-agreement", "etc用户协议", OssBizSceneEnum.ETC_PUBLISH),//etc用户协议
        ETC_WITHDRAW_DEPOSIT(39, "etc-withdraw-deposit", "提现", OssBizSceneEnum.ETC_PUBLISH),//提现
        RIGHTS_PACKAGE_CONVERSION_CERTIFICATE(50, "rights-package-conversion-certificate", "权益包兑换证明资料", OssBizSceneEnum.ETC_VALUE),//权益包兑换证明资料
        /**
         * This key is just "common" rather than one spelled from the constant name, as most others
         * are.
         */
        COMMON_PICTURE(51, "common", "公共图片", OssBizSceneEnum.ETC_PUBLIC),//公共图片
        FIFTY_ONE_PROMOTION(52, "fifty-one-promotion", "51推广公共图片", OssBizSceneEnum.ETC_PUBLIC),//51推广公共图片
        /**
         * This scene and ANDROID_LOG have distinct codes and keys, and both are filed under
         * ETC_PUBLISH.
         */
        ANDROID_51ETC_LOGS(56, "android-51etc-logs", "51ETC app日志(android)", OssBizSceneEnum.ETC_PUBLISH),//51ETC app日志(android)
        /**
         * From here on, entries have no trailing comment, so msg is their only description.
         */
        PUBLISH_IDENTITY_INFO(90, "publish-identity-info", "车主身份信息", OssBizSceneEnum.ETC_PUBLISH),
        PUBLISH_DRIVING_LICENSE(91, "publish-driving-license", "车主行驶证信息", OssBizSceneEnum.ETC_PUBLISH),
        PUBLISH_ACTIVATION(92, "publish-activation", "激活信息", OssBizSceneEnum.ETC_PUBLISH),
        RE_ACTIVATION(100, "re-activation", "脱落激活", OssBizSceneEnum.ETC_AFTER),
        ETC_CANCEL(101, "etc-cancel", "ETC注销", OssBizSceneEnum.ETC_AFTER),
        CHANGE_CARD_OBU(102, "change-card-obu", "换卡换签", OssBizSceneEnum.ETC_AFTER),
        ANDROID_LOG(110, "android-logs", "AndroidLog", OssBizSceneEnum.ETC_PUBLISH);

        private Integer code;
        private String key;
        private String msg;
        private OssBizSceneEnum biz;

        /**
         * Unlike the outer enum, each scene stores a reference to its parent constant, not just
         * that constant's key.
         */
        Scene(Integer code, String key, String msg, OssBizSceneEnum biz) {
            this.code = code;
            this.key = key;
            this.msg = msg;
            this.biz = biz;
        }

        public Integer getCode() {
            return code;
        }

        public String getKey() {
            return key;
        }

        public String getMsg() {
            return msg;
        }

        public OssBizSceneEnum getBiz() {
            return biz;
        }

        /**
         * 根据key获取oss业务场景Key
         */
        public static String getOssBizKeyByKey(String key){
            for (Scene scene : values()) {
                if(scene.getKey().equals(key)) {
                    return scene.getBiz().getKey();
                }
            }
            return "";
        }

    }

}
