/*
 * Starts the Spring application and checks, through one shared log string, that the RpcClient
 * proxy initialized the annotated handler and ran its hooks around the handler call.
 */
package cn.obvanex.rpc.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;

import cn.obvanex.rpc.annotation.RpcClient;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class RpcClientTest {

	/**
	 * Static so that appends from init at startup and from the later call land in one string.
	 */
	static String log = "";

	@RpcClient("named")
	static class NamedHandler implements IRpcHandler {

		@Override
		public void preposition(HttpRequest request) {
			log += " pre " + request;
		}

		@Override
		public void init(String host, Integer port) {
			log += host + ":" + port;
		}

		@Override
		public HttpResponse handler(HttpRequest request) {
			log += " handler " + request;
			return mock(HttpResponse.class, "ok");
		}

		@Override
		public void postposition(HttpResponse httpResponse) {
			log += " post " + httpResponse;
		}
	}

	@Test
	void initsHandlerAndRunsHooksAroundHandler() {
		// Named mocks print their names, so the log shows /a and ok.
		SpringApplication.run(RpcClientTest.class).getBean("named", IRpcHandler.class).handler(mock(HttpRequest.class, "/a"));
		assertEquals("localhost:8081 pre /a handler /a post ok", log);
	}
}
