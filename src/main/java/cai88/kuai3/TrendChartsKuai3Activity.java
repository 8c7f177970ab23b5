/*
 * Builds the two trend charts for a three-dice draw: a number-distribution table with sum and
 * draw-shape columns, and a table of omission counts for sums 3 to 18. dealRecordTypeChoose sizes
 * columns and headers, resets the inherited statistics, then calls generateDataList, which turns
 * each OmissionModel into one row of ChartOptModel cells. While doing so it fills issueList and
 * feeds each cell to setCalculationData; setCalData then works on those results. The two draw
 * views and their layout params are sized from the row and column counts that come out of this.
 */
package cai88.kuai3;

import android.content.Intent;
import android.view.View;

import cai88.common.DarenCommon;
import cai88.common.IssueHelper;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.TrendChartsActivity;
import cai88.entities.ChartOptModel;
import cai88.entities.OmissionModel;

import com.app.vipc.R;

import java.util.ArrayList;

/**
 * 冷热遗漏图表
 */
public class TrendChartsKuai3Activity extends TrendChartsActivity {

	@Override
	protected void initTabInfo(){
		// Only two tabs, so checkIndex is always 0 or 1 in the methods below.
		tabArray = new String[]{"号码分布","和值"};
	}

	@Override
	protected void dealRecordTypeChoose(int checkIndex) {
		// Only the flag is cleared here; this chart keeps no per-play selection data to rebuild.
		if (changePlayCode){
			changePlayCode = false;

		}
		//对选号面板的处理
		resetChoosePnl();

		String[] topTitleArray = null;
		// Tab 0 needs 11 widths: seven single headers plus two double-width headers (7 + 2*2).
		int num = 11;
		percent = 1f;
		if (checkIndex == 0){
			topTitleArray = new String[]{"1","2","3","4","5","6","和值","三不同","二同号"};
		}else{
			topTitleArray = new String[16];
			for (int i=0;i<topTitleArray.length;i++){
				topTitleArray[i] = (i+3)+"";
			}
			if (isLandscape()) {
				// In landscape the 16 sum columns are fitted to the screen, and percent scales the
				// drawing by the ratio of height per 16 rows to width per 11 columns.
				percent = ((float) DarenCommon.GetH(context)/16)/(DarenCommon.GetW(context)/11f);
				num = 16;
			}
		}
		// Caps the scale at 1 so cells are never enlarged.
		percent = percent>1?1:percent;

		// Example: tab 0 gives 11 column widths, so each is the ceiling of a tenth-and-one of the
		// free width. In portrait the sum tab also uses 11, so its 16 columns run wider than the
		// screen.
		widthRight = floatToCeilInt((screenWidth-widthLeft)/num);
		rightLp.width = widthRight;

		//重置计算数据
		resetCalculationData(topTitleArray.length);

		if (checkIndex == 0) {
			//添加标题
			generateTopScrollView(new String[]{topTitleArray[0],topTitleArray[1],topTitleArray[2],topTitleArray[3],topTitleArray[4],topTitleArray[5],topTitleArray[6]}, rightLp);
			// The last two headers take double width, matching the double-width cells
			// generateDataList adds for them.
			generateTopScrollView(new String[]{topTitleArray[7],topTitleArray[8]}, widthRight*2);
		}else{
			//添加标题
			generateTopScrollView(topTitleArray, rightLp);
		}
		
		//添加内容
		if (omissionList != null && omissionList.size() > 0){
			//清空期号显示
			issueList.clear();

			// Must run before setCalData and the issueList edits below, because it fills issueList
			// and the per-column statistics.
			ArrayList<ArrayList<ChartOptModel>> chartOptlist = generateDataList(omissionList, playCode, checkIndex);
			calDataList.clear();
			if (showAnalysis){
				setCalData();
			}

			if (issueList != null && issueList.size() > 0 && !needOpeningTips()){
				// Marks the newest listed period with "新" only when no opening row follows it.
				issueList.set(issueList.size()-1,issueList.get(issueList.size()-1)+"新");
			}

			if (needOpeningTips()){//“开”
				issueList.add(IssueHelper.openingIssueString(nowIssue,gameModel.gameCode)+"新");
			}
			// Four extra rows are reserved for the statistics block when it has data.
			int dataSize = issueList.size()+(calDataList != null && calDataList.size() > 0 ? 4 : 0);

			if (checkIndex == 0){
				// The +2 covers the two double-width columns, so the width is 11 cells for 9
				// titles.
				chooseViewLp.width = (topTitleArray.length+2) * widthRight;
				chartRightViewLp.width = (topTitleArray.length+2) * widthRight;
			}else {
				chooseViewLp.width = (topTitleArray.length) * widthRight;
				chartRightViewLp.width = (topTitleArray.length) * widthRight;
			}

			chartRightViewLp.height = height*dataSize;

			chartLeftViewLp.width = widthLeft;
			chartLeftViewLp.height = dataSize*height;

			drawView.setLayoutParams(chartRightViewLp);
			drawLeftView.setLayoutParams(chartLeftViewLp);

			boolean showTips = needOpeningTips();
			drawView.setPercent(percent);
			// Trend lines are drawn only on the sum tab, and only when showLine is set.
			drawView.addAllView(chartOptlist,calDataList,null,generateParam(false,(checkIndex==1 && showLine),showTips,showMissNumber));
			drawLeftView.addAllView(null,calDataList,issueList,generateParam(true,false,showTips,false));

			choosePnl.setVisibility(View.GONE);
		}
	}

