package com.xl.library.mvp;

/**
 * A screen driven by a presenter of type P.
 */
public interface IView<P> {
}
