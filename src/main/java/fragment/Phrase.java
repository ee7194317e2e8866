package fragment;

import java.util.List;

/** A head followed by its parts. */
public record Phrase(String head, List<String> parts) {}
