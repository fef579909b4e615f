/*
 * Plain holder for a content entry's label, position, description and text, filled one setter at a
 * time; the strings are null and position is zero until set.
 */
package com.rb.apps.telugucalendar2017.a;

public class ContentInfo {
    private String description;
    private String label;
    private int position;
    private String text;

    public String getDescription() {
        return this.description;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getText() {
        return this.text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setText(String text) {
        this.text = text;
    }
}
