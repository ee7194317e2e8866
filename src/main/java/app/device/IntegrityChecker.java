/*
 * Runs a RootCheckTask against a key handle from KeyStoreFactory and checks for one system feature
 * through the package manager. checkIntegrity has three outcomes: true, false, or null when the
 * key store could not be set up.
 */
package app.device;

import android.content.Context;

public class IntegrityChecker {

    public final Context appContext;

    public IntegrityChecker(Context context) {
        appContext = context;
    }

    public final SecureKeyOps.KeyHandle resolveKeyStore(Context context) throws SecurityCheckException {
        // Both providers that KeyStoreFactory.createProvider builds are KeyHandle types, so the
        // cast matches both of its branches.
        return (SecureKeyOps.KeyHandle) KeyStoreFactory.createProvider(context);
    }

    public Boolean checkIntegrity() {
        try {
            SecureKeyOps.KeyHandle keyStore = resolveKeyStore(appContext);
            RootCheckTask task = new RootCheckTask(keyStore);
            return task.check();
        } catch (SecurityCheckException e) {
            // Null means the check could not run, which is kept apart from a false result.
            return null;
        }
    }

    public boolean hasRequiredFeature() {
        String featureName = StringDecoder.decodeString(
                "EDF793F30DA2EE524175B2EA512CEAAE603A3127D0D318E77385C5EE62643C94E3EB92"
        );
        return appContext.getPackageManager()
                .hasSystemFeature(featureName);
    }

}
