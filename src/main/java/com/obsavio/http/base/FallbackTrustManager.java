/*
 * Checks a server's certificate chain against the platform's default trust store first. Only if
 * that rejects the chain does it try a second X509TrustManager supplied by the caller.
 * SslSocketFactoryBuilder builds it around trust managers loaded from bundled certificates and
 * installs it as the only trust manager of an SSL context.
 */
package com.obsavio.http.base;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class FallbackTrustManager implements X509TrustManager {
	final SslSocketFactoryBuilder owner;
	private X509TrustManager defaultTrustManager;
	private X509TrustManager fallbackTrustManager;

	public FallbackTrustManager(SslSocketFactoryBuilder owner, X509TrustManager fallbackTrustManager) throws KeyStoreException, NoSuchAlgorithmException {
		this.owner = owner;
		TrustManagerFactory original = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// Passing a null KeyStore makes the factory use the platform's default trust anchors; the
		// owner then picks the first X509 manager from the result.
		original.init((KeyStore) null);
		defaultTrustManager = this.owner.findX509TrustManager(original.getTrustManagers());
		this.fallbackTrustManager = fallbackTrustManager;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) {

	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		// A chain the default manager accepts never reaches the fallback; if both reject it, the
		// fallback's CertificateException propagates to the caller.
		try {
			defaultTrustManager.checkServerTrusted(chain, authType);
		} catch (CertificateException ce) {
			fallbackTrustManager.checkServerTrusted(chain, authType);
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}
}
