package com.rb.apps.telugucalendar2017;

class VolleyErrorListener2 implements c.b.a.s.a_2 {
    final CalendarFragment owner;

    VolleyErrorListener2(CalendarFragment owner) {
        this.owner = owner;
    }

    /**
     * Request errors are ignored; nothing in the fragment changes.
     */
    @Override
    public void onErrorResponse(c.b.a.x error) {
    }
}
