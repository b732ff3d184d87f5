/*
 * Holds the result of one request: vehicle record values such as plate, masses and dimensions as
 * strings, plus request_id and a boolean success flag.
 */
package com.evsavex.etc.staff.bean;

public class VehicleBack {

    public String file_no;
    public String plate_num;
    public String gross_mass;
    public String inspection_record;
    public String approved_load;
    public String request_id;
    public String traction_mass;
    public boolean success;
    public String overall_dimension;
    public String unladen_mass;
    public String config_str;
    public String appproved_passenger_capacity;
}
