// Stand-in for the Aliyun OSS Android SDK, which no registry serves. The client keeps its endpoint, credentials and configuration; uploads read the file and keep
// its bytes in a process-wide in-memory store by bucket and object key (no network), where
// doesObjectExist finds them and storedObject hands them to the app's backend stand-in.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OSSClient {
    private static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();

    private final Context context;
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ClientConfiguration configuration;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        if (endpoint == null || endpoint.trim().isEmpty()) {
            throw new IllegalArgumentException("endpoint can't be null or empty.");
        }
        if (credentialProvider == null) {
            throw new IllegalArgumentException("CredentialProvider can't be null.");
        }
        this.context = context;
        this.endpoint = endpoint.trim();
        this.credentialProvider = credentialProvider;
        this.configuration = configuration == null ? new ClientConfiguration() : configuration;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public OSSCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    public ClientConfiguration getConfiguration() {
        return configuration;
    }

    public boolean doesObjectExist(String bucketName, String objectKey) throws ClientException, ServiceException {
        checkNames(bucketName, objectKey);
        return OBJECTS.containsKey(key(bucketName, objectKey));
    }

    /** Reads the file and stores its bytes under bucket/objectKey; an unreadable file is a ClientException. */
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        if (request == null) {
            throw new ClientException("request can't be null.");
        }
        checkNames(request.getBucketName(), request.getObjectKey());
        String path = request.getUploadFilePath();
        if (path == null) {
            throw new ClientException("upload file path can't be null.");
        }
        File file = new File(path);
        if (!file.isFile()) {
            throw new ClientException("File does not exist: " + path);
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new ClientException("Could not read " + path, e);
        }
        OBJECTS.put(key(request.getBucketName(), request.getObjectKey()), bytes);
        return new PutObjectResult(200, md5Hex(bytes), request.getObjectKey());
    }

    /** The bytes stored under this bucket and key, or null. */
    public static byte[] storedObject(String bucketName, String objectKey) {
        byte[] bytes = OBJECTS.get(key(bucketName, objectKey));
        return bytes == null ? null : bytes.clone();
    }

    private static void checkNames(String bucketName, String objectKey) throws ClientException {
        if (bucketName == null || bucketName.isEmpty()) {
            throw new ClientException("The bucket name is invalid.");
        }
        if (objectKey == null || objectKey.isEmpty()) {
            throw new ClientException("The object key is invalid.");
        }
    }

    private static String key(String bucketName, String objectKey) {
        return bucketName + "/" + objectKey;
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
