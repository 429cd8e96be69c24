/*
 * Resolves character formatting for the text span at a moving position in a text document. moveTo
 * fetches the span's properties and its inclusive end, and reuses them while the position moves
 * forward inside the same span. Lookups try the span set, then a character style and a paragraph
 * style that are loaded lazily and cached, and finally resolveFromBase. The getters turn these
 * results into colours, style flags, image sizes and note markers, and applyFontTo copies them
 * onto a GraphicsContext font. moveTo must run before any getter, since spanProperties starts out
 * null.
 */
package com.lanrobex.office.word.document.properties;

import com.lanrobex.office.word.document.IWordDocument;
import com.lanrobex.office.word.document.TextDocument;
import com.lanrobex.office.word.document.ranges.IRangesIterator;
import com.lanrobex.office.word.document.styles.Style;
import com.lanrobex.office.word.view.graphics.GraphicsContext;
import com.lanrobex.util.DebugSettings;

public final class SpanPropertyResolver extends PropertyResolverBase {

	/**
	 * 文本
	 */
	private TextDocument textDocument;

	/**
	 * 当前位置
	 */
	private int position;

	/**
	 * 文本段属性
	 */
	private ElementProperties spanProperties;

	/**
	 * 段落字体
	 */
	private Style paragraphFont;

	/**
	 * 段落字体是否加载
	 */
	private boolean paragraphFontLoaded;

	/**
	 * 段落结束位置
	 */
	private int paragraphEnd;

	/**
	 * 字体
	 */
	private Style charFont;

	/**
	 * 字体是否加载
	 */
	private boolean hasCharFontLoaded;

	/**
	 * 文本段结束位置
	 */
	private int spanEnd;

	/**
	 * 文本方向是否是从右至左
	 */
	private boolean rightToLeft = false;

	/**
	 * 文本方向解析结束
	 */
	private boolean rightToLeftResolved = false;

	/**
	 * 重置属性
	 */
	public void clear() {
		// With textDocument null, the next moveTo with a non-null text fails the same-document
		// check and reloads everything.
		position = -1;
		this.document = null;
		this.textDocument = null;
		spanProperties = null;
		charFont = null;
		paragraphFont = null;
		paragraphFontLoaded = false;
		hasCharFontLoaded = false;
	}

	/**
	 * A highlight of type 0 falls back to an explicit 109, then to an inverted 108, then to opaque
	 * white; 0xFF000000 | ~rgb forces full alpha, so an RGB of 0x000000 becomes 0xFFFFFFFF.
	 */
	public int getHighlightOrColor() {
		int result;

		// 查找高亮属性颜色
		HighlightProperty prop = (HighlightProperty) findProperty(119);
		// 没有高亮颜色
		if (prop.getType() == 0) {
			// 查找前景色
			ColorProperty color = (ColorProperty) findProperty(109);
			if (!color.isAuto()) {
				result = color.getColor();
			} else {
				color = (ColorProperty) findProperty(108);
				if (!color.isAuto()) {
					result = 0xFF000000 | ~color.getRgbValue();
				} else {
					result = 0xFFFFFFFF;
				}
			}
		} else {
			result = prop.getColor();
		}
		return result;
	}

	/**
	 * 获取间距
	 * 
	 * @return 间距
	 */
	public int getSpacing() {
		return ((IntProperty) findProperty(112)).getValue();
	}

	/**
	 * 获取字体缩放
	 * 
	 * @return 字体缩放
	 */
	public int getCharScale() {
		return ((IntProperty) findProperty(107)).getValue();
	}

	/**
	 * 获取图片高度
	 * 
	 * @return 图片高度
	 */
	public int getImageHeight() {
		// Only the span's own set is read, not the styles; without a 122 size entry both image
		// dimensions report -1.
		SizeProperty prop = (SizeProperty) spanProperties.getProperty(122);
		if (prop == null) {
			return -1;
		} else {
			return prop.getHeight();
		}
	}

	/**
	 * 图片编号
	 * 
	 * @return 图片编号
	 */
	public int getImageIndex() {
		// The result is -1 when the span has no 121 entry, which is the same test hasPicture uses.
		return spanProperties.getInt(121, -1);
	}

	/**
	 * 图片宽度
	 * 
	 * @return 图片宽度
	 */
	public int getImageWidth() {
		SizeProperty prop = (SizeProperty) spanProperties.getProperty(122);
		if (prop == null) {
			return -1;
		} else {
			return prop.getWidth();
		}
	}

	/**
	 * 查找属性
	 * 
	 * @param id
	 *            属性编号
	 * @return 属性
	 */
	private Property findProperty(int id) {
		// The local chain of span set, character style and paragraph style comes first; the
		// inherited lookup only runs when all three miss.
		Property result = findLocalProperty(id);
		if (result == null) {
			result = resolveFromBase(id);
		}

		return result;
	}

