/*
 * Maps each refresh signal to an Observable that loads the ticket dates through
 * TicketDatesOnSubscribe.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.model.DateContainer;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class TicketDatesFunc implements Func1<Void, Observable<List<DateContainer>>> {
    final MyTicketsActivity activity;

    TicketDatesFunc(MyTicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<List<DateContainer>> call(Void aVoid) {
        return loadDates(aVoid);
    }

    public Observable<List<DateContainer>> loadDates(Void aVoid) {
        // subscribeOn(Schedulers.io()) moves all the work in TicketDatesOnSubscribe,
        // loadServiceDate and the ApiService call included, onto the IO scheduler. Nothing runs
        // until something subscribes.
        Observable<List<DateContainer>> dateObservable = Observable.create(new TicketDatesOnSubscribe(this))
                .subscribeOn(Schedulers.io());
        return dateObservable;
    }

}
