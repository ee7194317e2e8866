package com.google.android.libraries.navigation.internal.viewbinding;

import android.widget.DatePicker;

/**
 * Properties for presenting a {@link DatePicker}.
 */
public
abstract class DatePickerProperties {

/**
 * Year.
 */
public
abstract Integer year();

/**
 * Month.
 */
public
abstract Integer month();

/**
 * Day of month.
 */
public
abstract Integer dayOfMonth();

/**
 * Date picker change listener.
 */
public
abstract DatePicker.OnDateChangedListener onDateChangedListener();
}
