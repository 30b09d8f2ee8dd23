/*
 * Turns the activity_upload_doc layout into one object that holds typed view references. An
 * inflate overload builds the view tree. bind then finds thirteen required descendants by resource
 * ID, and the constructor keeps them with the ConstraintLayout root in final public fields. The
 * layout must hold every listed ID, each with a view class that matches the declared type, or
 * creating the binding fails at once instead of later.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.ixrenix.dash.ui.weight.autosize.AutofitTextView;
import com.qfxl.marqueeview.MarqueeView;

public final class ActivityUploadDocBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flTips;

  @NonNull
  public final ImageView imageView5;

  /**
   * Looked up under the ID ivBack, so renaming that layout ID means changing the lookup in bind,
   * not this field.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView exampleImage;

  @NonNull
  public final ImageView exampleRightImage;

  /**
   * Typed TextView although bind finds it under the ID ivSubmit; the view at that ID must be a
   * TextView or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final TextView submitText;

  @NonNull
  public final MarqueeView messageMarquee;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView captionText;

  /**
   * Its ID comes from another package's R class, not from this app's own R.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AutofitTextView exampleText;

  @NonNull
  public final AppCompatTextView uploadTips;

  @NonNull
  public final ConstraintLayout uploadTipsPrivate;

  /**
   * Stores each argument as given, with no checks; bind passes them in this exact order, so
   * changing the parameter order needs the same change in that call.
   */
  public ActivityUploadDocBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flTips,
      @NonNull ImageView imageView5, @NonNull ImageView backIcon, @NonNull ImageView exampleImage,
      @NonNull ImageView exampleRightImage, @NonNull TextView submitText,
      @NonNull MarqueeView messageMarquee, @NonNull RecyclerView recyclerView,
      @NonNull TextView captionText, @NonNull AppCompatTextView title,
      @NonNull AutofitTextView exampleText, @NonNull AppCompatTextView uploadTips,
      @NonNull ConstraintLayout uploadTipsPrivate) {
    this.root = root;
    this.flTips = flTips;
    this.imageView5 = imageView5;
    this.backIcon = backIcon;
    this.exampleImage = exampleImage;
    this.exampleRightImage = exampleRightImage;
    this.submitText = submitText;
    this.messageMarquee = messageMarquee;
    this.recyclerView = recyclerView;
    this.captionText = captionText;
    this.title = title;
    this.exampleText = exampleText;
    this.uploadTips = uploadTips;
    this.uploadTipsPrivate = uploadTipsPrivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUploadDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params that
    // fit parent's type but leaves the add to the next step; parent must be non-null whenever
    // attachToParent is true, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_upload_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDocBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the ID that was not found, while a full set returns from inside the block. For example, if
    // flTips and imageView5 are found but ivBack is not, id equals R.id.ivBack at the break.
    missingId: {
      id = R.id.flTips;
      // findChildViewById is generic, so this assignment casts the result; a view with the right
      // ID but an incompatible class throws ClassCastException here instead of the missing-view
      // exception.
      FrameLayout flTips = ViewBindings.findChildViewById(rootView, id);
      if (flTips == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ivExample;
      ImageView exampleImage = ViewBindings.findChildViewById(rootView, id);
      if (exampleImage == null) {
        break missingId;
      }

      id = R.id.ivExampleRight;
      ImageView exampleRightImage = ViewBindings.findChildViewById(rootView, id);
      if (exampleRightImage == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.mqvMessage;
      MarqueeView messageMarquee = ViewBindings.findChildViewById(rootView, id);
      if (messageMarquee == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = com.lihang.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvExample;
      AutofitTextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.upload_tips;
      AppCompatTextView uploadTips = ViewBindings.findChildViewById(rootView, id);
      if (uploadTips == null) {
        break missingId;
      }

      id = R.id.upload_tips_private;
      ConstraintLayout uploadTipsPrivate = ViewBindings.findChildViewById(rootView, id);
      if (uploadTipsPrivate == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new ActivityUploadDocBinding((ConstraintLayout) rootView, flTips, imageView5, backIcon,
          exampleImage, exampleRightImage, submitText, messageMarquee, recyclerView, captionText,
          title, exampleText, uploadTips, uploadTipsPrivate);
    }
    // Turns the numeric ID into its package:type/entry resource name so the exception names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
