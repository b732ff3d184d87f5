/*
 * Holds a channel's name, parent id pdeptId, and the manager's name, mobile and identity-card
 * number.
 */
package com.evsavex.etc.staff.request;

public class CreateChannelReq {
    public String name;
    public String pdeptId;
    public String managerName;
    public String mobile;
    public String managerIdCard;
}
