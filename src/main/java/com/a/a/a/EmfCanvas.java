/*
 * Wraps an Android Canvas together with the drawing state a metafile renderer needs: a paint, a
 * separate brush, a current path, a raster-op mode and a matrix. Every drawing method here draws
 * with paint, not brush. The canvas comes either from the constructor, from setCanvas, or from
 * setBitmap, which also clears the new bitmap to white. setComposite rewrites the paint's color
 * filter and transfer mode to match a DrawMode value, so it affects every later draw call until it
 * is called again.
 */
package com.a.a.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelXorXfermode;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.TextPaint;

import com.a.a.EmfTransform;
import com.lanvalor.render.emf.records.DrawMode;

public class EmfCanvas
{
  private Bitmap bitmap;
  public Canvas canvas;
  public Paint paint;
  public Paint brush;
  private Path path;
  private DrawMode composite;
  /**
   * Held for callers through getMatrix, setTransform and resetMatrix; no drawing method in this
   * class applies it to the canvas.
   */
  private Matrix matrix = new Matrix();
  public EmfTransform transform = new EmfTransform();

  /**
   * Leaves canvas null, so setBitmap or setCanvas must be called before any draw or clip method,
   * or that call throws NullPointerException.
   */
  public EmfCanvas()
  {
     paint = new TextPaint();
     brush = new TextPaint();
  }

  public EmfCanvas(Canvas canvas)
  {
    this.canvas = canvas;
    paint = new TextPaint();
    brush = new TextPaint();
  }

  /**
   * Scales the source rectangle into the destination rectangle; a null image is ignored.
   */
  public void drawBitmap(Bitmap image, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2){
    if (image == null)
      return;
    Rect mRectDest = new android.graphics.Rect(dx1, dy1, dx2, dy2);
    // The clip is applied inside save and restore so that it does not narrow later drawing.
    canvas.save();
    canvas.clipRect(mRectDest);

    canvas.drawBitmap(image,
        new Rect(sx1, sy1, sx2, sy2), mRectDest, paint);
    canvas.restore();

  }

  public void drawLine(float x1, float y1, float x2, float y2)
  {
    canvas.drawLine(x1, y1, x2, y2, paint);
  }

  public void drawPath(Path path)
  {
    // Anti-aliasing is set on the shared paint and stays on for every later draw.
    paint.setAntiAlias(true);
    canvas.drawPath(path, paint);
  }

  public void drawText(String s, float x, float y)
  {
    canvas.drawText(s, x, y, paint);
  }

  /**
   * Width and height are turned into right and bottom edges; for example (10, 20, 30, 40) fills
   * the rectangle from (10, 20) to (40, 60). The FILL style stays on the paint afterwards.
   */
  public void fillRect(float a, float b, float mWidth, float mHeight)
  {
    paint.setStyle(Paint.Style.FILL);
    float mLeft = a;
    float mTop = b;
    float mRight = mLeft + mWidth;
    float mBottom = mTop + mHeight;
    canvas.drawRect(new RectF(mLeft, mTop, mRight, mBottom), paint);
  }

  public Bitmap getBitmap()
  {
    return bitmap;
  }

  public Paint getBrush()
  {
    return brush;
  }

  public Canvas getCanvas()
  {
    return canvas;
  }

  public Rect getClipBounds()
  {
    return canvas.getClipBounds();
  }
  
  public DrawMode getComposite()
  {
	  return composite;
  }

  public Paint.FontMetrics getFontMetrics()
  {
    return paint.getFontMetrics();
  }

  public Paint getPaint()
  {
    return paint;
  }

  public Path getPath()
  {
    return path;
  }

  public Matrix getMatrix()
  {
	  return matrix;
  }

  public void resetMatrix () {
	  matrix.reset();
  }

  /**
   * Replaces the canvas with a new one that targets this bitmap and paints it white; getBitmap
   * then returns this same bitmap.
   */
  public void setBitmap(Bitmap bitmap)
  {
    this.bitmap = bitmap;
    canvas = null;
    this.canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
  }

  public void setBrush(Paint brush)
  {
    this.brush = brush;
  }

  public void setCanvas(Canvas canvas)
  {
    this.canvas = canvas;
  }

  /**
   * A null region is ignored, leaving the current clip unchanged.
   */
  public void clipRegion (Region region)
  {
      if (region != null)
          canvas.clipRegion(region);
  }
  
