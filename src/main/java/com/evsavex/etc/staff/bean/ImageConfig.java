/*
 * Plain holder for one image entry: id, index, width and length, name, description and URL.
 */
package com.evsavex.etc.staff.bean;

public class ImageConfig {
    public String desc;
    public int id;
    public int index;
    public int length;
    public String name;
    public int width;
    public String url;
}
