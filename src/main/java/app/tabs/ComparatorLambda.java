/*
 * Kotlin function reference, bound to a ListFragment, that compares two FileItems by size for
 * sorting. Variant 0 is the only one supported; any other variant throws IllegalArgumentException.
 */
package app.tabs;

import app.filebean.FileBean;

import app.files.FileItem;

import kotlin.jvm.internal.FunctionReferenceImpl;

import strings.StringDecoder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComparatorLambda extends FunctionReferenceImpl implements Function2 {

    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // Orders items by size, largest first
                FileItem fileItem = (FileItem) obj;
                FileItem fileItem2 = (FileItem) obj2;
                ((ListFragment) this.receiver).getClass();
                FileBean fileBean = fileItem.bean;
                Long firstSize = fileBean != null ? fileBean.size : null;
                // A missing bean or a null size counts as 0.
                long firstSizeValue = firstSize != null ? firstSize.longValue() : 0L;
                FileBean fileBean2 = fileItem2.bean;
                Long secondSize = fileBean2 != null ? fileBean2.size : null;
                // The arguments are swapped so that larger sizes come first: sizes 10 and 30 give
                // compare(30, 10) = 1, placing the 30 item ahead of the 10 item.
                return Intrinsics.compare(secondSize != null ? secondSize.longValue() : 0L, firstSizeValue);
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    public ComparatorLambda(Object obj, int variant) {
        // Arity 2, with obj as the bound receiver; the two name strings only describe the
        // reference.
        super(2, obj, ListFragment.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        this.variant = variant;
    }
}
