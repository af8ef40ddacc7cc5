/*
 * Mutable record of an amount, a start and end day and a count; the constructor makes a one-day
 * span with count one and amount zero.
 */
package com.ibm.igf.nacontract.print;

class PaymentSchedule 
{
	public double amount;
	public int start;
	public int end;
	public int num;
	
	PaymentSchedule(int day) 
	{
		start = end = day;
		num = 1;
		amount = 0;
	}
}
