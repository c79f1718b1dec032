/*
 * Adapts any non-null object into a Glide Key, so memory-cache lookups use the object's own equals
 * and hashCode while the disk-cache digest is fed the bytes of its toString in the Key's CHARSET.
 */
package cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

/**
 * Wraps unknown objects and provides toString, equals, and hashCode implementations.
 */
public final class ObjectKey implements Key {
  public final Object object;

  public ObjectKey(Object object) {
    // Rejects null at construction, so equals, hashCode and toString below need no null checks.
    Preconditions.checkNotNull(object);
    this.object = object;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Two wrapped objects whose toString output matches produce the same disk-cache digest input,
    // even when their equals says they differ.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{"
        + "object=" + object
        + '}';
  }
}
