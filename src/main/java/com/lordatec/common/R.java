package com.lordatec.common;

public final class R {}
