/*
 * Holds the base URL that ApiClient copies into its static final field when that class
 * initialises, so it must be assigned first.
 */
package com.elbeza.common.net;

public class BaseUrlHolder {
    public static String baseUrl;
}
