/*
 * Builds a TLS socket factory from caller-supplied X.509 certificate streams and an optional BKS
 * client key store, then installs it on the shared HttpManager's OkHttp client. initSslContext
 * loads trust managers from the certificates and wraps the first X509 one in a
 * FallbackTrustManager, so the system trust store is consulted first. It loads key managers when a
 * store and password are given, then calls setSslSocketFactory. Load failures are printed and
 * swallowed and the loaders return null, so an empty or failed certificate load leaves the
 * client's existing factory in place.
 */
package com.obsavio.http.base;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslSocketFactoryBuilder {
    final HttpManager client;
     public SslSocketFactoryBuilder(HttpManager client) {
        this.client = client;
    }
     
    /**
     * Returns the first X509TrustManager in array order, or null when there is none; the array
     * itself must not be null.
     */
    X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        X509TrustManager x509TrustManager = null;
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                x509TrustManager = (X509TrustManager) trustManager;
                break;
            }
        }
        return x509TrustManager;
    }

    /**
     * 使用给定的cer证书初始化SSLSocketFactory
     *
     * @param certificates cer证书的inputstream
     */
    public void setCertificates(InputStream... certificates) {
        // Certificates only: with no BKS store or password, no client key managers are loaded.
        initSslContext(certificates,null,null);
    }

    /**
     * 初始化SSLSocketFactory
     * @param certificates cer证书的inputstream数组
     * @param bksFile bks证书的inputstream
     * @param password bks证书的秘钥
     */
  
    public void initSslContext(InputStream[] certificates, InputStream bksFile, String password) {

        try {
            TrustManager[] trustManagers = loadTrustManagers(certificates);
            // Null means either no certificates were given or loading them failed; the method then
            // returns before touching the client.
            if (trustManagers == null) {
                return;
            }
            // May be null, which SSLContext.init accepts; the installed providers then supply the
            // default key managers.
            KeyManager[] keyManagers = loadKeyManagers(bksFile, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Only this wrapper goes into the context, so the system trust store is tried before
            // the supplied certificates.
            TrustManager trustManager = new FallbackTrustManager(this, findX509TrustManager(trustManagers));
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            // Replaces the socket factory on the shared client, which affects every later request
            // made through it.
            client.httpClient.setSslSocketFactory(socketFactory);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    public KeyManager[] loadKeyManagers(InputStream bksFile, String password) {
        KeyManager[] keyManagers = null;
        // Both the stream and the password are required; if either is null, or loading throws, the
        // method returns null.
        if (bksFile != null && password != null) {
            try {
                KeyStore clientKeyStore = KeyStore.getInstance("BKS");
                clientKeyStore.load(bksFile, password.toCharArray());
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                // The same password unlocks the store and recovers its private keys.
                keyManagerFactory.init(clientKeyStore, password.toCharArray());
                keyManagers = keyManagerFactory.getKeyManagers();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (UnrecoverableKeyException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return keyManagers;
    }

    public TrustManager[] loadTrustManagers(InputStream... certificates) {
        TrustManager[] trustManagers = null;
        if (certificates != null && certificates.length > 0) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream creates an empty key store, which then holds only the
                // supplied certificates.
                keyStore.load(null);
                int index = 0;
                for (InputStream certificate : certificates) {
                    // Aliases are the stream positions as strings: three streams give the entries
                    // "0", "1" and "2".
                    String certificateAlias = Integer.toString(index++);
                    keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));

                    // Each stream is closed as soon as its certificate is parsed. The finally
                    // block closes them all again, so streams after a failed parse are closed too.
                    try {
                        if (certificate != null)
                            certificate.close();
                    } catch (IOException e) {
                    }

                }
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                trustManagers = trustManagerFactory.getTrustManagers();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                for (InputStream certificate : certificates) {
                    try {
                        if (certificate != null)
                            certificate.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return trustManagers;
    }



   
}
