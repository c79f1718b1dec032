/*
 * Acts as a FactoryPools factory. Each create wraps a new SHA-256 MessageDigest in a
 * DigestContainer, while owner and kind are stored but create ignores them.
 */
package factory;

import cache.DigestContainer;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Makes the SHA-256 digests that cache keys are hashed with.
public final class PoolFactory implements FactoryPools.Factory {
    public final Object owner;
    public final int kind;

    public PoolFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        try {
            return new DigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked because create declares no checked exceptions. Every Java
            // platform is required to provide SHA-256, so this branch is not expected to run.
            throw new RuntimeException(e);
        }
    }
}
