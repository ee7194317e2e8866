/*
 * Abstract LinearLayout base whose every constructor inflates the subclass's getLayoutId layout
 * into itself and then calls initUI, so initUI can find child views. Because this runs inside the
 * superclass constructor, subclass property initializers execute only afterwards.
 */
package com.robinhood.driver_app.call.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

abstract class BaseView : LinearLayout {
    constructor(context: Context) : super(context) {
        inflateView(context)
        initUI()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflateView(context)
        initUI()
    }

    constructor(
        context: Context, attributeSet: AttributeSet?, defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        inflateView(context)
        initUI()
    }

    open fun initUI() {

    }

    private fun inflateView(context: Context): View {
        // Passing this as root attaches the inflated views directly as children of this layout.
        return inflate(context, getLayoutId(), this)
    }

    abstract fun getLayoutId(): Int
}
