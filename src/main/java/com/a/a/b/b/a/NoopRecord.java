/*
 * Record subclass that adds no fields or behavior of its own.
 */
package com.a.a.b.b.a;

import com.lanvalor.render.emf.records.Record;

public class NoopRecord extends Record {
}
