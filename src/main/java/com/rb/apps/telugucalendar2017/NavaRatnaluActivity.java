/*
 * Shows a fixed HTML table, built into the code, in a WebView under a toolbar title and above a
 * banner ad. onCreate sets the layout and has ButterKnife fill the view fields through
 * NavaRatnaluActivity_ViewBinding. It then sets the title, loads the HTML and requests the ad, in
 * that order, because the title and HTML steps read the bound fields. goBack leaves through the
 * standard back handling.
 */
package com.rb.apps.telugucalendar2017;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class NavaRatnaluActivity extends AppCompatActivity {
  /**
   * title, back and webView are assigned by the binding during ButterKnife.bind and stay null
   * until then.
   */
  TextView title;

  ImageView back;

  WebView webView;

  /**
   * Registers three devices as ad test devices, builds the request and loads it into the banner
   * view from the layout. setContentView must have run first, or findViewById returns null.
   */
  private void loadBannerAd() {
    // Looked up directly rather than through the binding.
    AdView mAdView = findViewById(R.id.bannerAdView);
    AdRequest.Builder builder = new AdRequest.Builder();
    // Test-device registration only changes how ads are served to those devices; other devices get
    // normal requests.
    builder.addTestDevice("A104539FC0E9244AFD9EE501DBFEBD42");
    builder.addTestDevice("F91C39EA06F4CCD345BD64C2516F1AFF");
    builder.addTestDevice("2C78587AF6C26ED84B1DB7E25E57E4B");
    mAdView.loadAd(builder.build());
  }

  private Unbinder unbinder;

  /**
   * Calls AppCompatActivity's own back handling directly, so any onBackPressed override in this
   * class would be bypassed; none exists here.
   */
  void goBack() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nava_ratnalu);
    // Must follow setContentView, since the binding looks up views in the content that is already
    // set; a missing view makes it throw.
    unbinder = ButterKnife.bind(this);
    // Runs after bind because setupTitle and loadGemsTable both dereference bound fields.
    setupTitle();
    loadGemsTable();
    loadBannerAd();
  }

  /**
   * Loads a static page: a centred heading, then a bordered three-column table in three blocks.
   * Each block is a row of three asset images with bold captions, followed by three rows of three
   * text cells, with empty full-width rows between the blocks.
   */
  private void loadGemsTable() {
    try {
      String headerStr = " <!DOCTYPE html>                <html>                <head>                <style>                table {                    border-collapse: collapse;                    width: 85%;                align : center                }                td, th {                    border: 2px solid #F2B12F ;                   text-align: center;                                }                </style>                </head>                <body><br><br> <font color = '#555555'><center><b>\u0c28\u0c35\u0c30\u0c24\u0c4d\u0c28\u0c2e\u0c41\u0c32\u0c41<br>(\u0c27\u0c30\u0c3f\u0c02\u0c1a\u0c35\u0c32\u0c38\u0c3f\u0c28 \u0c35\u0c3e\u0c30\u0c3f \u0c28\u0c15\u0c4d\u0c37\u0c24\u0c4d\u0c30\u0c2e\u0c41\u0c32\u0c41)</b></center><br><br></font>                <table align='center'>                  <tr>                    <td width='55px' height='50px' ><img src=file:///android_asset/img_one.png height=50, width=50><br><b>\u0c35\u0c48\u0c22\u0c42\u0c30\u0c4d\u0c2f\u0c02</b></td>                    <td width='55px' height='50px'><img src=file:///android_asset/img_two.png height=50, width=50><br><b>\u0c2a\u0c41\u0c37\u0c4d\u0c2f\u0c30\u0c3e\u0c17\u0c02</b></td>                    <td width='55px' height='50px'><img src=file:///android_asset/img_three.png height=50, width=50><br><b>\u0c2a\u0c1a\u0c4d\u0c1a</b></td>                                     </tr>                  <tr>                    <td width='55px' height='50px' >\u0c05\u0c36\u0c4d\u0c35\u0c28\u0c3f</td>                    <td width='55px' height='50px'>\u0c2a\u0c41\u0c28\u0c30\u0c4d\u0c35\u0c38\u0c41</td>                    <td width='55px' height='50px'>\u0c06\u0c36\u0c4d\u0c30\u0c47\u0c37</td>                                     </tr>                   <tr>                    <td width='55px' height='50px' >\u0c2e\u0c18</td>                    <td width='55px' height='50px'>\u0c35\u0c3f\u0c36\u0c3e\u0c16</td>                    <td width='55px' height='50px'>\u0c30\u0c47\u0c35\u0c24\u0c3f</td>                                     </tr><tr>                    <td width='55px' height='50px' >\u0c2e\u0c42\u0c32</td>                    <td width='55px' height='50px'>\u0c2a\u0c42\u0c30\u0c4d\u0c35\u0c3e\u0c2d\u0c3e\u0c26\u0c4d\u0c30</td>                    <td width='55px' height='50px'>\u0c1c\u0c4d\u0c2f\u0c47\u0c37\u0c4d\u0c20</td>                                     </tr>  <tr>                    <td width='55px' height='50px' colspan='3'><b></b></td>                  </tr>                   <tr>                    <td width='55px' height='50px' ><img src=file:///android_asset/img_four.png height=50, width=50><br><b>\u0c28\u0c40\u0c32\u0c02</b></td>                    <td width='55px' height='50px'><img src=file:///android_asset/img_five.png height=50, width=50><br><b>\u0c15\u0c46\u0c02\u0c2a\u0c41</b></td>                    <td width='55px' height='50px'><img src=file:///android_asset/img_six.png height=50, width=50><br><b>\u0c35\u0c1c\u0c4d\u0c30\u0c02</b></td>                                     </tr>                  <tr>                    <td width='55px' height='50px' >\u0c2a\u0c41\u0c37\u0c4d\u0c2f\u0c2e\u0c3f</td>                    <td width='55px' height='50px'>\u0c15\u0c43\u0c24\u0c4d\u0c24\u0c3f\u0c15</td>                    <td width='55px' height='50px'>\u0c2d\u0c30\u0c23\u0c3f</td>                                     </tr>                   <tr>                    <td width='55px' height='50px' >\u0c09\u0c24\u0c4d\u0c24\u0c30\u0c3e\u0c2d\u0c3e\u0c26\u0c4d\u0c30</td>                    <td width='55px' height='50px'>\u0c09\u0c24\u0c4d\u0c24\u0c30</td>                    <td width='55px' height='50px'>\u0c2a\u0c41\u0c2c\u0c4d\u0c2c</td>                                     </tr><tr>                    <td width='55px' height='50px' >\u0c05\u0c28\u0c41\u0c30\u0c3e\u0c27</td>                    <td width='55px' height='50px'>\u0c09\u0c24\u0c4d\u0c24\u0c30\u0c3e\u0c37\u0c3e\u0c22</td>                    <td width='55px' height='50px'>\u0c2a\u0c42\u0c30\u0c4d\u0c35\u0c3e\u0c37\u0c3e\u0c22</td>                                     </tr> <tr> <tr>                    <td width='55px' height='50px' colspan='3'><b></b></td>                  </tr>                    <td width='55px' height='50px' ><img src=file:///android_asset/img_seven.png height=50, width=50><br><b>\u0c17\u0c4b\u0c2e\u0c47\u0c27\u0c3f\u0c15\u0c02 </b></td>                    <td width='55px' height='50px'><img src=file:///android_asset/img_eight.png height=50, width=50><br><b>\u0c2a\u0c17\u0c21\u0c02</b></td>                    <td width='55px' height='50px'><img src=file:///android_asset/img_nine.png height=50, width=50><br><b>\u0c2e\u0c41\u0c24\u0c4d\u0c2f\u0c02</b></td>                                     </tr>                  <tr>                    <td width='55px' height='50px' >\u0c06\u0c30\u0c4d\u0c26\u0c4d\u0c30</td>                    <td width='55px' height='50px'>\u0c2e\u0c43\u0c17\u0c36\u0c3f\u0c30</td>                    <td width='55px' height='50px'>\u0c30\u0c4b\u0c39\u0c3f\u0c23\u0c3f</td>                                     </tr>                   <tr>                    <td width='55px' height='50px' >\u0c38\u0c4d\u0c35\u0c3e\u0c24\u0c3f</td>                    <td width='55px' height='50px'>\u0c1a\u0c3f\u0c24\u0c4d\u0c24</td>                    <td width='55px' height='50px'>\u0c36\u0c4d\u0c30\u0c35\u0c23\u0c02</td>                                     </tr><tr>                    <td width='55px' height='50px' >\u0c36\u0c24\u0c2d\u0c3f\u0c37\u0c02</td>                    <td width='55px' height='50px'>\u0c27\u0c28\u0c3f\u0c37\u0c4d\u0c20</td>                    <td width='55px' height='50px'>\u0c39\u0c38\u0c4d\u0c24</td>                                     </tr>                                                                 </table>                </body>                </html>";

      // The MIME type carries charset=utf-8 so the WebView reads the non-ASCII characters
      // correctly; the base and history URLs are left empty.
      webView.loadDataWithBaseURL("", headerStr, "text/html; charset=utf-8", "base64", "");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets the toolbar title from a string resource; title must be bound first.
   */
  void setupTitle() {
    title.setText(getResources().getString(R.string.navaRatnamulu));
  }
}
