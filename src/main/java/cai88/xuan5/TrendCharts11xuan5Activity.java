/*
 * Builds the trend-chart screen for an 11-number draw game on top of TrendChartsActivity, choosing
 * tabs, column headers and cell contents by play code and tab position. initTabInfo fixes the tab
 * labels, and dealRecordTypeChoose later indexes them by position. dealRecordTypeChoose rebuilds
 * the number-selection rows when the play code changes, sizes the columns, and calls
 * generateDataList. generateDataList turns the omission list into one row of chart cells per issue
 * and also fills the shared issueList. chooseNum joins the picked numbers and sends them out in a
 * broadcast Intent.
 */
package cai88.xuan5;

import android.content.Intent;
import android.view.View;

import cai88.common.DarenCommon;
import cai88.common.IssueHelper;
import cai88.common.PlayCodeHelper;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.TrendChartsActivity;
import cai88.entities.ChartOptModel;
import cai88.entities.OmissionModel;
import cai88.views.ChartOptView;

import com.app.vipc.R;

import java.util.ArrayList;

/**
 * 走势图-11选5
 */
public class TrendCharts11xuan5Activity extends TrendChartsActivity {
    /**
     * Label of the last tab in every layout; dealRecordTypeChoose compares the current tab label
     * with it to draw a header with no column labels.
     */
    String specialTabStr = "开奖号码";
	
    
	/**
	 * Sets one label per position for the three positional play codes (one, two or three position
	 * tabs), and two generic tabs for all other play codes; every variant ends with specialTabStr,
	 * so its index is tabArray.length - 1.
	 */
	@Override
	protected void initTabInfo(){
		 if (PlayCodeHelper.is11xuan5_Q1_D_F(playCode)) {
	            tabArray = new String[]{"第一位", "形态分布", specialTabStr};
	        } else if (PlayCodeHelper.is11xuan5_Q2_ZHIXUAN_D_F(playCode)) {
	            tabArray = new String[]{"第一位", "第二位", specialTabStr};
	        } else if (PlayCodeHelper.is11xuan5_Q3_ZHIXUAN_D_F(playCode)) {
	            tabArray = new String[]{"第一位", "第二位", "第三位", specialTabStr};
	        } else {
	            tabArray = new String[]{"号码分布", "形态分布", specialTabStr};
	        }
	}
	
