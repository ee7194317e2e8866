package app.device;

import org.json.JSONArray;

/**
 * The outcome of one check, as three flags that are true when that group of checks found
 * nothing: the first decides blocking, the other two completeness.
 */
public final class ResultState {

    public final boolean clean;
    public final boolean secondClean;
    public final boolean thirdClean;

    public ResultState(boolean clean, boolean secondClean, boolean thirdClean) {
        this.clean = clean;
        this.secondClean = secondClean;
        this.thirdClean = thirdClean;
    }

    public boolean isBlocked() {
        return !clean;
    }

    public boolean isIncomplete() {
        return !secondClean || !thirdClean;
    }

    JSONArray toJson() {
        return new JSONArray().put(clean).put(secondClean).put(thirdClean);
    }
}
