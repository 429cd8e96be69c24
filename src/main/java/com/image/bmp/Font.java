package com.image.bmp;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.vector.render.wmf.graphics.WmfCanvas;

/**
 * A font definition. Fonts are used for writing text to the screen. It
 * describes a font's size, style and weight.
 */
public class Font extends PaintObject {

	// masks for the pitch and family byte
	/** the lower 4 bits form the pitch. */
	public static final byte PITCH_MASK = 0x0F; // 00001111

	/** it is a true type font */
	public static final byte TRUETYPE_FLAG = 0x10; // 00010000

	/** These control the high nibble of the pitch byte. */
	public static final byte FAMILY_MASK_HIGH = 0x20; // 00100000

	/** Specifies that the default font pitch is to be used. */
	public static final byte DEFAULT_PITCH = 0x00;

	/** A fixed pitch font: each character is the same width. */
	public static final byte FIXED_PITCH = 0x01;

	/**
	 * A variable pitch font: the width of a character depends on the char
	 * needing to be drawn
	 */
	public static final byte VARIABLE_PITCH = 0x02;

	/**
	 * Specifies that the font's output precision determines which font to use
	 * when matching a logical font to a given physical font.
	 */
	public static final byte OUT_DEFAULT_PRECIS = 0;

	/**
	 * Specifies stroke type precision; a stroke font must be selected.
	 * <p>
	 * Stroke font characters are constructed out of a series of line segments,
	 * and therefore are of lower quality at large sizes.
	 */
	public static final byte OUT_STROKE_PRECIS = 1;

	/**
	 * Specifies that only TrueType fonts may be selected.
	 */
	public static final byte OUT_TT_PRECIS = 2;

	/**
	 * Specifies the default clipping precision
	 */
	public static final byte CLIP_DEFAULT = 0;

	/**
	 * Specifies that a character must be clipped entirely if any part of it
	 * falls outside the clipping region.
	 */
	public static final byte CLIP_CHARACTER = 16;

	/**
	 * Specifies stroke clipping precision.
	 */
	public static final byte CLIP_STROKE = 32;

	/**
	 * Specifies that the font angles are specified independent of the reflected
	 * orientation.
	 */
	public static final byte CLIP_LH_ANGLES = 48;

	/**
	 * Specifies that TrueType font generated outlines must be used for clip
	 * components in all orientations.
	 */
	public static final byte CLIP_TT_ALWAYS = 64;

	/**
	 * Specifies an embedded font.
	 */
	public static final byte CLIP_EMBEDDED = 80;

	/** the weight value for a thin font */
	public static final int FW_THIN = 100;

	/** the weight value for an ultra light font */
	public static final int FW_ULTRALIGHT = 100;

	/** the weight value for normal weight */
	public static final int FW_NORMAL = 400;

	/** the weight value for a bold font */
	public static final int FW_BOLD = 700;

	/** the weight value for black */
	public static final int FW_BLACK = 900;

	// charset options
	/** The font has the ANSI Latin character set */
	public static final byte ANSI_CHARSET = 0;

	/**
	 * The font uses the default character set of the system, hence may have a
	 * character set that isn't ANSI.
	 */
	public static final byte DEFAULT_CHARSET = 1;

	/**
	 * The font has symbols such as the Symbol font has.
	 */
	public static final byte SYMBOL_CHARSET = 2;

	/**
	 * The font uses Shift-JIS (Japanese) character encoding
	 */
	public static final byte SHIFTJIS_CHARSET = (byte) 128;

	/**
	 * The font uses no change to character set translation
	 */
	public static final byte FONT_NO_CHANGE = -1;

	// quality options

	/**
	 * The quality of the requested font is not important if a suitable match
	 * isn't found.
	 */
	public static final byte QUALITY_DEFAULT = 0;

	/**
	 * The requested font need not match the font returned to the requested width
	 * at smaller sizes.
	 */
	public static final byte QUALITY_DRAFT = 1;

