/*
 * Extends ResponseCallback with a success check that each subclass must implement.
 */
package com.elbeza.common.net

abstract class AbstractResultHandler<T> : ResponseCallback<T> {

    abstract fun isSuccess(): Boolean

}
