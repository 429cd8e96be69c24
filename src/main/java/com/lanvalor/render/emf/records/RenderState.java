/*
 * Holds the graphics state used while records play: the GDI object table, background, text and
 * fill attributes, the selected pen, brush and font, the current position, and the map mode with
 * its window and viewport rectangles. Records read and change it through getters and setters. mapX
 * and mapY turn logical coordinates into device coordinates using the map mode, the two rectangles
 * and dpi. saveState pushes a copy onto a stack, and restoreState pops copies and applies the last
 * one through copyStateFrom.
 */
package com.lanvalor.render.emf.records;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Region;

import com.a.a.a.Bounds;
import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records2.StockObjects;

import java.util.Stack;

public class RenderState {

    public static final int TRANSPARENT=1;
    public static final int OPAQUE=2;

    public static final int ALTERNATE=1;
    public static final int WINDING=2;

    public static final int ARC_COUNTERCLOCKWISE=1;
    public static final int ARC_CLOCKWISE=2;

    public static final int TA_TOP=0;
    public static final int TA_BOTTOM=8;
    public static final int TA_BASELINE=24;
    public static final int TA_LEFT=0;
    public static final int TA_RIGHT=2;
    public static final int TA_CENTER=6;
    public static final int TA_NOUPDATECP=0;
    public static final int TA_UPDATECP=1;

    public static final int ROP_BLACKNESS = 0x42;
    public static final int ROP_NOTSRCERASE = 0x1100a6;
    public static final int ROP_NOTSRCCOPY = 0x330008;
    public static final int ROP_SRCERASE = 0x440328;
    public static final int ROP_DSTINVERT = 0x550009;
    public static final int ROP_PATINVERT = 0x5a0049;
    public static final int ROP_SRCINVERT = 0x660046;
    public static final int ROP_SRCAND = 0x8800c6;
    public static final int ROP_MERGEPAINT = 0xbb0226;
    public static final int ROP_SRCCOPY = 0xcc0020;
    public static final int ROP_SRCPAINT = 0xee0086;
    public static final int ROP_PATCOPY = 0xf00021;
    public static final int ROP_PATPAINT = 0xfb0a09;
    public static final int ROP_WHITENESS = 0xff0062;
    public static final int ROP_MERGECOPY = 0xc000ca;

    public static final int ETO_OPAQUE = 2;
    public static final int ETO_CLIPPED = 4;
    public static final int ETO_GLYPH_INDEX = 16;
    public static final int ETO_RTLREADING = 128;
    public static final int ETO_NO_RECT = 256;
    public static final int ETO_SMALL_CHARS = 512;
    public static final int ETO_NUMERICSLOCAL = 1024;
    public static final int ETO_NUMERICSLATIN = 2048;
    public static final int ETO_IGNORELANGUAGE = 4096;
    public static final int ETO_PDY = 8192;
    public static final int ETO_REVERSE_INDEX_MAP = 65536;

    public static final int ABSOLUTE = 1;
    public static final int RELATIVE = 2;

    public static final int RGN_AND = 1;
    public static final int RGN_OR = 2;
    public static final int RGN_XOR = 3;
    public static final int RGN_DIFF = 4;
    public static final int RGN_COPY = 5;

    public static final int MM_TEXT = 1;
    public static final int MM_LOMETRIC = 2;
    public static final int MM_HIMETRIC = 3;
    public static final int MM_LOENGLISH = 4;
    public static final int MM_HIENGLISH = 5;
    public static final int MM_TWIPS = 6;
    public static final int MM_ISOTROPIC = 7;
    public static final int MM_ANISOTROPIC = 8;

    public static final int PS_STYLE_MASK = 15;

    public static final int STRETCH_ANDSCANS = 1;
    public static final int BLACKONWHITE = 1;
    public static final int STRETCH_ORSCANS = 2;
    public static final int WHITEONBLACK = 2;
    public static final int STRETCH_DELETESCANS = 3;
    public static final int COLORONCOLOR = 3;
    public static final int HALFTONE = 4;

    public static final int DIB_RGB_COLORS = 0;
    public static final int DIB_PAL_COLORS = 1;
    public static final int DIB_PAL_INDICES = 2;

    /**
     * Null until allocGdiObjects or setGdiObjects runs, and addGdiObject needs it set first. The
     * indices that addGdiObject returns are the handles that playGdiObject and removeGdiObject
     * take.
     */
    private GraphicsObject [] gdiObjects;

    private int stretchMode;

    private boolean clipEnabled;

    /**
     * Holds RenderState snapshots. copyStateFrom passes this same Stack object to every copy, so
     * saved states and the live state share one stack.
     */
    private Stack stateStack = new Stack();

