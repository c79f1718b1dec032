/*
 * Supplies ViewModel creation extras as a Kotlin zero-argument function, for use as the extras
 * producer in a lazy view model lookup. Whatever the id, the result is the hosting activity's
 * default creation extras, so any fragment using this provider creates its view model with the
 * activity's extras. invoke delegates to getExtras for every id. Both methods call
 * requireActivity, which throws IllegalStateException if the fragment is not attached to an
 * activity.
 */
package app.browser;

import strings.StringDecoder;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
   /**
    * Chooses a switch branch in both methods, yet every branch returns the same kind of value, so
    * the id has no effect on the result.
    */
   public final int id;
   /**
    * Fragment whose activity provides the extras; it is looked up again on each call rather than
    * stored.
    */
   public final Fragment fragment;

   public ViewModelExtrasProvider(Fragment fragment, int id) {
      // An arity of 0 matches Function0, since invoke takes no arguments.
      super(0);
      this.id = id;
      this.fragment = fragment;
   }

   // Every case hands out the hosting activity's default creation extras.
   public final CreationExtras getExtras() {
      int id = this.id;
      Fragment fragment = this.fragment;
      switch(id) {
      case 0:
      default:
         CreationExtras extras0 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras0;
      case 1:
         CreationExtras extras1 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras1;
      case 2:
         CreationExtras extras2 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras2;
      case 3:
         CreationExtras extras3 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras3;
      case 4:
         CreationExtras extras4 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras4;
      case 5:
         CreationExtras extras5 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras5;
      case 6:
         CreationExtras extras6 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras6;
      case 7:
         CreationExtras extras7 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras7;
      case 8:
         CreationExtras extras8 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras8;
      case 9:
         CreationExtras extras9 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras9;
      case 10:
         CreationExtras extras10 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras10;
      case 11:
         CreationExtras extras11 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras11;
      case 12:
         CreationExtras extras12 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras12;
      case 13:
         CreationExtras extras13 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras13;
      }
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0:
      default:
         return this.getExtras();
      case 1:
         return this.getExtras();
      case 2:
         return this.getExtras();
      case 3:
         return this.getExtras();
      case 4:
         return this.getExtras();
      case 5:
         return this.getExtras();
      case 6:
         return this.getExtras();
      case 7:
         return this.getExtras();
      case 8:
         return this.getExtras();
      case 9:
         return this.getExtras();
      case 10:
         return this.getExtras();
      case 11:
         return this.getExtras();
      case 12:
         return this.getExtras();
      case 13:
         return this.getExtras();
      }
   }
}
