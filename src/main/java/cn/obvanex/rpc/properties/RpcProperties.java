/*
 * Spring Boot configuration bean that binds properties under the structure.rpc prefix into a map
 * of RemoteService entries.
 */
package cn.obvanex.rpc.properties;

import cn.obvanex.rpc.entity.RemoteService;

import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "structure.rpc")
public class RpcProperties {

	/**
	 * Stays null until bound from structure.rpc.service-list; each map key is the configuration
	 * key beneath it.
	 */
	private Map<String, RemoteService> serviceList;


	public Map<String, RemoteService> getServiceList() {
		return serviceList;
	}

	public void setServiceList(Map<String, RemoteService> serviceList) {
		this.serviceList = serviceList;
	}

	@Override
	public String toString() {
		return "RpcProperties(serviceList=" + this.getServiceList() + ")";
	}
}