	/**
	 * If the Graphics Engine can provide a font whose width matches the
	 * specified value over a wide range of font sizes, it does so.
	 */
	public static final byte QUALITY_PROOF = 2;

	/**
	 * Forces the font to not be anti-aliased
	 */
	public static final byte QUALITY_NONANTIALIASED = 3;

	/**
	 * Forces the font to be anti-aliased
	 */
	public static final byte QUALITY_ANTIALIASED = 4;

	/**
	 * Forces the font to use LCD sub-pixel anti-aliasing if available
	 */
	public static final byte QUALITY_CLEARTYPE = 5;

	/**
	 * Forces the font to use natural LCD sub-pixel anti-aliasing if available
	 */
	public static final byte QUALITY_CLEARTYPE_NATURAL = 6;

	// font families

	/**
	 * When information is unknown or doesn't matter
	 */
	public static final byte FAMILY_DONTCARE = (byte) 0x00;

	/**
	 * Fonts with a variable stroke width and with serifs.
	 */
	public static final byte FAMILY_ROMAN = (byte) 0x01;

	/**
	 * Fonts that use no serifs.
	 */
	public static final byte FAMILY_SWISS = (byte) 0x02;

	/**
	 * Cache of background mode, background color and text color; the paint colors are reset only
	 * when one changes.
	 */
	private int lastMode = 1;
	private int lastBgColor = 0xFF000000;
	private int lastColor = 0xFF000000;

	/**
	 * the absolute font height
	 */
	private int height;

	private boolean underline;

	private boolean strikeout;

	/**
	 * the writing direction of the font - typically 0 degrees for European
	 * languages
	 */
	private double escapementRadians;

	/**
	 * The typeface for this font
	 */
	private Typeface typeface;

	private String faceName;

	// these are the WMF font parameters
	private int rawHeight;

	/** the font weight */
	private int weight;

	private int pitchAndFamily;

	private boolean italic;

	/**
	 * Constructs a new Wmf font from the Wmf font parameters.
	 * 
	 * @param height
	 * @param escapement
	 * @param weight
	 * @param italic
	 * @param underline
	 * @param strikeout
	 * @param pitchAndFamily
	 * @param faceName
	 */

	public Font(int height, int escapement, int weight, boolean italic, boolean underline, boolean strikeout, byte pitchAndFamily, String faceName) {
		this.rawHeight = height;

		// A zero height is replaced by 12; rawHeight still keeps the 0.
		if (height == 0) {
			// A height of 0 in WMF means to use a device-default font height.
			// We just pick an arbitrary height - 12 pt

			height = 12;
		}
		// Negative heights are treated the same as positive ones of that size.
		height = Math.abs(height);

		this.height = height;

		this.weight = weight;
		this.pitchAndFamily = pitchAndFamily;
		this.faceName = faceName;
		// The untrimmed name is stored; only the lookup uses the trimmed name.
		faceName = faceName.trim();
		boolean fontfound = false;

		// load the font with the specified name. If this isn't found,
		// the default font is used
		typeface = Typeface.create(faceName, Typeface.NORMAL);
		if (typeface != null) fontfound = true;
		this.italic = italic;
		this.underline = underline;
		this.strikeout = strikeout;

		// These checks read the name but do not change the typeface.
		if (!fontfound) {
			// no font was found - check for default fonts
			int pitch = pitchAndFamily & PITCH_MASK;
			int family = pitchAndFamily & 0xF0;

			if (faceName.toLowerCase().indexOf("courier")!=-1){
				
			}
			if (faceName.toLowerCase().indexOf("arial")!=-1){
				
			}
			if ((faceName.toLowerCase().indexOf("times") == -1)&&(faceName.toLowerCase().indexOf("roman") != -1)){
				
			}
			if (faceName.toLowerCase().indexOf("symbol")!=-1){
				
			}

		}

		// the GDI angles run anticlockwise, but canvas angles run
		// clockwise, hence the negated heading

		escapementRadians = (-escapement / (180.0 * 10.0)) * Math.PI;
	}

