package com.elbeza.common.config;

import java.util.HashMap;

/**
 * Query parameters of one page of a list request: "page" (from 1) and "pageSize"; callers put
 * their own filters beside them.
 */
public class PageMap extends HashMap<String, Object> {
    public static final int DEFAULT_PAGE_SIZE = 20;

    public PageMap(int page) {
        this(page, DEFAULT_PAGE_SIZE);
    }

    public PageMap(int page, int pageSize) {
        put("page", page);
        put("pageSize", pageSize);
    }
}
