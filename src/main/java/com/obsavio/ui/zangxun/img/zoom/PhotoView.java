package com.obsavio.ui.zangxun.img.zoom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture can be zoomed and moved with the fingers (see ImageZoomer). Each new
 * picture and each new size starts fitted into the view.
 */
public class PhotoView extends ImageView
{

    private final ImageZoomer zoomer;

    public PhotoView(Context context)
    {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        zoomer = new ImageZoomer(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable)
    {
        super.setImageDrawable(drawable);
        // Null while the ImageView constructor sets a drawable from XML.
        if (zoomer != null)
        {
            zoomer.update();
        }
    }

    @Override
    public void setImageResource(int resId)
    {
        super.setImageResource(resId);
        if (zoomer != null)
        {
            zoomer.update();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        zoomer.update();
    }
}
