package app.tabs;

import descriptors.ItemStates;

import app.filebean.FileBean;

import files.FileItem;

import internal.FunctionReference;

import serialization.BooleanPrefCollector;

import strings.StringDecoder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComparatorLambda extends FunctionReference implements Function2 {

    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // Orders items by size, largest first
                FileItem fileItem = (FileItem) obj;
                FileItem fileItem2 = (FileItem) obj2;
                int defaultId = ListFragment.DEFAULT_ID;
                ((ListFragment) this.receiver).getClass();
                FileBean fileBean = fileItem.bean;
                Long firstSize = fileBean != null ? fileBean.size : null;
                long firstSizeValue = firstSize != null ? firstSize.longValue() : 0L;
                FileBean fileBean2 = fileItem2.bean;
                Long secondSize = fileBean2 != null ? fileBean2.size : null;
                return Intrinsics.compare(secondSize != null ? secondSize.longValue() : 0L, firstSizeValue);
            }
            default: {
                ItemStates itemStates = (ItemStates) obj;
                int index = ((Number) obj2).intValue();
                Intrinsics.checkNotNull(itemStates, "");
                BooleanPrefCollector booleanPrefCollector = (BooleanPrefCollector) this.receiver;
                booleanPrefCollector.getClass();
                boolean optional = itemStates.isOptional(index);
                boolean z = false;
                if (!optional) {
                    if (itemStates.element(index).isNullable()) {
                        z = true;
                    }
                }
                booleanPrefCollector.absentNullable = z;
                return Boolean.valueOf(z);
            }
        }
    }

    public ComparatorLambda(Object obj, int variant) {
        super(2, obj, variant != 1 ? ListFragment.class : BooleanPrefCollector.class, variant != 1 ? StringDecoder.decode("") : "readIfAbsent", variant != 1 ? StringDecoder.decode("") : "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z");
        this.variant = variant;
    }
}
