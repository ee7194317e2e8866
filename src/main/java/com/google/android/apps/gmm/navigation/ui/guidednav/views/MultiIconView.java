/*
 * Custom view that draws a list of icons, each placed by its own point, anchor and optional
 * mirroring. onMeasure finds the bounding box of all icons plus padding, sizes the view from it,
 * and stores offsets that onDraw applies so the box is centered horizontally and sits on the
 * view's bottom edge. setIcons invalidates and requests a new layout, so the offsets are computed
 * again before the next draw. PositionedIcon prepares each drawable once, with its tint and its
 * bounds at the origin.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.qu.f_2;
import com.google.android.libraries.navigation.internal.qu.h_2;
import com.google.android.libraries.navigation.internal.qu.k_2;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class MultiIconView extends View {
    /**
     * Drawn from last to first, so earlier entries paint over later ones.
     */
    public List<PositionedIcon> icons;
    /**
     * Set only by onMeasure and read by onDraw; both are zero until a measure with at least one
     * icon.
     */
    public int offsetX;
    public int offsetY;

    public interface IconsProvider {
        void apply(MultiIconView multiIconView);
    }

    public MultiIconView(Context context) {
        super(context);
        this.icons = new ArrayList();
    }

    public MultiIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.icons = new ArrayList();
    }

    // Resolves a measure spec against the desired size, setting the "too small" state bit when clipped.
    public static int measureDimension(int measureSpec, int desired) {
        // Mode 0 is UNSPECIFIED and 1073741824 is EXACTLY. With AT_MOST 100 and desired 80 the
        // result is 80; with AT_MOST 50 it is 50 with the too-small bit set; with EXACTLY 100 it
        // is 100. UNSPECIFIED falls back to the largest size the mask allows, so desired is
        // normally returned.
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        int available = mode == 0 ? 16777215 : size;
        return (available <= desired || mode == 1073741824) ? available < desired ? available | 0x1000000 : available : desired;
    }

    @SafeVarargs
    public static <T extends cq> h_2<T> createBindings(k_2<T>... chipTagEntryArr) {
        return new f_2<>(MultiIconView.class, chipTagEntryArr);
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        if (this.icons.isEmpty()) {
            return;
        }
        canvas.translate(this.offsetX, this.offsetY);
        for (int size = this.icons.size() - 1; size >= 0; size--) {
            canvas.save();
            PositionedIcon positionedIcon = this.icons.get(size);
            // Moves to the icon's point and mirrors around it; the next translate then puts the
            // drawable's anchorX column and its bottom edge on that point.
            canvas.translate(positionedIcon.x, positionedIcon.y);
            if (positionedIcon.mirrored) {
                canvas.scale(-1.0f, 1.0f);
            }
            canvas.translate(-positionedIcon.anchorX, -positionedIcon.drawable.getIntrinsicHeight());
            // The filter is set on the drawable on every draw because the drawable keeps it.
            positionedIcon.drawable.setColorFilter(positionedIcon.colorFilter);
            positionedIcon.drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth;
        int measuredHeight;
        if (this.icons.isEmpty()) {
            measuredWidth = measureDimension(widthMeasureSpec, 0);
            measuredHeight = measureDimension(heightMeasureSpec, 0);
        } else {
            // Bounding box of all icons in icon coordinates, where y is each icon's bottom edge; a
            // mirrored icon extends anchorX to the right of x instead of to the left.
            int maxRight = Integer.MIN_VALUE;
            int minLeft = Integer.MAX_VALUE;
            int minTop = Integer.MAX_VALUE;
            int maxBottom = Integer.MIN_VALUE;
            for (PositionedIcon positionedIcon : this.icons) {
                int intrinsicWidth = positionedIcon.drawable.getIntrinsicWidth();
                int intrinsicHeight = positionedIcon.drawable.getIntrinsicHeight();
                int left;
                int right;
                if (positionedIcon.mirrored) {
                    right = positionedIcon.x + positionedIcon.anchorX;
                    left = right - intrinsicWidth;
                } else {
                    left = positionedIcon.x - positionedIcon.anchorX;
                    right = intrinsicWidth + left;
                }
                if (left < minLeft) {
                    minLeft = left;
                }
                if (right > maxRight) {
                    maxRight = right;
                }
                int top = positionedIcon.y - intrinsicHeight;
                if (top < minTop) {
                    minTop = top;
                }
                if (positionedIcon.y > maxBottom) {
                    maxBottom = positionedIcon.y;
                }
            }
            // Padding widens the box on each side, so it stays clear of the content when centered.
            int paddedLeft = minLeft - getPaddingLeft();
            int paddedRight = maxRight + getPaddingRight();
            int paddedTop = minTop - getPaddingTop();
            int paddedBottom = maxBottom + getPaddingBottom();
            // Example: minLeft -10 and maxRight 30 with no padding give width 40. At EXACTLY 100,
            // offsetX = 10 + round(60 * 0.5) = 40, so the content spans 30 to 70; the mask drops
            // the too-small bit before the arithmetic.
            int contentWidth = paddedRight - paddedLeft;
            measuredWidth = measureDimension(widthMeasureSpec, contentWidth);
            // Center the icons horizontally and align their bottom edge with the view's bottom.
            this.offsetX = (-paddedLeft) + Math.round(((measuredWidth & 16777215) - contentWidth) * 0.5f);
            measuredHeight = measureDimension(heightMeasureSpec, paddedBottom - paddedTop);
            // Shifts the content so that paddedBottom lands on the measured height, which puts the
            // icons at the bottom of the view.
            this.offsetY = (-paddedBottom) + (16777215 & measuredHeight);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Stores the given list itself. The redraw needs the new layout because the offsets come from
     * onMeasure.
     */
    public final void setIcons(List<PositionedIcon> list) {
        this.icons = list;
        invalidate();
        requestLayout();
    }

    /**
     * A null provider clears the icons; otherwise the provider receives this view and applies its
     * own changes.
     */
    public final void setIconsFromProvider(IconsProvider iconsProvider) {
        if (iconsProvider == null) {
            setIcons(ImmutableList.of());
        } else {
            iconsProvider.apply(this);
        }
    }

    public static final class PositionedIcon {
        public final int anchorX;
        public final ColorFilter colorFilter;
        public final Drawable drawable;
        public final boolean mirrored;
        public final int x;
        public final int y;

        public PositionedIcon(Drawable drawable, int anchorX, int x, int y, boolean mirrored, int color) {
            this.drawable = drawable;
            this.anchorX = anchorX;
            this.x = x;
            this.y = y;
            this.mirrored = mirrored;
            // SRC_IN keeps the drawable's alpha and replaces its color, so the icon is tinted by
            // its shape.
            this.colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            // Mutating gives this drawable its own state, so the filter and bounds set here do not
            // reach other drawables that share it.
            drawable.mutate();
            // Bounds stay at the origin; onDraw places the icon by translating the canvas instead.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }
}
