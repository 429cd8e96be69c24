/*
 * Declares no fields or methods, so it holds no data.
 */
package com.hr.oa.net;

public class EmptyData {


}