	public int getPosition() {
		return position;
	}

	/**
	 * 根据属性集合获取属性
	 * 
	 * @param ids
	 *            属性集合
	 * @return 属性
	 */
	public HashMapElementProperties collectProperties(int[] ids) {
		HashMapElementProperties result = new HashMapElementProperties();
		for (int i = 0; i < ids.length; i++) {
			int id = ids[i];
			// Each id goes through the full chain, so the copy holds effective values rather than
			// only the span's own ones.
			result.setProperty(id, findProperty(id));
		}
		return result;
	}

	@Override
	public Property getPropertyValue(int id) {
		return findProperty(id);
	}

	public int getSpanEnd() {
		return spanEnd;
	}

	public ElementProperties getSpanProperties() {
		return spanProperties;
	}

	/**
	 * 查找本地属性
	 * 
	 * @param id
	 *            属性编号
	 * @return 属性
	 */
	@Override
	public Property findLocalProperty(int id) {
		// The styles are loaded only on a miss, so spans that carry every requested id never touch
		// the style sheet.
		Property property = spanProperties.getProperty(id);

		// 依次查找字符样式和段落样式
		if (property == null) {
			if (!hasCharFontLoaded) {
				loadCharFont();
			}
			property = getStyleProperty(charFont, id);
			if (property == null) {
				if (!paragraphFontLoaded) {
					loadParagraphFont();
				}
				property = getStyleProperty(paragraphFont, id);
			}
		}

		return property;
	}

	/**
	 * 获取字体样式
	 * 
	 * @return 字体样式
	 */
	public int getStyle() {
		int result;
		// Bold counts 1 and italic 2, so bold italic returns 3 and neither returns 0.
		if (isBold()) {
			if (isItalic()) {
				result = 3;
			} else {
				result = 1;
			}
		} else {
			if (isItalic()) {
				result = 2;
			} else {
				result = 0;
			}
		}
		return result;
	}

	/**
	 * 获取颜色
	 * 
	 * @return 颜色
	 */
	public int getColor() {
		final int result;

		// 前景色
		ColorProperty prop = (ColorProperty) findProperty(108);
		// An explicit 108 wins. Otherwise an explicit 109 is inverted, so RGB 0xFFFFFF gives
		// 0xFF000000, opaque black; with both auto the result is opaque black.
		if (!prop.isAuto()) {
			result = prop.getColor();
		} else {
			prop = (ColorProperty) findProperty(109);
			if (!prop.isAuto()) {
				result = 0xFF000000 | ~prop.getRgbValue();
			} else {
				result = 0xFF000000;
			}
		}

		return result;
	}

	/**
	 * 获取文本字号
	 * 
	 * @return 文本字号
	 */
	public int getFontSize() {
		return ((IntProperty) findProperty(106)).getValue();
	}

	/**
	 * 获取下划线颜色
	 * 
	 * @return 下划线颜色
	 */
	public int getUnderlineColor() {
		int result;
		ColorProperty prop = (ColorProperty) findProperty(113);
		// A missing or auto underline colour reuses getColor.
		if (prop == null || prop.isAuto()) {
			result = getColor();
		} else {
			result = prop.getColor();
		}
		return result;
	}

	/**
	 * 移动到指定文档，指定位置
	 * 
	 * @param document
	 *            文档
	 * @param textdocument
	 *            文本
	 * @param newPosition
	 *            位置
	 */
	public void moveTo(IWordDocument document,
			TextDocument textdocument, int newPosition) {
		// Reloads when moving backwards, past the inclusive spanEnd, or onto another document;
		// with spanEnd 14, a move from 10 to 14 only updates position, while a move to 15 reloads.
		if (position > newPosition || newPosition > spanEnd
				|| textDocument != textdocument || this.document != document) {
			// 清空文本方向
			rightToLeft = false;
			rightToLeftResolved = false;
			spanProperties = textdocument.getProperties(newPosition,
					PropertyType.spanProperties);
			// Adding the span's length from newPosition and subtracting one gives its inclusive
			// last index: position 10 with length 5 gives 14.
			spanEnd = textdocument.getPropertiesLength(newPosition,
					PropertyType.spanProperties)
					+ newPosition - 1;

			// 字体去除缓存
			hasCharFontLoaded = false;
			// The paragraph style stays cached only for forward moves inside paragraphEnd on the
			// same documents; a move to the same position also drops it.
			if (paragraphFontLoaded
					&& (position >= newPosition || newPosition > paragraphEnd
							|| textDocument != textdocument || this.document != document)) {
				// 位置后退或超出段落范围时，释放段落字体缓存
				paragraphFontLoaded = false;
			}
			// Updated only after the paragraph check, which compares against the old position and
			// documents.
			position = newPosition;
			this.document = document;
			this.textDocument = textdocument;
		} else {
			// Within the same span only the position moves, so the span set, the styles and the
			// right-to-left answer stay cached.
			position = newPosition;
		}
	}

