/*
 * Connects the four clickable views of the image picker layout to the fragment's click methods,
 * each through a DebouncingOnClickListener. Each view is kept in a field so unbind can clear its
 * listener and release it.
 */
package com.qualato.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualato.R;

public class ImageSelectFragment_ViewBinding implements Unbinder {
  private ImageSelectFragment target;

  private View imgBackView;

  private View galleryView;

  private View takePhotoView;

  private View cancelView;

  /**
   * All four ids must be present in the source view. The last argument names the bound method for
   * the error raised when one is missing.
   */
  public ImageSelectFragment_ViewBinding(final ImageSelectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGallery, "method 'onClickGallery'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTakePhoto, "method 'onClickTakePhoto'");
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCancel, "method 'onClickcancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickcancel();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the fragment.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
