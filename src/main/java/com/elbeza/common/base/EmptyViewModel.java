package com.elbeza.common.base;

/**
 * 泛型占位ViewModel类
 */
public class EmptyViewModel extends BaseViewModel {
}
