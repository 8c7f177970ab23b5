/*
 * Turns a full issue string into a short issue number for each play code, steps that number
 * forward or back within a per-code maximum, and formats it as a zero-padded label ending in "期".
 * shortIssue picks a substring whose position depends on the play code and parses it. getNextIssue
 * and openingIssueString wrap around using getMaxIssue, and shortIssueString and
 * openingIssueString pass their number to issueFormat. All methods are static and keep no state.
 */
package cai88.common;

import android.util.Log;

public class IssueHelper {
    /**
     * Returns the parsed short issue, or 1 when parsing fails. An unknown play code leaves txt
     * empty, and a string too short for its range or a null issue also throws; all of these are
     * caught and logged. Example: for "024" and issue "1234567805", characters 8 and 9 give "05",
     * so the result is 5.
     */
    public static int shortIssue(String issue, String playCode)
    {
        int iss = 1;
        try {
            String txt = "";
            if("024".equals( playCode )
                    || "bozhong31".equals( playCode )
                    || "106".equals( playCode )
                    || "sh115".equals( playCode )
                    || "xj115".equals( playCode )
                    || "klsf".equals( playCode ))
            {
                txt = issue.substring( 8,10 );
            }
            else if("k3".equals( playCode )
                    || "023".equals( playCode )
                    || "jxk3".equals( playCode )
                    || "gxk3".equals( playCode )
                    || "cqklsf".equals( playCode )
                    || "gxklsf".equals( playCode )
                    || "006".equals( playCode ))
            {
                txt = issue.substring( 7,9 );
            }
            else if("022".equals( playCode ))
            {
                txt = issue.substring( 9,11 );
            }
            else if("018".equals( playCode ))
            {
                // The start depends on length. An issue of ten or more characters reads characters
                // 8 to 10, and a shorter one reads 6 to 8; both take three characters.
                int off = 2;
                if(issue.length() > 9)
                {
                    off = 4;
                }
                txt = issue.substring( off + 4, off + 7 );
            }
            else if("ssq".equals( playCode )
                    || "3d".equals( playCode )
                    || "307".equals( playCode ))
            {
                txt = issue.substring( 4, 7 );
            }
            else if("107".equals( playCode ))
            {
                txt = issue.substring( 6, 8 );
            }
            else if("PaiLieSan".equals( playCode )
                    || "PaiLieWu".equals( playCode )
                    || "QiXingCai".equals( playCode )
                    || "ChaoJiDaLeTou".equals( playCode ))
            {
                txt = issue.substring( 2, 5 );
            }
            else if("poker3".equals( playCode ))
            {
                // Takes everything from index 6 to the end, so the number of digits follows the
                // issue's length.
                txt = issue.substring( 6 );
            }
            iss = Integer.parseInt( txt );
        }
        catch(Exception e)
        {
            Log.e("iws","shortIssue e:" + e);
        }
        return iss;
    }

    /**
     * Adds one and wraps back to 1 past getMaxIssue. Unknown codes have maximum 0, so any
     * non-negative issue becomes 1. A null play code throws inside getMaxIssue after nIssue
     * already holds issue + 1, so that value is returned. Example: "ssq" 153 gives 1, and 152
     * gives 153.
     */
    public static int getNextIssue(int issue,String playCode)
    {
        int nIssue = issue;
        try {
            nIssue = issue + 1;

            int issueMax = getMaxIssue( playCode );
            if (nIssue > issueMax) {
                nIssue = 1;
            }
        }
        catch(Exception e)
        {
            Log.e("iws","getNextIssue e:" + e);
        }
        return nIssue;
    }

