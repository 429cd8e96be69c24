/*
 * Turns a numeric record type id into a new, empty Record object of the matching class.
 * createRecord holds the id-to-class table, and getRecord and hasRecord both go through it.
 * getRecord substitutes an UnknownRecord when the table has no entry, and hasRecord reports
 * whether an entry exists. Every call builds a fresh instance, so the caller owns what it receives
 * and no state is shared between calls.
 */
package com.lanrobex.drawing.records;

import com.lanrobex.metafile.record.common.Record36;
import com.lanrobex.metafile.record.common.Record27;
import com.lanrobex.metafile.record.common.Record26;
import com.lanrobex.metafile.record.common.Record47;
import com.lanrobex.metafile.record.common.Record2;
import com.lanrobex.metafile.record.common.Record85;
import com.lanrobex.metafile.record.common.Record5;
import com.lanrobex.metafile.record.common.Record88;
import com.lanrobex.metafile.record.common.Record56;
import com.lanrobex.metafile.record.common.Record92;
import com.lanrobex.metafile.record.common.Record8;
import com.lanrobex.metafile.record.common.Record91;
import com.lanrobex.metafile.record.common.Record7;
import com.lanrobex.metafile.record.common.Record90;
import com.lanrobex.metafile.record.common.Record3;
import com.lanrobex.metafile.record.common.Record86;
import com.lanrobex.metafile.record.common.Record4;
import com.lanrobex.drawing.records.types.Record87;
import com.lanrobex.metafile.record.common.Record6;
import com.lanrobex.metafile.record.common.Record89;
import com.lanrobex.metafile.record.common.Record43;
import com.lanrobex.metafile.record.common.Record34;
import com.lanrobex.metafile.record.common.Record44;
import com.lanrobex.metafile.record.common.Record33;
import com.lanrobex.metafile.record.common.Record67;
import com.lanrobex.metafile.record.common.Record37;
import com.lanrobex.metafile.record.common.Record57;
import com.lanrobex.metafile.record.common.Record25;
import com.lanrobex.metafile.record.common.Record18;
import com.lanrobex.metafile.record.common.Record17;
import com.lanrobex.metafile.record.common.Record28;
import com.lanrobex.metafile.record.common.Record19;
import com.lanrobex.metafile.record.common.Record20;
import com.lanrobex.metafile.record.common.Record22;
import com.lanrobex.metafile.record.common.Record24;
import com.lanrobex.metafile.record.common.Record11;
import com.lanrobex.metafile.record.common.Record12;
import com.lanrobex.metafile.record.common.Record9;
import com.lanrobex.metafile.record.common.PointRecord;
import com.lanrobex.metafile.record.common.Record35;
import com.lanrobex.metafile.record.common.Record81;
import com.lanrobex.metafile.record.common.Record63;
import com.lanrobex.metafile.record.common.Record64;
import com.lanrobex.metafile.record.common.Record41;
import com.lanrobex.metafile.record.common.Record45;
import com.lanrobex.metafile.record.common.Record55;
import com.lanrobex.metafile.record.common.Record59;
import com.lanrobex.metafile.record.common.Record76;
import com.lanrobex.metafile.record.common.Record46;
import com.lanrobex.metafile.record.common.Record61;
import com.lanrobex.metafile.record.common.Record70;
import com.lanrobex.metafile.record.common.Record39;
import com.lanrobex.metafile.record.common.Record94;
import com.lanrobex.metafile.record.common.Record38;
import com.lanrobex.metafile.record.common.Record40;
import com.lanrobex.metafile.record.common.Record14;
import com.lanrobex.metafile.record.common.Record42;
import com.lanrobex.metafile.record.common.Record60;
import com.lanrobex.metafile.record.common.Record29;
import com.lanrobex.metafile.record.common.Record82;
import com.lanrobex.metafile.record.common.Record95;
import com.lanrobex.metafile.record.common.Record75;
import com.lanrobex.metafile.record.common.Record83;
import com.lanrobex.metafile.record.common.Record84;
import com.lanrobex.metafile.record.common.Record62;
import com.lanrobex.metafile.record.common.Record30;
import com.lanrobex.metafile.record.common.Record54;

public class RecordFactory
{
	/**
	 * The factory has no fields, so one instance can serve any number of lookups.
	 */
	public RecordFactory()
	{
	}
	
