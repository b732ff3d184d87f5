/*
 * Flattens a reply whose parts are string maps (driver, vehicle, etcOrder, obuOrder, payRecord,
 * etcOrderExt) into one ZSOrderDetails. getZSOrderDetails copies each map that is not null into
 * its ZSOrderDetails fields by fixed string keys. It skips any null map, leaving those fields as a
 * new ZSOrderDetails has them, and then adds userOrderId and currStatus. getVioReason reads one
 * more key from etcOrderExt and does not depend on getZSOrderDetails.
 */
package com.evsavex.etc.staff.responses;

import com.evsavex.etc.staff.bean.ZSOrderDetails;

import java.util.Map;

public class QueryZSDetailsRes {

    /**
     * No code in this class assigns these fields; each map's keys must match the literals read
     * below, such as "idCard" for idNum.
     */
    String userOrderId;
    Map<String, String> vehicle;
    Map<String, String> driver;
    Map<String, String> etcOrder;
    int currStatus;
    Map<String, String> payRecord;
    Map<String, String> obuOrder;
    Map<String, String> etcOrderExt;

    /**
     * Returns a new ZSOrderDetails on each call; a key missing from a present map leaves only that
     * field null, while a null map skips its whole section.
     */
    public ZSOrderDetails getZSOrderDetails() {
        ZSOrderDetails zsOrderDetails = new ZSOrderDetails();
        if (driver != null) {
            zsOrderDetails.name = driver.get("name");
            zsOrderDetails.idNum = driver.get("idCard");
            zsOrderDetails.mobileNumber = driver.get("mobileNumber");
            zsOrderDetails.idCardUrlUp = driver.get("idUrlUp");
            zsOrderDetails.idCardUrlDown = driver.get("idUrlDown");
            zsOrderDetails.address = driver.get("address");
            zsOrderDetails.driverId = driver.get("id");
            zsOrderDetails.ocrIdCardName = driver.get("ocrName");
            zsOrderDetails.ocrIdCard = driver.get("ocrIdCard");
            zsOrderDetails.etcCustomerId = driver.get("etcCustomerId");
        }


        if (etcOrder != null) {
            zsOrderDetails.etcOrderId = etcOrder.get("id");
            // truckOrderId is set to the same id as etcOrderId.
            zsOrderDetails.truckOrderId = zsOrderDetails.etcOrderId;
            zsOrderDetails.userId = etcOrder.get("userId");
            zsOrderDetails.employeeId = etcOrder.get("employeeId");
            zsOrderDetails.color = etcOrder.get("color");
            zsOrderDetails.colorCode = etcOrder.get("colorCode");
            // Precondition: a present etcOrder must hold transType and innerStatus as whole-number
            // text, so "3" yields 3; a missing key gives null, Integer.parseInt throws
            // NumberFormatException, and no result is returned.
            zsOrderDetails.transType = Integer.parseInt(etcOrder.get("transType"));
            zsOrderDetails.innerStatus = Integer.parseInt(etcOrder.get("innerStatus"));
            zsOrderDetails.plateNumber = etcOrder.get("plateNumber");
            zsOrderDetails.strategyId = etcOrder.get("strategyId");
            zsOrderDetails.strategyName = etcOrder.get("strategyName");
            zsOrderDetails.etcNo = etcOrder.get("etcNo");

        }


        if (obuOrder != null) {
            zsOrderDetails.obuNo = obuOrder.get("obuNo");
        }


        if (vehicle != null) {
            zsOrderDetails.owner = vehicle.get("owner");
            zsOrderDetails.plateUrlUp = vehicle.get("plateUrlUp");
            zsOrderDetails.plateUrlDown = vehicle.get("plateUrlDown");
            zsOrderDetails.useType = vehicle.get("useType");
            zsOrderDetails.brand = vehicle.get("brand");
            zsOrderDetails.engineNo = vehicle.get("engineNo");
            zsOrderDetails.totalMass = vehicle.get("totalMass");
            zsOrderDetails.maintenanceMass = vehicle.get("maintenanceMass");
            zsOrderDetails.vehicleAxles = vehicle.get("vehicleAxles");
            zsOrderDetails.vehLength = vehicle.get("vehLength");
            zsOrderDetails.vehWidth = vehicle.get("vehWidth");
            zsOrderDetails.vehHeight = vehicle.get("vehHeight");
            // Keys and fields differ here: weightLimits takes the "seat" value, carType takes the
            // "vehicleType" value, and vehicleType is set to the literal "2" whatever the map
            // holds.
            zsOrderDetails.weightLimits = vehicle.get("seat");
            zsOrderDetails.vehicleType = "2";
            zsOrderDetails.carType = vehicle.get("vehicleType");
            zsOrderDetails.cardUserType = vehicle.get("cardUserType");
            zsOrderDetails.permittedTowTeight = vehicle.get("permittedTowTeight");
            zsOrderDetails.registerDate = vehicle.get("registerDate");
            zsOrderDetails.issueDate = vehicle.get("issueDate");
            zsOrderDetails.isTractor = vehicle.get("isTractor");
            zsOrderDetails.isContainer = vehicle.get("isContainer");
            zsOrderDetails.transLicenseUrl = vehicle.get("transLicenseUrl");
            zsOrderDetails.ocrVehLength = vehicle.get("ocrVehLength");
            zsOrderDetails.ocrTotalMass = vehicle.get("ocrTotalMass");
            zsOrderDetails.ocrPlateNumber = vehicle.get("ocrPlateNumber");
            zsOrderDetails.ocrRegisterDate = vehicle.get("ocrRegisterDate");
            zsOrderDetails.vin = vehicle.get("vin");

        }


        if (payRecord != null) {
            zsOrderDetails.payRecordId = payRecord.get("id");
        }


        if (etcOrderExt != null) {
            zsOrderDetails.orderExtId = etcOrderExt.get("id");
            // vioStatus follows the same whole-number rule; a present etcOrderExt without
            // vioStatus throws here.
            zsOrderDetails.vioStatus = Integer.parseInt(etcOrderExt.get("vioStatus"));
        }


        // Set whether or not any map was present.
        zsOrderDetails.currStatus = currStatus;
        zsOrderDetails.userOrderId = userOrderId;
        return zsOrderDetails;
    }

    /**
     * Yields null both when etcOrderExt is null and when it lacks vioReason, so the two cases look
     * the same to callers.
     */
    public String getVioReason() {
        return etcOrderExt != null ? etcOrderExt.get("vioReason") : null;
    }

}
