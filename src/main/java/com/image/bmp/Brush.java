package com.image.bmp;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import com.vector.render.wmf.graphics.WmfCanvas;

/**
 * A brush is a drawing tool object that draws filled shapes on the screen. The
 * brush is responsible for the style and color of the pixels drawn in the
 * interior of a shape.
 */
public class Brush extends PaintObject {

    public static final int HATCH_STYLE_ONE = 0x01;
    public static final int HATCH_STYLE_TWO = 0x02;
    public static final int HATCH_STYLE_THREE = 0x03;

    private static final int MAX_HATCH_INDEX = 5;

    /**
     * Value for the hatched brush face style that draws horizontal hatched
     * lines
     */
    public static final int HATCH_HORIZONTAL = 0x0;

    /**
     * Value for the hatched brush face style that draws vertical hatched lines
     */
    public static final int HATCH_VERTICAL = 0x1;

    /**
     * Value for the hatched brush face style that draws forward diagonal
     * hatched lines
     */
    public static final int HATCH_FDIAGONAL = 0x2;

    /**
     * Value for the hatched brush face style that draws backward diagonal
     * hatched lines
     */
    public static final int HATCH_BDIAGONAL = 0x3;

    /**
     * Value for the hatched brush face style that draws perpendicular
     * horizontal and vertical hatched lines
     */
    public static final int HATCH_CROSS = 0x4;

    /**
     * Value for the hatched brush face style that draws diagonally hatched lines
     * crossing each other
     */
    public static final int HATCH_DIAGCROSS = 0x5;

    /**
     * Value for the brush style of a solid brush face style
     */
    public static final int BRUSH_SOLID = 0x0;

    /**
     * Value for the brush style of a hollow brush face style
     */
    public static final int BRUSH_HOLLOW = 0x1;

    int style = BRUSH_SOLID;
    int color = 0xFF000000;
    int hatch = HATCH_HORIZONTAL;

    private TextPaint paint;
    AndroidBmpDecoder bitmap;
    
    
    /**
     * Cache of the background mode and color last used to build the paint; the paint is rebuilt
     * only when either changes.
     */
    private int lastMode = -1;
    private int lastColor = 0xFFFFFFFF;
    
    /**
     * Creates a hollow brush
     */
    public Brush() {
    	this.style = BRUSH_HOLLOW;
    }
    
    /**
     * Creates a solid brush with specified color
     * 
     * @param color
     */
    public Brush(int color) {
        // create a solid paint
    	this.style = BRUSH_SOLID;
        this.color = color;
    }

    /**
     * Creates a hatched brush with specified style and color
     * 
     * @param style
     * @param color
     */
    public Brush(int style, int color) {
        // create a hatched paint
        this.color = color;
        // Style 2 marks a hatched brush; updateState and draw rely on this value to pick the hatch
        // paint.
        this.style = 2;
        this.hatch = style;
    }

