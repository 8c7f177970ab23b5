/*
 * Plain holder for one advert's colour, image, link, position, style and its start and end
 * strings.
 */
package cai88.entities;

public class AdModel {
    public String color;
    public String end;
    public int id;
    public String img;
    public String position;
    public String start;
    public String style;
    public String t;
    public String url;
}
