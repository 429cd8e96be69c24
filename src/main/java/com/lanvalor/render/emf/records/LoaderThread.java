/*
 * The constructor decides where loading runs, and run drives it. readHeader checks the header and
 * sets the metafile's size, object count and bounds, then readRecord is called until it meets the
 * EOF record. body cuts each record into a stream of its own, so a case that reads fewer fields
 * than the record holds still leaves the main stream at the next record. Drawing and state records
 * go through play to the metafile, while pen, brush and font records go through store into the
 * object table. However loading ends, run clears the metafile's loading flag and wakes threads
 * waiting on it.
 */
package com.lanvalor.render.emf.records;

import android.graphics.Color;
import android.graphics.Rect;

import com.a.a.EmfDefaults;
import com.a.a.EmfRecordCodes;
import com.a.a.a.Bounds;
import com.a.a.a.EmfPolygonShape;
import com.a.a.b.b.a.StretchDibRecord;
import com.a.a.b.b.a.PolygonBltRecord;
import com.a.a.b.b.a.MaskBltRecord;
import com.a.a.b.b.a.StretchBltRecord;
import com.lanvalor.render.emf.records2.AbortPath;
import com.lanvalor.render.emf.records2.AngleArc;
import com.lanvalor.render.emf.records2.CloseFigure;
import com.lanvalor.render.emf.records2.DrawText;
import com.lanvalor.render.emf.records2.EndPath;
import com.lanvalor.render.emf.records2.FillPath;
import com.lanvalor.render.emf.records2.SelectClipRegion;
import com.lanvalor.render.emf.records2.FillStrokePath;
import com.lanvalor.render.emf.records2.FillRegion;
import com.lanvalor.render.emf.records2.BeginPath;
import com.lanvalor.render.emf.records2.SetStretchMode;
import com.lanvalor.render.emf.records2.StrokePath;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads an EMF stream (the header, then every record up to EOF) and plays each record on the
 * metafile's canvas as it is read. Objects are kept in the render state's table at the index the
 * file gives them. A stream that is not EMF or ends early is an error, thrown from the
 * constructor once loading is over; a record that fails to play is noted as a warning.
 */
class LoaderThread extends Thread implements EmfRecordCodes {

    private static final int SIGNATURE = 0x464D4520; // " EMF"

    private final Metafile metafile;
    private final WmfInputStream in;
    /**
     * Set by run, possibly on the loader thread, and read by the constructor only after join,
     * which makes the write visible.
     */
    private Exception error;

    /**
     * Loads on this thread when threaded is false, else on a new thread (daemon as asked) and,
     * when await is set, waits for it. The priority value is not used.
     */
    LoaderThread(Metafile metafile, WmfInputStream in, int priority, boolean threaded,
                 boolean daemon, boolean await) {
        this.metafile = metafile;
        this.in = in;
        if (threaded) {
            // setDaemon has to come before start, since Thread rejects it on a running thread.
            setDaemon(daemon);
            start();
            if (!await) {
                // Without await the constructor returns at once. Any load error then stays in the
                // field rather than being thrown, and callers learn of completion through the
                // metafile's monitor, which run notifies.
                return;
            }
            try {
                join();
            } catch (InterruptedException e) {
                // An interrupt while waiting becomes the error thrown below. The loader thread
                // itself is not interrupted and keeps going.
                error = e;
            }
        } else {
            // Calling run directly loads on the caller's thread, so the error check below sees the
            // finished result.
            run();
        }
        if (error != null) {
            throw new RuntimeException("EMF load failed: " + error.getMessage(), error);
        }
    }

    @Override
    public void run() {
        try {
            readHeader();
            // readRecord does all the work, so the loop body is empty.
            while (readRecord()) {
            }
        } catch (Exception e) {
            // Read errors land here, along with runtime exceptions thrown while parsing outside
            // play, such as a negative count in a poly record. Those end loading, unlike failures
            // inside play.
            error = e;
        } finally {
            // In finally so waiters are woken even on failure. The flag is cleared before
            // notifyAll, so a woken waiter sees loading false.
            metafile.setLoading(false);
            // notifyAll has to be called while holding the metafile's monitor.
            synchronized (metafile) {
                metafile.notifyAll();
            }
        }
    }

