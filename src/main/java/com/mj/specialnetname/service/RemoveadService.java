/*
 * Tracks whether a user has paid to remove ads, caching the server's record in the
 * appmanage_removead table. refreshRemovead fetches the record through fetchRemovead and stores it
 * through RemoveadDao, and isRemoved then reads that table directly. submitRemovead posts a record
 * to the server, and saveRemovead stores one locally. All queries and signatures use the fixed app
 * id 19.
 */
package com.mj.specialnetname.service;

import android.content.Context;
import android.database.Cursor;

import com.mj.specialnetname.bean.api.RemoveadJSON;
import com.mj.specialnetname.common.Constants;
import com.mj.specialnetname.dao.RemoveadDao;
import com.mj.specialnetname.util.DatabaseHelper;
import com.mj.specialnetname.util.HttpUtil;
import com.mj.specialnetname.util.SignUtil;

import java.math.BigDecimal;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * 移除广告服务类
 * 
 */
public class RemoveadService extends BaseService {

	private static final String TAG = RemoveadService.class.getSimpleName();
	
	private RemoveadDao removeadDao;
	
	public RemoveadService() {
		removeadDao = new RemoveadDao();
	}
	
	/**
	 * 获取移除广告信息
	 * 
	 * @param userId 用户ID
	 * @return 移除广告信息，参数为空或请求失败时为null
	 */
	private static RemoveadJSON fetchRemovead(String userId) {
		// A null or empty user id skips the request, so no signed URL is built without a user.
		if (userId == null || userId.equals("")) return null;
		StringBuilder sb = new StringBuilder(Constants.REMOVEAD_QUERY);
		sb.append("?appinfoId=19");
		sb.append("&userId=").append(userId);
		// The signature covers only the app id and user id, the same pair that submitRemovead
		// signs.
		sb.append("&sign=").append(SignUtil.sign(19L, userId));
		String response = HttpUtil.get(sb.toString());
		if (response != null && !response.equals("")) {
			try {
				return new ObjectMapper().readValue(response, RemoveadJSON.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * 刷新移除广告信息
	 * 
	 * @param context
	 */
	public final void refreshRemovead(Context context, String userId) {
		// The table is cleared before the request, so when the fetch fails or the user id is
		// empty, the cache is left with no row.
		removeadDao.clearTable(context, "appmanage_removead");
		RemoveadJSON removead = fetchRemovead(userId);
		if (removead != null) {
			removeadDao.save(context, removead);
		}
	}
	
	/**
	 * 是否已移除广告？
	 * 
	 * @return 已移除广告时为true
	 */
	public final boolean isRemoved(Context context, String userId) {
		if (userId == null || userId.equals("")) return false;
		Long appinfoId = 19L;
		RemoveadJSON removead = new RemoveadJSON();
		// Only the first matching row is read; with no match nothing is copied into removead, and
		// the answer rests on its freshly built state.
		Cursor cursor = DatabaseHelper.getInstance(context).getReadableDatabase()
				.rawQuery("select * from appmanage_removead where appinfoId=? and userId=?",
						new String[]{String.valueOf(appinfoId), userId});
		if (cursor.moveToFirst()) {
			removead.setRemoveadId(cursor.getLong(cursor.getColumnIndex("removeadId")));
			removead.setAppinfoId(cursor.getLong(cursor.getColumnIndex("appinfoId")));
			removead.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
			removead.setOrderId(cursor.getString(cursor.getColumnIndex("orderId")));
			removead.setAmount(new BigDecimal(cursor.getDouble(cursor.getColumnIndex("amount"))));
			// A column value of 1 means removed; any other value reads as false.
			removead.setIsRemove(cursor.getInt(cursor.getColumnIndex("isRemove")) == 1);
		}
		cursor.close();
		if (removead.getIsRemove() != null && removead.getIsRemove()) {
			return true;
		}
		return false;
	}
	
	/**
	 * 保存移除广告信息
	 * 
	 * @param context
	 */
	public final void saveRemovead(Context context, RemoveadJSON removead) {
		removeadDao.save(context, removead);
	}
	
	/**
	 * 提交移除广告信息
	 * ＊该操作为同步操作
	 * 
	 * @param removeadJSON
	 * @return 信息完整并已提交时为true
	 */
	public static boolean submitRemovead(RemoveadJSON removeadJSON) {
		// Rejects the record unless appinfoId is positive, userId and orderId are non-empty,
		// amount is above zero and isRemove is set; for example, an amount of 0.5 passes and 0
		// fails.
		if (removeadJSON == null || removeadJSON.getAppinfoId() == null || removeadJSON.getAppinfoId().intValue() <= 0
				|| removeadJSON.getUserId() == null || removeadJSON.getUserId().equals("")
				|| removeadJSON.getOrderId() == null || removeadJSON.getOrderId().equals("")
				|| removeadJSON.getAmount() == null || removeadJSON.getAmount().floatValue() <= 0.0F
				|| removeadJSON.getIsRemove() == null) return false;
		StringBuilder sb = new StringBuilder();
		sb.append("appinfoId=").append(removeadJSON.getAppinfoId());
		sb.append("&userId=").append(removeadJSON.getUserId());
		sb.append("&orderId=").append(removeadJSON.getOrderId());
		sb.append("&amount=").append(removeadJSON.getAmount());
		sb.append("&isRemove=").append(removeadJSON.getIsRemove() != null && removeadJSON.getIsRemove() ? 1 : 0);
		sb.append("&sign=").append(SignUtil.sign(removeadJSON.getAppinfoId(), removeadJSON.getUserId()));
		// The result of the post is not examined, so true means only that the call returned, not
		// that the server accepted the record.
		HttpUtil.post(Constants.REMOVEAD_SUBMIT, sb.toString());
		return true;
	}
	
}
