/*
 * Keeps a local SQLite copy of the app's pay settings in step with the server and reads single
 * settings back from it. saveAppsettings gets the list through fetchAppsettings and replaces the
 * appmanage_appsetting table with it. The two getters then look rows up through AppsettingDao by
 * the fixed app id 19 and a payUsefor value, so they see only what the last successful save
 * stored.
 */
package com.mj.specialnetname.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.mj.specialnetname.bean.api.AppsettingJSON;
import com.mj.specialnetname.bean.api.AppsettingListJSON;
import com.mj.specialnetname.common.Constants;
import com.mj.specialnetname.dao.AppsettingDao;
import com.mj.specialnetname.util.DatabaseHelper;
import com.mj.specialnetname.util.HttpUtil;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * 应用设置服务类
 * 
 */
public class AppsettingService extends BaseService {

	private static final String TAG = AppsettingService.class.getSimpleName();
	
	/**
	 * Created once per service instance; it does the table clearing and the lookups, while
	 * saveAppsettings writes the rows itself.
	 */
	private AppsettingDao appsettingDao;
	
	public AppsettingService() {
		appsettingDao = new AppsettingDao();
	}
	
	/**
	 * 获取应用设置
	 * 
	 * @return 应用设置列表，请求失败时为null
	 */
	private static AppsettingListJSON fetchAppsettings() {
		StringBuilder sb = new StringBuilder(Constants.APPSETTINGS_QUERY);
		// This id 19 must match the one the getters pass to findSetting, or the saved rows would
		// not be found.
		sb.append("?appinfoId=19");
		String response = HttpUtil.get(sb.toString());
		if (response != null && !response.equals("")) {
			try {
				// A parse failure falls through to the null return, the same as a null or empty
				// response.
				return new ObjectMapper().readValue(response, AppsettingListJSON.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * 更新应用设置
	 * 
	 * @param context
	 */
	public final void saveAppsettings(Context context) {
		AppsettingListJSON appsettingList = fetchAppsettings();
		// The table is cleared only after a non-empty list arrives, so a failed or empty fetch
		// leaves the previous settings in place.
		if (appsettingList != null && appsettingList.getRecordList() != null && !appsettingList.getRecordList().isEmpty()) {
			appsettingDao.clearTable(context, "appmanage_appsetting");
			for (AppsettingJSON appsetting : appsettingList.getRecordList()) {
				SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put("appsettingId", appsetting.getAppsettingId());
				values.put("appinfoId", appsetting.getAppinfoId());
				values.put("payUsefor", appsetting.getPayUsefor());
				values.put("payGoodsname", appsetting.getPayGoodsname());
				values.put("payPrice", appsetting.getPayPrice().doubleValue());
				values.put("payGoodsdesc", appsetting.getPayGoodsdesc());
				values.put("payNotifyurl", appsetting.getPayNotifyurl());
				db.insert("appmanage_appsetting", null, values);
			}
		}
	}
	
	/**
	 * 获取广告移除设置
	 * 
	 * @param context
	 * @return 广告移除设置
	 */
	public final AppsettingJSON getRemoveAdSetting(Context context) {
		return appsettingDao.findSetting(context, 19L, AppsettingJSON.APPSETTING_PAYUSEFOR_REMOVEAD);
	}
	
	/**
	 * 获取打赏设置
	 * 
	 * @param context
	 * @return 打赏设置
	 */
	public final AppsettingJSON getRewardSetting(Context context) {
		return appsettingDao.findSetting(context, 19L, AppsettingJSON.APPSETTING_PAYUSEFOR_REWARD);
	}
	
}
