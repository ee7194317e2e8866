/*
 * Applies SettingsChangeListener callbacks to a SpeedometerController through the controller's
 * static accessors. Any callback whose value already matches the controller's stored value is
 * ignored. An auto-enabled change rebuilds the layout, while a flag change only marks a redraw and
 * refreshes the presenter.
 */
package com.google.android.libraries.navigation.internal.hd;

final class AutoSettingsAdapter implements SettingsChangeListener {
    private final SpeedometerController owner;

    public AutoSettingsAdapter(SpeedometerController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAutoEnabledChanged(boolean enabled) {
        // DrivingSettings.startListening always calls both methods with the current values, so
        // this check makes that initial call a no-op when nothing differs.
        if (SpeedometerController.isAutoEnabled(owner) == enabled) {
            // no change
            return;
        }
        SpeedometerController.setAutoEnabled(owner, enabled);

        // The layout is rebuilt while the presenter is suspended, and the refresh comes before
        // resume.
        SpeedometerController.getPresenter(owner).suspend();
        SpeedometerController.rebuildLayout(owner);
        SpeedometerController.getPresenter(owner).refresh();
        SpeedometerController.getPresenter(owner).resume();

    }

    @Override
    public final void onFlagEnabledChanged(boolean enabled) {

        if (SpeedometerController.isFlagEnabled(owner) == enabled) {
            return;
        }
        SpeedometerController.setFlagEnabled(owner, enabled);

        // A flag change does not rebuild the layout; marking a redraw and refreshing is enough.
        SpeedometerController.setNeedsRedraw(owner, true);

        SpeedometerController.getPresenter(owner).refresh();

    }
}
