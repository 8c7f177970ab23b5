/*
 * Builds the trend chart for a game whose draws split into three digits. It picks tabs from
 * playCode, turns omission records into grid rows, sizes the drawing views and sets up the
 * number-picking rows. initTabInfo fills tabArray first. dealRecordTypeChoose(i) then runs per
 * tab: it rebuilds pick data when changePlayCode is set, clears issueList and refills it through
 * generateDataList, which feeds setCalculationData before setCalData runs. chooseNum later joins
 * the digits held in dataChooseList and broadcasts them.
 */
package cai88.fc3d;

import android.content.Intent;
import android.view.View;

import cai88.common.DarenCommon;
import cai88.common.IssueHelper;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.TrendChartsActivity;
import cai88.entities.ChartOptModel;
import cai88.entities.OmissionModel;
import cai88.entities.ProxyModel;
import cai88.views.ChartOptView;

import java.util.ArrayList;

public class TrendCharts3DActivity extends TrendChartsActivity {

    /**
     * The draw-number tab is recognised by comparing labels with this string. It sits at index 0
     * of tabArray, which the i - 1 position mapping in generateDataList depends on.
     */
    String specialTabStr = "开奖号码";

    @Override
    protected void initTabInfo() {
        // Play code 002-01-01 gets one tab per digit position (hundreds, tens, units) after the
        // draw-number tab. Every other play code gets only the draw-number and number-distribution
        // tabs.
        if ("002-01-01".equals(playCode)) {
            tabArray = new String[]{specialTabStr, "百位", "十位", "个位"};
        } else {
            tabArray = new String[]{specialTabStr,  "号码分布"};
        }
    }

