/*
 * Stands for any record id the factory has no class for: read skips the number of bytes it is
 * given without parsing them, getPayloadSize reports 0, and toString adds the RecordType name, or
 * " null id " when the id has no RecordType.
 */
package com.lanrobex.metafile.wmf.records;

import com.lanrobex.metafile.io.InputStreamWrapper;
import com.lanrobex.metafile.record.Record;
import com.lanrobex.metafile.wmf.types.RecordType;

import java.io.IOException;

public class SkippedRecord extends Record{
	public SkippedRecord(int recordType) {
		super(recordType);
	}


	@Override
	public int getPayloadSize() {
		return 0;
	}
	
	@Override
	public void read(InputStreamWrapper in, int numBytes) throws IOException
	{
		in.skip(numBytes);
	}
	
	@Override
	public String toString() {
		RecordType id = RecordType.fromId(getRecordType());
		String res = super.toString() + " : " + (id==null?" null id ":id.name());
		return res;
	}
	
}
