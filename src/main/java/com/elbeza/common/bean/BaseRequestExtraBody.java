/*
 * Generic response envelope that carries typed data T next to a typed extra payload E.
 */
package com.elbeza.common.bean;

public class BaseRequestExtraBody<T,E> {
    public int code;
    public String msg;
    public T data;

    //消息响应值
    public String status;
    public String callback;
    public E extra;
    public String url ;

}