    /**
     * Matches the play code exactly and case-sensitively; any code not listed gets 0. A null play
     * code throws NullPointerException, because equals is called on it.
     */
    public static int getMaxIssue(String playCode)
    {
        int issueMax = 97;
        if(playCode .equals( "024" ))
        {
            issueMax = 80;
        }
        else if(playCode .equals( "022" ))
        {
            issueMax = 78;
        }
        else if(playCode .equals( "k3" ))
        {
            issueMax = 82;
        }
        else if(playCode .equals( "023" ))
        {
            issueMax = 87;
        }
        else if(playCode .equals( "jxk3" ))
        {
            issueMax = 84;
        }
        else if(playCode .equals( "gxk3" ))
        {
            issueMax = 78;
        }
        else if(playCode .equals( "018" ))
        {
            issueMax = 120;
        }
        else if(playCode .equals( "006" ))
        {
            issueMax = 84;
        }
        else if(playCode .equals( "ssq" ))
        {
            issueMax = 153;
        }
        else if(playCode .equals( "3d" ))
        {
            issueMax = 358;
        }
        else if(playCode .equals( "307" ))
        {
            issueMax = 153;
        }
        else if(playCode .equals( "bozhong31" ))
        {
            issueMax = 84;
        }
        else if(playCode .equals( "106" )
                || playCode .equals( "107" ))
        {
            issueMax = 78;
        }
        else if(playCode .equals( "sh115" ))
        {
            issueMax = 90;
        }
        else if(playCode .equals( "xj115" ))
        {
            issueMax = 97;
        }
        else if(playCode .equals( "ChaoJiDaLeTou" ))
        {
            issueMax = 154;
        }
        else if(playCode .equals( "QiXingCai" ))
        {
            issueMax = 153;
        }
        else if(playCode .equals( "PaiLieSan" )
                || playCode .equals( "PaiLieWu" ))
        {
            issueMax = 358;
        }
        else if(playCode .equals( "klsf" ))
        {
            issueMax = 84;
        }
        else if(playCode .equals( "cqklsf" ))
        {
            issueMax = 97;
        }
        else if(playCode .equals( "gxklsf" ))
        {
            issueMax = 50;
        }
        else if(playCode .equals( "poker3" ))
        {
            issueMax = 79;
        }
        else
        {
            issueMax = 0;
        }
        return issueMax;
    }

    public static String shortIssueString(String issue, String playCode)
    {
        int iss = shortIssue( issue, playCode );
        return issueFormat(iss,playCode);
    }

    /**
     * Returns the issue before the given one. For a first issue it wraps to the previous cycle's
     * maximum, e.g. "ssq" issue 1 gives 153.
     */
    public static String openingIssueString(String issue, String playCode)
    {
        // shortIssue also returns 1 when parsing fails, so an unreadable issue is treated as a
        // first issue and wraps too. For "ssq" it gives "153期".
        int iss = shortIssue( issue, playCode );
        if(iss == 1)
        {
            iss = getMaxIssue( playCode ) + 1;
        }

        // With no wrap possible (maximum 0), an empty string is returned in place of issue 0.
        if(iss > 1)
        {
            return issueFormat( iss - 1,playCode );
        }
        else
        {
            return "";
        }
    }

    /**
     * Pads to three digits for the play codes listed below and for those DarenCommon.isShishicai
     * accepts, and to two digits otherwise; wider values are left as they are. Example: 5 becomes
     * "005期" for "ssq" but "05期" for "024", while 153 stays "153期" either way.
     */
    private static String issueFormat(int iss,String playCode)
    {
        if ("ssq".equals(playCode)
                || "ChaoJiDaLeTou".equals(playCode)
                || DarenCommon.isShishicai(playCode)
                || "023".equals( playCode )
                || "k3".equals( playCode )
                || "022".equals( playCode )
                || "jxk3".equals( playCode )
                || "gxk3".equals( playCode )
                || "3d".equals( playCode )
                || "PaiLieSan".equals( playCode )
                || "PaiLieWu".equals( playCode )
                || "307".equals( playCode )
                || "QiXingCai".equals( playCode )
                || "gxklsf".equals( playCode )
                || "cqklsf".equals( playCode ))
        {
            String shortStr = "0";
            if(iss < 10)
            {
                shortStr = "00";
            }
            else if(iss >= 100)
            {
                shortStr = "";
            }
            return shortStr + iss + "期";
        }
        else
        {
            return (iss<10?"0"+iss:iss) + "期";
        }
    }
}