    private int bkMode = OPAQUE;
    private int bkColor = Color.WHITE;
    private int textAlign = 0;

    private int textColor = Color.BLACK;
    private int polyFillMode = ALTERNATE;
    /**
     * RasterOpRecord.applyRop handles this initial value, 13, differently from every other value.
     */
    private int rop2 = 13;

    private Pen pen=new Pen(0, 1, Color.BLACK);
    private Brush brush = new Brush(Color.BLACK);
    private Font font = new Font(12, 0, 400, false, false, false, (byte)32, "SansSerif");

    private Point currentPosition=new Point(0,0);

    /**
     * Starts at 8, MM_ANISOTROPIC, the mode in which mapX and mapY scale by the rectangle ratio
     * after the offset adjustment.
     */
    private int mapMode=8;

    private Bounds viewportRect = new Bounds(0,0,1,1);
    /**
     * setWindowExt and scaleWindow skip zero results and the getters hand out copies, so starting
     * from 1 the window width and height, the divisors in scaleWidth and scaleHeight, stay
     * nonzero.
     */
    private Bounds windowRect = new Bounds(0,0,1,1);
    private Region clipRegion = null;

    private int dpi=72;

    private int arcDirection=1;

    public RenderState(int dpi){

        this.dpi=dpi;

    }

    /**
     * Stores the object in the first empty slot and returns its index: with slots A, empty, B it
     * stores at 1 and returns 1. With no empty slot the scan runs past the end and the
     * ArrayIndexOutOfBoundsException reaches the caller. With no table allocated, the access
     * throws NullPointerException.
     */
    public int addGdiObject(GraphicsObject record){

        int i=0;

        try{
            for(i=0; gdiObjects[i] != null; i++){}
            gdiObjects[i]=record;
        } catch(ArrayIndexOutOfBoundsException e){
            throw e;
        }

        return i;
    }

    // Shifts coordinates in [-5000, -1000) by 2100.
    protected int adjustXOffset( int x )
    {
    	// Used only by map mode 8. Worked: -3000 becomes -900 and -1001 becomes 1099, while -1000
    	// and -5001 pass unchanged.
    	if( -5000 <= x && x < -1000 ){
            x = x+2100;
    	}
        return x;
    }

    // Shifts coordinates in [-5000, -1000) by 2100.
    protected int adjustYOffset( int y )
    {
    	if( -5000 <= y && y < -1000 ){
            y = y+2100;
    	}
    	return y;
    }

    /**
     * An index outside the table, or a missing table, is ignored. A cleared slot is the one
     * addGdiObject fills next if it is the lowest empty slot.
     */
    public void removeGdiObject(int i){

        if (gdiObjects != null && i >= 0 && i < gdiObjects.length) {
            gdiObjects[i]=null;
        }

    }

    public int getArcDirection(){
        return arcDirection;
    }


    public int getBkColor(){
        return bkColor;
    }

    public int getBkMode(){
        return bkMode;
    }

    public Region getClipRegion(){
        return clipRegion;
    }

    public Brush getBrush(){
    	return brush;
    }

    public Font getFont(){
    	return font;
    }

    public Pen getPen(){
    	return pen;
    }

    /**
     * The returned Point is the live object. setCurrentPosition(Point) writes into it, but
     * setCurrentPosition(int, int) replaces it, so a reference taken earlier stops tracking the
     * position.
     */
    public Point getCurrentPosition(){
        return currentPosition;
    }


    public Stack getStateStack(){
        return stateStack;
    }

    public GraphicsObject[] getGdiObjects(){
        return gdiObjects;
    }

    /**
     * Worked: with viewport height 600 and window height 300, an h of 7 becomes 14. A large h
     * times the viewport height can overflow int before the division.
     */
    public int scaleHeight(int h){
        // Divides by the height of windowRect; a zero height throws ArithmeticException. Integer
        // division truncates toward zero.
        return (h * viewportRect.height) / windowRect.height;
    }

    public boolean isClipEnabled(){
        return clipEnabled;
    }

    public int getMapMode(){
        return mapMode;
    }

    public int getPolyFillMode(){
        return polyFillMode;
    }

    public int getRop2(){
        return rop2;
    }


    public int getStretchMode(){
        return stretchMode;
    }

    public int getTextAlign(){

        return textAlign;
    }

    public int getTextColor(){
        return textColor;
    }

    public Bounds getViewportRect(){

        // Callers receive copies, so edits do not reach the state.
        return new Bounds(viewportRect);
    }

    /**
     * Works like scaleHeight for widths: x 50 with viewport width 200 and window width 100 gives
     * 100.
     */
    public int scaleWidth(int x){

        return (x * viewportRect.width) / windowRect.width;
    }

