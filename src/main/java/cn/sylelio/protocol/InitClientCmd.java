/*
 * Fetches startup configuration with an empty request and stores the parsed InitInfo in the
 * InitData singleton.
 */
package cn.sylelio.protocol;

import cn.sylelio.data.InitData;
import cn.sylelio.entity.InitInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;
import com.common.json.JsonUtil;

/**
 *初始化协议
 */
public class InitClientCmd extends BaseCmd {

	public InitClientCmd() {
		url = "/app/initclient";
	}

	/*
	 * 获取请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {

	}

	/**
	 * 解析返回数据
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {
		// A null reply leaves any InitInfo that InitData already holds unchanged.
		if(data != null){
			InitInfo initInfo = JsonUtil.fromJson(data.toString(), InitInfo.class);
			InitData.getInstance().setInitInfo(initInfo);
		}
	}

}
