// Stand-in for AndroidX Window's Bounds (AAR only): a rectangle kept as its four edges.
package c2;

import android.graphics.Rect;

public final class b_2 {

    private final int left, top, right, bottom;

    public b_2(Rect rect) {
        left = rect.left;
        top = rect.top;
        right = rect.right;
        bottom = rect.bottom;
    }

    public Rect f() {
        return new Rect(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) return false;
        b_2 b = (b_2) o;
        return left == b.left && top == b.top && right == b.right && bottom == b.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
