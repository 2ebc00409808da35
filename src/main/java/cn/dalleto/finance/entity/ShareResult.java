package cn.dalleto.finance.entity;

import cn.dalleto.finance.base.Observable;

/**
 * 分享结果单例类
 */
public class ShareResult extends Observable {
	/**
	 * Lazily created and unsynchronised, so concurrent first calls from several threads could
	 * build separate instances.
	 */
	private static ShareResult instance;
	private boolean hasShared = false;
	
	/**
	 * 获取ShareResult实例对象
	 * @return ShareResult实例对象
	 */
	public static ShareResult getInstance() {
		if (null == instance) {
			instance = new ShareResult();
		}
		
		return instance;
	}
	
	/**
	 * 获取是否已分享信息
	 * @return true:已分享 false：未分享
	 */
	public boolean getHasShared() {
		return hasShared;
	}
	
	/**
	 * 通知分享信息变更
	 * @param bShared 分享信息变更内容
	 */
	public void notifySharedChanged(boolean bShared) {
		setHasShared(bShared);
		
		setChanged();
		notifyObservers(bShared);
	}
	
	/**
	 * 设置是否已分享信息
	 * @param bShared 分享信息变更内容
	 */
	public void setHasShared(boolean bShared) {
		hasShared = bShared;
	}

	/**
	 * Private so getInstance is the only way to obtain one.
	 */
	private ShareResult() {
		
	}
	
}
