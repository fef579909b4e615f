/*
 * Shows one record from the app database in a WebView, with the record's hint as the toolbar
 * title. onCreate binds the views, opens the database, requests a banner ad and then loads the
 * record whose id arrived in the intent extra "id". onDestroy closes the database.
 */
package com.rb.apps.telugucalendar2017;

import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rb.apps.telugucalendar2017.a.ListItem;

public class NomuluDetailsActivity extends AppCompatActivity {
  WebView webView;

  TextView toolbar_title;

  private Unbinder unbinder;

  private DatabaseHelper dataSource;

  void goBack() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nomulu_details);
    unbinder = ButterKnife.bind(this);
    // Null when the starting intent has no "id" extra; the value is passed on unchanged.
    String detailsId = getIntent().getStringExtra("id");
    initData();
    loadBannerAd();
    loadDetails(detailsId);
  }

  @Override
  protected void onDestroy() {
    // Assumes onCreate reached initData; otherwise dataSource is null here.
    dataSource.close();
    super.onDestroy();
  }

  private void initData() {
    dataSource = new DatabaseHelper(this);
    dataSource.createDatabase();
    dataSource = new DatabaseHelper(this);
    dataSource.openDatabase();
  }

  /**
   * Builds a one-cell HTML table. With a null item, only a closing tag is written and the title
   * keeps its layout text.
   */
  private void showDetails(ListItem listItem) {
    StringBuffer buffer = new StringBuffer();
    if (listItem != null) {
      buffer.append("<html><body><head>"
          + "  <style>\n"
          + "   table {"
          + "border-collapse:collapse; table-layout:fixed; }\n"
          + "   table td {"
          + "border:solid 1px #00796b; height:50px;  word-wrap:break-word;}\n"
          + "   </style>"
          + "</head>"
          + "<table border=\"1\" width=\"100%\">\n");
      toolbar_title.setText(listItem.getHint());
      buffer.append("<tr><td>");
      // The item text is inserted as raw HTML, so any markup in it is rendered.
      buffer.append(listItem.getText());
      buffer.append("</td></tr>");
    }
    buffer.append("</table>");
    try {
      Base64.encodeToString(buffer.toString().getBytes("UTF-8"), Base64.DEFAULT);
      // Errors are only printed, which leaves the view empty.
      webView.loadDataWithBaseURL("", buffer.toString(), "text/html; charset=utf-8", "base64", "");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Must run after initData, since it queries the opened database.
   */
  private void loadDetails(final String id) {
    ListItem listItem = dataSource.getNomuluById(id);
    showDetails(listItem);
  }

  private void loadBannerAd() {
    AdView mAdView = findViewById(R.id.bannerAdView);
    AdRequest.Builder builder = new AdRequest.Builder();
    builder.addTestDevice("A104539FC0E9244AFD9EE501DBFEBD42");
    builder.addTestDevice("F91C39EA06F4CCD345BD64C2516F1AFF");
    builder.addTestDevice("2C78587AF6C26ED84B1DB7E25E57E4B");
    mAdView.loadAd(builder.build());
  }
}