  public void clipRegionWithOp (Region region, Region.Op mode)
  {
      if (region != null)
          canvas.clipRegion(region, mode);
  }
  
  /**
   * Changes only paint; brush keeps its own color.
   */
  public void setColor(int color)
  {
    paint.setColor(color);
    
    
    
  }
  
  // Applies a color filter and transfer mode to the paint for the given raster operation
  public void setComposite( DrawMode composite){
      this.composite = composite;
      
      if(composite!=null){
          
          // The color is read before the filters are reset, and its channels become the constant
          // column of the color matrices below.
          int paintColor = paint.getColor();
          int red = Color.red(paintColor);
          int green = Color.green(paintColor);
          int blue = Color.blue(paintColor);  
          // Clearing both filter and transfer mode first means any value not handled in the switch
          // leaves plain drawing. A null composite skips this block and keeps the previous
          // settings.
          paint.setColorFilter(null);
          paint.setXfermode(null);
        switch (composite.getValue()) {
            
        // This matrix sets red, green and blue to zero and keeps alpha, so every source pixel
        // becomes black. That black is then combined through PixelXorXfermode with op color -1,
        // which has all 32 bits set.
        case 6:  
            ColorFilter filter = new ColorMatrixColorFilter(
                new float[] {
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                });
           paint.setColorFilter(filter);
  
           
           int CUSTOM_PorterDuffMode_DST_AND_SRC  = -1;
           PixelXorXfermode xm = new PixelXorXfermode(CUSTOM_PorterDuffMode_DST_AND_SRC);
           paint.setXfermode(xm);
            
           
          break;
          
        // This matrix replaces each source pixel's RGB with the paint color and keeps its alpha;
        // for example, paint 0xFF336699 turns every pixel into (51, 102, 153). It is then combined
        // through PixelXorXfermode with op color -16777216, which is 0xFF000000.
        case 7:
                       
            ColorFilter filter2 = new ColorMatrixColorFilter(
                new float[] {
                    0.0f, 0.0f, 0.0f, 0.0f, red,
                    0.0f, 0.0f, 0.0f, 0.0f, green,
                    0.0f, 0.0f, 0.0f, 0.0f, blue,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                });
            
           paint.setColorFilter(filter2);
            
    
           
           int CUSTOM_PorterDuffMode_DST_AND_SRC2  = -16777216;
           PixelXorXfermode xm2 = new PixelXorXfermode(CUSTOM_PorterDuffMode_DST_AND_SRC2);
           paint.setXfermode(xm2);
           
            
          break;          
          
        // Same recoloring to the paint color, then multiplied with the destination.
        case 9:
            
            ColorFilter filter3 = new ColorMatrixColorFilter(
                new float[] {
                    0.0f, 0.0f, 0.0f, 0.0f, red,
                    0.0f, 0.0f, 0.0f, 0.0f, green,
                    0.0f, 0.0f, 0.0f, 0.0f, blue,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                });
           paint.setColorFilter(filter3);
  
            
            PorterDuffXfermode xm3 = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
            paint.setXfermode(xm3);
            
           
            break;       
        
        // Same recoloring to the paint color, then combined with the destination using Porter-Duff
        // XOR.
        case 15:
            
            ColorFilter filter4 = new ColorMatrixColorFilter(
                new float[] {
                    0.0f, 0.0f, 0.0f, 0.0f, red,
                    0.0f, 0.0f, 0.0f, 0.0f, green,
                    0.0f, 0.0f, 0.0f, 0.0f, blue,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                });
           paint.setColorFilter(filter4);
  
           
           PorterDuffXfermode xm4 = new PorterDuffXfermode(PorterDuff.Mode.XOR);
           paint.setXfermode(xm4);
           
            
          break;          
          
        default:
          break;
        }  
                   
          
      }      
      
  }

  /**
   * Later setColor, setComposite and draw calls act on this new object.
   */
  public void setPaint(Paint paint)
  {
    this.paint = paint;
  }

  public void setFillStyle()
  {
    paint.setStyle(Paint.Style.FILL);
  }

  public void setPath(Path path)
  {
    this.path = path;
  }

  /**
   * Stores the caller's Matrix by reference, so a later resetMatrix call resets that same object.
   */
  public void setTransform(Matrix transform)
  {
	  matrix = transform;
  }
}
