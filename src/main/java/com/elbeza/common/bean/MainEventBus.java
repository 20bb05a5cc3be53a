/*
 * Public-field message whose strings start empty rather than null and whose num starts at 0.
 */
package com.elbeza.common.bean;

import java.io.Serializable;

public class MainEventBus implements Serializable {
    public String type = "";
    public String userId = "";
    public String url = "";
    public int num = 0;
    public String pageName = "";

}
