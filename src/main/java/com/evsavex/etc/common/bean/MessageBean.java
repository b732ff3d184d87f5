/*
 * Holds one message as parsed by Gson, which accepts its id under either messageId or id.
 * getSendTimeText formats sendTime for display. getCompleteContent wraps the title, the formatted
 * time and the content into a full HTML page.
 */
package com.evsavex.etc.common.bean;

import com.base.library.utils.TimeUtil;
import com.google.gson.annotations.SerializedName;

public class MessageBean {

    @SerializedName(value = "messageId", alternate = {"id"})
    public String messageId;
    public String messageTypeId;
    public String name;
    public String icoUrl;
    public long sendTime;
    public String title;
    public String content;
    public String history;
    public int skipType;
    public boolean read;
    public boolean notice;

    public String getSendTimeText() {
        return TimeUtil.getTimeText(sendTime, "yyyy.MM.dd HH:mm");
    }

    /**
     * title and content are appended without escaping, so content can carry its own HTML markup. A
     * null title or content appears as the text "null".
     */
    public String getCompleteContent() {
        StringBuffer sb = new StringBuffer();
        sb.append("<html>");
        sb.append("<head>");
        sb.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">");
        sb.append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, user-scalable=no\">");
        // Long words break at any character and images scale to the page width. The viewport meta
        // above also turns off user zoom.
        sb.append("<style>p{word-break:break-all;}img{width:100%;}</style>");
        sb.append("</head>");
        sb.append("<body>");
        sb.append(" <b><p style=\"text-align: left;\"><span style=\"font-size: 18px; color: #222226;\">").append(title).append("</span></p></b>");
        sb.append("<p style=\"text-align: left;\"><span style=\"font-size: 14px; color: #808CA2;\">").append(getSendTimeText()).append("</span></p>");
        sb.append("<span style=\"font-size: 16px; \">").append(content).append("</span>");
        sb.append("</body></html>");
        return sb.toString();
    }


}
