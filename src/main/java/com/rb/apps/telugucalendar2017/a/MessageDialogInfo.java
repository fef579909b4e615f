/*
 * Carries a message dialog's title, body, hint, footer and its OK and close labels as strings,
 * each set separately; title and body can be read back, and every field is null until its setter
 * runs.
 */
package com.rb.apps.telugucalendar2017.a;

public class MessageDialogInfo {
    private String body;
    private String closeLabel;
    private String footer;
    private String hint;
    private String okLabel;
    private String title;

    public String getTitle() {
        return this.title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getBody() {
        return this.body;
    }

    public void setOkLabel(String okLabel) {
        this.okLabel = okLabel;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCloseLabel(String closeLabel) {
        this.closeLabel = closeLabel;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