    @Override
    protected void dealRecordTypeChoose(int i) {
        // The pick rows are rebuilt once after a play-code change and the flag is then cleared, so
        // later tab switches under the same play code skip this block.
        if (changePlayCode) {
            changePlayCode = false;
            dataChooseList.clear();
            dataChooseDisplayList.clear();
            // 002-01-01 picks one digit row per position, so three rows of ten; other play codes
            // use a single row.
            int l = "002-01-01".equals(playCode) ? 3 : 1;

            for (int j = 0; j < l; j++) {
                dataChooseList.add(initChooseData(10));
                dataChooseDisplayList.add("0,1,2,3,4,5,6,7,8,9".split(","));

                chartOptViewList.add(new ChartOptView[10]);
            }

            // The panel is 35 units tall per row, scaled by DarenCommon.GetD; three rows give 105
            // times that factor.
            chooseViewLp.height = (int) (l * 35 * DarenCommon.GetD(context));
        }

        resetChoosePnl();

        String[] displayStrArr;
        // Digit tabs show ten columns, 0 to 9. The draw-number tab shows three: the draw number,
        // 组三 and 组六.
        if (!specialTabStr.equals(tabArray[i])) {
            displayStrArr = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        } else {
            displayStrArr = new String[]{"开奖号", "组三", "组六"};
        }

        //顶部 项目 行
        widthRight = floatToCeilInt((screenWidth - widthLeft) / displayStrArr.length);
        rightLp.width = widthRight;
        generateTopScrollView(displayStrArr, rightLp);

        //底部 计算 数据初始化
        resetCalculationData(displayStrArr.length);

        //数据 对象 赋值 给 绘图 对象
        if (specialTabStr.equals(tabArray[i])) {
            // Both tabs read omissionList in generateDataList, so the draw-number tab checks it
            // along with detailsList here.
            if (detailsList == null || detailsList.size() <= 0 || omissionList == null || omissionList.size() <= 0) {
                return;
            }
        } else {
            if (omissionList == null || omissionList.size() <= 0) {
                return;
            }
        }
        // generateDataList appends one issue label per row, so the list is emptied first to keep
        // labels from an earlier tab out.
        issueList.clear();
        ArrayList<ArrayList<ChartOptModel>> dataList = generateDataList(omissionList, detailsList, playCode, i);
        calDataList.clear();
        // Summary data comes only from digit tabs with showAnalysis set. setCalData runs after
        // generateDataList because that method hands every cell to setCalculationData.
        if (!specialTabStr.equals(tabArray[i]) && showAnalysis)
            setCalData();

        // Either the newest issue gets the 新 suffix, or, when needOpeningTips is true, an extra
        // row for the upcoming issue is appended carrying it.
        if (issueList != null && issueList.size() > 0 && !needOpeningTips())
            issueList.set(issueList.size() - 1, issueList.get(issueList.size() - 1) + "新");
        if (needOpeningTips())
            issueList.add(IssueHelper.openingIssueString(nowIssue, gameModel.gameCode) + "新");

        // Four extra rows are reserved when summary data exists. For example, 30 issues plus an
        // opening row plus 4 gives 35 rows, each height tall.
        int rowCount = issueList.size() + (calDataList != null && calDataList.size() > 0 ? 4 : 0);
        int columnCount = displayStrArr.length;

        //长宽 初始化
        chooseViewLp.width = widthRight * columnCount;
        chartRightViewLp.width = widthRight * columnCount;
        chartRightViewLp.height = height * rowCount;
        chartLeftViewLp.width = widthLeft;
        chartLeftViewLp.height = height * rowCount;
        //绘图 长宽 设置
        drawView.setLayoutParams(chartRightViewLp);
        drawLeftView.setLayoutParams(chartLeftViewLp);

        //绘图 中间 部分 绘制
        drawView.addAllView(dataList, calDataList, null, generateParam(false, "002-01-01".equals(playCode) && showLine, needOpeningTips() && !specialTabStr.equals(tabArray[i]), showMissNumber));
        //绘图 左侧 部分 绘制
        drawLeftView.addAllView(null, calDataList, issueList, generateParam(true, false, needOpeningTips() && !specialTabStr.equals(tabArray[i]), false));

        //选号
        choosePnl.setVisibility(View.VISIBLE);
        chooseSvPnl.setLayoutParams(chooseViewLp);
        // Pick cells take a tenth of the remaining width, truncated by the int cast. 002-01-01
        // also builds the panels for rows 1 and 2.
        generateChoosePnl(0, (int) ((screenWidth - widthLeft) / 10f), false);
        if ("002-01-01".equals(playCode)) {
            generateChoosePnl(1, (int) ((screenWidth - widthLeft) / 10f), false);
            generateChoosePnl(2, (int) ((screenWidth - widthLeft) / 10f), false);
        }
    }

