/*
 * Plain holder of public fields for an OBU activation request; flag starts at 1 and every other
 * field starts null.
 */
package com.evsavex.etc.staff.request;

public class ActiveObuReq {
    public String obuNo;      //obu编号
    public int flag = 1;            //操作类型
    public String etcModel;   //型号
    public String listNo;
    public String activeUrlOut;    //外部单元蓝牙地址
    public String activeUrlInner;  //内部单元蓝牙地址
    public String orderId;
}
