/*
 * Binds the item_task_detail layout, whose root is a LinearLayoutCompat, to eleven typed
 * child-view fields. inflate builds the tree from the layout resource and passes its root to bind.
 * bind searches for each child by id below that root and builds the binding through the
 * constructor. It stops at the first missing child and throws an exception that names it. Several
 * fields use narrower types, such as AppCompatImageView, AppCompatTextView and HtmlTextView, so
 * the layout must declare views of those types.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemTaskDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView tagHot;

  @NonNull
  public final ImageView tagNew;

  @NonNull
  public final ConstraintLayout stepLayout;

  @NonNull
  public final TextView clickNum;

  @NonNull
  public final TextView completeStepText;

  /**
   * description is typed as HtmlTextView, so callers can use that class's own methods on it
   * without a cast.
   */
  @NonNull
  public final HtmlTextView description;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView tag;

  /**
   * The constructor checks nothing itself; it relies on bind having resolved every view first.
   */
  public ItemTaskDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imageView6,
      @NonNull AppCompatImageView icon, @NonNull ImageView tagHot, @NonNull ImageView tagNew,
      @NonNull ConstraintLayout stepLayout, @NonNull TextView clickNum,
      @NonNull TextView completeStepText, @NonNull HtmlTextView description,
      @NonNull AppCompatTextView name, @NonNull TextView points, @NonNull TextView tag) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.icon = icon;
    this.tagHot = tagHot;
    this.tagNew = tagNew;
    this.stepLayout = stepLayout;
    this.clickNum = clickNum;
    this.completeStepText = completeStepText;
    this.description = description;
    this.name = name;
    this.points = points;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters, but attaching is done separately with addView, so the value
   * given to bind is the item root and not parent. If attachToParent is true, parent must not be
   * null.
   */
  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There are eleven lookups in field order, from imageView6 to tvTag. For example, if tvName is
    // absent, eight views have already been found, id holds R.id.tvName, and tvPoints and tvTag
    // are never searched.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivTagHot;
      ImageView tagHot = ViewBindings.findChildViewById(rootView, id);
      if (tagHot == null) {
        break missingId;
      }

      id = R.id.ivTagNew;
      ImageView tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      id = R.id.llStep;
      ConstraintLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.tvClickNum;
      TextView clickNum = ViewBindings.findChildViewById(rootView, id);
      if (clickNum == null) {
        break missingId;
      }

      id = R.id.tvCompleteTheFollowingStep;
      TextView completeStepText = ViewBindings.findChildViewById(rootView, id);
      if (completeStepText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // findChildViewById infers its return type from this assignment. A plain TextView under this
      // id therefore fails with ClassCastException instead of taking the missing-view path.
      HtmlTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new ItemTaskDetailBinding((LinearLayoutCompat) rootView, imageView6, icon, tagHot,
          tagNew, stepLayout, clickNum, completeStepText, description, name, points, tag);
    }
    // This line is reached only through a break, and id then holds the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
