/*
 * Gives each property name a distinct int constant, running from 0 to 86 with no gaps or repeats,
 * so that a name can be passed and compared as a number.
 */
package com.app.vipc;

public class BR {
  /**
   * _all takes 0, so the named properties start at 1.
   */
  public static final int _all = 0;

  /**
   * Values follow the listed order. Inserting a name in the middle shifts every later value, so
   * numbers stored anywhere outside this class would then stop matching.
   */
  public static final int HideFooter = 1;

  public static final int bg = 2;

  public static final int blueText = 3;

  public static final int bonus = 4;

  public static final int bonusVisible = 5;

  public static final int bottomIconLeft = 6;

  public static final int bottomIconRight = 7;

  public static final int btnGone = 8;

  public static final int chat = 9;

  public static final int color = 10;

  public static final int commentCount = 11;

  public static final int content = 12;

  public static final int data = 13;

  public static final int dateVisible = 14;

  public static final int deleteVisible = 15;

  public static final int futureMatch = 16;

  public static final int guestTextColor = 17;

  public static final int headerVisible = 18;

  public static final int hideDivider = 19;

  public static final int homeTextColor = 20;

  public static final int hot = 21;

  public static final int imageCount = 22;

  public static final int imageUrl = 23;

  public static final int index = 24;

  public static final int info = 25;

  /**
   * info, info1 and info2 are three separate properties with the ids 25, 26 and 27, not one
   * property with an index.
   */
  public static final int info1 = 26;

  public static final int info2 = 27;

  public static final int is2x1 = 28;

  public static final int isEditplanHide = 29;

  public static final int isFootballCode = 30;

  public static final int isHide = 31;

  public static final int isHome = 32;

  public static final int isJianHaoEmpty = 33;

  public static final int isMySheet = 34;

  public static final int isNew = 35;

  public static final int isShaHao = 36;

  public static final int isShowRedPoint = 37;

  public static final int isWhiteTextColor = 38;

  public static final int issue = 39;

  public static final int issueInfo = 40;

  public static final int ivStart = 41;

  public static final int league = 42;

  public static final int listSize = 43;

  public static final int loginState = 44;

  public static final int maxLines = 45;

  public static final int model = 46;

  public static final int more = 47;

  public static final int moreText = 48;

  public static final int name = 49;

  public static final int newFans = 50;

  public static final int newsBriefModel = 51;

  public static final int pk = 52;

  public static final int pl3Fc3dBallPosition = 53;

  public static final int placeHolder = 54;

  public static final int player = 55;

  /**
   * pos, pos2 and pos3 are separate ids, 56 to 58, and position is a fourth one, 59.
   */
  public static final int pos = 56;

  public static final int pos2 = 57;

  public static final int pos3 = 58;

  public static final int position = 59;

  public static final int rank = 60;

  public static final int redText = 61;

  public static final int result = 62;

  public static final int resultTextColor = 63;

  public static final int showRedLine = 64;

  public static final int size = 65;

  public static final int ssqDltBallData = 66;

  public static final int ssqDltBallPosition = 67;

  public static final int startTime = 68;

  public static final int status = 69;

  public static final int tag = 70;

  public static final int tagType = 71;

  /**
   * text, text1 to text5, text1Red and textRed each have their own id. text1Red sits at 74 between
   * text1 at 73 and text2 at 75, and textRed follows at 79.
   */
  public static final int text = 72;

  public static final int text1 = 73;

  public static final int text1Red = 74;

  public static final int text2 = 75;

  public static final int text3 = 76;

  public static final int text4 = 77;

  public static final int text5 = 78;

  public static final int textRed = 79;

  public static final int title = 80;

  public static final int titleImage = 81;

  public static final int tvEnd = 82;

  public static final int tvStart = 83;

  public static final int type = 84;

  public static final int unit = 85;

  /**
   * userInfo is the last entry, so 86 is the largest id and a newly added name would take 87.
   */
  public static final int userInfo = 86;
}
