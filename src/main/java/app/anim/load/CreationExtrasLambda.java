/*
 * Supplies an activity's default ViewModel creation extras through a no-argument Kotlin function
 * object, so they can be handed to code that takes a Function0. Every mode, 0 to 13 and any other
 * value, makes the same owner.getDefaultViewModelCreationExtras() call, so the mode chooses only
 * which of several identical branches runs. invoke forwards to creationExtras, and each call asks
 * the owner again instead of storing a value here.
 */
package app.anim.load;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;





public final class CreationExtrasLambda extends Lambda implements Function0 {
    /**
     * Activity whose extras are returned; every branch dereferences it, so it must not be null.
     */
    public final ComponentActivity owner;
    /**
     * Used only to pick a switch branch; no value changes the result.
     */
    public final int mode;

    public CreationExtrasLambda(ComponentActivity componentActivity, int mode) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.mode = mode;
        this.owner = componentActivity;
    }

    /**
     * Can also be called directly and returns the same extras that invoke would.
     */
    public final CreationExtras creationExtras() {
        switch (mode) {
            case 0:
                return owner.getDefaultViewModelCreationExtras();
            case 1:
                return owner.getDefaultViewModelCreationExtras();
            case 2:
                return owner.getDefaultViewModelCreationExtras();
            case 3:
                return owner.getDefaultViewModelCreationExtras();
            case 4:
                return owner.getDefaultViewModelCreationExtras();
            case 5:
                return owner.getDefaultViewModelCreationExtras();
            case 6:
                return owner.getDefaultViewModelCreationExtras();
            case 7:
                return owner.getDefaultViewModelCreationExtras();
            case 8:
                return owner.getDefaultViewModelCreationExtras();
            case 9:
                return owner.getDefaultViewModelCreationExtras();
            case 10:
                return owner.getDefaultViewModelCreationExtras();
            case 11:
                return owner.getDefaultViewModelCreationExtras();
            case 12:
                return owner.getDefaultViewModelCreationExtras();
            case 13:
                return owner.getDefaultViewModelCreationExtras();
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        // The returned value is a CreationExtras typed as Object to fit the Function0 signature.
        switch (mode) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            case 4:
                return creationExtras();
            case 5:
                return creationExtras();
            case 6:
                return creationExtras();
            case 7:
                return creationExtras();
            case 8:
                return creationExtras();
            case 9:
                return creationExtras();
            case 10:
                return creationExtras();
            case 11:
                return creationExtras();
            case 12:
                return creationExtras();
            case 13:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
