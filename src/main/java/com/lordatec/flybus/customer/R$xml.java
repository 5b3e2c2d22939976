package com.lordatec.flybus.customer;

public final class R$xml {
    /**
     * Resource id of the XML resource named area. Pass it to Resources.getXml to read it.
     */
    public static final int area = 2131034112;

    public R$xml() {
    }
}
