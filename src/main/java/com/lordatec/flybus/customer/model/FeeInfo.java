/*
 * Holds the result of a fee calculation: unit price, fee, ticket counts, ticket amount, discount,
 * total fee and amount to pay. Android passes it between components as a Parcelable. Fields are
 * written and read in one fixed order, so a field added on one side of the parcel code must be
 * added at the same place on the other. The two nullable fees use writeValue and readValue so that
 * null survives the trip.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FeeInfo implements Parcelable {

    private double ticketPrice;

    /**
     * Boxed so that an absent fee stays null instead of turning into 0.
     */
    private Double poundage;

    /**
     * Unit price times personal tickets only, rounded to cents by FeeCalculation.
     */
    private double ticketAmount;

    private double discountAmount;

    /**
     * Per-ticket fee times excess tickets; null when there is no fee or no excess ticket.
     */
    private Double totalPoundage;

    /**
     * Ticket amount minus discount plus total fee, rounded half-up to two decimal places.
     */
    private double payAmount;

    /**
     * Personal plus business tickets; excess tickets overlap these and are not added again.
     */
    private int ticketCount;

    private int personalTicketCount;

    private int businessTicketCount;

    private int excessTicketCount;

    public FeeInfo() {
    }

    protected FeeInfo(Parcel in) {
        this.ticketPrice = in.readDouble();
        // readValue returns a boxed Double or null, mirroring the writeValue call for this field,
        // and must stay in this position between ticketPrice and ticketAmount.
        this.poundage = (Double) in.readValue(Double.class.getClassLoader());
        this.ticketAmount = in.readDouble();
        this.discountAmount = in.readDouble();
        this.totalPoundage = (Double) in.readValue(Double.class.getClassLoader());
        this.payAmount = in.readDouble();
        this.ticketCount = in.readInt();
        this.personalTicketCount = in.readInt();
        this.businessTicketCount = in.readInt();
        this.excessTicketCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.ticketPrice);
        dest.writeValue(this.poundage);
        dest.writeDouble(this.ticketAmount);
        dest.writeDouble(this.discountAmount);
        dest.writeValue(this.totalPoundage);
        dest.writeDouble(this.payAmount);
        dest.writeInt(this.ticketCount);
        dest.writeInt(this.personalTicketCount);
        dest.writeInt(this.businessTicketCount);
        dest.writeInt(this.excessTicketCount);
    }

    /**
     * Android looks this field up by name when unparceling; FeeInfoCreator calls the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<FeeInfo> CREATOR =
            new FeeInfoCreator();

    public int getBusinessTicketCount() {
        return businessTicketCount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getExcessTicketCount() {
        return excessTicketCount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getPersonalTicketCount() {
        return personalTicketCount;
    }

    public Double getPoundage() {
        return poundage;
    }

    public double getTicketAmount() {
        return ticketAmount;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public double getTicketPrice() {
        return ticketPrice;
    }

    public Double getTotalPoundage() {
        return totalPoundage;
    }

    public void setBusinessTicketCount(int businessTicketCount) {
        this.businessTicketCount = businessTicketCount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setExcessTicketCount(int excessTicketCount) {
        this.excessTicketCount = excessTicketCount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPersonalTicketCount(int personalTicketCount) {
        this.personalTicketCount = personalTicketCount;
    }

    public void setPoundage(Double poundage) {
        this.poundage = poundage;
    }

    public void setTicketAmount(double ticketAmount) {
        this.ticketAmount = ticketAmount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public void setTicketPrice(double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setTotalPoundage(Double totalPoundage) {
        this.totalPoundage = totalPoundage;
    }

    @Override
    public String toString() {
        // Lists all ten fields; a missing fee prints as null.
        final StringBuilder sb = new StringBuilder("FeeInfo{");
        sb.append("ticketPrice=").append(ticketPrice);
        sb.append(", poundage=").append(poundage);
        sb.append(", ticketAmount=").append(ticketAmount);
        sb.append(", discountAmount=").append(discountAmount);
        sb.append(", totalPoundage=").append(totalPoundage);
        sb.append(", payAmount=").append(payAmount);
        sb.append(", ticketCount=").append(ticketCount);
        sb.append(", personalTicketCount=").append(personalTicketCount);
        sb.append(", businessTicketCount=").append(businessTicketCount);
        sb.append(", excessTicketCount=").append(excessTicketCount);
        sb.append('}');
        return sb.toString();
    }
}
