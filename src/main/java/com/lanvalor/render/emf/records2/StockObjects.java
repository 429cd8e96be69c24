/*
 * Maps a stock-object index to a graphics object, building a new instance on every call, so a
 * caller can change what it gets without affecting later lookups.
 */
package com.lanvalor.render.emf.records2;

import android.graphics.Color;

import com.lanvalor.render.emf.records.Brush;
import com.lanvalor.render.emf.records.Font;
import com.lanvalor.render.emf.records.GraphicsObject;
import com.lanvalor.render.emf.records.Pen;

/**
 * The stock objects of the EMF object table, referred to by indices with the high bit set.
 */
public class StockObjects {

    public static GraphicsObject getStockObject(int index) {
        // The mask clears the high bit, so 0x80000004 and 4 both pick case 4; indices 9, 15 and
        // anything above 17 fall through to a plain GraphicsObject.
        switch (index & 0x7FFFFFFF) {
            case 0: return new Brush(Color.WHITE);
            case 1: return new Brush(0xFFC0C0C0);
            case 2: return new Brush(0xFF808080);
            case 3: return new Brush(0xFF404040);
            case 4: return new Brush(Color.BLACK);
            case 5: return new Brush();
            case 6: return new Pen(Pen.STYLE_SOLID, 1, Color.WHITE);
            case 7: return new Pen(Pen.STYLE_SOLID, 1, Color.BLACK);
            case 8: return new Pen(Pen.STYLE_NULL, 1, Color.BLACK);
            case 10: case 11: case 16:
                return new Font(12, 0, Font.WEIGHT_NORMAL, false, false, false, Font.PITCH_FIXED, "Monospace");
            case 12: case 13: case 14: case 17:
                return new Font(12, 0, Font.WEIGHT_NORMAL, false, false, false, Font.PITCH_VARIABLE, "SansSerif");
            default: return new GraphicsObject();
        }
    }
}
