/*
 * Renders one content table as HTML in a WebView. onCreate sets the heading from screenTitle,
 * opens DatabaseHelper and passes getContent(table()) to showContent, which turns each row into a
 * table cell. Subclasses supply only the table and heading. The view fields must be bound before
 * onCreate sets the heading.
 */
package com.rb.apps.telugucalendar2017;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rb.apps.telugucalendar2017.a.NamedValue;

import java.util.List;

/**
 * A toolbar with back and title over a WebView that shows the rows of one content table, each its
 * title over its text. The balli, bride match, raasi and ashtami-navami screens differ only in the
 * table and the title. The fields are filled by ContentActivity_ViewBinding.
 */
public abstract class ContentActivity extends AppCompatActivity {
  /**
   * These view fields are package-private so ContentActivity_ViewBinding can assign them, and they
   * are null until binding.
   */
  TextView title;

  ImageView back;

  WebView webView;

  private Unbinder unbinder;

  private DatabaseHelper dataSource;

  /** The content table this screen shows. */
  abstract String table();

  abstract String screenTitle();

  /**
   * Called by the binding's debounced back click; it runs the default back handling, which
   * finishes this screen.
   */
  void goBack() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_content);
    // Must follow setContentView, because the binding looks up its views in the inflated layout.
    unbinder = ButterKnife.bind(this);
    title.setText(screenTitle());
    dataSource = new DatabaseHelper(this);
    // createDatabase closes the helper it used, so a fresh helper is created and opened for the
    // query below.
    dataSource.createDatabase();
    dataSource = new DatabaseHelper(this);
    dataSource.openDatabase();
    showContent(dataSource.getContent(table()));
  }

  private void showContent(List<NamedValue> rows) {
    StringBuffer buffer = new StringBuffer();
    buffer.append("<html><head><style>\n"
        + "   table {border-collapse:collapse; table-layout:fixed; }\n"
        + "   table td {border:solid 1px #00796b; word-wrap:break-word;}\n"
        + "   </style></head><body><table border=\"1\" width=\"100%\">\n");
    // Each row becomes one cell with its name in bold red, a line break, then its value. An empty
    // list produces an empty table.
    for (NamedValue row : rows) {
      buffer.append("<tr><td><b style='color:#d00000'>").append(row.getName()).append("</b><br>");
      buffer.append(row.getValue()).append("</td></tr>\n");
    }
    buffer.append("</table><br/><br/><br/></body></html>");
    // The explicit UTF-8 charset makes the Telugu text decode correctly. The base URL is null.
    webView.loadDataWithBaseURL(null, buffer.toString(), "text/html; charset=utf-8", "UTF-8", null);
  }
}
