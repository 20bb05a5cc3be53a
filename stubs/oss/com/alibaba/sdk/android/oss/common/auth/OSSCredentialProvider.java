// Stand-in for the Aliyun OSS Android SDK, which no registry serves: where the client takes its credentials from.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
