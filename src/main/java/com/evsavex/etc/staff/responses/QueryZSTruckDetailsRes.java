/*
 * Flattens the truck form of an order reply into one ZSOrderDetails, copying the driver, etcOrder,
 * obuOrder, trucks and truckEtcOrderExt maps by fixed string keys. Each map that is null is
 * skipped, and there is no payRecord section. userOrderId and currStatus are copied last, and
 * getVioReason reads one key from truckEtcOrderExt by itself.
 */
package com.evsavex.etc.staff.responses;

import com.evsavex.etc.staff.bean.ZSOrderDetails;

import java.util.Map;

public class QueryZSTruckDetailsRes {

    /**
     * No code in this class assigns these fields; map keys must match the string literals read in
     * getZSOrderDetails.
     */
    String userOrderId;
    Map<String, String> trucks;
    Map<String, String> driver;
    Map<String, String> etcOrder;
    int currStatus;
    Map<String, String> obuOrder;
    Map<String, String> truckEtcOrderExt;


    /**
     * Returns a new ZSOrderDetails on each call; a missing key leaves one field null, while a null
     * map skips its whole section.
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
            // truckOrderId mirrors etcOrderId.
            zsOrderDetails.truckOrderId = zsOrderDetails.etcOrderId;
            zsOrderDetails.userId = etcOrder.get("userId");
            zsOrderDetails.employeeId = etcOrder.get("employeeId");
            zsOrderDetails.color = etcOrder.get("color");
            zsOrderDetails.colorCode = etcOrder.get("colorCode");
            // Precondition: a present etcOrder must carry transType and innerStatus as
            // whole-number text; null or other text makes Integer.parseInt throw
            // NumberFormatException out of this method.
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


        // Unlike QueryZSDetailsRes, weightLimits, vehicleType and carType come from keys of the
        // same name in this map, not from "seat" or a fixed value.
        if (trucks != null) {
            zsOrderDetails.owner = trucks.get("owner");
            zsOrderDetails.plateUrlUp = trucks.get("plateUrlUp");
            zsOrderDetails.plateUrlDown = trucks.get("plateUrlDown");
            zsOrderDetails.useType = trucks.get("useType");
            zsOrderDetails.brand = trucks.get("brand");
            zsOrderDetails.engineNo = trucks.get("engineNo");
            zsOrderDetails.totalMass = trucks.get("totalMass");
            zsOrderDetails.maintenanceMass = trucks.get("maintenanceMass");
            zsOrderDetails.vehicleAxles = trucks.get("vehicleAxles");
            zsOrderDetails.vehLength = trucks.get("vehLength");
            zsOrderDetails.vehWidth = trucks.get("vehWidth");
            zsOrderDetails.vehHeight = trucks.get("vehHeight");
            zsOrderDetails.weightLimits = trucks.get("weightLimits");
            zsOrderDetails.vehicleType = trucks.get("vehicleType");
            zsOrderDetails.carType = trucks.get("carType");
            zsOrderDetails.cardUserType = trucks.get("cardUserType");
            zsOrderDetails.permittedTowTeight = trucks.get("permittedTowTeight");
            zsOrderDetails.registerDate = trucks.get("registerDate");
            zsOrderDetails.issueDate = trucks.get("issueDate");
            zsOrderDetails.isTractor = trucks.get("isTractor");
            zsOrderDetails.isContainer = trucks.get("isContainer");
            zsOrderDetails.transLicenseUrl = trucks.get("transLicenseUrl");
            zsOrderDetails.ocrVehLength = trucks.get("ocrVehLength");
            zsOrderDetails.ocrTotalMass = trucks.get("ocrTotalMass");
            zsOrderDetails.ocrPlateNumber = trucks.get("ocrPlateNumber");
            // openType is parsed too, so a present trucks map must hold it as whole-number text,
            // for example "1" becomes 1; a missing key throws NumberFormatException.
            zsOrderDetails.openType = Integer.parseInt(trucks.get("openType"));
            zsOrderDetails.ocrRegisterDate = trucks.get("ocrRegisterDate");
            zsOrderDetails.vin = trucks.get("vin");

        }

        if (truckEtcOrderExt != null) {
            zsOrderDetails.orderExtId = truckEtcOrderExt.get("id");
            // A present truckEtcOrderExt must likewise hold vioStatus as whole-number text.
            zsOrderDetails.vioStatus = Integer.parseInt(truckEtcOrderExt.get("vioStatus"));
        }

        // Set whether or not any map was present.
        zsOrderDetails.currStatus = currStatus;
        zsOrderDetails.userOrderId = userOrderId;
        return zsOrderDetails;
    }


    /**
     * Yields null both when truckEtcOrderExt is null and when it has no vioReason key.
     */
    public String getVioReason() {
        return truckEtcOrderExt != null ? truckEtcOrderExt.get("vioReason") : null;
    }
}
