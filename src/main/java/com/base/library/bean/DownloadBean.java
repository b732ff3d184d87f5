package com.base.library.bean;

/**
 * A file download: status 0 failed, 1 downloading, 2 done.
 */
public class DownloadBean {
    public String url;
    public int status;
    public String path;
}
