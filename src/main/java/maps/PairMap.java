/*
 * Wraps a single Map given at construction.
 */
package maps;

import java.util.Map;

public final class PairMap {
    public final Map map;

    public PairMap(Map map) {
        this.map = map;
    }
}
