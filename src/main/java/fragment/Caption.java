package fragment;

/** A fragment ordered by its key. */
public record Caption(String key) {}
