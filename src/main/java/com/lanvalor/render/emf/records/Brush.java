package com.lanvalor.render.emf.records;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import com.a.a.a.EmfCanvas;

/**
 * A brush is used to fill the inside of shapes with a color or tiled image.
 */
public class Brush extends GraphicsObject {
	// Brush Styles
	public static final int BRUSH_HOLLOW = 0x0001;
	public static final int BRUSH_HATCHED = 0x0002;
	public static final int BRUSH_PATTERN = 0x0003;
	public static final int BRUSH_INDEXED = 0x0004;
	private static final int BRUSH_DIB_PATTERN = 0x0005;
	public static final int BRUSH_DIB_PATTERN_PT = 0x0006;
	public static final int BRUSH_PATTERN_8X8 = 0x0007;
	public static final int BRUSH_DIB_8X8 = 0x0008;
	public static final int BRUSH_MONO_PATTERN = 0x0009;

	// Hatch Patterns
	public static final int HATCH_HORIZONTAL = 0x0000;
	public static final int HATCH_VERTICAL = 0x0001;
	public static final int HATCH_FDIAGONAL = 0x0002;
	public static final int HATCH_BDIAGONAL = 0x0003;
	public static final int HATCH_CROSS = 0x0004;
	public static final int HATCH_DIAGCROSS = 0x0005;
	public static final int BRUSH_SOLID = 0x0000;
	public static final int BRUSH_NULL = 0x0001;

	/**
	 * Zero equals BRUSH_SOLID, so a brush whose style is never set fills with the current color.
	 */
	int style = 0x00;
	int color = 0xFF000000;
	int hatch = 0x00;
	/**
	 * These caches start at bkMode 0x02 with white; updatePaint still builds the hatch or
	 * pattern paint when none exists yet.
	 */
	private int cachedStyle = 0x02;
	private int cachedBkColor = 0xFFFFFFFF;

	private TextPaint paint;
	DibImage bitmap;

	/**
	 * Construct a brush with a transparent fill.
	 */
	public Brush() {
		style = BRUSH_NULL;
	}

	/**
	 * Construct a brush with a solid fill.
	 */
	public Brush(int color) {
		style = BRUSH_SOLID;
		this.color = color;
	}

	/**
	 * Construct a brush with a horizontal, vertical, or diagonal hatch.hatch
	 * should be one of the following constants: HATCH_HORIZONTAL,
	 * HATCH_VERTICAL, HATCH_FDIAGONAL, HATCH_BDIAGONAL, HATCH_CROSS or
	 * HATCH_DIAGCROSS.
	 */
	public Brush(int hatch, int color) {
		this.color = color;
		style = BRUSH_HATCHED;
		this.hatch = hatch;
	}

	/**
	 * Construct a brush which reproduces the look of a DIB Image. Brushes with
	 * the BRUSH_PATTERN style are recolored with the current text and
	 * background colors.
	 */
	public Brush(DibImage bitmap, int style) {
		this.style = style;
		this.bitmap = bitmap;
		// Black and white are kept as-is here; BRUSH_PATTERN brushes are recolored later in
		// updatePaint once text and background colors are known.
		Bitmap bi = bitmap.toBitmap(0xFF000000, 0xFFFFFFFF);
		Shader shader = new BitmapShader(bi, Shader.TileMode.REPEAT,
				Shader.TileMode.REPEAT);
		paint = new TextPaint();
		paint.setColor(this.color);
		paint.setShader(shader);
	}

	public void updatePaint(RenderState state) {
		// The paint is rebuilt only when background mode or color changes; a text color change
		// alone leaves a BRUSH_PATTERN paint stale.
		if (paint == null || state.getBkMode() != cachedStyle
				|| state.getBkColor() != cachedBkColor) {
			cachedStyle = state.getBkMode();
			cachedBkColor = state.getBkColor();
			if (style == BRUSH_HATCHED) {
				paint = createHatchPaint(hatch, state);
			}
			if (style == BRUSH_PATTERN) {
				Bitmap bi = bitmap.toBitmap(state.getTextColor(),
						state.getBkColor());
				Shader shader = new BitmapShader(bi, Shader.TileMode.REPEAT,
						Shader.TileMode.REPEAT);
				paint = new TextPaint();
				paint.setColor(this.color);
				paint.setShader(shader);
			}
		}
	}

