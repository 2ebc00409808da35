/*
 * Holds a single download flag. Each setDownload call stores it and notifies observers, even when
 * the value does not change.
 */
package cn.dalleto.finance.entity;

import cn.dalleto.finance.base.Observable;

/**
 * 用户头部信息观察者实体类
 */
public class UserHeadInfo extends Observable{

	private boolean isDownload = false;
	/**
	 * 发送观察者信息
	 */
	private void notifyDownloadChanged() {
		setChanged();
		notifyObservers();
	}

	public boolean isDownload() {
		return isDownload;
	}

	public void setDownload(boolean isDownload) {
		this.isDownload = isDownload;
		notifyDownloadChanged();
	}
	
}