	/**
	 * 生成数据
	 * @param omissionModels
	 * @param checkIndex
	 */
	private ArrayList<ArrayList<ChartOptModel>> generateDataList(ArrayList<OmissionModel> omissionModels,String playCode,int checkIndex){
		ArrayList<ArrayList<ChartOptModel>> chartOptlist = new ArrayList<ArrayList<ChartOptModel>>();

		// Overwrites the shared gray text colour, so every later cell built with textColorGray
		// uses this colour.
		textColorGray = context.getResources().getColor(R.color.lightGreen);

		// repeatInt is the digit that appears at least twice in the draw, or -1. sameCount and
		// saveDiff are run lengths that carry across periods.
		int repeatInt = -1;
		int sameCount = 0;
		int saveDiff = 0;
		String lastCode = "";

		if (checkIndex == 0) {
			for (int i = 0; i < omissionModels.size(); i++) {
				OmissionModel omissionModel = omissionModels.get(i);
				String modelCode = omissionModel.code;
				String[] codes = modelCode.split(",");
				String[] allsortItemArray = DarenCommon.getStrArrByPosition(omissionModel.c,16,21);
				// With no previous period this array holds only nulls, so each hit is drawn with
				// circleColor1.
				String[] allsortItemArray_last = StrUtil.isNotBlank(lastCode)? DarenCommon.getStrArrByPosition(lastCode,16,21):new String[allsortItemArray.length];

				// Finds the repeated digit whichever pair matches. For example 2,5,2 matches
				// codes[0] and codes[2], so repeatInt is 2.
				if (codes[0].equals(codes[1]) || codes[0].equals(codes[2]) ) {
					repeatInt = Integer.valueOf(codes[0]);
				}else if (codes[1].equals(codes[2])){
					repeatInt = Integer.valueOf(codes[1]);
				}else {
					repeatInt = -1;
				}

				String text = "";
				ArrayList<ChartOptModel> chartOptList = new ArrayList<ChartOptModel>();
				for (int j = 0; j < allsortItemArray.length; j++){
					//1 2 3 4 5 6
					ChartOptModel optModel = null;
					if ("0".equals(allsortItemArray[j])) {
						// Columns start at number 1, so column j stands for number j+1. A hit on
						// the repeated number also carries its count: 3 for a triple, else 2.
						if (j == repeatInt-1) {
							text = codes[0].equals(codes[1])&&codes[0].equals(codes[2])&&codes[1].equals(codes[2])?"3":"2";
							// circleColor2 is used when the same number also hit in the previous
							// period.
							optModel = new ChartOptModel((j+1+""), textColorWhite,true,true,"0".equals(allsortItemArray_last[j])?circleColor2:circleColor1,widthRight,Integer.valueOf(text),-2900166);
						}else {
							optModel = new ChartOptModel((j+1+""), textColorWhite,true,true,"0".equals(allsortItemArray_last[j])?circleColor2:circleColor1,widthRight);
						}
					}else {
						optModel = new ChartOptModel(String.valueOf(allsortItemArray[j]), textColorGray,widthRight);
					}
					chartOptList.add(optModel);
					setCalculationData(allsortItemArray[j] , allsortItemArray_last[j] , j , omissionModels.size() , i);
				}
				// Sum cell, for example 2,2,5 gives 9. It comes right after the six number cells.
				chartOptList.add(new ChartOptModel(String.valueOf(Integer.valueOf(codes[0])+Integer.valueOf(codes[1])+Integer.valueOf(codes[2])),textColorGray,widthRight));

				if (i == 0){//第一期为初始值
					// The sum column has no omission data, so its statistics are set to -1 on the
					// first period.
					calRepeatedNum.set(allsortItemArray.length,-1);
					calAvgOmissionNum.set(allsortItemArray.length,-1);
					calMaxDoubleNum.set(allsortItemArray.length,-1);
					calMaxOmissionNum.set(allsortItemArray.length,-1);
				}

				// After the sum come the three-different column and the two-same column. A triple
				// adds one to both counters. Example: 1,2,3 shows the 三不同 label and a 1, then
				// 2,2,5 shows 1 and the 二同号 label and resets saveDiff.
				if (codes[0].equals(codes[1]) && codes[1].equals(codes[2])){
					sameCount = sameCount + 1;
					setCalculationData(sameCount+"" , (sameCount-1)+"" , allsortItemArray.length+1 , omissionModels.size() , i);
					saveDiff++;
					setCalculationData(saveDiff+"" , (saveDiff-1)+"" , allsortItemArray.length+2 , omissionModels.size() , i);

					chartOptList.add(new ChartOptModel(sameCount+"",textColorGray,widthRight*2));
					chartOptList.add(new ChartOptModel(saveDiff+"",textColorGray,widthRight*2));
				}else if (codes[0].equals(codes[1]) || codes[0].equals(codes[2]) || codes[1].equals(codes[2])){
					sameCount = sameCount + 1;
					setCalculationData(sameCount+"" , (sameCount-1)+"" , allsortItemArray.length+1 , omissionModels.size() , i);
					// A hit is recorded as 0 against the run length that led up to it.
					setCalculationData("0" , saveDiff+"" , allsortItemArray.length+2 , omissionModels.size() , i);
					saveDiff = 0;

					chartOptList.add(new ChartOptModel(sameCount+"",textColorGray,widthRight*2));
					chartOptList.add(new ChartOptModel("二同号",textColorWhite, true,context.getResources().getColor(R.color.chartBgBrownGreen),widthRight*2));
				}else {
					setCalculationData("0" , sameCount+"" , allsortItemArray.length+1 , omissionModels.size() , i);
					sameCount = 0;
					saveDiff = saveDiff + 1;
					setCalculationData(saveDiff+"" , (saveDiff-1)+"" , allsortItemArray.length+2 , omissionModels.size() , i);

					chartOptList.add(new ChartOptModel("三不同",textColorWhite, true,context.getResources().getColor(R.color.chartBgSkyBlue),widthRight*2));
					chartOptList.add(new ChartOptModel(saveDiff+"",textColorGray,widthRight*2));
				}

				chartOptlist.add(chartOptList);
				issueList.add(IssueHelper.shortIssueString(omissionModel.issue,gameModel.gameCode));
				lastCode = omissionModel.c;
			}
		}else if (checkIndex == 1){
			for (int i = 0; i < omissionModels.size(); i++) {
				OmissionModel omissionModel = omissionModels.get(i);

				// Positions 0 to 15 of the c string are the omission values of sums 3 to 18, so
				// column j is labelled j+3.
				String[] allsortItemArray = DarenCommon.getStrArrByPosition(omissionModel.c,0,15);
				String[] allsortItemArray_last = StrUtil.isNotBlank(lastCode)? DarenCommon.getStrArrByPosition(lastCode,0,15):new String[allsortItemArray.length];

				ArrayList<ChartOptModel> chartOptList = new ArrayList<ChartOptModel>();
				for (int j = 0; j < allsortItemArray.length; j++){
					//3 4 5 6 7 8 9 10 11 12 13 14 15 16 17 18
					ChartOptModel optModel = null;
					if ("0".equals(allsortItemArray[j])) {
						optModel = new ChartOptModel((j+3+""), textColorWhite,true,true,"0".equals(allsortItemArray_last[j])?circleColor2:circleColor1,widthRight);
					}else {
						optModel = new ChartOptModel(String.valueOf(allsortItemArray[j]), textColorGray,widthRight);
					}
					chartOptList.add(optModel);
					setCalculationData(allsortItemArray[j] , allsortItemArray_last[j] , j , omissionModels.size() , i);
				}

				chartOptlist.add(chartOptList);
				issueList.add(IssueHelper.shortIssueString(omissionModel.issue,gameModel.gameCode));
				lastCode = omissionModel.c;
			}
		}

		return chartOptlist;
	}

	@Override
	protected void chooseNum(String playcode) {
		Intent intent = new Intent("com.toujiang.lottery.msg");
		intent.putExtra("action", "ballviewchoose");
		// This chart has no choose panel, so the broadcast carries an empty number.
		intent.putExtra("number", "");
		intent.putExtra("playcode", playcode);
		context.sendBroadcast(intent);
	}
}
