/*
 * Posts the MLID and AppStore constants to a fixed endpoint, both as a form body and as headers,
 * and returns the whole reply as text. instanse lazily creates one shared instance without
 * synchronization.
 */
package Templet;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class HTTPPost {

	private static HTTPPost instance;

	private String url = "http://api.bluefinstudio.example/Advertisement/1.0/GetWrapperId";

	public static HTTPPost instanse() {
		if (instance == null) {
			instance = new HTTPPost();
		}
		return instance;
	}

	/**
	 * Reads until end of stream and casts each byte to char, so only single-byte text comes back
	 * intact. An IOException reaches the caller after the finally block closes whatever was
	 * opened.
	 */
	public String HttpByPost() throws IOException {

		HttpConnection httpConn = null;
		InputStream is = null;

		OutputStream os = null;
		StringBuffer response = new StringBuffer();

		try {

			httpConn = (HttpConnection) Connector.open(url);
			httpConn.setRequestMethod(HttpConnection.POST);
			httpConn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");

			httpConn.setRequestProperty("MLID", Constants.MLID);
			httpConn.setRequestProperty("AppStore", Constants.AppStore);
			os = httpConn.openOutputStream();
			String post = "MLID=" + Constants.MLID + "&AppStore="
					+ Constants.AppStore;

			// The body must be written before the input stream is opened, because opening it sends
			// the request.
			os.write(post.getBytes());

			is = httpConn.openDataInputStream();
			int ch;

			while ((ch = is.read()) != -1) {
				response.append((char) ch);
			}
			System.out.println("Responce of Get Wrapper ID========= "
					+ response.toString());

		} finally {
			if (is != null) {
				is.close();
			}
			if (os != null) {
				os.close();
			}
			if (httpConn != null) {
				httpConn.close();
			}

		}
		return response.toString();

	}

}
