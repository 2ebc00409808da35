/*
 * Runs on the looper it is given and merges image lists parsed from message strings into the
 * details activity. For message 0, the parsed images go in front of the ones the activity already
 * holds, and the merged list becomes both the activity's response list and the adapter's items.
 * Message 2 shows a failure toast, and other codes are ignored.
 */
package cn.sylelio.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.dalleto.finance.baseUtil.AppUtils;
import cn.sylelio.response.PledgeimgRespon;

class PledgeHandler     extends Handler{
    final CollateraldetailsActivity activity;
    PledgeHandler(CollateraldetailsActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                try {
                    PledgeimgRespon imageResponse = activity.parseImageResponse(msg.obj.toString());
                    if (imageResponse != null) {

                        // Example: held images [A, B] and parsed images [C] give [C, A, B]. A null
                        // msg.obj throws inside the try, and the exception is only printed.
                        imageResponse.getPledgeImg().addAll(activity.imageResponse.getPledgeImg());

                        activity.imageResponse.setPledgeImg(imageResponse.getPledgeImg());

                        activity.imageAdapter.setItems(activity. imageResponse.getPledgeImg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                AppUtils.showToast( "牌照失败请重新尝试");
                break;
        }
    }
}
