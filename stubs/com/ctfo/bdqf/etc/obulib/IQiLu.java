// Stand-in for the CTFO / QiLu OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.ctfo.bdqf.etc.obulib;

/**
 * Stand-in for the CTFO/QiLu OBU SDK interface (com.ctfo.bdqf.etc.obulib.IQiLu); implemented by QiLuImpl.
 */
public interface IQiLu {
    void initialize();

    boolean isConnect();

    ServiceStatus connectDevice(String name, String address);

    ServiceStatus disconnectDevice();

    ServiceStatus getCardInfoMation(CardInformation out);

    ServiceStatus loadCreditGetMac1(String cardId, int amount, String terminalNo, String pin, String procType, String keyIndex);

    ServiceStatus loadCreditWriteCard(String mac2);

    String cardCommand(String apdu);

    String easmCommand(String apdu);

    DeviceInformation getDeviceInformation();
}
