/*
 * Provides static helpers that turn a ServiceRequest into what the async HTTP library sends, and
 * turn replies back. They build header arrays, string entities, form parameters and a user-agent
 * string, and parse JSON bodies with Gson. The JVM proxy settings are read once at class load.
 * stripTransId builds a request copy whose hash ignores a numeric transId, so such requests share
 * a cache key.
 */
package com.calberel.android.framework.component.network.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.InvalidResponseException;
import com.calberel.android.framework.core.R;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.auth.UsernamePasswordCredentials;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.auth.BasicScheme;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public abstract class ConnectionHandler {

	/**
	 * Custom headers come first, in the map's iteration order. One Basic authorization header
	 * follows, added only when both the user id and the password are non-null.
	 */
	public static Header[] buildHeaders(ServiceRequest request) {
		Map<String, String> customHeaders = request.getCustomHeaderMap();
		ArrayList<Header> headers = new ArrayList<Header>();

		if (customHeaders != null) {
			for (Map.Entry<String, String> customHeaderEntry : customHeaders
					.entrySet()) {
				headers.add(new BasicHeader(customHeaderEntry.getKey(),
						customHeaderEntry.getValue()));
			}
		}

		if (request.getUserId() != null && request.getPassword() != null) {
			UsernamePasswordCredentials creds = new UsernamePasswordCredentials(
					request.getUserId(), request.getPassword());
			headers.add(BasicScheme.authenticate(creds, null, false));
		}

		return headers.toArray(new Header[headers.size()]);
	}
	
	public static StringEntity createStringEntity(String payload, boolean encodingUTF)
			throws UnsupportedEncodingException {
		StringEntity stringEntity;

		// True encodes the payload as UTF-8; false leaves the charset to StringEntity's default.
		if (encodingUTF) {
			stringEntity = new StringEntity(payload, "UTF-8");
		} else {
			stringEntity = new StringEntity(payload);
		}

		return stringEntity;
	}
	/**
	 * Read once when the class loads; later changes to the system properties are not seen.
	 */
	public static final String proxyHost = System
			.getProperty("http.proxyHost");
	public static final int proxyPort;
	static {
		String value = System.getProperty("http.proxyPort");
		int port = 0;
		if (!TextUtils.isEmpty(value))
			try {
				port = Integer.parseInt(value);
			} catch (Exception exception) {
				port = 0;
			}
		proxyPort = port;
	}

	/**
	 * A null map yields empty parameters rather than null, so callers can add to the result
	 * directly.
	 */
	public static RequestParams toRequestParams(Map<String, String> paramMap) {
		RequestParams params = new RequestParams();
		if (paramMap == null) {
			return params;
		}
		for (Map.Entry<String, String> entry : paramMap.entrySet()) {
			params.put(entry.getKey(), entry.getValue());
		}
		return params;
	}

	/**
	 * The result has the form "Clare/<4-char version> (<package>; build:<n>; AOS <os>; <model>)".
	 * The version is cut to its first four characters, so "7.12.1" becomes "7.12". A shorter
	 * versionName is used whole, and a missing one is left empty.
	 */
	public static String getUserAgent(Context context) {
		StringBuilder builder = new StringBuilder(64);

		builder.append("Clare/");

		String version = null;
		String packageName = null;

		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);

			version = info.versionName;
			packageName = info.packageName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.d(ConnectionHandler.class.getSimpleName(),
					"getUserAgent : " + e.getMessage());
		}

		final String shortenedVersion = version == null ? ""
				: version.substring(0, Math.min(4, version.length()));
		builder.append(shortenedVersion);

		builder.append(" (");
		// If the package lookup failed, packageName is null and StringBuilder appends the text
		// null.
		builder.append(packageName);
		builder.append("; build:");
		builder.append(context.getResources().getString(
				R.string.application_build_number));
		builder.append("; AOS ");

		// A release without a dot gets ".0": "11" becomes "11.0", while "7.1.2" stays as it is.
		String osVersion = Build.VERSION.RELEASE;
		if (!osVersion.contains(".")) {
			osVersion += ".0";
		}

		builder.append(osVersion);
		builder.append("; ");

		// The model and the closing parenthesis are appended only on release builds with a
		// non-empty model; otherwise the string ends with "; ".
		if (Build.VERSION.CODENAME.equals("REL")) {
			final String model = Build.MODEL;
			if (model.length() > 0) {
				builder.append(model);
				builder.append(")");
			}
		}

		return builder.toString();

	}

	public static ArrayList<?> parseResponse(ContentType responseDataType,
			String response, Class<?> responseTypeClass)
			throws InvalidResponseException {

		try {
			Object targetType = null;

			// Only JSON is parsed. Any other type leaves targetType null, so the result is a
			// one-element list holding null.
			switch (responseDataType) {
			case JSON:
				targetType = new Gson().fromJson(response, responseTypeClass);
				break;
			}

			ArrayList<Object> responseList = new ArrayList<Object>(1);
			responseList.add(targetType);
			return responseList;
		} catch (Exception e) {
			throw new InvalidResponseException(e);
		}

	}

	/**
	 * When the body mentions transId, returns an anonymous copy whose hashCode matches
	 * ServiceRequest's except that the body's numeric transId value is blanked. Otherwise returns
	 * the same object.
	 */
	public static ServiceRequest stripTransId(final ServiceRequest request) {
		if (!TextUtils.isEmpty(request.getBody())
				&& request.getBody().contains("transId")) {
			return new ServiceRequest(request) {

				public boolean equals(Object paramObject) {
					return super.equals(paramObject);
				}

				public int hashCode() {
					int resut = 17;
					String url = TextUtils.isEmpty(request.getURL()) ? ""
							: request.getURL();
					resut = 31 * resut + url.hashCode();
					// The pattern needs at least one digit and no spaces, so {"transId":"4711"}
					// becomes {"transId":""}. A value such as "abc", or one written as "transId":
					// "1", is left unchanged.
					String tmp = request
							.getBody()
							.replaceAll(
									"[\"]+(transId)+[\"]+:[\"][0-9]*\\d[\"]",
									"\"transId\":\"\"");
					resut = 31 * resut + tmp.hashCode();
					resut = 31 * resut + request.getVerb().toString().hashCode();
					if (request.getParams() != null) {
						Set<Map.Entry<String, String>> params = request
								.getParams().entrySet();

						for (Map.Entry<String, String> param : params)
							resut = 31 * resut + param.getValue().hashCode();
					}
					return resut;
				}
			};
		}
		return request;
	}
}
