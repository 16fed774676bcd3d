/*
 * Base holder whose values field is either a keyframe list or an object pool, depending on the
 * constructor. The list form (type 0) backs getKeyframes, isStatic and toString. The int
 * constructor instead creates a pool with capacity 20, or none for type 2, which acquire and
 * release then use.
 */
package animation.value;

import app.animation.Keyframe;


import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

public abstract class KeyframeList implements AnimatableValue {
	public final int type;
	public Object values;

	public KeyframeList(int type) {
		this.type = type;
		if (type != 2) {
			ArrayDeque pool = new ArrayDeque(20);
			this.values = pool;
		}
	}

	public KeyframeList(List values) {
		this.type = 0;
		this.values = values;
	}

	public Object createPoolItem() {
		return null;
	}

	/**
	 * Reuses a pooled item if one is available, otherwise falls back to createPoolItem, which
	 * returns null unless a subclass overrides it.
	 */
	public final Object acquire() {
		Queue pool = (Queue) this.values;
		Object item = pool.poll();
		if (item == null) {
			item = this.createPoolItem();
		}

		return item;
	}

	@Override
	public String toString() {
		int type = this.type;
		if (type != 0) {
			return super.toString();
		} else {
			StringBuilder builder = new StringBuilder();
			if (!((List) this.values).isEmpty()) {
				builder.append("values=");
				builder.append(Arrays.toString(((List) this.values).toArray()));
			}

			return builder.toString();
		}
	}

	/**
	 * Keeps at most 20 items: releasing a 21st item while the pool is full drops it.
	 */
	public final void release(Object item) {
		if (((Queue) this.values).size() < 20) {
			((Queue) this.values).offer(item);
		}

	}

	@Override
	public final boolean isStatic() {
		// True for no keyframes, or for exactly one keyframe whose hasNoInterpolator is true. Note
		// that && binds tighter than || here.
		return ((List) this.values).isEmpty() || ((List) this.values).size() == 1
				&& ((Keyframe) ((List) this.values).get(0)).hasNoInterpolator();
	}

	@Override
	public final List getKeyframes() {
		return (List) this.values;
	}
}
