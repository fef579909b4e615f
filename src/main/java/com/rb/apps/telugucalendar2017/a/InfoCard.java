/*
 * Holds one card's heading, caption, detail and footer strings plus an integer index, all filled
 * through setters; the strings start null and the index starts at zero until set.
 */
package com.rb.apps.telugucalendar2017.a;

public class InfoCard {
    private String caption;
    private String detail;
    private String footer;
    private String heading;
    /**
     * Defaults to zero, so a card whose setIndex was never called sits at index zero.
     */
    private int index;

    public String getHeading() {
        return this.heading;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getCaption() {
        return this.caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getFooter() {
        return this.footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }
}
