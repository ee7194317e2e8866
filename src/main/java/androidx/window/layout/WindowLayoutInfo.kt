/*
 * Value holder whose equality and hash come only from its display feature list, compared element
 * by element in order.
 */
package androidx.window.layout

public class WindowLayoutInfo(
    public val displayFeatures: List<DisplayFeature>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowLayoutInfo) return false
        return displayFeatures == other.displayFeatures
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    /**
     * Two features a and b print as WindowLayoutInfo{ DisplayFeatures[a, b] }; an empty list
     * prints WindowLayoutInfo{ DisplayFeatures[] }.
     */
    override fun toString() = displayFeatures.joinToString(prefix = "WindowLayoutInfo{ " + "DisplayFeatures[",
        separator = ", ", postfix = "] }")
}
