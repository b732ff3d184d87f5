package com.evsavex.etc.app.responses;

/**
 * Whether the employee still has to sign the compliance agreement (agreeType 1 in person, else as
 * an enterprise), and how often the real-name check may still be skipped (of totalNumber).
 */
public class RealNameAndSignRes {
    public boolean isNeedSign;
    public int agreeType;
    public int totalNumber;
    public int stillLeftNumber;
}
