// Stand-in for the Aliyun OSS Android SDK, which no registry serves: the answer to an upload.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final int statusCode;
    private final String eTag;
    private final String objectKey;

    public PutObjectResult(int statusCode, String eTag, String objectKey) {
        this.statusCode = statusCode;
        this.eTag = eTag;
        this.objectKey = objectKey;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getETag() {
        return eTag;
    }

    public String getObjectKey() {
        return objectKey;
    }
}
