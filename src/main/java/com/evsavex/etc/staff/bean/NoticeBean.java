package com.evsavex.etc.staff.bean;

/**
 * 描述 公告 实体类
 */

public class NoticeBean {
    /**
     * Holds only the notice text, which stays null until set.
     */
    public String content;
}
