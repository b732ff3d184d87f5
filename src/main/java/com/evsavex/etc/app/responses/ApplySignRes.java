package com.evsavex.etc.app.responses;

/**
 * The page where the employee signs.
 */
public class ApplySignRes {
    public String shortUrl;
}
