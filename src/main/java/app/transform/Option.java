/*
 * Pairs a non-empty string key with a value and a cache-key updater. Equality, hashing and the
 * text form all come from the key alone.
 */
package app.transform;

import android.text.TextUtils;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

import configs.EncoderConfig;

/** A keyed option; two options are equal when their keys are equal. */
public final class Option {
  public static final EncoderConfig DEFAULT_UPDATER = new EncoderConfig(null);

  public final CacheKeyUpdater updater;
  public final Object value;
  public final String key;

  /**
   * Declared volatile so that a write made on one thread is visible to readers on other threads.
   * This class never assigns it.
   */
  public volatile byte[] keyBytes;

  /**
   * The argument order here is value then key, the reverse of the constructor, and the default
   * updater is attached.
   */
  public static Option of(Object value, String key) {
    return new Option(key, value, DEFAULT_UPDATER);
  }

  public Option(
      String key,
      Object value,
      CacheKeyUpdater cacheKeyUpdater) {
    // TextUtils.isEmpty is true for both null and "", so either key is rejected.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = cacheKeyUpdater;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      // Value and updater are ignored, so two options with the same key but different values
      // compare equal.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{key='" + key + '\'' + '}';
  }
}
