package model.content;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The outline of a shape: its points in drawing order and whether the outline is closed.
 */
public final class ShapeData {

	private final List<PointF> points;
	private final boolean closed;

	public ShapeData(@NonNull List<PointF> points, boolean closed) {
		this.points = Collections.unmodifiableList(new ArrayList<>(points));
		this.closed = closed;
	}

	@NonNull
	public List<PointF> getPoints() {
		return points;
	}

	public boolean isClosed() {
		return closed;
	}

	/**
	 * The shape [fraction] (0 to 1) of the way from [start] to [end]. Points the two shapes do not
	 * share (when their point counts differ) are taken from the start shape unchanged.
	 */
	@NonNull
	public static ShapeData interpolate(@NonNull ShapeData start, @NonNull ShapeData end, float fraction) {
		List<PointF> result = new ArrayList<>(start.points.size());
		for (int i = 0; i < start.points.size(); i++) {
			PointF from = start.points.get(i);
			if (i < end.points.size()) {
				PointF to = end.points.get(i);
				result.add(new PointF(from.x + fraction * (to.x - from.x), from.y + fraction * (to.y - from.y)));
			} else {
				result.add(new PointF(from.x, from.y));
			}
		}
		return new ShapeData(result, start.closed || end.closed);
	}

	@NonNull
	@Override
	public String toString() {
		return "ShapeData{points=" + points.size() + ", closed=" + closed + '}';
	}
}
