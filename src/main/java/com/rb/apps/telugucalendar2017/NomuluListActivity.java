/*
 * Lists records from the app database in a RecyclerView and opens NomuluDetailsActivity for a
 * tapped row. onCreate binds the back view, builds the shared click listener and sets up the list.
 * It then opens the database and attaches a CardAdapter filled from getNomuluList. The list, view,
 * adapter and listener live in static fields, so every reader sees the values from the most
 * recently created instance.
 */
package com.rb.apps.telugucalendar2017;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rb.apps.telugucalendar2017.a.ListItem;
import com.rb.apps.telugucalendar2017.adapter.CardAdapter;

import java.util.ArrayList;

public class NomuluListActivity extends AppCompatActivity {
  private DatabaseHelper dataSource;

  private RecyclerView.LayoutManager layoutManager;

  ImageView back;

  private Unbinder unbinder;

  void goBack() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nomulu_list);
    unbinder = ButterKnife.bind(this);
    // Created before setupAdapter runs, so the public static field is already set when the adapter
    // is built.
    itemClickListener = new NomuluListActivity.ItemClickListener(this);
    recyclerView = findViewById(R.id.my_recycler_view);
    // Tells the list that its size does not depend on adapter content, which lets it skip some
    // layout passes.
    recyclerView.setHasFixedSize(true);
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    initData();
    loadBannerAd();
  }

  @Override
  protected void onDestroy() {
    dataSource.close();
    super.onDestroy();
  }

  private static ArrayList<ListItem> nomuluList;

  public static View.OnClickListener itemClickListener;

  /**
   * Static so that the static nested listener can resolve a tapped view's position without a
   * reference to the activity.
   */
  private static RecyclerView recyclerView;

  private void initData() {
    dataSource = new DatabaseHelper(this);
    dataSource.createDatabase();
    dataSource = new DatabaseHelper(this);
    dataSource.openDatabase();
    setupAdapter();
  }

  private void loadBannerAd() {
    AdView mAdView = findViewById(R.id.bannerAdView);
    AdRequest.Builder builder = new AdRequest.Builder();
    builder.addTestDevice("A104539FC0E9244AFD9EE501DBFEBD42");
    builder.addTestDevice("F91C39EA06F4CCD345BD64C2516F1AFF");
    builder.addTestDevice("2C78587AF6C26ED84B1DB7E25E57E4B");
    mAdView.loadAd(builder.build());
  }

  private static RecyclerView.Adapter adapter;

  private void setupAdapter() {
    nomuluList = dataSource.getNomuluList();
    adapter = new CardAdapter(nomuluList);
    recyclerView.setAdapter(adapter);
  }

  private static class ItemClickListener implements View.OnClickListener {
    private final Context context;

    private ItemClickListener(Context context) {
      this.context = context;
    }

    /**
     * Turns the zero-based row position into a one-based id string: the third row, at position 2,
     * sends id "3".
     */
    private void openDetails(int index) {
      Intent intent = new Intent(context, NomuluDetailsActivity.class);
      int adjustedIndex = index + 1;
      intent.putExtra("id", "" + adjustedIndex);
      context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
      // Returns NO_POSITION (-1) for a view that is not in the list, which would send id "0".
      int selectedItemPosition = recyclerView.getChildAdapterPosition(v);
      openDetails(selectedItemPosition);
    }
  }
}
