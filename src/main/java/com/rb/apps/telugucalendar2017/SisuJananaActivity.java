/*
 * Shows one screen with a fixed Telugu table in a WebView, under a toolbar and above a banner ad.
 * onCreate inflates the layout and binds the toolbar back icon, title and WebView through
 * ButterKnife. It then requests an ad, sets the title from a string resource and loads the HTML.
 * The companion binding class fills in the view fields, so every method that uses them must run
 * after the bind call.
 */
package com.rb.apps.telugucalendar2017;

import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SisuJananaActivity extends AppCompatActivity {

    /**
     * Holds the binding returned in onCreate; calling unbind on it clears the three view fields.
     */
    private Unbinder unbinder;

    /**
     * The view fields are package-private so the binding class in the same package can assign
     * them; they are null until bind runs.
     */
    WebView webView;

    ImageView back;

    TextView title;

    /**
     * The binding class sets this as the click handler for the toolbar back icon; it calls the
     * superclass back handling, so it acts like the default back key.
     */
    void goBack() {
        super.onBackPressed();
    }

    /**
     * Finds the banner in the inflated layout, so it must run after setContentView. The builder
     * marks the listed devices as test devices so they get test ads, and loadAd starts the request
     * without blocking.
     */
    private void setUpAds() {
        AdView mAdView = findViewById(R.id.bannerAdView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("A1C8587895CCA77284F0D4340411E823");
        adRequestBuilder.addTestDevice("F99DB4262AFA78FA5DC6D90BABCDC1C8");
        adRequestBuilder.addTestDevice("2C78587AF6C26ED84B1DB7E25E57E4B");
        mAdView.loadAd(adRequestBuilder.build());
    }

    /**
     * Builds the whole page as one string: a bordered, centred table with a header row and 27
     * rows, each a red name cell followed by four cells matching the four header columns.
     */
    private void loadHtmlContent() {
        StringBuffer htmlPage = new StringBuffer();

        htmlPage.append("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<body>\n" +
                "<div align='justify'><b>\n" +
                "\t<table border='1' align='center'>\n" +
                "\t\t<tr style='color: #2919C2'>\n" +
                "\t\t<th >నక్షత్రములు</th><th>1వ పాదం</th><th>2వ పాదం</th><th>3వ పాదం</th><th>4వ పాదం</th></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>అశ్విని</td><td>శిశువునకు, తండ్రికి</td><td>దోషంలేదు</td><td>దోషంలేదు</td><td>సామాన్యదోషం</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>భరణి</td><td>సామాన్యదోషం</td><td>దోషంలేదు</td><td>మగ-తండ్రికి, ఆడ-తల్లికి</td><td>శిశువునకు</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>కృత్తిక</td><td>మంచిది</td><td>మంచిది</td><td>మగ-తండ్రికి, ఆడ-తల్లికి</td><td>తల్లికి</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>రోహిణి</td><td>మేనమామకు, తల్లికి</td><td>మేనమామకు, తల్లికి</td><td>మేనమామకు, తల్లికి</td><td>మేనమామకు, తండ్రికి</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>మృగశిర</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>ఆరుద్ర</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td><td>తల్లికి</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>పునర్వసు</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>పుష్యమి</td><td>సామాన్యదోషం</td><td>పగలు-తండ్రికి, రాత్రి-తల్లికి</td><td>పగలు-తండ్రికి, రాత్రి-తల్లికి</td><td>సామాన్యదోషం</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>ఆశ్రేష</td><td>దోషంలేదు</td><td>శిశువునకు, ధనమునకు</td><td>తల్లికి</td><td>తండ్రికి</td></tr> \n" +
                "\t\t<tr><td style='color: #FD0430'>మఖ</td><td>శిశువుకు, తండ్రికి</td><td>మగ-తండ్రికి, ఆడ-తల్లికి</td><td>మగ-తండ్రికి, ఆడ-తల్లికి</td><td>మంచిది</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>పూర్వఫల్గుణి</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td><td>తల్లికి</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>ఉత్తరఫల్గుణి</td><td>మగ-తండ్రికి</td><td>మంచిది</td><td>మంచిది</td><td>మగ-తండ్రికి</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>హస్త</td><td>మంచిది</td><td>మంచిది</td><td>మగ-తండ్రికి, ఆడ-తల్లికి</td><td>మంచిది</td>\t</tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>చిత్త</td><td>మగ-తండ్రికి</td><td>తండ్రికి</td><td>తండ్రికి</td><td>సామాన్యదోషం</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>స్వాతి</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>విశాఖ</td><td>మగ-బావమరది, ఆడ-మరదలు</td><td>మగ-బావమరది, ఆడ-మరదలు</td><td>మగ-బావమరది, ఆడ-మరదలు</td><td>మగ-తల్లికి, బావమరది, ఆడ-మరదలు</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>అనూరాధ</td><td>మంచిది </td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>జ్యేష్ట</td><td>సౌఖ్యహాని, తల్లికి</td><td>సోదరులకు, మేనమామకు</td><td>శిశువుకు, తల్లికి, పెదతండ్రికి</td><td>తండ్రికి, అన్నకు</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>మూల</td><td>తండ్రికి</td><td>తల్లికి</td><td>ధనమునకు</td><td>మంచిది</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>పూర్వాషాఢ</td><td>మంచిది</td><td>మంచిది</td><td>మగ-తండ్రికి, ఆడ-తల్లికి</td><td>మంచిది</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>ఉత్తరాషాఢ</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>శ్రవణం</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>ధనిష్ట</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>శతభిషం</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>పూర్వాభద్ర</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>ఉత్తరాభద్ర</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td></tr>\n" +
                "\t\t<tr><td style='color: #FD0430'>రేవతి</td><td>మంచిది</td><td>మంచిది</td><td>మంచిది</td><td>తండ్రికిదోషం</td></tr>\n" +
                "\t</table></b></div></body></html><br><br><br><br><br>");

        // The markup is Base64-encoded before loading because loadData treats characters such as
        // the '#' in the colour styles as URL syntax when given plain text; encoding the UTF-8
        // bytes and passing "base64" keeps the Telugu text and the colours intact.
        try {
            String htmlString = Base64.encodeToString(htmlPage.toString().getBytes("UTF-8"), Base64.DEFAULT);
            webView.loadData(htmlString, "text/html; charset=utf-8", "base64");
        } catch (Exception e) {
            // getBytes with a charset name declares a checked exception; if it is thrown, only a
            // stack trace is logged and the WebView stays blank.
            e.printStackTrace();
        }
    }

    /**
     * Uses the bound title view, so it only works after ButterKnife.bind has run.
     */
    void setTitleFromResource() {
        title.setText(getResources().getString(R.string.sisu_janana_pada_doshalu));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sisu_janana);
        // Must follow setContentView because the binding looks up views in the inflated layout;
        // the title and WebView calls below would hit null fields if they ran before this line.
        unbinder = ButterKnife.bind(this);
        setUpAds();
        setTitleFromResource();

        loadHtmlContent();

    }
}
