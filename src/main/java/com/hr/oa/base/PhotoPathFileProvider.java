/*
 * FileProvider subclass with no code of its own; all behavior is inherited.
 */
package com.hr.oa.base;

import android.support.v4.content.FileProvider;

public class PhotoPathFileProvider extends FileProvider {
}
