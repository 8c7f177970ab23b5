/*
 * Builds a lottery trend chart for numbers 01 to 20 on top of TrendChartsActivity, whose fields
 * (tabArray, dataChooseList, issueList, calDataList and the layout params) carry state between the
 * methods. initTabInfo picks two tab labels from the play code. dealRecordTypeChoose, given a tab
 * index, rebuilds the number-picking rows when changePlayCode is set, sizes the header and both
 * chart views, and draws the rows that generateDataList produces. generateDataList turns the c
 * string of each OmissionModel into one row of cells, using the slice of c that the play code
 * selects, and fills issueList and the statistics along the way. chooseNum joins the picked values
 * and sends them out in a broadcast.
 */
package cai88.klsf;

import android.content.Intent;

import cai88.common.DarenCommon;
import cai88.common.IssueHelper;
import cai88.common.PlayCodeHelper;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.TrendChartsActivity;
import cai88.entities.ChartOptModel;
import cai88.entities.OmissionModel;
import cai88.views.ChartOptView;

import java.util.ArrayList;

public class TrendChartsKlsfActivity extends TrendChartsActivity {

    /**
     * Label of the second tab in both tab arrays; each method compares tabArray[number] with it to
     * switch to the plain layout, which has one cell per issue and no number header.
     */
    private String specialTabStr = "开奖号码";

    @Override
    protected void initTabInfo() {
        // Only the first label depends on the play code, so index 1 is always the special tab.
        if (PlayCodeHelper.isKlsf_Xuan1ShuTou_D_F(playCode) || PlayCodeHelper.isKlsf_Xuan1HongTou_D_F(playCode)) {
            tabArray = new String[]{"前一", specialTabStr};
        } else {
            tabArray = new String[]{"号码分布", specialTabStr};
        }
    }

