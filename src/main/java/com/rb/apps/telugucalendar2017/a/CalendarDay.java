package com.rb.apps.telugucalendar2017.a;

/**
 * One day's calendar values as strings. Every getter except getTitle and getNotes dereferences its
 * field, so a field left null throws NullPointerException when read.
 */
public class CalendarDay {
    private String karana;
    private String moonrise;
    private String moonset;
    private String nakshatra;
    private String notes;
    private String rahukalam;
    private String summary;
    private String sunrise;
    private String sunset;
    private String tithi;
    private String title;
    private String vara;
    private String yamagandam;
    private String yoga;

    /**
     * Removes every hyphen and turns each comma into two spaces, e.g. "a-b,c" becomes "ab  c". The
     * other cleaned getters apply the same rule.
     */
    public String getTithi() {
        return this.tithi.replaceAll("-", "").replaceAll(",", "  ");
    }

    public void setTithi(String tithi) {
        this.tithi = tithi;
    }

    public String getRahukalam() {
        return this.rahukalam.replaceAll("-", "").replaceAll(",", "  ");
    }

    public void setRahukalam(String rahukalam) {
        this.rahukalam = rahukalam;
    }

    public String getYamagandam() {
        return this.yamagandam.replaceAll("-", "").replaceAll(",", "  ");
    }

    public void setYamagandam(String yamagandam) {
        this.yamagandam = yamagandam;
    }

    public String getSummary() {
        return this.summary.replaceAll("-", "").replaceAll(",", "  ");
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getVara() {
        return this.vara.replaceAll("-", "").replaceAll(",", "  ");
    }

    public void setVara(String vara) {
        this.vara = vara;
    }

    public String getNakshatra() {
        return this.nakshatra.replaceAll("-", "").replaceAll(",", "  ");
    }

    public void setNakshatra(String nakshatra) {
        this.nakshatra = nakshatra;
    }

    public String getYoga() {
        return this.yoga.replaceAll("-", "").replaceAll(",", "  ");
    }

    public void setYoga(String yoga) {
        this.yoga = yoga;
    }

    public String getKarana() {
        return this.karana.replaceAll("-", "").replaceAll(",", "  ");
    }

    public void setKarana(String karana) {
        this.karana = karana;
    }

    public String getSunrise() {
        return this.sunrise.replaceAll("-", "").replaceAll(",", "  ");
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunset() {
        return this.sunset.replaceAll("-", "").replaceAll(",", "  ");
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public String getMoonrise() {
        return this.moonrise.replaceAll("-", "").replaceAll(",", "  ");
    }

    public void setMoonrise(String moonrise) {
        this.moonrise = moonrise;
    }

    public String getMoonset() {
        return this.moonset.replaceAll("-", "").replaceAll(",", "  ");
    }

    public void setMoonset(String moonset) {
        this.moonset = moonset;
    }

    /**
     * Returned raw, without the hyphen and comma clean-up.
     */
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike the other getters, null reads as an empty string. Each comma becomes an HTML line
     * break, e.g. "x,y" gives "x<br>y".
     */
    public String getNotes() {
        if(this.notes==null){
            return "";
        }
        else {
            return this.notes.replaceAll(",", "<br>");
        }
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
