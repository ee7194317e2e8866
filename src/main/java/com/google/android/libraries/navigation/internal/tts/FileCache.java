/*
 * Keeps files in one directory within limits on total bytes and on file count, storing each key's
 * newest file under the name key_timestamp. The counters start unknown and are filled by a scan,
 * which create schedules on the executor and put also runs first. put renames a caller's file into
 * place, drops the key's older file and schedules trimIfNeeded. Trimming deletes the oldest files
 * by modification time until the totals fall to half the limits, sparing any path held through
 * acquire and release. touch refreshes a file's modification time so it is deleted later.
 */
package com.google.android.libraries.navigation.internal.tts;

import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.params.NavigationConfig;
import com.google.android.libraries.navigation.internal.clock.Clock;

import java.io.File;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A cache of files on disk. */
public class FileCache {
  private static final Logger2 logger = Logger2.forPath("com/google/android/libraries/navigation/internal/og/d");
  private final Executor executor;
  private final NavigationConfig config;

  /** The directory we store cache files in. */
  private final File directory;

  /** The current size of the cache, in number of files. */
  private int count;

  /** The current size of the cache, in bytes. */
  private long totalBytes;

  /** Clock used to retrieve time. */
  private final Clock clock;

  /** The maximum size of the cache, in bytes. */
  private final long maxSizeBytes;
  /**
   * Byte total that trim deletes down to, which is half of maxSizeBytes.
   */
  private final long trimTargetBytes;

  /** The maximum size of the cache, in number of files. */
  private final int maxCount;
  /**
   * File count that trim deletes down to, which is half of maxCount.
   */
  private final int trimTargetCount;
  /**
   * Reference counts keyed by absolute path. trim never deletes a path present here, and release
   * removes the entry once its count would reach zero.
   */
  private final Map<String, Integer> refCounts;
  /**
   * Newest timestamp per key, parsed from file names or set by put. A key absent here has no path.
   */
  private final Map<String, Long> fileTimes;

  /** Returns the current time in milliseconds. */
  private final long now() {
    return this.clock.currentTimeMillis();
  }

  /** Returns the maximum age of cached files, in milliseconds. */
  private final long maxAgeMs() {
    // The setting is read from config on each call, so a changed value applies at the next touch.
    // For example, 30 days gives 2,592,000,000 ms.
    return TimeUnit.DAYS.toMillis(this.config.fileCacheSettings().maxAgeDays);
  }

  /**
   * Instantiates a cache in the given directory.
   *
   * <p>The cache is initially empty, but |scan| can be invoked to populate it with any existing
   * files.
   *
   * <p>The max size is specified in bytes with |maxSizeBytes| and in number of files with |
   * maxCount|. If either of those limits are reached, half of that maximum is free'd by deleting
   * old files.
   */
  private FileCache(
      Executor executor, Clock clock, NavigationConfig config, String path, long maxSizeBytes, int maxCount) {
    // Time that a timed trim must run before it may stop short of its targets (see trim).
    this.minTrimIntervalMs = 1000L;
    this.executor = executor;
    this.clock = clock;
    this.config = config;
    this.directory = new File(path);
    this.refCounts = new HashMap<>();
    this.fileTimes = new HashMap<>();
    this.maxSizeBytes = maxSizeBytes;
    // The shift halves the limit, so 10,000,000 bytes gives a target of 5,000,000.
    this.trimTargetBytes = this.maxSizeBytes >> 1;
    this.maxCount = maxCount;
    // An odd count rounds down, so 101 files gives a target of 50.
    this.trimTargetCount = this.maxCount >> 1;
    // A value of -1 in both counters marks the cache as not yet scanned. scan only does its work
    // while either counter is negative.
    this.count = -1;
    this.totalBytes = -1L;
  }

  public static FileCache create(
      Executor executor, Clock clock, NavigationConfig config, String path, long maxSizeBytes, int maxCount) {
    FileCache cache =
        new FileCache(executor, clock, config, path, maxSizeBytes, maxCount);
    // The scan runs off the caller's thread, so the counters may still be -1 when create returns.
    // put runs scan itself before it uses them.
    executor.execute(cache::scan);
    return cache;
  }

