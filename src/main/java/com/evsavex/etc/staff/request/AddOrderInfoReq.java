/*
 * Splits order data into two nested holders, one for identity-card data and one for vehicle data,
 * each with its own id beside the outer id.
 */
package com.evsavex.etc.staff.request;

public class AddOrderInfoReq {
    public IdInfoReqBean idInfoReq;
    public CarInfoReqBean carInfoReq;
    public String id;
    /**
     * Static nested classes, so they can be built without an outer AddOrderInfoReq instance; the
     * ocr-prefixed fields sit beside the plain name and idCard fields.
     */
    public static class IdInfoReqBean {

        public String idUrlUp;
        public String idUrlDown;
        public String ocrName;
        public String ocrIdCard;
        public String name;
        public String idCard;
        public String address;
        public String id;

    }
    /**
     * Holds vehicle fields, with masses and seat kept as strings rather than numbers, plus
     * ocr-prefixed plate number and owner values.
     */
    public static class CarInfoReqBean {


        public String plateUrlUp;
        public String plateUrlDown;
        public String ocrPlateNumber;
        public String ocrOwner;
        public String owner;
        public String seat;
        public String vin;
        public String totalMass;
        public String maintenanceMass;
        public String engineNo;
        public String brand;
        public String useType;
        public String id;

    }
}
