package com.evsavex.etc.app.bean;

/**
 * An advert shown in AdvterDialog, with how often it may show and how often it has.
 */
public class AdvertInfo {
    public String id;
    /**
     * The picture.
     */
    public String url;
    /**
     * The page a tap opens.
     */
    public String toUrlAndroid;
    /**
     * 0 no limit, below 0 at most that many times in all, above 0 at most that many times a day.
     */
    public int frequency;
    public int alreadyNum;
    public long alreadyTime;
}
