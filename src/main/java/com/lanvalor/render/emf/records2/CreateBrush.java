/*
 * Reads a brush definition from the stream: style, hatch, one byte each for red, green and blue,
 * and a colour-use value.
 */
package com.lanvalor.render.emf.records2;

import android.graphics.Color;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.Brush;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RenderState;
import com.lanvalor.render.emf.records.WmfInputStream;

import java.io.IOException;

public class CreateBrush extends Record {

    public static final int STYLE_SOLID = 0;
    public static final int STYLE_HOLLOW = 1;
    int brushStyle;
    int brushHatch;
    int red;
    int green;
    int blue;
    int colorUse;

    /**
     * The reads must follow the stream layout. The single skipped byte after blue keeps colorUse
     * aligned; without it, every later read would shift by one byte.
     */
    public CreateBrush(WmfInputStream in) throws IOException {

        brushStyle = in.readInt();
        brushHatch = in.readInt();
        red = in.readByte();
        green = in.readByte();
        blue = in.readByte();
        in.skip((long)1);
        colorUse = in.readInt();
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        Brush br = state.getBrush();
        int brushStype = br.getStyle();
        int clr = Color.rgb(red, green, blue);
        Brush tbr = null;
        switch (brushStype) {
            case 0:
                tbr = new Brush(br.getColor());
                break;
            case 2:
                tbr = new Brush(br.getBkColor());
                break;

        }

        switch (colorUse) {
            default:
                break;

        }
    }
}
