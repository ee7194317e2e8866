package fragment;

/** A fragment with a leading, a middle and a trailing value. */
public record Token(String leading, String middle, String trailing) {}
