/*
 * Holds one detail record of nineteen fields and makes it serializable through Hazelcast. Callers
 * fill it with the full constructor or the setters. Hazelcast calls getFactoryId and getId to pick
 * how to rebuild it, and writeData and readData move every field in one fixed order. getKey joins
 * the recipient email and the certificate number into the lookup key. equals and hashCode cover
 * all fields, and compareTo orders by hash code.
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

public class EGCDetail implements Entity<EGCDetail, String> {

	/**
	 * Only this field and certNbr feed getKey, so two records with the same pair share a key even
	 * when other fields differ, though equals would still tell them apart.
	 */
	private String recpEmailAddress;
	private long certNbr;
	private long ordNbr;
	private long lineNbr;
	private String purchEmailAddress;
	private String logonId;
	private String ipAddress;
	/**
	 * Dates go through writeObject and readObject, the general object path, instead of the
	 * fixed-type calls used for strings and numbers.
	 */
	private Date ordDate;
	private String custNbr;
	private String certType;
	private String statusCde;
	private String fromName;
	private String toName;
	/**
	 * equals compares this through EqualsBuilder, which checks exact bit patterns, so amounts
	 * reached by different arithmetic, such as 0.1+0.2 and 0.3, are unequal.
	 */
	private double priceAmt;
	private String message;
	private Date notifyDate;
	private Date origDateSent;
	private Date notifyEmailSentTime;
	private Date origTimeSent;

	/**
	 * Leaves every field at its default (null for references, 0 for numbers) until the setters or
	 * readData fill it.
	 */
	public EGCDetail() {
	}

	/**
	 * Copies each argument into its field with no checks. Date arguments are kept as the same
	 * objects, so a later change to a passed Date also shows in this record.
	 */
	public EGCDetail(String recpEmailAddress, long certNbr, long ordNbr,
			long lineNbr, String purchEmailAddress, String logonId,
			String ipAddress, Date ordDate, String custNbr, String certType,
			String statusCde, String fromName, String toName, double priceAmt,
			String message, Date notifyDate, Date origDateSent,
			Date notifyEmailSentTime, Date origTimeSent) {
		this.recpEmailAddress = recpEmailAddress;
		this.certNbr = certNbr;
		this.ordNbr = ordNbr;
		this.lineNbr = lineNbr;
		this.purchEmailAddress = purchEmailAddress;
		this.logonId = logonId;
		this.ipAddress = ipAddress;
		this.ordDate = ordDate;
		this.custNbr = custNbr;
		this.certType = certType;
		this.statusCde = statusCde;
		this.fromName = fromName;
		this.toName = toName;
		this.priceAmt = priceAmt;
		this.message = message;
		this.notifyDate = notifyDate;
		this.origDateSent = origDateSent;
		this.notifyEmailSentTime = notifyEmailSentTime;
		this.origTimeSent = origTimeSent;
	}

	public String getRecpEmailAddress() {
		return this.recpEmailAddress;
	}

	/**
	 * Changing the recipient email or certNbr changes getKey, and changing any field changes
	 * hashCode. A record already held in a hash-based collection should therefore not be altered
	 * in place.
	 */
	public void setRecpEmailAddress(String recpEmailAddress) {
		this.recpEmailAddress = recpEmailAddress;
	}

	public long getCertNbr() {
		return this.certNbr;
	}

	public void setCertNbr(long certNbr) {
		this.certNbr = certNbr;
	}

	public long getOrdNbr() {
		return this.ordNbr;
	}

	public void setOrdNbr(long ordNbr) {
		this.ordNbr = ordNbr;
	}

	public long getLineNbr() {
		return this.lineNbr;
	}

	public void setLineNbr(long lineNbr) {
		this.lineNbr = lineNbr;
	}

	public String getPurchEmailAddress() {
		return this.purchEmailAddress;
	}

	public void setPurchEmailAddress(String purchEmailAddress) {
		this.purchEmailAddress = purchEmailAddress;
	}

	public String getLogonId() {
		return this.logonId;
	}

	public void setLogonId(String logonId) {
		this.logonId = logonId;
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it alters this record and
	 * its hashCode.
	 */
	public Date getOrdDate() {
		return this.ordDate;
	}

	public void setOrdDate(Date ordDate) {
		this.ordDate = ordDate;
	}

	public String getCustNbr() {
		return this.custNbr;
	}

	public void setCustNbr(String custNbr) {
		this.custNbr = custNbr;
	}

	public String getCertType() {
		return this.certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public String getStatusCde() {
		return this.statusCde;
	}

	public void setStatusCde(String statusCde) {
		this.statusCde = statusCde;
	}

	public String getFromName() {
		return this.fromName;
	}

	public void setFromName(String fromName) {
		this.fromName = fromName;
	}

	public String getToName() {
		return this.toName;
	}

	public void setToName(String toName) {
		this.toName = toName;
	}

	public double getPriceAmt() {
		return this.priceAmt;
	}

	public void setPriceAmt(double priceAmt) {
		this.priceAmt = priceAmt;
	}

	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Date getNotifyDate() {
		return this.notifyDate;
	}

	public void setNotifyDate(Date notifyDate) {
		this.notifyDate = notifyDate;
	}

	public Date getOrigDateSent() {
		return this.origDateSent;
	}

	public void setOrigDateSent(Date origDateSent) {
		this.origDateSent = origDateSent;
	}

	public Date getNotifyEmailSentTime() {
		return this.notifyEmailSentTime;
	}

	public void setNotifyEmailSentTime(Date notifyEmailSentTime) {
		this.notifyEmailSentTime = notifyEmailSentTime;
	}

	public Date getOrigTimeSent() {
		return this.origTimeSent;
	}

	public void setOrigTimeSent(Date origTimeSent) {
		this.origTimeSent = origTimeSent;
	}

	/**
	 * Joins recipient email and certNbr with a pipe: email "r" and certNbr 42 give "r|42". A null
	 * email yields "null|42" through string concatenation.
	 */
	@Override
	public String getKey() {
		return recpEmailAddress + "|" + certNbr ;
	}

	/**
	 * Orders by hashCode alone, so the order follows no field value, and two different records
	 * whose hash codes happen to match compare as 0.
	 */
	public int compareTo(EGCDetail o) {
		return Integer.compare(this.hashCode(), o.hashCode());
	}

	/**
	 * Together with getId, this tells Hazelcast which registered factory and which type to use
	 * when it rebuilds this object from bytes.
	 */
	public int getFactoryId() {
		return EGCDataSerializableFactory.ID;
	}

	/**
	 * Type ID within that factory. It has to stay distinct from the IDs of the other classes that
	 * the same factory creates.
	 */
	public int getId() {
		return EGCDataSerializableFactory.EGCDETAIL;
	}

	/**
	 * Writes the fields in declaration order. readData reads them back in exactly this sequence,
	 * so adding, removing or reordering a field here needs the same change there, or every later
	 * field is read from the wrong bytes.
	 */
	public void writeData(ObjectDataOutput out) throws IOException {
		out.writeUTF(recpEmailAddress);
		out.writeLong(certNbr);
		out.writeLong(ordNbr);
		out.writeLong(lineNbr);
		out.writeUTF(purchEmailAddress);
		out.writeUTF(logonId);
		out.writeUTF(ipAddress);
		out.writeObject(ordDate);
		out.writeUTF(custNbr);
		out.writeUTF(certType);
		out.writeUTF(statusCde);
		out.writeUTF(fromName);
		out.writeUTF(toName);
		out.writeDouble(priceAmt);
		out.writeUTF(message);
		out.writeObject(notifyDate);
		out.writeObject(origDateSent);
		out.writeObject(notifyEmailSentTime);
		out.writeObject(origTimeSent);
	}

	/**
	 * Mirrors writeData step by step with matching read calls (readUTF for writeUTF, readLong for
	 * writeLong, readObject for writeObject) and replaces every field of this instance.
	 */
	public void readData(ObjectDataInput in) throws IOException {
		recpEmailAddress = in.readUTF();
		certNbr = in.readLong();
		ordNbr = in.readLong();
		lineNbr = in.readLong();
		purchEmailAddress = in.readUTF();
		logonId = in.readUTF();
		ipAddress = in.readUTF();
		// readObject is generic and is cast to Date by the assignment, so a stream holding another
		// type at this position fails with a ClassCastException.
		ordDate = in.readObject();
		custNbr = in.readUTF();
		certType = in.readUTF();
		statusCde = in.readUTF();
		fromName = in.readUTF();
		toName = in.readUTF();
		priceAmt = in.readDouble();
		message = in.readUTF();
		notifyDate = in.readObject();
		origDateSent = in.readObject();
		notifyEmailSentTime = in.readObject();
		origTimeSent = in.readObject();
	}

	/**
	 * Two records are equal only when all nineteen fields match, not just the two fields used by
	 * getKey.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// Requires an exact class match, so a subclass instance never equals an EGCDetail even
		// with identical fields.
		if (obj.getClass() != getClass()) {
			return false;
		}
		EGCDetail rhs = (EGCDetail) obj;
		return new EqualsBuilder().append(this.recpEmailAddress,
				rhs.recpEmailAddress).append(this.certNbr, rhs.certNbr)
				.append(this.ordNbr, rhs.ordNbr).append(this.lineNbr,
						rhs.lineNbr).append(this.purchEmailAddress,
						rhs.purchEmailAddress)
				.append(this.logonId, rhs.logonId).append(this.ipAddress,
						rhs.ipAddress).append(this.ordDate, rhs.ordDate)
				.append(this.custNbr, rhs.custNbr).append(this.certType,
						rhs.certType).append(this.statusCde, rhs.statusCde)
				.append(this.fromName, rhs.fromName).append(this.toName,
						rhs.toName).append(this.priceAmt, rhs.priceAmt)
				.append(this.message, rhs.message).append(this.notifyDate,
						rhs.notifyDate).append(this.origDateSent,
						rhs.origDateSent).append(this.notifyEmailSentTime,
						rhs.notifyEmailSentTime).append(this.origTimeSent,
						rhs.origTimeSent).isEquals();
	}

	/**
	 * Hashes the same nineteen fields that equals compares, so equal records always give equal
	 * hash codes. Keep the two lists in step when adding a field.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(recpEmailAddress).append(certNbr)
				.append(ordNbr).append(lineNbr).append(purchEmailAddress)
				.append(logonId).append(ipAddress).append(ordDate).append(
						custNbr).append(certType).append(statusCde).append(
						fromName).append(toName).append(priceAmt).append(
						message).append(notifyDate).append(origDateSent)
				.append(notifyEmailSentTime).append(origTimeSent)
				.toHashCode();
	}

	/**
	 * Lists every field by name, including both email addresses, the IP address and the free-text
	 * message.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("recpEmailAddress",
				recpEmailAddress).append("certNbr", certNbr).append("ordNbr",
				ordNbr).append("lineNbr", lineNbr).append("purchEmailAddress",
				purchEmailAddress).append("logonId", logonId).append(
				"ipAddress", ipAddress).append("ordDate", ordDate).append(
				"custNbr", custNbr).append("certType", certType).append(
				"statusCde", statusCde).append("fromName", fromName).append(
				"toName", toName).append("priceAmt", priceAmt).append(
				"message", message).append("notifyDate", notifyDate).append(
				"origDateSent", origDateSent).append("notifyEmailSentTime",
				notifyEmailSentTime).append("origTimeSent", origTimeSent)
				.toString();
	}

}
