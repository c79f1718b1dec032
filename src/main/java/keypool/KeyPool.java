/*
 * Key pool whose fresh keys are SizeKey objects built with this pool.
 */
package keypool;

import objpool.BaseKeyPool;

import pool.SizeKey;

public final class KeyPool extends BaseKeyPool {
    public final int kind;

    public KeyPool(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        return new SizeKey(this);
    }
}
