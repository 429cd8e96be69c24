/*
 * Draws a bitmap record onto the canvas in one of three ways: as a plain source copy, as a source
 * combined with the destination through a DrawMode composite, or, for raster operations that use
 * no source, through the inherited pattern fill. The constructors convert a bottom-up image to a
 * Bitmap at once, using black and white. A top-down image waits for the first execute and then
 * uses the render state's text and background colors. For the bitmap draws, destination
 * coordinates go through RenderState.mapX and mapY, while source coordinates are used unchanged.
 */
package com.lanvalor.render.emf.records;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.a.a.a.EmfCanvas;

/*
 * Bit Blit Record
 */
public class BitmapBlitRecord extends PatBltRecord {
    DibImage dib;
    boolean stretched;
    Bitmap bitmap;
    int sx, sy, sxEnd, syEnd;
    int dx, dy, dxEnd, dyEnd;
    int rop;
    int code;

    public BitmapBlitRecord(int code, int sx, int sy, int dx, int dy, int dwidth, int dheight, int rop, DibImage dib) {
        // The destination width and height also serve as the source size. The delegated
        // constructor sets stretched to false, so it is set to true only afterward.
        this(code, sx, sy, dwidth, dheight, dx, dy, dwidth, dheight, rop, dib);
        this.stretched = true;
    }

    public BitmapBlitRecord(int code, int sx, int sy,
                            int swidth, int sheight,
                            int dx, int dy,
                            int dwidth, int dheight,
                            int rop, DibImage dib)
    {
        super(dx, dy, dwidth, dheight, rop);
        this.code = code;
        this.sx = sx; this.sy = sy;
        this.sxEnd = sx + swidth; this.syEnd = sy + sheight;

        this.dx = dx; this.dy = dy;
        // The destination end points get one extra unit: dx 10 with dwidth 20 gives dxEnd 31,
        // while the source end for sx 0 and swidth 20 is 20.
        this.dxEnd = dx + dwidth + 1; this.dyEnd = dy + dheight + 1;

        this.rop = rop;
        this.dib = dib;

        if(dib.isTopDown()) {
            bitmap = null;
        } else {
            bitmap = dib.toBitmap(Color.BLACK, Color.WHITE);
        }
        stretched = false;
    }

    @Override
    public void execute(EmfCanvas canvas, RenderState renderState) {
        // The converted bitmap is kept, so colors changed after the first execute do not reach a
        // top-down image.
        if(bitmap == null) {
            bitmap = dib.toBitmap(renderState.getTextColor(), renderState.getBkColor());
        }

        int mapped_dx = renderState.mapX(dx);
        int mapped_dy = renderState.mapY(dy);
        int mapped_dxEnd = renderState.mapX(dxEnd);
        int mapped_dyEnd = renderState.mapY(dyEnd);

        // These six operations need no source, so PatBltRecord draws them and the bitmap is not
        // drawn.
        switch (rop) {
            case RenderState.ROP_WHITENESS:
            case RenderState.ROP_PATINVERT:
            case RenderState.ROP_DSTINVERT:
            case RenderState.ROP_PATCOPY:
            case RenderState.ROP_BLACKNESS:
            case RenderState.ROP_PATPAINT:
                super.execute(canvas, renderState);
                return;

            default:
                // Remember the current composite and restore it after drawing.
                DrawMode oldComposite = canvas.getComposite();
                // An operation not listed here, such as ROP_MERGECOPY, draws with whatever
                // composite is already set.
                switch (rop) {
                    case RenderState.ROP_NOTSRCCOPY: //overwrite destination with inverted source
                        canvas.setComposite(new DrawMode(6));
                        break;
                    case RenderState.ROP_SRCAND: //overwrite destination with source AND destination
                        canvas.setComposite(new DrawMode(9));
                        break;
                    case RenderState.ROP_SRCINVERT:
                        canvas.setComposite(new DrawMode(7));
                        break;
                    case RenderState.ROP_SRCPAINT: //overwrite destination with source or destination
                        canvas.setComposite(new DrawMode(15));
                        break;
                    case RenderState.ROP_MERGEPAINT:
                        canvas.setComposite(new DrawMode(12));
                        break;
                    case RenderState.ROP_NOTSRCERASE: //overwrite destination with inverted(source or desination)
                        canvas.setComposite(new DrawMode(2));
                        break;
                    case RenderState.ROP_SRCERASE:
                        canvas.setComposite(new DrawMode(5));
                        break;
                }
                canvas.drawBitmap(bitmap,
                                  mapped_dx, mapped_dy, mapped_dxEnd, mapped_dyEnd,
                                  sx, sy, sxEnd, syEnd);
                // Putting the old composite back keeps the chosen mode from reaching later
                // records.
                canvas.setComposite(oldComposite);
                break;

            // Java matches this case even though it follows default; a source copy draws with the
            // current composite untouched.
            case RenderState.ROP_SRCCOPY: //copy source to destination
                canvas.drawBitmap(bitmap,
                                  mapped_dx, mapped_dy, mapped_dxEnd, mapped_dyEnd,
                                  sx, sy, sxEnd, syEnd);
                break;
        }
    }

}
