/*
 * Converts PopupSettings to and from kotlinx.serialization encoders and decoders through a
 * five-element descriptor built once in the static block. deserialize reads elements in any order
 * into locals and records in a bit mask which indices appeared. It then passes that mask to the
 * PopupSettings constructor, which fills defaults and rejects input lacking the two hour elements.
 * serialize always writes the hours and writes the other three only when they differ from their
 * defaults or the format asks for defaults.
 */
package app.config2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import strings.StringDecoder;

/* Generated serializer for PopupSettings. */
public final class LazyValue implements GeneratedSerializer {
    /**
     * Single shared instance; SettingsCompanion.serializer returns it and the descriptor is bound
     * to it.
     */
    public static final LazyValue INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LazyValue serializer = new LazyValue();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(StringDecoder.decode(""), serializer, 5);
        // The order of addElement calls fixes indices 0 to 4 (limit, enabled, startHour, endHour,
        // intervalMinutes) used by deserialize, serialize and childSerializers. The second
        // argument marks an element optional, so only indices 2 and 3 are required, which matches
        // mask 12 in PopupSettings.
        desc.addElement(StringDecoder.decode(""), true);
        desc.addElement(StringDecoder.decode(""), true);
        desc.addElement(StringDecoder.decode(""), false);
        desc.addElement(StringDecoder.decode(""), false);
        desc.addElement(StringDecoder.decode(""), true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        beginStructure.decodeSequentially();
        // Bit mask of the elements that were present in the input.
        int decodeElementIndex = 0;
        // Locals start at zero values; defaults for absent elements are applied by the constructor
        // from the mask, not here.
        int limit = 0;
        boolean enabled = false;
        int startHour = 0;
        int endHour = 0;
        long intervalMinutes = 0L;
        boolean reading = true;
        while (reading) {
            // Index -1 means the decoder has no more elements; any index past 4 throws
            // UnknownFieldException.
            int index = beginStructure.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    limit = beginStructure.decodeIntElement(desc, 0);
                    decodeElementIndex |= 1;
                    break;
                case 1:
                    enabled = beginStructure.decodeBooleanElement(desc, 1);
                    decodeElementIndex |= 2;
                    break;
                case 2:
                    startHour = beginStructure.decodeIntElement(desc, 2);
                    decodeElementIndex |= 4;
                    break;
                case 3:
                    endHour = beginStructure.decodeIntElement(desc, 3);
                    decodeElementIndex |= 8;
                    break;
                case 4:
                    intervalMinutes = beginStructure.decodeLongElement(desc, 4);
                    decodeElementIndex |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(desc);
        // Example: input holding only the two hours sets bits 4 and 8, giving mask 12, so the
        // result has limit 0, enabled true and intervalMinutes 120.
        return new PopupSettings(decodeElementIndex, limit, enabled, startHour, endHour, intervalMinutes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PopupSettings self = (PopupSettings) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // Each optional element is skipped when it equals its default (limit 0, enabled true,
        // intervalMinutes 120) unless the encoder's shouldEncodeElementDefault asks for defaults.
        // For example, intervalMinutes 120 is omitted while 90 is written.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(desc, 0);
        if (shouldEncodeElementDefault || self.limit != 0) {
            beginStructure.encodeIntElement(desc, 0, self.limit);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(desc, 1);
        if (shouldEncodeElementDefault2 || !self.enabled) {
            beginStructure.encodeBooleanElement(desc, 1, self.enabled);
        }
        // The hours are required on decode, so they are written unconditionally.
        beginStructure.encodeIntElement(desc, 2, self.startHour);
        beginStructure.encodeIntElement(desc, 3, self.endHour);
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(desc, 4);
        if (shouldEncodeElementDefault3 || self.intervalMinutes != 120) {
            beginStructure.encodeLongElement(desc, 4, self.intervalMinutes);
        }
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices; the one IntSerializer instance serves indices
        // 0, 2 and 3.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, BooleanSerializer.INSTANCE, intSerializer, intSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // PopupSettings has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
