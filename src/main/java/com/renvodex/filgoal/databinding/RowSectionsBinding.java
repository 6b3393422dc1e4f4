/*
 * Holds a typed reference to the champ_name text view in the row_sections layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and hand it to bind. bind finds
 * champ_name and, if it is missing, fails with an exception naming that id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;

public final class RowSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlmaraiRegularTextView champName;

  private RowSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull AlmaraiRegularTextView champName) {
    this.rootView = rootView;
    this.champName = champName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets inflation apply its layout parameters, while attachment happens only
   * through addView below. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static RowSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.champ_name;
      AlmaraiRegularTextView champName = ViewBindings.findChildViewById(rootView, id);
      if (champName == null) {
        break missingId;
      }

      // Reached only when champ_name was found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new RowSectionsBinding((LinearLayout) rootView, champName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
