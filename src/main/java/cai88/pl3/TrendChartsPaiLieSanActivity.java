/*
 * Builds the trend charts for a three-digit draw. For play code 108-01-01 there are tabs for the
 * draw and for each of the hundreds, tens and units digits; for any other play code there are tabs
 * for the draw and for the distribution of the combined digits. dealRecordTypeChoose rebuilds the
 * choose rows when the play code changes, sizes headers and views, and calls generateDataList.
 * That method produces one ChartOptModel row per OmissionModel and fills issueList and the
 * per-column statistics. chooseNum joins the choose-panel selections and broadcasts them.
 */
package cai88.pl3;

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

/**
 * 冷热遗漏图表
 */
public class TrendChartsPaiLieSanActivity extends TrendChartsActivity {

	/**
	 * Tabs are told apart by comparing their title with this string, not by index.
	 */
	String specialTabStr = "开奖号码";

	@Override
	protected void initTabInfo(){
		if ("108-01-01".equals(playCode)){
			tabArray = new String[]{specialTabStr,"百位","十位","个位"};
		}else {
			tabArray = new String[]{specialTabStr,"号码分布"};
		}
	}

	@Override
	protected void dealRecordTypeChoose(int checkIndex) {
		if (changePlayCode) {
			changePlayCode = false;

			// One choose row per digit position for 108-01-01, otherwise one row. Each row holds
			// ten digits with one view slot per digit.
			dataChooseList.clear();
			dataChooseDisplayList.clear();
			int count = 1;
			if ("108-01-01".equals(playCode)) count = 3;
			for (int i=0;i<count;i++){
				dataChooseList.add(initChooseData(10));
				dataChooseDisplayList.add("0,1,2,3,4,5,6,7,8,9".split(","));
				chartOptViewList.add(new ChartOptView[10]);
			}

			// Each choose row is 35 density-independent units high.
			chooseViewLp.height = (int) (count*35*DarenCommon.GetD(context));
		}

		//对选号面板的处理
		resetChoosePnl();

		String[] posArray = null;
		String[] topTitleArray = null;

		if (!specialTabStr.equals(tabArray[checkIndex])){
			posArray = new String[]{"0","1","2","3","4","5","6","7","8","9"};
			topTitleArray = posArray;
		}else {
			topTitleArray = new String[]{"开奖号","组三","组六"};
		}

		// Ten digit columns, or three columns on the draw tab, share the width to the right of the
		// issue column.
		widthRight = floatToCeilInt((screenWidth-widthLeft)/topTitleArray.length);
		rightLp.width = widthRight;

		//添加标题
		generateTopScrollView(topTitleArray,rightLp);

		//重置计算数据
		resetCalculationData(topTitleArray.length);
		
		//添加内容
		if (omissionList != null && omissionList.size() > 0){
			//清空期号显示
			issueList.clear();

			ArrayList<ArrayList<ChartOptModel>> chartOptlist = generateDataList(omissionList,detailsList,playCode,checkIndex);
			calDataList.clear();
			// The draw tab has no omission statistics, so setCalData runs only on digit tabs.
			if (!specialTabStr.equals(tabArray[checkIndex]) && showAnalysis){
				setCalData();
			}

			if (issueList != null && issueList.size() > 0 && !needOpeningTips()){
				issueList.set(issueList.size()-1,issueList.get(issueList.size()-1)+"新");
			}

			if (needOpeningTips()){//“开”
				issueList.add(IssueHelper.openingIssueString(nowIssue,gameModel.gameCode)+"新");
			}
			int dataSize = issueList.size()+(calDataList != null && calDataList.size() > 0 ? 4 : 0);
			chooseViewLp.width = (topTitleArray.length) * widthRight;
			chartRightViewLp.width = (topTitleArray.length) * widthRight;
			chartRightViewLp.height = height*dataSize;

			chartLeftViewLp.width = widthLeft;
			chartLeftViewLp.height = dataSize*height;

			drawView.setLayoutParams(chartRightViewLp);
			drawLeftView.setLayoutParams(chartLeftViewLp);

			// Opening tips are left off the draw tab even when an opening row is pending.
			boolean showTips = (needOpeningTips() && !specialTabStr.equals(tabArray[checkIndex]));
			drawView.addAllView(chartOptlist,calDataList,null,generateParam(false,("108-01-01".equals(playCode) && showLine),showTips,showMissNumber));
			drawLeftView.addAllView(null,calDataList,issueList,generateParam(true,false,showTips,false));

			choosePnl.setVisibility(View.VISIBLE);
			chooseSvPnl.setLayoutParams(chooseViewLp);

			// Choose cells are always a tenth of the free width, matching the ten digits in each
			// row.
			generateChoosePnl(0,(int) ((screenWidth-widthLeft)/10f),false);
			if ("108-01-01".equals(playCode)){
				generateChoosePnl(1,(int) ((screenWidth-widthLeft)/10f),false);
				generateChoosePnl(2,(int) ((screenWidth-widthLeft)/10f),false);
			}
		}
	}

