/*
 * Builds a lottery trend-chart screen in which each play code decides the tabs, the columns of the
 * grid and the number-picking panel. initTabInfo must run first, because every later step finds
 * the draw-results tab by comparing tabArray entries with specialTabStr. dealRecordTypeChoose then
 * sets lineCount and the sizes, and calls generateDataList. That method turns each omission entry
 * into one row of chart cells and, as a side effect, appends that entry's issue label to issueList
 * and feeds each cell to setCalculationData. chooseNum turns the picked numbers into a
 * '|'-separated string and broadcasts it.
 */
package cai88.shishicai;

import android.content.Intent;
import android.view.View;

import cai88.common.DarenCommon;
import cai88.common.IssueHelper;
import cai88.common.PlayCodeHelper;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.TrendChartsActivity;
import cai88.entities.ChartOptModel;
import cai88.entities.OmissionModel;

import java.util.ArrayList;

public class TrendChartsShiShiCaiActivity extends TrendChartsActivity {

    /**
     * Label of the draw-results tab; it is always the last entry of tabArray and is matched by
     * string equality to detect that tab.
     */
    private String specialTabStr = "开奖号码";
    /**
     * Number of grid columns: 8 for the 大小单双 play and 10 otherwise; generateDataList reads it to
     * size the single draw-result cell.
     */
    private int lineCount = 0;

