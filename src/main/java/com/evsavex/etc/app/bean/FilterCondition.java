package com.evsavex.etc.app.bean;

/**
 * One choice of a list filter: the code sent to the server, the label shown, and whether it is
 * the chosen one.
 */
public class FilterCondition {
    private String code;
    private String value;
    private boolean select;

    public FilterCondition() {
    }

    public FilterCondition(String code, String value, boolean select) {
        this.code = code;
        this.value = value;
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
