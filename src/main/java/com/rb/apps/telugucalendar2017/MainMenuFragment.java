package com.rb.apps.telugucalendar2017;

/**
 * Every MainMenu click and tap listener forwards to one of these methods, so renaming one breaks
 * its listener.
 */
public class MainMenuFragment extends b.k.a.d_2 {
    public MainMenuFragment() {
        // Required empty public constructor
    }

    void openGems() {
        throw null;
    }

    void openRaasiTable() {
        throw null;
    }

    void openHoraTable() {
        throw null;
    }

    void openLizardAct() {
        throw null;
    }

    void openMarriageCard() {
        throw null;
    }

    void openChildCard() {
        throw null;
    }

    void openEightNine() {
        throw null;
    }

    void openRasiPhalalu() {
        throw null;
    }

    void goHome() {
        throw null;
    }
}
