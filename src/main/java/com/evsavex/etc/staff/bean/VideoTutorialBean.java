/*
 * Describes one tutorial entry: an int image resource, a name, a hint and a video URL. The only
 * constructor sets all four together.
 */
package com.evsavex.etc.staff.bean;

public class VideoTutorialBean {

    public VideoTutorialBean(int resImage, String name, String hint, String videoUrl) {
        this.resImage = resImage;
        this.name = name;
        this.hint = hint;
        this.videoUrl = videoUrl;
    }

    public String videoUrl;
    public int resImage;
    public String name;
    public String hint;
}
