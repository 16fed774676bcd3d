package converters;

import com.adobe.marketing.mobile.rulesengine.ValueConverter;

public final class StringConverter implements ValueConverter {

	@Override
	public final Object convert(Object obj) {
		// Only Strings are URL-encoded (UrlEncoding.encode); other values are returned unchanged.
		return obj instanceof String ? com.adobe.marketing.mobile.internal.util.UrlEncoding.encode((String) obj) : obj;
	}
}
