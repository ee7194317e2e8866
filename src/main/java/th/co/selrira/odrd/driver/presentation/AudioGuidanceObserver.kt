/*
 * Property delegate that logs each newly assigned Boolean and forwards it to the presenter's
 * navigator as audio guidance code 4 for true or 0 for false.
 */
package th.co.selrira.odrd.driver.presentation

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import logging.Logger

class AudioGuidanceObserver(
    initialValue: Boolean,
    private val presenter: DriverSDKPresenter,
) : ObservableProperty<Boolean>(initialValue) {

    /**
     * Called after every assignment, even when the value is unchanged.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        Logger.tag("DriverSDKs").log("Set isAudioGuidanceEnabled to $newValue")
        if (newValue) {
            presenter.navigator.setAudioGuidance(4)
        } else {
            presenter.navigator.setAudioGuidance(0)
        }
    }
}