	/**
	 * Redraws the chart for the tab at position; the data branch runs only when omissionList is
	 * non-empty, otherwise only the header and selection panel are reset.
	 */
	@Override
	protected void dealRecordTypeChoose(int position) {
        // The selection rows are rebuilt only once per play-code change; the flag is cleared first
        // so later tab switches keep the user's picks.
        if (changePlayCode) {
            changePlayCode = false;
            dataChooseList.clear();
            dataChooseDisplayList.clear();
            chartOptViewList.clear();

            // Rows match the positions picked separately: 1 by default, 2 for the two-position
            // direct play, 3 for the three-position direct play; generateChoosePnl below draws the
            // same row indexes.
            int initCount = 1;
            if (PlayCodeHelper.is11xuan5_Q2_ZHIXUAN_D_F(playCode)) {
                initCount = 2;
            } else if (PlayCodeHelper.is11xuan5_Q3_ZHIXUAN_D_F(playCode)) {
                initCount = 3;
            }

            for (int m = 0; m < initCount; m++) {
                dataChooseList.add(initChooseData(11));
                dataChooseDisplayList.add("01,02,03,04,05,06,07,08,09,10,11".split(","));
                chartOptViewList.add(new ChartOptView[11]);
            }

            // Example: three rows give a panel height of 3 * 35 * the density factor returned by
            // DarenCommon.GetD.
            chooseViewLp.height = (int) (initCount * 35 * DarenCommon.GetD(context));
        }
        resetChoosePnl();
        String[] numArray;
        if (PlayCodeHelper.is11xuan5_Q1_D_F(playCode) && position == 1) {
            // 如果是前一直选的形态分布
            numArray = new String[]{"奇", "偶", "质", "合", "0路", "1路", "2路"};
        } else if (position == 1 && (PlayCodeHelper.is11xuan5_RX_D_F(playCode) || PlayCodeHelper.is11xuan5_Q2_ZUXUAN_D_F(playCode) || PlayCodeHelper.is11xuan5_Q3_ZUXUAN_D_F(playCode))) {
            // 如果是任选、前二组选、前三组选的形态分布
            numArray = new String[]{"跨度", "大小比", "奇偶比", "质合比", "重号"};
        } else {
            // Default header of eleven zero-padded numbers: m = 0 gives "01" and m = 10 gives
            // "11".
            numArray = new String[11];
            for (int m = 0; m < 11; m++) {
                numArray[m] = (m + 1 < 10 ? "0" : "") + (m + 1);
            }
        }

        // Columns share the space right of the issue column equally and are rounded up; with 11
        // numbers each column is about one eleventh of that width, with 5 shape labels about one
        // fifth.
        widthRight = floatToCeilInt((screenWidth - widthLeft) / numArray.length);
        rightLp.width = widthRight;
        resetCalculationData(numArray.length);
        // The last tab gets no header labels, though numArray still sets its column width.
        if(specialTabStr.equals(tabArray[position])){
            generateTopScrollView(null, null);
        }else{
            generateTopScrollView(numArray, rightLp);
        }
        if (omissionList != null && omissionList.size() > 0) {
            // 右侧
            issueList.clear();
            ArrayList<ArrayList<ChartOptModel>> dataList = generateDataList(omissionList, playCode, position);
            // Cleared after generateDataList has fed setCalculationData, and filled again only
            // when setCalData runs for a number tab below.
            calDataList.clear();
            if (showAnalysis) {
                // Statistics rows appear only on tabs that show number omissions: position 0 for
                // the random-pick, grouped and first-position plays, positions 0–1 for the
                // two-position direct play and 0–2 for the three-position direct play.
                if ((PlayCodeHelper.is11xuan5_RX_D_F(playCode)
                        || PlayCodeHelper.is11xuan5_Q1_D_F(playCode)
                        || PlayCodeHelper.is11xuan5_Q2_ZUXUAN_D_F(playCode)
                        || PlayCodeHelper.is11xuan5_Q3_ZUXUAN_D_F(playCode))
                        && position == 0) {
                    setCalData();
                } else if(PlayCodeHelper.is11xuan5_Q2_ZHIXUAN_D_F(playCode) && (position ==0 || position==1)){
                	setCalData();
                }else if(PlayCodeHelper.is11xuan5_Q3_ZHIXUAN_D_F(playCode) && (position ==0 || position==1 || position == 2)){
                	setCalData();
                }
               
            }
            // Exactly one issue label gets the "新" mark: the last drawn issue when no opening tip
            // is shown, otherwise the extra opening-issue row added next.
            if (issueList != null && issueList.size() > 0) {
                if (!needOpeningTips()) {
                    issueList.set(issueList.size()-1,issueList.get(issueList.size()-1) + "新");
                }
            }
            if (needOpeningTips()) {
                issueList.add(IssueHelper.openingIssueString(nowIssue, gameModel.gameCode) + "新");
            }
            // Height in rows: issues (plus the opening row when present) plus 4 extra rows when
            // statistics exist; e.g. 30 issues with a tip and statistics give 35 rows times
            // height.
            int issueAllHeight = issueList.size()+ ((calDataList!=null && calDataList.size() > 0) ? 4 : 0);
            chooseViewLp.width = numArray.length * widthRight;
            chartRightViewLp.width = numArray.length * widthRight;
            chartRightViewLp.height = issueAllHeight * height;
            chartLeftViewLp.width = widthLeft;
            chartLeftViewLp.height = issueAllHeight * height;
            drawView.setLayoutParams(chartRightViewLp);
            drawLeftView.setLayoutParams(chartLeftViewLp);
            boolean hasOpeningTips = needOpeningTips();
            // Shape tabs draw without statistics rows and pass true where the other tabs pass
            // showMissNumber.
            if ((PlayCodeHelper.is11xuan5_RX_D_F(playCode)
                    ||PlayCodeHelper.is11xuan5_Q2_ZUXUAN_D_F(playCode)
                    || PlayCodeHelper.is11xuan5_Q3_ZUXUAN_D_F(playCode)
                    || PlayCodeHelper.is11xuan5_Q1_D_F(playCode))
                    && position == 1) {
                drawView.addAllView(dataList, null, null, generateParam(false, showLine, hasOpeningTips, true));
                drawLeftView.addAllView(null, null, issueList, generateParam(true, false, hasOpeningTips, false));
            }else{
                drawView.addAllView(dataList, calDataList, null, generateParam(false, showLine, hasOpeningTips, showMissNumber));
                drawLeftView.addAllView(null, calDataList, issueList, generateParam(true, false, hasOpeningTips, false));
            }
            choosePnl.setVisibility(View.VISIBLE);

            chooseSvPnl.setLayoutParams(chooseViewLp);
            // Each selection cell is one eleventh of the right-hand width, truncated to int; rows
            // 1 and 2 are drawn only for the direct plays that created them above.
            generateChoosePnl(0, (int) ((screenWidth - widthLeft) / 11f), false);
            if (PlayCodeHelper.is11xuan5_Q2_ZHIXUAN_D_F(playCode)){
                generateChoosePnl(1, (int) ((screenWidth - widthLeft) / 11f), false);
            }else if(PlayCodeHelper.is11xuan5_Q3_ZHIXUAN_D_F(playCode)){
                generateChoosePnl(1, (int) ((screenWidth - widthLeft) / 11f), false);
                generateChoosePnl(2, (int) ((screenWidth - widthLeft) / 11f), false);
            }
        }
	}
	
