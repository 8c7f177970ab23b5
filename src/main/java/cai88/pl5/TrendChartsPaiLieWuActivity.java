/*
 * Builds the trend chart for this game on top of TrendChartsActivity. initTabInfo fixes the tab
 * labels, and dealRecordTypeChoose rebuilds the chart each time a tab is chosen. Each rebuild
 * turns omissionList into a grid of cell models through generateDataList, which also fills
 * issueList with the row labels, then sizes and fills the right grid view and the left issue
 * column to the same height. Positional play codes get five per-digit tabs and five pick rows,
 * other codes get one distribution tab, and chooseNum sends the picks out as a broadcast.
 */
package cai88.pl5;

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

//走势图-排列五
public class TrendChartsPaiLieWuActivity extends TrendChartsActivity {
    /**
     * Label of the last tab. Comparing tabArray[type] with it is how every method here detects the
     * draw-number tab, so initTabInfo must set it before any tab is handled.
     */
    private String specialTabStr="开奖号码";
    /**
     * Number of chart columns, one per digit 0 to 9. It is set to 10 on every rebuild.
     */
    private int lineCount=0;
    @Override
    protected void initTabInfo() {
        //排列五的特殊标签
        if(PlayCodeHelper.isPaiLieWu_ZhiXuan_D_F(playCode))
        {
            specialTabStr="开奖号";
        }
        else
        {
            specialTabStr="开奖号码";
        }
        // Positional codes give six tabs: indexes 0 to 4 for the digit positions and 5 for draws.
        // Other codes give index 0 for the distribution and 1 for draws.
        if(PlayCodeHelper.isPaiLieWu_ZhiXuan_D_F(playCode))
            tabArray= new String[] { "万位", "千位", "百位", "十位", "个位"  ,specialTabStr};
        else
            tabArray= new String[] { "号码分布" ,specialTabStr};
    }

    @Override
    protected void dealRecordTypeChoose(int type) {
        // The pick lists are rebuilt only when changePlayCode is set, and the flag is cleared so
        // later tab changes skip this block.
        if(changePlayCode) {
            changePlayCode=false;
            dataChooseList.clear();
            dataChooseDisplayList.clear();
            String[] chooseItems = "0,1,2,3,4,5,6,7,8,9".split(",");
            int count = 0;
            // Only positional codes get rows, one per position. For other codes count stays 0 and
            // both lists stay empty.
            if (PlayCodeHelper.isPaiLieWu_ZhiXuan_D_F(playCode))
                count = 5;
            for (int m = 0; m < count; m++) {
                dataChooseList.add(initChooseData(chooseItems.length));
                dataChooseDisplayList.add(chooseItems);
            }
        }
        resetChoosePnl();
        lineCount=10;
        resetCalculationData(lineCount);
        // Each column gets the ceiling of the free width divided by ten. For example, 1000 free
        // pixels gives 100 per column.
        widthRight=floatToCeilInt((screenWidth -widthLeft)/lineCount);
        rightLp.width= widthRight;
        if(specialTabStr.equals(tabArray[type]))
            generateTopScrollView(null,null);
        else
            generateTopScrollView(new String[]{ "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" }, rightLp);
        // With no data the header and pick panel are still reset, but no grid is drawn.
        if (null == omissionList || omissionList.size() <= 0)
            return;
        // Cleared here because generateDataList appends one label per data row.
        issueList.clear();
        ArrayList<ArrayList<ChartOptModel>> data = generateDataList(omissionList,playCode, type);
    calDataList.clear();
        if(showAnalysis&&!specialTabStr.equals(tabArray[type]))
            setCalData();
        // The newest issue is tagged with 新, unless an opening row is appended below it, which
        // then carries the tag.
        if(null!=issueList&&issueList.size()>0&&!needOpeningTips())
        {
            issueList.set(issueList.size()-1,issueList.get(issueList.size()-1)+"新");
        }
        if(needOpeningTips())
            issueList.add(IssueHelper.openingIssueString(nowIssue,gameModel.gameCode)+"新");
        int lineCountExt=issueList.size(); //行
        // Four extra rows are reserved below the draws when analysis rows exist, and both the grid
        // and the issue column get this height.
        if(null!=calDataList&&calDataList.size()>0)
            lineCountExt+=4;
        boolean needOpeningTips=needOpeningTips();
        chartRightViewLp.width = lineCount*widthRight;                //设置宽
        chartRightViewLp.height = lineCountExt*height;                //设置高
        drawView.setLayoutParams(chartRightViewLp);
        drawView.addAllView(data,calDataList,null,  generateParam(false, showLine, needOpeningTips,showMissNumber));
        chartLeftViewLp.width = widthLeft;                //设置宽
        chartLeftViewLp.height = lineCountExt*height;    //设置高
        drawLeftView.setLayoutParams(chartLeftViewLp);
        drawLeftView.addAllView(null,calDataList,issueList,  generateParam(true, false, needOpeningTips,false));
        chooseViewLp.width= lineCount*widthRight;
        chooseSvPnl.setLayoutParams(chooseViewLp);

        // The draw tab has no pick panel. Otherwise the title names the position that matches the
        // tab index.
        if(specialTabStr.equals(tabArray[type]))
            choosePnl.setVisibility(View.GONE);
        else {
            if (PlayCodeHelper.isPaiLieWu_ZhiXuan_D_F(playCode)) {
                if (type == 0)
                    chooseTitleTv.setText("万位");
                else if (type == 1)
                    chooseTitleTv.setText("千位");
                else if (type == 2)
                    chooseTitleTv.setText("百位");
                else if (type == 3)
                    chooseTitleTv.setText("十位");
                else
                    chooseTitleTv.setText("个位");
            }
            else {
                chooseTitleTv.setText("选号");
            }
            //生成选号 choosePnl
            generateChoosePnl(type, widthRight, false);
        }
    }

