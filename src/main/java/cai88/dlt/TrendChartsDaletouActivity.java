/*
 * Draws the lottery trend chart with three tabs: a composite index and the front-area and
 * back-area number grids. When a tab is chosen, dealRecordTypeChoose builds the column headers and
 * sizes the cells. It then calls generateDataList to turn each OmissionModel into one chart row
 * and an issue label, and hands rows, statistics and issue labels to the drawing views inherited
 * from TrendChartsActivity. It finally rebuilds the number-selection panel. chooseNum serialises
 * the selected numbers as front numbers, then "|", then back numbers, and broadcasts them.
 */
package cai88.dlt;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cai88.common.DarenCommon;
import cai88.common.IssueHelper;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.TrendChartsActivity;
import cai88.entities.ChartOptModel;
import cai88.entities.OmissionModel;

import java.util.ArrayList;

/**
 * 号码走势图
 */
public class TrendChartsDaletouActivity extends TrendChartsActivity {

    private int beginNum = 0;// 号码序号起始标记(01-数值1，0-数值0)
    private int endNum = 0;// 号码序号结束标记
    private String specialRedStr = "前区";// 红球
    private String specialBlueStr = "后区";// 蓝球
    private String specialTextStr = "综合指数";// 特殊

    /**
     * Layout for the composite tab's winning-number header cell: its width is set to three cell
     * widths and its height to the shared row height.
     */
    private LinearLayout.LayoutParams specialRightLp;

    /**
     * The order of tabArray sets the meaning of type everywhere else: 0 composite, 1 front area, 2
     * back area.
     */
    protected void initTabInfo() {
        tabArray = new String[]{specialTextStr, specialRedStr, specialBlueStr};
        specialRightLp = new LinearLayout.LayoutParams(0, height);
    }

