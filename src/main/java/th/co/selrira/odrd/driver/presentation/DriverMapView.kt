/*
 * Navigation view that passes six constructor forms through to its base and adds one call to
 * switch the camera perspective. The forms without options suit XML inflation. The forms with
 * GoogleMapOptions suit building the view in code. Map behaviour comes from the base view.
 */
package th.co.selrira.odrd.driver.presentation

import android.content.Context
import android.util.AttributeSet

import com.google.android.libraries.navigation.NavigationView

import h8.GoogleMapOptions

class DriverMapView : NavigationView {

    constructor(context: Context) : super(context)
    /**
     * Layout inflation calls the (Context, AttributeSet) form, so a view declared in XML needs
     * this form to exist.
     */
    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet)

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyle: Int
    ) : super(context, attributeSet, defStyle)

    /**
     * The forms that take GoogleMapOptions pass them straight to the base, so the options are
     * fixed when the view is created.
     */
    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyle: Int,
        googleMapOptions: GoogleMapOptions
    ) : super(context, attributeSet, defStyle, googleMapOptions)

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        googleMapOptions: GoogleMapOptions
    ) : super(context, attributeSet, googleMapOptions)

    constructor(
        context: Context,
        googleMapOptions: GoogleMapOptions
    ) : super(context, googleMapOptions)

    /**
     * As in DriverMapFragment, the perspective is applied inside the getMapAsync callback and not
     * right away.
     */
    fun updateCameraPerspective(isTilted: Boolean) {
        getMapAsync { googleMap ->
            // 0 selects the tilted perspective, 1 the top-down one
            googleMap.c(if (isTilted) 0 else 1)
        }
    }
}