    public Bounds getWindowRect(){
        return new Bounds(windowRect);
    }

    /**
     * Modes 7 and 8 scale the offset from the window origin by the viewport-to-window ratio, with
     * mode 8 applying adjustXOffset first. Modes 2 to 6 scale the offset by a fixed factor over
     * dpi. Any other mode, including 1, only shifts the origin. Worked for mode 2 at dpi 72: an
     * offset of 72 gives 254, which is added to the viewport x.
     */
    public int mapX(int x){
        switch(mapMode){
        case 7:
            return viewportRect.x + scaleWidth(x - windowRect.x);
        case 8:
            return viewportRect.x + scaleWidth(adjustXOffset(x) - windowRect.x);
        case 2:
            return viewportRect.x + ((x - windowRect.x) * 254)/dpi;

        case 3:
            return viewportRect.x + ((x - windowRect.x) * 2540)/dpi;

        case 4:

            return viewportRect.x + ((x - windowRect.x) * 100)/dpi;

        case 5:
            return viewportRect.x + ((x - windowRect.x) * 1000)/dpi;

        case 6:
            return viewportRect.x + ((x - windowRect.x) * 1440)/dpi;

        default:
            return viewportRect.x + (x - windowRect.x);
        }

    }

    /**
     * Mirrors mapX on the vertical axis, using scaleHeight and adjustYOffset; no axis is flipped.
     */
    public int mapY(int y){
        switch(mapMode){
        case 7:
            return viewportRect.y + scaleHeight(y - windowRect.y);
        case 8:
            return viewportRect.y + scaleHeight(adjustYOffset(y) - windowRect.y);
        case 2:
            return viewportRect.y + ((y - windowRect.y) * 254)/dpi;

        case 3:
            return viewportRect.y + ((y - windowRect.y) * 2540)/dpi;

        case 4:

            return viewportRect.y + ((y - windowRect.y) * 100)/dpi;

        case 5:
            return viewportRect.y + ((y - windowRect.y) * 1000)/dpi;

        case 6:
            return viewportRect.y + ((y - windowRect.y) * 1440)/dpi;

        default:
            return viewportRect.y + (y - windowRect.y);
        }
    }

    /**
     * Replaces the Point object instead of writing into it.
     */
    public void setCurrentPosition(int x, int y){
        currentPosition = new Point(x,y);
    }

    /**
     * Moves viewportRect, the rectangle that the viewport setters write.
     */
    public void offsetViewport(int x, int y){

        viewportRect.x += x;
        viewportRect.y += y;
    }

    /**
     * Moves windowRect, the rectangle that the window setters write.
     */
    public void offsetWindow(int x, int y){
        windowRect.x += x;
        windowRect.y += y;
    }

    /**
     * i is a negative count of levels: -2 pops two snapshots and applies the second, which is the
     * older one, while 0 or a positive value changes nothing. Popping more levels than were saved
     * throws EmptyStackException.
     */
    public void restoreState(int i){

        RenderState rs=null;

        for( ; i < 0; i++){
            rs = (RenderState)stateStack.pop();
        }

        if(rs!=null){
            copyStateFrom(rs);
        }
    }

    /**
     * The snapshot takes this state's values through copyStateFrom. It therefore shares the stack,
     * the GDI table, and the pen, brush, font and clip region objects, while the position and
     * rectangles are copied as numbers.
     */
    public void saveState(){

        RenderState rs = new RenderState(dpi);
        rs.copyStateFrom(this);
        stateStack.push(rs);

    }



    /**
     * Unlike scaleWindow, this keeps a zero result, and a zero denominator throws
     * ArithmeticException. Worked: width 100 scaled by 3 over 2 becomes 150.
     */
    public void scaleViewport(int xnom, int xdenom, int ynom, int ydenom){
        viewportRect.width = (viewportRect.width * xnom) / xdenom;

        viewportRect.height = (viewportRect.height * ynom) / ydenom;
    }
    public void scaleWindow(int xnom, int xdenom, int ynom, int ydenom){

        // A zero result keeps the old size: width 1 scaled by 1 over 2 stays 1.
        int newW = (windowRect.width * xnom) / xdenom;
        if( newW != 0 )
        {
            windowRect.width = newW;
        }
        int newH = (windowRect.height * ynom) / ydenom;
        if( newH != 0 )
        {
            windowRect.height = newH;
        }

    }

