/*
 * Builds the SSLSocketFactory and X509TrustManager pair that OkHttp needs. createSslContext
 * optionally loads trust managers from certificate streams and key managers from a BKS keystore
 * with its password, then initialises a TLS SSLContext with a single DelegatingTrustManager. That
 * manager starts out wrapping the platform default X509 manager and is switched to the loaded one
 * when certificates were given. The same manager object is returned alongside the socket factory,
 * so the factory and the client work from one trust decision.
 */
package com.elbeza.common.net;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {
    /**
     * Returns the first X509TrustManager in the array, or null when none is present.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    public static SslParams createDefaultSslContext() {
        // With no certificates and no keystore, server chains go to the platform default trust
        // store and no client certificate is offered.
        return createSslContext(null, null, null);
    }

    /**
     * Failures inside the two loaders only return null and fall back to default trust or no client
     * keys; the exceptions caught here are rethrown as AssertionError.
     */
    public static SslParams createSslContext(InputStream[] tlsResources, InputStream bks, String key) {
        SslParams sslParams = new SslParams();

        try {
            TrustManager[] trustManagers = loadTrustManagers(tlsResources);
            KeyManager[] keyManagers = loadKeyManagers(bks, key);

            SSLContext context = SSLContext.getInstance("TLS");
            DelegatingTrustManager delegatingTrustManager = new DelegatingTrustManager();
            X509TrustManager loadedTrustManager =
                    trustManagers == null ? null : findX509TrustManager(trustManagers);
            // A null result leaves the platform default manager in place.
            if (loadedTrustManager != null) delegatingTrustManager.delegate = loadedTrustManager;
            // Null key managers mean no client certificate; the null SecureRandom makes the
            // context use the default source.
            context.init(keyManagers, new TrustManager[]{delegatingTrustManager}, null);
            sslParams.socketFactory = context.getSocketFactory();
            sslParams.trustManager = delegatingTrustManager;
            return sslParams;
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Both the stream and the password are required; the same password unlocks the store and the
     * keys inside it.
     */
    private static KeyManager[] loadKeyManagers(InputStream bks, String key) {
        if (bks == null || key == null) return null;
        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bks, key.toCharArray());
            KeyManagerFactory keyManagerFactory =
                    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, key.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (KeyStoreException | UnrecoverableKeyException | NoSuchAlgorithmException | CertificateException | IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static TrustManager[] loadTrustManagers(InputStream... certificates) {
        // A null or empty array returns null, which keeps the platform default trust.
        if (certificates == null || certificates.length <= 0) return null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty keystore to receive the supplied certificates.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are the stream positions, e.g. three streams are stored as "0", "1" and
                // "2".
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                try {
                    // Each stream is closed once its certificate has been read, and a failure to
                    // close is ignored.
                    if (certificate != null) certificate.close();
                } catch (IOException e) {
                }
            }
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Result of createSslContext, meant to be passed together to
     * OkHttpClient.Builder.sslSocketFactory.
     */
    public static class SslParams {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * This is the trust manager the SSLContext is initialised with. It checks server chains
     * through the trust manager built from the supplied certificates, or else the platform
     * default X509 trust manager.
     */
    private static class DelegatingTrustManager implements X509TrustManager {
        private X509TrustManager delegate;

        /**
         * Initialising the factory with a null KeyStore yields the platform default trust
         * managers.
         */
        public DelegatingTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            delegate = findX509TrustManager(factory.getTrustManagers());
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            // Server chain checks go entirely to the current delegate.
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
