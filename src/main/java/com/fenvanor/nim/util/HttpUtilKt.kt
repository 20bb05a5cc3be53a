/*
 * Serializes a map to JSON with GsonUtils and wraps it as an OkHttp request body of type
 * application/json.
 */
package com.fenvanor.nim.util

import com.elbeza.common.utils.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun getRequestBody(hashMap: HashMap<String, Any>?): RequestBody =
    GsonUtils.toJson(hashMap ?: { "{}" }).toRequestBody("application/json".toMediaTypeOrNull())