	/**
	 * This method is called every time an object needs to be drawn using this
	 * library object.
	 * 
	 * @param out
	 * @param context
	 */
	public void applyFont(WmfCanvas out,GdiState context) {
		// Assumes the canvas paint is a TextPaint; any other type fails the cast.
		TextPaint graphics=(TextPaint)out.getPaint();
		if ((context.getBackgroundMode() != lastMode)
				|| (context.getBackgroundColor() != lastBgColor)
				|| (context.getTextColor() != lastColor)) {
			lastMode = context.getBackgroundMode();
			lastBgColor = context.getBackgroundColor();
			lastColor = context.getTextColor();

            // opaque background mode
            if (lastMode == 2) {
            	// Mode 2 is opaque and paints the background color behind the text; otherwise
            	// bgColor is set to black.
            	graphics.bgColor = lastBgColor;
            } else {
            	graphics.bgColor = 0xFF000000;
            }
            graphics.setColor(lastColor);

		}
		
		// Text size is set on every call, even when the colors are cached, because the scale may
		// change between records.
		graphics.setTextSize(new Float(Math.abs(context.scaleHeight(height))));

	}

	public Typeface getTypeface() {
		return typeface;
	}

	/**
	 * @return The height of the font
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * Estimate only: a height of 28 gives 28/14+1 = 3.
	 */
	public int getAverageCharWidth() {
		return (height / 14) + 1;
	}

	/**
	 * @return The escapement angle in radians.
	 */
	public double getEscapementRadians() {
		return escapementRadians;
	}

	/**
	 * No separate orientation is kept; this returns the escapement angle.
	 */
	public double getOrientationRadians() {
		return escapementRadians;
	}

	public boolean isStrikeout() {
		return strikeout;
	}

	public boolean isUnderline() {
			return underline;
	}

	/**
	 * This method is called every time an object needs to be drawn using this
	 * library object.
	 * 
	 * @param out
	 * @param context
	 */
    @Override
    public void draw(WmfCanvas out, GdiState context)
    {
    	// Colors and size must be set before reading font metrics, because the metrics depend on
    	// the text size.
    	applyFont(out,context);

				// scale the text size by the ratio of line height to glyph height
				Paint.FontMetrics f = out.getPaint().getFontMetrics();

				// Grows the size by the ratio of full line height to descent-ascent, so the height
				// covers the whole line. height is never below 1 after the constructor, but
				// setHeight can make it 0 or negative.
				if (height > 0)
				{
					Paint tx = out.getPaint();
					tx.setTextSize(tx.getTextSize() * (f.bottom - f.top) /
									(f.descent - f.ascent));
				}

		
		out.getPaint().setTypeface(typeface);

		context.selectObject(this);
    }

	/**
	 * Sets the name of the typeface as a String
	 * 
	 * @param faceName
	 */
	public void setFaceName(String faceName) {
		this.faceName = faceName;
	}

	/**
	 * Sets the height of the font
	 * 
	 * @param height
	 */
	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * Turns Italics styling on and off
	 * 
	 * @param italic
	 */
	public void setItalic(boolean italic) {
		this.italic = italic;
	}

	/**
	 * Turns strikeout styling on and off
	 * 
	 * @param strikeout
	 */
	public void setStrikeout(boolean strikeout) {
		this.strikeout = strikeout;
	}

	/**
	 * Sets the escapement angle in radians.
	 * 
	 * @param theta
	 *            the theta to set
	 */
	public void setEscapementRadians(double theta) {
		this.escapementRadians = theta;
	}

	/**
	 * Turns Underlining styling on and off
	 * 
	 * @param underline
	 */
	public void setUnderline(boolean underline) {
		this.underline = underline;
	}

	/**
	 * Sets the weight, or boldness, of the font.
	 * <p>
	 * For example, 400 is normal and 700 is bold.
	 * 
	 * @param weight
	 */
	public void setWeight(int weight) {
		this.weight = weight;
	}
}
