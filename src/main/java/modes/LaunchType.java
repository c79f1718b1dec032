/*
 * Launch types, each carrying an int value equal to its ordinal.
 */
package modes;

public enum LaunchType {
    DEFAULT(0),
    TYPE_A(1),
    TYPE_B(2);

    public final int value;

    LaunchType(int value) {
        this.value = value;
    }
}
