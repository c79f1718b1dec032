package app.browser;

import strings.StringDecoder;

public final class ViewModelExtrasProvider extends ci.k_2 implements bi.a_2 {
   public final int id;
   public final androidx.fragment.app.d0_2 fragment;

   public ViewModelExtrasProvider(androidx.fragment.app.d0_2 fragment, int id) {
      super(0);
      this.id = id;
      this.fragment = fragment;
   }

   // Every case hands out the hosting activity's default creation extras.
   public final k1.b_2 getExtras() {
      int id = this.id;
      androidx.fragment.app.d0_2 fragment = this.fragment;
      switch(id) {
      case 0:
      default:
         k1.b_2 extras0 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras0;
      case 1:
         k1.b_2 extras1 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras1;
      case 2:
         k1.b_2 extras2 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras2;
      case 3:
         k1.b_2 extras3 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras3;
      case 4:
         k1.b_2 extras4 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras4;
      case 5:
         k1.b_2 extras5 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras5;
      case 6:
         k1.b_2 extras6 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras6;
      case 7:
         k1.b_2 extras7 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras7;
      case 8:
         k1.b_2 extras8 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras8;
      case 9:
         k1.b_2 extras9 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras9;
      case 10:
         k1.b_2 extras10 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras10;
      case 11:
         k1.b_2 extras11 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras11;
      case 12:
         k1.b_2 extras12 = fragment.requireActivity().getDefaultViewModelCreationExtras();
         StringDecoder.decode("");
         return extras12;
      case 13:
         k1.b_2 extras13 = fragment.requireActivity().getDefaultViewModelCreationExtras();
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