    private void readHeader() throws IOException {
        int type = in.readInt();
        int size = in.readInt();
        // The eof flag is checked after both ints are read, so an empty or cut-off stream and a
        // stream whose first record is not a header are both rejected.
        if (in.eof || type != EMR_HEADER) {
            throw new IOException("Not an EMF stream");
        }
        // Only the leading fields of the header are parsed. The rest of its body is dropped with
        // this stream.
        WmfInputStream r = body(size);
        Rect bounds = rect(r);
        rect(r); // frame in 0.01 mm
        if (r.readInt() != SIGNATURE) {
            throw new IOException("Not an EMF stream");
        }
        r.skip(12); // version, size in bytes, record count
        int handles = r.readUnsignedShort();
        // EMF bounds are inclusive, so bounds 0,0 to 99,49 give a 100 by 50 picture.
        int width = bounds.width() + 1;
        int height = bounds.height() + 1;
        // Bounds that are inverted, such as left 10 and right 5 giving width -4, fall back to the
        // default size.
        if (width <= 0 || height <= 0) {
            width = EmfDefaults.defaultWidth;
            height = EmfDefaults.defaultHeight;
        }
        metafile.setHeaderSize(size);
        metafile.setObjectCount(handles);
        metafile.setBounds(new Bounds(bounds.left, bounds.top, width, height), 1);
        // Both run before the first record is read, so the records that follow start from the
        // header's handle count and from a window extent equal to the picture size.
        play(new AllocGdiObjectsRecord(handles));
        play(new WindowExtRecord(width, height));
    }

