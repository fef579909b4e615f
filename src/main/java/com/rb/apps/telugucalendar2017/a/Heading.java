/*
 * Holds a title and subtitle pair as plain strings; both start null and are returned exactly as
 * last set.
 */
package com.rb.apps.telugucalendar2017.a;

public class Heading {
    private String subtitle;
    private String title;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
