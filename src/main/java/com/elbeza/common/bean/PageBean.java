package com.elbeza.common.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list answer: the items and the total count of the whole list.
 */
public class PageBean<T> {
    private List<T> list = new ArrayList<>();
    private int total;

    /** Never null: a missing list reads as empty. */
    public List<T> getList() {
        if (list == null) list = new ArrayList<>();
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