    /**
     * Creates a pattern brush from a bitmap with the specified brush style
     * 
     * @param bitmap
     * @param style
     */
    public Brush(AndroidBmpDecoder bitmap,int style) {
        // create a pattern paint
        this.style = style;
        this.bitmap = bitmap;
        
		// Create a repeating pattern Paint
        Bitmap textureBitmap = bitmap.toBitmap(0xFF000000, 0xFFFFFFFF);
        Shader repeatingShader = new BitmapShader(textureBitmap,
				Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		// Placeholder brush color and white background are fixed here; updateState rebuilds the
		// paint with the real text and background colors once a state is seen.
		paint = new TextPaint();
		paint.setColor(color);
		paint.setShader(repeatingShader);
		
    }
    /**
     * Rebuilds the hatch or pattern paint only when background mode or color changed since the
     * last call, so repeated draws reuse the same shader.
     */
    public void updateState(GdiState state){
    	if ((state.getBackgroundMode() != lastMode)|| (state.getBackgroundColor() != lastColor)){
    		lastMode = state.getBackgroundMode();
    		lastColor = state.getBackgroundColor();
    		// hatched brush
    		if (this.style==2){
				paint = createHatchBrush(this.hatch, state);
			}
    		// bitmap pattern brush
			if (this.style==3){
				// Pattern bitmaps are recolored with the current text color as foreground and the
				// background color as background.
				Bitmap textureBitmap = bitmap.toBitmap(state.getTextColor(), state.getBackgroundColor());
		        Shader repeatingShader = new BitmapShader(textureBitmap,
						Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		
				paint = new TextPaint();
				paint.setColor(color);
				paint.setShader(repeatingShader);
			}
    	}
    }
    
	/**
	 * Builds an 8x8 tile, fills it with the background (transparent unless mode is 2, opaque),
	 * draws the hatch lines in the brush color, and repeats it as a shader.
	 */
	protected TextPaint createHatchBrush(int style,GdiState state) {
		int x=8;
		int y=8;
		int size = x>y?y:x;
		Bitmap bitmap = Bitmap.createBitmap(x, y,
				Bitmap.Config.ARGB_8888);
		Paint noodle = new Paint();
		Canvas patternCanvas = new Canvas(bitmap);
		if (state.getBackgroundMode()==2){
			noodle.setColor(state.getBackgroundColor());
		}else{
			noodle.setColor(0x00000000);
		}
		noodle.setStyle(Paint.Style.FILL_AND_STROKE);
		patternCanvas.drawRect(0,0,x,y,noodle);
		noodle.setColor(this.color);
		// For an 8-pixel tile this gives 3, so horizontal and vertical lines sit at row or column
		// 3.
		int halfsize = (size-1)/2;
		switch (style) {
		case HATCH_BDIAGONAL:
			patternCanvas.drawLine(0, y-1, y-1, 0, noodle);
			break;
		case HATCH_CROSS:
			patternCanvas.drawLine(halfsize, 0, halfsize, y, noodle);
			patternCanvas.drawLine(0, halfsize, x, halfsize, noodle);
			break;

		case HATCH_DIAGCROSS:
			patternCanvas.drawLine(0, 0, x, y, noodle);
			patternCanvas.drawLine(0, y-1, y-1, 0, noodle);
			break;

		case HATCH_FDIAGONAL:
			patternCanvas.drawLine(0, 0, x, y, noodle);
			break;

		case HATCH_HORIZONTAL:
			patternCanvas.drawLine(0, halfsize, x, halfsize, noodle);
			break;

		case HATCH_VERTICAL:
			patternCanvas.drawLine(halfsize, 0, halfsize, y, noodle);
			// Unknown hatch values leave the tile as a plain background fill.
			break;
		}


		Shader repeatingShader = new BitmapShader(bitmap,
				Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		TextPaint paint = new TextPaint();
		paint.setShader(repeatingShader);
		return paint;
	}

    /**
     * @return color
     */
    public int getColor() {
        return color;
    }

    /**
     * @return style
     */
    public int getStyle() {
        return style;
    }

    @Override
    public void draw(WmfCanvas canvas, GdiState state) {
    	// Must run first so a hatch or pattern paint matches the current background before it is
    	// installed.
    	updateState(state);
    	switch (this.style){
    	case BRUSH_SOLID:
    		canvas.spareTextPaint = new TextPaint();
        	canvas.spareTextPaint.setColor(color);
    		break;
    	case BRUSH_HOLLOW:
    		canvas.spareTextPaint = new TextPaint();
        	canvas.spareTextPaint.setColor(0xFF000000);
    		break;
    	default:
    		// Hatched and pattern styles share the cached paint object, so the style and antialias
    		// settings below also change it.
    		canvas.spareTextPaint = paint;
    	}
    	
    	canvas.spareTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    	canvas.spareTextPaint.setAntiAlias(true);
    	canvas.spareTextPaint.getColor();
    	// Registers this brush as current so later fills and PatBlt read it from the state.
    	state.selectObject(this);
    }

    /**
     * Sets the color of the brush.
     * 
     * @param color the brush color
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Sets the style of hatching.
     * 
     * @param hatch the style of hatching
     */
    public void setHatch(int hatch) {
        this.hatch = hatch;
    }

    /**
     * Sets the style of the brush.
     * 
     * @param style
     */
    public void setStyle(int style) {
        this.style = style;
    }
}
