/*
 * A Parcelable holder for a list of image Uris, so the list can be passed whole between
 * components.
 */
package com.solretro.app.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UriListBean implements Parcelable {

    public List<Uri> imgUris;

    public UriListBean() {
    }

    protected UriListBean(Parcel in) {
        // Reads what writeToParcel wrote. The list is written with writeTypedList and read back
        // with createTypedArrayList, so the two calls must stay paired, and a null list comes back
        // as null.
        imgUris = in.createTypedArrayList(Uri.CREATOR);
    }

    public static final Creator<UriListBean> CREATOR = new Creator<UriListBean>() {
        @Override
        public UriListBean createFromParcel(Parcel in) {
            return new UriListBean(in);
        }

        @Override
        public UriListBean[] newArray(int size) {
            return new UriListBean[size];
        }
    };

    public List<Uri> getImgUris() {
        return imgUris;
    }

    public void setImgUris(List<Uri> imgUris) {
        this.imgUris = imgUris;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(imgUris);
    }
}
