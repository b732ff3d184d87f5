/*
 * Holds one question and its answer. The no-argument constructor leaves both null.
 */
package com.evsavex.etc.staff.bean;

public class HelpInfo {
    public String problem;
    public String answer;

    public HelpInfo(){}

    public HelpInfo(String problem, String answer) {
        this.problem = problem;
        this.answer = answer;
    }
}
