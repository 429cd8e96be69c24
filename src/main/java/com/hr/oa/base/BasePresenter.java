/*
 * Empty marker interface for presenters; it declares no methods.
 */
package com.hr.oa.base;

public interface BasePresenter {
}
