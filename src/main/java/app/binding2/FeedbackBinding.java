/*
 * Gives typed access to the views of the activity_feedback layout: a submit button, two text
 * inputs, a back image and two RecyclerViews. inflate builds the layout and hands its root to
 * bind. bind finds the six children by id in declaration order and builds the instance only if
 * every one exists; otherwise it throws with the name of the first missing id. The root must be a
 * LinearLayout for the final cast to succeed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.dash.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etProblemDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerQuestion;

  /**
   * Assigns the views without validation; instances built by bind always carry non-null views.
   */
  public FeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText etContact, @NonNull EditText etProblemDetail, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerImage, @NonNull RecyclerView recyclerQuestion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContact = etContact;
    this.etProblemDetail = etProblemDetail;
    this.ivBack = ivBack;
    this.recyclerImage = recyclerImage;
    this.recyclerQuestion = recyclerQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned root as the inflated layout itself; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // If attachToParent is true and parent is null, this fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etProblemDetail;
      EditText etProblemDetail = ViewBindings.findChildViewById(rootView, id);
      if (etProblemDetail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerImage;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.recyclerQuestion;
      RecyclerView recyclerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuestion == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups pass. A root of another type throws
      // ClassCastException here rather than the missing-view message.
      return new FeedbackBinding((LinearLayout) rootView, btnSubmit, etContact, etProblemDetail,
          ivBack, recyclerImage, recyclerQuestion);
    }
    // The id variable still holds the lookup that failed. For example, it is R.id.etProblemDetail
    // when etContact was found but etProblemDetail was not; ivBack and the two RecyclerViews are
    // then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
