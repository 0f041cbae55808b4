/*
 * Plain holder for page size, imageable origin and width, PageFormat and Graphics2D; code in the
 * package writes the fields, and other code only reads them through the getters.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * A simple class to hold data about page dimensions.
 */
public class PageLayout
{

    /**
     * Package-private and set directly by package code; no value is checked or derived here.
     */
    int imageableY;
    int imageableWidth;
    int imageableX;
    int pageHeight;
    int pageWidth;
    PageFormat pageFormat;
    Graphics2D graphics;

    public int getPageHeight()
    {
        return pageHeight;
    }

    public int getPageWidth()
    {
        return pageWidth;
    }

    public int getImageableX()
    {
        return imageableX;
    }

    public Graphics2D getGraphics()
    {
        return graphics;
    }

    public PageFormat getPageFormat()
    {
        return pageFormat;
    }

    public int getImageableY()
    {
        return imageableY;
    }

    public int getImageableWidth()
    {
        return imageableWidth;
    }
}
