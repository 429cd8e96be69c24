/*
 * Declares no fields or methods, so each instance carries only its type.
 */
package com.hr.oa.net;

public class AuthEvent {
}
