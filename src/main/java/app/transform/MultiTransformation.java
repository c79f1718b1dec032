/*
 * Chains several image transformations so that each one's output feeds the next, and presents them
 * as a single transformation. transform passes the resource through the list in order and recycles
 * intermediate results once they are replaced. updateDiskCacheKey, equals and hashCode all depend
 * on the same ordered list.
 */
package app.transform;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;


/** A transformation that delegates to a list of transformations in order. */
public final class MultiTransformation implements Transformation {
  public final List<Transformation> transformations;

  public MultiTransformation(Transformation... transformations) {
    // An empty chain is rejected, so transform always returns the output of at least one
    // transformation.
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }

    // Arrays.asList gives a fixed-size list backed by the passed array.
    this.transformations = Arrays.asList(transformations);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Each member writes into the digest in list order, so the same transformations in a different
    // order produce a different key.
    for (Transformation transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public Resource transform(
      Context context, Resource resource, int outWidth, int outHeight) {
    Resource previous = resource;

    for (Transformation transformation : transformations) {
      Resource transformed = transformation.transform(context, previous, outWidth, outHeight);
      // An intermediate is recycled only if it is neither the caller's input nor the resource just
      // returned. Example: A returns r1 and B returns r2, so r1 is recycled after B runs. If B
      // returns r1 itself, nothing is recycled.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }

      previous = transformed;
    }

    return previous;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation other = (MultiTransformation) o;
      // List equality is order-sensitive, matching the order-dependent cache key.
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
