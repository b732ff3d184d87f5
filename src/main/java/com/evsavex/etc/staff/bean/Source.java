/*
 * Wraps a list of source strings; the list is null until assigned.
 */
package com.evsavex.etc.staff.bean;

import java.util.List;

public class Source {
    public List<String> sources;
}
