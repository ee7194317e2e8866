package app.device;

/**
 * What the app tells the kit about itself.
 */
public interface Config {

    interface AppDetails {
        String getProfile();

        String[] getPackages();

        String getSource();

        String getFingerprint();
    }

    AppDetails getAppDetails();
}
