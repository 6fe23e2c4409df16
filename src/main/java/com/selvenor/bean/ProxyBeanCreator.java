/*
 * Parcelable creator for ProxyBean: the raw interface methods delegate to typed helpers that build
 * a ProxyBean from a Parcel or allocate a ProxyBean array of the given size.
 */
package com.selvenor.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ProxyBeanCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return fromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newProxyArray(size);
    }

    public ProxyBean fromParcel(Parcel source) {
        return new ProxyBean(source);
    }

    public ProxyBean[] newProxyArray(int size) {
        return new ProxyBean[size];
    }
}
