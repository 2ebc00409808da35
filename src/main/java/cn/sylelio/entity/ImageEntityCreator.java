/*
 * Rebuilds ImageEntity objects from a Parcel through their protected constructor and allocates
 * arrays of them, reached through ImageEntity.CREATOR.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageEntityCreator implements Parcelable.Creator<ImageEntity> {

	@Override
	public ImageEntity createFromParcel(Parcel source) {
		return new ImageEntity(source);
	}

	@Override
	public ImageEntity[] newArray(int size) {
		return new ImageEntity[size];
	}
	
}
