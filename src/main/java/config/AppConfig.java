/*
 * Process-wide singleton holding a pair map over a LinkedHashMap and two titles decoded when it is
 * created.
 */
package config;

import java.util.LinkedHashMap;

import maps.PairMap;
import strings.StringDecoder;

public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    public PairMap pairs = new PairMap(new LinkedHashMap());
    public String titleOn = StringDecoder.decode("");
    public String titleOff = StringDecoder.decode("");
}
