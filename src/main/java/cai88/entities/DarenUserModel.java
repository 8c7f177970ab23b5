/*
 * Plain user record in which name, idenName and idenCard start as empty strings rather than null.
 * toString prints every field except isNew and wraps string values in single quotes, so a null id
 * or key shows as 'null'.
 */
package cai88.entities;

public class DarenUserModel {
    public String id;
    public String name = "";
    public float money;
    public byte identity;
    public boolean ismaster = false;
    public String idenName = "";
    public String idenCard = "";
    public String key;
    public boolean isNew;

    @Override
    public String toString() {
        return "DarenUserModel{" +
                "id='" + id + '\'' +
                ", money=" + money +
                ", name='" + name + '\'' +
                ", identity=" + identity +
                ", ismaster=" + ismaster +
                ", idenName='" + idenName + '\'' +
                ", idenCard='" + idenCard + '\'' +
                ", key='" + key + '\'' +
                '}';
    }
}
