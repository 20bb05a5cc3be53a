/*
 * Reads the second generic type argument declared on an object's direct superclass.
 */
package com.elbeza.common.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ViewModelUtils {

    public static <VM> VM getViewModel(Object obj) {
        Type genType = obj.getClass().getGenericSuperclass();
        // This cast fails if the superclass is not generic, and index 1 needs at least two type
        // arguments, as in Base<Binding, Model>.
        ParameterizedType parameterizedType = (ParameterizedType) genType;
        return (VM) parameterizedType.getActualTypeArguments()[1];
    }
}