	/**
	 * 粗体
	 * 
	 * @return 粗体
	 */
	public boolean isBold() {
		return ((BooleanProperty) findProperty(105)).booleanValue();
	}

	/**
	 * 是否包含注释
	 * 
	 * @return 注释
	 */
	public boolean hasNoteRef() {
		// Reads only the span's own set, unlike isEndNoteSpan, which goes through the inherited
		// getProperty.
		return spanProperties.getInt(124, -1) != -1;
	}

	/**
	 * 是否包含注释
	 * 
	 * @return 注释
	 */
	public boolean isEndNoteSpan() {
		// In debug mode the result is checked against the character at position and a mismatch is
		// printed; the returned value is not changed.
		boolean result = getProperty(124) != null;
		if (DebugSettings.DEBUG) {
			CharSequence test = textDocument.getText(position, 1);
			boolean check = test.charAt(0) == '\uE003';
			if (result != check) {
				System.out.println("EndNote " + test);
			}
		}
		return result;
	}

	/**
	 * 是否包含注释
	 * 
	 * @return 注释
	 */
	public boolean hasFootNoteRef() {
		return spanProperties.getInt(125, -1) != -1;
	}

	/**
	 * 是否包含注释
	 * 
	 * @return 注释
	 */
	public boolean isFootNoteSpan() {
		// Same debug cross-check as isEndNoteSpan, with its own marker character.
		boolean result = getProperty(125) != null;
		if (DebugSettings.DEBUG) {
			CharSequence test = textDocument.getText(position, 1);
			boolean check = test.charAt(0) == '\uE004';
			if (result != check) {
				System.out.println("FootNote " + test);
			}
		}
		return result;
	}

	/**
	 * 是否包含图片
	 * 
	 * @return 图片
	 */
	public boolean hasPicture() {
		return spanProperties.getInt(121, -1) != -1;
	}

	/**
	 * 斜体
	 * 
	 * @return 斜体
	 */
	public boolean isItalic() {
		return ((BooleanProperty) findProperty(104)).booleanValue();
	}

	/**
	 * 文本方向
	 * 
	 * @return 文本方向是否是从右至左
	 */
	public boolean isRightToLeft() {
		// Resolved once per span because moveTo clears the flag on reload; a missing 123 means
		// left to right.
		if (!rightToLeftResolved) {
			rightToLeftResolved = true;
			rightToLeft = false;
			BooleanProperty rtlproperty = (BooleanProperty) findProperty(123);
			if (rtlproperty != null) {
				rightToLeft = rtlproperty.value;
			}
		}
		return rightToLeft;
	}

	/**
	 * The tests short-circuit in order, so the later debug checks only run when the earlier tests
	 * are false.
	 */
	@Override
	public boolean hasSpecialContent() {
		// EndNote, FootNote
		return isSpecialSymbolSpan() || hasPicture() || isFootNoteSpan()
				|| isEndNoteSpan();
	}

	/**
	 * 是否包含Symbol字符
	 * 
	 * @return Symbol字符
	 */
	public boolean isSpecialSymbolSpan() {
		// Defaults to false when 126 is absent; the debug block only reports a mismatch.
		boolean result = getBoolean(126, false);
		if (DebugSettings.DEBUG) {
			boolean check;
			switch (textDocument.getText(position, 1)
					.charAt(0)) {
			case '\uE000':
			case '\uE001':
			case '\uE002':
			case '\uE006':
			case '\uE007':
			case '\uE00A':
				check = true;
				break;
			default:
				check = false;
				break;
			}
			if (result != check) {
				System.out.println("isSpecialSymbolSpan");
			}
		}
		return result;
	}

	/**
	 * 加载段落字体
	 */
	private final void loadParagraphFont() {
		com.lanrobex.office.word.document.styles.Style result = null;
		// This local holds paragraph-level properties at position and shadows the span field of
		// the same name.
		ElementProperties spanProperties = this.textDocument.getProperties(this.position,
				PropertyType.paragraphProperties);
		// paragraphEnd is inclusive like spanEnd, and later moveTo calls compare against it to
		// keep or drop this style.
		this.paragraphEnd = this.textDocument.getPropertiesLength(position,
				PropertyType.paragraphProperties) + position - 1;

		IntProperty intproperty = (IntProperty) spanProperties.getProperty(0);
		IWordDocument doc = this.document;
		// Without a style sheet the paragraph style stays null.
		if (doc.getStyleSheet() != null) {
			// A paragraph set with no 0 entry takes the default paragraph style.
			if (intproperty == null) {
				result = doc.getStyleSheet().getDefaultParagraphStyle();
			} else {
				result = doc.getStyleSheet().getStyle(
						intproperty.getValue());
			}
		}

		paragraphFont = result;
		paragraphFontLoaded = true;
	}

