/*
 * Pairs a MessageDigest with a StateVerifier so Glide's FactoryPools can pool the pair and check
 * its recycled state.
 */
package cache;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

public final class DigestContainer implements FactoryPools.Poolable {
    public final MessageDigest messageDigest;
    public final StateVerifier stateVerifier = StateVerifier.newInstance();

    public DigestContainer(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.stateVerifier;
    }
}
