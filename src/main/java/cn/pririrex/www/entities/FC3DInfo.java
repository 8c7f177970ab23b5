/*
 * Serializable model of one draw issue: the issue ids, the result strings, and three selection
 * groups zx, z3 and z6. Each group keeps String arrays under sh, dh and jh, and a bonus object
 * holds int-array counterparts under the same names. The checks on the nested types look only at
 * which arrays are null or non-empty, never at their contents. Every nested type is a non-static
 * inner class, so each instance holds a reference to its enclosing FC3DInfo, and Java
 * serialization writes that outer object along with it.
 */
package cn.pririrex.www.entities;

import java.io.Serializable;

public class FC3DInfo implements Serializable{
    private String issue;
    private String[] result;
    private String displayIssue;
    private ZhiXuan zx;
    private ZuThreeAndZuSix z3;
    private ZuThreeAndZuSix z6;


    public String[] getResult() {
        return result;
    }

    public void setResult(String[] result) {
        this.result = result;
    }

    public String getDisplayIssue() {
        return displayIssue;
    }

    public void setDisplayIssue(String displayIssue) {
        this.displayIssue = displayIssue;
    }

    public ZhiXuan getZx() {
        return zx;
    }

    public void setZx(ZhiXuan zx) {
        this.zx = zx;
    }

    public ZuThreeAndZuSix getZ3() {
        return z3;
    }

    public void setZ3(ZuThreeAndZuSix z3) {
        this.z3 = z3;
    }

    public ZuThreeAndZuSix getZ6() {
        return z6;
    }

