package com.evsavex.etc.common.bean;

/**
 * Payload of the login call. Only the session token is read; it is kept by AccountManager and sent
 * with every later request.
 */
public class LoginBean {
    public String token;
}
