/*
 * Same fields as CreateChannelReq, plus a channelId that names the channel.
 */
package com.evsavex.etc.staff.request;

public class UpdateChannelReq {
    public String channelId;
    public String name;
    public String pdeptId;
    public String managerName;
    public String mobile;
    public String managerIdCard;
}
