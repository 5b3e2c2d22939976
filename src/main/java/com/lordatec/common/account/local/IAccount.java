package com.lordatec.common.account.local;

public interface IAccount<T> {

	/**
	 * 保存账户到本地
	 */
	public void saveAccount(T account);
	
	/**
	 * 获取账户
	 * @return 账户对象,{@link com.lordatec.common.account.model.PersonalAccountInfo},
	 *         {@link com.lordatec.common.account.model.EnterpriseAccountInfo}
	 */
	public T getAccount();
	
	/**
	 * 清除账户
	 */
	public void clearAccount();
	
	/**
	 * 获取本地保存的session
	 * @return session
	 */
	public String getSession();
	
	/**
     * 获取本地保存的key
     * @return key
     */
	public String getKey();
	
	/**
	 * 判断账户是否登陆
	 * @return true：登陆
	 */
	public boolean isLogin();
	
	/**
	 * 无效化session，退出登录
	 */
	public void logout();
	
	/**
	 * 无效化session
	 */
	public void invalidateSession();
	
}
