/*
 * A one-argument callback for the main activity that interprets its value according to kind. Kind
 * 0 takes a Boolean and, when it is true and no check is pending, reads three stored preferences
 * to choose between a storage permission check, a reset dialog, or releasing the pending flag.
 * Kind 1 recreates the activity on true. Any other kind takes a Float score and either opens
 * feedback or starts an intent built from stored strings.
 */
package app.home.actions;

import android.content.Intent;
import android.net.Uri;
import android.text.format.DateUtils;

import com.prilaria.tools.all.ui.home.AppMainAct;
import com.prilaria.tools.all.ui.home.info.feedback.FeedbackAct;

import app.fileinfo.PrefsStore;
import androidx.core.app.ActivityCompat;
import navigation.ActivityLauncher;
import strings.StringDecoder;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RatingPromptAction implements Function1 {

  public final AppMainAct activity;
  public final int kind;

  public RatingPromptAction(AppMainAct activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public Object invoke(Object value) {
    AppMainAct a = activity;
    switch (kind) {
      case 0: {
        // areEqual against TRUE treats null the same as false, so a null value does nothing.
        boolean rated = Intrinsics.areEqual((Boolean) value, Boolean.TRUE);
        if (rated) {
          // pending is set before any work, so a second true value arriving while a check is
          // running is ignored.
          if (!a.getViewModel().pending.get()) {
            a.getViewModel().pending.set(true);
            PrefsStore ratedFlag = new PrefsStore(StringDecoder.decode(""), Boolean.FALSE);
            PrefsStore shown = new PrefsStore(StringDecoder.decode(""), 0L);
            PrefsStore isDismissed = new PrefsStore(StringDecoder.decode(""), Boolean.FALSE);
            // Each commit() result is cast to the type of that store's default and used as the
            // stored value.
            boolean alreadyRated = ((Boolean) ratedFlag.commit()).booleanValue();
            if (!alreadyRated) {
              LifecycleOwnerKt.getLifecycleScope(a).launchWhenResumed(new StoragePermissionCheck(a, null));
            } else {
              boolean permissionDenied = ((Boolean) isDismissed.commit()).booleanValue();
              if (!permissionDenied) {
                // The reset dialog launches only if the prompt was not dismissed and the stored
                // time is not today. For example, the default 0L is the epoch, which is never
                // today, so it launches. pending is left set on that path.
                if (!DateUtils.isToday(((Number) shown.commit()).longValue())) {
                  LifecycleOwnerKt.getLifecycleScope(a).launchWhenResumed(new ResetDialogCoroutine(a, null));
                  return Unit.INSTANCE;
                }
              }
              // Reached when the prompt was dismissed or already shown today. Clearing pending
              // lets a later true value run the check again.
              a.getViewModel().pending.set(false);
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 1: {
        boolean goPro = Intrinsics.areEqual((Boolean) value, Boolean.TRUE);
        if (goPro) {
          ActivityCompat.recreate(a);
        }
        return Unit.INSTANCE;
      }
      default: {
        // A score below 4.0, for example 3.5, opens FeedbackAct. A score of exactly 4.0 or higher
        // takes the intent branch.
        if (((Float) value).floatValue() < 4.0F) {
          ActivityLauncher.startActivity(ActivityLauncher.intentFor(FeedbackAct.class), a, false);
        } else {
          try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(Uri.parse(StringDecoder.decode("")));
            a.startActivity(intent);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        return Unit.INSTANCE;
      }
    }
  }
}
