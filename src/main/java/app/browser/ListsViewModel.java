/*
 * Keeps seven lists of items in a ViewModel, so they survive configuration changes for as long as
 * the owning scope lives. getListByType picks one by number: 1 through 6 pick the tab lists in
 * order, and any other number, including 0, negatives and anything above 6, falls back to
 * defaultItems. For example, 3 gives thirdTabItems and 7 gives defaultItems.
 */
package app.browser;

import java.util.ArrayList;
import androidx.lifecycle.ViewModel;

public class ListsViewModel extends ViewModel {
   public final ArrayList defaultItems = new ArrayList();
   public final ArrayList firstTabItems = new ArrayList();
   public final ArrayList secondTabItems = new ArrayList();
   public final ArrayList thirdTabItems = new ArrayList();
   public final ArrayList fourthTabItems = new ArrayList();
   public final ArrayList fifthTabItems = new ArrayList();
   public final ArrayList sixthTabItems = new ArrayList();

   /**
    * Returns the live list itself, so whatever a caller adds or removes is seen by every other
    * holder of this view model.
    */
   public final ArrayList getListByType(int type) {
      ArrayList list;
      switch(type) {
      case 1:
         list = this.firstTabItems;
         break;
      case 2:
         list = this.secondTabItems;
         break;
      case 3:
         list = this.thirdTabItems;
         break;
      case 4:
         list = this.fourthTabItems;
         break;
      case 5:
         list = this.fifthTabItems;
         break;
      case 6:
         list = this.sixthTabItems;
         break;
      default:
         list = this.defaultItems;
      }

      return list;
   }
}
