package converters;

import com.adobe.marketing.mobile.rulesengine.s_2;

public final class StringConverter implements s_2 {

	@Override
	public final Object a(Object obj) {
		// Only Strings are URL-encoded (UrlEncoding.encode); other values are returned unchanged.
		return obj instanceof String ? com.adobe.marketing.mobile.internal.util.UrlEncoding.encode((String) obj) : obj;
	}
}
