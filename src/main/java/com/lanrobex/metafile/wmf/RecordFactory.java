/*
 * Maps a numeric record id to a new, empty record object for the WMF reader. createRecord holds
 * the mapping in one switch and returns null for ids it does not list. hasRecord turns that into a
 * yes-or-no test, and getOrCreateRecord replaces null with a SkippedRecord, so the caller always
 * gets an object it can read. No state is kept between calls, so one factory can serve any number
 * of lookups.
 */
package com.lanrobex.metafile.wmf;

import com.lanrobex.metafile.record.Record;
import com.lanrobex.metafile.wmf.records.AnimatePaletteRecord;
import com.lanrobex.metafile.wmf.records.ArcRecord;
import com.lanrobex.metafile.wmf.records.BitBltRecord;
import com.lanrobex.metafile.wmf.records.ChordRecord;
import com.lanrobex.metafile.wmf.records.CreateBrushIndirectRecord;
import com.lanrobex.metafile.wmf.records.CreateFontIndirectRecord;
import com.lanrobex.metafile.wmf.records.CreatePaletteRecord;
import com.lanrobex.metafile.wmf.records.CreatePatternBrushRecord;
import com.lanrobex.metafile.wmf.records.CreatePenIndirectRecord;
import com.lanrobex.metafile.wmf.records.CreateRegionRecord;
import com.lanrobex.metafile.wmf.records.DeleteObjectRecord;
import com.lanrobex.metafile.wmf.records.DibCreatePatternBrushRecord;
import com.lanrobex.metafile.wmf.records.EllipseRecord;
import com.lanrobex.metafile.wmf.records.EofRecord;
import com.lanrobex.metafile.wmf.records.EscapeRecord;
import com.lanrobex.metafile.wmf.records.ExcludeClipRectRecord;
import com.lanrobex.metafile.wmf.records.ExtFloodFillRecord;
import com.lanrobex.metafile.wmf.records.ExtTextOutRecord;
import com.lanrobex.metafile.wmf.records.FillRegionRecord;
import com.lanrobex.metafile.wmf.records.FrameRegionRecord;
import com.lanrobex.metafile.wmf.records.IntersectClipRectRecord;
import com.lanrobex.metafile.wmf.records.InvertRegionRecord;
import com.lanrobex.metafile.wmf.records.LineToRecord;
import com.lanrobex.metafile.wmf.records.MoveToRecord;
import com.lanrobex.metafile.wmf.records.OffsetClipRgnRecord;
import com.lanrobex.metafile.wmf.records.OffsetViewportOrgRecord;
import com.lanrobex.metafile.wmf.records.OffsetWindowOrgRecord;
import com.lanrobex.metafile.wmf.records.PaintRegionRecord;
import com.lanrobex.metafile.wmf.records.PatBltRecord;
import com.lanrobex.metafile.wmf.records.PieRecord;
import com.lanrobex.metafile.wmf.records.PolyPolygonRecord;
import com.lanrobex.metafile.wmf.records.PolygonRecord;
import com.lanrobex.metafile.wmf.records.PolylineRecord;
import com.lanrobex.metafile.wmf.records.RectangleRecord;
import com.lanrobex.metafile.wmf.records.ResizePaletteRecord;
import com.lanrobex.metafile.wmf.records.RestoreDcRecord;
import com.lanrobex.metafile.wmf.records.ReversedPointRecord;
import com.lanrobex.metafile.wmf.records.RoundRectRecord;
import com.lanrobex.metafile.wmf.records.SaveDcRecord;
import com.lanrobex.metafile.wmf.records.ScaleViewportExtRecord;
import com.lanrobex.metafile.wmf.records.ScaleWindowExtRecord;
import com.lanrobex.metafile.wmf.records.SelectClipRegionRecord;
import com.lanrobex.metafile.wmf.records.SelectObjectRecord;
import com.lanrobex.metafile.wmf.records.SelectPaletteRecord;
import com.lanrobex.metafile.wmf.records.SetBkColorRecord;
import com.lanrobex.metafile.wmf.records.SetBkModeRecord;
import com.lanrobex.metafile.wmf.records.SetMapModeRecord;
import com.lanrobex.metafile.wmf.records.SetMapperFlagsRecord;
import com.lanrobex.metafile.wmf.records.SetPixelRecord;
import com.lanrobex.metafile.wmf.records.SetPolyFillModeRecord;
import com.lanrobex.metafile.wmf.records.SetRop2Record;
import com.lanrobex.metafile.wmf.records.SetTextAlignRecord;
import com.lanrobex.metafile.wmf.records.SetTextCharExtraRecord;
import com.lanrobex.metafile.wmf.records.SetTextColorRecord;
import com.lanrobex.metafile.wmf.records.SetTextJustificationRecord;
import com.lanrobex.metafile.wmf.records.SetViewportExtRecord;
import com.lanrobex.metafile.wmf.records.SetViewportOrgRecord;
import com.lanrobex.metafile.wmf.records.SetWindowExtRecord;
import com.lanrobex.metafile.wmf.records.SkippedRecord;
import com.lanrobex.metafile.wmf.records.StretchDibRecord;
import com.lanrobex.metafile.wmf.records.TextOutRecord;

/**
 * 
 * WMF record factory
 * It generates WMF record objects
 *
 */
public class RecordFactory {
	
	/**
	 * Answers by building the record and checking for null, so each call allocates an object that
	 * is then thrown away; the answer is true for exactly the ids that have a case in
	 * createRecord.
	 */
	public boolean hasRecord(int recordId)
	{
		// Because the test record is not kept, a later getOrCreateRecord call for the same id
		// builds a second instance.
		boolean ret = (createRecord(recordId) != null);
		return ret;
	}
	
