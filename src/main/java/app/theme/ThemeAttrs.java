/*
 * Holds fixed groups of int values as public static arrays for other code to read, with no
 * methods, no instance state and no logic. Many of the arrays are empty, and several values appear
 * in more than one group, such as one shared by the color, tint and frame arrays. Each non-empty
 * array lists its values in ascending order.
 */
package app.theme;

/**
 * It is abstract and has only static members, so its arrays are reached through the class name
 * rather than through an instance.
 */
public abstract class ThemeAttrs {

    /**
     * Each empty array is its own zero-length object, so comparing two of them with == gives false
     * even though their contents match; compare them with Arrays.equals or by length.
     */
    public static final int[] styleableEmpty = new int[]{
    };

    /**
     * Each value's position is fixed by the order of the literals, so inserting a value here
     * shifts the index of every later entry. The last two values reappear, in the same order, as
     * the whole of styleableTint.
     */
    public static final int[] styleableColor = new int[]{
            16843072,
            2130968901,
            2130969182,
            2130969573,
            2130969581,
    };

    public static final int[] styleableEmptyC = new int[]{
    };

    /**
     * Eleven consecutive values with no gaps, from 2130968743 to 2130968753.
     */
    public static final int[] styleableGrid = new int[]{
            2130968743,
            2130968744,
            2130968745,
            2130968746,
            2130968747,
            2130968748,
            2130968749,
            2130968750,
            2130968751,
            2130968752,
            2130968753,
    };

    public static final int[] styleableEmptyE = new int[]{
    };

    public static final int[] styleableDivider = new int[]{
            2130968801,
            2130968804,
    };

    public static final int[] styleableIcon = new int[]{
            2130968802,
            2130969369,
            2130969571,
    };

    /**
     * Its first value is the only value held by styleableInsetSingle.
     */
    public static final int[] styleableInset = new int[]{
            2130968683,
            2130968684,
    };

    public static final int[] styleableInsetSingle = new int[]{
            2130968683,
    };

    public static final int[] styleableLabel = new int[]{
            16843017,
            16843264,
            2130969119,
    };

    public static final int[] styleableShape = new int[]{
            16843296,
            16843916,
            2130969002,
            2130969597,
            2130969598,
            2130969599,
            2130969600,
    };

    public static final int[] styleableEmptyL = new int[]{
    };

    public static final int[] styleablePadding = new int[]{
            16842766,
            2130968760,
            2130969570,
            2130969603,
    };

    public static final int[] styleableEmptyN = new int[]{
    };

    public static final int[] styleableEmptyO = new int[]{
    };

    public static final int[] styleableEmptyP = new int[]{
    };

    public static final int[] styleableRound = new int[]{
            2130968733,
            2130969841,
    };

    public static final int[] styleableTint = new int[]{
            2130969573,
            2130969581,
    };

    public static final int[] styleableText = new int[]{
            16843958,
            16844159,
            2130969295,
    };

    /**
     * Differs from styleableText only in its first entry; the second and third values match.
     */
    public static final int[] styleableTextAlt = new int[]{
            16842804,
            16844159,
            2130969295,
    };

    public static final int[] styleableWidget = new int[]{
            2130969314,
            2130969316,
            2130969469,
            2130969651,
            2130969789,
    };

    public static final int[] styleableFrame = new int[]{
            16843093,
            16843097,
            16843173,
            2130969337,
            2130969573,
    };

    public static final int[] styleableEmptyW = new int[]{
    };

    public static final int[] styleableMark = new int[]{
            2130969369,
    };

    public static final int[] styleableBadge = new int[]{
            2130968690,
    };

    /**
     * Ten ascending values with one gap: 2130968935 is skipped between the first five and the last
     * five.
     */
    public static final int[] styleableSpacing = new int[]{
            2130968930,
            2130968931,
            2130968932,
            2130968933,
            2130968934,
            2130968936,
            2130968937,
            2130968938,
            2130968939,
            2130968940,
    };

    public static final int[] styleableEmptyA = new int[]{
    };

    public static final int[] styleableEmptyB = new int[]{
    };

    /**
     * The longest group, with 27 values, mostly consecutive. The run skips 2130969685 and
     * 2130969688, so an entry's index is not its offset from the first value.
     */
    public static final int[] styleableLarge = new int[]{
            2130969663,
            2130969664,
            2130969665,
            2130969666,
            2130969667,
            2130969668,
            2130969669,
            2130969670,
            2130969671,
            2130969672,
            2130969673,
            2130969674,
            2130969675,
            2130969676,
            2130969677,
            2130969678,
            2130969679,
            2130969680,
            2130969681,
            2130969682,
            2130969683,
            2130969684,
            2130969686,
            2130969687,
            2130969689,
            2130969690,
            2130969691,
    };

    public static final int[] styleableEmptyD = new int[]{
    };

    public static final int[] styleableSingle = new int[]{
            2130969746,
    };

    public static final int[] styleableEmptyF = new int[]{
    };

    /**
     * Its first value also opens styleableTextAlt.
     */
    public static final int[] styleableStroke = new int[]{
            16842804,
            2130969024,
            2130969025,
    };

}
