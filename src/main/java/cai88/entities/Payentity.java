package cai88.entities;

/**
 * All three flags default to false when absent.
 */
public class Payentity{
	/**是否被购买*/
	public boolean IsBuy;
	/**是否作者本人*/
	public boolean IsAuthor;
	/**是否停止购买*/
	public boolean IsStopPay;
}
