/*
 * Draws a lottery trend chart on a canvas, in one of two modes: a narrow left column of issue
 * labels, or the main grid of ChartOptModel cells. addAllView copies in the row data, the
 * statistics rows and the issue labels. It also reads the display flags and the row height from a
 * JSONObject, then schedules a redraw. onDraw picks the mode from the drawLeft flag. The grid pass
 * lays cells out left to right by adding up their widths, and it sets aside circle cells in the
 * parallel lists points and circleViews so that connecting lines and circles are painted last, on
 * top of backgrounds and text. The five Paint objects are shared and changed cell by cell, so each
 * drawing step sets colour and text size before it uses them.
 */
package cai88.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cai88.common.DarenCommon;
import cai88.common.PlayCodeHelper;
import cn.pririrex.www.utils.StrUtil;
import cai88.entities.ChartOptModel;

import com.app.vipc.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/****************************************************
 * ClassName: DrawTrendChartsView.java<br>
 * Description: 绘制走势图控件<br>
 ******************************************************/
public class DrawTrendChartsView extends View {
    /**
     * Used to load colours and drawables and passed to DarenCommon.GetD for the density factor
     * that scales every stroke, text size and radius.
     */
    private Context context;

    /**
     * Parallel to points: entry i here is the cell whose circle centre is points.get(i). Both
     * lists are filled in row-major order during the cell pass.
     */
    private ArrayList<ChartOptModel> circleViews = new ArrayList<ChartOptModel>(); // 临时右边所有画的圆圈
    private ArrayList<ChartOptModel> rectViews = new ArrayList<ChartOptModel>(); // 临时右边所有画的矩形
    /**
     * Circle centres, in the same order as circleViews. Consecutive entries are joined by lines
     * when showLine is set.
     */
    private ArrayList<Point> points = new ArrayList<Point>(); // 用来画线的点

    /**
     * Rows laid out so far. It starts at the data row count and grows by one for the opening-tips
     * row and for each statistics row, so the final separator loop also covers the appended rows.
     */
    private int rowNum = 0; // 当前有多少行绘制
    /**
     * Both come from showSet. width is the width of the left issue column, while height is the row
     * height in pixels in both modes; grid cells take their widths from their own models.
     */
    private int width = 0;
    private int height = 0;
    private boolean showLine = false;
    private boolean showMissNumber = false;
    private boolean showOpeningTips = false;
    private boolean showAnalysis = false;
    /**
     * Zoom factor. It multiplies the grid text size, the card rank size, the circle radii and the
     * badge text size.
     */
    private float percent = 1f;// 当前规模，边缩放时有变
    /**
     * When true, the vertical column separators over the data rows are not drawn.
     */
    private boolean drawHeadLineSingle = false;
    private String openingTipString = "";
    private String gameCode;

    /**
     * Labels for the four statistics rows of the left column. Index 0..3 matches the row index
     * given to generateAnalysisPaint.
     */
    private String[] analysisArray; // 技术统计字符串

    private String playCode; // 和玩法相关

    private Paint mLinePaint; // 直线的画笔
    private Paint mCirclePaint; // 实心圆的画笔
    private Paint mTextPaint; // 字体画笔
    private Paint mLinePaintDiv; // 直线的画笔
    private Paint mRectPaint; // 画矩形

    private ArrayList<String> issueList = new ArrayList<String>();
    /**
     * Each inner list is one statistics row with one value per column, indexed like the columns of
     * views.get(0). A negative value is shown as "--".
     */
    private ArrayList<ArrayList<Integer>> calDataList = new ArrayList<ArrayList<Integer>>();// 用来存放第二布技术统计(calData)
    /**
     * Row-major grid of cells. The first row defines the column widths used for the background
     * width, the column separators and the statistics rows.
     */
    private ArrayList<ArrayList<ChartOptModel>> views = new ArrayList<ArrayList<ChartOptModel>>();

    private int redColor = 0;
    private int greenColor = 0xff8fc31f;
    private int textColorWhite = 0;
    private int textColorBlack = 0;
    private int textColorDarkBlack = 0;
    private int textColorRed = 0;
    private int textColorBlue = 0xff245aa8;
    /**
     * Last row background chosen by setRectPaintBgColor or setPaintColor.
     */
    private int defaultLineBackgroundColor = 0;
    private int lineBackgroundColor1 = 0; // 背景颜色默认组1
    private int lineBackgroundColor2 = 0; // 背景颜色默认组2
    private int lineBackgroundColor3 = 0; // 背景颜色默认组3
    private int lineBackgroundColor4 = 0; // 背景颜色默认组4
    private int defaultTextColor = 0; // 默认的数字颜色
    private int defaultTextColor2 = 0; // 默认的数字颜色2

    /**
     * Selects the mode: true draws only the issue column, false draws only the grid.
     */
    private boolean drawLeftView = false;
    /**
     * Unscaled text size. onDraw resets it to 13, and drawRightView then recomputes it from
     * percent before multiplying by density.
     */
    private float defaultTextSize = 13; // 默认文本大小
    private boolean trendChartsView = true; // 走势图，选号走势
    /**
     * Top and bottom glyph offsets used to centre text vertically in a row. They are measured once
     * in init, at the initial text size.
     */
    private Paint.FontMetricsInt fontMetrics = null; // 画文字测量
    /**
     * Suit icons indexed by suit digit minus one, in the order spades, hearts, clubs, diamonds as
     * loaded in init.
     */
    private Bitmap[] pokerImg = null;// 画扑克牌

