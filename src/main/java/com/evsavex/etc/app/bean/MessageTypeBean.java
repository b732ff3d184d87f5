/*
 * Holds one message category and formats its unread count for display.
 */
package com.evsavex.etc.app.bean;

public class MessageTypeBean {
    public String messageTypeId;
    public String messageId;
    public String name;
    public String title;
    public String content;
    public int noReadNum;
    public String icoUrl;
    public int skipType;

    public String getNoReadNumText(){
        // Counts over 99 show as "99", so 150 gives "99" and 7 gives "7".
        return noReadNum>99?"99":noReadNum+"";
    }
}
