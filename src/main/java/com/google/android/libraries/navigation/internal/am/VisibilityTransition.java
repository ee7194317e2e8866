/*
 * Shows or hides a view by sliding it vertically. Visible means VISIBLE at translation 0, and
 * hidden means GONE, pushed down by the view's own height. It either applies this at once or
 * animates translationY with a VisibilityAnimatorListener built from this transition and the view.
 */
package com.google.android.libraries.navigation.internal.am;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.libraries.navigation.internal.aa.Interpolators;
import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;

final class VisibilityTransition implements ChipProperty.Transition {
	private final boolean visible;

	public VisibilityTransition(boolean visible) {
		this.visible = visible;
	}

	/**
	 * Sets visibility before translation. The values 0 and 8 are View.VISIBLE and View.GONE.
	 */
	public final void applyVisibility(View view) {
		int visibility = this.visible ? 0 : 8;
		view.setVisibility(visibility);
		float translationY;
		if (this.visible) translationY = 0.0F;
		else translationY = (float) view.getHeight();

		view.setTranslationY(translationY);
	}

	@Override
	public final void animate(View view, boolean immediate) {
		if (immediate) this.applyVisibility(view);
		else {
			ViewPropertyAnimator propertyAnimator = view.animate();
			float translation;
			// translationY is an absolute target offset. With a height of 120, showing
			// moves the view to 0 and hiding moves it to 120, wherever it sits.
			if (this.visible) translation = 0.0F;
			else translation = (float) view.getHeight();

			ViewPropertyAnimator animator = propertyAnimator.translationY(translation).setInterpolator(Interpolators.DEFAULT_INTERPOLATOR);
			// The animated path changes only translationY in this method and sets no visibility
			// here.
			long duration = this.visible ? 250L : 167L;
			animator.setDuration(duration).setListener(new VisibilityAnimatorListener(this, view)).start();
		}
	}
}
