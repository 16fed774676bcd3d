package converters;

import com.adobe.marketing.mobile.rulesengine.s_2;

public final class ToStringConverter implements s_2 {
	@Override
	public final Object a(Object value) {
		// Null maps to null, not to the text "null".
		return value != null ? value.toString() : null;
	}
}