	/**
	 * 加载字体
	 */
	private final void loadCharFont() {
		com.lanrobex.office.word.document.styles.Style result = null;

		// Entry 0 of the span selects the character style; without it the default character style
		// is used.
		final IntProperty cfprop = (IntProperty) spanProperties.getProperty(0);
		IWordDocument doc = this.document;
		if (doc.getStyleSheet() != null) {
			if (cfprop == null) {
				result = doc.getStyleSheet().getDefaultCharacterStyle();
			} else {
				result = doc.getStyleSheet().getStyle(cfprop.getValue());
				// A style named Hyperlink is swapped for the default character style when any
				// range at position has a 700 string starting with the internal-link prefix.
				if (result != null && result.getName().equals("Hyperlink")) {
					boolean internal = false;
					// The ranges are walked under the text document's lock, and the loop stops at
					// the first match.
					synchronized (this.textDocument.getLock()) {
						IRangesIterator iter = this.textDocument
								.getRangesAt(position);
						while (iter.hasNext()) {
							ElementProperties cp = (ElementProperties) iter
									.next();
							String ser = cp.getString(700, "");
							if (ser.trim().startsWith(FieldConstants.INTERNAL_LINK_PREFIX)) {
								internal = true;
								break;
							}
						}
					}
					if (internal) {
						// 改用默认字符样式
						result = doc.getStyleSheet().getDefaultCharacterStyle();
					}
				}
			}
		}

		charFont = result;
		hasCharFontLoaded = true;
	}

	public void applyFontTo(GraphicsContext graphicscontext) {
		final com.lanrobex.office.word.view.graphics.Font fontbrush = graphicscontext
				.getFont();
		// Each attribute resolves through the full chain, and the size goes through the context's
		// scaleSize before it is set.
		final IntProperty fprop = (IntProperty) findProperty(100);
		fontbrush.setName(document.getFontName(fprop.getValue()));
		fontbrush.setItalic(((BooleanProperty) findProperty(104))
				.booleanValue());
		fontbrush.setBold(((BooleanProperty) findProperty(105))
				.booleanValue());
		fontbrush.setSize(graphicscontext
				.scaleSize(((IntProperty) findProperty(106)).getValue()));

		// color
		final ColorProperty colorpropeprty = (ColorProperty) findProperty(108);
		// An auto colour becomes opaque black here, without getColor's fallback through 109.
		if (!colorpropeprty.isAuto()) {
			fontbrush.setColor(colorpropeprty.getColor());
		} else {
			fontbrush.setColor(0xff000000);
		}
		fontbrush.setSpacing(((IntProperty) findProperty(112)).getValue());
		fontbrush.setKerning(((IntProperty) findProperty(114)).getValue());

		final IntProperty uprop = (IntProperty) findProperty(115);
		// The underline flags are reset first so that a previous span's underline does not carry
		// over to this one.
		fontbrush.resetUnderline();
		if (uprop != null && uprop.getValue() != 0) {
			// Value 4 sets bold underline and keeps the colour; 3 sets double underline, while 2
			// and any other non-zero value set a plain underline, and these three cases turn
			// opaque black text into opaque white.
			switch (uprop.getValue()) {
			case 4:
				fontbrush.setBoldUnderline(true);
				break;
			case 2:
				fontbrush.setUnderline(true);
				if (fontbrush.getColor() == 0xff000000) {
					fontbrush.setColor(0xffffffff);
				}
				break;
			case 3:
				fontbrush.setDoubleUnderline(true);
				if (fontbrush.getColor() == 0xff000000) {
					fontbrush.setColor(0xffffffff);
				}
				break;
			default:
				fontbrush.setUnderline(true);
				if (fontbrush.getColor() == 0xff000000) {
					fontbrush.setColor(0xffffffff);
				}
			}
		}

		// Script mode starts at 0; a true 128 gives 2 and takes precedence over 127, which gives
		// 1.
		fontbrush.setScriptMode(0);
		if (((BooleanProperty) findProperty(128))
				.booleanValue()) {
			fontbrush.setScriptMode(2);
		} else if (((BooleanProperty) findProperty(127))
				.booleanValue()) {
			fontbrush.setScriptMode(1);

		}
	}

}
