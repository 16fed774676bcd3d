/*
 * Describes one HTTP call: URL, port, verb, body, headers, accepted content types and cache
 * settings. A RequestBuilder collects the values, adds app and device headers for URLs on one
 * fixed domain, fills in a default port, and hands itself to the private constructor. The copy
 * constructor clones an existing request field by field, so maps and the content-type list are
 * shared by reference, not copied. hashCode combines URL, body, verb and parameter values, and the
 * response handler uses it as the cache identity.
 */
package com.calberel.android.framework.component.network.beans;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.framework.component.cache.beans.CachePolicy;

import app.database2.AppContextHolder;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceRequest implements Serializable {
	private static final String TAG = "ServiceRequest";
	private final static String WAG_DOMAIN = "pharmacy.example";
	private CachePolicy cachePolicy;
	private int cacheTimeoutMinutes = 0;
	private Map<String, String> customHeaderMap;
	private Map<String, String> params;
	private String url;
	private HttpVerb verb;
	private int port;
	private String userId, password, body, encodingType,
			customContentType;
	private ContentType type;
	private FileUploadData fileUploadData;
	private int timeout;
	private Map<String, Class<?>> attributesMap;
	private Map<String, Class<?>> aliasMap;
	private boolean utfEncodingRequired = false;
	private List<ContentType> contentTypes = new ArrayList<ContentType>();
	private boolean parsingRequired = true;
	// Marks a basket product-recommendation request.
	private boolean recommendation;
	private static final String APP_VERSION = "appversion";
	private static final String ID = "id";
	private static final String DEVICE_NAME = "devicename";
	private static final String OS = "os";
	private static final String BRAND = "brandName";
	private static final String MODEL = "model";

	/**
	 * Builder-made requests carry no user id, password, attribute or alias maps, or upload data;
	 * these arrive only through the copy constructor, from its source.
	 */
	private ServiceRequest(@SuppressWarnings("hiding") RequestBuilder requestBuilder) {
		this.url = requestBuilder.url;
		this.port = requestBuilder.port;
		this.verb = requestBuilder.verb;
		this.params = requestBuilder.params;
		this.userId = null;
		this.password = null;
		this.type = requestBuilder.type;
		this.body = requestBuilder.body;
		this.customContentType = requestBuilder.customContentType;
		this.attributesMap = null;
		this.aliasMap = null;
		this.timeout = requestBuilder.timeout;
		this.cachePolicy = requestBuilder.cachePolicy;
		this.cacheTimeoutMinutes = requestBuilder.cacheTimeoutMinutes;
		this.customHeaderMap = requestBuilder.customHeaderMap;
		this.fileUploadData = null;
		this.encodingType = requestBuilder.encodingType;
		this.utfEncodingRequired = requestBuilder.utfEncodingRequired;
		this.contentTypes = requestBuilder.contentTypes;
		this.parsingRequired = requestBuilder.parsingRequired;
		this.recommendation = requestBuilder.isRecommendation;

	}

	/**
	 * Each value comes through the source's getters, which return the fields themselves, so
	 * params, the header map and the content-type list stay the same objects as in the source and
	 * changing one changes both.
	 */
	public ServiceRequest(ServiceRequest request) {
		this.url = request.getURL();
		this.port = request.getPort();
		this.verb = request.getVerb();
		this.params = request.getParams();
		this.userId = request.getUserId();
		this.password = request.getPassword();
		this.type = request.getResponseType();
		this.body = request.getBody();
		this.customContentType = request.getCustomContentType();
		this.attributesMap = request.getAttributesMap();
		this.aliasMap = request.getAliasMap();
		this.timeout = request.getTimeout();
		this.cachePolicy = request.cachePolicy();
		this.cacheTimeoutMinutes = request.getCacheTimeout();
		this.customHeaderMap = request.getCustomHeaderMap();
		this.fileUploadData = request.getFileUploadData();
		this.encodingType = request.getEncodingType();
		this.utfEncodingRequired = request.isUtfEncodingRequired();
		this.contentTypes = request.getContentTypes();
		this.parsingRequired = request.isParsingRequired();
		this.recommendation = request.isRecommendation();
	}

	public CachePolicy cachePolicy() {
		return this.cachePolicy;
	}

	public boolean equals(Object paramObject) {
		return super.equals(paramObject);
	}

	public Map<String, Class<?>> getAliasMap() {
		return this.aliasMap;
	}

	public Map<String, Class<?>> getAttributesMap() {
		return this.attributesMap;
	}

	public String getBody() {
		return this.body;
	}

	public int getCacheTimeout() {
		return this.cacheTimeoutMinutes;
	}

	public List<ContentType> getContentTypes() {
		return contentTypes;
	}

	public String getCustomContentType() {
		return this.customContentType;
	}

	public Map<String, String> getCustomHeaderMap() {
		return this.customHeaderMap;
	}

	public String getEncodingType() {
		return this.encodingType;
	}

	public FileUploadData getFileUploadData() {
		return this.fileUploadData;
	}

	public Map<String, String> getParams() {
		return this.params;
	}

	public String getPassword() {
		return this.password;
	}

	public int getPort() {
		return this.port;
	}

	public ContentType getResponseType() {
		return this.type;
	}

	public String[] getResponseTypes() {
		// With no response type and an empty list, PNG and JPEG are used as the accepted types.
		// Works on a local copy of contentTypes, which is the same list held by the builder and
		// by any copies.
		List<ContentType> types = new ArrayList<ContentType>(contentTypes);
		if (this.type == null && types.isEmpty()) {
			// add default
			types.add(ContentType.PNG);
			types.add(ContentType.JPEG);
		}
		// The single response type goes last: contentTypes [XML] with type JSON yields XML's
		// value, then JSON's.
		if (this.type != null) {
			types.add(this.type);
		}

		String[] listArray = new String[types.size()];
		for (int i = 0; i < types.size(); ++i) {
			listArray[i] = types.get(i).value();
		}
		return listArray;
	}

	public int getTimeout() {
		return this.timeout;
	}

	public String getURL() {
		return this.url;
	}

	public String getUserId() {
		return this.userId;
	}

	public HttpVerb getVerb() {
		return this.verb;
	}

	/**
	 * Starts at 17 and, multiplying by 31 each time, adds the URL, the body, the verb's name and
	 * every parameter value in the map's iteration order. Parameter keys are left out, so {a=1}
	 * and {b=1} hash alike. A null or empty URL or body counts the same as an empty string.
	 */
	public int hashCode() {
		int resut = 17;
		String url = TextUtils.isEmpty(this.url) ? "" : this.url;
		resut = 31 * resut + url.hashCode();
		String body = !TextUtils.isEmpty(this.body) ? this.body : "";
		resut = 31 * resut + body.hashCode();
		resut = 31 * resut + this.verb.toString().hashCode();
		if (this.params != null) {
			Set<Map.Entry<String, String>> params = this.params.entrySet();
			for (Map.Entry<String, String> param : params)
				resut = 31 * resut + param.getValue().hashCode();
		}
		return resut;
	}

	public static String getTag() {
		return TAG;
	}

	/**
	 * Parses the string as a URI and checks whether its host contains the fixed domain as a
	 * substring, so any subdomain also matches. A string that fails to parse or has no host ends
	 * in the catch, which logs and returns false.
	 */
	public static boolean isCalberelDomain(String paramString) {
		try {
			String str = new URI(paramString).getHost();
			return str.contains(WAG_DOMAIN);
		} catch (Exception e) {
			LogAndTrack.logError(e, TAG);
		}
		return false;
	}

	public boolean isRecommendation() {
		return this.recommendation;
	}

	public boolean isParsingRequired() {
		return parsingRequired;
	}

	public boolean isUtfEncodingRequired() {
		return this.utfEncodingRequired;
	}

	/**
	 * Callers set the public fields directly before build(). The final ones (params, encodingType,
	 * parsingRequired and the contentTypes list) keep their defaults, though the list's contents
	 * can still change.
	 */
	public static final class RequestBuilder {

		// args
		public final String url;
		public int port;
		// url components or params

		// request types
		public HttpVerb verb = HttpVerb.GET;
		public final Map<String, String> params = Collections.emptyMap();

		// headers settings
		public ContentType type = ContentType.JSON;
		public String body;
		public String customContentType;
		public int timeout;
		public CachePolicy cachePolicy;
		public final String encodingType = "UTF8";
		public int cacheTimeoutMinutes = 0;
		public Map<String, String> customHeaderMap;
		public boolean utfEncodingRequired = false;
		public final boolean parsingRequired = true;
		public final ArrayList<ContentType> contentTypes = new ArrayList<ContentType>();
		public boolean isRecommendation;

		/**
		 * Adds the app-version and device headers only for a non-empty URL whose host matches the
		 * fixed domain; other URLs start with no custom headers.
		 */
		public RequestBuilder(String url) {
			this.url = url;
			if (!TextUtils.isEmpty(url) && ServiceRequest.isCalberelDomain(url)) {

				try {
					// Reads the running package's versionName. If the lookup fails, the error is
					// logged and only the appversion header is skipped; the headers after it are
					// still added.
					addHeader(APP_VERSION, AppContextHolder.application
							.getPackageManager()
							.getPackageInfo(
									AppContextHolder.application
											.getPackageName(),
									0).versionName);
				} catch (PackageManager.NameNotFoundException e) {
					LogAndTrack.logError(e, TAG);
				}
				addHeader(ID, "");
				addHeader(DEVICE_NAME, Build.MANUFACTURER);
				// For example, a device on release 13 sends os = "android 13".
				addHeader(OS, String.format("android %s", Build.VERSION.RELEASE));
				addHeader(BRAND, Build.BRAND);
				addHeader(MODEL, Build.MODEL);
				addHeader(BRAND, Build.BRAND);

			}
		}

		/**
		 * Creates the header map on first use. A repeated key replaces the earlier value, so the
		 * map holds one value per name.
		 */
		public final void addHeader(String key, String value) {
			if (customHeaderMap == null) {
				customHeaderMap = new HashMap<String, String>();
			}
			customHeaderMap.put(key, value);
		}

		public final ServiceRequest build() {
			if (this.port <= 0 && this.url != null) {
				if (this.url.toLowerCase().startsWith("https")) {
					port = 443;
				} else {
					port = 80;
				}
			}
			return new ServiceRequest(this);
		}

	}

}
