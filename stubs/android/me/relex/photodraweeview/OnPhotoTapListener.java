// Stand-in for PhotoDraweeView (me.relex:photodraweeview), which the Maven registry here does
// not serve: told of a tap on the photo, with its place as fractions of the view's size.
package me.relex.photodraweeview;

import android.view.View;

public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
