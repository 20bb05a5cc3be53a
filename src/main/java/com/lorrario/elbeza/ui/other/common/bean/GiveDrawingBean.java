/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.lorrario.elbeza.ui.other.common.bean;

public class GiveDrawingBean {
}
