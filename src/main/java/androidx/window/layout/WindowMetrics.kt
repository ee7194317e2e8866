/*
 * Wraps a c2.b_2 value and exposes it as a Rect; the public constructor wraps a given Rect, and
 * equality and hashing defer to the wrapped value.
 */
package androidx.window.layout

import android.graphics.Rect

public class WindowMetrics internal constructor(_bounds: c2.b_2) {

    private val _bounds: c2.b_2 = _bounds

    /**
     * Computed on every read by calling f() on the wrapped value, not stored.
     */
    public val bounds: Rect
        get() = _bounds.f()

    public constructor(bounds: Rect) : this(c2.b_2(bounds))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowMetrics) return false
        return _bounds == other._bounds
    }

    override fun hashCode(): Int {
        return _bounds.hashCode()
    }

    override fun toString(): String {
        return "WindowMetrics { bounds: $bounds }"
    }
}