	 /**
     * @param omissionList 遗漏列表
     * @param playCode     玩法
     * @param position     数据位置
     */
    private ArrayList<ArrayList<ChartOptModel>> generateDataList(ArrayList<OmissionModel> omissionList, String playCode, int position) {
        // Returns one list of cells per issue, in the order of omissionList, and appends the
        // matching short issue label to issueList for each.
        ArrayList<ArrayList<ChartOptModel>> dataList = new ArrayList<>();
        // When true, drawn-number cells are passed a flag to ChartOptModel; it is set only for the
        // positional tabs of the first, two- and three-position direct plays.
        boolean isPriceRange = false;
        String theme = "";//颜色
        // The empty theme marks the shape-statistics tab of the random-pick and grouped plays; a
        // play code matching none of the four groups also leaves theme empty and gets shape rows.
        if (PlayCodeHelper.is11xuan5_RX_D_F(playCode) || PlayCodeHelper.is11xuan5_Q2_ZUXUAN_D_F(playCode)  || PlayCodeHelper.is11xuan5_Q3_ZUXUAN_D_F(playCode)) {
            if (position == 0) {
                theme = THEME_1;
            } else if (position == 1) {
                theme = "";
            } else {
                theme = THEME_5;
            }
        } else if (PlayCodeHelper.is11xuan5_Q1_D_F(playCode)) {
            if (position == 0) {
                theme = THEME_1;
                isPriceRange = true;
            } else if (position == 1) {
                theme = THEME_4;
            } else {
                theme = THEME_5;
            }
        } else if (PlayCodeHelper.is11xuan5_Q2_ZHIXUAN_D_F(playCode)) {
            if (position == 0) {
                theme = THEME_1;
                isPriceRange = true;
            } else if (position == 1) {
                theme = THEME_2;
                isPriceRange = true;
            } else {
                theme = THEME_5;
            }
        } else if (PlayCodeHelper.is11xuan5_Q3_ZHIXUAN_D_F(playCode)) {
            if (position == 0) {
                theme = THEME_1;
                isPriceRange = true;
            } else if (position == 1) {
                theme = THEME_2;
                isPriceRange = true;
            } else if (position == 2) {
                theme = THEME_3;
                isPriceRange = true;
            } else {
                theme = THEME_5;
            }
        }
        // Last-tab rows: a single cell holding the raw draw string, eleven columns wide so it
        // spans the whole chart, with drawLayout 3.
        if (THEME_5.equals(theme)) {
            for (int i = 0; i < omissionList.size(); i++) {
                OmissionModel model = omissionList.get(i);
                ArrayList<ChartOptModel> item = new ArrayList<>();
                ChartOptModel chartOptModel = new ChartOptModel(model.code,textColorBlack, widthRight*11, true);
                chartOptModel.drawLayout = 3;
                item.add(chartOptModel);
                dataList.add(item);
                issueList.add(IssueHelper.shortIssueString(model.issue,gameModel.gameCode));
            }
        } else if ("".equals(theme)) {
            for (int i = 0; i < omissionList.size(); i++) {
                OmissionModel model = omissionList.get(i);
                ArrayList<ChartOptModel> item = new ArrayList<>();
                String[] numArray = model.code.split(",");
                int big = 0;
                int bigCount = 0;
                int oddCount = 0;
                int sZhCount = 0;
                int dupliCount = 0;
                // Min and max start at the first number so the span is max minus min of this
                // issue's draw.
                int min = Integer.valueOf(numArray[0]);
                int max = Integer.valueOf(numArray[0]);
                for (String num : numArray) {
                    int iNum = Integer.valueOf(num);
                    if (iNum < min) {
                        min = iNum;
                    }
                    if (iNum > max) {
                        max = iNum;
                    }
                    // Counts are turned into ratios against 5 numbers; e.g. "01,04,06,09,11" gives
                    // span 10, big 3:2 (6, 9, 11), odd 3:2 (1, 9, 11) and prime 2:3 (1, 11).
                    if (iNum >= 6) {
                        bigCount++;
                    }
                    if (iNum % 2 != 0) {
                        oddCount++;
                    }
                    // The prime set used here includes 1, so 1 counts towards the prime side of
                    // the ratio.
                    if (iNum == 1 || iNum == 2 || iNum == 3 || iNum == 5 || iNum == 7 || iNum == 11) {
                        sZhCount++;
                    }
                    // Repeats are found by string equality with each number of the previous
                    // issue's draw; the first issue always shows 0.
                    if (i != 0) {
                        String[] lastNumArray = omissionList.get(i - 1).code.split(",");
                        for (int m = 0; m < lastNumArray.length; m++) {
                            if(num.equals(lastNumArray[m])){
                                dupliCount=dupliCount+1;
                            }
                        }
                    }
                }
                big = max-min;
                item.add(new ChartOptModel(String.valueOf(big),textColorBlack,widthRight));
                item.add(new ChartOptModel(bigCount+":"+(5-bigCount),textColorBlack,widthRight));
                item.add(new ChartOptModel(oddCount+":"+(5-oddCount),textColorBlack,widthRight));
                item.add(new ChartOptModel(sZhCount+":"+(5-sZhCount),textColorBlack,widthRight));
                item.add(new ChartOptModel(dupliCount+"",textColorBlack,widthRight));
                dataList.add(item);
                issueList.add(IssueHelper.shortIssueString(model.issue,gameModel.gameCode));
            }
        } else if (THEME_4.equals(theme)) {
            for (OmissionModel model : omissionList) {
                ArrayList<ChartOptModel> item = new ArrayList<>();
                // Only the first drawn number is classified, giving seven cells in the same order
                // as the shape header.
                Integer num = Integer.valueOf(model.code.split(",")[0]);
                // Example: a first number of 7 highlights odd, prime and the "1路" cell, since 7 %
                // 3 is 1; highlighted cells get white text, others grey.
                boolean odd = num % 2 != 0 ? true : false;//奇
                boolean prime = (num == 1 || num == 2 || num == 3 || num == 5 || num == 7 || num == 11) ? true : false;//质数
                item.add(new ChartOptModel("奇",
                        odd ? textColorWhite : textColorGray, odd,
                        context.getResources().getColor(R.color.chartBgGreen), widthRight));
                ChartOptModel optiontPrice2 = new ChartOptModel("偶", !odd ? textColorWhite : textColorGray, !odd,
                        context.getResources().getColor(R.color.chartBgGreen), widthRight);
                item.add(optiontPrice2);
                ChartOptModel optiontZ = new ChartOptModel("质",
                        prime ? textColorWhite : textColorGray, prime,
                        context.getResources().getColor(R.color.chartBgBlue), widthRight);
                item.add(optiontZ);
                ChartOptModel optiontH = new ChartOptModel("合", !prime ? textColorWhite : textColorGray, !prime,
                        context.getResources().getColor(R.color.chartBgBlue), widthRight);
                item.add(optiontH);
                ChartOptModel optionModel0 = new ChartOptModel("0路",
                        num % 3 == 0 ? textColorWhite : textColorGray,
                        num % 3 == 0, context.getResources().getColor(R.color.chartBgBrown), widthRight);
                item.add(optionModel0);
                ChartOptModel optionModel1 = new ChartOptModel("1路", num % 3 == 1 ? textColorWhite : textColorGray, num % 3 == 1,
                        context.getResources().getColor(R.color.chartBgBrown), widthRight);
                item.add(optionModel1);
                ChartOptModel optionModel2 = new ChartOptModel("2路", num % 3 == 2 ? textColorWhite : textColorGray, num % 3 == 2,
                        context.getResources().getColor(R.color.chartBgBrown), widthRight);
                item.add(optionModel2);
                dataList.add(item);
                issueList.add(IssueHelper.shortIssueString(model.issue,gameModel.gameCode));
            }
        } else {
            // Ball colour for drawn numbers: brown for THEME_3, blue when THEME_2 ends with the
            // theme string (true when theme equals THEME_2), red otherwise.
            if (THEME_3.equals(theme)) {
                circleColor1 = circleColorBrown;
            } else {
                if (THEME_2.endsWith(theme)) {
                    circleColor1 = circleColorBlue;
                } else {
                    circleColor1 = circleColorRed;//默认
                }
            }
            // Holds the previous issue's omission string so a number drawn in two issues running
            // can get a different colour; it is empty for the first issue.
            String lastPricesString = ""; //上一期的遗漏数据
            for (int i = 0; i < omissionList.size(); i++) {
                ArrayList<ChartOptModel> item = new ArrayList<>();
                OmissionModel model = omissionList.get(i);
                String[] codeArray = null;
                String[] lastPricesArray = null;
                int start = 0;
                int end = 0;
                // Grouped two-number play: each number's value is the smaller of its two
                // positional omissions, slices 0–10 and 11–21 of model.c.
                if (PlayCodeHelper.is11xuan5_Q2_ZUXUAN_D_F(playCode)) {
                    codeArray = new String[11];
                    lastPricesArray = new String[11];
                    String[] frontArray = DarenCommon.getStrArrByPosition(model.c, 0, 10);
                    String[] backArray = DarenCommon.getStrArrByPosition(model.c, 11, 21);
                    String[] lastFrontPricesArray = StrUtil.isBlank(lastPricesString) ? new String[11] : DarenCommon.getStrArrByPosition(lastPricesString, 0, 10);
                    String[] lastBackPricesArray = StrUtil.isBlank(lastPricesString) ? new String[11] : DarenCommon.getStrArrByPosition(lastPricesString, 11, 21);
                    for(int j = 0;j<frontArray.length;j++){
                        // A value that fails to parse stays 999999 and is shown as "-"; a missing
                        // previous issue yields null entries that end up the same way.
                        int preNum = 999999;
                        try{ preNum = Integer.valueOf(frontArray[j]); }catch (Exception e ){}
                        int preAfterNum = 999999;
                        try{ preAfterNum= Integer.valueOf(backArray[j]); }catch (Exception e ){}
                        int lastFrontNum = 999999;
                        try{ lastFrontNum= Integer.valueOf(lastFrontPricesArray[j]); }catch (Exception e ){}
                        int lastBackNum = 999999;
                        try{ lastBackNum=Integer.valueOf(lastBackPricesArray[j]); }catch (Exception e ){}
                        // Example: front "3" and back "0" give 0, so the number is drawn as hit in
                        // this issue.
                        if(preNum >= preAfterNum){
                            preNum = preAfterNum;
                        }
                        if(lastFrontNum >= lastBackNum){
                            lastFrontNum = lastBackNum;
                        }
                        codeArray[j] = preNum==999999? "-" : String.valueOf(preNum);
                        lastPricesArray[j] = lastFrontNum==999999? "-" : String.valueOf(lastFrontNum);;
                    }
                }else if(PlayCodeHelper.is11xuan5_Q3_ZUXUAN_D_F(playCode)){
                    codeArray = new String[11];
                    lastPricesArray = new String[11];
                    // Grouped three-number play: same idea over slices 0–10, 11–21 and 22–32,
                    // keeping the smallest of the three values.
                    String[] frontArray = DarenCommon.getStrArrByPosition(model.c, 0, 10);
                    String[] middleArray = DarenCommon.getStrArrByPosition(model.c, 11, 21);
                    String[] afterArray = DarenCommon.getStrArrByPosition(model.c, 22, 32);
                    String[] lastFrontPricesArray = StrUtil.isBlank(lastPricesString) ? new String[11] : DarenCommon.getStrArrByPosition(lastPricesString, 0, 10);
                    String[] lastMiddlePricesArray = StrUtil.isBlank(lastPricesString) ? new String[11] : DarenCommon.getStrArrByPosition(lastPricesString, 11, 21);
                    String[] lastAfterPricesArray = StrUtil.isBlank(lastPricesString) ? new String[11] : DarenCommon.getStrArrByPosition(lastPricesString, 22, 32);
                    for(int j = 0;j<frontArray.length;j++){
                        int preNum = 999999;
                        try{ preNum = Integer.valueOf(frontArray[j]); }catch (Exception e ){}
                        int preMiddleNum = 999999;
                        try{ preMiddleNum= Integer.valueOf(middleArray[j]); }catch (Exception e ){}
                        int preAfterNum = 999999;
                        try{ preAfterNum= Integer.valueOf(afterArray[j]); }catch (Exception e ){}
                        int lastFrontNum = 999999;
                        try{ lastFrontNum= Integer.valueOf(lastFrontPricesArray[j]); }catch (Exception e ){}
                        int lastMiddleNum = 999999;
                        try{ lastMiddleNum=Integer.valueOf(lastMiddlePricesArray[j]); }catch (Exception e ){}
                        int lastAfterNum = 999999;
                        try{ lastAfterNum=Integer.valueOf(lastAfterPricesArray[j]); }catch (Exception e ){}
                        // 取三个位置中的最小值
                        if(preNum >= preMiddleNum || preNum >= preAfterNum){
                            if(preMiddleNum <= preAfterNum){
                                preNum = preMiddleNum;
                            }else{
                                preNum = preAfterNum;
                            }
                        }
                        if(lastFrontNum >= lastMiddleNum || lastFrontNum >= lastAfterNum){
                            if(lastMiddleNum <= lastAfterNum){
                                lastFrontNum = lastMiddleNum;
                            }else{
                                lastFrontNum = lastAfterNum;
                            }
                        }
                        codeArray[j]= preNum==999999? "-" : String.valueOf(preNum);
                        lastPricesArray[j]= lastFrontNum==999999? "-" : String.valueOf(lastFrontNum);
                    }
                }else{
                    // Slice choice: 0–10 for the first-position play and position 0 of the direct
                    // plays, 11–21 for position 1, 22–32 for position 2 of the three-position
                    // play, and 55–65 for the remaining codes.
                    if(!PlayCodeHelper.is11xuan5_Q1_D_F(playCode) && !(PlayCodeHelper.is11xuan5_Q2_ZHIXUAN_D_F(playCode) && position ==0) && !(PlayCodeHelper.is11xuan5_Q3_ZHIXUAN_D_F(playCode) && position ==0)){
                        if((PlayCodeHelper.is11xuan5_Q2_ZHIXUAN_D_F(playCode) && position ==1) || (PlayCodeHelper.is11xuan5_Q3_ZHIXUAN_D_F(playCode) && position ==1)){
                            start = 11;
                            end = 21;
                        }else if(PlayCodeHelper.is11xuan5_Q3_ZHIXUAN_D_F(playCode) && position ==2){
                            start = 22;
                            end = 32;
                        }else{
                            start = 55;
                            end = 65;
                        }
                    }else{
                        start = 0;
                        end = 10;
                    }
                    codeArray = DarenCommon.getStrArrByPosition(model.c, start, end);
                    // On the first issue the previous values are an array of nulls of the same
                    // length, so no cell is marked as repeated.
                    lastPricesArray = StrUtil.isNotBlank(lastPricesString) ? DarenCommon.getStrArrByPosition(lastPricesString, start, end) : new String[codeArray.length];
                }
                for (int j = 0; j < codeArray.length; j++) {
                    ChartOptModel optionModel;
                    // An omission of "0" means the number was drawn in this issue: the cell shows
                    // the padded number ("01"…"11") in a ball, coloured circleColor2 if it was
                    // also drawn the issue before, else circleColor1.
                    if ("0".equals(codeArray[j])) {
                        String displayText = (j+1 < 10 ? "0" : "") +(j+1);
                        optionModel = new ChartOptModel(displayText, textColorWhite, isPriceRange, true, "0".equals(lastPricesArray[j]) ? circleColor2 : circleColor1, widthRight);
                    } else {
                        // Any other value, including "-", is shown as grey text.
                        optionModel = new ChartOptModel(String.valueOf(codeArray[j]), textColorGray, widthRight);
                    }
                    item.add(optionModel);
                    // Feeds each cell's current and previous value, column, issue count and row
                    // index into the base class's statistics, later read by setCalData.
                    setCalculationData(codeArray[j], lastPricesArray[j], j, omissionList.size(), i);
                }
                dataList.add(item);
                // Set after the row is built so the next issue compares against this one.
                lastPricesString = model.c;
                issueList.add(IssueHelper.shortIssueString(model.issue,gameModel.gameCode));
            }
        }
        return dataList;
    }
    
    /**
     * Builds the selection string: each row's non-blank picks joined by commas, rows joined by
     * "|"; e.g. rows {01, 03} and {05} give "01,03|05".
     */
    @Override
    protected void chooseNum(String playCode) {
        String number = "";
        for (int i = 0; i < dataChooseList.size(); i++) {
            String[] data = dataChooseList.get(i);
            String nums = "";
            for (int j = 0; j < data.length; j++) {
                if (StrUtil.isNotBlank(data[j])) {
                    nums += "," + data[j];
                }
            }
            // Drops the leading comma; a row with no picks contributes an empty string, so an
            // empty first row gives "|05".
            nums = StrUtil.isNotBlank(nums) ? nums.substring(1) : "";
            number = number + nums + (i == dataChooseList.size() - 1 ? "" : "|");
        }
        // Sends the selection, play code and the action "ballviewchoose" in a broadcast Intent
        // with a fixed action string through context.
        Intent intent = new Intent("com.toujiang.lottery.msg");
        intent.putExtra("action", "ballviewchoose");
        intent.putExtra("number", number);
        intent.putExtra("playcode", playCode);
        context.sendBroadcast(intent);
    }

}
