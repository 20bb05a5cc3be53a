/*
 * Declares an empty class with no fields or methods.
 */
package com.lorrario.elbeza.bean;

public class SevenDaysVipBean {
}
