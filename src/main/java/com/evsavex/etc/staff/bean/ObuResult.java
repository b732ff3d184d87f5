/*
 * Generic result wrapper whose payload stays as a raw string in data; no field uses the type
 * parameter T.
 */
package com.evsavex.etc.staff.bean;

/**
 * 描述  解析返回data数据
 */

public class ObuResult<T> {
    /**
     * Extra slot set by callers; toString leaves it out.
     */
    public Object tag;
    /**
     * status : 1 0异常，1正常
     * message : 状态消息
     * data : 状态数据
     * plateNumber : 云车牌 前端不展示
     */

    public int status;
    public String message;
    public String data;
    public String plateNumber;

    @Override
    public String toString() {
        return "ObuResult{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                '}';
    }
}
