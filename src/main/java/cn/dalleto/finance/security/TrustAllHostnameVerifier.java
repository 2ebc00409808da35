/*
 * Hostname verifier that hands each check to the default HttpsURLConnection verifier, so it
 * accepts exactly the hosts that default accepts.
 */
package cn.dalleto.finance.security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier{
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
