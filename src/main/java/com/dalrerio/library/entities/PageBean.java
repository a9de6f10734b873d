package com.dalrerio.library.entities;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list answer, read from {"Rows": [...], "Total": n}. Total counts the rows of all
 * pages, so more pages remain while fewer than Total rows are loaded. Rows stays null when the
 * answer has none.
 */
public class PageBean<T> implements Serializable {
    private int Total;
    private List<T> Rows;

    public int getTotal() {
        return Total;
    }

    public List<T> getRows() {
        return Rows;
    }
}