    /**
     * Returns one row of cell models per omission record, in list order. As a side effect it
     * appends each short issue label to issueList, so callers must clear that list first.
     */
    private ArrayList<ArrayList<ChartOptModel>> generateDataList(ArrayList<OmissionModel> omissionList,String playCode, int type)
    {
        ArrayList<ArrayList<ChartOptModel>> data = new ArrayList<>();
        if(specialTabStr.equals(tabArray[type]))
        {
            for (int i = 0; i < omissionList.size(); i++) {
                OmissionModel model = omissionList.get(i);
                ArrayList<ChartOptModel> rowList = new ArrayList<>();
                // A single cell spanning all ten columns shows the whole drawn code as text.
                ChartOptModel chartOptModel=new ChartOptModel(model.code,textColorBlack,lineCount*widthRight,true);
                chartOptModel.drawLayout=3;
                rowList.add(chartOptModel);
                data.add(rowList);
                issueList.add(IssueHelper.shortIssueString(model.issue,gameModel.gameCode));
            }
        }
        else {
            //导入数据
            if (type == 1)
                circleColor1 = circleColorBlue;
            else if (type == 2)
                circleColor1 = circleColorBrown;
            else
                circleColor1 = circleColorRed;

            // Selects this tab's ten values from model.c. For example, type 2 reads positions 20
            // to 29, and index 0 of a non-positional code reads 0 to 9.
            int countBegin = type * 10;
            int countEnd = (type + 1) * 10 - 1;
            //如果是排列五的直选D,F信息应该除开多的一个号，对多的特殊处理
            boolean isZhiXuanDF=false;
            if(PlayCodeHelper.isPaiLieWu_ZhiXuan_D_F(playCode))
                isZhiXuanDF=true;
            String lastC = "";
            for (int i = 0; i < omissionList.size(); i++) {
                OmissionModel model = omissionList.get(i);
                ArrayList<ChartOptModel> rowList = new ArrayList<>();
                String[] codeInfo = DarenCommon.getStrArrByPosition(model.c, countBegin, countEnd);
                String[] lastCInfo = new String[codeInfo.length];
                // On the first row lastCInfo holds only nulls, so no cell counts as a repeat hit.
                if (StrUtil.isNotBlank(lastC)) {
                    lastCInfo = DarenCommon.getStrArrByPosition(lastC, countBegin, countEnd);
                }
                String[] codess1 = model.code.split(",");
                int indexHasTheSame=-1;
                String isthesameStr="";
                // model.code needs at least five comma-separated numbers. The digits at indexes 2
                // to 4 are compared, and a repeated value becomes the column to mark, e.g. 3 in
                // 1,2,3,3,5.
                if(codess1[2].equals(codess1[3])||codess1[2].equals(codess1[4])) {
                    isthesameStr=codess1[2];
                    indexHasTheSame = Integer.valueOf(isthesameStr);
                }
                else if(codess1[3].equals(codess1[4])) {
                    isthesameStr=codess1[3];
                    indexHasTheSame = Integer.valueOf(isthesameStr);
                }
                for (int j = 0; j < codeInfo.length; j++) {
                    //0默认
                    ChartOptModel chartOptModel =null;
                    // A value of 0 means digit j was drawn in this row. Any other value is shown
                    // in gray as the omission count.
                    if ("0".equals(codeInfo[j])) {
                        //直选组三的常规数字只有一个，不能用背景色画圆
                        if(j==indexHasTheSame&&!isZhiXuanDF) {
                            // Height rate 2 marks a digit that appears twice among the last three,
                            // and 3 marks one where all three match, e.g. 7,7,7.
                            int heightRate2=2;
                            if(codess1[2].equals(codess1[3])&&codess1[2].equals(codess1[4])&&codess1[3].equals(codess1[4]))
                                heightRate2=3;
                            // A hit that was also drawn in the previous row uses circleColor2;
                            // otherwise it uses the tab's circleColor1.
                            chartOptModel = new ChartOptModel("" + j, textColorWhite,false,true, "0".equals(lastCInfo[j])?circleColor2:circleColor1,widthRight,heightRate2,-2900166);
                        }
                        else {
                            // Positional codes pass isZhiXuanDF into this flag and never take the
                            // repeat branch above.
                            chartOptModel = new ChartOptModel("" + j, textColorWhite,isZhiXuanDF,true, "0".equals(lastCInfo[j])?circleColor2:circleColor1,widthRight);
                        }
                    } else {
                        chartOptModel = new ChartOptModel(String.valueOf(codeInfo[j]), textColorGray,widthRight);
                    }

                    rowList.add(chartOptModel);
                    // Called for every cell with the row index and the row count, before lastC
                    // moves on to this row.
                    setCalculationData(codeInfo[j], lastCInfo[j], j, omissionList.size(), i);
                }

                data.add(rowList);
                issueList.add(IssueHelper.shortIssueString(model.issue,gameModel.gameCode));
                // Kept so the next row can tell consecutive hits.
                lastC = model.c;
            }
        }
        return data;
    }

    @Override
    protected void chooseNum(String playCode) {
        // Joins each position's non-blank picks with commas and separates positions with |. For
        // example, rows {1,3}, {} and {5} give 1,3||5.
        String value="";
        for(int i=0;i<dataChooseList.size();i++)
        {
            String[] datas=dataChooseList.get(i);
            String val="";
            for(int j=0;j<datas.length;j++)
            {
                if(StrUtil.isNotBlank(datas[j]))
                    val=val+","+datas[j];
            }
            // Drops the leading comma left by the loop.
            val=StrUtil.isNotBlank(val)?val.substring(1):"";
            value=value+val+(i==dataChooseList.size()-1?"":"|");
        }
        // The picks leave this screen only through this broadcast, which carries the action, the
        // joined numbers and the play code.
        Intent intent = new Intent("com.toujiang.lottery.msg");
        intent.putExtra("action", "ballviewchoose");
        intent.putExtra("number", value);
        intent.putExtra("playcode", playCode);
        context.sendBroadcast(intent);
    }
}
