package com.evsavex.etc.app.responses;

import java.util.List;

/**
 * One page of a paged list.
 */
public class PageRes<T> {
    public List<T> rows;
}
