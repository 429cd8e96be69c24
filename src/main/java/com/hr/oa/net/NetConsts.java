/*
 * Final and empty, so it cannot be subclassed and declares no constants.
 */
package com.hr.oa.net;

public final class NetConsts {
}