    @Override
    protected void dealRecordTypeChoose(int number) {
        // 当玩法变更时重新生成选号数据
        if (changePlayCode) {
            // The flag is cleared first, so later calls for the other tab keep the existing
            // picking rows and their selections, and only the panel and chart are redrawn.
            changePlayCode = false;

            dataChooseList.clear();
            dataChooseDisplayList.clear();
            chartOptViewList.clear();
            chooseInfoResTv.setText("");

            // One picking row per position: 2 for Xuan2LianZhi, 3 for Xuan3QianZhi, otherwise 1;
            // this count sets the list sizes below and the panel height.
            int chooseRow = 1;
            if (PlayCodeHelper.isKlsf_Xuan2LianZhi_D_F(playCode)) {
                chooseRow = 2;// 两行
            } else if (PlayCodeHelper.isKlsf_Xuan3QianZhi_D_F(playCode)) {
                chooseRow = 3;// 三行
            }

            // 生成基本数据
            String t = "";
            for (int m = 1; m <= 20; m++) {// 快乐十分固定20个号码，01-20
                t += "," + (m < 10 ? ("0" + m) : m);
            }
            // Every pass of the loop above prefixes a comma, so dropping the first character makes
            // split give exactly the 20 labels "01" to "20".
            String rt = t.substring(1);
            for (int m = 0; m < chooseRow; m++) {
                // The three lists stay index-aligned: for row m they hold the selection values,
                // the display labels and 20 view slots.
                dataChooseList.add(initChooseData(20));
                dataChooseDisplayList.add(rt.split(","));

                chartOptViewList.add(new ChartOptView[20]);
            }

            // 设置默认选择
            if (PlayCodeHelper.isKlsf_Xuan1HongTou_D_F(playCode)) {// 前18个号码标记为-1
                // For Xuan1HongTou, row 0 entries 0 to 17 (numbers 01 to 18) are preset to "-1"
                // and 19 and 20 keep their initChooseData values; Xuan1ShuTou presets only indices
                // 18 and 19.
                for (int m = 0; m < 18; m++) {
                    dataChooseList.get(0)[m] = "-1";
                }
            } else if (PlayCodeHelper.isKlsf_Xuan1ShuTou_D_F(playCode)) {// 最后两个号码标记为-1
                dataChooseList.get(0)[18] = "-1";
                dataChooseList.get(0)[19] = "-1";
            }
            // Height is 35 per row times the GetD factor; for example, three rows with a factor of
            // 2.0 give 210.
            chooseViewLp.height = (int) (35 * chooseRow * DarenCommon.GetD(context));
        }

        resetChoosePnl();

        String[] title = null;
        // The special tab gets an empty title array, so resetCalculationData(0) runs and the
        // header has no number columns.
        if (specialTabStr.equals(tabArray[number])) {
            title = new String[]{};
        } else {
            title = new String[20];
            for (int m = 0; m < 20; m++) {
                title[m] = ((m + 1) < 10 ? "0" : "") + (m + 1);
            }
        }

        // The special tab uses one column across the whole area right of widthLeft; otherwise 11
        // columns fit, e.g. (1080 - 200) / 11 gives 80.
        widthRight = floatToCeilInt((screenWidth - widthLeft) / (specialTabStr.equals(tabArray[number]) ? 1 : 11));

        rightLp.width = widthRight;
        resetCalculationData(title.length);
        generateTopScrollView(title, rightLp);

        if (omissionList != null && omissionList.size() > 0) {

            // Cleared because generateDataList appends one issue label per omission record.
            issueList.clear();
            ArrayList<ArrayList<ChartOptModel>> resList = generateDataList(omissionList, playCode, number);

            calDataList.clear();
            // Statistics are built only for number tabs while showAnalysis is on; otherwise
            // calDataList stays empty and no extra rows are reserved.
            if (showAnalysis && !specialTabStr.equals(tabArray[number])) {
                setCalData();
            }
            // 处理期号
            if (issueList != null && issueList.size() > 0) {
                // Without opening tips, the last issue label gets the "新" suffix; with them, a
                // label for nowIssue is appended with the suffix, so one label carries it as long
                // as needOpeningTips() gives the same answer each time.
                if (!needOpeningTips()) {
                    issueList.set(issueList.size() - 1, issueList.get(issueList.size() - 1) + "新");
                }
            }
            if (needOpeningTips()) {
                issueList.add(IssueHelper.openingIssueString(nowIssue, gameModel.gameCode) + "新");
            }

            int recordWillDrawNum = issueList.size();
            if (calDataList != null && calDataList.size() > 0) {
                // Four extra rows hold the statistics; e.g. 30 issues plus the opening row gives
                // 31, plus 4 makes 35 rows of height each.
                recordWillDrawNum += 4;
            }

            // 设置画左右图表的容器大小
            chartRightViewLp.width = widthRight * (specialTabStr.equals(tabArray[number]) ? 1 : title.length);
            chartRightViewLp.height = height * recordWillDrawNum;

            chartLeftViewLp.width = widthLeft;
            chartLeftViewLp.height = height * recordWillDrawNum;

            // 应用到图表容器
            drawView.setLayoutParams(chartRightViewLp);
            drawLeftView.setLayoutParams(chartLeftViewLp);

            boolean showOpengTips = needOpeningTips();
            // The right view gets the cell rows and the left view the issue labels; both get the
            // same calDataList and opening-tip flag, so their rows line up.
            drawView.addAllView(resList, calDataList, null, generateParam(false, showLine, showOpengTips, true));
            drawLeftView.addAllView(null, calDataList, issueList, generateParam(true, false, showOpengTips, false));
            // Row 0 is always built and rows 1 and 2 only for the play codes that set chooseRow to
            // 2 or 3; this runs only when omissionList has records.
            generateChoosePnl(0, (int) ((screenWidth - widthLeft) / 11.0F), true);

            if (PlayCodeHelper.isKlsf_Xuan2LianZhi_D_F(playCode)) {
                generateChoosePnl(1, (int) ((screenWidth - widthLeft) / 11.0F), true);
            } else if (PlayCodeHelper.isKlsf_Xuan3QianZhi_D_F(playCode)) {
                generateChoosePnl(1, (int) ((screenWidth - widthLeft) / 11.0F), true);
                generateChoosePnl(2, (int) ((screenWidth - widthLeft) / 11.0F), true);
            }
        }

    }

