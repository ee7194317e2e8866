/*
 * Holds shared sans-serif Typeface constants in light, regular, medium, bold and condensed forms,
 * each created once when the class initializes.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.graphics.Typeface;

/**
 * Commonly used typeface values.
 */
public
    final class Typefaces {
public
static final Typeface sansSerifLight = Typeface.create("sans-serif-light", Typeface.NORMAL);
public
static final Typeface sansSerif = Typeface.create("sans-serif", Typeface.NORMAL);
public
static final Typeface sansSerifMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
/**
 * Bold comes from the BOLD style on the plain family rather than from a separate family name.
 */
public
static final Typeface sansSerifBold = Typeface.create("sans-serif", Typeface.BOLD);
public
static final Typeface sansSerifCondensed = Typeface.create("sans-serif-condensed", Typeface.NORMAL);

static {
    Typeface sansSerifThin = Typeface.create("sans-serif-thin", Typeface.NORMAL);
    Typeface sansSerifItalic = Typeface.create("sans-serif", Typeface.ITALIC);
    Typeface sansSerifBoldItalic = Typeface.create("sans-serif", Typeface.BOLD_ITALIC);
}
}