  private static String makeName(String key, long age) {
    // Key "greet" and time 5000 give "greet_5000", which parseEntry splits back into both parts.
    return key + "_" + age;
  }

  private void adjust(int deltaCount, long deltaBytes) {
    this.count += deltaCount;
    this.totalBytes += deltaBytes;
  }

  /**
   * Sorts files oldest first by lastModified and deletes them in that order. Returns at once when
   * the directory cannot be listed. The limit checks run only after a deletion and stop as soon as
   * both totals are at or under the given limits.
   */
  private void trim(long maxBytes, int maxCount, boolean exitAfterTiming) {
    File[] files = directory.listFiles();
    if (files == null) return;
    int fileCount = files.length;
    FileEntry[] entries = new FileEntry[fileCount];
    for (int i = 0; i < files.length; i++) {
      entries[i] = new FileEntry(files[i]);
    }
    Arrays.sort(entries);
    long startTime = clock.elapsedMillis();
    for (int i = 0; i < fileCount; i++) {
      File file = entries[i].file;
      if (!file.isFile()) continue;
      // Files held through acquire are passed over and do not reach the stop checks.
      if (!refCounts.containsKey(file.getAbsolutePath())) {
        deleteFile(file);
        String name = file.getName();
      } else {
        String absolutePath = file.getAbsolutePath();
        refCounts.get(absolutePath);
        continue;
      }
      if (this.totalBytes <= maxBytes && count <= maxCount) {
          return;
      }
      // With exitAfterTiming, trimming stops short of the half targets once more than
      // minTrimIntervalMs has passed since the loop began and the totals are back within the full
      // maximums.
      if (exitAfterTiming && clock.elapsedMillis() - startTime > this.minTrimIntervalMs &&
          this.totalBytes <= this.maxSizeBytes &&
          this.count <= this.maxCount) {
          return;
      }
    }
  }

  private long minTrimIntervalMs;

  private final boolean deleteFile(File file) {
    // The length is read before deleting because File.length returns 0 for a file that no longer
    // exists.
    long length = file.length();
    if (file.delete()) {
      adjust(-1, -length);
      // Drops the key's fileTimes entry, so getPath returns null for that key afterwards.
      unregister(file.getName());
      return true;
    }
    return false;
  }

  /** Scans the cache directory counting files and computing the total size. */
  private synchronized void scan() {
    // Only the first call after construction counts files. Later calls return here.
    if (this.count >= 0 && this.totalBytes >= 0) return;
    this.count = 0;
    this.totalBytes = 0L;
    File[] files = this.directory.listFiles();
    if (files != null) {
      int i = 0;
      for (int length = files.length; i < length; ++i) {
        File childFile = files[i];
        // Only regular files are counted. Names that don't parse as key_timestamp still add to the
        // totals but get no fileTimes entry.
        if (childFile.isFile()) {
          adjust(1, childFile.length());
          register(childFile.getName());
        }
      }
    }
  }

  private final String currentPath(String baseName) {
    if (baseName == null) return null;
    Long key = fileTimes.get(baseName);
    if (key == null) return null;
    return makeName(baseName, key);
  }

  private final String fullPath(String name) {
    // Returns null when the directory is missing, which makes getPath return null and put return
    // false.
    if (name == null || !directory.exists()) return null;
    return directory.getAbsolutePath() + File.separator + name;
  }

  private final void register(String name) {
    Map.Entry<String, Long> entry = parseEntry(name);
    if (entry == null) return;
      // A later file for the same key overwrites the earlier timestamp. During scan, the last file
      // listed wins.
      fileTimes.put(entry.getKey(), entry.getValue());
  }

  private final void unregister(String name) {
    String baseName = keyOf(name);
    if (baseName == null) return;
    fileTimes.remove(baseName);
  }

