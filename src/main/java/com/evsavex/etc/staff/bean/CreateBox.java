/*
 * Plain holder for a box: its ids, counts, volume and a list of County entries.
 */
package com.evsavex.etc.staff.bean;

import java.util.List;

public class CreateBox {
    public String batchId;
    public String boxId;
    public int count;
    public List<County> counties;
    public int currentCount;
    public int volume;
}
