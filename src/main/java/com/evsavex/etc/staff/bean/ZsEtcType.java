/*
 * Two vehicle kinds. By ordinal, car is 0 and truck is 1.
 */
package com.evsavex.etc.staff.bean;

public enum ZsEtcType {

    car, truck

}
