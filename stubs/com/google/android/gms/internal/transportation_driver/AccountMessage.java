// Stand-in for the account proto a route request carries (AccountMessage).
package com.google.android.gms.internal.transportation_driver;

public final class AccountMessage extends zzvo {}