    /**
     * Returns one cell list per OmissionModel in input order and appends a matching issueList
     * entry for each. Every branch compares a record with the previous record's c; for the first
     * record that string is empty, so the previous array is all nulls, which never equal "0".
     */
    private ArrayList<ArrayList<ChartOptModel>> generateDataList(ArrayList<OmissionModel> omissionList, String playCode, int number) {
        ArrayList<ArrayList<ChartOptModel>> resList = new ArrayList<ArrayList<ChartOptModel>>();

        if (specialTabStr.equals(tabArray[number])) {
            for (int m = 0; m < omissionList.size(); m++) {
                OmissionModel omissionModel = omissionList.get(m);
                ArrayList<ChartOptModel> optList = new ArrayList<ChartOptModel>();
                // Special tab: a single cell with the raw code and drawLayout 3, and no statistics
                // are collected.
                ChartOptModel model = new ChartOptModel(omissionModel.code, textColorBlack, widthRight, true);
                model.drawLayout = 3;
                optList.add(model);

                resList.add(optList);

                // 构造期号
                issueList.add(IssueHelper.shortIssueString(omissionModel.issue, gameModel.gameCode));
            }
        } else if (PlayCodeHelper.isKlsf_Xuan1ShuTou_D_F(playCode) || PlayCodeHelper.isKlsf_Xuan1HongTou_D_F(playCode)) {// 选一数投、选一红投
            String lastLotterNumber = "";
            for (int m = 0; m < omissionList.size(); m++) {
                ArrayList<ChartOptModel> optList = new ArrayList<ChartOptModel>();
                // 计算遗漏值
                OmissionModel omissionModel = omissionList.get(m);
                // Positions 0 to 19 of c give one value per number; a "0" is drawn as the number
                // inside a circle and any other value as grey text.
                String[] omissionArr = DarenCommon.getStrArrByPosition(omissionModel.c, 0, 19);
                String[] lastLotteryNumberArr = (StrUtil.isNotBlank(lastLotterNumber) ? DarenCommon.getStrArrByPosition(lastLotterNumber, 0, 19) : new String[omissionArr.length]);

                for (int n = 0; n < omissionArr.length; n++) {
                    // 填充号码
                    ChartOptModel model = null;
                    if ("0".equals(omissionArr[n])) {
                        // The circle gets circleColor2 when the same index was also "0" in the
                        // previous record, else circleColor1; e.g. "0" after a "3" uses
                        // circleColor1.
                        model = new ChartOptModel(((n + 1) < 10 ? "0" : "") + (n + 1), textColorWhite, true, true, "0".equals(lastLotteryNumberArr[n]) ? circleColor2 : circleColor1, widthRight);
                    } else {
                        model = new ChartOptModel(String.valueOf(omissionArr[n]), textColorGray, widthRight);
                    }
                    optList.add(model);
                    // 设置遗漏值
                    setCalculationData(omissionArr[n], lastLotteryNumberArr[n], n, omissionList.size(), m);
                }

                resList.add(optList);
                // 构造期号
                lastLotterNumber = omissionModel.c;
                issueList.add(IssueHelper.shortIssueString(omissionModel.issue, gameModel.gameCode));
            }
        } else if (PlayCodeHelper.isKlsf_Xuan3QianZu_D_F(playCode) || PlayCodeHelper.isKlsf_Xuan3QianZhi_D_F(playCode)) {// 前3（前三直选/前三组选）
            String lastLotterNumber = "";
            for (int m = 0; m < omissionList.size(); m++) {
                ArrayList<ChartOptModel> optList = new ArrayList<ChartOptModel>();
                // 计算遗漏值
                OmissionModel omissionModel = omissionList.get(m);
                String[] firstLotteryNumberArr = new String[20];
                String[] lastLotteryNumberArr = new String[20];

                // The Xuan3 plays read three 20-value slices of c (0 to 19, 20 to 39 and 40 to 59)
                // for the current and previous record and merge them into one row.
                String[] lastLotteryNumberFirstArr = DarenCommon.getStrArrByPosition(omissionModel.c, 0, 19);  // 排名1
                String[] lastLotteryNumberSecondArr = DarenCommon.getStrArrByPosition(omissionModel.c, 20, 39); // 排名2
                String[] lastLotteryNumberThirdArr = DarenCommon.getStrArrByPosition(omissionModel.c, 40, 59);  // 排名3
                // 上期排名1
                String[] lastLotteryNumberLastFirstArr = (StrUtil.isNotBlank(lastLotterNumber) ? DarenCommon.getStrArrByPosition(lastLotterNumber, 0, 19) : new String[lastLotteryNumberFirstArr.length]);
                // 上期排名2
                String[] lastLotteryNumberLastSecondArr = (StrUtil.isNotBlank(lastLotterNumber) ? DarenCommon.getStrArrByPosition(lastLotterNumber, 20, 39) : new String[lastLotteryNumberSecondArr.length]);
                // 上期排名3
                String[] lastLotteryNumberLastThirdArr = (StrUtil.isNotBlank(lastLotterNumber) ? DarenCommon.getStrArrByPosition(lastLotterNumber, 40, 59) : new String[lastLotteryNumberThirdArr.length]);

                // 取三个排名中最小的遗漏值
                for (int n = 0; n < lastLotteryNumberFirstArr.length; n++) {
                    // 999999 stands for a value that is missing or not a number; Integer.valueOf
                    // throws on null or bad text and the catch keeps the 999999.
                    int first = 999999, second = 999999, third = 999999;// 排名1,排名2,排名3
                    try {
                        first = Integer.valueOf(lastLotteryNumberFirstArr[n]);
                    } catch (Exception ex) {
                    }
                    try {
                        second = Integer.valueOf(lastLotteryNumberSecondArr[n]);
                    } catch (Exception ex) {
                    }
                    try {
                        third = Integer.valueOf(lastLotteryNumberThirdArr[n]);
                    } catch (Exception ex) {
                    }

                    int lastFirst = 999999, lastSecond = 999999, lastThird = 999999;// 排名1,排名2,排名3
                    try {
                        lastFirst = Integer.valueOf(lastLotteryNumberLastFirstArr[n]);
                    } catch (Exception ex) {
                    }
                    try {
                        lastSecond = Integer.valueOf(lastLotteryNumberLastSecondArr[n]);
                    } catch (Exception ex) {
                    }
                    try {
                        lastThird = Integer.valueOf(lastLotteryNumberLastThirdArr[n]);
                    } catch (Exception ex) {
                    }

                    // Takes the smallest of the three values; e.g. "5", "0" and "x" give min(5, 0,
                    // 999999) = 0, so the number is circled, and if all three fail the cell shows
                    // "-".
                    first = first >= second ? second : first;
                    lastFirst = lastFirst >= lastSecond ? lastSecond : lastFirst;
                    first = first < third ? first : third;
                    lastFirst = lastFirst < lastThird ? lastFirst : lastThird;

                    firstLotteryNumberArr[n] = (first == 999999 ? "-" : String.valueOf(first));
                    lastLotteryNumberArr[n] = (lastFirst == 999999 ? "-" : String.valueOf(lastFirst));
                }

                // Draws the merged values with the same rules as the single-slice branch.
                for (int n = 0; n < 20; n++) {
                    // 填充号码
                    ChartOptModel model = null;
                    if ("0".equals(firstLotteryNumberArr[n])) {
                        model = new ChartOptModel(((n + 1) < 10 ? "0" : "") + (n + 1), textColorWhite, false, true, "0".equals(lastLotteryNumberArr[n]) ? circleColor2 : circleColor1, widthRight);
                    } else {
                        model = new ChartOptModel(String.valueOf(firstLotteryNumberArr[n]), textColorGray, widthRight);
                    }
                    optList.add(model);
                    // 设置遗漏值
                    setCalculationData(firstLotteryNumberArr[n], lastLotteryNumberArr[n], n, omissionList.size(), m);
                }
                resList.add(optList);
                // 构造期号
                lastLotterNumber = omissionModel.c;
                issueList.add(IssueHelper.shortIssueString(omissionModel.issue, gameModel.gameCode));
            }
        } else {
            String lastLotterNumber = "";
            for (int m = 0; m < omissionList.size(); m++) {
                ArrayList<ChartOptModel> optList = new ArrayList<ChartOptModel>();
                // 计算遗漏值
                OmissionModel omissionModel = omissionList.get(m);
                // Every other play code reads slice 160 to 179 of c.
                String[] omissionArr = DarenCommon.getStrArrByPosition(omissionModel.c, 160, 179);
                String[] lastLotteryNumberArr = (StrUtil.isNotBlank(lastLotterNumber) ? DarenCommon.getStrArrByPosition(lastLotterNumber, 160, 179) : new String[omissionArr.length]);

                for (int n = 0; n < omissionArr.length; n++) {
                    // 填充号码
                    ChartOptModel model = null;
                    if ("0".equals(omissionArr[n])) {
                        model = new ChartOptModel(((n + 1) < 10 ? "0" : "") + (n + 1), textColorWhite, false, true, "0".equals(lastLotteryNumberArr[n]) ? circleColor2 : circleColor1, widthRight);
                    } else {
                        model = new ChartOptModel(String.valueOf(omissionArr[n]), textColorGray, widthRight);
                    }
                    optList.add(model);
                    // 设置遗漏值
                    setCalculationData(omissionArr[n], lastLotteryNumberArr[n], n, omissionList.size(), m);
                }
                // 末尾补两列占位
                optList.add(new ChartOptModel("-", textColorGray, widthRight));
                optList.add(new ChartOptModel("-", textColorGray, widthRight));

                // The two "-" cells make these rows 22 cells wide, against 20 header columns.
                resList.add(optList);
                // 构造期号
                lastLotterNumber = omissionModel.c;
                issueList.add(IssueHelper.shortIssueString(omissionModel.issue, gameModel.gameCode));
            }
        }
        return resList;
    }

    @Override
    protected void chooseNum(String playCode) {
        // Joins each row's non-blank values with commas and the rows with "|"; e.g. rows
        // {"03","07"} and an empty row give "03,07|".
        String finalResult = "";
        for (int j = 0; j < dataChooseList.size(); j++) {
            String[] sResult = dataChooseList.get(j);
            String finalR = "";
            for (int i = 0; i < sResult.length; i++) {
                if (StrUtil.isNotBlank(sResult[i])) {
                    finalR += "," + sResult[i];
                }
            }
            finalResult += StrUtil.isNotBlank(finalR) ? finalR.substring(1) : "";
            if (j != dataChooseList.size() - 1) {
                finalResult += "|";
            }
        }

        // The joined numbers and the play code travel as extras on an app-wide broadcast, next to
        // the action extra "ballviewchoose".
        Intent intent = new Intent("com.toujiang.lottery.msg");
        intent.putExtra("action", "ballviewchoose");
        intent.putExtra("number", finalResult);
        intent.putExtra("playcode", playCode);
        context.sendBroadcast(intent);
    }
}