    /**
     * Constructor for creating the view in code; it runs init so that every Paint exists before
     * the first draw.
     */
    public DrawTrendChartsView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Constructor used by layout inflation; like the other one, it runs init before any drawing.
     */
    public DrawTrendChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Builds the paints and loads the base colours, the four statistics labels and the suit
     * bitmaps. The drawing methods use these fields without null checks, so init has to run from
     * every constructor.
     */
    private void init() {
        analysisArray = new String[] { "出现次数", "平均遗漏", "最大遗漏", "最大连出" };
        redColor = context.getResources().getColor(R.color.yellowred);
        textColorBlack = context.getResources().getColor(R.color.black);
        textColorDarkBlack = context.getResources().getColor(R.color.color_gray_898989);
        textColorWhite = context.getResources().getColor(R.color.white);
        textColorRed = context.getResources().getColor(R.color.yellowred);

        // 画线
        mLinePaint = new Paint();
        mLinePaint.setColor(context.getResources().getColor(R.color.chartBgRed));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setAntiAlias(true);
        // Widths are multiplied by the density factor so lines keep the same physical thickness
        // across screens.
        mLinePaint.setStrokeWidth(1 * DarenCommon.GetD(context));

        // 画圈
        mCirclePaint = new Paint();
        mCirclePaint.setColor(greenColor);
        mCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStrokeWidth(1 * DarenCommon.GetD(context));

        // 画字
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(textColorDarkBlack);
        mTextPaint.setTextSize(defaultTextSize * DarenCommon.GetD(context));
        // Centre alignment makes the x passed to drawText the middle of the text, which is why
        // getCenterX results are passed straight to drawText.
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        // 画分隔线
        mLinePaintDiv = new Paint();
        mLinePaintDiv.setColor(context.getResources().getColor(R.color.rechargediv));
        mLinePaintDiv.setAntiAlias(true);
        mLinePaintDiv.setStrokeWidth(0.6f * DarenCommon.GetD(context));

        // 画矩形
        mRectPaint = new Paint();
        mRectPaint.setAntiAlias(true);
        mRectPaint.setColor(context.getResources().getColor(R.color.chartDefaultColor1));

        // Read after the text size is set, so the offsets match the 13-unit default size.
        fontMetrics = mTextPaint.getFontMetricsInt();

        pokerImg = new Bitmap[4];
        pokerImg[0] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_poker_spades);
        pokerImg[1] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_poker_hearts);
        pokerImg[2] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_poker_clubs);
        pokerImg[3] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_poker_diamonds);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clears the whole canvas to white before either mode draws its rows.
        canvas.drawColor(context.getResources().getColor(R.color.white));
        // Clears the circle lists so that circles from an earlier frame are not drawn again or
        // joined to the new ones.
        points.clear();
        circleViews.clear();
        // Resets the base size. drawRightView overrides it from percent; drawLeftView keeps it.
        defaultTextSize = 13; // 设置默认大小

        if (drawLeftView) {
            drawLeftView(canvas);
        } else {
            // 绘制里面的点、线
            drawRightView(canvas);
        }
    }

    /**
     * 绘制左边视图
     * 
     * @param canvas
     */
    private void drawLeftView(Canvas canvas) {
        // Refreshes the row palette and text colours for the current gameCode before any row is
        // filled.
        setPaintColor();
        if (issueList != null && issueList.size() > 0) {
            this.rowNum = issueList.size();
            mTextPaint.setColor(defaultTextColor);

            int row = 0;
            // Row r spans [r*height, (r+1)*height]. With height 40, row 2 spans 80..120 and
            // centres at 100.
            int rowHeight = height;
            int rowStart = 0;
            int rowEnd = 0;
            // Every label is centred horizontally in the column, so x is computed once.
            int x = getCenterX(0, width);
            int y = 0;
            int top = fontMetrics.top;
            int bottom = fontMetrics.bottom;

            // 绘制期号
            int length = issueList.size();
            for (row = 0; row < length; row++) {
                rowStart = row * rowHeight;
                rowEnd = (row + 1) * rowHeight;
                y = getCenterY(rowStart, rowEnd);
                setRectPaintBgColor(row);
                canvas.drawRect(0f, rowStart, width, rowEnd, mRectPaint);
                // Turns the row centre into a text baseline. With top -30 and bottom 8, y goes
                // from 100 to 100 - 19 + 30 = 111, which puts the glyph box at 81..119, centred on
                // 100.
                y = y - (bottom - top) / 2 - top; // 微调文字位置为居中位置
                // A label containing "新" is drawn in green with that character removed. The
                // default colour is restored so later labels are unaffected.
                if (issueList.get(row).contains("新")) {
                    mTextPaint.setColor(context.getResources().getColor(R.color.color_green_8dcc20));
                    canvas.drawText(issueList.get(row).replace("新", ""), x, y, mTextPaint);
                    mTextPaint.setColor(defaultTextColor);
                } else {
                    canvas.drawText(issueList.get(row), x, y, mTextPaint);
                }
            }

            if (showAnalysis) {// 绘制技术统计
                mTextPaint.setTextSize(12 * DarenCommon.GetD(context));

                // Appends exactly four statistics rows after the issue rows, one per entry of
                // analysisArray.
                length = 4;// 技术统计有4行
                for (row = 0; row < length; row++) {
                    // Incremented first, so the first statistics row starts right below the last
                    // issue row.
                    this.rowNum++; // row++
                    rowStart = (this.rowNum - 1) * rowHeight;
                    rowEnd = this.rowNum * rowHeight;
                    y = getCenterY(rowStart, rowEnd);
                    // Alternation uses the absolute row index, matching setRectPaintBgColor for
                    // the rows above.
                    if ((this.rowNum - 1) % 2 != 0) {
                        mRectPaint.setColor(lineBackgroundColor1);
                    } else {
                        mRectPaint.setColor(lineBackgroundColor2);
                    }
                    // For other games, generateAnalysisPaint replaces both the background and the
                    // text colour of each statistics row. For these two games the alternating
                    // background stays and the text keeps defaultTextColor.
                    if (!DarenCommon.isKlpk3(gameCode) && !DarenCommon.isKuai3(gameCode)) {
                        generateAnalysisPaint(row);
                    }
                    canvas.drawRect(0f, rowStart, width, rowEnd, mRectPaint);
                    y = y - (bottom - top) / 2 - top; // 微调文字位置为居中位置
                    canvas.drawText(analysisArray[row], x, y, mTextPaint);
                }
                // Restores the issue text size after the smaller 12-unit statistics labels.
                mTextPaint.setTextSize(defaultTextSize * DarenCommon.GetD(context));// 恢复
            }

            // One horizontal line at the bottom edge of every row, issue and statistics rows
            // alike.
            for (row = 0; row < this.rowNum; row++) {// 绘制分隔线
                y = rowHeight * (row + 1);
                canvas.drawLine(0, y, width, y, mLinePaintDiv);
            }
        }
    }

    /**
     * 绘制右边视图
     * 
     * @param canvas
     */
    private void drawRightView(Canvas canvas) {
        // The cell pass adds to both lists, so they must start empty on each pass.
        circleViews.clear();
        rectViews.clear();
        setPaintColor();

        // Zoomed out (percent below 1) starts from 17 instead of 13 to keep text readable: percent
        // 0.8 gives 13.6, while percent 1.2 gives 15.6.
        defaultTextSize = percent * (percent < 1f ? 17 : 13);
        mTextPaint.setTextSize(defaultTextSize * DarenCommon.GetD(context));

        if (views != null && views.size() > 0) {
            this.rowNum = views.size();
            // The first row's cells give the column widths for the whole chart.
            ArrayList<ChartOptModel> tempViews = views.get(0);
            float widthTotal = 0f;

            // Total chart width. Row backgrounds, the tips row and horizontal separators span
            // exactly this width.
            for (int i = 0; i < tempViews.size(); i++) {
                widthTotal += tempViews.get(i).getWidth();
            }

            ArrayList<ChartOptModel> rowViews = null;
            ChartOptModel tempView = null;
            // Hides the field of the same name. Here it is the running right edge of the current
            // column, so a cell spans [width - cellWidth, width].
            float width = 0f; // 走势图每个框的宽度
            int rowHeight = height;
            int rowStart = 0;
            int rowEnd = 0;
            int x = 0;
            int y = 0;
            int centerY = 0;
            int top = fontMetrics.top;
            int bottom = fontMetrics.bottom;
            Point point = null;
            RectF rf = new RectF();

            for (int row = 0; row < rowNum; row++) { // row行
                rowViews = views.get(row);
                rowStart = row * rowHeight;
                rowEnd = (row + 1) * rowHeight;
                centerY = getCenterY(rowStart, rowEnd);
                width = 0;
                setRectPaintBgColor(row); // 设置背景色
                // Paints the alternating row background first; cell backgrounds and text are drawn
                // over it.
                canvas.drawRect(0f, rowStart, widthTotal, rowEnd, mRectPaint); // 宽度为走势图的总宽度

                for (int col = 0; col < rowViews.size(); col++) { // col列
                    tempView = rowViews.get(col);
                    width += tempView.getWidth();
                    // Layout 3 centres the text over 1.2 times its measured width, starting at the
                    // cell's left edge, so the text sits left-aligned with a small margin. With a
                    // cell left edge of 100 and text 50 wide, xEnd is 160 and x is 130.
                    if (tempView.drawLayout == 3) {
                        float xEnd = (int) (mTextPaint.measureText(tempView.getInfo()) * 1.2) + (width - tempView.getWidth());
                        x = getCenterX(width - tempView.getWidth(), xEnd);
                    } else {
                        x = getCenterX(width - tempView.getWidth(), width);
                    }
                    y = centerY - (bottom - top) / 2 - top; // 微调文字位置为居中位置
                    // Circle cells draw nothing here. Their centre at the row's vertical middle
                    // and their model are stored, and they are painted after the grid so lines and
                    // circles overlay it.
                    if (tempView.isDrawCircle()) {// 画圈
                        point = new Point(x, centerY);
                        this.points.add(point);
                        circleViews.add(tempView);
                    } else if (tempView.isDrawBackground()) { // 绘制背景
                        mRectPaint.setColor(tempView.getBackgroundColor());
                        canvas.drawRect(width - tempView.getWidth(), rowStart, width, rowEnd, mRectPaint);
                        mTextPaint.setColor(textColorWhite);
                        canvas.drawText(tempView.getInfo(), x, y, mTextPaint);
                    } else if (tempView.isDrawHightLine()) { // 重点显示
                        try {
                            if (DarenCommon.isKlpk3(gameCode)) {// 扑克
                                // infoOrg holds comma-separated cards. Each card's first character
                                // is the suit digit and the rest is the rank.
                                String[] pokerLines = tempView.getInfoOrg().split(",");
                                // Cards are 20 density units tall and three quarters of that (15
                                // units) wide, centred on the row.
                                int pokerCircleWidth = (int) (DarenCommon.GetD(context) * 20);
                                int circleWidthTotal = pokerCircleWidth * 3;
                                float pokerWidth = circleWidthTotal / 4.0f; // 单张牌的宽度
                                float pokerTop = centerY - pokerCircleWidth / 2.0f;
                                float pokerBottom = centerY + pokerCircleWidth / 2.0f;
                                float circleX = 0f;

                                rf.top = pokerTop;
                                rf.bottom = pokerBottom;

                                mRectPaint.setColor(textColorWhite);

                                // 重置y值
                                y = (int) (rf.top + (rf.bottom - rf.top) / 5 - (bottom - top) / 2 - top);

                                for (int col1 = 0; col1 < pokerLines.length; col1++) {
                                    // cellWidth*(2k+1)/(2n) is the centre of the k-th of n equal
                                    // slots of the cell's width. For a 90-wide cell and 3 cards,
                                    // this gives x positions 15, 45 and 75.
                                    circleX = (width - (width - tempView.getWidth())) * (2 * col1 + 1);
                                    rf.left = circleX / (pokerLines.length * 2) - pokerWidth / 2;
                                    rf.right = circleX / (pokerLines.length * 2) + pokerWidth / 2;
                                    rf.top = pokerTop;
                                    rf.bottom = pokerBottom;

                                    // The suit digit chooses the text colour through getPokerType
                                    // and the icon through pokerImg[digit-1]. A non-digit or
                                    // out-of-range value throws and lands in the catch.
                                    String digitz = pokerLines[col1].substring(0, 1);
                                    String type = DarenCommon.getPokerType(digitz);
                                    canvas.drawRoundRect(rf, 5.0f, 5.0f, mRectPaint);
                                    x = (int) (rf.left + (rf.right - rf.left) / 4);// 画数字的x
                                    // The two suit types named here draw their ranks in black;
                                    // every other suit draws in red.
                                    if ("黑桃".equals(type) || "梅花".equals(type)) {
                                        mTextPaint.setColor(textColorBlack);
                                    } else {
                                        mTextPaint.setColor(textColorRed);
                                    }
                                    // Ranks use a smaller 10-unit size scaled by zoom. The grid
                                    // size is restored right after the rank is drawn.
                                    mTextPaint.setTextSize(10 * DarenCommon.GetD(context) * percent);
                                    // Converts the rank part of the card into its display string
                                    // through the fixed code "poker3-01-01".
                                    String numberStr = DarenCommon.getKlpkShowStr("poker3-01-01", pokerLines[col1].substring(1));
                                    if (numberStr.length() > 1) {
                                        // A rank of two or more characters is pushed right by a
                                        // quarter of its width so it stays inside the card's left
                                        // area.
                                        canvas.drawText(numberStr, x + mTextPaint.measureText(numberStr) / 4, y, mTextPaint);
                                    } else {
                                        canvas.drawText(numberStr, x, y, mTextPaint);
                                    }

                                    mTextPaint.setTextSize(defaultTextSize * DarenCommon.GetD(context));
                                    // Shrinks the rect to the suit icon. At density 1 the card is
                                    // 15x20; the icon moves about 6.4 right, is 7.5 wide, and
                                    // spans from 12 below the card top to 19.5 below it, inside
                                    // the 20-unit card.
                                    rf.left += pokerWidth * 3 / 7.0f;
                                    rf.right = rf.left + pokerWidth / 2;
                                    rf.top += circleWidthTotal / 5.0f;
                                    rf.bottom = rf.top + circleWidthTotal / 8.0f;
                                    canvas.drawBitmap(pokerImg[Integer.valueOf(digitz).intValue() - 1], null, rf, mRectPaint);
                                }
                            } else if ("ssq".equals(gameCode) || "ChaoJiDaLeTou".equals(gameCode)) {// 双色球，大乐透
                                // Splits the result into front and back parts on "+", "|" or "#".
                                // A string with no separator makes infos[1] throw, which goes to
                                // the catch.
                                String[] infos = tempView.getInfo().replace("+", "#").replace("|", "#").split("#");
                                // The leading space keeps the two parts visually apart once they
                                // are placed edge to edge.
                                infos[1] = " " + infos[1];

                                mTextPaint.setColor(textColorRed);
                                // Centred text is offset by half the other part's width so the two
                                // parts touch and the pair is centred on x. With front 40 wide,
                                // back 20 and x 100, the front spans 70..110 and the back
                                // 110..130.
                                canvas.drawText(infos[0], x - mTextPaint.measureText(infos[1]) / 2, y, mTextPaint);
                                mTextPaint.setColor(textColorBlue);
                                canvas.drawText(infos[1], x + mTextPaint.measureText(infos[0]) / 2, y, mTextPaint);
                            } else if (DarenCommon.isShishicai(gameCode)) { // 时时彩
                                String before = "";
                                String after = "";
                                String[] str = tempView.getInfoOrg().split(",");
                                // With exactly five numbers, playCode picks where the black
                                // leading part ends and the red trailing part begins. Unmatched
                                // play codes make all five red, and any other count makes
                                // everything black.
                                if (str.length == 5) {
                                    if (PlayCodeHelper.isShishicai_3X_ZhiXuan_D_F(playCode) || PlayCodeHelper.isShishicai_3X_ZuLiu(playCode)
                                            || PlayCodeHelper.isShishicai_3X_ZuSan(playCode)) { // 三星直选单复式 组六 组三
                                        // The trailing comma becomes a double space after
                                        // replacement, which keeps the gap between the two
                                        // coloured parts.
                                        before = StrUtil.getStrByArrPosition(tempView.getInfoOrg(), 0, 1, ",") + ",";
                                        after = StrUtil.getStrByArrPosition(tempView.getInfoOrg(), 2, 4, ",");
                                    } else if (PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode) || PlayCodeHelper.isShishicai_2X_ZuXuan(playCode) || PlayCodeHelper.isShishicai_Dxds(playCode)) {// 二星直选二星组选大小单双
                                        before = StrUtil.getStrByArrPosition(tempView.getInfoOrg(), 0, 2, ",") + ",";
                                        after = StrUtil.getStrByArrPosition(tempView.getInfoOrg(), 3, 4, ",");
                                    } else if (PlayCodeHelper.isShishicai_1X(playCode)) { // 一星
                                        before = StrUtil.getStrByArrPosition(tempView.getInfoOrg(), 0, 3, ",") + ",";
                                        after = StrUtil.getStrByArrPosition(tempView.getInfoOrg(), 4, 4, ",");
                                    } else {
                                        after = tempView.getInfoOrg();
                                    }
                                } else {
                                    before = tempView.getInfoOrg();
                                }
                                // Commas become two spaces for display, in both parts.
                                after = after.replace(",", "  ");
                                before = before.replace(",", "  ");

                                // As in layout 3, the combined text is centred over 1.2 times its
                                // width from the cell's left edge.
                                float xEnd = (width - tempView.getWidth()) + (int) (mTextPaint.measureText(before + after) * 1.2);
                                x = getCenterX(width - tempView.getWidth(), xEnd);

                                mTextPaint.setColor(textColorBlack);
                                // The same edge-to-edge trick used for the front and back parts,
                                // here with black before and red after.
                                canvas.drawText(before, x - mTextPaint.measureText(after) / 2, y, mTextPaint);
                                mTextPaint.setColor(textColorRed);
                                canvas.drawText(after, x + mTextPaint.measureText(before) / 2, y, mTextPaint);
                            } else if (DarenCommon.is11xuan5(gameCode)) {// 十一选五
                                float xEnd = 0;

                                String yellowStr = "";
                                String blackStr = "";

                                if (tempView.drawLayout == 3) {
                                    xEnd = (int) (mTextPaint.measureText(tempView.getInfoOrg().replace(",", "  ")) * 1.2) + (width - tempView.getWidth());
                                    x = getCenterX(width - tempView.getWidth(), xEnd);
                                } else {
                                    x = getCenterX(width - tempView.getWidth(), width);
                                }

                                String[] str = tempView.getInfoOrg().split(",");
                                // With exactly five numbers, playCode picks how many leading
                                // numbers go into blackStr. Unmatched play codes put all five
                                // there, and any other count puts everything in yellowStr.
                                if (str.length == 5) {
                                    if (PlayCodeHelper.is11xuan5_Q1_D_F(playCode)) {
                                        blackStr = StrUtil.getStrByArrPosition(tempView.getInfoOrg(), 0, 0, ",") + ",";
                                        yellowStr = StrUtil.getStrByArrPosition(tempView.getInfoOrg(), 1, 4, ",");
                                    } else if (PlayCodeHelper.is11xuan5_Q2_ZHIXUAN_D_F(playCode) || PlayCodeHelper.is11xuan5_Q2_ZUXUAN_DANTUO(playCode)
                                            || PlayCodeHelper.is11xuan5_Q2_ZUXUAN_D_F(playCode)) {
                                        blackStr = StrUtil.getStrByArrPosition(tempView.getInfoOrg(), 0, 1, ",") + ",";
                                        yellowStr = StrUtil.getStrByArrPosition(tempView.getInfoOrg(), 2, 4, ",");
                                    } else if (PlayCodeHelper.is11xuan5_Q3_ZHIXUAN_D_F(playCode) || PlayCodeHelper.is11xuan5_Q3_ZUXUAN_D_F(playCode)
                                            || PlayCodeHelper.is11xuan5_Q3_ZUXUAN_DANTUO(playCode)) {
                                        blackStr = StrUtil.getStrByArrPosition(tempView.getInfoOrg(), 0, 2, ",") + ",";
                                        yellowStr = StrUtil.getStrByArrPosition(tempView.getInfoOrg(), 3, 4, ",");
                                    } else {
                                        blackStr = tempView.getInfoOrg();
                                    }
                                } else {
                                    yellowStr = tempView.getInfoOrg();
                                }
                                yellowStr = yellowStr.replace(",", "  ");
                                blackStr = blackStr.replace(",", "  ");

                                // Recentres over 1.2 times the combined width from the cell's left
                                // edge, replacing the x computed above.
                                xEnd = (width - tempView.getWidth()) + (int) (mTextPaint.measureText(yellowStr + blackStr) * 1.2);
                                x = getCenterX(width - tempView.getWidth(), xEnd);

                                // blackStr is drawn in textColorRed and yellowStr in
                                // textColorBlack, placed edge to edge around x.
                                mTextPaint.setColor(textColorRed);
                                canvas.drawText(blackStr, x - mTextPaint.measureText(yellowStr) / 2, y, mTextPaint);
                                mTextPaint.setColor(textColorBlack);
                                canvas.drawText(yellowStr, x + mTextPaint.measureText(blackStr) / 2, y, mTextPaint);
                            } else if (DarenCommon.isKlsf(gameCode)) {// 快乐十分
                                String numbers = tempView.getInfoOrg().replace(",", "  ");
                                // The text starts one fifth of its own width past the cell's left
                                // edge, and x is the centre of [xStart, xStart + textWidth].
                                float xStart = (float) (width - tempView.getWidth() + mTextPaint.measureText(numbers) * 0.2);
                                x = getCenterX(xStart, mTextPaint.measureText(numbers) + xStart);

                                mTextPaint.setColor(textColorBlack);
                                canvas.drawText(numbers, x, y, mTextPaint);
                                // 19、20 用红色覆盖显示
                                if (tempView.getInfoOrg().contains("19")) {
                                    // The width of the text before "19" gives the left edge of
                                    // "19", and the red copy is centred over its own width from
                                    // there.
                                    String prefix = numbers.substring(0, numbers.indexOf("19"));
                                    mTextPaint.setColor(textColorRed);
                                    canvas.drawText("19", getCenterX(mTextPaint.measureText(prefix) + xStart,
                                            mTextPaint.measureText(prefix) + xStart + mTextPaint.measureText("19")), y, mTextPaint);
                                }
                                if (tempView.getInfoOrg().contains("20")) {
                                    String prefix = numbers.substring(0, numbers.indexOf("20"));
                                    mTextPaint.setColor(textColorRed);
                                    canvas.drawText("20", getCenterX(mTextPaint.measureText(prefix) + xStart,
                                            xStart + mTextPaint.measureText(prefix) + mTextPaint.measureText("20")), y, mTextPaint);
                                }
                            } else {
                                mTextPaint.setColor(textColorRed);
                                canvas.drawText(tempView.getInfo(), x, y, mTextPaint);
                            }
                        } catch (Exception e) {
                            // 出错时按原始号码显示
                            mTextPaint.setColor(tempView.getInfoColor());
                            // Falls back to the cell's own info colour and its raw numbers, at the
                            // x computed before the failure.
                            canvas.drawText(tempView.getInfoOrg().replace(",", "  "), x, y, mTextPaint);
                        }
                    } else if (showMissNumber) {
                        // Plain cells, such as miss counts, are drawn only when showMissNumber is
                        // set; otherwise they stay blank.
                        mTextPaint.setColor(tempView.getInfoColor());
                        canvas.drawText(tempView.getInfo(), x, y, mTextPaint);
                    }
                }
            }

            // Bottom edge of the data rows, used as the length of the column separators.
            rowEnd = this.rowNum * rowHeight;
            if (!drawHeadLineSingle) { // 绘制列分隔线
                float indexWidth = 0f;
                // Draws n-1 vertical lines at the running right edges of the first row's columns,
                // with none after the last column.
                for (int i = 0; i < tempViews.size() - 1; i++) {
                    indexWidth += tempViews.get(i).getWidth();
                    canvas.drawLine(indexWidth, 0, indexWidth, rowEnd, mLinePaintDiv);
                }
            }
            mTextPaint.setColor(defaultTextColor);

            if (showOpeningTips) {// 绘制开奖提示
                // The tips row is appended below the data rows, so rowNum grows and the later
                // statistics rows and separators go below it.
                rowNum = rowNum + 1;
                rowStart = (rowNum - 1) * rowHeight;
                rowEnd = rowNum * rowHeight;
                // The tip text is centred in the first column.
                x = getCenterX(0, tempViews.get(0).getWidth());
                y = getCenterY(rowStart, rowEnd);
                setRectPaintBgColor(rowNum - 1);
                canvas.drawRect(0f, rowStart, widthTotal, rowEnd, mRectPaint); // 宽度为走势图的总宽度
                y = y - (bottom - top) / 2 - top; // 微调文字位置为居中位置
                // 开奖中...
                if (StrUtil.isNotBlank(openingTipString) && !openingTipString.contains("开奖中")) {
                    mTextPaint.setColor(context.getResources().getColor(R.color.color_green_8dcc20));
                    canvas.drawText(openingTipString, x, y, mTextPaint);
                    mTextPaint.setColor(defaultTextColor);
                    float xStart = tempViews.get(0).getWidth();
                    x = getCenterX(xStart, xStart + (int) mTextPaint.measureText("开奖中......"));
                    canvas.drawText("开奖中......", x, y, mTextPaint);
                } else {
                    // Otherwise a single string is placed with its left edge at one eighth of the
                    // first column's centre. A first column 80 wide gives x 40, so the text starts
                    // at 5.
                    x = x / 8;
                    String str = StrUtil.isNotBlank(openingTipString) ? openingTipString : "开奖中......";
                    canvas.drawText(str, x + mTextPaint.measureText(str) / 2, y, mTextPaint);
                }
            }
            if (showAnalysis) { // 技术统计
                if (calDataList != null && calDataList.size() > 0) {
                    for (int row = 0; row < calDataList.size(); row++) {
                        // Each statistics row goes directly below the current last row, and rowNum
                        // is advanced at the end of the loop.
                        rowStart = this.rowNum * rowHeight;
                        rowEnd = (this.rowNum + 1) * rowHeight;
                        centerY = getCenterY(rowStart, rowEnd);
                        // Background parity comes from the absolute row index, so it continues the
                        // alternation of the rows above.
                        if (this.rowNum % 2 != 0) {
                            mRectPaint.setColor(lineBackgroundColor1);
                        } else {
                            mRectPaint.setColor(lineBackgroundColor2);
                        }
                        if (!DarenCommon.isKlpk3(gameCode) && !DarenCommon.isKuai3(gameCode)) {
                            // Overrides background and text colour per statistics row, except for
                            // the two games checked.
                            generateAnalysisPaint(row);
                        }
                        canvas.drawRect(0f, rowStart, widthTotal, rowEnd, mRectPaint); // 宽度为走势图的总宽度

                        ArrayList<Integer> tmps = calDataList.get(row);
                        width = 0;
                        // Column i uses the width of views.get(0) column i, so a statistics row
                        // must not have more values than the first data row has cells.
                        for (int col = 0; col < tmps.size(); col++) { // col列
                            width += tempViews.get(col).getWidth();
                            x = getCenterX(width - tempViews.get(col).getWidth(), width);
                            y = centerY - (bottom - top) / 2 - top; // 微调文字位置为居中位置
                            // Values of -1 or lower are shown as "--".
                            canvas.drawText(tmps.get(col) > -1 ? tmps.get(col).toString() : "--", x, y, mTextPaint);
                        }
                        this.rowNum++;
                    }
                }

                // 绘制技术统计线
                if (calDataList != null && calDataList.size() > 0) {
                    // Column separators over only the statistics block: they start at its first
                    // row, and their count follows the first statistics row's length minus one.
                    rowStart = (this.rowNum - calDataList.size()) * rowHeight;
                    rowEnd = this.rowNum * rowHeight;
                    float indexWidth = 0f;
                    int length = calDataList.get(0).size() - 1;
                    for (int i = 0; i < length; i++) {
                        indexWidth += tempViews.get(i).getWidth();
                        canvas.drawLine(indexWidth, rowStart, indexWidth, rowEnd, mLinePaintDiv);
                    }
                }
            }

            // Horizontal lines under every row drawn in this pass, including the tips and
            // statistics rows.
            for (int row = 0; row < this.rowNum; row++) {// 绘制分隔线
                y = rowHeight * (row + 1);
                canvas.drawLine(0, y, widthTotal, y, mLinePaintDiv);
            }

            // With no circle cells, nothing is left to draw.
            if (points == null || points.size() <= 0) {
                return;
            }

            // The first circle flagged for lines only sets the line colour. Every later flagged
            // circle is joined to the entry just before it in the list, whether or not that one is
            // flagged. Order is row-major, so lines run from row to row.
            if (showLine && circleViews.size() > 0) { // 画线
                boolean isFirst = true;
                for (int i = 0; i < points.size(); i++) {
                    // 只连接需要画线的圆圈
                    if (circleViews.get(i).isDrawLine()) {
                        if (isFirst) {
                            mLinePaint.setColor(circleViews.get(i).getCircleColor());
                            isFirst = false;
                        } else {
                            canvas.drawLine(points.get(i - 1).x, points.get(i - 1).y, points.get(i).x, points.get(i).y, mLinePaint);
                        }
                    }
                }
            }

            // 画圈
            mTextPaint.setColor(textColorWhite);
            if (circleViews.size() > 0) {
                // Radius of the small repeat-count badge, 4 density units scaled by zoom.
                float circleR = 4 * DarenCommon.GetD(context) * percent;
                mTextPaint.setTextSize(defaultTextSize * DarenCommon.GetD(context));
                for (int i = 0; i < points.size(); i++) {
                    tempView = circleViews.get(i);
                    point = points.get(i);
                    // Main circle radius in density units: 13 when zoomed out, 10 otherwise, times
                    // percent. At density 2 and percent 0.8 that is 13*2*0.8 = 20.8 px.
                    int smallfix = (percent < 1f ? 13 : 10);
                    // Lowers the baseline by a sixth of the zoomed row height so the white label
                    // sits near the circle's middle. Height 60 at percent 1 gives 10.
                    float addheight = height * percent / 6;

                    mCirclePaint.setColor(tempView.getCircleColor());
                    canvas.drawCircle(point.x, point.y, smallfix * DarenCommon.GetD(context) * percent, mCirclePaint);
                    canvas.drawText(tempView.getInfo(), point.x, point.y + addheight, mTextPaint);

                    // 重复次数大于1时画小圆显示次数
                    if (tempView.getDoubleCount() > 1) {
                        mCirclePaint.setColor(tempView.getSmallCircleColor());
                        canvas.drawCircle(point.x + circleR * 2.5f, point.y - circleR * 1.8f, circleR, mCirclePaint);
                        mTextPaint.setColor(textColorBlack);
                        mTextPaint.setTextSize(8 * DarenCommon.GetD(context) * percent);
                        canvas.drawText(String.valueOf(tempView.getDoubleCount()), point.x + circleR * 2.5f, point.y + addheight
                                - circleR * 2, mTextPaint);
                        mTextPaint.setColor(textColorWhite);
                        mTextPaint.setTextSize(defaultTextSize * DarenCommon.GetD(context));
                    }
                }
            }
        }
    }

    /**
     * Odd rows get lineBackgroundColor1 and even rows lineBackgroundColor2. The chosen colour is
     * also kept in defaultLineBackgroundColor.
     */
    private void setRectPaintBgColor(int row) {
        if (row % 2 != 0) {// 奇偶行交替背景色
            mRectPaint.setColor(lineBackgroundColor1);
        } else {
            mRectPaint.setColor(lineBackgroundColor2);
        }
        defaultLineBackgroundColor = mRectPaint.getColor();
    }

    /**
     * Sets both the rect and the text paint for statistics row 0..3. Outside the two special
     * games, rows 0 and 2 share one background, rows 1 and 3 the other, and all text is one
     * colour. Any row above 2 takes the last branch.
     */
    private void generateAnalysisPaint(int row) {
        int lineColor1 = 0xfff6fafc;
        int lineColor2 = 0xffe0eef5;
        int lineColor3 = 0xfff6fafc;
        int lineColor4 = 0xffe0eef5;

        int textColor1 = 0xff404141;
        int textColor2 = 0xff404141;
        int textColor3 = 0xff404141;
        int textColor4 = 0xff404141;

        if (DarenCommon.isKuai3(gameCode) || DarenCommon.isKlpk3(gameCode)) {
            lineColor1 = lineBackgroundColor2;
            lineColor2 = lineBackgroundColor2;
            lineColor3 = lineBackgroundColor2;
            lineColor4 = lineBackgroundColor2;

            textColor1 = 0xffd885f4;
            textColor2 = 0xffaadb74;
            textColor3 = 0xff77d6ff;
            textColor4 = 0xffffad77;
        }
        if (row == 0) { // 出现次数
            mRectPaint.setColor(lineColor2);
            mTextPaint.setColor(textColor1);
        } else if (row == 1) { // 平均遗漏
            mRectPaint.setColor(lineColor1);
            mTextPaint.setColor(textColor2);
        } else if (row == 2) { // 最大遗漏
            mRectPaint.setColor(lineColor4);
            mTextPaint.setColor(textColor4);
        } else { // 最大连出
            mRectPaint.setColor(lineColor3);
            mTextPaint.setColor(textColor3);
        }
    }

    /**
     * Stored only; it takes effect on the next draw, which this setter does not request.
     */
    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setTrendChartsView(boolean trendChartsView) {
        this.trendChartsView = trendChartsView;
    }

    /**
     * 设置走势图对象
     * 
     * @param trendChartsViewsArr
     *            走势图内容
     * @param calDataListParam
     *            技术统计
     * @param issueListParam
     *            期号
     * @param showSet
     *            显示设置
     */
    public void addAllView(ArrayList<ArrayList<ChartOptModel>> trendChartsViewsArr, ArrayList<ArrayList<Integer>> calDataListParam,
            ArrayList<String> issueListParam, JSONObject showSet) {
        this.views.clear();
        this.calDataList.clear();
        this.issueList.clear();
        if (trendChartsViewsArr != null && trendChartsViewsArr.size() > 0) {
            this.views.addAll(trendChartsViewsArr);
        }
        if (calDataListParam != null && calDataListParam.size() > 0) {
            this.calDataList.addAll(calDataListParam);
        }
        if (issueListParam != null && issueListParam.size() > 0) {
            this.issueList.addAll(issueListParam);
        }

        // Keys are read in this order. A missing or mistyped key throws JSONException, which is
        // caught, so that key and every key after it keep their previous values.
        try {
            drawLeftView = showSet.getBoolean("drawLeft");
            showLine = showSet.getBoolean("showLine");
            showOpeningTips = showSet.getBoolean("showOpeningTips");
            showMissNumber = showSet.getBoolean("showMissNumber");
            showAnalysis = showSet.getBoolean("showAnalysis");
            gameCode = showSet.getString("gameCode");
            playCode = showSet.getString("playCode");
            height = showSet.getInt("height");
            width = showSet.getInt("width");
            drawHeadLineSingle = showSet.getBoolean("drawHeadLineSingle");
            openingTipString = showSet.getString("openingTipString");
        } catch (JSONException e1) {
        }
        // postInvalidate can be called from any thread and schedules onDraw.
        postInvalidate();
    }

    public boolean isShowOpeningTips() {
        return showOpeningTips;
    }

    /**
     * 重新绘制
     */
    public void reDraw() {
        // Drops stored circle centres before scheduling the redraw; onDraw also clears them.
        if (points != null) {
            points.clear();
        }
        postInvalidate();
    }

    /**
     * Chooses the row palette, the default text colour and the separator colour from gameCode.
     * Both drawing modes call it first, because addAllView may have changed the game since the
     * last draw.
     */
    private void setPaintColor() {
        if (DarenCommon.isKuai3(gameCode)) { // 快三
            lineBackgroundColor1 = context.getResources().getColor(R.color.chartKuai3Color1);
            lineBackgroundColor2 = context.getResources().getColor(R.color.chartKuai3Color2);
            defaultTextColor = context.getResources().getColor(R.color.lightGreen);
            defaultTextColor2 = context.getResources().getColor(R.color.yellow2);
            mLinePaintDiv.setColor(context.getResources().getColor(R.color.linecolor3));
        } else if (DarenCommon.isKlpk3(gameCode)) { // 快乐扑克3
            lineBackgroundColor1 = context.getResources().getColor(R.color.chartKlpk3Color1);
            lineBackgroundColor2 = context.getResources().getColor(R.color.chartKlpk3Color2);
            defaultTextColor = this.textColorWhite;
            defaultTextColor2 = context.getResources().getColor(R.color.chartKlpk3Yellow);
            mLinePaintDiv.setColor(context.getResources().getColor(R.color.linecolor4));
        } else { // 其他彩种
            lineBackgroundColor1 = 0xFFFFFFFF;
            lineBackgroundColor2 = 0xFFf8f8f8;
            lineBackgroundColor3 = 0xffe8e8ea;
            lineBackgroundColor4 = 0xffe0e0e0;
            defaultTextColor = textColorBlack;
            defaultTextColor2 = redColor;
            mLinePaintDiv.setColor(context.getResources().getColor(R.color.rechargediv));
        }
        defaultLineBackgroundColor = lineBackgroundColor1;
    }

    /**
     * Midpoint of [x, xEnd], truncated to int: 10 and 25 give 17.
     */
    private int getCenterX(float x, float xEnd) {
        return (int) (x + (xEnd - x) / 2);
    }

    /**
     * Midpoint of [y, yEnd], truncated to int; rows are centred on this value before the baseline
     * adjustment.
     */
    private int getCenterY(float y, float yEnd) {
        return (int) (y + (yEnd - y) / 2);
    }
}
