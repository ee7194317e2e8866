/*
 * Callback interface that receives a single bm result through onResult.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.abn.bm;

public interface ResultCallback {
    void onResult(bm bundle);
}
