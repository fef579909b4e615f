/*
 * Shows one year's festivals as an HTML table in a WebView, with a year Spinner for switching
 * years. onCreate binds the views, opens the database through DatabaseHelper, loads a banner ad,
 * fills the spinner with four years and renders the third; each later pick renders again through
 * onItemSelected. A render fetches all festivals for the year once, then for each month keeps the
 * entries whose name starts with the year-month key, formats each date with its weekday and writes
 * the rows, starting at the device's current month. The database stays open until onDestroy closes
 * it.
 */
package com.rb.apps.telugucalendar2017;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rb.apps.telugucalendar2017.a.NamedValue;
import com.rb.apps.telugucalendar2017.state.AppSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class FestivalListActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

  /**
   * yearsSpinner, webView and back are assigned by FestivalListActivity_ViewBinding when
   * ButterKnife.bind runs, so they are null before that call in onCreate.
   */
  Spinner yearsSpinner;

  WebView webView;

  ImageView back;

  private DatabaseHelper festivalLoader;
  private Unbinder unbinder;

  /**
   * Builds the text of the first table cell: dd-MM-yyyy from formatDate, a line break tag, then
   * the weekday name in parentheses, chosen from Calendar.DAY_OF_WEEK.
   */
  private String formatDateWithWeekday(String dt) {
    Date date = AppSettings.parseDate(dt);
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
    String dayName = getWeekdayName(dayOfWeek);
    return formatDate(date) + "<br>(" + dayName + ")";
  }

  /**
   * Produces day-month-year with a two-digit day and month. Calendar.MONTH is zero-based, so
   * monthIndex > 8 means October or later. Example: 5 August 2020 gives monthIndex = 7 and
   * "05-08-2020".
   */
  public static String formatDate(Date date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    int year = cal.get(Calendar.YEAR);
    int monthIndex = cal.get(Calendar.MONTH);
    String monthText = "";
    if (monthIndex > 8) {
      monthText = (monthIndex + 1) + "";
    } else {
      monthText = "0" + (monthIndex + 1);
    }
    int dayOfMonth = cal.get(Calendar.DATE);
    String dayText = "";
    if (dayOfMonth > 9) {
      dayText = dayOfMonth + "";
    } else {
      dayText = "0" + dayOfMonth;
    }
    return dayText + "-" + monthText + "-" + year;
  }


  void goBack() {
    super.onBackPressed();
  }

  /**
   * createDatabase runs on one helper and openDatabase on a second one; the second helper is the
   * one kept, read by showFestivalList and closed in onDestroy.
   */
  private void loadFestivalData() {
    this.festivalLoader = new DatabaseHelper(this);
    this.festivalLoader.createDatabase();
    this.festivalLoader = new DatabaseHelper(this);
    this.festivalLoader.openDatabase();
  }

  /**
   * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; any other value gives an empty
   * string.
   */
  private String getWeekdayName(int dayOfWeekIndex) {
    switch (dayOfWeekIndex) {
      case 1:
        return getResources().getString(R.string.sunday);
      case 2:
        return getResources().getString(R.string.monday);
      case 3:
        return getResources().getString(R.string.tuesday);
      case 4:
        return getResources().getString(R.string.wednesday);
      case 5:
        return getResources().getString(R.string.thursday);
      case 6:
        return getResources().getString(R.string.friday);
      case 7:
        return getResources().getString(R.string.satday);
      default:
        return "";
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_festival_list);
    // Binding has to come first, because it is what assigns the yearsSpinner and webView used
    // below.
    unbinder = ButterKnife.bind(FestivalListActivity.this);

    loadFestivalData();

    loadBannerAd();

    yearsSpinner.setOnItemSelectedListener(this);
    List<String> categories = new ArrayList<String>();
    categories.add("2019");
    categories.add("2020");
    categories.add("2021");
    categories.add("2022");
    // Creating adapter for spinner
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
      android.R.layout.simple_spinner_dropdown_item, categories);

    // Drop down layout style - list view with radio button
    dataAdapter
      .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    // attaching data adapter to spinner
    yearsSpinner.setAdapter(dataAdapter);

    // Index 2 is "2021"; it is selected, then rendered directly using the value read back from the
    // spinner.
    yearsSpinner.setSelection(2);
    String year = (String) yearsSpinner.getItemAtPosition(2);
    showFestivalList(year);

  }

  @Override
  protected void onDestroy() {
    festivalLoader.close();
    super.onDestroy();
  }

  /**
   * Registers three device identifiers as test devices on the request, so those devices are served
   * test ads.
   */
  private void loadBannerAd() {
    AdView adView = (AdView) findViewById(R.id.bannerAdView);
    AdRequest.Builder adRequest = new AdRequest.Builder();
    adRequest.addTestDevice("A1C8587895CCA77284F0D4340411E823");
    adRequest.addTestDevice("F99DB4262AFA78FA5DC6D90BABCDC1C8");
    adRequest.addTestDevice("2C78587AF6C26ED84B1DB7E25E57E4B");
    adView.loadAd(adRequest.build());
  }

  /**
   * Months run from the current month up to December, then from the month before it down to
   * January, so the current month comes first. Example: in March with year 2021 the keys go
   * 2021-03 through 2021-12, then 2021-02 and 2021-01. The current month comes from the device
   * clock, not from the chosen year, and every month gets a header row even when it has no
   * entries.
   */
  private void showFestivalList(String year) {
    List<NamedValue> result = this.festivalLoader.getFestivals(year);
    StringBuffer sb = new StringBuffer();
    sb.append("<html><body><head>  <style>\n" +
      "   table {border-collapse:collapse; table-layout:fixed; }\n" +
      "   table td {border:solid 1px #00796b; height:50px;  word-wrap:break-word;}\n" +
      "   </style></head><table border=\"1\" width=\"100%\">\n");
    java.util.Date date = new java.util.Date();
    int currentmonth = date.getMonth() + 1;
    int month = currentmonth;
    for (; month <= 12; month++) {
      // Single-digit months are zero-padded so the key matches two-digit month text; month 3 gives
      // 2021-03.
      String key = year + "-" + (month <= 9 ? ("0" + month) : month);
      List<NamedValue> filtered = filterEventsByPrefix(result, key);
      sb.append("<tr style='background-color:#00796b'>");
      sb.append("<td colspan=3 style='text-align:center'>").append(getMonthName(month));
      sb.append("</td><tr>");
      for (int i = 0; i < filtered.size(); i++) {
        NamedValue nameValuePair = filtered.get(i);
        String namedValue = nameValuePair.getName();
        String name[] = namedValue.split("-");
        sb.append("<tr>");
        sb.append("<td style='color:#006090'>").append(formatDateWithWeekday(nameValuePair.getName())).append("</td>");
        sb.append("<td colspan=2>").append(nameValuePair.getValue()).append("</td>");
        sb.append("</tr>");
      }
    }
    // Starting one below the current month keeps that month from being listed twice; in January
    // this loop does not run.
    month = currentmonth - 1;
    for (; month > 0; month--) {
      String key = year + "-" + (month <= 9 ? ("0" + month) : month);
      List<NamedValue> filtered = filterEventsByPrefix(result, key);
      sb.append("<tr style='background-color:#00796b'>");
      sb.append("<td colspan=3 style='text-align:center'>").append(getMonthName(month));
      sb.append("</td><tr>");
      for (int i = 0; i < filtered.size(); i++) {
        NamedValue nameValuePair = filtered.get(i);
        String namedValue = nameValuePair.getName();
        String name[] = namedValue.split("-");
        sb.append("<tr>");
        sb.append("<td style='color:#006090'>").append(formatDateWithWeekday(nameValuePair.getName())).append("</td>");
        sb.append("<td colspan=2>").append(nameValuePair.getValue()).append("</td>");
        sb.append("</tr>");
      }
    }
    sb.append("</table>");
    sb.append("<br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/>");

    // The HTML goes in as base64 of its UTF-8 bytes, which keeps non-ASCII text intact and stops
    // characters such as the # in the colour codes from being read as URL syntax by loadData. Any
    // failure is printed and leaves the WebView as it was.
    try{
      String unencodedHtml =
        sb.toString();
      String encodedHtml = Base64.encodeToString(unencodedHtml.getBytes("UTF-8"), Base64.DEFAULT);
      webView.loadData(encodedHtml, "text/html; charset=utf-8", "base64");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Takes a month from 1 to 12, unlike the zero-based Calendar.MONTH; any other value gives an
   * empty string.
   */
  public String getMonthName(int month) {
    switch (month) {
      case 1:
        return getResources().getString(R.string.jan);
      case 2:
        return getResources().getString(R.string.feb);
      case 3:
        return getResources().getString(R.string.mar);
      case 4:
        return getResources().getString(R.string.apr);
      case 5:
        return getResources().getString(R.string.may);
      case 6:
        return getResources().getString(R.string.jun);
      case 7:
        return getResources().getString(R.string.jul);
      case 8:
        return getResources().getString(R.string.aug);
      case 9:
        return getResources().getString(R.string.sep);
      case 10:
        return getResources().getString(R.string.oct);
      case 11:
        return getResources().getString(R.string.nov);
      case 12:
        return getResources().getString(R.string.dec);
      default:
        return "";
    }
  }

  /**
   * A linear scan that keeps input order; an empty input or a prefix that matches nothing gives an
   * empty list, never null. Key 2021-03 matches any name that starts with 2021-03.
   */
  List<NamedValue> filterEventsByPrefix(List<NamedValue> values, String prefix) {
    List<NamedValue> named = new LinkedList<>();
    for (int i = 0; i < values.size(); i++) {
      if (values.get(i).getName().startsWith(prefix)) {
        named.add(values.get(i));
      }
    }
    return named;
  }

  /**
   * Each pick renders again with the chosen item's text as the year and replaces the whole WebView
   * content.
   */
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int pos,
                             long id) {
    String currentSelectedItem = parent.getItemAtPosition(pos).toString();
    showFestivalList(currentSelectedItem);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
