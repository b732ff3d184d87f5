/*
 * Plain holder for a card user type's name, id and an int containers value, all set in the
 * constructor.
 */
package com.evsavex.etc.staff.bean;

public class CardUserType {
    public String name;
    public String id;
    public int containers;

    public CardUserType(String name, String id, int containers) {
        this.name = name;
        this.id = id;
        this.containers = containers;
    }
}