    protected void dealRecordTypeChoose(int type) {
        // 选号数据清空
        if (changePlayCode) {
            // The flag is cleared first, so later tab switches keep the user's selections. Index 0
            // of both lists is the 35-number front area and index 1 is the 12-number back area.
            changePlayCode = false;
            dataChooseList.clear();
            dataChooseDisplayList.clear();
            dataChooseList.add(initChooseData(35));// 球色数
            dataChooseList.add(initChooseData(12));// 球色数
            dataChooseDisplayList.add("01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35".split(","));
            dataChooseDisplayList.add("01,02,03,04,05,06,07,08,09,10,11,12".split(","));
        }

        resetChoosePnl();
        colorType = 0;
        String[] nums = null;
        if (specialTextStr.equals(tabArray[type])) {
            nums = new String[]{"开奖号码", "跨度", "区间比", "奇偶比"};
        } else {
            beginNum = 0;
            endNum = 0;
            if (specialRedStr.equals(tabArray[type])) {
                beginNum = 1;
                endNum = 35;
            } else if (specialBlueStr.equals(tabArray[type])) {
                colorType = 2;
                beginNum = 1;
                endNum = 12;
            }
            // Builds zero-padded labels from beginNum to endNum inclusive, giving 01 to 35 for the
            // front area and 01 to 12 for the back area.
            nums = new String[endNum - beginNum + 1];
            for (int i = 0; i < nums.length; i++) {
                int num = beginNum + i;
                nums[i] = (num < 10 ? "0" : "") + num;
            }
        }

        int showCellCount = 0;
        // In portrait only 11 cells fit across the screen and the rest scroll horizontally; in
        // landscape every column is shown.
        if (nums.length > 11 && !isLandscape()) {
            showCellCount = 11;
        } else {
            showCellCount = nums.length;
        }

        //判断特殊情况
        if (specialTextStr.equals(tabArray[type])) {
            //综合指数
            widthRight = floatToCeilInt((screenWidth - widthLeft) / (showCellCount + 2));
            // The composite tab has four columns, but the first is three cells wide, so the width
            // is split into six cells. For example, 900 px left of the issue column gives 150 px
            // cells and a 450 px winning-number column.
            specialRightLp.width = widthRight * 3;
        } else {
            // For example, 990 px of width in portrait with 35 front numbers gives 11 visible
            // cells of 90 px and a total chart width of 3150 px.
            widthRight = floatToCeilInt((screenWidth - widthLeft) / showCellCount);
        }

        percent = 1;
        // 数量超过11且横屏时，按屏幕高宽比缩放，最大为1
        if (nums.length > 11 && isLandscape()) {
            // In landscape with all 35 columns shown, the scale is GetH divided by 35, over GetW
            // divided by 11, and is capped at 1 below.
            percent = (float) DarenCommon.GetH(context) / showCellCount / ((float) DarenCommon.GetW(context) / 11f);
        }
        percent = percent > 1 ? 1 : percent;

        rightLp.width = widthRight;
        // Runs before the early return, so the header and statistics buffers match the new tab
        // even when there is no data.
        resetCalculationData(nums.length);
        if (specialTextStr.equals(tabArray[type])) {
            generateTopScrollView(new String[]{"开奖号码"}, specialRightLp);
            generateTopScrollView(new String[]{"跨度", "区间比", "奇偶比"}, rightLp);
        } else {
            generateTopScrollView(nums, rightLp);
        }

        // With no omission data only the headers are drawn; the rows, issue labels and selection
        // panel stay untouched.
        if (omissionList == null || omissionList.size() <= 0) {
            return;
        }

        issueList.clear();
        // generateDataList appends to issueList as it builds rows, which is why the list is
        // cleared just above.
        ArrayList<ArrayList<ChartOptModel>> optList = generateDataList(omissionList, playCode, type);
        calDataList.clear();
        if (showAnalysis && !specialTextStr.equals(tabArray[type])) {
            setCalData();
        }

        // The newest issue gets the "新" suffix. When an opening tip is needed, an extra row for
        // the upcoming issue carries the mark instead.
        if (issueList != null && issueList.size() > 0 && !needOpeningTips()) {
            issueList.set(issueList.size() - 1, issueList.get(issueList.size() - 1) + "新");
        }
        if (needOpeningTips()) {
            issueList.add(IssueHelper.openingIssueString(nowIssue, gameModel.gameCode) + "新");
        }

        int rowCount = issueList.size();
        //底下加入统计行
        if (calDataList != null && calDataList.size() > 0) {
            // Four extra rows hold the statistics below the history.
            rowCount += 4;
        }

        if (specialTextStr.equals(tabArray[type])) {
            // Four composite columns plus two give six cell widths, which matches the
            // three-cell-wide first column.
            chooseViewLp.width = (nums.length + 2) * widthRight;
            chartRightViewLp.width = (nums.length + 2) * widthRight;
        } else {
            chooseViewLp.width = nums.length * widthRight;
            chartRightViewLp.width = nums.length * widthRight;
        }
        chartRightViewLp.height = height * rowCount;
        chartLeftViewLp.width = widthLeft;
        chartLeftViewLp.height = rowCount * height;
        drawView.setLayoutParams(chartRightViewLp);
        drawLeftView.setLayoutParams(chartLeftViewLp);

        boolean specialLastLine = needOpeningTips();
        drawView.setPercent(percent);

        if (specialTextStr.equals(tabArray[type])) {
            //综合指数
            drawView.addAllView(optList, null, null, generateParam(false, false, specialLastLine, true));
            drawLeftView.addAllView(null, null, issueList, generateParam(true, false, specialLastLine, false));
        } else {
            drawView.addAllView(optList, calDataList, null, generateParam(false, showLine, specialLastLine, showMissNumber));
            drawLeftView.addAllView(null, calDataList, issueList, generateParam(true, false, specialLastLine, false));
        }

        if (specialTextStr.equals(tabArray[type])) {
            //综合指数
            choosePnl.setVisibility(View.GONE);
        } else {
            choosePnl_1.removeAllViews();
            // The panel width is reset to the number columns before the panel is regenerated.
            chooseViewLp.width = nums.length * widthRight;
            chooseSvPnl.setLayoutParams(chooseViewLp);
            // type - 1 maps tab 1 to selection list 0 (front) and tab 2 to list 1 (back).
            generateChoosePnl(type - 1, widthRight, false);
        }
    }

