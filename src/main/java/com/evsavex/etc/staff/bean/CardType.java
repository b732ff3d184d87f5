/*
 * Describes a card product and adds a shared, lazily built table of the known cards, keyed by id
 * string.
 */
package com.evsavex.etc.staff.bean;

import java.util.HashMap;
import java.util.Map;

public class CardType {
    public String name;
    public String cardNum;
    public String id;
    public String discount;

    public CardType(String id, String name, String cardNum, String discount) {
        this.id = id;
        this.name = name;
        this.cardNum = cardNum;
        this.discount = discount;
    }

    static Map<String, CardType> map = null;

    /**
     * Builds the four-entry table (keys 1, 2, 3 and 6) on the first call and then returns that
     * same mutable map every time. Because the method is synchronized, two first calls cannot both
     * build it. Looking up any other id, such as 4, yields null.
     */
    public synchronized static Map<String, CardType> getCardTypeList() {
        if (map == null) {
            map = new HashMap<>();
            map.put("1", new CardType("1", "记账卡", "3201", ""));
            map.put("2", new CardType("2", "苏通卡", "2231", "高速通行费享全国95折起"));
            map.put("3", new CardType("3", "苏通运政卡", "2210", "高速通行费享江苏省内85折，其他省95折起"));
            map.put("6", new CardType("6", "招商预付卡", "5401", ""));
        }
        return map;
    }
}