    /**
     * Only positive indices read the table, so slot 0 is never selected here. An index past the
     * end or an empty slot is skipped, and an ArrayIndexOutOfBoundsException thrown inside select
     * is also swallowed.
     */
    public void playGdiObject(int i, EmfCanvas canvas){
        try {
            if(i > 0){
                if (gdiObjects != null && i < gdiObjects.length && gdiObjects[i] != null) {
                    gdiObjects[i].select(canvas, this);
                }
            } else {
                // Non-positive indices refer to stock objects.
                StockObjects.getStockObject(i).select(canvas, this);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            //ignore
        }
    }

    public void setArcDirection(int arcDirection){
        this.arcDirection = arcDirection;
    }

    public void setBkColor(int bkColor){
        this.bkColor = bkColor;
    }

    public void setBkMode(int bkMode){
        this.bkMode = bkMode;
    }

    public void setCurrentPosition(Point p){

        currentPosition.x = p.x;
        currentPosition.y = p.y;
    }

    public void setClipRegion(Region region){

        clipRegion = region;

    }

    public void setBrush(Brush brush){
        this.brush = brush;
    }

    public void setFont(Font font){
       this.font = font;
    }

    public void setPen(Pen pen){
        this.pen = pen;
    }

    public void setStateStack(Stack stateStack){
        this.stateStack = stateStack;
    }

    /**
     * Replaces the whole table, dropping any objects already stored.
     */
    public void allocGdiObjects(int numObjects){
        gdiObjects = new GraphicsObject[numObjects];
    }

    public void setGdiObjects(GraphicsObject[] gdiObjects){
        this.gdiObjects = gdiObjects;
    }

    public void setClipEnabled(boolean enableClip){
        this.clipEnabled=enableClip;

    }



    public void setMapMode(int mapMode){
        this.mapMode = mapMode;
    }

    public void setPolyFillMode(int polyFillMode){
        this.polyFillMode = polyFillMode;
    }

    public void setRop2(int rop2){
        this.rop2 = rop2;
    }

    /**
     * Copies the graphic and font attributes and objects of another state.
     */
    public void copyStateFrom(RenderState rs){

        // Taking the source's stack reference keeps restoreState working on one stack for the
        // snapshot and the live state.
        this.setStateStack( rs.getStateStack() );
        this.setGdiObjects( rs.getGdiObjects() );

        this.setBkMode( rs.getBkMode() );
        this.setBkColor( rs.getBkColor() );

        this.setTextColor( rs.getTextColor() );
        this.setPolyFillMode( rs.getPolyFillMode() );
        this.setRop2( rs.getRop2() );
        this.setTextAlign( rs.getTextAlign() );

        this.setPen( rs.getPen() );

        this.setBrush( rs.getBrush() );
        this.setFont( rs.getFont() );
        Point p = rs.getCurrentPosition();
        this.setCurrentPosition( p.x, p.y );
        this.setMapMode( rs.getMapMode() );
        // The source's window goes through the window setters and its viewport through the
        // viewport setters.
        Bounds b = rs.getWindowRect();

        this.setWindowOrigin( b.x, b.y );
        // setWindowExt also overwrites the viewport size, so setViewportExt must follow it for the
        // source's viewport size to survive.
        this.setWindowExt( b.width, b.height );

        b = rs.getViewportRect();
        this.setViewportOriginXY( b.x, b.y );
        this.setViewportExt( b.width, b.height );
        this.setClipRegion( rs.getClipRegion() );

        this.setStretchMode( rs.getStretchMode() );
        this.setArcDirection( rs.getArcDirection() );

        this.setClipEnabled( rs.isClipEnabled() );

    }

   	public void setStretchMode(int stretchMode) {
        this.stretchMode = stretchMode;
	}
	public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
	}

	public void setTextColor(int textColor) {
        this.textColor = textColor;
	}

	/**
	 * There is no zero check here, because the viewport size is only a numerator in scaleWidth and
	 * scaleHeight.
	 */
	public void setViewportExt(int xExt, int yExt) {
        viewportRect.width = xExt;
        viewportRect.height = yExt;
	}

    public void setViewportOriginXY(int x, int y) {
        viewportRect.x = x;
        viewportRect.y = y;
	}

	/**
	 * Also sets the viewport to the same size, which makes the scale ratio 1 until setViewportExt
	 * or scaleViewport changes it. A zero width or height leaves both rectangles unchanged on that
	 * axis.
	 */
	public void setWindowExt(int width, int height) {
        if( width != 0 )
        {
            viewportRect.width = width;
            windowRect.width = width;
        }
        if( height != 0 )
        {
            viewportRect.height = height;
            windowRect.height = height;
        }

	}

	public void setWindowOrigin( int x, int y )
    {
    	windowRect.x = x;
    	windowRect.y = y;
	}

}
