/*
 * Sends HTTP requests with HttpURLConnection and returns the response body as a string. send opens
 * a connection through openConnection, writes a POST body and reads the whole response. For a POST
 * it also keeps the session cookies from the Set-Cookie headers in a static field, which
 * openConnection attaches to later POST requests from any instance. get is a separate path that
 * uses a plain URLConnection with query parameters and reads UTF-8 line by line.
 */
package cn.dalleto.finance.network;

import cn.dalleto.finance.baseUtil.LogUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;

public class HttpClient {

    private static HttpClient instance;

    /**
     * Each call builds a new client and stores it in instance, so callers never share the
     * connection field; the cookie is static and shared anyway.
     */
    public static synchronized HttpClient getInstance() {

        instance = new HttpClient();

        return instance;
    }

    private HttpURLConnection connection;
    /**
     * Shared by all instances; holds the name=value pairs from the last POST response that had a
     * Set-Cookie header.
     */
    private static String cookie;

    public String post(String url, String paramStr) throws IOException, KeyManagementException, NoSuchAlgorithmException {

        return send(url, paramStr, false);
    }

    /**
     * A POST's request body is written before the response is read. The response is read fully before
     * the status code is checked, so a non-200 status throws ConnectException after the body has
     * been consumed.
     */
    public String send(String url, String paramStr, boolean isGet) throws IOException, KeyManagementException,
            NoSuchAlgorithmException {

        InputStream in = null;

        OutputStream out = null;

        String resData = null;

        String sessionId;

        try {

            connection = openConnection(url, isGet);

            // A GET has no request body, so only a POST writes one.
            if (!isGet) {

                out = connection.getOutputStream();

                // getBytes uses the platform default charset for the body.
                out.write(paramStr.getBytes());
            }

            in = connection.getInputStream();

            // Measured from paramStr for GET too, so paramStr must be non-null on both paths.
            final int MAX_LEN = paramStr.getBytes().length;

            LogUtil.debug("", "--------------------sendLen:" + MAX_LEN);

            // The read buffer is sized to the request length, but at least 1024 bytes, so an
            // empty body still reads the response.
            byte buf[] = new byte[Math.max(MAX_LEN, 1024)];

            ByteArrayOutputStream responseBody = new ByteArrayOutputStream();

            while (true) {

                int len = in.read(buf);

                if (len == -1) {
                    break;
                } else {
                    responseBody.write(buf, 0, len);
                }
            }

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {

                throw new ConnectException("HTTP RESPONSE : " + connection.getResponseCode());

            }

            // Decoded with the platform default charset.
            resData = new String(responseBody.toByteArray());

            LogUtil.info(getClass().toString(), "json==one===>" + resData);

            responseBody.close();

            // Runs at most once, and only for POST. It collects each Set-Cookie header's
            // name=value part, up to the first ';' if there is one. A response without
            // Set-Cookie keeps the stored cookie.
            while (!isGet) {
                sessionId = "";
                int i = 1;
                while (true) {
                    String key = connection.getHeaderFieldKey(i);

                    // Headers are scanned from index 1 until a null key ends the list.
                    if (key == null) {
                        break;
                    }

                    LogUtil.verbose("EnvelopesClient", "sendData -->>i=" + i + ", key=" + key);

                    if (key.equalsIgnoreCase("set-cookie")) {
                        LogUtil.verbose("EnvelopesClient", "sendData -->>set-cookie: i=" + i);
                        String field = connection.getHeaderField(i);
                        int semicolon = field.indexOf(";");
                        if (semicolon >= 0) {
                            field = field.substring(0, semicolon);
                        }
                        // Example: "a=1; Path=/" and then "b=2" give "a=1;b=2;".
                        sessionId = sessionId + field + ";";
                        LogUtil.verbose("EnvelopesClient", "sendData -->> sessionId updated");
                        // Written at each match, so after the loop cookie holds every pair
                        // collected from this response.
                        cookie = sessionId;
                    }
                    i++;
                }

                LogUtil.verbose("EnvelopesClient", "sendData -->> cookie set=" + (cookie != null));

                break;
            }

            // Nulling the field after disconnecting stops the finally block from disconnecting a
            // GET twice; a POST is disconnected there instead.
            if (isGet) {

                connection.disconnect();

                connection = null;
            }

        } finally {

            // Runs before the streams are closed and also covers the exception paths.
            if (connection != null) {

                connection.disconnect();

            }

            if (in != null) {

                try {

                    in.close();

                } catch (IOException e) {

                    e.printStackTrace();
                }

            }

            if (out != null) {

                try {

                    out.close();

                } catch (IOException e) {

                    e.printStackTrace();

                }

            }

        }

        return resData;

    }

    /**
     * Sets a 20 s connect timeout and a 30 s read timeout. GET sends no body or content type. POST
     * enables output, sends a JSON content type and, if a cookie is stored, the Cookie header.
     */
    public HttpURLConnection openConnection(String url, boolean isGet) throws IOException, MalformedURLException,
            NoSuchAlgorithmException, KeyManagementException {

        HttpURLConnection conn = null;

        URL parsedUrl = new URL(url);

        // Both branches yield an HttpURLConnection; no SSL settings are applied here, so HTTPS
        // uses the platform defaults.
        if (parsedUrl.getProtocol().toLowerCase().equals("https")) {

            conn = (HttpsURLConnection) parsedUrl.openConnection();

        } else {

            conn = (HttpURLConnection) parsedUrl.openConnection();

        }

        conn.setConnectTimeout(20000);

        conn.setReadTimeout(30000);

        if (isGet) {

            conn.setRequestMethod("GET");

        } else {

            conn.setDoInput(true);

            conn.setDoOutput(true);

            conn.setRequestMethod("POST");

            conn.setRequestProperty("content-type", "application/json");

        }

        LogUtil.info("EnvelopesClient", "openConnection -- >> cookie set=" + (cookie != null));

        if (cookie != null && !isGet) {

            conn.setRequestProperty("Cookie", cookie);

        }

        return conn;

    }

    /**
     * get请求
     *
     * @param param 请求参数 格式如 ："id=1&amp;type=0"
     */
    public String get(String url, String param) {
        // Each line is prefixed with a newline, so a body of lines "a" and "b" returns "\na\nb".
        // An error returns whatever was read before it, or an empty string.
        String result = "";
        BufferedReader in = null;
        try {
            // param is appended as given; an empty param leaves a trailing question mark.
            String urlNameString = url + "?" + param;
            URL realUrl = new URL(urlNameString);
            URLConnection connection = realUrl.openConnection();
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
            connection.connect();
            in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                result += "\n" + line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return result;
    }
}
