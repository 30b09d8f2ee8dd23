/*
 * Gives typed access to the back icon, scrolling message, list and title of the upload-document
 * layout. Both inflate overloads end in bind, which finds each required child once and passes them
 * to the constructor, so the fields never change afterwards.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;
import com.qfxl.marqueeview.MarqueeView;

public final class ActivityUploadDocBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MarqueeView mqvMessage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView title;

  public ActivityUploadDocBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull MarqueeView mqvMessage, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mqvMessage = mqvMessage;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDocBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDocBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params and the root view is
    // returned. When attachToParent is true the parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_upload_doc_with_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDocBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mqvMessage;
      MarqueeView mqvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mqvMessage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This id is taken from the com.lihang R class, not the app's own R, unlike the other three
      // lookups.
      id = com.lihang.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityUploadDocBinding2((ConstraintLayout) rootView, ivBack, mqvMessage,
          recycler, title);
    }
    // Only reached by a break, with id still holding the failed lookup: if ivBack is found but
    // mqvMessage is not, the message ends with the mqvMessage resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
