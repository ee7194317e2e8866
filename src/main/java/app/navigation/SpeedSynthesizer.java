package app.navigation;

import com.google.android.libraries.navigation.internal.es.i_2;
import com.google.android.libraries.navigation.internal.es.k_2;
import com.google.android.libraries.navigation.internal.et.c_2;
import com.google.android.libraries.navigation.internal.crash.ap;

/**
 * Tries to synthesise speed from position data. Speed is only synthesised if
 * both fixes have an accuracy and are close together in time and if the resulting
 * speed is consistent with the reported speed and consistent internally.
 */
public final class SpeedSynthesizer {
	public final com.google.android.libraries.navigation.internal.nq.a_2 engine;

	public k_2 previousFix;

	public SpeedSynthesizer(com.google.android.libraries.navigation.internal.nq.a_2 engine) {
		this.engine = engine;
	}

	/**
	 * Replaces the speed value in {@code f} with an estimated speed from position
	 * data, if applicable, and remembers {@code f} as the previous fix.
	 */
	public final void updateSpeed(k_2.a_2 f) {
		k_2 lastFix = previousFix;
		// Stored before the checks, so the next call compares against this fix even when this one
		// is skipped.
		previousFix = f.b();
		if (lastFix == null || f.w || !lastFix.hasAccuracy() || !(lastFix.getAccuracy() > 0.0f) || !f.u || !(f.a > 0.0f)) {
			return;
		}
		float distance = lastFix.g().distanceRatio(f.g());
		float elapsedTimeSeconds = (f.n - lastFix.f) / 1000.0f;
		// Only gaps strictly between 0 and 2 seconds are used. Equal or reversed timestamps are
		// rejected, which also avoids dividing by zero.
		if (elapsedTimeSeconds <= 0.0f || elapsedTimeSeconds >= 2.0f) {
			return;
		}
		i_2 impliedSpeed = new i_2(distance / elapsedTimeSeconds,
				(double) ((lastFix.getAccuracy() + f.a) / (elapsedTimeSeconds)));
		if (lastFix.hasSpeed()) {
			i_2 prevSpeed = new i_2(lastFix.getSpeed(),
					1.0d + (c_2.d.b * ((double) elapsedTimeSeconds)));
			impliedSpeed = prevSpeed.a(impliedSpeed);
		}
		// The second component must be below 5 and below three times the speed. For example, a
		// speed of 1 needs it under 3.
		if (!(impliedSpeed.b < 3.0d * impliedSpeed.a && impliedSpeed.b < 5.0d)) {
			return;
		}
		f.b((float) impliedSpeed.a);
		((ap) engine.a(com.google.android.libraries.navigation.internal.ns.z_2.q))
				.b(LocationEventType.NON_SNAP_SPEED_SYNTHESISED.code);
	}
}