	/**
	 * Never returns null: listed ids give their own record type, and every other id, such as 10 or
	 * 4000, gives a SkippedRecord carrying that id.
	 */
	public Record getOrCreateRecord(int recordId)
	{
		Record ret = createRecord(recordId);
		if(ret == null)
		{
			// SkippedRecord keeps the unknown id for toString and skips the payload bytes when
			// read, so those bytes are consumed without being parsed.
			ret = new SkippedRecord(recordId);
		}
		return ret;
	}
	
	/**
	 * Returns a fresh instance on every call, so two records with the same id never share fields;
	 * a subclass can override this to add or replace ids, and both public methods pick up the
	 * change.
	 */
	protected Record createRecord(int recordId)
	{
		// Stays null for any id without a case, including negative ids and ids above 3907, the
		// highest one listed.
		Record record = null;
        // Ids are matched one by one, with no ranges or masks; the cases are in ascending order
        // only for reading, since a switch does not depend on case order.
        switch (recordId) {
            case 0:
                record = new EofRecord();
                // Each break is needed: without this one, id 0 would fall through into case 30 and
                // the method would return a SaveDcRecord instead of an EofRecord.
                break;
            case 30:
                record = new SaveDcRecord();
                break;
            case 247:
                record = new CreatePaletteRecord();
                break;
            case 258:
                record = new SetBkModeRecord();
                break;
            case 259:
                record = new SetMapModeRecord();
                break;
            case 260:
                record = new SetRop2Record();
                break;
            case 262:
                record = new SetPolyFillModeRecord();
                break;
            case 264:
                record = new SetTextCharExtraRecord();
                break;
            case 295:
                record = new RestoreDcRecord();
                break;
            case 298:
                record = new InvertRegionRecord();
                break;
            case 299:
                record = new PaintRegionRecord();
                break;
            case 300:
                record = new SelectClipRegionRecord();
                break;
            case 301:
                record = new SelectObjectRecord();
                break;
            case 302:
                record = new SetTextAlignRecord();
                break;
            case 313:
                record = new ResizePaletteRecord();
                break;
            case 322:
                record = new DibCreatePatternBrushRecord();
                break;
            case 496:
                record = new DeleteObjectRecord();
                break;
            case 505:
                record = new CreatePatternBrushRecord();
                break;
            case 513:
                record = new SetBkColorRecord();
                break;
            case 521:
                record = new SetTextColorRecord();
                break;
            case 522:
                record = new SetTextJustificationRecord();
                break;
            case 523:
                // 523 is 0x20B, the same type that ReversedPointRecord passes to its super
                // constructor; the 0x0A default of a plain PointRecord is 10, which has no case
                // here, so id 10 becomes a SkippedRecord.
                record = new ReversedPointRecord();
                break;
            case 524:
                record = new SetWindowExtRecord();
                break;
            case 525:
                record = new SetViewportOrgRecord();
                break;
            case 526:
                record = new SetViewportExtRecord();
                break;
            case 527:
                record = new OffsetWindowOrgRecord();
                break;
            case 529:
                record = new OffsetViewportOrgRecord();
                break;
            case 531:
                record = new LineToRecord();
                break;
            case 532:
                record = new MoveToRecord();
                break;
            case 544:
                record = new OffsetClipRgnRecord();
                break;
            case 552:
                record = new FillRegionRecord();
                break;
            case 561:
                record = new SetMapperFlagsRecord();
                break;
            case 564:
                record = new SelectPaletteRecord();
                break;
            case 762:
                record = new CreatePenIndirectRecord();
                break;
            case 763:
                record = new CreateFontIndirectRecord();
                break;
            case 764:
                record = new CreateBrushIndirectRecord();
                break;
            case 804:
                record = new PolygonRecord();
                break;
            case 805:
                record = new PolylineRecord();
                break;
            case 1040:
                record = new ScaleWindowExtRecord();
                break;
            case 1042:
                record = new ScaleViewportExtRecord();
                break;
            case 1045:
                record = new ExcludeClipRectRecord();
                break;
            case 1046:
                record = new IntersectClipRectRecord();
                break;
            case 1048:
                record = new EllipseRecord();
                break;
            case 1051:
                record = new RectangleRecord();
                break;
            case 1055:
                record = new SetPixelRecord();
                break;
            case 1065:
                record = new FrameRegionRecord();
                break;
            case 1078:
                record = new AnimatePaletteRecord();
                break;

            case 1313:
                record = new TextOutRecord();
                break;
            case 1336:
                record = new PolyPolygonRecord();
                break;
            case 1352:
                record = new ExtFloodFillRecord();
                break;
            case 1564:
                record = new RoundRectRecord();
                break;
            case 1565:
                record = new PatBltRecord();
                break;
            case 1574:
                record = new EscapeRecord();
                break;
            case 1791:
                record = new CreateRegionRecord();
                break;
            case 2071:
                record = new ArcRecord();
                break;
            case 2074:
                record = new PieRecord();
                break;
            case 2096:
                record = new ChordRecord();
                break;
            case 2338:
                record = new BitBltRecord();
                break;
            case 2610:
                record = new ExtTextOutRecord();
                break;

            case 3907:
                // 3907 is the largest id handled; ids that fall between listed values, like 3000,
                // also end in the null result.
                record = new StretchDibRecord();
                break;

        }

		// Null here is the signal that both public methods test for.
		return record;
	}
}
