/*
 * Groups a use type's name and id with a list of CardUserType entries, all set once in the
 * constructor.
 */
package com.evsavex.etc.staff.bean;

import java.util.List;

public class CarUseType {
    public String name;
    public String id;
    private List<CardUserType> listType;

    public CarUseType(String name, String id, List<CardUserType> listType) {
        this.name = name;
        this.id = id;
        this.listType = listType;
    }
}