    public void setZ6(ZuThreeAndZuSix z6) {
        this.z6 = z6;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    /**
     * sh is a flat String array, while dh and jh split their values into bai, shi and ge units;
     * bonus carries the matching int results.
     */
    public class ZhiXuan implements Serializable {
        private String[] sh;
        private ZhiXuanUnit dh;
        private ZhiXuanUnit jh;
        private ZhiXuanResult bonus;

        public ZhiXuanResult getBonus() {
            return bonus;
        }

        public void setBonus(ZhiXuanResult bonus) {
            this.bonus = bonus;
        }

        public ZhiXuanUnit getJh() {
            return jh;
        }

        public void setJh(ZhiXuanUnit jh) {
            this.jh = jh;
        }

        public String[] getSh() {
            return sh;
        }

        public void setSh(String[] sh) {
            this.sh = sh;
        }

        public ZhiXuanUnit getDh() {
            return dh;
        }

        public void setDh(ZhiXuanUnit dh) {
            this.dh = dh;
        }
    }

    /**
     * Uses the same sh, jh and dh keys as ZhiXuan, but each key is a flat String array; both z3
     * and z6 use this type.
     */
    public class ZuThreeAndZuSix implements Serializable  {
        private ZuThreeAndZuSixResult bonus;
        public ZuThreeAndZuSixResult getBonus() {
            return bonus;
        }

        public void setBonus(ZuThreeAndZuSixResult bonus) {
            this.bonus = bonus;
        }
        private String[] sh;
        private String[] jh;
        private String[] dh;

        public String[] getJh() {
            return jh;
        }

        public void setJh(String[] jh) {
            this.jh = jh;
        }

        public String[] getSh() {
            return sh;
        }

        public void setSh(String[] sh) {
            this.sh = sh;
        }

        public String[] getDh() {
            return dh;
        }

        public void setDh(String[] dh) {
            this.dh = dh;
        }

        /**
         * 组三组六为null时的判断依据
         */
        public boolean isEmpty() {
            // True only when all three arrays are null. An empty array still counts as present, so
            // sh = {} makes this false.
            return getJh() == null && getSh() == null && getDh() == null;
        }
    }

    public class ZhiXuanUnit implements Serializable {
        private String[] bai;
        private String[] shi;
        private String [] ge;
        public String[] getBai() {
            return bai;
        }

        public void setBai(String[] bai) {
            this.bai = bai;
        }

        public String[] getShi() {
            return shi;
        }

        public void setShi(String[] shi) {
            this.shi = shi;
        }

        public String[] getGe() {
            return ge;
        }

        public void setGe(String[] ge) {
            this.ge = ge;
        }

        /**
         * 指胆的判断依据
         */
        public boolean isJHValue() {
            // && binds tighter than ||, so this reads as (all three set) or (all three null). It
            // is false only for a mix, for example bai set with shi null.
            return bai != null && shi != null && ge != null || (bai == null && shi == null && ge == null);
        }
        public boolean isJHValueEmpty() {
            return bai == null && shi == null && ge == null;
        }


        /**
         * 直选和指复的判断依据
         */
        public boolean checkFormat() {
            // Checks for null only, so three empty arrays pass; isDHValue instead needs at least
            // one non-empty array.
            return bai != null && shi != null && ge != null;
        }

        /**
         * 直选和组选是否有胆码
         */
        public boolean isDHValue() {
            // Checks bai, then shi, then ge, and returns true at the first array with at least one
            // element; null and empty arrays both count as absent.
            if (bai != null && bai.length > 0) {
                return true;
            } else if (shi != null && shi.length > 0) {
                return true;
            } else if (ge != null && ge.length > 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Int-valued counterpart of ZhiXuan: sh is flat, while dh and jh are split per unit.
     */
    public class ZhiXuanResult implements Serializable {
        private NumbersResult sh;
        private ZhiXuanUnitResult dh;
        private ZhiXuanUnitResult jh;

        public ZhiXuanUnitResult getJh() {
            return jh;
        }

        public void setJh(ZhiXuanUnitResult jh) {
            this.jh = jh;
        }

        public NumbersResult getSh() {
            return sh;
        }

        public void setSh(NumbersResult sh) {
            this.sh = sh;
        }

        public ZhiXuanUnitResult getDh() {
            return dh;
        }

        public void setDh(ZhiXuanUnitResult dh) {
            this.dh = dh;
        }
    }

    /**
     * Int-array counterpart of ZhiXuanUnit, with the same null and emptiness checks but no
     * checkFormat.
     */
    public class ZhiXuanUnitResult implements Serializable {
        private int[] bai;
        private int[] shi;
        private int [] ge;
        public int[] getBai() {
            return bai;
        }

        public void setBai(int[] bai) {
            this.bai = bai;
        }

        public int[] getShi() {
            return shi;
        }

        public void setShi(int[] shi) {
            this.shi = shi;
        }

        public int[] getGe() {
            return ge;
        }

        public void setGe(int[] ge) {
            this.ge = ge;
        }

        /**
         * 指胆的判断依据
         */
        public boolean isJHValue() {
            // Same rule as ZhiXuanUnit.isJHValue: true when the three arrays are all set or all
            // null, and false for any mix.
            return bai != null && shi != null && ge != null || (bai == null && shi == null && ge == null);
        }
        public boolean isJHValueEmpty() {
            return bai == null && shi == null && ge == null;
        }

        /**
         * 直选和组选是否有胆码
         */
        public boolean isDHValue() {
            if (bai != null && bai.length > 0) {
                return true;
            } else if (shi != null && shi.length > 0) {
                return true;
            } else if (ge != null && ge.length > 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public class NumbersResult implements Serializable {
        private int[] numbers;

        public int[] getNumbers() {
            return numbers;
        }

        public void setNumbers(int[] numbers) {
            this.numbers = numbers;
        }
    }

    /**
     * String-array counterpart of NumbersResult.
     */
    public class Numbers implements Serializable {
        private String[] numbers;

        public String[] getNumbers() {
            return numbers;
        }

        public void setNumbers(String[] numbers) {
            this.numbers = numbers;
        }
    }

    /**
     * Int counterpart of ZuThreeAndZuSix, with one NumbersResult per key.
     */
    public class ZuThreeAndZuSixResult implements Serializable {
        private NumbersResult sh;
        private NumbersResult jh;
        private NumbersResult dh;

        public NumbersResult getJh() {
            return jh;
        }

        public void setJh(NumbersResult jh) {
            this.jh = jh;
        }

        public NumbersResult getSh() {
            return sh;
        }

        public void setSh(NumbersResult sh) {
            this.sh = sh;
        }

        public NumbersResult getDh() {
            return dh;
        }

        public void setDh(NumbersResult dh) {
            this.dh = dh;
        }
    }
}
