package com.lordatec.flybus.customer;

public final class R {
}
