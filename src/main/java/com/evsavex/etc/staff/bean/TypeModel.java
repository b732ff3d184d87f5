/*
 * Pairs an int id with a name. Both fields are package-private and have no accessors.
 */
package com.evsavex.etc.staff.bean;

public class TypeModel {

    int id;
    String name;
}
