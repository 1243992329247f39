/*
 * Replaces each RpcClient-annotated bean with an IRpcHandler proxy after initializing it with an
 * address taken from the configured service list, or from the annotation when no entry matches.
 */
package cn.obvanex.rpc.handler;

import cn.obvanex.rpc.annotation.RpcClient;
import cn.obvanex.rpc.entity.RemoteService;
import cn.obvanex.rpc.properties.RpcProperties;

import java.lang.reflect.Proxy;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanPostProcessor;

public class RpcClientPostProcessor implements BeanPostProcessor {

	@Autowired
	private RpcProperties rpcProperties;

	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName) {
		RpcClient rpcClient = bean.getClass().getAnnotation(RpcClient.class);
		if (rpcClient == null) {
			return bean;
		}
		// Annotated beans must implement IRpcHandler or this cast fails.
		IRpcHandler handler = (IRpcHandler) bean;
		RemoteService service = rpcProperties.getServiceList() == null ? null : rpcProperties.getServiceList().get(rpcClient.value());
		handler.init(service == null ? rpcClient.host() : service.getHost(), service == null ? (Integer) rpcClient.port() : service.getPort());
		return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IRpcHandler.class }, (proxy, method, args) -> {
			// Only calls named handler get the hooks; others pass straight to the bean.
			if (!method.getName().equals("handler")) {
				return method.invoke(handler, args);
			}
			// Hooks run in the order pre, handler, post, and the caller receives the same response
			// the post hook saw.
			handler.preposition((HttpRequest) args[0]);
			HttpResponse response = handler.handler((HttpRequest) args[0]);
			handler.postposition(response);
			return response;
		});
	}
}
