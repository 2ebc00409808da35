/*
 * Callbacks through which NetEngItem hands the request's command back after a response or failure.
 */
package cn.dalleto.finance.network;

import cn.dalleto.finance.protocol.BaseCmd;

public interface ResponseListener {

    void onSuccess(BaseCmd cmd);

    void onFailure(BaseCmd cmd);
}