  private static Map.Entry<String, Long> parseEntry(String name) {
    String[] parts = name.split("_");
    // Names with no underscore, or with more than one, fail here. A key containing "_" is
    // therefore never registered.
    if (parts.length != 2) return null;
    try {
      long timestamp = Long.parseLong(parts[1]);
      return new AbstractMap.SimpleImmutableEntry<>(parts[0], timestamp);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private static String keyOf(String name) {
    Map.Entry<String, Long> entry = parseEntry(name);
    if (entry == null) return null;
    return entry.getKey();
  }

  public final synchronized String getPath(String name) {
    // Returns null when the key is unknown or the directory is missing.
    return fullPath(currentPath(name));
  }

  public final synchronized void trimIfNeeded() {
    // Trimming starts only when a maximum is exceeded, and then aims at the half targets.
    if (this.totalBytes > this.maxSizeBytes || this.count > this.maxCount) {
      trim(this.trimTargetBytes, this.trimTargetCount, true);
    }
  }

  public synchronized boolean put(File file, String name) {
    // Makes sure the counters are no longer -1 before adjust changes them.
    scan();
    long timestamp = now();
    String fullPath = fullPath(makeName(name, timestamp));
    if (fullPath == null) return false;
    try {
      // Holds the new path for the whole call, and the finally block releases it on every return.
      acquire(fullPath);
      String currentPath = getPath(name);
      // The key's previous file is uncounted and deleted before the new one moves in, so each key
      // keeps one file.
      if (fileTimes.get(name) != null && currentPath != null) {
        File current = new File(currentPath);
        adjust(-1, -current.length());
        current.delete();
      }
      File destFile = new File(fullPath);
      // A failed rename returns false, and the finally block still releases the path.
      if (!file.renameTo(destFile)) {
        String path = file.getAbsolutePath();
        return false;
      }
      fileTimes.put(name, timestamp);
      // Stamping the file with the same time as its name keeps trim's age order in line with put
      // order.
      destFile.setLastModified(timestamp);
      adjust(1, destFile.length());
      // The trim runs later on the executor and takes this lock itself.
      executor.execute(this::trimIfNeeded);
      return true;
    } finally {
      release(fullPath);
    }
  }

  /**
   * Counts nest, so two acquires need two releases before trim may delete the path.
   */
  public synchronized void acquire(String name) {
    if (name == null) return;
    Integer count = refCounts.get(name);
    Integer newCount = count == null ? 1 : count + 1;
    refCounts.put(name, newCount);
  }

  public synchronized void release(String path) {
    if (path == null) return;
    Integer count = refCounts.get(path);
    if (count == null) {
      refCounts.remove(path);
      return;
    }
    // The last release drops the entry. A path with no entry is left as it is.
    if (count == 1) {
      refCounts.remove(path);
      return;
    }
    if (count > 1) refCounts.put(path, count - 1);
  }

  /**
   * Attempts to update the last-modified time to "now".
   *
   * <p>Returns true if the name exists, has non-zero length, and was added less than maxAgeMs
   * time ago.
   */
  public final synchronized boolean touch(String name) {
    String path = getPath(name);
    if (path == null) return false;
    try {
      acquire(path);
      File file = new File(path);
      if (!file.exists() || file.length() == 0L) return false;
      Long timestamp = fileTimes.get(name);
      // Age is measured from the timestamp put stored for the key, not from the refreshed
      // modification time, so touching does not extend the maximum age.
      if (timestamp != null && timestamp < clock.currentTimeMillis() - maxAgeMs()) return false;
      // A newer modification time moves the file later in trim's oldest-first order.
      file.setLastModified(now());
      return true;
    } finally {
      release(path);
    }
  }

  /**
   * Pairs a file with its modification time, read once at construction, so sorting compares fixed
   * values.
   */
  public static final class FileEntry implements Comparable {
    public File file;
    private long lastModified;

    private final int compareWith(FileEntry other) {
      long myTime = this.lastModified;
      long otherTime = other.lastModified;
      if (myTime < otherTime) return -1;
      if (myTime == otherTime) return 0;
      return 1;
    }

    @Override
    public final int compareTo(Object other) {
      return compareWith((FileEntry) other);
    }

    public FileEntry(File file) {
      this.file = file;
      this.lastModified = file.lastModified();
    }
  }
}
