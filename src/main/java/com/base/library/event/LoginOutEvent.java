package com.base.library.event;

/**
 * EventBus event telling every screen that the login has ended; message is shown to the user.
 */
public class LoginOutEvent {

    public String message;

    public LoginOutEvent(String message) {
        this.message = message;
    }
}
