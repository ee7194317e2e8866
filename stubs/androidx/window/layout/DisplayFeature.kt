// Stand-in for AndroidX Window's DisplayFeature (AAR only).
package androidx.window.layout

import android.graphics.Rect

public interface DisplayFeature {

    public val bounds: Rect
}
