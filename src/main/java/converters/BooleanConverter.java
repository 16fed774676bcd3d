/*
 * Converts rule values to Boolean. Strings go through Boolean.parseBoolean. Numbers become true
 * only when they equal exactly 1, so 1.5 and 0 give false. Any other value is returned unchanged.
 */
package converters;

import com.adobe.marketing.mobile.rulesengine.ValueConverter;

public final class BooleanConverter implements ValueConverter {
	@Override
	public final Object convert(Object obj) {
		if (obj instanceof String) {
			obj = Boolean.parseBoolean((String) obj);
		} else if (obj instanceof Number) {
			Number number = (Number) obj;
			boolean isOne = false;
			if (number.longValue() == 1 && number.doubleValue() == 1.0d) {
				isOne = true;
			}
			obj = Boolean.valueOf(isOne);
		}
		return obj;
	}
}
