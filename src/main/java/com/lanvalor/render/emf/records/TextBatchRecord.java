/*
 * Reads a batch of text items from the stream and, when executed, draws each one by building and
 * running an ExtTextOutRecord with the item's position, text, options and clip rectangle. The
 * constructor reads a header of bounds, origin, options and item count, then per item a block of
 * fixed ints, the text bytes and one spacing int per character, failing with IOException on a
 * negative count or an early end of stream.
 */
package com.lanvalor.render.emf.records;

import android.graphics.Rect;

import com.a.a.a.EmfCanvas;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Batch of text items.  Each item is drawn as an
 * extended text-out record with its own position,
 * options and clip rectangle.
 */
public class TextBatchRecord extends Record {

    int originX, originY;
    int itemCount;
    int options;
    Rect bounds;
    TextItem[] items;

    public class TextItem {
        int posX        ;
        int posY        ;
        int charCount   ;
        int extraSize   ;
        int options     ;
        int spacingSize ;

        String text;
        int[] spacing;
        Rect clipRect;
    };


    /**
     * Create TextBatchRecord.
     *
     * @param is the input stream to read the record from
     */
    public TextBatchRecord(WmfInputStream is) throws IOException {
        bounds  = new Rect (is.readInt(), is.readInt(),
                is.readInt(), is.readInt());

        originX = is.readInt() ;   /*x,y: Specify the start point where the text is output.*/
        originY = is.readInt();
        options = is.readInt();
        itemCount = is.readInt();

        // A negative count is refused; zero gives an empty batch that draws nothing.
        if ( itemCount < 0 )
            throw new IOException("Invalid text item count: " + itemCount);

        // recordSize is a running byte tally used only to decide how much to skip; it starts at 40
        // although the header read here is 32 bytes.
        int recordSize = 10 * 4;        /* already read items */

        List<TextItem> itemList = new ArrayList<TextItem>();

        for ( int index = 0; index < itemCount; index++ )
        {
            if ( is.eof )
                throw new IOException("Unexpected end of text batch record");

            TextItem item = new TextItem();
            itemList.add(item);

            item.posX        = is.readInt();
            item.posY        = is.readInt();
            item.charCount   = is.readInt();
            item.extraSize   = is.readInt();
            item.options     = is.readInt();
            item.clipRect    = new Rect (is.readInt(), is.readInt(), is.readInt(), is.readInt());
            item.spacingSize = is.readInt();

            // readInt returns Integer.MAX_VALUE at end of stream instead of throwing, so the eof
            // flag is checked after the fixed fields.
            if ( is.eof )
                throw new IOException("Unexpected end of text batch record");
            // A negative count has to stop here, since it later sizes the spacing array.
            if ( item.charCount < 0 )
                throw new IOException("Invalid text character count: " + item.charCount);
        
            recordSize += 10 * 4;
            
            if ( item.extraSize > recordSize ) {
                /*extra data exists in the record that is not part of this spec*/
                is.skip (item.extraSize - recordSize);
            }

            // This sets recordSize to extraSize; a tally of 80 with extraSize 100 skips 20 bytes,
            // while extraSize 50 skips nothing and drops the tally to 50.
            recordSize += item.extraSize - recordSize;

            byte bufferTemp[] = readTextBytes(is, item.charCount);
            item.text = new String(bufferTemp);
            bufferTemp = null;

            recordSize += item.charCount;
        
            // Bytes up to spacingSize are skipped only beyond the tally; the spacing ints are then
            // read by character count, not by spacingSize.
            if ( item.spacingSize > recordSize ) {
                is.skip(item.spacingSize - recordSize);
            }

            item.spacing = new int[item.charCount];
            for ( int j = 0; j < item.charCount; j++ )
                item.spacing[j] = is.readInt();
        }

        items = itemList.toArray(new TextItem[itemList.size()]);
    }

    /**
     * Reads exactly count bytes in chunks of at most 8192, so memory grows with bytes actually
     * received; count 20000 reads 8192, 8192 and 3616, and count 0 returns an empty array.
     */
    private static byte[] readTextBytes(WmfInputStream is, int count) throws IOException {
        byte[] chunk = new byte[Math.min(count, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = count;
        while (remaining > 0) {
            int n = is.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n == -1) {
                is.eof = true;
                throw new IOException("Unexpected end of text data");
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }
            
    @Override
    public void execute (EmfCanvas graphics, RenderState state) {
        if ( itemCount > 0 )    {
            for ( int index = 0; index != itemCount; index++ ) {
                ExtTextOutRecord record;
                record = new ExtTextOutRecord ( items[index].posX   ,  //X
                                                items[index].posY   ,  //Y
                                                items[index].text   ,  //text
                                                items[index].options,
                                                items[index].clipRect.left,
                                                items[index].clipRect.top,
                                                items[index].clipRect.right,
                                                items[index].clipRect.bottom ); /*clip rect*/
                record.execute (graphics, state);
            }
        }
    }
}
