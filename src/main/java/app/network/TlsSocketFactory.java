/*
 * SSLSocketFactory that wraps the platform TLS socket factory and limits every SSL socket it
 * returns to TLSv1.1 and TLSv1.2. The constructor first loads the default X509 trust manager from
 * the system trust store. It then initialises a TLS SSLContext with that manager and keeps the
 * context's factory as the delegate. Each createSocket overload delegates and then passes the
 * result through enableTlsProtocols. getTrustManager exposes the same trust manager so an HTTP
 * client can pair it with this factory.
 */
package app.network;

import app.playerfeature.config.LogMessageBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Left null if SSLContext setup throws, because the constructor prints that exception instead
     * of rethrowing it.
     */
    public SSLSocketFactory delegate;

    public TrustManager[] trustManagers;

    public TlsSocketFactory() throws KeyStoreException, NoSuchAlgorithmException {
        // Trust managers load first because the context init below needs them. Failures here
        // propagate as checked exceptions or IllegalStateException, unlike context failures.
        this.initTrustManagers();
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null random source
            // selects the default SecureRandom.
            context.init(null, this.trustManagers, null);
            this.delegate = context.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null and non-SSL sockets pass through unchanged; for SSL sockets the protocol list replaces
     * whatever was enabled before.
     */
    public final Socket enableTlsProtocols(Socket socket) {
        if (socket != null) {
            if (socket instanceof SSLSocket) {
                ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
            }
        }
        return socket;
    }

    public final void initTrustManagers() throws KeyStoreException, NoSuchAlgorithmException {

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust store.
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Exactly one X509TrustManager is required because getTrustManager casts element zero. For
        // example, two managers or a single non-X509 manager throw here.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException(LogMessageBuilder.newBuilder("Unexpected default trust managers:")
                    .append(Arrays.toString(trustManagers)).toString());
        }
        this.trustManagers = trustManagers;
    }

    @Override
    public Socket createSocket() throws IOException {
        return this.enableTlsProtocols(this.delegate.createSocket());
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return this.enableTlsProtocols(this.delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return this.enableTlsProtocols(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return this.enableTlsProtocols(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return this.enableTlsProtocols(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.enableTlsProtocols(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    public  X509TrustManager getTrustManager() {
        return (X509TrustManager) this.trustManagers[0];
    }
}
