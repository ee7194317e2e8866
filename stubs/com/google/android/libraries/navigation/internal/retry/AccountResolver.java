// Stand-in for the navigation SDK's account resolver: the identifier names the account.
package com.google.android.libraries.navigation.internal.retry;

import android.content.Context;

enum AccountResolver {
  INSTANCE;

  String resolve(Context context, String identifier) {
    return identifier;
  }
}
