/*
 * Inherits all of its behaviour from FileProvider and adds nothing.
 */
package com.ds.kangding;

import androidx.core.content.FileProvider;

public class TakePhotoProvider extends FileProvider {
}
