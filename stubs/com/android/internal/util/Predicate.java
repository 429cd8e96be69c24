// Stand-in for the framework's hidden com.android.internal.util.Predicate, which Fresco 1.3.0's
// image pipeline calls and which newer Android (and Robolectric's SDK 35) no longer has.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