    /** Reads one record and plays it; false at the EOF record. */
    private boolean readRecord() throws IOException {
        int type = in.readInt();
        int size = in.readInt();
        // A stream that runs out without an EMF EOF record fails here instead of ending quietly.
        if (in.eof) {
            throw new EOFException("EMF stream ends before its EOF record");
        }
        // The whole body is consumed before the switch. Records that read nothing, such as EOF and
        // the default case, still move the main stream past themselves.
        WmfInputStream r = body(size);
        switch (type) {
        case EMR_EOF:
            return false;
        case EMR_POLYGON: case EMR_POLYGON16:
            play(new PolygonRecord(poly(r, type == EMR_POLYGON16)));
            break;
        case EMR_POLYLINE: case EMR_POLYLINE16:
            play(new PolylineRecord(poly(r, type == EMR_POLYLINE16)));
            break;
        // Each point becomes its own LineTo, drawn from the current position in turn.
        case EMR_POLYLINETO: case EMR_POLYLINETO16: {
            EmfPolygonShape p = poly(r, type == EMR_POLYLINETO16);
            for (int i = 0; i < p.pointCount; i++) {
                play(new LineToRecord(p.xPoints[i], p.yPoints[i]));
            }
            break;
        }
        case EMR_POLYPOLYLINE: case EMR_POLYPOLYGON: case EMR_POLYPOLYLINE16: case EMR_POLYPOLYGON16: {
            rect(r);
            // The layout is bounds, polygon count, total point count (read and dropped on the next
            // line), one count per polygon, and then all the points.
            int[] counts = new int[r.readInt()];
            r.readInt();
            for (int i = 0; i < counts.length; i++) {
                counts[i] = r.readInt();
            }
            EmfPolygonShape[] shapes = new EmfPolygonShape[counts.length];
            for (int i = 0; i < counts.length; i++) {
                // This relies on both 16-bit codes being numbered above both 32-bit ones, as in
                // EMF, where POLYPOLYLINE16 is 90 and POLYPOLYLINE is 7.
                shapes[i] = points(r, counts[i], type >= EMR_POLYPOLYLINE16);
            }
            if (type == EMR_POLYPOLYGON || type == EMR_POLYPOLYGON16) {
                play(new PolyPolygonRecord(shapes));
            } else {
                // A polypolyline is played as separate polylines, one per point list.
                for (EmfPolygonShape s : shapes) {
                    play(new PolylineRecord(s));
                }
            }
            break;
        }
        case EMR_SETWINDOWEXTEX:
            play(new WindowExtRecord(r.readInt(), r.readInt()));
            break;
        case EMR_SETWINDOWORGEX:
            play(new WindowOriginRecord(r.readInt(), r.readInt()));
            break;
        case EMR_SETVIEWPORTEXTEX:
            play(new ViewportExtRecord(r.readInt(), r.readInt()));
            break;
        case EMR_SETVIEWPORTORGEX:
            play(new ViewportOriginRecord(r.readInt(), r.readInt()));
            break;
        case EMR_SETPIXELV:
            play(new PixelRecord(r.readInt(), r.readInt(), color(r.readInt())));
            break;
        case EMR_SETMAPMODE:
            play(new SetMapModeRecord(r.readInt()));
            break;
        case EMR_SETBKMODE:
            play(new SetBkModeRecord(r.readInt()));
            break;
        case EMR_SETPOLYFILLMODE:
            play(new SetPolyFillRecord(r.readInt()));
            break;
        case EMR_SETROP2:
            play(new RasterOpRecord(r.readInt()));
            break;
        case EMR_SETSTRETCHBLTMODE:
            play(new SetStretchMode(r.readInt()));
            break;
        case EMR_SETTEXTALIGN:
            play(new TextAlignRecord(r.readInt()));
            break;
        case EMR_SETTEXTCOLOR:
            play(new TextColorRecord(color(r.readInt())));
            break;
        case EMR_SETBKCOLOR:
            play(new SetBkColorRecord(color(r.readInt())));
            break;
        case EMR_OFFSETCLIPRGN:
            play(new OffsetClipRgnRecord(r.readInt(), r.readInt()));
            break;
        case EMR_MOVETOEX:
            play(new MoveToRecord(r.readInt(), r.readInt()));
            break;
        case EMR_EXCLUDECLIPRECT: {
            Rect b = rect(r);
            play(new ExcludeClipRectRecord(b.left, b.top, b.right, b.bottom));
            break;
        }
        case EMR_INTERSECTCLIPRECT: {
            Rect b = rect(r);
            play(new IntersectClipRectRecord(b.left, b.top, b.right, b.bottom));
            break;
        }
        case EMR_SAVEDC:
            play(new SaveDCRecord());
            break;
        case EMR_RESTOREDC:
            play(new RestoreDCRecord(r.readInt()));
            break;
        case EMR_SETWORLDTRANSFORM:
            play(new SetTransformRecord(r));
            break;
        case EMR_MODIFYWORLDTRANSFORM:
            play(new WorldTransformRecord(r));
            break;
        case EMR_SELECTOBJECT:
            play(new SelectObjectRecord(r.readInt()));
            break;
        case EMR_CREATEPEN: {
            int index = r.readInt();
            int style = r.readInt();
            int width = r.readInt();
            r.readInt();
            // The layout is index, style, width x, width y (dropped), then colour. Only the style
            // bits under RenderState.PS_STYLE_MASK are kept. The pen goes into the table and is
            // not played until a select record names it.
            store(index, new Pen(style & RenderState.PS_STYLE_MASK, width, color(r.readInt())));
            break;
        }
        case EMR_CREATEBRUSHINDIRECT: {
            int index = r.readInt();
            int style = r.readInt();
            int color = color(r.readInt());
            int hatch = r.readInt();
            // Any style other than null or hatched becomes a solid brush in the record's colour.
            store(index, style == Brush.BRUSH_NULL ? new Brush()
                    : style == Brush.BRUSH_HATCHED ? new Brush(hatch, color) : new Brush(color));
            break;
        }
        case EMR_DELETEOBJECT:
            play(new DeleteObjectRecord(r.readInt()));
            break;
        case EMR_ANGLEARC:
            play(new AngleArc(r.readInt(), r.readInt(), r.readInt(), r.readFloat(), r.readFloat()));
            break;
        case EMR_ELLIPSE: {
            Rect b = rect(r);
            play(new OvalRecord(b.left, b.top, b.right, b.bottom));
            break;
        }
        case EMR_RECTANGLE: {
            Rect b = rect(r);
            play(new RectRecord(b.left, b.top, b.right, b.bottom));
            break;
        }
        case EMR_ROUNDRECT: {
            Rect b = rect(r);
            play(new RoundRectRecord(b.left, b.top, b.right, b.bottom, r.readInt(), r.readInt()));
            break;
        }
        case EMR_ARC: case EMR_CHORD: case EMR_PIE: {
            Rect b = rect(r);
            ArcRecord arc = new ArcRecord(b.left, b.top, b.right, b.bottom,
                    r.readInt(), r.readInt(), r.readInt(), r.readInt());
            // EMF numbers ARC, CHORD and PIE 45, 46 and 47, so type becomes 0, 1 or 2
            // respectively.
            arc.type = type - EMR_ARC;
            play(arc);
            break;
        }
        case EMR_LINETO:
            play(new LineToRecord(r.readInt(), r.readInt()));
            break;
        case EMR_SETMITERLIMIT:
            play(new MiterLimitRecord(r.readInt()));
            break;
        case EMR_BEGINPATH:
            play(new BeginPath());
            break;
        case EMR_ENDPATH:
            play(new EndPath());
            break;
        case EMR_CLOSEFIGURE:
            play(new CloseFigure());
            break;
        case EMR_FILLPATH:
            play(new FillPath(rect(r)));
            break;
        case EMR_STROKEANDFILLPATH:
            play(new FillStrokePath(rect(r)));
            break;
        case EMR_STROKEPATH:
            play(new StrokePath(rect(r)));
            break;
        case EMR_ABORTPATH:
            play(new AbortPath());
            break;
        case EMR_FILLRGN:
            play(new FillRegion(r));
            break;
        case EMR_EXTSELECTCLIPRGN:
            play(new SelectClipRegion(r));
            break;
        case EMR_BITBLT:
            play(new com.a.a.b.b.a.BitBltRecord(r, size));
            break;
        case EMR_STRETCHBLT:
            play(new StretchBltRecord(r, size));
            break;
        case EMR_MASKBLT:
            play(new MaskBltRecord(r, size));
            break;
        case EMR_PLGBLT:
            play(new PolygonBltRecord(r, size));
            break;
        case EMR_SETDIBITSTODEVICE:
            play(new SetDibitsToDeviceRecord(r, size));
            break;
        case EMR_STRETCHDIBITS:
            play(new StretchDibRecord(r, size));
            break;
        case EMR_EXTCREATEFONTINDIRECTW:
            readFont(r);
            break;
        case EMR_EXTTEXTOUTA:
            play(new DrawText(r));
            break;
        case EMR_EXTTEXTOUTW: {
            r.skip(28); // bounds, graphics mode, x and y scale
            int x = r.readInt();
            int y = r.readInt();
            // The character count is doubled because the text is UTF-16, so 5 characters take 10
            // bytes.
            byte[] text = new byte[2 * r.readInt()];
            int offset = r.readInt();
            int options = r.readInt();
            Rect clip = rect(r);
            // The string offset counts from the record start, and 72 bytes are read by now: 8 of
            // type and size, 28 skipped, 8 for x and y, 12 for count, offset and options, and 16
            // for the clip. An offset of 76 skips 4 bytes.
            r.skip(offset - 72); // dx offset, then up to the string
            // A record too short for its string throws EOFException, which ends loading in run.
            new DataInputStream(r).readFully(text);
            play(new ExtTextOutRecord(x, y, new String(text, StandardCharsets.UTF_16LE), options,
                    clip.left, clip.top, clip.right, clip.bottom));
            break;
        }
        case EMR_EXTCREATEPEN: {
            int index = r.readInt();
            r.skip(16); // bitmap offsets and sizes
            int style = r.readInt();
            int width = r.readInt();
            // The dropped field sits between width and colour.
            r.readInt();
            store(index, new Pen(style & RenderState.PS_STYLE_MASK, width, color(r.readInt())));
            break;
        }
        case EMR_POLYTEXTOUTA:
            play(new TextBatchRecord(r));
            break;
        case EMR_POLYTEXTOUTW:
            play(new WideTextBatchRecord(r));
            break;
        case EMR_ALPHABLEND:
            play(new AlphaBlendRecord(r, size));
            break;
        default: // comments, palettes and records without a player
            break;
        }
        return true;
    }

