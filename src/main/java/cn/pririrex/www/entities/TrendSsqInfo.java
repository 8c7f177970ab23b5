/*
 * Holds trend data in three parts (a summary block, a list of trend rows and a block named all),
 * each an object graph of nested static classes that Android can pass between components as a
 * Parcel. Every nested class implements Parcelable with a writeToParcel, a Parcel constructor and
 * a static CREATOR, and nests its children through writeParcelable, writeTypedList or writeList. A
 * Parcel stores values in sequence with no field names, so each reader must take values in exactly
 * the order its writer put them. The Gson annotation on one field shows the same classes are also
 * filled from JSON by Gson.
 */
package cn.pririrex.www.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrendSsqInfo extends TrendBaseInfo{

    private SummaryEntity summary;
    /**
     * One entry per trend row; writeTypedList writes the count and then each entry, and
     * TrendEntity.CREATOR rebuilds them on read.
     */
    private List<TrendEntity> trend;

    private AllEntity all;

    /**
     * super(in) consumes TrendBaseInfo's fields first, so the three fields here are read only
     * after those. It then reads summary, trend and all in the same order writeToParcel writes
     * them.
     */
    public TrendSsqInfo(Parcel in) {
        super(in);
        // writeParcelable stores the class name before the object; the class loader lets
        // readParcelable find SummaryEntity by that name, and a null written here is read back as
        // null.
        this.summary = in.readParcelable(SummaryEntity.class.getClassLoader());
        this.trend = in.createTypedArrayList(TrendEntity.CREATOR);
        this.all = in.readParcelable(AllEntity.class.getClassLoader());
    }

    public SummaryEntity getSummary() {
        return summary;
    }

    public void setSummary(SummaryEntity summary) {
        this.summary = summary;
    }

    public List<TrendEntity> getTrend() {
        return trend;
    }

    public void setTrend(List<TrendEntity> trend) {
        this.trend = trend;
    }

    public AllEntity getAll() {
        return all;
    }

    public void setAll(AllEntity all) {
        this.all = all;
    }

    /**
     * Writes the three parts in the fixed order the Parcel constructor reads them: summary and all
     * with their class names, trend as a count followed by each entry. flags go on to the two
     * writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.summary, flags);
        dest.writeTypedList(this.trend);
        dest.writeParcelable(this.all, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the values written here carry file descriptors.
        return 0;
    }

    /**
     * Summary block: four identifying strings and per-number statistics for red and blue, written
     * and read as typed lists.
     */
    public static class SummaryEntity implements Parcelable {
        private String _id;
        private String game;
        private String issueCount;
        private String lastIssue;
        private List<RedEntity> red;
        /**
         * blue uses the same element type as red, so both lists share one parcel layout and one
         * CREATOR.
         */
        private List<RedEntity> blue;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getGame() {
            return game;
        }

        public void setGame(String game) {
            this.game = game;
        }

        public String getIssueCount() {
            return issueCount;
        }

        public void setIssueCount(String issueCount) {
            this.issueCount = issueCount;
        }

        public String getLastIssue() {
            return lastIssue;
        }

        public void setLastIssue(String lastIssue) {
            this.lastIssue = lastIssue;
        }

        public List<RedEntity> getRed() {
            return red;
        }

        public void setRed(List<RedEntity> red) {
            this.red = red;
        }

        public List<RedEntity> getBlue() {
            return blue;
        }

        public void setBlue(List<RedEntity> blue) {
            this.blue = blue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes four strings, then red and blue as typed lists. For example, a red list of 2
         * entries writes the count 2 followed by 2 RedEntity records, and createTypedArrayList
         * reads that count back to know how many records to rebuild.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this._id);
            dest.writeString(this.game);
            dest.writeString(this.issueCount);
            dest.writeString(this.lastIssue);
            dest.writeTypedList(this.red);
            dest.writeTypedList(this.blue);
        }

        /**
         * Builds an empty summary with every field null, for creating instances outside the parcel
         * path.
         */
        public SummaryEntity() {
        }

        /**
         * Reads in exactly the write order. Swapping two string reads would, for example, put the
         * game value into _id with no error, since the parcel holds no field names to check
         * against.
         */
        protected SummaryEntity(Parcel in) {
            this._id = in.readString();
            this.game = in.readString();
            this.issueCount = in.readString();
            this.lastIssue = in.readString();
            // Both lists are rebuilt with this class's RedEntity.CREATOR, matching the element
            // type writeToParcel used for each.
            this.red = in.createTypedArrayList(RedEntity.CREATOR);
            this.blue = in.createTypedArrayList(RedEntity.CREATOR);
        }

        /**
         * readParcelable finds this static field by reflection on the class name stored by
         * writeParcelable, so it must stay public, static and named CREATOR.
         */
        public static final Parcelable.Creator<SummaryEntity> CREATOR = new Parcelable.Creator<SummaryEntity>() {
            @Override
            public SummaryEntity createFromParcel(Parcel source) {
                return new SummaryEntity(source);
            }

            @Override
            public SummaryEntity[] newArray(int size) {
                return new SummaryEntity[size];
            }
        };

        /**
         * Statistics for one number: a number string and five int counters, parcelled as one
         * string and then five ints.
         */
        public static class RedEntity implements Parcelable {
            private String number;
            private int hit;
            private int missAvg;
            private int missMax;
            private int comboMax;
            private int miss;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public int getHit() {
                return hit;
            }

            public void setHit(int hit) {
                this.hit = hit;
            }

            public int getMissAvg() {
                return missAvg;
            }

            public void setMissAvg(int missAvg) {
                this.missAvg = missAvg;
            }

            public int getMissMax() {
                return missMax;
            }

            public void setMissMax(int missMax) {
                this.missMax = missMax;
            }

            public int getComboMax() {
                return comboMax;
            }

            public void setComboMax(int comboMax) {
                this.comboMax = comboMax;
            }

            public int getMiss() {
                return miss;
            }

            public void setMiss(int miss) {
                this.miss = miss;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The five ints go in the order hit, missAvg, missMax, comboMax, miss. The reader must
             * keep that order: writing missMax before missAvg would load each value into the other
             * field without any error, since both are ints.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.number);
                dest.writeInt(this.hit);
                dest.writeInt(this.missAvg);
                dest.writeInt(this.missMax);
                dest.writeInt(this.comboMax);
                dest.writeInt(this.miss);
            }

            public RedEntity() {
            }

            /**
             * Mirrors writeToParcel: the number string first, then the five ints in the same
             * order.
             */
            protected RedEntity(Parcel in) {
                this.number = in.readString();
                this.hit = in.readInt();
                this.missAvg = in.readInt();
                this.missMax = in.readInt();
                this.comboMax = in.readInt();
                this.miss = in.readInt();
            }

            public static final Parcelable.Creator<RedEntity> CREATOR = new Parcelable.Creator<RedEntity>() {
                @Override
                public RedEntity createFromParcel(Parcel source) {
                    return new RedEntity(source);
                }

                @Override
                public RedEntity[] newArray(int size) {
                    return new RedEntity[size];
                }
            };
        }


    }

    /**
     * One trend row: identifying strings, an int distance, two ratio strings, a MissEntity and a
     * ComboNumbersEntity nested with writeParcelable, a luckyBlue string and a list of number
     * strings.
     */
    public static class TrendEntity implements Parcelable {
        private String _id;
        private String game;
        private String issue;
        private MissEntity miss;
        private int distance;
        private String areaRatio;
        private String parityRatio;
        private ComboNumbersEntity comboNumbers;
        private String luckyBlue;
        private List<String> numbers;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getGame() {
            return game;
        }

        public void setGame(String game) {
            this.game = game;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public MissEntity getMiss() {
            return miss;
        }

        public void setMiss(MissEntity miss) {
            this.miss = miss;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getAreaRatio() {
            return areaRatio;
        }

        public void setAreaRatio(String areaRatio) {
            this.areaRatio = areaRatio;
        }

        public String getParityRatio() {
            return parityRatio;
        }

        public void setParityRatio(String parityRatio) {
            this.parityRatio = parityRatio;
        }

        public ComboNumbersEntity getComboNumbers() {
            return comboNumbers;
        }

        public void setComboNumbers(ComboNumbersEntity comboNumbers) {
            this.comboNumbers = comboNumbers;
        }

        public String getLuckyBlue() {
            return luckyBlue;
        }

        public void setLuckyBlue(String luckyBlue) {
            this.luckyBlue = luckyBlue;
        }

        public List<String> getNumbers() {
            return numbers;
        }

        public void setNumbers(List<String> numbers) {
            this.numbers = numbers;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mixes value kinds: strings, two nested Parcelables, one int and a string list. The
         * Parcel constructor must match slot for slot; distance is written right after the
         * MissEntity record, so reading it before miss would consume the start of that record
         * instead.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this._id);
            dest.writeString(this.game);
            dest.writeString(this.issue);
            dest.writeParcelable(this.miss, flags);
            dest.writeInt(this.distance);
            dest.writeString(this.areaRatio);
            dest.writeString(this.parityRatio);
            dest.writeParcelable(this.comboNumbers, flags);
            dest.writeString(this.luckyBlue);
            // writeStringList writes the size and then each string; a null list is written as -1,
            // which createStringArrayList turns back into null.
            dest.writeStringList(this.numbers);
        }

        public TrendEntity() {
        }

        /**
         * Reads each field in the order writeToParcel wrote it. numbers comes back as a new
         * ArrayList whatever List type was written.
         */
        protected TrendEntity(Parcel in) {
            this._id = in.readString();
            this.game = in.readString();
            this.issue = in.readString();
            // The class loader resolves MissEntity from the stored class name; a null miss written
            // by writeParcelable is read back as null.
            this.miss = in.readParcelable(MissEntity.class.getClassLoader());
            this.distance = in.readInt();
            this.areaRatio = in.readString();
            this.parityRatio = in.readString();
            this.comboNumbers = in.readParcelable(ComboNumbersEntity.class.getClassLoader());
            this.luckyBlue = in.readString();
            this.numbers = in.createStringArrayList();
        }

        public static final Parcelable.Creator<TrendEntity> CREATOR = new Parcelable.Creator<TrendEntity>() {
            @Override
            public TrendEntity createFromParcel(Parcel source) {
                return new TrendEntity(source);
            }

            @Override
            public TrendEntity[] newArray(int size) {
                return new TrendEntity[size];
            }
        };

        /**
         * Per-row integer lists for red and blue, parcelled with writeList, which tags each
         * element with its value type.
         */
        public static class MissEntity implements Parcelable {
            /**
             * Gson fills this field from the JSON key "0", which cannot be a Java field name.
             */
            @SerializedName("0")
            private List<Integer> zero;
            private List<Integer> red;
            private List<Integer> blue;

            public List<Integer> getRed() {
                return red;
            }

            public void setRed(List<Integer> red) {
                this.red = red;
            }

            public List<Integer> getBlue() {
                return blue;
            }

            public void setBlue(List<Integer> blue) {
                this.blue = blue;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * writeList writes the size and then each Integer through writeValue; a null list is
             * written as -1.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeList(this.red);
                dest.writeList(this.blue);
            }

            public MissEntity() {
            }

            /**
             * Each list is created empty first because readList appends into an existing list
             * rather than returning one. If -1 was written for a null list, readList adds nothing,
             * so that list arrives empty instead of null. The Integer class loader is passed for
             * reading the elements.
             */
            protected MissEntity(Parcel in) {
                this.red = new ArrayList<Integer>();
                in.readList(this.red, Integer.class.getClassLoader());
                this.blue = new ArrayList<Integer>();
                in.readList(this.blue, Integer.class.getClassLoader());
            }

            public static final Parcelable.Creator<MissEntity> CREATOR = new Parcelable.Creator<MissEntity>() {
                @Override
                public MissEntity createFromParcel(Parcel source) {
                    return new MissEntity(source);
                }

                @Override
                public MissEntity[] newArray(int size) {
                    return new MissEntity[size];
                }
            };
        }

        /**
         * Two integer lists, red then blue, with the same parcel format as MissEntity.
         */
        public static class ComboNumbersEntity implements Parcelable {
            private List<Integer> red;
            private List<Integer> blue;

            public List<Integer> getRed() {
                return red;
            }

            public void setRed(List<Integer> red) {
                this.red = red;
            }

            public List<Integer> getBlue() {
                return blue;
            }

            public void setBlue(List<Integer> blue) {
                this.blue = blue;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeList(this.red);
                dest.writeList(this.blue);
            }

            public ComboNumbersEntity() {
            }

            /**
             * Same pattern as MissEntity's reader: the lists are made first, so a list written as
             * null comes back empty, not null.
             */
            protected ComboNumbersEntity(Parcel in) {
                this.red = new ArrayList<Integer>();
                in.readList(this.red, Integer.class.getClassLoader());
                this.blue = new ArrayList<Integer>();
                in.readList(this.blue, Integer.class.getClassLoader());
            }

            public static final Parcelable.Creator<ComboNumbersEntity> CREATOR = new Parcelable.Creator<ComboNumbersEntity>() {
                @Override
                public ComboNumbersEntity createFromParcel(Parcel source) {
                    return new ComboNumbersEntity(source);
                }

                @Override
                public ComboNumbersEntity[] newArray(int size) {
                    return new ComboNumbersEntity[size];
                }
            };
        }
    }

    /**
     * Same four strings and list layout as SummaryEntity, but blue has its own BlueEntity type.
     * Inside this class RedEntity means AllEntity.RedEntity, not SummaryEntity.RedEntity, so the
     * two nested RedEntity types are not interchangeable in Java code even though their fields
     * match.
     */
    public static class AllEntity implements Parcelable {
        private String _id;
        private String game;
        private String issueCount;
        private String lastIssue;
        private List<RedEntity> red;
        private List<BlueEntity> blue;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getGame() {
            return game;
        }

        public void setGame(String game) {
            this.game = game;
        }

        public String getIssueCount() {
            return issueCount;
        }

        public void setIssueCount(String issueCount) {
            this.issueCount = issueCount;
        }

        public String getLastIssue() {
            return lastIssue;
        }

        public void setLastIssue(String lastIssue) {
            this.lastIssue = lastIssue;
        }

        public List<RedEntity> getRed() {
            return red;
        }

        public void setRed(List<RedEntity> red) {
            this.red = red;
        }

        public List<BlueEntity> getBlue() {
            return blue;
        }

        public void setBlue(List<BlueEntity> blue) {
            this.blue = blue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the four strings, then red and blue as typed lists, in the order the Parcel
         * constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this._id);
            dest.writeString(this.game);
            dest.writeString(this.issueCount);
            dest.writeString(this.lastIssue);
            dest.writeTypedList(this.red);
            dest.writeTypedList(this.blue);
        }

        public AllEntity() {
        }

        /**
         * Each typed list must be read with the CREATOR of the type that wrote it: red with
         * AllEntity.RedEntity.CREATOR, blue with BlueEntity.CREATOR.
         */
        protected AllEntity(Parcel in) {
            this._id = in.readString();
            this.game = in.readString();
            this.issueCount = in.readString();
            this.lastIssue = in.readString();
            this.red = in.createTypedArrayList(RedEntity.CREATOR);
            this.blue = in.createTypedArrayList(BlueEntity.CREATOR);
        }

        public static final Parcelable.Creator<AllEntity> CREATOR = new Parcelable.Creator<AllEntity>() {
            @Override
            public AllEntity createFromParcel(Parcel source) {
                return new AllEntity(source);
            }

            @Override
            public AllEntity[] newArray(int size) {
                return new AllEntity[size];
            }
        };

        /**
         * Same fields and parcel layout as SummaryEntity.RedEntity, declared separately under
         * AllEntity.
         */
        public static class RedEntity implements Parcelable {
            private String number;
            private int hit;
            private int missAvg;
            private int missMax;
            private int comboMax;
            private int miss;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public int getHit() {
                return hit;
            }

            public void setHit(int hit) {
                this.hit = hit;
            }

            public int getMissAvg() {
                return missAvg;
            }

            public void setMissAvg(int missAvg) {
                this.missAvg = missAvg;
            }

            public int getMissMax() {
                return missMax;
            }

            public void setMissMax(int missMax) {
                this.missMax = missMax;
            }

            public int getComboMax() {
                return comboMax;
            }

            public void setComboMax(int comboMax) {
                this.comboMax = comboMax;
            }

            public int getMiss() {
                return miss;
            }

            public void setMiss(int miss) {
                this.miss = miss;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * One string then five ints, in the order hit, missAvg, missMax, comboMax, miss that
             * the Parcel constructor reads.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.number);
                dest.writeInt(this.hit);
                dest.writeInt(this.missAvg);
                dest.writeInt(this.missMax);
                dest.writeInt(this.comboMax);
                dest.writeInt(this.miss);
            }

            public RedEntity() {
            }

            /**
             * Reads the number string, then the five ints in write order.
             */
            protected RedEntity(Parcel in) {
                this.number = in.readString();
                this.hit = in.readInt();
                this.missAvg = in.readInt();
                this.missMax = in.readInt();
                this.comboMax = in.readInt();
                this.miss = in.readInt();
            }

            public static final Parcelable.Creator<RedEntity> CREATOR = new Parcelable.Creator<RedEntity>() {
                @Override
                public RedEntity createFromParcel(Parcel source) {
                    return new RedEntity(source);
                }

                @Override
                public RedEntity[] newArray(int size) {
                    return new RedEntity[size];
                }
            };
        }

        /**
         * Same fields and parcel layout as the RedEntity classes; its CREATOR is what AllEntity
         * uses to rebuild the blue list.
         */
        public static class BlueEntity implements Parcelable {
            private String number;
            private int hit;
            private int missAvg;
            private int missMax;
            private int comboMax;
            private int miss;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public int getHit() {
                return hit;
            }

            public void setHit(int hit) {
                this.hit = hit;
            }

            public int getMissAvg() {
                return missAvg;
            }

            public void setMissAvg(int missAvg) {
                this.missAvg = missAvg;
            }

            public int getMissMax() {
                return missMax;
            }

            public void setMissMax(int missMax) {
                this.missMax = missMax;
            }

            public int getComboMax() {
                return comboMax;
            }

            public void setComboMax(int comboMax) {
                this.comboMax = comboMax;
            }

            public int getMiss() {
                return miss;
            }

            public void setMiss(int miss) {
                this.miss = miss;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes one string then five ints; the Parcel constructor below must read them in the
             * same order, since the five ints cannot be told apart in the parcel.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.number);
                dest.writeInt(this.hit);
                dest.writeInt(this.missAvg);
                dest.writeInt(this.missMax);
                dest.writeInt(this.comboMax);
                dest.writeInt(this.miss);
            }

            public BlueEntity() {
            }

            /**
             * Reads the number string, then hit, missAvg, missMax, comboMax and miss, matching
             * writeToParcel slot for slot.
             */
            protected BlueEntity(Parcel in) {
                this.number = in.readString();
                this.hit = in.readInt();
                this.missAvg = in.readInt();
                this.missMax = in.readInt();
                this.comboMax = in.readInt();
                this.miss = in.readInt();
            }

            /**
             * createFromParcel rebuilds one record through the Parcel constructor; newArray
             * returns a null-filled array of the requested size for the framework to fill.
             */
            public static final Parcelable.Creator<BlueEntity> CREATOR = new Parcelable.Creator<BlueEntity>() {
                @Override
                public BlueEntity createFromParcel(Parcel source) {
                    return new BlueEntity(source);
                }

                @Override
                public BlueEntity[] newArray(int size) {
                    return new BlueEntity[size];
                }
            };
        }
    }
}
