/*
 * Serializable, like its nested arguments, so it can travel in Intent extras and bundles. Every
 * field is read-only except item4, the only argument code can set after parsing.
 */
package cn.pririrex.www.entities;

import java.io.Serializable;

/**
 * A native action sent by the web pages or the server: action (page/put/get), a type and up to
 * five arguments.
 */
public class AppEntity implements Serializable {
    private String action;
    private String type;
    private ArgumentsEntity arguments;

    public String getAction() {
        return action;
    }

    public String getType() {
        return type;
    }

    public ArgumentsEntity getArguments() {
        return arguments;
    }

    /**
     * Positional arguments item0 to item4; their meaning depends on action and type, and absent
     * ones are null.
     */
    public static class ArgumentsEntity implements Serializable {
        private String item0;
        private String item1;
        private String item2;
        private String item3;
        private String item4;

        public String getItem0() {
            return item0;
        }

        public String getItem1() {
            return item1;
        }

        public String getItem2() {
            return item2;
        }

        public String getItem3() {
            return item3;
        }

        public String getItem4() {
            return item4;
        }

        public void setItem4(String item4) {
            this.item4 = item4;
        }
    }
}
