/*
 * Declares an empty FileProvider subclass that inherits all of its behaviour unchanged.
 */
package com.solretro.app.fileProvider;

import android.support.v4.content.FileProvider;

public class TakePhotoFileProvider extends FileProvider {
}
