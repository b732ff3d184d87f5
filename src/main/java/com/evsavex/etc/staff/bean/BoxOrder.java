/*
 * Plain holder for one box order: contact details, plate number, linked order ids and an int
 * status.
 */
package com.evsavex.etc.staff.bean;

public class BoxOrder {
    public String contactAddress;
    public String contactName;
    public String contactPhone;
    public String etcOrderId;
    public String id;
    public String obuOrderId;
    public String plateNumber;
    public int status;
}