    /**
     * Returns one row of cells per issue, in the order of list, and appends each issue's short
     * label to issueList in the same order.
     */
    private ArrayList<ArrayList<ChartOptModel>> generateDataList(ArrayList<OmissionModel> list, String playCode, int type) {
        ArrayList<ArrayList<ChartOptModel>> optList = new ArrayList<>();
        if (specialTextStr.equals(tabArray[type])) {
            //综合指数
            for (int i = 0; i < list.size(); i++) {
                OmissionModel model = list.get(i);
                ArrayList<ChartOptModel> lst = new ArrayList<>();
                // Only the part before the first "+" or "|" is used. For example,
                // "03,11,18,27,33+05,09" yields span 30, zones 2:1:2 and odd:even 4:1.
                String str = model.code.replace("+", "#").replace("|", "#");
                String[] s = str.split("#")[0].split(",");
                int maxNum = Integer.valueOf(s[0]), minNum = Integer.valueOf(s[0]), smallCount = 0, midCount = 0,
                        bigCount = 0, jiCount = 0, ouCount = 0;
                for (String aS : s) {
                    int num = Integer.valueOf(aS);
                    minNum = num < minNum ? num : minNum;
                    maxNum = num > maxNum ? num : maxNum;
                    // Zones: 1 to 12 is small, 13 to 24 is middle, and 25 and above is big.
                    if (num <= 12) {
                        smallCount++;
                    } else {
                        if (num >= 13 && num <= 24) {
                            midCount++;
                        } else {
                            bigCount++;
                        }
                    }

                    if (num % 2 == 1) {
                        jiCount++;
                    } else {
                        ouCount++;
                    }
                }

                // The first cell shows the full draw code and is three cells wide, matching
                // specialRightLp.
                lst.add(new ChartOptModel(model.code, textColorBlack, widthRight * 3, true));
                lst.add(new ChartOptModel(maxNum - minNum + "", textColorBlack, widthRight));
                lst.add(new ChartOptModel(smallCount + ":" + midCount + ":" + bigCount, textColorBlack, widthRight));
                lst.add(new ChartOptModel(jiCount + ":" + ouCount, textColorBlack, widthRight));
                optList.add(lst);
                issueList.add(IssueHelper.shortIssueString(model.issue, gameModel.gameCode));
            }
        } else {
            // Drawn balls use blue on the back-area tab and red otherwise.
            circleColor1 = specialBlueStr.equals(tabArray[type]) ? circleColorBlue : circleColorRed;
            String aboveRow = "";
            for (int i = 0; i < list.size(); i++) {
                ArrayList<ChartOptModel> lst = new ArrayList<>();
                OmissionModel model = list.get(i);
                int start = 0;
                int end = 0;
                // Positions 0 to 34 of the omission string are the front numbers and 35 to 46 the
                // back numbers, so column j is number beginNum + j.
                if (specialRedStr.equals(tabArray[type])) {
                    start = 0;
                    end = 34;
                } else if (specialBlueStr.equals(tabArray[type])) {
                    start = 35;
                    end = 46;
                }
                String[] aboveMissNum = DarenCommon.getStrArrByPosition(model.c, start, end);

                String[] tmpArr;
                // The previous row is sliced the same way. On the first row tmpArr is all null, so
                // no cell counts as repeated.
                if (StrUtil.isNotBlank(aboveRow)) {
                    tmpArr = DarenCommon.getStrArrByPosition(aboveRow, start, end);
                } else {
                    tmpArr = new String[aboveMissNum.length];
                }

                int startNum = beginNum;

                for (int j = 0; j < aboveMissNum.length; j++) {
                    ChartOptModel opt;
                    // An omission of "0" means the number was drawn in that issue, so it is shown
                    // as a ball. The ball takes circleColor2 when the same number was also drawn
                    // in the previous row.
                    if ("0".equals(aboveMissNum[j])) {
                        String numStr = startNum < 10 ? "0" + startNum : startNum + "";
                        opt = new ChartOptModel(numStr, textColorWhite, false, true, "0".equals(tmpArr[j]) ? circleColor2 : circleColor1, widthRight);
                    } else {
                        opt = new ChartOptModel(String.valueOf(aboveMissNum[j]), textColorGray, widthRight);
                    }
                    startNum++;
                    lst.add(opt);
                    // Each cell's current value, the previous row's value, the column, the row
                    // count and the row index feed the statistics rows.
                    setCalculationData(aboveMissNum[j], tmpArr[j], j, list.size(), i);
                }
                optList.add(lst);
                issueList.add(IssueHelper.shortIssueString(model.issue, gameModel.gameCode));
                // The whole string is kept, since the next row slices it with the same start and
                // end.
                aboveRow = model.c;
            }
        }
        return optList;
    }

    /**
     * Blank entries are skipped. For example, front {"01","","05"} with back {"03"} produces
     * "01,05|03", and an empty selection produces "|". With fewer than two lists the number is
     * empty.
     */
    protected void chooseNum(String playCode) {
        String number = "";
        if (dataChooseList != null && dataChooseList.size() >= 2) {
            number = "";
            String[] redNum = dataChooseList.get(0);
            String ch = "";
            for (int i = 0; i < redNum.length; i++) {
                if (StrUtil.isNotBlank(redNum[i])) {
                    ch = ch + "," + redNum[i];
                }
            }
            number = number + (StrUtil.isNotBlank(ch) ? ch.substring(1) : "") + "|";
            String[] blueNum = dataChooseList.get(1);
            ch = "";
            for (int i = 0; i < blueNum.length; i++) {
                if (StrUtil.isNotBlank(blueNum[i])) {
                    ch = ch + "," + blueNum[i];
                }
            }
            number = number + (StrUtil.isNotBlank(ch) ? ch.substring(1) : "");
        }

        // Listeners for this action receive the selection, with "action" set to ballviewchoose and
        // the current play code.
        Intent intent = new Intent("com.toujiang.lottery.msg");
        intent.putExtra("action", "ballviewchoose");
        intent.putExtra("number", number);
        intent.putExtra("playcode", playCode);
        context.sendBroadcast(intent);
    }

}
