/*
 * An OkHttp interceptor that logs each request and response through warn under the tag given to
 * the constructor. The request line, headers and text body are logged before chain.proceed, and
 * the status, headers, elapsed time and text body follow afterwards. Logging a response body
 * drains it, so logResponse returns a response rebuilt with the bytes it read, and other responses
 * pass back unchanged. A failed proceed is logged and rethrown, while exceptions inside the
 * logging code are printed and swallowed.
 */
package com.elbeza.common.net

import com.elbeza.common.utils.CommonUtils
import com.elbeza.common.utils.exceptionStackTrace2
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.warn
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class LoggingInterceptor(private val tAG: String) : Interceptor {
    private val simpleName = LoggingInterceptor::class.java.simpleName
    private val utf8Charset: Charset = Charset.forName("utf-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // chain.connection() is null in an application interceptor, in which case logRequest
        // reports HTTP_1_1.
        logRequest(request, chain.connection(), chain)
        val startNs = System.nanoTime()
        var response: Response?

        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            e.printException(simpleName)
            val errorMessage = e.exceptionStackTrace2()
            log("<--\tHTTP\tFAILED: $errorMessage")
            // Rethrown after logging so that OkHttp and the caller see the original failure.
            throw e
        }

        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        // logResponse returns null only for a null response. A failed proceed is logged and its
        // exception reaches the caller, so the request is sent once.
        return logResponse(response, tookMs) ?: response!!
    }

    private fun logRequest(request: Request, connection: Connection?, chain: Interceptor.Chain?) {
        val requestBody = request.body
        val hasRequestBody = requestBody != null
        val protocol = connection?.protocol() ?: Protocol.HTTP_1_1

        try {
            log("-->\t" + request.method + "\t" + request.url.toString() + "\t" + protocol)

            if (hasRequestBody && requestBody != null) {
                val mediaType = requestBody.contentType()
                if (mediaType != null) {
                    log("\tContent-Type：$mediaType")
                }
                val contentLength = requestBody.contentLength()
                log("\tContent-Length：$contentLength")
            }

            val headers = request.headers
            for (i in 0 until headers.size) {
                val name = headers.name(i)
                // These two headers were already printed from the body itself above, so a request
                // with no body never prints them.
                if ("Content-Type".equals(name, ignoreCase = true) || "Content-Length".equals(name, ignoreCase = true)) {
                    continue
                }
                log("\t" + name + "：" + headers.value(i))
            }

            if (hasRequestBody) {
                requestBody?.let {
                    // Only text-like bodies are dumped; for example, multipart/form-data or
                    // image/png gets the omitted marker instead.
                    if (isPlainTextType(it.contentType())) {
                        logRequestBody(request, chain)
                    } else {
                        logOmittedBody()
                    }
                } ?: logOmittedBody()
            }

        } catch (e: Exception) {
            e.printException(simpleName)
        } finally {
            log("-->\tEND\t" + request.method)
        }
    }

    private fun logRequestBody(request: Request?, chain: Interceptor.Chain?) {
        try {
            // Writes the body into an in-memory okio Buffer and decodes it with the body's
            // charset, then passes the text through CommonUtils.decodeUnicode before logging it.
            val copy = request?.newBuilder()?.build() ?: return
            val body = copy.body ?: return

            val buffer = Buffer()
            body.writeTo(buffer)

            val charset = resolveCharset(body.contentType())
            log("\tbody：" + CommonUtils.decodeUnicode(buffer.readString(charset)))
        } catch (e: Exception) {
            e.printException(simpleName)
        }
    }

    private fun isPlainTextType(mediaType: MediaType?): Boolean {
        // Matches type text or a subtype containing form-urlencoded, json, xml or html: text/plain
        // and application/json give true, while image/png and a null type give false.
        if (mediaType != null) {
            // 判断参数类型
            if (mediaType.type == "text") {
                return true
            }
            mediaType.subtype?.let {
                val subtype = it.lowercase(Locale.getDefault())
                if (subtype.contains("x-www-form-urlencoded")
                    || subtype.contains("json")
                    || subtype.contains("xml")
                    || subtype.contains("html")
                ) {
                    return true
                }
            }
        }
        return false
    }

    private fun resolveCharset(type: MediaType?): Charset {
        // Uses the content type's charset parameter when present, so text/plain;
        // charset=iso-8859-1 decodes as ISO-8859-1, and falls back to UTF-8 otherwise.
        return type?.charset(utf8Charset) ?: utf8Charset
    }

    private fun logResponse(response: Response?, tookMs: Long): Response? {
        var newResponse = response

        // The rebuilt response is only inspected for logging; the method returns either the
        // original response or one built from it with a replacement body.
        newResponse = newResponse?.newBuilder()?.build()
        val body = newResponse?.body

        try {
            log("<--\t" + newResponse?.code + '\t' + newResponse?.message + '\t' + newResponse?.request?.url.toString() + '（'.toString() + tookMs + " ms）")
            val headers = newResponse?.headers
            val size = headers?.size ?: 0
            for (i in 0 until size) {
                log('\t'.toString() + headers?.name(i) + '：' + headers?.value(i))
            }

            // Bodiless responses, such as replies to HEAD or a 304 with neither a length nor
            // chunking, are returned untouched.
            if (!hasResponseBody(newResponse)) {
                return response
            }

            if (body == null) {
                return response
            }

            if (!isPlainTextType(body.contentType())) {
                logOmittedBody()
                return response
            }

            // Reading drains the body stream and holds it whole in memory, so a new ResponseBody
            // with the same bytes and content type is attached before returning.
            val bytes = readBytes(body.byteStream())

            // 打印返回数据
            val charset = resolveCharset(body.contentType())
            log("\tbody：" + CommonUtils.decodeUnicode(String(bytes, charset)))
            val responseBody = ResponseBody.create(body.contentType(), bytes)

            return response?.newBuilder()?.body(responseBody)?.build()
        } catch (e: Exception) {
            // Any exception while logging falls through to returning the original response.
            e.printException(simpleName)
        } finally {
            // Runs on every path, including the early returns above, so each response log ends
            // with this line.
            log("<--\tEND\tHTTP")
        }

        return response
    }

    private fun log(message: String) {
        warn(tAG, message)
    }

    private fun readBytes(input: InputStream): ByteArray {
        // copyStream moves data in 4096-byte chunks until read returns -1; a null stream leaves
        // the array empty.
        val output = ByteArrayOutputStream()
        copyStream(input, output)
        output.close()
        return output.toByteArray()
    }

    @Throws(IOException::class)
    private fun copyStream(input: InputStream?, output: OutputStream) {
        val buffer = ByteArray(4096)
        if (input != null) {
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
        }
    }

    private fun hasResponseBody(response: Response?): Boolean {

        if (response == null || response.request.method == "HEAD") {
            return false
        }

        val responseCode = response.code
        val anyInformational = responseCode in 100..199

        // && binds tighter than ||, so this is true for any status outside 100..199, 204 and 304,
        // and is otherwise still true when Content-Length parses or Transfer-Encoding is chunked;
        // for example, a 204 with Content-Length: 0 gives true because 0 is not -1.
        return !anyInformational && responseCode != 204 &&
                responseCode != 304 || parseContentLength(response.headers["Content-Length"]) != -1L ||
                "chunked".equals(response.header("Transfer-Encoding"), ignoreCase = true)
    }

    private fun parseContentLength(contentLength: String?): Long {
        return try {
            // A missing or non-numeric header yields -1, which hasResponseBody treats as no
            // length; "128" yields 128.
            contentLength?.toLong() ?: -1
        } catch (e: NumberFormatException) {
            -1
        }
    }

    private fun logOmittedBody() {
        log("\tbody：maybe[binary body],omitted!")
    }
}