    @Override
    protected void initTabInfo() {
        // The label is set before tabArray is built, so the array's last entry and this field hold
        // the same string.
        if (PlayCodeHelper.isShishicai_5X_ZhiXuan_D_F(playCode) || PlayCodeHelper.isShishicai_5X_TongXuan_D_F(playCode)) {
            specialTabStr = "开奖号";
        } else
            specialTabStr = "开奖号码";
        // Each position the play uses gets one tab, from highest to lowest, and the draw-results
        // tab comes last. For example, a three-digit direct play gets tabs 0 to 2 for 百/十/个 and
        // tab 3 for the draw results. Plays not matched here get a single distribution tab.
        if (PlayCodeHelper.isShishicai_5X_ZhiXuan_D_F(playCode) || PlayCodeHelper.isShishicai_5X_TongXuan_D_F(playCode)) {
            tabArray = new String[]{"万位", "千位", "百位", "十位", "个位", specialTabStr};
        } else if (PlayCodeHelper.isShishicai_3X_ZhiXuan_D_F(playCode)) {
            tabArray = new String[]{"百位", "十位", "个位", specialTabStr};
        } else if (PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode)) {
            tabArray = new String[]{"十位", "个位", specialTabStr};
        } else
            tabArray = new String[]{"号码分布", specialTabStr};
    }

    @Override
    protected void dealRecordTypeChoose(int position) {
        // The pick rows are rebuilt only once after a play change, so switching tabs later keeps
        // the current selections.
        if (changePlayCode) {
            changePlayCode = false;
            dataChooseList.clear();
            dataChooseDisplayList.clear();
            String chooseValue = "0,1,2,3,4,5,6,7,8,9";

            if (PlayCodeHelper.isShishicai_Dxds(playCode))
                chooseValue = "大,小,单,双,大,小,单,双";

            // Gives 10 for digits or 8 for the two groups of 大小单双, which is the number of entries
            // initChooseData creates per row.
            int chooseLength = chooseValue.split(",").length;

            int chooseCount = 0;
            // Direct plays get one pick row per position; single-digit, 大小单双 and group plays share
            // one row. If no predicate matches, chooseCount stays 0 and no rows are added.
            if (PlayCodeHelper.isShishicai_1X(playCode)
                    || PlayCodeHelper.isShishicai_Dxds(playCode)
                    || PlayCodeHelper.isShishicai_2X_ZuXuan(playCode)
                    || PlayCodeHelper.isShishicai_3X_ZuLiu(playCode)
                    || PlayCodeHelper.isShishicai_3X_ZuSan(playCode))
                chooseCount = 1;
            else if (PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode))
                chooseCount = 2;
            else if (PlayCodeHelper.isShishicai_3X_ZhiXuan_D_F(playCode))
                chooseCount = 3;
            else if (PlayCodeHelper.isShishicai_5X_TongXuan_D_F(playCode)
                    || PlayCodeHelper.isShishicai_5X_ZhiXuan_D_F(playCode))
                chooseCount = 5;

            for (int i = 0; i < chooseCount; i++) {
                dataChooseList.add(initChooseData(chooseLength));
                dataChooseDisplayList.add(chooseValue.split(","));
            }
        }
        resetChoosePnl();

        // lineCount must be set before generateDataList runs, because the draw-result cell spans
        // lineCount * widthRight.
        if (PlayCodeHelper.isShishicai_Dxds(playCode))
            lineCount = 8;
        else
            lineCount = 10;
        resetCalculationData(lineCount);

        // The width left of the issue column is shared among the columns and passed through
        // floatToCeilInt; for example, 1080 minus 200 over 10 columns gives 88.
        widthRight = floatToCeilInt((screenWidth - widthLeft) / lineCount);
        rightLp.width = widthRight;
        // 显示头部数字
        if (specialTabStr.equals(tabArray[position])) {
            // The draw tab has no header. 大小单双 gets two headers, each four columns wide, and every
            // other tab gets one header per digit 0 to 9.
            generateTopScrollView(null, null);
        } else if (PlayCodeHelper.isShishicai_Dxds(playCode)) {
            generateTopScrollView(new String[]{"十位号码走势", "个位号码走势"}, widthRight * 4);
        } else {
            generateTopScrollView(new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"}, rightLp);
        }
        // Without omission data the header and pick state are reset, but the grid is not redrawn.
        if (omissionList == null || omissionList.size() <= 0)
            return;

        // Cleared here because generateDataList appends one issue label per row it builds.
        issueList.clear();
        ArrayList<ArrayList<ChartOptModel>> dataList = generateDataList(omissionList, playCode, position);// 数据list
        calDataList.clear();
        // setCalData runs only after generateDataList has passed every cell to setCalculationData,
        // and never on the draw tab.
        if (showAnalysis && !specialTabStr.equals(tabArray[position]))
            setCalData();// 计算数据
        // The newest row gets the 新 suffix. When opening tips are shown, an extra row for the
        // coming issue carries the suffix instead.
        if (issueList != null && issueList.size() > 0 && !needOpeningTips())
            issueList.set(issueList.size() - 1, issueList.get(issueList.size() - 1) + "新");
        if (needOpeningTips())
            issueList.add(IssueHelper.openingIssueString(nowIssue, gameModel.gameCode) + "新");
        // 有统计数据时额外占4行
        int rowCount = issueList.size() + (calDataList != null && calDataList.size() > 0 ? 4 : 0);
        boolean isOpening = needOpeningTips();
        // Both views get the same height so that the issue rows on the left line up with the cells
        // on the right.
        chartRightViewLp.width = lineCount * widthRight;
        chartRightViewLp.height = height * rowCount;
        drawView.setLayoutParams(chartRightViewLp);
        drawView.addAllView(dataList, calDataList, null, generateParam(false, showLine, isOpening, showMissNumber));
        // 刷新左边view
        chartLeftViewLp.width = widthLeft;
        chartLeftViewLp.height = rowCount * height;
        drawLeftView.setLayoutParams(chartLeftViewLp);
        // The left view gets only issue labels and statistics, with lines and miss numbers turned
        // off.
        drawLeftView.addAllView(null, calDataList, issueList, generateParam(true, false, isOpening, false));
        // 选号面板
        chooseViewLp.width = lineCount * widthRight;
        chooseSvPnl.setLayoutParams(chooseViewLp);
        // 直选玩法的开奖号码页不显示选号
        if (specialTabStr.equals(tabArray[position]) && (PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode) || PlayCodeHelper.isShishicai_3X_ZhiXuan_D_F(playCode) || PlayCodeHelper.isShishicai_5X_ZhiXuan_D_F(playCode) || PlayCodeHelper.isShishicai_5X_TongXuan_D_F(playCode)))
            choosePnl.setVisibility(View.GONE);
        else {
            if (PlayCodeHelper.isShishicai_1X(playCode))
                chooseTitleTv.setText("个位");
            else if (PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode))
                chooseTitleTv.setText(position == 0 ? "十位" : "个位");
            else if (PlayCodeHelper.isShishicai_3X_ZhiXuan_D_F(playCode))
                chooseTitleTv.setText(position == 0 ? "百位" : (position == 1 ? "十位" : "个位"));
            else if (PlayCodeHelper.isShishicai_5X_ZhiXuan_D_F(playCode) || PlayCodeHelper.isShishicai_5X_TongXuan_D_F(playCode))
                chooseTitleTv.setText(position == 0 ? "万位" : (position == 1 ? "千位" : (position == 2 ? "百位" : (position == 3 ? "十位" : "个位"))));
            else
                chooseTitleTv.setText("选号");
            generateChoosePnl(position, widthRight, false);
        }
    }

    /**
     * Returns one list of cells per omission entry, in list order, and appends that entry's short
     * issue label to issueList. On trend tabs it also reports every cell to setCalculationData.
     */
    private ArrayList<ArrayList<ChartOptModel>> generateDataList(ArrayList<OmissionModel> omissionList, String playCode, int tabPosition) {
        ArrayList<ArrayList<ChartOptModel>> dataList = new ArrayList<>();
        // 开奖号码
        if (specialTabStr.equals(tabArray[tabPosition])) {
            for (int i = 0; i < omissionList.size(); i++) {
                OmissionModel omission = omissionList.get(i);
                ArrayList<ChartOptModel> omissionArr = new ArrayList<>();
                ChartOptModel chartOpt = new ChartOptModel(omission.code, textColorBlack, lineCount * widthRight, true);
                chartOpt.drawLayout = 3;
                omissionArr.add(chartOpt);
                dataList.add(omissionArr);
                issueList.add(IssueHelper.shortIssueString(omission.issue, gameModel.gameCode));
            }
        } else {// 各位号码走势
            // The circle colour is chosen from the tab index before the offset below is added: 1
            // is blue, 2 is brown and any other index is red.
            if (tabPosition == 1)
                circleColor1 = circleColorBlue;
            else if (tabPosition == 2)
                circleColor1 = circleColorBrown;
            else
                circleColor1 = circleColorRed;

            // The omission string c is read in windows of ten values through
            // DarenCommon.getStrArrByPosition. A header or middle window is used only when its
            // start index is 0 or more.
            int startPostion = 40;
            int endPosition = 49;
            int headerStartPosition = -3;
            int headerEndPosition = -1;
            int middleStartPosition = -1;
            int middleEndPosition = -1;

            // 按玩法确定遗漏数据的取值区间
            if (PlayCodeHelper.isShishicai_2X_ZuXuan(playCode) || PlayCodeHelper.isShishicai_Dxds(playCode)) {
                startPostion = 30;
                endPosition = 39;

                middleStartPosition = 40;
                middleEndPosition = 49;
            } else if (PlayCodeHelper.isShishicai_3X_ZuSan(playCode) || PlayCodeHelper.isShishicai_3X_ZuLiu(playCode)) {
                startPostion = 20;
                endPosition = 29;

                headerStartPosition = 40;
                headerEndPosition = 49;

                middleStartPosition = 30;
                middleEndPosition = 39;
            } else {
                // The tab index is shifted so the lowest position always lands on 4. For example,
                // tab 0 of a three-digit direct play becomes 2 and reads 20 to 29, while a
                // single-digit play becomes 4 and keeps 40 to 49.
                if (PlayCodeHelper.isShishicai_3X_ZhiXuan_D_F(playCode))
                    tabPosition += 2;
                else if (PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode))
                    tabPosition += 3;
                else if (PlayCodeHelper.isShishicai_1X(playCode))
                    tabPosition += 4;

                if (tabPosition == 0) {
                    startPostion = 0;
                    endPosition = 9;
                } else if (tabPosition == 1) {
                    startPostion = 10;
                    endPosition = 19;
                } else if (tabPosition == 2) {
                    startPostion = 20;
                    endPosition = 29;
                } else if (tabPosition == 3) {
                    startPostion = 30;
                    endPosition = 39;
                } else if (tabPosition != 4) {
                    startPostion = -1;
                    endPosition = -1;
                }
            }

            // 大小单双
            if (PlayCodeHelper.isShishicai_Dxds(playCode)) {
                // Holds the previous entry's c. It is blank for the first entry, so the
                // previous-issue arrays start as arrays of nulls of the same length.
                String preOmissionCode = "";
                for (int i = 0; i < omissionList.size(); i++) {
                    OmissionModel omission = omissionList.get(i);
                    ArrayList<ChartOptModel> omissionArr = new ArrayList<>();
                    // 本期各号码遗漏
                    String[] prizeArr = DarenCommon.getStrArrByPosition(omission.c, startPostion, endPosition);
                    String[] prizeArr1 = DarenCommon.getStrArrByPosition(omission.c, middleStartPosition, middleEndPosition);
                    // 前一期的
                    String[] prizePreArr = (StrUtil.isNotBlank(preOmissionCode) ? DarenCommon.getStrArrByPosition(preOmissionCode, startPostion, endPosition) : new String[prizeArr.length]);
                    String[] prizePreArr1 = (StrUtil.isNotBlank(preOmissionCode) ? DarenCommon.getStrArrByPosition(preOmissionCode, middleStartPosition, middleEndPosition) : new String[prizeArr1.length]);

                    // Each category takes element 0 of StrUtil.sortStringNumber over its five
                    // digits: 5 to 9 for big, 0 to 4 for small, odd and even. When that element is
                    // exactly "0" the cell shows the category label; the anchored regex leaves
                    // "10" unchanged.
                    String[] highest = new String[]{StrUtil.sortStringNumber(prizeArr[5], prizeArr[6], prizeArr[7], prizeArr[8], prizeArr[9])[0].replaceAll("^0$", "大"),// 大
                            StrUtil.sortStringNumber(prizeArr[0], prizeArr[1], prizeArr[2], prizeArr[3], prizeArr[4])[0].replaceAll("^0$", "小"),// 小
                            StrUtil.sortStringNumber(prizeArr[1], prizeArr[3], prizeArr[5], prizeArr[7], prizeArr[9])[0].replaceAll("^0$", "单"),// 奇
                            StrUtil.sortStringNumber(prizeArr[0], prizeArr[2], prizeArr[4], prizeArr[6], prizeArr[8])[0].replaceAll("^0$", "双"),//偶
                            StrUtil.sortStringNumber(prizeArr1[5], prizeArr1[6], prizeArr1[7], prizeArr1[8], prizeArr1[9])[0].replaceAll("^0$", "大"),// 头大,
                            StrUtil.sortStringNumber(prizeArr1[0], prizeArr1[1], prizeArr1[2], prizeArr1[3], prizeArr1[4])[0].replaceAll("^0$", "小"),// 头小,
                            StrUtil.sortStringNumber(prizeArr1[1], prizeArr1[3], prizeArr1[5], prizeArr1[7], prizeArr1[9])[0].replaceAll("^0$", "单"),// 头奇,
                            StrUtil.sortStringNumber(prizeArr1[0], prizeArr1[2], prizeArr1[4], prizeArr1[6], prizeArr1[8])[0].replaceAll("^0$", "双")//头偶
                    };
                    // Built from the previous entry's windows without label replacement. A "0"
                    // here gives the cell circleColor2 instead of circleColor1.
                    String[] prePrizeLowest = new String[]{StrUtil.sortStringNumber(prizePreArr[5], prizePreArr[6], prizePreArr[7], prizePreArr[8], prizePreArr[9])[0],// 大
                            StrUtil.sortStringNumber(prizePreArr[0], prizePreArr[1], prizePreArr[2], prizePreArr[3], prizePreArr[4])[0],// 小
                            StrUtil.sortStringNumber(prizePreArr[1], prizePreArr[3], prizePreArr[5], prizePreArr[7], prizePreArr[9])[0],//单
                            StrUtil.sortStringNumber(prizePreArr[0], prizePreArr[2], prizePreArr[4], prizePreArr[6], prizePreArr[8])[0],//双
                            StrUtil.sortStringNumber(prizePreArr1[5], prizePreArr1[6], prizePreArr1[7], prizePreArr1[8], prizePreArr1[9])[0],// 头大
                            StrUtil.sortStringNumber(prizePreArr1[0], prizePreArr1[1], prizePreArr1[2], prizePreArr1[3], prizePreArr1[4])[0],// 头小
                            StrUtil.sortStringNumber(prizePreArr1[1], prizePreArr1[3], prizePreArr1[5], prizePreArr1[7], prizePreArr1[9])[0],// 头单
                            StrUtil.sortStringNumber(prizePreArr1[0], prizePreArr1[2], prizePreArr1[4], prizePreArr1[6], prizePreArr1[8])[0],// 头偶
                    };

                    for (int j = 0; j < highest.length; j++) {
                        String codeStr = highest[j];
                        ChartOptModel chartOpt;
                        // Label cells are drawn as white text in a circle; numeric omission cells
                        // are drawn as plain grey text.
                        if ("大".equals(codeStr) || "小".equals(codeStr) || "单".equals(codeStr) || "双".equals(codeStr))
                            chartOpt = new ChartOptModel(codeStr, textColorWhite, false, true, "0".equals(prePrizeLowest[j]) ? circleColor2 : circleColor1, widthRight);
                        else
                            chartOpt = new ChartOptModel(codeStr, textColorGray, widthRight);
                        omissionArr.add(chartOpt);
                        // 统计计算数据
                        String mark = codeStr.replace("大", "0").replace("小", "0").replace("单", "0").replace("双", "0");
                        setCalculationData(mark, prePrizeLowest[j], j, omissionList.size(), i);
                    }
                    dataList.add(omissionArr);
                    // issue
                    issueList.add(IssueHelper.shortIssueString(omission.issue, gameModel.gameCode));
                    // Stored after the row is done, so the next entry compares against this one.
                    preOmissionCode = omission.c;
                }

            } else {
                // Direct and single-digit plays pass fullColor to every hit cell and never get the
                // repeated-number marker.
                boolean fullColor = PlayCodeHelper.isShishicai_1X(playCode) || PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode) || PlayCodeHelper.isShishicai_3X_ZhiXuan_D_F(playCode) || PlayCodeHelper.isShishicai_5X_TongXuan_D_F(playCode) || PlayCodeHelper.isShishicai_5X_ZhiXuan_D_F(playCode);
                String preOmissionCode = "";

                // 生成数据列表
                for (int i = 0; i < omissionList.size(); i++) {
                    OmissionModel omission = omissionList.get(i);

                    ArrayList<ChartOptModel> omissionArr = new ArrayList<>();
                    String[] prizeArr = DarenCommon.getStrArrByPosition(omission.c, startPostion, endPosition);
                    String[] prizePreArr = (StrUtil.isNotBlank(preOmissionCode) ? DarenCommon.getStrArrByPosition(preOmissionCode, startPostion, endPosition) : new String[prizeArr.length]);

                    // The extra windows are folded into prizeArr with getMinNum, and the
                    // previous-entry arrays get the same treatment so that both stay aligned per
                    // digit.
                    if (middleStartPosition >= 0) {
                        prizeArr = getMinNum(prizeArr, DarenCommon.getStrArrByPosition(omission.c, middleStartPosition, middleEndPosition));
                        prizePreArr = getMinNum(prizePreArr, (StrUtil.isNotBlank(preOmissionCode) ? DarenCommon.getStrArrByPosition(preOmissionCode, middleStartPosition, middleEndPosition) : new String[prizeArr.length]));
                    }
                    if (headerStartPosition >= 0) {
                        prizeArr = getMinNum(prizeArr, DarenCommon.getStrArrByPosition(omission.c, headerStartPosition, headerEndPosition));
                        prizePreArr = getMinNum(prizePreArr, (StrUtil.isNotBlank(preOmissionCode) ? DarenCommon.getStrArrByPosition(preOmissionCode, headerStartPosition, headerEndPosition) : new String[prizeArr.length]));
                    }

                    // Uses entries 2 to 4 of the draw code, so the code needs at least five
                    // comma-separated parts. For example, "1,2,7,3,7" matches 2 with 4, giving
                    // sameNumber 7, while -1 means no repeat. Two-digit group plays compare only
                    // entries 3 and 4.
                    String[] codeArr = omission.code.split(",");
                    int sameNumber = -1;
                    if (!PlayCodeHelper.isShishicai_2X_ZuXuan(playCode) && (codeArr[2].equals(codeArr[3]) || codeArr[2].equals(codeArr[4])))
                        sameNumber = Integer.valueOf(codeArr[2]);
                    else if (codeArr[3].equals(codeArr[4]))
                        sameNumber = Integer.valueOf(codeArr[3]);

                    for (int j = 0; j < prizeArr.length; j++) {
                        ChartOptModel chartOpt;
                        // An omission of "0" means digit j came up in this issue. When j is the
                        // repeated digit, the cell is drawn with sameCount 2, or 3 when all three
                        // last entries are equal.
                        if ("0".equals(prizeArr[j])) {
                            if (j == sameNumber && !fullColor) {
                                int sameCount = 2;
                                // 三个号码相同为豹子
                                if (!PlayCodeHelper.isShishicai_2X_ZuXuan(playCode) && codeArr[2].equals(codeArr[3]) && codeArr[2].equals(codeArr[4]) && codeArr[3].equals(codeArr[4]))
                                    sameCount = 3;
                                chartOpt = new ChartOptModel(j + "", textColorWhite, false, true, "0".equals(prizePreArr[j]) ? circleColor2 : circleColor1, widthRight, sameCount, -2900166);
                            } else
                                chartOpt = new ChartOptModel(j + "", textColorWhite, fullColor, true, "0".equals(prizePreArr[j]) ? circleColor2 : circleColor1, widthRight);
                        } else
                            chartOpt = new ChartOptModel(String.valueOf(prizeArr[j]), textColorGray, widthRight);

                        omissionArr.add(chartOpt);
                        // 统计计算数据
                        setCalculationData(prizeArr[j], prizePreArr[j], j, omissionList.size(), i);
                    }
                    dataList.add(omissionArr);

                    // issue
                    issueList.add(IssueHelper.shortIssueString(omission.issue, gameModel.gameCode));

                    preOmissionCode = omission.c;
                }
            }
        }
        return dataList;
    }

    @Override
    protected void chooseNum(String playCode) {
        String numbers = "";
        // 大，小，单，双
        if (PlayCodeHelper.isShishicai_Dxds(playCode)) {
            // The single 大小单双 row is split after index 3 into two groups joined by '|'. Blank
            // entries are skipped and labels map to 00 to 03. For example,
            // [大,null,单,null,null,小,null,null] gives "大,单|小" and then "00,02|01".
            if (dataChooseList != null && dataChooseList.size() >= 1) {
                String[] chooseArr = dataChooseList.get(0);
                String firstValue = "";
                String value = "";
                for (int i = 0; i < chooseArr.length; i++) {
                    String tempStr = chooseArr[i];
                    if (StrUtil.isNotBlank(tempStr))
                        value += "," + tempStr;
                    if (i == 3) {
                        firstValue = (StrUtil.isNotBlank(value) ? value.substring(1) : "") + "|";
                        value = "";
                    }
                }
                numbers = (firstValue + (StrUtil.isNotBlank(value) ? value.substring(1) : "")).replace("大", "00").replace("小", "01").replace("单", "02").replace("双", "03");
            }
        } else {
            // Each row's non-blank entries are comma-joined and rows are separated by '|' with
            // nothing trailing. An empty row leaves an empty segment, so {1,3},{},{5} gives
            // "1,3||5".
            for (int i = 0; i < dataChooseList.size(); i++) {
                String calValue = "";
                String[] infoArr = dataChooseList.get(i);
                for (int j = 0; j < infoArr.length; j++) {
                    String tempStr = infoArr[j];
                    if (StrUtil.isNotBlank(tempStr))
                        calValue += "," + tempStr;
                }
                numbers += (StrUtil.isNotBlank(calValue) ? calValue.substring(1) : "") + (i == dataChooseList.size() - 1 ? "" : "|");
            }
        }

        // The intent carries the action key "ballviewchoose" along with the number string and the
        // play code.
        Intent intent = new Intent("com.toujiang.lottery.msg");
        intent.putExtra("action", "ballviewchoose");
        intent.putExtra("number", numbers);
        intent.putExtra("playcode", playCode);
        context.sendBroadcast(intent);
    }

}
