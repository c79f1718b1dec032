package app.config2;

import xi.g0_2;
import xi.i1_2;
import xi.n0_2;
import xi.t0_2;

import app.text.StringDecoder;

/* Generated serializer for PopupSettings. */
public final class LazyValue implements g0_2 {
    public static final LazyValue INSTANCE;
    public static final i1_2 descriptor;

    static {
        LazyValue serializer = new LazyValue();
        INSTANCE = serializer;
        i1_2 desc = new i1_2(StringDecoder.decode(""), serializer, 5);
        desc.m(StringDecoder.decode(""), true);
        desc.m(StringDecoder.decode(""), true);
        desc.m(StringDecoder.decode(""), false);
        desc.m(StringDecoder.decode(""), false);
        desc.m(StringDecoder.decode(""), true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(wi.c_2 decoder) {
        i1_2 desc = descriptor;
        wi.a_2 beginStructure = decoder.c(desc);
        beginStructure.n();
        // Bit mask of the elements that were present in the input.
        int decodeElementIndex = 0;
        int limit = 0;
        boolean enabled = false;
        int startHour = 0;
        int endHour = 0;
        long intervalMinutes = 0L;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.k(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    limit = beginStructure.t(desc, 0);
                    decodeElementIndex |= 1;
                    break;
                case 1:
                    enabled = beginStructure.f(desc, 1);
                    decodeElementIndex |= 2;
                    break;
                case 2:
                    startHour = beginStructure.t(desc, 2);
                    decodeElementIndex |= 4;
                    break;
                case 3:
                    endHour = beginStructure.t(desc, 3);
                    decodeElementIndex |= 8;
                    break;
                case 4:
                    intervalMinutes = beginStructure.z(desc, 4);
                    decodeElementIndex |= 16;
                    break;
                default:
                    throw new ui.k_2(index);
            }
        }
        beginStructure.b(desc);
        return new PopupSettings(decodeElementIndex, limit, enabled, startHour, endHour, intervalMinutes);
    }

    @Override
    public final vi.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(wi.d_2 encoder, Object value) {
        PopupSettings self = (PopupSettings) value;
        i1_2 desc = descriptor;
        wi.b_2 beginStructure = encoder.c(desc);
        boolean shouldEncodeElementDefault = beginStructure.y(desc);
        if (shouldEncodeElementDefault || self.limit != 0) {
            beginStructure.h(0, self.limit, desc);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.y(desc);
        if (shouldEncodeElementDefault2 || !self.enabled) {
            beginStructure.C(desc, 1, self.enabled);
        }
        beginStructure.h(2, self.startHour, desc);
        beginStructure.h(3, self.endHour, desc);
        boolean shouldEncodeElementDefault3 = beginStructure.y(desc);
        if (shouldEncodeElementDefault3 || self.intervalMinutes != 120) {
            beginStructure.k(desc, 4, self.intervalMinutes);
        }
        beginStructure.b(desc);
    }

    @Override
    public final ui.c_2[] childSerializers() {
        n0_2 intSerializer = n0_2.a;
        return new ui.c_2[]{intSerializer, xi.g_2.a, intSerializer, intSerializer, t0_2.a};
    }

    @Override
    public final ui.c_2[] typeParametersSerializers() {
        return zd.g_2.d;
    }
}
