/*
 * Serves every request made through the JVM's HTTP proxy settings. Settings come from
 * stubs/appsettings.json, filtered by appinfoId. Remove-ads records are kept in memory per app and
 * user. A request whose sign is not the MD5 of appinfoId plus userId gets an empty body.
 */
package stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.common.hash.Hashing;
import com.google.common.io.ByteStreams;
import com.mj.specialnetname.common.Constants;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.util.*;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Stand-in, reached as the JVM's HTTP proxy, for the app management server and the text conversion
 * site. Payment is not rebuilt: an order is unpaid until a test adds it to PAID_ORDERS.
 */
public class StandInServer {

	public static final Set<String> PAID_ORDERS = new HashSet<>();
	private static final Map<String, Map<String, String>> removeads = new HashMap<>();
	private static final String[] LOOK_ALIKES = {/* character, two look-alikes */ "我莪硪", "你伱妳", "的旳菂", "爱噯嗳"};

	public static void start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = answer(exchange).getBytes(UTF_8);
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
	}

	private static String answer(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String path = uri.getPath();
		Map<String, String> p = new HashMap<>();
		for (String pair : (uri.getRawQuery() + "&" + new String(ByteStreams.toByteArray(exchange.getRequestBody()), UTF_8)).split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2) p.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
		}
		ObjectMapper mapper = new ObjectMapper();
		if (path.equals("/huoxing/")) {
			String page = "<div class=\"hx-result\"><ul>", marks = "҉҉҉҉҉".substring(5 - Integer.parseInt(p.get("nchar")));
			for (int column = 1; column < 3; column++) {
				String variant = p.get("key");
				for (String row : LOOK_ALIKES) variant = variant.replace(row.substring(0, 1), row.charAt(column) + marks);
				page += "<li><span>" + variant + "</span></li>";
			}
			return page + "</ul></div>";
		}
		if (Constants.APPSETTINGS_QUERY.endsWith(path)) {
			List<Map<String, Object>> records = mapper.readValue(new File("stubs/appsettings.json"), List.class);
			records.removeIf(record -> !p.get("appinfoId").equals("" + record.get("appinfoId")));
			return mapper.writeValueAsString(Collections.singletonMap("recordList", records));
		}
		String user = p.get("appinfoId") + p.get("userId");
		if (!Hashing.md5().hashString(user, UTF_8).toString().equals(p.remove("sign"))) return "";
		if (Constants.REMOVEAD_SUBMIT.endsWith(path)) removeads.put(user, p);
		else if (removeads.containsKey(user)) {
			Map<String, Object> removead = new HashMap<>(removeads.get(user));
			removead.put("isRemove", removead.get("isRemove").equals("1") && PAID_ORDERS.contains(removead.get("orderId")));
			return mapper.writeValueAsString(removead);
		}
		return "";
	}
}
