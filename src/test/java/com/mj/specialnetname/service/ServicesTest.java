/*
 * Tests the remove-ads, settings and text conversion services under Robolectric. All HTTP requests
 * go to StandInServer, which startServers launches and registers as the JVM's HTTP proxy once for
 * the whole class.
 */
package com.mj.specialnetname.service;

import static org.junit.Assert.*;

import android.content.Context;
import com.mj.specialnetname.bean.api.RemoveadJSON;
import java.math.BigDecimal;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stub.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final RemoveadService service = new RemoveadService();

	@BeforeClass
	public static void startServers() throws Exception {
		StandInServer.start();
	}

	/**
	 * Builds a remove-ads record for app 19 with amount 10 and isRemove set, so only the user and
	 * the order vary between calls.
	 */
	private static RemoveadJSON removead(String userId, String orderId) {
		RemoveadJSON removead = new RemoveadJSON();
		removead.setAppinfoId(19L);
		removead.setUserId(userId);
		removead.setOrderId(orderId);
		removead.setAmount(BigDecimal.TEN);
		removead.setIsRemove(true);
		return removead;
	}

	@Test
	public void savedRecordRemovesAdsForItsUserOnly() {
		service.saveRemovead(context, removead("u1", "o1"));
		assertTrue(service.isRemoved(context, "u1"));
		// A blank user ID must not match the saved record.
		assertFalse(service.isRemoved(context, ""));
		assertFalse(service.isRemoved(context, "u2"));
	}

	@Test
	public void submittedRecordRemovesAdsOncePaid() {
		// The test expects a record without an order ID to be refused and one with order o3 to be
		// accepted.
		assertFalse(RemoveadService.submitRemovead(removead("u3", null)));
		assertTrue(RemoveadService.submitRemovead(removead("u3", "o3")));
		// StandInServer reports isRemove false until o3 is in PAID_ORDERS, so this refresh must
		// leave the ads in place.
		service.refreshRemovead(context, "u3");
		assertFalse(service.isRemoved(context, "u3"));
		StandInServer.PAID_ORDERS.add("o3");
		service.refreshRemovead(context, "u3");
		assertTrue(service.isRemoved(context, "u3"));
		// StandInServer holds no record for u4 and answers with an empty body; the test expects
		// that refresh to leave u3 no longer removed as well.
		service.refreshRemovead(context, "u4");
		assertFalse(service.isRemoved(context, "u3"));
	}

	@Test
	public void savedSettingsComeBackByUse() {
		AppsettingService settings = new AppsettingService();
		// Nothing is expected to be stored before saveAppsettings fetches the settings.
		assertNull(settings.getRemoveAdSetting(context));
		settings.saveAppsettings(context);
		assertEquals("移除广告", settings.getRemoveAdSetting(context).getPayGoodsname());
		// BigDecimal.equals compares scale too, so the stored price must come back as exactly 6.5.
		assertEquals(new BigDecimal("6.5"), settings.getRemoveAdSetting(context).getPayPrice());
		assertEquals("打赏", settings.getRewardSetting(context).getPayGoodsname());
		assertEquals(new BigDecimal("2.5"), settings.getRewardSetting(context).getPayPrice());
	}

	@Test
	public void convertsTextByLevel() {
		TextConvertService converter = new TextConvertService();
		List<String> plain = converter.convertText("我爱a", "纯朴");
		// The first item is a fixed heading, followed by StandInServer's two look-alike columns.
		// They carry no marks, which the server gives only for nchar 0.
		assertEquals(Arrays.asList("<strong><font color=\"#ff3300\">文字纯转换</font></strong>", "莪噯a", "硪嗳a"), plain);
		// 普通 expects two marks after each replaced character, which StandInServer gives only for
		// nchar 2.
		assertEquals(Arrays.asList(plain.get(0), "莪҉҉噯҉҉a", "硪҉҉嗳҉҉a"), converter.convertText("我爱a", "普通"));
		// Empty input is expected to give null rather than a list.
		assertNull(converter.convertText("", "普通"));
	}
}