	protected TextPaint createHatchPaint(int pattern, RenderState state) {
		// The hatch tile is 8x8; max / 2 is 3, so horizontal and vertical lines sit at row or
		// column 3 of each tile.
		int factor = 8;
		int max = factor - 1;
		Bitmap bi = Bitmap.createBitmap(factor, factor, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		Canvas canvas = new Canvas(bi);

		// Only mode 0x02 paints the state background behind the hatch; any other mode leaves the
		// tile transparent.
		if (state.getBkMode() == 0x02) {
			paint.setColor(state.getBkColor());
		} else
			paint.setColor(0x00000000);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		canvas.drawRect(0, 0, factor, factor, paint);
		// The line color is the brush color, set after the background fill so the fill keeps the
		// background color.
		paint.setColor(color);
		switch (pattern) {
		case HATCH_HORIZONTAL:
			canvas.drawLine(0, max / 2, factor, max / 2, paint);
			break;
		case HATCH_VERTICAL:
			canvas.drawLine(max / 2, 0, max / 2, factor, paint);
			break;
		case HATCH_FDIAGONAL:
			canvas.drawLine(0, 0, factor, factor, paint);
			break;
		case HATCH_BDIAGONAL:
			canvas.drawLine(0, factor - 1, factor - 1, 0, paint);
			break;
		case HATCH_CROSS:
			canvas.drawLine(max / 2, 0, max / 2, factor, paint);
			canvas.drawLine(0, max / 2, factor, max / 2, paint);
			break;
		case HATCH_DIAGCROSS:
			canvas.drawLine(0, 0, factor, factor, paint);
			canvas.drawLine(0, factor - 1, factor - 1, 0, paint);
			break;
		}
		Shader shader = new BitmapShader(bi, Shader.TileMode.REPEAT,
				Shader.TileMode.REPEAT);
		// The returned paint carries only the shader; apply() sets its style and antialiasing.
		Paint p3 = new TextPaint();
		p3.setShader(shader);
		return (TextPaint) p3;
	}

	/**
	 * Get the background color constant for the brush.
	 */
	public int getBkColor() {
		return cachedBkColor;
	}

	/**
	 * Get the foreground color constant for the brush.
	 */
	public int getColor() {
		return color;
	}

	/**
	 * Get the style of the brush. Values returned will match the fields from
	 * this class.
	 */
	public int getStyle() {
		return style;
	}

	@Override
	public void apply(EmfCanvas c, RenderState state) {
		// The paint must be refreshed before the switch, since the default case hands out the
		// cached paint object itself.
		updatePaint(state);
		switch (style) {
		case BRUSH_SOLID:
			c.brush = new TextPaint();
			c.brush.setColor(color);
			break;
		case BRUSH_NULL:
			c.brush = new TextPaint();
			c.brush.setColor(0xFF000000);
			// Setting alpha after the color makes the null brush fully transparent.
			c.brush.setAlpha(0x00);
			break;
		default:
			c.brush = paint;
			break;
		}
		c.brush.setStyle(Paint.Style.FILL_AND_STROKE);
		c.brush.setAntiAlias(true);
		state.setBrush(this);
	}

	/**
	 * Set the background color constant for the brush (in ARGB format, i.e.
	 * 0xAARRGGBB.)
	 */
	public void setBkColor(int bkcolor) {
		this.cachedBkColor = bkcolor;
	}

	/**
	 * Set the foreground color constant for the brush (in ARGB format, i.e.
	 * 0xAARRGGBB.)
	 */
	public void setColor(int color) {
		this.color = color;
	}

	/**
	 * Set the hatch pattern for the brush. Values will match the fields from
	 * this class.
	 */
	public void setHatch(int hatch) {
		this.hatch = hatch;
	}

	/**
	 * Set the style of the brush. Values can be set to the fields from this
	 * class.
	 */
	public void setStyle(int style) {
		this.style = style;
	}
}
