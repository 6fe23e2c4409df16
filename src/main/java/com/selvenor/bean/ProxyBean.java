/*
 * Holds proxy settings that can travel in an Android Parcel or through Java serialization;
 * instances are built only by reading a Parcel, and writeToParcel writes the same four values
 * back.
 */
package com.selvenor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.net.Proxy;

/**
 * Proxy settings: type, host, port and the user name for proxy authentication.
 */
public class ProxyBean implements Parcelable, Serializable {
    public static final Parcelable.Creator CREATOR = new ProxyBeanCreator();

    private Proxy.Type type;
    private String host;
    private int port;
    private String userName;

    /**
     * Reads in the order writeToParcel writes: type name, host, port, user name; valueOf throws if
     * the type name is null or unknown.
     */
    ProxyBean(Parcel source) {
        type = Proxy.Type.valueOf(source.readString());
        host = source.readString();
        port = source.readInt();
        userName = source.readString();
    }

    public Proxy.Type getType() {
        return type;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type.name());
        dest.writeString(host);
        dest.writeInt(port);
        dest.writeString(userName);
    }
}
