/*
 * Holds direct references to the child views of an inflated layout, so callers read them as fields
 * instead of searching the view tree. inflate builds one from the loyalty card layout. It inflates
 * the resource, attaches the root to parent, resolves each required child in a fixed order and
 * passes them to the first constructor, or throws on the first child that is absent. The second
 * constructor fills the same fields from notification settings views. That is why most fields are
 * typed as View, ViewGroup or Object rather than as concrete view classes. Every field is final,
 * so nothing changes after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.LayoutBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.DailyReminderSelectorView;
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationToggleView;
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyStampView;
import com.google.android.material.timepicker.a_2;

public final class LoyaltyCardBinding2 implements LayoutBinding {
  /**
   * Holds a LottieAnimationView after inflate but a NotificationToggleView from the second
   * constructor, so callers must cast according to which layout produced this binding.
   */
  @NonNull
  public final View animationView;

  @NonNull
  public final View bodyLayout;

  /**
   * Typed ViewGroup because it takes a ConstraintLayout from the first constructor and a
   * NotificationToggleView from the second. The second assignment compiles only because
   * NotificationToggleView is a ViewGroup.
   */
  @NonNull
  public final ViewGroup headerLayout;

  @NonNull
  public final View iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * After inflate this is the same object as rootLayout, not a separate child view.
   */
  @NonNull
  public final View footerLayout;

  @NonNull
  public final View leftArrow;

  @NonNull
  public final View rightArrow;

  /**
   * Holds a LoyaltyStampView from the first constructor and a plain LinearLayout from the second,
   * so LoyaltyStampView is a LinearLayout subtype.
   */
  @NonNull
  public final LinearLayout stamp1;

  @NonNull
  public final View stamp2;

  @NonNull
  public final ViewGroup stamp3;

  @NonNull
  public final ViewGroup stamp4;

  @NonNull
  public final View stamp5;

  @NonNull
  public final View stamp6;

  @NonNull
  public final View stamp7;

  /**
   * Typed Object because the second constructor stores a PickerRowBinding, a binding rather than a
   * view. Code reading it must know which constructor ran before casting.
   */
  @NonNull
  public final Object stamp8;

  @NonNull
  public final ViewGroup stamp9;

  @NonNull
  public final View stamp10;

  @NonNull
  public final LinearLayout stampRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Holds a HorizontalScrollView after inflate and a DailyReminderSelectorView from the second
   * constructor.
   */
  @NonNull
  public final View scrollView;

  public LoyaltyCardBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView titleText, @NonNull ConstraintLayout bodyLayout,
      @NonNull ImageView iconView, @NonNull ConstraintLayout footerLayout,
      @NonNull LoyaltyStampView stamp1, @NonNull LoyaltyStampView stamp2,
      @NonNull LoyaltyStampView stamp3, @NonNull LoyaltyStampView stamp4,
      @NonNull LoyaltyStampView stamp5, @NonNull LoyaltyStampView stamp6,
      @NonNull LoyaltyStampView stamp7, @NonNull LoyaltyStampView stamp8,
      @NonNull LoyaltyStampView stamp9, @NonNull LoyaltyStampView stamp10,
      @NonNull ImageView leftArrow, @NonNull ImageView rightArrow,
      @NonNull LinearLayout stampRow, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.animationView = animationView;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.iconView = iconView;
    this.stampRow = stampRow;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.stamp1 = stamp1;
    this.stamp2 = stamp2;
    this.stamp3 = stamp3;
    this.stamp4 = stamp4;
    this.stamp5 = stamp5;
    this.stamp6 = stamp6;
    this.stamp7 = stamp7;
    this.stamp8 = stamp8;
    this.stamp9 = stamp9;
    this.stamp10 = stamp10;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed as rootLayout. After inflate, that is the inflated layout root
    // already added to parent.
    return rootLayout;
  }

  /**
   * parent must be non-null because the root is added to it here. A binding is returned only when
   * every lookup below finds its view.
   */
  @NonNull
  public static LoyaltyCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching, and
    // the addView call then attaches the root exactly once. A view that already has a parent would
    // make addView throw.
    View root = inflater.inflate(2131558699, parent, false);
    parent.addView(root);
    // id always holds the resource id of the lookup in progress, so when a lookup fails, the code
    // after the labeled block can name exactly that view.
    int id;
    // Each null lookup breaks out of this block, skipping the return and reaching the throw.
    // Lookups after the first failure never run.
    missingId: {
      id = 2131362124;
      LottieAnimationView animationView = (LottieAnimationView) a_2.r(root, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131362125;
      ConstraintLayout headerLayout = (ConstraintLayout) a_2.r(root, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362126;
      TextView titleText = (TextView) a_2.r(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362688;
      ConstraintLayout bodyLayout = (ConstraintLayout) a_2.r(root, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131362858;
      ImageView iconView = (ImageView) a_2.r(root, id);
      if (iconView == null) {
        break missingId;
      }

      // The root view also serves as the footer layout
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      // The ten stamps are resolved in order from stamp1 to stamp10. If stamp4 is missing, stamp5
      // onward are never looked up and the exception names the id of stamp4.
      id = 2131363323;
      LoyaltyStampView stamp1 = (LoyaltyStampView) a_2.r(root, id);
      if (stamp1 == null) {
        break missingId;
      }

      id = 2131363324;
      LoyaltyStampView stamp2 = (LoyaltyStampView) a_2.r(root, id);
      if (stamp2 == null) {
        break missingId;
      }

      id = 2131363325;
      LoyaltyStampView stamp3 = (LoyaltyStampView) a_2.r(root, id);
      if (stamp3 == null) {
        break missingId;
      }

      id = 2131363326;
      LoyaltyStampView stamp4 = (LoyaltyStampView) a_2.r(root, id);
      if (stamp4 == null) {
        break missingId;
      }

      id = 2131363327;
      LoyaltyStampView stamp5 = (LoyaltyStampView) a_2.r(root, id);
      if (stamp5 == null) {
        break missingId;
      }

      id = 2131363328;
      LoyaltyStampView stamp6 = (LoyaltyStampView) a_2.r(root, id);
      if (stamp6 == null) {
        break missingId;
      }

      id = 2131363329;
      LoyaltyStampView stamp7 = (LoyaltyStampView) a_2.r(root, id);
      if (stamp7 == null) {
        break missingId;
      }

      id = 2131363330;
      LoyaltyStampView stamp8 = (LoyaltyStampView) a_2.r(root, id);
      if (stamp8 == null) {
        break missingId;
      }

      id = 2131363331;
      LoyaltyStampView stamp9 = (LoyaltyStampView) a_2.r(root, id);
      if (stamp9 == null) {
        break missingId;
      }

      id = 2131363332;
      LoyaltyStampView stamp10 = (LoyaltyStampView) a_2.r(root, id);
      if (stamp10 == null) {
        break missingId;
      }

      id = 2131363547;
      ImageView leftArrow = (ImageView) a_2.r(root, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = 2131363548;
      ImageView rightArrow = (ImageView) a_2.r(root, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = 2131363549;
      LinearLayout stampRow = (LinearLayout) a_2.r(root, id);
      if (stampRow == null) {
        break missingId;
      }

      id = 2131363550;
      HorizontalScrollView scrollView = (HorizontalScrollView) a_2.r(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363828;
      TextView subtitleText = (TextView) a_2.r(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363956;
      TextView footerText = (TextView) a_2.r(root, id);
      if (footerText == null) {
        break missingId;
      }

      // Passes rootLayout both as the root and as footerLayout, matching the constructor's
      // parameter order.
      return new LoyaltyCardBinding2(rootLayout, animationView, headerLayout, titleText,
          bodyLayout, iconView, rootLayout, stamp1, stamp2, stamp3, stamp4, stamp5, stamp6,
          stamp7, stamp8, stamp9, stamp10, leftArrow, rightArrow, stampRow, scrollView,
          subtitleText, footerText);
    }
    // Worked case: if the iconView lookup returns null, id still holds that view's id.
    // getResourceName turns it into a readable resource name, and the message is the fixed prefix
    // followed by that name. getResourceName itself throws Resources.NotFoundException for an id
    // the resources do not know.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Binds the notification settings layout, which shares the fields of this class
  public LoyaltyCardBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull NotificationToggleView headerLayout, @NonNull Button bodyLayout,
      @NonNull View footerLayout, @NonNull NotificationToggleView animationView,
      @NonNull DailyReminderSelectorView iconView, @NonNull LinearLayout stampRow,
      @NonNull LinearLayout leftArrow, @NonNull LinearLayout rightArrow,
      @NonNull LinearLayout stamp1, @NonNull DailyReminderSelectorView stamp2,
      @NonNull NotificationToggleView stamp3, @NonNull NotificationToggleView stamp4,
      @NonNull DailyReminderSelectorView stamp5, @NonNull DailyReminderSelectorView stamp6,
      @NonNull DailyReminderSelectorView stamp7, @NonNull PickerRowBinding stamp8,
      @NonNull NotificationToggleView stamp9, @NonNull DailyReminderSelectorView stamp10,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText,
      @NonNull DailyReminderSelectorView scrollView) {
    // Uses the same unchecked assignment pattern as the first constructor. Here stamp8 receives a
    // binding object, and every other field receives a view.
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.animationView = animationView;
    this.iconView = iconView;
    this.stampRow = stampRow;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.stamp1 = stamp1;
    this.stamp2 = stamp2;
    this.stamp3 = stamp3;
    this.stamp4 = stamp4;
    this.stamp5 = stamp5;
    this.stamp6 = stamp6;
    this.stamp7 = stamp7;
    this.stamp8 = stamp8;
    this.stamp9 = stamp9;
    this.stamp10 = stamp10;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.scrollView = scrollView;
  }
}
