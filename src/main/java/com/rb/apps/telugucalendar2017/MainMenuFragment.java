/*
 * Menu dialog fragment whose package-private methods each launch one screen with an explicit
 * Intent from the fragment's context. The view is inflated from fragment_main_menu and bound with
 * ButterKnife in onCreateView, and the binding is released in onDestroyView. Click listeners such
 * as MainMenuHomeClickListener call these methods.
 */
package com.rb.apps.telugucalendar2017;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class MainMenuFragment extends DialogFragment {
    private Unbinder unbinder;

    public MainMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_menu, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the references bound in onCreateView, so they are not held past the
        // view's life.
        unbinder.unbind();
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(getContext(), screen));
    }

    void openGems() {
        open(NavaRatnaluActivity.class);
    }

    void openRaasiTable() {
        open(RaasiActivity.class);
    }

    void openHoraTable() {
        open(HoraActivity.class);
    }

    void openLizardAct() {
        open(BalliActivity.class);
    }

    void openMarriageCard() {
        open(BrideMatchActivity.class);
    }

    void openChildCard() {
        open(SisuJananaActivity.class);
    }

    void openEightNine() {
        open(AshtamiNavamiActivity.class);
    }

    /**
     * Opens the same RaasiActivity as openRaasiTable.
     */
    void openRasiPhalalu() {
        open(RaasiActivity.class);
    }

    void goHome() {
        open(DashboardWallet.class);
    }
}
