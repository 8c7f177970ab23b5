/*
 * Values are fixed at construction, apart from the public drawLayout. Every constructor chains
 * down to the three-argument one, so the text always passes through setInfo, and each wider
 * constructor switches on its own drawing style. A flag that a constructor does not take stays
 * false, and its colours stay 0.
 */
package cai88.entities;

/**
 * One cell of a trend chart: its text, colours, width and how it is drawn (plain text, coloured
 * background, highlighted draw code, or a ball circle optionally joined by lines).
 */
public class ChartOptModel {
    /**
     * 3 centres the text within 1.2 times its measured width from the cell's left edge.
     */
    public int drawLayout;

    private String info;
    private String infoOrg;
    private int infoColor;
    private float width;
    private boolean drawHightLine;
    private boolean drawBackground;
    private int backgroundColor;
    private boolean drawLine;
    private boolean drawCircle;
    private int circleColor;
    private int doubleCount;
    private int smallCircleColor;

    /**
     * info must not be null, since setInfo calls replace on it.
     */
    public ChartOptModel(String info, int infoColor, float width) {
        setInfo(info);
        this.infoColor = infoColor;
        this.width = width;
    }

    public ChartOptModel(String info, int infoColor, float width, boolean drawHightLine) {
        this(info, infoColor, width);
        this.drawHightLine = drawHightLine;
    }

    public ChartOptModel(String info, int infoColor, boolean drawBackground, int backgroundColor, float width) {
        this(info, infoColor, width);
        this.drawBackground = drawBackground;
        this.backgroundColor = backgroundColor;
    }

    public ChartOptModel(String info, int infoColor, boolean drawLine, boolean drawCircle, int circleColor, float width) {
        this(info, infoColor, width);
        this.drawLine = drawLine;
        this.drawCircle = drawCircle;
        this.circleColor = circleColor;
    }

    /**
     * Extends the circle cell with doubleCount and smallCircleColor; all other constructors leave
     * both at 0.
     */
    public ChartOptModel(String info, int infoColor, boolean drawLine, boolean drawCircle, int circleColor, float width,
                         int doubleCount, int smallCircleColor) {
        this(info, infoColor, drawLine, drawCircle, circleColor, width);
        this.doubleCount = doubleCount;
        this.smallCircleColor = smallCircleColor;
    }

    /**
     * Keeps the text as given in infoOrg; info is the displayed form, numbers separated by spaces.
     */
    private void setInfo(String info) {
        this.infoOrg = info;
        // For example "03,07,11" is kept in infoOrg as given and shown as "03 07 11".
        this.info = info.replace(",", " ");
    }

    public String getInfo() {
        return info;
    }

    public String getInfoOrg() {
        return infoOrg;
    }

    public int getInfoColor() {
        return infoColor;
    }

    public float getWidth() {
        return width;
    }

    public boolean isDrawHightLine() {
        return drawHightLine;
    }

    public boolean isDrawBackground() {
        return drawBackground;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isDrawLine() {
        return drawLine;
    }

    public boolean isDrawCircle() {
        return drawCircle;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public int getDoubleCount() {
        return doubleCount;
    }

    public int getSmallCircleColor() {
        return smallCircleColor;
    }
}
