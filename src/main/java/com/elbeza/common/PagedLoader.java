/*
 * Loads one page by its number and an item of the page type, reporting the response to a callback.
 */
package com.elbeza.common;

import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.net.ResponseCallback;

public interface PagedLoader<T extends BaseRequestBody<PageBean<B>>, B> {

    void loadPage(int pageNum, B item, ResponseCallback<T> responseCallback);
}
