/*
 * Single-method callback that receives a File and can be passed as a Kotlin lambda.
 */
package com.lorrario.elbeza.ui.home.Fragment

import java.io.File

fun interface FileCallback {
    fun onFile(file: File)
}