	/**
	 * 生成数据
	 * @param omissionModels
	 * @param checkIndex
	 */
	private ArrayList<ArrayList<ChartOptModel>> generateDataList(ArrayList<OmissionModel> omissionModels, ArrayList<ProxyModel.DetailsListItemModel> detailsModels,String playCode,int checkIndex){
		ArrayList<ArrayList<ChartOptModel>> chartOptlist = new ArrayList<ArrayList<ChartOptModel>>();

		if (specialTabStr.equals(tabArray[checkIndex])){
			for (int i = 0; i < omissionModels.size(); i++) {
				OmissionModel omissionModel = omissionModels.get(i);
				String modelCode = omissionModel.code;
				String[] codes = modelCode.split(",");
				int type = -1;
				// type stays -1 when the code is not exactly three parts, and then both group
				// cells are empty.
				if (StrUtil.isNotEmptyArray(codes) && codes.length == 3){
					if (codes[0].equals(codes[1]) && codes[0].equals(codes[2])) {
						type = 2;//豹子
					}else if (codes[0].equals(codes[1]) || codes[0].equals(codes[2]) || codes[1].equals(codes[2])) {
						type = 1;//组三
					}else {
						type = 0;//组六
					}
				}

				ArrayList<ChartOptModel> chartOptList = new ArrayList<ChartOptModel>();
				chartOptList.add(new ChartOptModel(StrUtil.arrayToString(codes, ","),textColorRed,widthRight));
				ChartOptModel chartOptModel = null;
				// A triple (type 2) highlights neither 组三 nor 组六.
				chartOptModel = new ChartOptModel(type == 1?"组三":"",textColorWhite,type == 1,-13850165,widthRight);
				chartOptList.add(chartOptModel);
				chartOptModel = new ChartOptModel(type == 0?"组六":"",textColorWhite,type == 0,-6308295,widthRight);
				chartOptList.add(chartOptModel);

				chartOptlist.add(chartOptList);
				issueList.add(IssueHelper.shortIssueString(omissionModel.issue,gameModel.gameCode));
			}
		}else{
			if ("108-01-01".equals(playCode)){
				String[] allsortItemArray;
				String lastC = "";
				int startNum=0,endNum=0;
				// Tabs 1 to 3 map to the c string blocks 0-9, 10-19 and 20-29, one block per digit
				// position.
				int i = checkIndex-1;
				if (i == 0){
					startNum = 0;
					endNum = 9;
				}else if (i == 1){
					startNum = 10;
					endNum = 19;
				}else if (i == 2){
					startNum = 20;
					endNum = 29;
				}
				for (int n = 0;n<omissionModels.size();n++){
					OmissionModel omissionModel = omissionModels.get(n);

					allsortItemArray = DarenCommon.getStrArrByPosition(omissionModel.c,startNum,endNum);
					String[] allsortItemArray_last = StrUtil.isNotBlank(lastC)? DarenCommon.getStrArrByPosition(lastC,startNum,endNum):new String[allsortItemArray.length];

					ArrayList<ChartOptModel> chartOptList = new ArrayList<ChartOptModel>();
					for (int j = 0; j < allsortItemArray.length; j++){
						ChartOptModel optModel = null;
						if ("0".equals(allsortItemArray[j])) {
							// Within a position block, column j is digit j itself.
							optModel = new ChartOptModel(j + "", textColorWhite, true, true, "0".equals(allsortItemArray_last[j]) ? circleColor2 : circleColor1, widthRight);
						} else {
							optModel = new ChartOptModel(String.valueOf(allsortItemArray[j]), textColorGray, widthRight);
						}
						chartOptList.add(optModel);
						setCalculationData(allsortItemArray[j], allsortItemArray_last[j], j, omissionModels.size(), n);
					}

					chartOptlist.add(chartOptList);
					issueList.add(IssueHelper.shortIssueString(omissionModel.issue, gameModel.gameCode));
					lastC = omissionModel.c;
				}
			}else{
				int repeatInt = -1;
				String[] allsortItemArray;
				String lastC = "";
				for (int i = 0;i<omissionModels.size();i++){
					OmissionModel omissionModel = omissionModels.get(i);
					// A blank code gives no parts, so repeatInt stays -1 and no count is attached.
					String[] codes = StrUtil.isNotBlank(omissionModel.code) ? omissionModel.code.split(",") : new String[0];
					// Positions 30 to 39 hold the distribution omission values for digits 0 to 9.
					allsortItemArray = DarenCommon.getStrArrByPosition(omissionModel.c,30,39);
					String[] allsortItemArray_last = StrUtil.isNotBlank(lastC)? DarenCommon.getStrArrByPosition(lastC,30,39):new String[allsortItemArray.length];

					if (codes.length != 3) {
						repeatInt = -1;
					} else if (codes[0].equals(codes[1]) || codes[0].equals(codes[2]) ) {
						repeatInt = Integer.valueOf(codes[0]);
					}else if (codes[1].equals(codes[2])){
						repeatInt = Integer.valueOf(codes[1]);
					}else {
						repeatInt = -1;
					}

					int index = -1;
					ArrayList<ChartOptModel> chartOptList = new ArrayList<ChartOptModel>();
					for (int j = 0; j < allsortItemArray.length; j++){
						ChartOptModel optModel = null;
						if ("0".equals(allsortItemArray[j])) {
							// There is no offset here, because digits start at 0. Example: 4,7,4
							// marks column 4 with count 2.
							if (j == repeatInt) {
								index = codes[0].equals(codes[1])&&codes[0].equals(codes[2])&&codes[1].equals(codes[2])?3:2;
								optModel = new ChartOptModel((j+""), textColorWhite,false,true,"0".equals(allsortItemArray_last[j])?circleColor2:circleColor1,widthRight,index,-12766);
							}else {
								optModel = new ChartOptModel((j+""), textColorWhite,false,true,"0".equals(allsortItemArray_last[j])?circleColor2:circleColor1,widthRight);
							}
						}else {
							optModel = new ChartOptModel(String.valueOf(allsortItemArray[j]), textColorGray,widthRight);
						}
						chartOptList.add(optModel);
						setCalculationData(allsortItemArray[j] , allsortItemArray_last[j] , j , omissionModels.size() , i);
					}

					chartOptlist.add(chartOptList);
					issueList.add(IssueHelper.shortIssueString(omissionModel.issue,gameModel.gameCode));
					lastC = omissionModel.c;
				}
			}
		}

		return chartOptlist;
	}

	@Override
	protected void chooseNum(String playcode) {
		String number = "";
		// Each row's non-blank selections are joined with commas, and rows are joined with "|".
		// Example: 1 and 3 in the first row, nothing in the second and 5 in the third gives
		// "1,3||5".
		for (int i=0;i<dataChooseList.size();i++){
			String[] code = dataChooseList.get(i);
			String codeNum = "";
			for (int j=0;j<code.length;j++){
				if (StrUtil.isNotBlank(code[j])) {
					codeNum += "," + code[j];
				}
			}
			// substring(1) drops the leading comma, and no "|" follows the last row.
			number += (StrUtil.isNotBlank(codeNum)?codeNum.substring(1):"") + (i == dataChooseList.size()-1?"":"|");
		}
		Intent intent = new Intent("com.toujiang.lottery.msg");
		intent.putExtra("action", "ballviewchoose");
		intent.putExtra("number", number);
		intent.putExtra("playcode", playcode);
		context.sendBroadcast(intent);
	}

}
