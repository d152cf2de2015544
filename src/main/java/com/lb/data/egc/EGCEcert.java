/*
 * Holds one certificate record of fifteen fields and makes it serializable through Hazelcast.
 * Values arrive through the full constructor, the setters, or readData. getFactoryId and getId
 * tell Hazelcast how to recreate the object, and writeData and readData stream the fields in one
 * fixed order. getKey builds a lookup key from the recipient email and the certificate number,
 * equality and hashing span every field, and compareTo orders by hash code.
 */
package com.lb.data.egc;

import com.hazelcast.nio.ObjectDataInput;
import com.hazelcast.nio.ObjectDataOutput;
import com.lb.data.serialization.EGCDataSerializableFactory;

import java.io.IOException;
import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class EGCEcert implements Entity<EGCEcert, String> {

	/**
	 * With certNbr, this forms the getKey value. Records sharing both fields share a key yet still
	 * differ under equals if any other field differs.
	 */
	private String recipEmailAddress;
	private long certNbr;
	private String purchEmailAddress;
	private String purchLogonId;
	private long orderNbr;
	private long customerNbr;
	private String egcType;
	/**
	 * EqualsBuilder compares doubles by exact bit pattern, so two prices that print alike can
	 * still make records unequal.
	 */
	private double priceAmt;
	private String custLKActiveInd;
	private String activeFlag;
	private String fullRedeemed;
	private long actvByShrfnbr;
	/**
	 * These Date fields are streamed with writeObject and readObject rather than the fixed-type
	 * calls used for the other fields.
	 */
	private Date activationDate;
	private Date activationTime;
	private Date ecrtOrdDate;

	/**
	 * Leaves all fields at their defaults (null or 0) so that readData or the setters can populate
	 * them.
	 */
	public EGCEcert() {
	}

	/**
	 * Assigns each argument unchanged. The Date arguments stay shared with the caller, so mutating
	 * them afterwards changes this record.
	 */
	public EGCEcert(String recipEmailAddress, long certNbr,
			String purchEmailAddress, String purchLogonId, long orderNbr,
			long customerNbr, String egcType, double priceAmt,
			String custLKActiveInd, String activeFlag, String fullRedeemed,
			long actvByShrfnbr, Date activationDate, Date activationTime,
			Date ecrtOrdDate) {
		this.recipEmailAddress = recipEmailAddress;
		this.certNbr = certNbr;
		this.purchEmailAddress = purchEmailAddress;
		this.purchLogonId = purchLogonId;
		this.orderNbr = orderNbr;
		this.customerNbr = customerNbr;
		this.egcType = egcType;
		this.priceAmt = priceAmt;
		this.custLKActiveInd = custLKActiveInd;
		this.activeFlag = activeFlag;
		this.fullRedeemed = fullRedeemed;
		this.actvByShrfnbr = actvByShrfnbr;
		this.activationDate = activationDate;
		this.activationTime = activationTime;
		this.ecrtOrdDate = ecrtOrdDate;
	}

	public String getRecipEmailAddress() {
		return this.recipEmailAddress;
	}

	/**
	 * Editing the recipient email or certNbr changes getKey, and editing any field changes
	 * hashCode. A record already stored in a hash-based collection should therefore be replaced,
	 * not modified.
	 */
	public void setRecipEmailAddress(String recipEmailAddress) {
		this.recipEmailAddress = recipEmailAddress;
	}

	public long getCertNbr() {
		return this.certNbr;
	}

	public void setCertNbr(long certNbr) {
		this.certNbr = certNbr;
	}

	public String getPurchEmailAddress() {
		return this.purchEmailAddress;
	}

	public void setPurchEmailAddress(String purchEmailAddress) {
		this.purchEmailAddress = purchEmailAddress;
	}

	public String getPurchLogonId() {
		return this.purchLogonId;
	}

	public void setPurchLogonId(String purchLogonId) {
		this.purchLogonId = purchLogonId;
	}

	public long getOrderNbr() {
		return this.orderNbr;
	}

	public void setOrderNbr(long orderNbr) {
		this.orderNbr = orderNbr;
	}

	public long getCustomerNbr() {
		return this.customerNbr;
	}

	public void setCustomerNbr(long customerNbr) {
		this.customerNbr = customerNbr;
	}

	public String getEgcType() {
		return this.egcType;
	}

	public void setEgcType(String egcType) {
		this.egcType = egcType;
	}

	public double getPriceAmt() {
		return this.priceAmt;
	}

	public void setPriceAmt(double priceAmt) {
		this.priceAmt = priceAmt;
	}

	public String getCustLKActiveInd() {
		return this.custLKActiveInd;
	}

	public void setCustLKActiveInd(String custLKActiveInd) {
		this.custLKActiveInd = custLKActiveInd;
	}

	public String getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	public String getFullRedeemed() {
		return this.fullRedeemed;
	}

	public void setFullRedeemed(String fullRedeemed) {
		this.fullRedeemed = fullRedeemed;
	}

	public long getActvByShrfnbr() {
		return this.actvByShrfnbr;
	}

	public void setActvByShrfnbr(long actvByShrfnbr) {
		this.actvByShrfnbr = actvByShrfnbr;
	}

	/**
	 * Hands out the stored Date itself, not a copy, so mutating the result changes this record.
	 */
	public Date getActivationDate() {
		return this.activationDate;
	}

	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}

	public Date getActivationTime() {
		return this.activationTime;
	}

	public void setActivationTime(Date activationTime) {
		this.activationTime = activationTime;
	}

	public Date getEcrtOrdDate() {
		return this.ecrtOrdDate;
	}

	public void setEcrtOrdDate(Date ecrtOrdDate) {
		this.ecrtOrdDate = ecrtOrdDate;
	}

	/**
	 * Joins recipient email and certNbr with a pipe: email "r" and certNbr 7 give "r|7". A null
	 * email produces "null|7".
	 */
	@Override
	public String getKey() {
		return recipEmailAddress + "|" + certNbr ;
	}

	/**
	 * Compares hash codes only. The order ignores field meaning, and distinct records with
	 * colliding hash codes compare as 0.
	 */
	public int compareTo(EGCEcert o) {
		return Integer.compare(this.hashCode(), o.hashCode());
	}

	/**
	 * Paired with getId, this lets Hazelcast find the factory and type when deserializing.
	 */
	public int getFactoryId() {
		return EGCDataSerializableFactory.ID;
	}

	/**
	 * Type ID inside the shared factory. It has to differ from the IDs of the other classes that
	 * factory builds.
	 */
	public int getId() {
		return EGCDataSerializableFactory.EGCECERT;
	}

	/**
	 * Field order here is the wire format. readData must read the same types in the same sequence,
	 * so any change to one method needs the matching change in the other.
	 */
	public void writeData(ObjectDataOutput out) throws IOException {
		out.writeUTF(recipEmailAddress);
		out.writeLong(certNbr);
		out.writeUTF(purchEmailAddress);
		out.writeUTF(purchLogonId);
		out.writeLong(orderNbr);
		out.writeLong(customerNbr);
		out.writeUTF(egcType);
		out.writeDouble(priceAmt);
		out.writeUTF(custLKActiveInd);
		out.writeUTF(activeFlag);
		out.writeUTF(fullRedeemed);
		out.writeLong(actvByShrfnbr);
		out.writeObject(activationDate);
		out.writeObject(activationTime);
		out.writeObject(ecrtOrdDate);
	}

	/**
	 * Reads back each field in the order writeData wrote it, overwriting every field of this
	 * instance.
	 */
	public void readData(ObjectDataInput in) throws IOException {
		recipEmailAddress = in.readUTF();
		certNbr = in.readLong();
		purchEmailAddress = in.readUTF();
		purchLogonId = in.readUTF();
		orderNbr = in.readLong();
		customerNbr = in.readLong();
		egcType = in.readUTF();
		priceAmt = in.readDouble();
		custLKActiveInd = in.readUTF();
		activeFlag = in.readUTF();
		fullRedeemed = in.readUTF();
		actvByShrfnbr = in.readLong();
		// readObject is generic and is cast to Date by the assignment, so a different type at this
		// position throws ClassCastException.
		activationDate = in.readObject();
		activationTime = in.readObject();
		ecrtOrdDate = in.readObject();
	}

	/**
	 * True only when all fifteen fields match, which is stricter than sharing a key.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// Exact class comparison, so a subclass instance is never equal to an EGCEcert.
		if (obj.getClass() != getClass()) {
			return false;
		}
		EGCEcert rhs = (EGCEcert) obj;
		return new EqualsBuilder().append(this.recipEmailAddress,
				rhs.recipEmailAddress).append(this.certNbr, rhs.certNbr)
				.append(this.purchEmailAddress, rhs.purchEmailAddress).append(
						this.purchLogonId, rhs.purchLogonId).append(
						this.orderNbr, rhs.orderNbr).append(this.customerNbr,
						rhs.customerNbr).append(this.egcType, rhs.egcType)
				.append(this.priceAmt, rhs.priceAmt).append(
						this.custLKActiveInd, rhs.custLKActiveInd)
				.append(this.activeFlag, rhs.activeFlag).append(
						this.fullRedeemed, rhs.fullRedeemed).append(
						this.actvByShrfnbr, rhs.actvByShrfnbr).append(
						this.activationDate, rhs.activationDate).append(
						this.activationTime, rhs.activationTime).append(
						this.ecrtOrdDate, rhs.ecrtOrdDate).isEquals();
	}

	/**
	 * Covers the same fifteen fields as equals, so equal records always hash alike. Both lists
	 * need updating together.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(recipEmailAddress).append(certNbr)
				.append(purchEmailAddress).append(purchLogonId).append(
						orderNbr).append(customerNbr).append(egcType).append(
						priceAmt).append(custLKActiveInd).append(activeFlag)
				.append(fullRedeemed).append(actvByShrfnbr).append(
						activationDate).append(activationTime).append(
						ecrtOrdDate).toHashCode();
	}

	/**
	 * Prints every field by name, including both email addresses and the logon ID.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("recipEmailAddress",
				recipEmailAddress).append("certNbr", certNbr).append(
				"purchEmailAddress", purchEmailAddress).append("purchLogonId",
				purchLogonId).append("orderNbr", orderNbr).append(
				"customerNbr", customerNbr).append("egcType", egcType).append(
				"priceAmt", priceAmt).append("custLKActiveInd", custLKActiveInd)
				.append("activeFlag", activeFlag).append("fullRedeemed",
						fullRedeemed).append("actvByShrfnbr", actvByShrfnbr)
				.append("activationDate", activationDate).append(
						"activationTime", activationTime).append("ecrtOrdDate",
						ecrtOrdDate).toString();
	}

	
}