	/**
	 * Answers by building the record and discarding it, so each check costs one allocation. It is
	 * true only for ids with a case in createRecord: true for 10, false for 13.
	 */
	public boolean hasRecord(int id)
	{
		// The boxed Integer is unboxed again to match createRecord(int), so the id reaches the
		// switch unchanged.
		Record record = createRecord(new Integer(id));
		return record != null;
	}
	
	/**
	 * Never returns null. A listed id yields its class, and any other id (13, 0, a negative number
	 * or anything above 95) yields an UnknownRecord that carries the id, so callers need no null
	 * check.
	 */
	public Record getRecord(int id)
	{
		Record record = createRecord(new Integer(id));
		
		if (record == null)
			record = new UnknownRecord(id);
		
		return record;
	}

	/**
	 * Protected, so a subclass can override it to add or replace ids. Because getRecord and
	 * hasRecord both call through it, an override changes what both of them return.
	 */
	protected Record createRecord(int id)
	{
		// Stays null for any id the switch does not list, and that null is what getRecord and
		// hasRecord test for.
		Record record = null;
		// The listed ids run from 2 to 95 with gaps. 0, 1, 13, 15, 16, 21, 23, 31, 32, 48 to 53,
		// 58, 65, 66, 68, 69, 71 to 74, 77 to 80 and 93 have no case and fall to the default.
		switch(id)
		{
			case 2: record = new Record2();    break;
			case 3: record = new Record3();    break;
			case 4: record = new Record4();    break;
			case 5: record = new Record5();    break;
			case 6: record = new Record6();    break;
			case 7: record = new Record7();    break;
			case 8: record = new Record8();    break;
			case 9: record = new Record9();    break;
			// Id 10 is the one entry whose class name does not carry its number; it creates a
			// PointRecord.
			case 10: record = new PointRecord();    break;
			case 11: record = new Record11();  break;
			case 12: record = new Record12();  break;
			case 14: record = new Record14();  break;
			case 17: record = new Record17();  break;
			case 18: record = new Record18();  break;
			case 19: record = new Record19();  break;
			case 20: record = new Record20();  break;
			case 22: record = new Record22();  break;
			case 24: record = new Record24();  break;
			case 25: record = new Record25();  break;
			case 26: record = new Record26();  break;
			case 27: record = new Record27();  break;
			case 28: record = new Record28();  break;
			case 29: record = new Record29();  break;
			case 30: record = new Record30();  break;
			case 33: record = new Record33();  break;
			case 34: record = new Record34();  break;
			case 35: record = new Record35();  break;
			case 36: record = new Record36();  break;
			case 37: record = new Record37();  break;
			case 38: record = new Record38();  break;
			case 39: record = new Record39();  break;
			case 40: record = new Record40();  break;
			case 41: record = new Record41();  break;
			case 42: record = new Record42();  break;
			case 43: record = new Record43();  break;
			case 44: record = new Record44();  break;
			case 45: record = new Record45();  break;
			case 46: record = new Record46();  break;
			case 47: record = new Record47();  break;
			case 54: record = new Record54();  break;
			case 55: record = new Record55();  break;
			case 56: record = new Record56();  break;
			case 57: record = new Record57();  break;
			case 59: record = new Record59();  break;
			case 60: record = new Record60();  break;
			case 61: record = new Record61();  break;
			case 62: record = new Record62();  break;
			case 63: record = new Record63();  break;
			case 64: record = new Record64();  break;
			case 67: record = new Record67();  break;
			case 70: record = new Record70();  break;
			case 75: record = new Record75();  break;
			case 76: record = new Record76();  break;
			case 81: record = new Record81();  break;
			case 82: record = new Record82();  break;
			case 83: record = new Record83();  break;
			case 84: record = new Record84();  break;
			case 85: record = new Record85();  break;
			case 86: record = new Record86();  break;
			// Record87 is imported from the drawing.records.types package, while every other class
			// here comes from metafile.record.common.
			case 87: record = new Record87();  break;
			case 88: record = new Record88();  break;
			case 89: record = new Record89();  break;
			case 90: record = new Record90();  break;
			case 91: record = new Record91();  break;
			case 92: record = new Record92();  break;
			case 94: record = new Record94();  break;
			case 95: record = new Record95();  break;
			// Unknown ids raise no exception; the method returns null and leaves the fallback to
			// its callers.
			default: break;
		}
		return record;
	}

}
