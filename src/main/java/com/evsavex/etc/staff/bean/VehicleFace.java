/*
 * Holds one request's result: owner, address, VIN, model, dates and plate as strings, plus
 * request_id and a boolean success flag.
 */
package com.evsavex.etc.staff.bean;

public class VehicleFace {

    public String owner;
    public String addr;
    public String vin;
    public String model;
    public String use_character;
    public String engine_num;
    public String request_id;
    public String vehicle_type;
    public String config_str;
    public String register_date;
    public String issue_date;
    public boolean success;
    public String plate_num;
}