    private void readFont(WmfInputStream r) throws IOException {
        int index = r.readInt();
        int height = r.readInt();
        r.readInt();
        int escapement = r.readInt();
        r.readInt();
        int weight = r.readInt();
        // In the EMF LOGFONT, italic, underline and strikeout are single bytes, unlike the int
        // fields before them.
        boolean italic = r.readByte() != 0;
        boolean underline = r.readByte() != 0;
        boolean strikeout = r.readByte() != 0;
        r.skip(4); // charset, precisions, quality
        byte pitchAndFamily = (byte) r.readByte();
        StringBuilder name = new StringBuilder();
        // The face name is at most 32 UTF-16 units, stopping at the first zero. Unread bytes after
        // it are dropped with the record.
        for (int i = 0, c; i < 32 && (c = r.readUnsignedShort()) > 0; i++) {
            name.append((char) c);
        }
        store(index, new Font(height, escapement, weight, italic, underline, strikeout,
                pitchAndFamily, name.toString()));
    }

    /** The rest of a record of the given size, as a stream of its own. */
    private WmfInputStream body(int size) throws IOException {
        // The size includes the 8 bytes of type and size, so anything smaller cannot be a record
        // and would give a negative array length.
        if (size < 8) {
            throw new IOException("Bad EMF record size " + size);
        }
        // A 20-byte record leaves a 12-byte body.
        byte[] data = new byte[size - 8];
        // A stream shorter than the stated size throws EOFException here, failing the load.
        new DataInputStream(in).readFully(data);
        return new WmfInputStream(new ByteArrayInputStream(data));
    }

