/*
 * Holds one day's panchangam names and timings, its notes, and a twelve-sign raasi chart plus
 * centre text, all as strings filled through setters and read back through getters. The panchangam
 * getters clean their text on each read rather than on write, so the stored field keeps its raw
 * form and every call rebuilds the display string.
 */
package com.rb.apps.telugucalendar2017.a;

/**
 * One day's calendar values as strings. Every panchangam getter except getTitle and getNotes
 * dereferences its field, so a field left null throws NullPointerException when read; the raasi
 * chart getters return their field as it is.
 */
public class CalendarDay {
    /**
     * Each field starts null and stays null until its setter runs; no constructor fills them.
     */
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
    private String version;
    /**
     * The twelve sign fields, aries through pisces, follow zodiac order and, like centerText, are
     * never altered by this class.
     */
    private String aries;
    private String taurus;
    private String gemini;
    private String cancer;
    private String leo;
    private String virgo;
    private String libra;
    private String scorpio;
    private String sagittarius;
    private String capricorn;
    private String aquarius;
    private String pisces;
    private String centerText;

    /**
     * String.replaceAll takes a regex, but hyphen and comma are literal there, so every hyphen is
     * removed and each comma becomes two spaces: "Sukla-Dasami,Ekadasi" reads back as "SuklaDasami
     * Ekadasi".
     */
    public String getTithi() {
        return this.tithi.replaceAll("-", "").replaceAll(",", "  ");
    }

    public void setTithi(String tithi) {
        this.tithi = tithi;
    }

    /**
     * Uses the same cleanup as getTithi; an empty string comes back empty, since there is nothing
     * to replace.
     */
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

    /**
     * The summary gets the same hyphen and comma cleanup, so a comma-separated summary reads back
     * as space-separated parts.
     */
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

    /**
     * Sunrise, sunset, moonrise and moonset get the same treatment as the names above, so any
     * hyphen in a time string is dropped too.
     */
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
     * Returned untouched, unlike the panchangam getters, so a null title comes back as null.
     */
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null becomes an empty string rather than an exception; otherwise each comma turns into an
     * HTML line break tag, so "Ugadi,Holiday" reads back as "Ugadi<br>Holiday". Hyphens are kept
     * here.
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

    /**
     * The raasi chart's members below are returned raw: pisces holds the whole SVG chart when the
     * version names 2022.
     */
    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAries() {
        return this.aries;
    }

    public void setAries(String aries) {
        this.aries = aries;
    }

    public String getTaurus() {
        return this.taurus;
    }

    public void setTaurus(String taurus) {
        this.taurus = taurus;
    }

    public String getGemini() {
        return this.gemini;
    }

    public void setGemini(String gemini) {
        this.gemini = gemini;
    }

    public String getCancer() {
        return this.cancer;
    }

    public void setCancer(String cancer) {
        this.cancer = cancer;
    }

    public String getLeo() {
        return this.leo;
    }

    public void setLeo(String leo) {
        this.leo = leo;
    }

    public String getVirgo() {
        return this.virgo;
    }

    public void setVirgo(String virgo) {
        this.virgo = virgo;
    }

    public String getLibra() {
        return this.libra;
    }

    public void setLibra(String libra) {
        this.libra = libra;
    }

    public String getScorpio() {
        return this.scorpio;
    }

    public void setScorpio(String scorpio) {
        this.scorpio = scorpio;
    }

    public String getSagittarius() {
        return this.sagittarius;
    }

    public void setSagittarius(String sagittarius) {
        this.sagittarius = sagittarius;
    }

    public String getCapricorn() {
        return this.capricorn;
    }

    public void setCapricorn(String capricorn) {
        this.capricorn = capricorn;
    }

    public String getAquarius() {
        return this.aquarius;
    }

    public void setAquarius(String aquarius) {
        this.aquarius = aquarius;
    }

    public String getPisces() {
        return this.pisces;
    }

    public void setPisces(String pisces) {
        this.pisces = pisces;
    }

    /**
     * Returned as set, with no cleanup; null if never set.
     */
    public String getCenterText() {
        return this.centerText;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }
}