    /**
     * Produces one row of cell models per omission record, in list order, and appends the matching
     * short issue label to issueList, so rows and labels stay aligned. The draw-number tab
     * classifies each draw, while the other tabs read a ten-entry block of bean.c per row.
     */
    private ArrayList<ArrayList<ChartOptModel>> generateDataList(ArrayList<OmissionModel> omissionList, ArrayList<ProxyModel.DetailsListItemModel> detailsList, String playCode, int i) {
        ArrayList<ArrayList<ChartOptModel>> dataList = new ArrayList<>();

        //开奖号码
        if (specialTabStr.equals(tabArray[i])) {
            String baiZhiStr = "";
            String shiZhiStr = "";
            String geZhiStr = "";
            for (int j = 0; j < omissionList.size(); j++) {
                OmissionModel bean = omissionList.get(j);
                String[] cArray = {baiZhiStr, shiZhiStr, geZhiStr};
                int z = -1;
                // z is 2 for three equal digits, 1 when exactly two match and 0 when all differ. A
                // blank code, or one that does not split into three parts, keeps -1. So 1,1,5
                // fills only the 组三 cell, 1,2,5 only the 组六 cell, and 3,3,3 neither.
                if (StrUtil.isNotBlank(bean.code)) {
                    cArray = bean.code.split(",");
                    if (cArray != null && cArray.length == 3) {
                        if (cArray[0].equals(cArray[1]) && cArray[0].equals(cArray[2])) {
                            z = 2;
                        } else {
                            if (cArray[0].equals(cArray[1]) || cArray[0].equals(cArray[2]) || cArray[1].equals(cArray[2])) {
                                z = 1;
                            } else {
                                z = 0;
                            }
                        }
                    }
                }

                ArrayList<ChartOptModel> viewList = new ArrayList<>();
                //开奖号
                viewList.add(new ChartOptModel(bean.code, textColorRed, widthRight));
                //组三
                ChartOptModel chartOptModel = new ChartOptModel((z == 1 ? "组三" : ""), textColorWhite,
                        z == 1, -13850165, widthRight);
                viewList.add(chartOptModel);
                //组六
                chartOptModel = new ChartOptModel(z == 0 ? "组六" : "", textColorWhite,
                        z == 0, -6308295, widthRight);
                viewList.add(chartOptModel);
                dataList.add(viewList);

                issueList.add(IssueHelper.shortIssueString(bean.issue, gameModel.gameCode));
            }
        } else {
            //百位 十位 个位 走势
            if ("002-01-01".equals(playCode)) {
                int st = 0;
                int endIndex = 0;
                // Tab 1, 2 or 3 selects position 0, 1 or 2, and with it the slice of bean.c at
                // 0–9, 10–19 or 20–29. Any other tab falls back to 0 and 0.
                st = i - 1;
                //百位
                if (st == 0) {
                    st = 0;
                    endIndex = 9;
                }
                //十位
                else if (st == 1) {
                    st = 10;
                    endIndex = 19;
                }
                //个位
                else if (st == 2) {
                    st = 20;
                    endIndex = 29;
                } else {
                    st = 0;
                    endIndex = 0;
                }

                String preC = "";
                for (int j = 0; j < omissionList.size(); j++) {
                    OmissionModel bean = omissionList.get(j);

                    //当前 期 号
                    String[] cArray = DarenCommon.getStrArrByPosition(bean.c, st, endIndex);

                    //上期 号
                    String[] prevArray;
                    // The first row has no previous issue, so prevArray holds only nulls. No cell
                    // counts as a repeat hit, and setCalculationData gets null as the previous
                    // value.
                    if (StrUtil.isNotBlank(preC)) {
                        prevArray = DarenCommon.getStrArrByPosition(preC, st, endIndex);
                    } else {
                        prevArray = new String[cArray.length];
                    }

                    ArrayList<ChartOptModel> viewList = new ArrayList<>();

                    for (int k = 0; k < cArray.length; k++) {
                        //显示 内容 圆点 背景色 等 参数 定制
                        ChartOptModel chartOptModel;
                        // A 0 entry marks column k as hit, and the cell shows digit k in a circle.
                        // The circle uses circleColor2 when the previous issue also had 0 there,
                        // otherwise circleColor1. Any other value is shown as it is, in gray.
                        if ("0".equals(cArray[k])) {
                            chartOptModel = new ChartOptModel(k + "", textColorWhite, true, true,
                                    "0".equals(prevArray[k]) ? circleColor2 : circleColor1, widthRight);
                        } else {
                            chartOptModel = new ChartOptModel(String.valueOf(cArray[k]), textColorGray, widthRight);
                        }
                        viewList.add(chartOptModel);

                        //计算 数据 传递
                        setCalculationData(cArray[k], prevArray[k], k, omissionList.size(), j);
                    }
                    dataList.add(viewList);

                    issueList.add(IssueHelper.shortIssueString(bean.issue,gameModel.gameCode));
                    // Kept so the next row can compare against this issue.
                    preC = bean.c;
                }
            }
            //号码分布
            else {
                int zuIndex = -1;
                String preC = "";
                for (int j = 0; j < omissionList.size(); j++) {
                    OmissionModel bean = omissionList.get(j);

                    // A blank code or one without three comma parts leaves no repeated digit.
                    String[] cZuArray = StrUtil.isNotBlank(bean.code) ? bean.code.split(",") : new String[0];
                    //当前号码
                    String[] cArray = DarenCommon.getStrArrByPosition(bean.c, 30, 39);
                    //上期号码
                    String[] prevArray;
                    if (StrUtil.isNotBlank(preC)) {
                        prevArray = DarenCommon.getStrArrByPosition(preC, 30, 39);
                    } else {
                        prevArray = new String[cArray.length];
                    }

                    // zuIndex is the digit that repeats in the draw. 4,4,7 and 4,7,4 give 4 from
                    // the first test, 7,4,4 gives 4 from the second, and all-distinct digits give
                    // -1.
                    if (cZuArray.length != 3) {
                        zuIndex = -1;
                    } else if (cZuArray[0].equals(cZuArray[1]) || cZuArray[0].equals(cZuArray[2])) {
                        zuIndex = Integer.valueOf(cZuArray[0]);
                    } else if (cZuArray[1].equals(cZuArray[2])) {
                        zuIndex = Integer.valueOf(cZuArray[1]);
                    } else {
                        zuIndex = -1;
                    }

                    ArrayList<ChartOptModel> viewList = new ArrayList<>();
                    for (int k = 0; k < cArray.length; k++) {
                        //显示 内容 圆点 背景色 等 参数 定制
                        ChartOptModel chartOptModel;
                        if ("0".equals(cArray[k])) {
                            // The hit cell of the repeated digit gets line style 3 when all three
                            // digits match and 2 for a pair, plus an extra color constant. Other
                            // hit cells get the plain circle.
                            if (k == zuIndex) {
                                int lineStyle=0;
                                if (cZuArray[0].equals(cZuArray[1]) && cZuArray[0].equals(cZuArray[2]) && cZuArray[1].equals(cZuArray[2])){
                                    lineStyle=3;
                                }else {
                                    lineStyle=2;
                                }
                                chartOptModel = new ChartOptModel(k + "", textColorWhite,
                                        false, true, "0".equals(prevArray[k]) ? circleColor2 : circleColor1, widthRight,
                                        lineStyle,
                                        -12766);
                            } else {
                                chartOptModel = new ChartOptModel(k + "", textColorWhite,
                                        false, true, "0".equals(prevArray[k]) ? circleColor2 : circleColor1, widthRight);
                            }
                        } else {
                            chartOptModel = new ChartOptModel(String.valueOf(cArray[k]), textColorGray, widthRight);
                        }
                        viewList.add(chartOptModel);

                        //计算 数据 传递
                        setCalculationData(cArray[k], prevArray[k], k, omissionList.size(), j);
                    }
                    dataList.add(viewList);

                    issueList.add(IssueHelper.shortIssueString(bean.issue,gameModel.gameCode));
                    preC = bean.c;
                }
            }
        }
        return dataList;
    }

    @Override
    protected void chooseNum(String playCode) {
        String numStr = "";

        // Joins each row's non-blank picks with commas and separates rows with |, keeping empty
        // rows. For example, picks 1 and 3, then nothing, then 5 give 1,3||5.
        for (int j = 0; j < dataChooseList.size(); j++) {
            String[] chooseArray = dataChooseList.get(j);

            String tempStr = "";
            for (int i = 0; i < chooseArray.length; i++) {
                if (StrUtil.isNotBlank(chooseArray[i]))
                    tempStr += "," + chooseArray[i];
            }

            // substring(1) drops the leading comma, since every pick is added with a comma in
            // front of it.
            numStr += (StrUtil.isNotBlank(tempStr) ? tempStr.substring(1) : "") +
                    (j == dataChooseList.size() - 1 ? "" : "|");
        }

        // The result leaves by broadcast rather than a return value, so a receiver must register
        // for this action and read the action, number and playcode extras.
        Intent intent = new Intent("com.toujiang.lottery.msg");
        intent.putExtra("action", "ballviewchoose");
        intent.putExtra("number", numStr);
        intent.putExtra("playcode", playCode);
        context.sendBroadcast(intent);
    }


}