    private void play(Record record) {
        try {
            // One bad record costs only itself, because its RuntimeException is recorded as a
            // warning under its class name and reading goes on.
            metafile.playCommand(record);
        } catch (RuntimeException e) {
            metafile.appendWarning(record.getClass().getSimpleName() + ": " + e);
        }
    }

    /** Puts a created object in the render state's object table at the file's index. */
    private void store(int index, GraphicsObject object) {
        GraphicsObject[] objects = metafile.state.getGdiObjects();
        // EMF reserves index 0 for the metafile itself, so only indexes 1 up to the table length
        // minus one are stored.
        if (index > 0 && index < objects.length) {
            objects[index] = object;
        } else {
            metafile.appendWarning("Object index out of range: " + index);
        }
    }

    private static Rect rect(WmfInputStream r) throws IOException {
        // The fields are read in EMF RECTL order, left, top, right, bottom, which is also Rect's
        // constructor order.
        return new Rect(r.readInt(), r.readInt(), r.readInt(), r.readInt());
    }

    /** Bounds, a point count and the points. */
    private static EmfPolygonShape poly(WmfInputStream r, boolean small) throws IOException {
        rect(r);
        return points(r, r.readInt(), small);
    }

    private static EmfPolygonShape points(WmfInputStream r, int count, boolean small)
            throws IOException {
        EmfPolygonShape shape = new EmfPolygonShape();
        for (int i = 0; i < count; i++) {
            // x is read first because the file stores each point as x then y. The 16-bit form
            // reads two shorts per point, the 32-bit form two ints.
            int x = small ? r.readShort() : r.readInt();
            shape.addPoint(x, small ? r.readShort() : r.readInt());
        }
        return shape;
    }

    /** COLORREF (0x00BBGGRR) to an opaque Android colour. */
    private static int color(int colorRef) {
        // The red byte is lowest, so 0x00336699 gives red 0x99, green 0x66 and blue 0x33. The top
        // byte is ignored and alpha is always 255.
        return Color.rgb(colorRef & 0xFF, (colorRef >> 8) & 0xFF, (colorRef >> 16) & 0xFF);
    }
}
