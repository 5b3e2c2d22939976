package com.lordatec.flybus.customer;

public final class R$menu {
  public static final int bus_real_position = 2131492864;
  public static final int close_menu = 2131492865;
  public static final int menu_refresh = 2131492866;
  public static final int refund_ticket_rule = 2131492868;
  public static final int route_detail_menu = 2131492869;

  /**
   * Declared last, but holds entry 3 (0x7F0C0003), between menu_refresh and refund_ticket_rule.
   */
  public static final int menu_test = 2131492867;
}
