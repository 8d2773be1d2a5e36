/*
 * Binds a profile edit form that has no variables or observable fields. Views arrive through the
 * constructor, and the only state is dirtyFlags, guarded by synchronizing on this. invalidateAll
 * sets the flag and asks for a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without touching any view. A static table links fifteen view ids to indices.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

public final class FormBinding extends ProfileEditBinding {
  /**
   * Filled once at class load. SparseIntArray.get on an id not listed returns 0, which no entry
   * uses.
   */
  public static final SparseIntArray viewIdToIndex;

  /**
   * A nonzero value means a rebind is pending. Inside this class the field is read and written
   * only within synchronized(this).
   */
  public long dirtyFlags;

  public FormBinding(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull Button submitButton, @NonNull AppCompatImageButton closeButton,
      @NonNull ConstraintLayout confirmationLayout, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText urlInput, @NonNull LinearLayout buttonBar,
      @NonNull LottieAnimationView animationView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    super(bindingComponent, root, submitButton, closeButton, confirmationLayout, nameInput,
        urlInput, buttonBar, animationView, titleText, subtitleText, footerText);
  }

  static {
    int index;
    // Fifteen puts, five below and ten on the last line, map each id to a distinct index from 1 to
    // 15 in put order.
    viewIdToIndex = new SparseIntArray();
    index = 1;
    viewIdToIndex.put(2131363003, index);
    index = 2;
    viewIdToIndex.put(2131363730, index);
    index = 3;
    viewIdToIndex.put(2131363866, index);
    index = 4;
    viewIdToIndex.put(2131362325, index);
    index = 5;
    viewIdToIndex.put(2131362970, index);
    index = 6; viewIdToIndex.put(2131362781, 6); index = 7; viewIdToIndex.put(2131362544, 7); index = 8; viewIdToIndex.put(2131362780, 8); index = 9; viewIdToIndex.put(2131362543, 9); index = 10; viewIdToIndex.put(2131363844, 10); index = 11; viewIdToIndex.put(2131362045, 11); index = 12; viewIdToIndex.put(2131362040, 12); index = 13; viewIdToIndex.put(2131362680, 13); index = 14; viewIdToIndex.put(2131362681, 14); index = 15; viewIdToIndex.put(2131362684, 15); }

  /**
   * Returns false for every field change, so no observed change ever marks this binding dirty.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is all that binding needs here, because there are no variable values to
    // push into views.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same monitor that invalidateAll and executeBindings use, so it
      // sees their latest write.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Setting the flag before requestRebind makes hasPendingBindings report true until
    // executeBindings runs and resets it to 0. Trace: invalidateAll sets 1, hasPendingBindings
    // returns true, executeBindings sets 0, and hasPendingBindings returns false.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
