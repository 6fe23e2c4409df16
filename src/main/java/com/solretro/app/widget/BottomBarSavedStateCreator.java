/*
 * Parcelable.Creator for BottomBar.SavedState: the untyped Object methods the Parcelable contract
 * calls delegate to typed helpers, which rebuild a state from a parcel or allocate an array of
 * states.
 */
package com.solretro.app.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class BottomBarSavedStateCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return this.createSavedState(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return this.newSavedStateArray(size);
  }

  public BottomBar.SavedState createSavedState(Parcel parcel) {
    return new BottomBar.SavedState(parcel);
  }

  public BottomBar.SavedState[] newSavedStateArray(int size) {
    return new BottomBar.SavedState[size];
  }
}
