/*
 * Turns any value into its toString() text and passes null through as null.
 */
package converters;

import com.adobe.marketing.mobile.rulesengine.ValueConverter;

public final class ToStringConverter implements ValueConverter {
	@Override
	public final Object convert(Object value) {
		return value != null ? value.toString() : null;
	}
}
