package fragment;

/** A fragment with a leading and a trailing value. */
public record Span(String leading, String trailing) {}
