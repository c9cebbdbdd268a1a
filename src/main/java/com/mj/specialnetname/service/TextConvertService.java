/*
 * Converts text into styled variants by querying a web page and scraping its result list.
 * convertText maps the chosen level label to a code through levelCodes and builds the query URL.
 * It then pulls out the first hx-result block and returns that block's list items after a fixed
 * heading entry.
 */
package com.mj.specialnetname.service;

import com.mj.specialnetname.util.HttpUtil;
import com.mj.specialnetname.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字纯转换服务接口类
 * 
 */
public class TextConvertService extends BaseService {

	private static final String TAG = TextConvertService.class.getSimpleName();
	
	/**
	 * Keeps the labels in insertion order; a label that is not present makes get return null,
	 * which the URL then carries as the text null.
	 */
	public Map<String, String> levelCodes = new LinkedHashMap<String, String>() {
		{
			put("纯朴", "0");
			put("普通", "2");
			put("尚可辨认", "3");
			put("难以辨认的", "4");
			put("极其愚蠢的", "5");
		}
	};
	
	/**
	 * 文字转换
	 * 
	 * @param text 文字
	 * @param level 等级
	 * @return 转换结果列表，参数为空或请求失败时为null
	 */
	public final List<String> convertText(String text, String level) {
		if (text == null || text.equals("") || level == null || level.equals("")) return null;
		final String url = "http://www.388g.com/huoxing/?key=" + HttpUtil.encode(text, "utf-8")
				+ "&B1=%E9%A9%AC%E4%B8%8A%E7%94%9F%E6%88%90&nchar=" + levelCodes.get(level);

		String item = HttpUtil.getHtml(url);
		if (item == null || item.equals("")) {
			return null;
		}
		if (!StringUtil.isBlank(item)) {
			// DOTALL lets the lazy group span line breaks, while the group still stops at the
			// first closing div.
			Pattern pi = Pattern.compile("<div class=\"hx-result\">(.+?)</div>",
					Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
			Matcher mi = pi.matcher(item);
			item = "";
			if (mi.find()) {
				item = mi.group(1);
			}
		}
		List<String> result = new ArrayList<String>();
		result.add("<strong><font color=\"#ff3300\">" + "文字纯转换" + "</font></strong>");
		result.addAll(StringUtil.findAll(item, "<li><span>(.+?)</span></li>"));
		return result;
	}
	
}
